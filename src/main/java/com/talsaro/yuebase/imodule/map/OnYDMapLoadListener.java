package com.talsaro.yuebase.imodule.map;

/**
 * <p>地图加载成功回调 {@link YDMapView#setOnMapLoadListener(OnYDMapLoadListener)}</p>
 */

public interface OnYDMapLoadListener {

    /**
     * 地图加载完成回调
     */
    void onYDMapLoaded();

}
