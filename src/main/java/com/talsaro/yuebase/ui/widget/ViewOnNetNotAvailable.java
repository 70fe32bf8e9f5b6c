/*
 * Shows a retry placeholder for when the network is unavailable: an inflated layout with an image,
 * a title and a description, placed at the bottom centre of this frame. Each new instance takes
 * the next of two image resources from a counter shared by all instances, decodes it into a bitmap
 * it owns, and frees that bitmap in release. Callers set the texts through setShowReason and the
 * retry action through setOnRetryClickListener; both rely on init, which every constructor runs.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsaro.common.base.ReleaseAble;
import com.talsaro.yuebase.R;

/**
 * 点击重试页面
 */
public class ViewOnNetNotAvailable extends FrameLayout implements ReleaseAble {


    /**
     * Shared by every instance; holds the slot the next created view will use and may run past the
     * array end, which getShowImageResId wraps back to 0.
     */
    private static int kNextImageIndex = 0;

    private static final int[] kImageRes = {
            R.mipmap.image_net_not_available_1,
            R.mipmap.image_net_not_available_2
    };


    /**
     * Returns the image for a new view and advances the shared counter, so views alternate: the
     * first gets index 0, the second index 1, and the third wraps back to index 0.
     */
    private int getShowImageResId() {


        if (kNextImageIndex >= kImageRes.length) {
            kNextImageIndex = 0;

        }

        int curImageIndex = kNextImageIndex;
        int imageResId = kImageRes[curImageIndex];

        kNextImageIndex++;

        return imageResId;

    }


    private ImageView imageView;

    /**
     * Decoded in init and owned by this view; release recycles it and sets it to null.
     */
    private Bitmap imageBmp;
    private TextView labelTitle;
    private TextView labelDesc;

    public ViewOnNetNotAvailable(Context context) {
        super(context);
        init(context);
    }

    public ViewOnNetNotAvailable(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public ViewOnNetNotAvailable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ViewOnNetNotAvailable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.view_on_net_not_available, this, false);

        LayoutParams viewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        viewParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        this.addView(contentView, viewParams);

        imageView = (ImageView) contentView.findViewById(R.id.image_net_not_available);


        int showImageResId = getShowImageResId();

        imageBmp = BitmapFactory.decodeResource(getResources(), showImageResId);

        imageView.setImageBitmap(imageBmp);


        // Looked up through this frame, which already holds the inflated layout after addView.
        labelTitle = (TextView) findViewById(R.id.label_error_title);
        labelDesc = (TextView) findViewById(R.id.label_error_desc);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A bottom padding of a third of the measured height lifts the bottom-anchored content,
        // e.g. a 900px tall view gets 300px of padding.
        int h = getMeasuredHeight();
        //向上偏移一点
        setPadding(0, 0, 0, h / 3);
    }

    @Override
    public void release() {

        // The null check makes repeated calls harmless; the image view is cleared first so it no
        // longer draws the bitmap being recycled.
        if (imageBmp != null) {
            imageView.setImageBitmap(null);
            imageBmp.recycle();
            imageBmp = null;
        }
    }

    /**
     * 设置点击事件
     */
    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        // Only clicks on the image trigger the retry, not the texts or the rest of the frame.
        imageView.setOnClickListener(onRetryClickListener);
    }

    /**
     * 设置显示网络不可用的提示
     */
    public void setShowReason(String errorTip, String errorDesc) {
        labelTitle.setText(errorTip);
        labelDesc.setText(errorDesc);
    }

    /**
     * Same as the text overload but takes string resource ids.
     */
    public void setShowReason(int errorRes, int errorDescRes) {
        labelTitle.setText(errorRes);
        labelDesc.setText(errorDescRes);
    }
}
