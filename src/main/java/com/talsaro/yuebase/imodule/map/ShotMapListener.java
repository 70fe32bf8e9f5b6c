package com.talsaro.yuebase.imodule.map;

import android.graphics.Bitmap;

/**
 * <p>地图截屏回调</p>
 */

public interface ShotMapListener {
    /**
     * 地图截屏完成
     * @param bitmap 地图截屏
     */
    void onShotMapFinished(Bitmap bitmap,int i);
}
