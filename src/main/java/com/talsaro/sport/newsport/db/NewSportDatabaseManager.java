/*
 * Single shared entry point to the health-record database. getsInstance lazily creates one
 * manager, which opens a NewSportDatabaseHelp on the application context, and most methods forward
 * straight to that helper. getDataAllDataToDate adds a step after its query: it reshapes the raw
 * rows into a day, week or month series through NewSportDatabaseUtil. release drops the shared
 * instance so the next getsInstance call builds a fresh manager and helper.
 */
package com.talsaro.sport.newsport.db;

import android.content.Context;

import com.talsaro.sport.newsport.bean.NewSportBaseBean;
import com.talsaro.sport.newsport.bean.SportHistoryBean;
import com.talsaro.yuebase.imodule.health.HealthUpdateInfo;

import java.util.ArrayList;
import java.util.List;

public class NewSportDatabaseManager {
    /**
     * 日志TAG
     */
    private static final String TAG = "NewSportDatabaseManager";


    /**
     * 上报的类型 统一的单位 分钟，计分换算成分钟显示 表里面
     */
    public static  int TYPE_TIME = 0;

    /**
     * 上报的类型 统一的单位 分钟，计分换算成分钟显示 表里面
     */
    public static  int TYPE_SCORE = 1;

    private static NewSportDatabaseManager sInstance;
    private NewSportDatabaseHelp newSportDatabaseHelp;


    /**
     * 日期类型 适配天月年
     */
    public enum DateEnum {
        /**
         * 天
         **/
        DAY,
        /**
         * 月
         **/
        MONTH,
        /**
         * 年
         **/
        YEAR,
        /**
         * 周
         **/
        WEEK
    }

    /**
     * 按小时 浏览
     **/
    public static final int FLAG_HOUR = 0;
    /**
     * 按分钟 浏览
     **/
    public static final int FLAG_MINUTE = 1;


    /**
     * Double-checked creation. The outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from each building a manager. The context
     * passed to any later call is ignored.
     */
    public static NewSportDatabaseManager getsInstance(Context context) {
        if (sInstance == null) {
            synchronized (NewSportDatabaseManager.class) {
                if (sInstance == null) {
                    sInstance = new NewSportDatabaseManager(context);
                }
            }
        }
        return sInstance;
    }

    public NewSportDatabaseManager(Context context) {
        // Uses the application context, so the manager held in a static field keeps no Activity
        // alive. The database name and version 1 are passed to the helper.
        newSportDatabaseHelp = new NewSportDatabaseHelp(context.getApplicationContext(), "NEW_SPORT_TEALTH_DB", null, 1);
    }

    /**
     * 根据usrId 创建表
     */
    public void createHealthInfoTable() {
        newSportDatabaseHelp.createHealthTbByUserId();
    }

    /**
     * 插入服务的跑步相关的数据
     *
     * @param healthInfoBean
     * @return
     */
    public boolean batchInsertRemoteHealthInfoBean(List<NewSportBaseBean> healthInfoBean) {
        return newSportDatabaseHelp.batchInsertRemoteHealthInfoBean(healthInfoBean);
    }

    /**
     * 获取所有的更新记录
     *
     * @return
     */
    private synchronized List<HealthUpdateInfo> queryUpdateDataByUserId(String usrId) {
        // Synchronized on this manager, so it excludes only the other synchronized methods here
        // (insertUpdateData and deleteUpdateItem). Unsynchronized calls such as updateUpdateData
        // can run alongside it.
        return newSportDatabaseHelp.queryUpdateDataByUserId(usrId);
    }

    /**
     * 通过userId 和 usrDeviceId 获取更新数据
     *
     * @param usrId
     * @param usrDeviceId
     */
    public HealthUpdateInfo queryUpdateDataByDeviceId(String usrId, String usrDeviceId) {
        return newSportDatabaseHelp.queryUpdateDataByDeviceId(usrId, usrDeviceId);
    }

    /**
     * 插入更新数据
     *
     * @param updateInfo
     */
    private synchronized void insertUpdateData(HealthUpdateInfo updateInfo) {
        newSportDatabaseHelp.insertUpdateData(updateInfo);
    }

