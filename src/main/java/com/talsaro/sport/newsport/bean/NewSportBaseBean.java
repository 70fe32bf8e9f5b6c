/*
 * One health activity record that is cached as JSON and shown as a list item. It is either built
 * locally from the current time or filled from a server JSON object through parseJson. The
 * now-based constructor derives every time field (localId, ts, day_id, day_hour, produce_ts) from
 * one clock reading, using the static formatting helpers, which format in the device's default
 * time zone. Records start as STATUS_LOCAL with reportId 0, and parseJson stores the server's
 * record_id as reportId. The two total fields are separate accumulators that change only through
 * their setters.
 */
package com.talsaro.sport.newsport.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talsaro.sport.common.YDLog;
import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class NewSportBaseBean extends JSONCacheAble implements MultiItemEntity,Serializable {

    public static final String TAG = "NewSportBaseBean";
    /** 本地记录的是状态 */
    public static final int STATUS_LOCAL = 1;
    /** 服务器记录的状态 */
    public static final int STATUS_SERVER = 2;

    /**
     * 本地表示唯一id 时间戳
     */
    private long localId = 0;


    /**
     * 每条记录的状态
     */
    private int status = STATUS_LOCAL;

    /**
     * 上传到服务器返回的reportId
     */
    private long reportId = 0;


    /**
     * 活动时间
     */
    private int activity_time;

    /**
     * 健康健康得分
     */
    private int health_score;


    /**
     * 运动类型id
     */
    private int kind_id;

    /**
     *  day_id 0-23点累计健康时长健康得分 时间戳 2018022310
     */
    private long day_id;

    /**
     * 日期计算出的0 ~ 23点
     */
    private int day_hour;

    /**
     * 时间戳 毫秒数
     */
    private long ts;

    /**
     * 产生时间 秒数
     */
    private long produce_ts;


    /**
     * 每条记录 做一些辅助处理的标志
     */
    private int flag;



    /**
     * 运动扩展标志
     */
    private String extra;


    /**
     * 统计运动总时间
     */
    private int totalActivityTime;
    /**
     * 统计总的健康分数
     */
    private int totalHealthScore;

    public NewSportBaseBean() {
    }

    /**
     * Formats the time as yyyyMMddHH and takes characters 8 and 9 as the hour. For a time at 09:xx
     * the string is "2018022309", the slice is "09", the leading zero is dropped to give "9", and
     * Integer.valueOf returns 9. The hour follows the default time zone.
     */
    public static int getHour(long time) {
        int result = 0;
        String hour = tsToDateHour(time).substring(8, 10);
        if (hour.startsWith("0")) {
            try {
                hour = hour.substring(1, 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        result = Integer.valueOf(hour);
        return result;
    }

    /**
     * 获取当前日期的Id
     *
     * @param reportDayId
     * @return
     */
    public static int getReportDayId(int reportDayId) {
        // Keeps the first eight digits, the yyyyMMdd part: 20180223 stays 20180223 and 201802231
        // becomes 20180223. String.valueOf of an int is never empty, so the cut always runs, and a
        // value with fewer than eight digits, such as 2018, makes substring throw
        // StringIndexOutOfBoundsException.
        String dayIdValue = String.valueOf(reportDayId);
        if (!TextUtils.isEmpty(dayIdValue)) {
            dayIdValue = dayIdValue.substring(0, 8);
        }
        YDLog.logError(TAG,"dayIdValue"+dayIdValue);
        return Integer.valueOf(dayIdValue);
    }

    /**
     * 时间戳转成day_id yyyyMMddHH
     *
     * @param time
     * @return
     */
    public static String tsToDateDay(long time) {
        // A new formatter is built on each call, so concurrent callers share no SimpleDateFormat
        // state. Locale.ENGLISH keeps the digits ASCII, so the result parses as a number.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHH", Locale.ENGLISH);
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * 时间戳 转成 yyyyMMddHH, 第8-10位为小时
     *
     * @param time 毫秒数
     * @return
     */
    public static String tsToDateHour(long time) {
        // Same pattern and locale as tsToDateDay, so both return the same ten-character string for
        // a given time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHH", Locale.ENGLISH);
        return simpleDateFormat.format(new Date(time));
    }

    public NewSportBaseBean(int activity_time, int health_score, int kind_id) {
        this.activity_time = activity_time;
        this.health_score = health_score;
        this.kind_id = kind_id;
        // A single clock reading feeds every time field so they agree with each other. localId
        // reuses the millisecond timestamp as the record's local id.
        this.ts = System.currentTimeMillis();
        this.localId = ts;
        // day_id is the yyyyMMddHH string read as a number, e.g. 2018022310. That is above the int
        // maximum of 2147483647, which is why the field is a long.
        this.day_id = Long.valueOf(tsToDateDay(ts));
        this.day_hour = getHour(ts);
        // produce_ts is in seconds. Integer division drops the milliseconds: 1519351200123 / 1000
        // = 1519351200.
        this.produce_ts = ts / 1000;

    }

    /**
     * Rebuilds a record from stored fields. produce_ts, reportId, flag, extra and both totals keep
     * their defaults, and status stays STATUS_LOCAL, so callers must restore them with setters.
     */
    public NewSportBaseBean(long localId, int activity_time, int health_score, int kind_id, long day_id,
                            int day_hour, long ts) {
        this.localId = localId;
        this.activity_time = activity_time;
        this.health_score = health_score;
        this.kind_id = kind_id;
        this.day_id = day_id;
        this.day_hour = day_hour;
        this.ts = ts;
    }

    public int getActivity_time() {
        return activity_time;
    }

    public int getDay_hour() {
        return day_hour;
    }

    public long getDay_id() {
        return day_id;
    }

    public String getExtra() {
        return extra;
    }

    public int getFlag() {
        return flag;
    }

    public int getHealth_score() {
        return health_score;
    }

    public int getKind_id() {
        return kind_id;
    }

    public long getLocalId() {
        return localId;
    }

    public long getProduce_ts() {
        return produce_ts;
    }

    public long getReportId() {
        return reportId;
    }

    public int getStatus(){
        return status;
    }

    public int getTotalActivityTime() {
        return totalActivityTime;
    }

    public int getTotalHealthScore() {
        return totalHealthScore;
    }

    public long getTs() {
        return ts;
    }

    /**
     * Sets only activity time, score and ts. localId, kind_id, day_id, day_hour and produce_ts
     * stay 0, and status stays STATUS_LOCAL.
     */
    public NewSportBaseBean(int activity_time, int health_score, long ts){
        this.activity_time = activity_time;
        this.health_score = health_score;
        this.ts = ts;
    }


    @Override
    public void parseJson(JSONObject obj) {
         if (obj == null) return;
        // The server's record_id becomes reportId. The opt getters return 0 for a missing key, so
        // absent fields become 0 instead of throwing. status, localId, produce_ts, flag and extra
        // are not touched here.
        setReportId(obj.optLong("record_id"));
        setActivity_time(obj.optInt("activity_time"));
        setHealth_score(obj.optInt("health_score"));
        setDay_id(obj.optInt("day_id"));
        setDay_hour(obj.optInt("day_hour"));
        setKind_id(obj.optInt("kind_id"));
        // The server's ts is in seconds; multiplying by 1000 stores milliseconds like the local
        // constructor does, e.g. 1519351200 becomes 1519351200000.
        setTs(obj.optLong("ts") * 1000);
    }

    public void setActivity_time(int activity_time) {
        this.activity_time = activity_time;
    }

    public void setDay_hour(int day_hour) {
        this.day_hour = day_hour;
    }

    public void setDay_id(long day_id) {
        this.day_id = day_id;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setHealth_score(int health_score) {
        this.health_score = health_score;
    }

    public void setKind_id(int kind_id) {
        this.kind_id = kind_id;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public void setProduce_ts(long produce_ts) {
        this.produce_ts = produce_ts;
    }

    public void setReportId(long reportId) {
        this.reportId = reportId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalActivityTime(int totalActivityTime) {
        this.totalActivityTime = totalActivityTime;
    }

    public void setTotalHealthScore(int totalHealthScore) {
        this.totalHealthScore = totalHealthScore;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    @Override
    public String toString() {
        return "NewSportBaseBean{" +
                "localId=" + localId +
                ", status=" + status +
                ", reportId=" + reportId +
                ", activity_time=" + activity_time +
                ", health_score=" + health_score +
                ", day_id=" + day_id +
                ", totalActivityTime=" + totalActivityTime +
                ", totalHealthScore=" + totalHealthScore +
                '}';
    }

    @Override
    public JSONObject toJson() {
        return null;
    }

    @Override
    public int getItemType() {
        // Every instance reports item type 0, so a multi-item adapter treats all these records as
        // a single view type.
        return 0;
    }
}
