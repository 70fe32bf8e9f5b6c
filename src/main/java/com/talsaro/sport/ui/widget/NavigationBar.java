/*
 * Builds its whole layout in code: two FrameLayout buttons pinned to the left and right edges, a
 * single-line title centred on the bar, and a one-pixel line along the bottom. They are added in
 * that order, so the line is drawn last. Callers fill the left button with setLeftBnContent, for
 * example with a backBn or backGreyBn arrow, then set the title and register one listener. The
 * three click handlers read the listener at click time, so it can be set or replaced after
 * construction.
 */
package com.talsaro.sport.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsaro.yuebase.R;

/**
 * The title bar of the sport screens: a left button, a centred title, a right button and a split
 * line at the bottom. Each click goes to the NavBnClickedListener.
 */
public class NavigationBar extends RelativeLayout {

    /**
     * All three callbacks must be implemented; each runs only while a listener is set.
     */
    public interface NavBnClickedListener {
        void onNavLeftBnClicked();

        void onNavRightBnClicked();

        void onNavTitleClicked();
    }

    private static final int kSplitLineColor = 0xFFE5E5E5;

    private final FrameLayout leftBn;
    private final FrameLayout rightBn;
    private final TextView labelTitle;
    private final View splitLine;
    /**
     * Null until setNavBnClickedListener is called; clicks before then do nothing.
     */
    private NavBnClickedListener listener;

    public NavigationBar(Context context) {
        super(context);
        // Dimension resources come in pixels. Both buttons share the same minimum width and side
        // padding, so a button keeps at least minWidth even when empty.
        int minWidth = getResources().getDimensionPixelSize(R.dimen.nav_bn_min_width);
        int padding = getResources().getDimensionPixelSize(R.dimen.nav_bn_padding_left_right);
        int titleMargin = getResources().getDimensionPixelSize(R.dimen.nav_title_margin_left_right);

        leftBn = new FrameLayout(context);
        leftBn.setId(R.id.bn_nav_left);
        leftBn.setMinimumWidth(minWidth);
        leftBn.setPadding(padding, 0, padding, 0);
        // The MATCH_PARENT height makes each button as tall as the bar, so the full height is
        // clickable.
        LayoutParams leftParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftBn, leftParams);

        rightBn = new FrameLayout(context);
        rightBn.setId(R.id.bn_nav_right);
        rightBn.setMinimumWidth(minWidth);
        rightBn.setPadding(padding, 0, padding, 0);
        LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightBn, rightParams);

        labelTitle = new TextView(context);
        labelTitle.setGravity(Gravity.CENTER);
        labelTitle.setSingleLine();
        labelTitle.setEllipsize(TextUtils.TruncateAt.END);
        labelTitle.setTextColor(getResources().getColor(R.color.black));
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels; passing the value
        // as sp would scale it a second time.
        labelTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.nav_title_text_size));
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The title is centred on the whole bar, not in the gap between the buttons. Because it is
        // added after them, it is drawn over them where they overlap; the margins and the END
        // ellipsis limit how far it spreads.
        titleParams.addRule(CENTER_IN_PARENT);
        titleParams.leftMargin = titleMargin;
        titleParams.rightMargin = titleMargin;
        addView(labelTitle, titleParams);

        splitLine = new View(context);
        splitLine.setBackgroundColor(kSplitLineColor);
        // The height of 1 is in pixels, not dp, so the line stays one pixel thick on every screen.
        LayoutParams lineParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(splitLine, lineParams);

        leftBn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNavLeftBnClicked();
                }
            }
        });
        rightBn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNavRightBnClicked();
                }
            }
        });
        labelTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNavTitleClicked();
                }
            }
        });
    }

    /** The back arrow for dark bars. */
    public static View backBn(Context context) {
        return arrow(context, R.drawable.back_white_m);
    }

    /** The back arrow for light bars. */
    public static View backGreyBn(Context context) {
        return arrow(context, R.drawable.arrow_back);
    }

    private static View arrow(Context context, int res) {
        ImageView view = new ImageView(context);
        view.setImageResource(res);
        // The arrow's gravity centres it vertically in the button's FrameLayout, and its width
        // sets the button's width whenever that is above minWidth.
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        return view;
    }

    public void setLeftBnContent(View content) {
        // Removing first makes each call replace the previous content; passing null just empties
        // the button.
        leftBn.removeAllViews();
        if (content != null) {
            leftBn.addView(content);
        }
    }

    public void setTitle(CharSequence title) {
        labelTitle.setText(title);
    }

    /**
     * Exposed so callers can style the title beyond setting its text with setTitle.
     */
    public TextView getLabelTitle() {
        return labelTitle;
    }

    public void setNavBnClickedListener(NavBnClickedListener listener) {
        this.listener = listener;
    }

    public void invisibleSplitLine() {
        // INVISIBLE hides the line but keeps its slot in the layout, unlike GONE.
        splitLine.setVisibility(INVISIBLE);
    }
}