    /**
     * 更新更新数据
     *
     * @param updateInfo
     */
    public void updateUpdateData(HealthUpdateInfo updateInfo) {
        newSportDatabaseHelp.updateUpdateData(updateInfo);
    }

    /**
     * 删除临时更新table的item
     *
     * @param healthUpdateInfo
     */
    public synchronized void deleteUpdateItem(HealthUpdateInfo healthUpdateInfo) {
        newSportDatabaseHelp.deleteUpdateItem(healthUpdateInfo);
    }

    /**
     * changeTabName
     */
    public void setTabName() {
        newSportDatabaseHelp.chageTbByUserId();
    }

    /**
     * 查询某个时间段的健康时长
     */
    public int queryHealthTime(long beginTime, long endTime) {
        return newSportDatabaseHelp.queryHealthTime(beginTime, endTime);
    }

    /**
     * 通过localId 更新record
     *
     * @param healthInfoBean
     */
    public boolean updateHealthRecordByLocalId(NewSportBaseBean healthInfoBean) {
        return newSportDatabaseHelp.updateHealthInfoBeanByLocalId(healthInfoBean);
    }

    /**
     * 通过status 查询需要上传的item
     *
     * @param status STATUS_LOCAL_SUCCESS 获取所有上传成功的数据  STATUS_LOCAL 获取还没有更新成功的item
     */
    public List<NewSportBaseBean> getHealthInfoBeanByStatus(int status) {
       // The same query as getHealthInfoBeanByStatusPage, fixed to page 0.
       return newSportDatabaseHelp.getHealthInfoBeanByPage(status, 0);
    }

    /**
     * 通过status 查询需要上传的item
     *
     * @param status
     */
    public List<NewSportBaseBean> getHealthInfoBeanByStatusPage(int status, int page) {
        return newSportDatabaseHelp.getHealthInfoBeanByPage(status, page);
    }

    /**
     * 插入相关记录
     *
     * @param healthInfoBean
     */
    public void insertDataItem(NewSportBaseBean healthInfoBean) {
        newSportDatabaseHelp.insertDataItem(healthInfoBean);
    }

    /**
     * 获取当天的0-24 分钟的数据
     *
     * @param beginTime
     * @param endTime
     * @param dateEnum
     * @return
     */
    public List<SportHistoryBean> getDataAllDataToDate(long beginTime, long endTime, DateEnum dateEnum, int flag) {
        // flag is passed to this query as its last argument and also to the reshaping step below.
        // A failure in this query is outside the try, so it propagates to the caller.
        List<SportHistoryBean> list = newSportDatabaseHelp.queryDataAllDateToDate(beginTime, endTime, dateEnum, flag);
        // Starts empty, so a YEAR request, which has no case, returns an empty list. An exception
        // thrown by a conversion call also leaves this empty list in place rather than null.
        List<SportHistoryBean> result = new ArrayList<>();
        try {
            switch (dateEnum) {
                case DAY:
                    result = NewSportDatabaseUtil.getDayTargetList(list, flag);
                    break;
                case WEEK:
                    // Only the week conversion is also given beginTime and endTime.
                    result = NewSportDatabaseUtil.getWeekTargetList(list, flag, beginTime, endTime);
                    break;
                case MONTH:
                    result = NewSportDatabaseUtil.getMonthTargetList(list, flag);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 查询某个时间端的数据
     *
     * @param startTime
     * @param endTime
     * @param dateEnum
     * @return
     */
    private List<SportHistoryBean> queryDataAllDateToDate(long startTime, long endTime, DateEnum dateEnum, int type) {
        return newSportDatabaseHelp.queryDataAllDateToDate(startTime, endTime, dateEnum, type);
    }

    /**
     * 查询今日明细
     *
     * @param beginTime
     * @param endTime
     * @return
     */
    public NewSportBaseBean queryTodayAllDateToDate(long beginTime, long endTime) {
        return newSportDatabaseHelp.queryTodayAllDateToDate(beginTime, endTime);
    }

    public void release() {
        // Only clears the static reference; a caller still holding the old manager keeps using its
        // helper. The next getsInstance call then builds a new manager and helper.
        if (sInstance != null) {
            sInstance = null;
        }
    }
}
