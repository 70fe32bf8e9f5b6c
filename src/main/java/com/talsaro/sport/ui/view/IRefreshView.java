package com.talsaro.sport.ui.view;

import android.view.View;

/**
 * Callbacks for a view shown while the content is pulled to the right to refresh.
 */
public interface IRefreshView {

    //获取view
    View getView();

    /**
     * 动画开启
     *
     * @param maxViewWidth view的最大宽度
     * @param viewWidth    view显示的宽度
     */
    void startAnim(float maxViewWidth, float viewWidth);

    /**
     * 松开释放
     *
     * @param fraction     拉动进度
     * @param maxViewWidth view的最大宽度
     * @param viewWidth    view显示的宽度
     */
    void onPullReleasing(float fraction, float maxViewWidth, float viewWidth);

    /**
     * 往右拉动
     *
     * @param fraction     拉动进度
     * @param maxViewWidth view的最大宽度
     * @param viewWidth    view显示的宽度
     */
    void onPullingRight(float fraction, float maxViewWidth, float viewWidth);

    //从新刷新
    void onFinish();

}
