package com.talsaro.yuebase.imodule.map;

/**
 * <p>定义标记接口类</p>
 */

public interface  OnYDMarkerClickListener {

    /**
     * <p>当YDMap的标记被点击后调用</p>
     * @param ydMarker 点击的标记
     */
    boolean onMarkerClick(YDMarker ydMarker);
}
