package com.talsaro.yuebase.imodule.location;

import com.talsaro.sport.common.domain.YDLocation;

/**
 * <p>定位回调函数</p>
 */
public interface YDLocationListener {
    /** 被系统杀掉情况，去初始化失败,如需恢复，可重启定位**/
    int kCodeInitFail = 1;
    /** SDK工具需要权限**/
    int kCodeNeedPermission = 2;
    /** SDK返回还锁失败如需恢复，可重启定位**/
    int kCodeFailConnect = 3;
    /** SDK返回SERVICE失败如需恢复，可重启定位**/
    int kCodeServiceFail = 4;
    /** SDK返回未知错误如需恢复，可重启定位**/
    int kCodeUnknown = 5;
    /** Criteria error**/
    int kCodeCriteriaError = 6;
    /** 网络失败**/
    int kCodeNetworkFail = 7;
    /** LonLat to D09 map fail**/
    int kCodeWgs84Fail = 8;
    /** Json解析失败**/
    int kCodeBadJson = 8;
    /** 无结果**/
    int kCodeLocationFail = -1;

    /** 返回定位点
     * @param ydLocation 返回的点
     */
    void onLocationChanged(YDLocation ydLocation);

    /**
     * 定位失败
     * @param errorCode 错误码
     */
    void onLocationFail(int errorCode);
}
