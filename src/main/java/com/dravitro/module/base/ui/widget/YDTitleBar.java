/*
 * Builds a fixed-height title bar in code: the back icon at the start edge is added during
 * construction, while the centred title, the end text and the end icon are created on first use.
 * The public setters return the bar, so calls can be chained. One stored click listener is
 * attached to every child that exists, including those created later. The end text and the end
 * icon share one slot, and showing one hides the other.
 */
package com.dravitro.module.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.talsaro.yuebase.R;

import org.jetbrains.annotations.NotNull;

/**
 * desc   : 标题栏
 */

public class YDTitleBar extends RelativeLayout {

    protected ImageView backImage;
    protected ImageView rightImageView;
    protected TextView titleView;
    protected TextView rightTextView;
    /**
     * Kept so that the end text and end icon, which may be created after setClickListener, get the
     * same listener once they exist.
     */
    private OnClickListener mOnClickListener;

    /**
     * Every constructor ends in initView, so the 48dp height and the back icon are set up whether
     * the bar is built from code or from XML attributes.
     */
    public YDTitleBar(Context context) {
        super(context);
        initView(context, null);
    }
    public YDTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public YDTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public YDTitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initLeftArea() {
        initBackImage();
    }

    /**
     * Adds a 24dp-square back icon, centred vertically at the start edge with 12dp on each side.
     * Unlike the other init methods it has no null guard, so each call adds another icon and
     * repoints backImage.
     */
    protected final void initBackImage() {
        backImage = new AppCompatImageView(getContext());
        LayoutParams params = new LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.dp_24), getResources().getDimensionPixelSize(R.dimen.dp_24));
        params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.dp_12));
        params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dp_12));
        params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        backImage.setLayoutParams(params);
        backImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        backImage.setImageResource(com.dravitro.module.base.R.mipmap.ic_base_back);
        backImage.setId(com.dravitro.module.base.R.id.YD_BASE_titleBarBack);
        this.addView(backImage);
    }

    protected final void initRightImage() {
        // The null guard means repeated calls keep the one icon instead of stacking extra views.
        if (this.rightImageView == null) {
            this.rightImageView = new AppCompatImageView(getContext());
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.dp_24), getResources().getDimensionPixelSize(R.dimen.dp_24));
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.dp_12));
            params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dp_12));
            this.rightImageView.setLayoutParams(params);
            this.rightImageView.setId(com.dravitro.module.base.R.id.YD_BASE_titleBarRightIv);
            // Attaches the stored listener when the icon is created, so an icon built after
            // setClickListener still responds.
            if (mOnClickListener != null) {
                this.rightImageView.setOnClickListener(mOnClickListener);
            }
            this.addView(rightImageView);
        }
    }

    /**
     * Creates the 14sp end text once. Unlike initRightImage it does not attach the stored
     * listener, so setRightText does that after calling it.
     */
    protected final void initRightText() {
        if (rightTextView == null) {
            this.rightTextView = new AppCompatTextView(getContext());
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.dp_12));
            params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dp_12));
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            this.rightTextView.setLayoutParams(params);
            this.rightTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            this.rightTextView.setTextSize(14);
            rightTextView.setId(com.dravitro.module.base.R.id.YD_BASE_titleBarRightTv);
            this.addView(rightTextView);
        }
    }

    protected final void initTitleView() {
        if (titleView == null) {
            titleView = new AppCompatTextView(this.getContext());
            final LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The 80dp side margins leave room for the icons. Each icon takes 24dp plus 12dp on
            // both sides, 48dp in all, so a long single-line title stops short of them.
            params.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp_80);
            params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp_80);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            titleView.setLayoutParams(params);
            titleView.setSingleLine(true);
            titleView.setTextSize(18);
            titleView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.color_333333));
            addView(titleView);
        }
    }

    /**
     * These overridable hooks wrap the final init methods. setTitleText goes through
     * ensureTitleView, so a subclass can change how the title is created.
     */
    protected void ensureTitleView() {
        initTitleView();
    }

    protected void ensureRightText() {
        initRightText();
    }

    protected void initView(Context context, @Nullable AttributeSet attrs) {
        // Sets the bar to full width and 48dp tall before the back icon is added.
        final int height = getResources().getDimensionPixelSize(R.dimen.dp_48);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height));
        initLeftArea();
    }

    public YDTitleBar setBackVisibility(int visibility) {
        // The constructor normally creates backImage already. This branch runs only when a
        // subclass's initView skips that step, and it then attaches the stored listener as well.
        if (backImage == null) {
            initBackImage();
            if (mOnClickListener != null) {
                backImage.setOnClickListener(mOnClickListener);
            }
        }
        backImage.setVisibility(visibility);
        return this;
    }

    public void setClickListener(OnClickListener l) {
        mOnClickListener = l;
        // Applies the listener to each child that already exists. Children created later get it
        // from mOnClickListener.
        if (backImage != null) {
            backImage.setOnClickListener(l);
        }
        if (rightTextView != null) {
            rightTextView.setOnClickListener(mOnClickListener);
        }
        if (rightImageView != null) {
            rightImageView.setOnClickListener(mOnClickListener);
        }
    }

    public YDTitleBar setRightImage(@DrawableRes int resId) {
        // A resId of 0 hides the icon. If no icon was ever created there is nothing to hide, so
        // the method returns without creating one.
        if (resId == 0 && rightImageView == null) return this;
        if (resId == 0) {
            rightImageView.setVisibility(GONE);
            return this;
        }
        if (rightImageView == null) {
            initRightImage();
            if (mOnClickListener != null) {
                rightImageView.setOnClickListener(mOnClickListener);
            }
        }
        rightImageView.setImageResource(resId);
        rightImageView.setVisibility(VISIBLE);
        // Text and icon share the end slot, so showing the icon hides any text.
        if (rightTextView != null) {
            rightTextView.setVisibility(GONE);
        }
        return this;
    }

    public YDTitleBar setRightText(@NotNull String text) {
        // This is the reverse of setRightImage: showing text hides any end icon.
        if (rightImageView != null) {
            rightImageView.setVisibility(GONE);
        }
        if (rightTextView == null) {
            initRightText();
            if (mOnClickListener != null) {
                rightTextView.setOnClickListener(mOnClickListener);
            }
        }
        rightTextView.setText(text);
        rightTextView.setVisibility(VISIBLE);
        return this;
    }

    public YDTitleBar setTitleText(@NotNull String text) {
        // The title view is created on the first call, so a bar that never sets a title has no
        // title view at all.
        if (titleView == null) {
            ensureTitleView();
        }
        titleView.setText(text);
        return this;
    }

}
