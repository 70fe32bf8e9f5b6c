/*
 * Collects the names and constants for the bracelet step and sleep database: its name, table
 * names, column names, and status and band-type codes. It also holds sleep-analysis thresholds, a
 * day's time range and a real-time step total. Every member is a field, so the class acts as
 * shared configuration and state. The static lock and dbHelper slot are shared by every instance
 * in the process.
 */
package com.talsaro.sport.bracelet.db;

import java.text.SimpleDateFormat;

/**
 * 修改数据库之后，必须修改verson
 */
public class BLEDBHelper {
    /**
     * If the 288 measures are evenly spaced over the day's 1440 minutes, each one covers 5
     * minutes.
     */
    private int nSleepDurationCntPerDay = 288;//1天总的测量数, one day all sleep measurenment count
    private int nContinuousZeroCnt = 20;//判断为深度睡眠的最小连续值，judge deep sleep at least continuous zero count

    private double fZeroProportion = 0.9;//深度睡眠在全部值的比例，deep sleep proportion of the whole day

    /**
     * Both bounds start at 0, the epoch, until assigned. Being public, they can be read or set by
     * any holder of the instance.
     */
    public long m_lMinDateTime = 0;//该日期范围，minimum today date time
    public long m_lMaxDateTime = 0;//该日期范围，maxnum today date time

    private final String TAG = getClass().getSimpleName();

    public static final String DBname = "bracelet_step_record";
    private static final String TABLE_STEP_SYNC_INFO = "step_sync_info";
    private static final String TABLE_STEP_SYNC_DETAIL_INFO = "step_sync_detail_info";
    private static final String TABLE_SLEEP_DETAIL_INFO = "sleep_detail_info";
    private static final String TABLE_STEP_UPLOAD_INFO = "step_upload_info";
    private static final String TABLE_STEP_RECORD_DAY = "step_record_day";
    private static final String TABLE_DAY_BRACELET_INFO_PREFIX = "day_step_info_";

    private static final int verson = 15;

    public static final String COL_SEQ = "seq";// 序列号,my proctect version
    public static final String COL_SUM = "sum";
    public static final String COL_BEGIN_TS = "begin_ts";//相对于1970.1.1的毫秒数
    public static final String COL_END_TS = "end_ts";
    public static final String COL_STEP = "step";// 同步的步数
    public static String COL_SLEEP = "sleep";// 同步的睡眠衡量值
    public static final String COL_CALORIE = "calorie";// 卡路里
    public static final String COL_BAND_TYPE = "col_band_type";// 设备类型
    public static final String COL_BLE = "address";// 设备号
    public static String COL_TIME_LINE = "col_time_line";// 时间表
    public static final String COL_UPLOAD_STATUS = "upload_status";//是否上传
    public static final String COL_REPORT_STATUS = "report_status";//上报是否成功
    public static final String COL_USER_ID = "USER_ID";//user ID
    public static String TOTAL_STEP = "total_step";//总步数
    public static final String COL_DISTANCE = "distance";// 历程
    /**
     * Each status group is a 0/1 pair stored as an int in its column, so any other stored value
     * matches neither constant.
     */
    public static final int REPORT_STATUS_INIT = 0;
    public static final int REPORT_STATUS_SUCCESS = 1;
    public static final int UPLOAD_STATUS_NO = 0;
    public static final int UPLOAD_STATUS_YES = 1;
    public static int BAND_TYPE_SPARK = 0;
    public static int BAND_TYPE_VBAND = 1;
    public static int BLE_RUN_KIND_ID = 5;

    public static final String COL_ID = "id";//和后台交互的SyncID
    public static final String COL_YEAR = "year";
    public static final String COL_MONTH = "month";
    public static final String COL_DAY = "day";
    public static final String COL_HOUR = "hour";
    public static final String COL_MINUTE = "minute";
    public static final String COL_SEC = "sec";
    public static final String COL_STATUS = "status";


    public static final int UP_STATUS_INIT = 0;//等待上传
    public static final int UP_STATUS_UP = 1;//上传完毕

    private static SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
    /**
     * The yyyyMMdd pattern gives eight zero-padded digits, year then month then day, so sorting
     * the strings as text also sorts them by date.
     */
    private static final SimpleDateFormat TABLE_DAY_FORMAT = new SimpleDateFormat("yyyyMMdd");

    private int nDeepSleepMax;
    private int nNormalSleepMax;
    private int nDeepSleepJudgeMinMeasure;
    private int nNormalSleepJudgeMinMeasure;

    /**
     * Public and mutable, starting at 0; the running total belongs to whichever instance the
     * callers share.
     */
    public int m_nRealTimeStep = 0;//实时步数累加

    /**
     * Static, so this one monitor object is shared by all instances and threads in the process.
     */
    private static Object lock = new Object();

    /**
     * A single static slot for an instance, null until something assigns it.
     */
    private static BLEDBHelper dbHelper = null;

}
