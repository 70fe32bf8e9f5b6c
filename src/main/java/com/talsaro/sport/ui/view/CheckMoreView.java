/*
 * A FrameLayout that serves as a load-more indicator for a leftward pull and starts with no
 * children. It shows text only after addCheckView inflates a TextView and adds it at the given
 * size. While pulling left, the text swaps between two strings depending on whether the pull
 * fraction has reached 1 in magnitude, and onFinish hides it. Until addCheckView runs, every
 * callback does nothing because textView is still null.
 */
package com.talsaro.sport.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talsaro.yuebase.R;

public class CheckMoreView extends FrameLayout implements ILoadMoreView {

    /**
     * Stays null until addCheckView runs, which is why the callbacks null-check it first.
     */
    private TextView textView;

    public CheckMoreView(Context context) {
        this(context, null);
    }

    public CheckMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getView() {
        return this;
    }

    public void addCheckView(int width, int height) {
        // This is inflated with no parent, so this layout adds the text view itself with explicit
        // width and height params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_load_more_text_view, null);
        textView = (TextView) view.findViewById(R.id.load_more_text_view);
        FrameLayout.LayoutParams params = new LayoutParams(width, height);
        addView(textView, params);
    }

    @Override
    public void startAnim(float maxViewWidth, float viewWidth) {

    }

    @Override
    public void onPullReleasing(float fraction, float maxViewWidth, float viewWidth) {
    }

    @Override
    public void onPullingLeft(float fraction, float maxViewWidth, float viewWidth) {
        if (textView != null) {
            textView.setVisibility(VISIBLE);
            // The absolute value lets a negative fraction count as a full pull. For example, -1.2
            // gives 1.2 and shows the release text, while 0.5 shows the other string.
            if (Math.abs(fraction) >= 1) {
                textView.setText(getContext().getString(R.string.release_to_load_more));
            } else {
                textView.setText(getContext().getString(R.string.look_scan_more));
            }
        }
    }

    @Override
    public void onFinish() {
        if (textView != null) {
            textView.setVisibility(GONE);
        }
    }
}
