/*
 * Abstract base that ties one map backend to its location manager. Subclasses report readiness and
 * prepare asynchronously through PrepareListener. They also supply the map view and a single-shot
 * address lookup, and build the ILocationMgr. locationMgr() creates that manager lazily and caches
 * it in the protected locationMgr field.
 */
package com.talsaro.yuebase.imodule.location;

import android.content.Context;

import com.talsaro.yuebase.imodule.map.YDMapView;

/**
 * 定位地图控制抽象类
 */
public abstract class ILocMapControl {

    /**
     * 准备是否完成
     */
    public abstract boolean prepared();

    /**
     * 准备监听
     */
    public abstract void prepare(final PrepareListener listener);

    /**
     * 当前地图类型
     */
    public abstract int mapType();

    public abstract YDMapView mapView(Context context);

    /**
     * 构造定位管理器
     */
    protected abstract ILocationMgr buildLocMgr();

    /**
     * 获取定位管理器
     */
    public ILocationMgr locationMgr(){
        // Built on the first call only and reused afterwards. If buildLocMgr returns null, the
        // next call tries again.
        if(locationMgr == null){
            locationMgr = buildLocMgr();
        }
        return locationMgr;
    }

    /**
     * 请求单次定位
     */
    public abstract void requestSingleLoc(SingleLocWithAddressCallback singleLocWithAddressCallback);

    public interface PrepareListener {
        /**
         * 准备完成回调
         * @param prepared 是否准备完成
         * @param type 错误类型
         */
        void onPrepareFinished(boolean prepared, String type);
    }

    protected ILocationMgr locationMgr;
}
