/*
 * A FrameLayout that inflates the load-more text layout into itself when it is constructed. It
 * then only toggles visibility: visible while pulling left, and gone on release or finish.
 */
package com.talsaro.sport.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.talsaro.yuebase.R;

public class LoadMoreView extends FrameLayout implements ILoadMoreView {

    private View view;

    public LoadMoreView(Context context) {
        this(context, null);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public View getView() {
        return this;
    }

    private void init(Context context) {
        // Because a root is passed, inflate attaches the layout and returns that root, so view is
        // this LoadMoreView itself.
        view = View.inflate(context, R.layout.layout_load_more_text_view, this);
    }

    @Override
    public void startAnim(float maxViewWidth, float viewWidth) {
    }

    @Override
    public void onPullReleasing(float fraction, float maxViewWidth, float viewWidth) {
        // Hides the view as soon as the pull is released, without waiting for onFinish.
        view.setVisibility(GONE);
    }

    @Override
    public void onPullingLeft(float fraction, float maxViewWidth, float viewWidth) {
        view.setVisibility(VISIBLE);
    }

    @Override
    public void onFinish() {
        view.setVisibility(GONE);
    }

}
