package com.talsaro.yuebase.imodule.map;

/**
 * @ingroup 地图生命周期
 */

public interface YDMapLifeCycle {
    /**
     * 生命周期
     */
     void onStart();
    /**
     * 生命周期
     */
     void onResume();
    /**
     * 生命周期
     */
     void onPause();
    /**
     * 生命周期
     */
     void onStop();
    /**
     * 生命周期
     */
     void onDestroy();
}
