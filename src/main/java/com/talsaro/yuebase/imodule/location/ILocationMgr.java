package com.talsaro.yuebase.imodule.location;

import android.app.Notification;

/**
 * 定位管理器抽象类
 */
public abstract class ILocationMgr {
    /** 地图类型（百度） */
    public static final int BMAP = 0;
    /** 地图类型（高德） */
    public static final int AMAP = 1;
    /** 地图类型（腾讯） */
    public static final int TxMap = 3;
    /** 地图类型（谷歌） */
    public static final int GMap = 2;
    /** 定位未知 */
    public static final int kUnknow = -1;

    /**
     * 启动定位监听
     */
    public abstract void startLocation();
    /**
     * 停止定位监听
     */
    public abstract void stopLocation();
    /**
     * 重启定位监听
     */
    public abstract void restartLocation();


    /**
     * 定位监听回调
     */
    public abstract void setYDLocationListener(YDLocationListener locationListener);
    /**
     * 开启后台定位模式
     */
    public abstract void enableBackgroundLocation(Notification notification);
}
