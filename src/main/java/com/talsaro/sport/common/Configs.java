/*
 * Holds the app's process-wide settings: a lazily created singleton that wraps a key-value
 * settings table, plus many static constants for keys, request codes and endpoint addresses.
 * Almost every instance getter and setter turns its value into text and goes through
 * saveDbKeyValue and getDbKeyValue, which pass mContext to SetttingDBHelper.getIntance, so
 * setContext must run before any stored value is read or written. Typed readers parse the stored
 * text and fall back to a default when it is missing, empty or unparsable. Removal writes an empty
 * string rather than deleting the row. A few flags live only in instance fields and reset with the
 * process. Many URL constants copy the mutable static HTTP_HOST once, at class initialization.
 */
package com.talsaro.sport.common;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.Nullable;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.AndroidRComp;
import com.talsaro.common.utils.JsonEx;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.main.db.SetttingDBHelper;
import com.talsaro.sport.run.deamon.RemindType;
import com.talsaro.yuebase.imodule.IUmengModule;
import com.talsaro.yuebase.imodule.ModuleHub;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static fields are initialized in textual order when the class first loads, so every constant
 * built by concatenating HTTP_HOST sits below the HTTP_HOST declaration; such a field placed above
 * it would read null and embed the text "null" in its URL for the whole process.
 */
public class Configs {

	/**
	 * Holder idiom: the JVM initializes ConfigHolder only when getInstance first touches it, under
	 * the class-initialization lock, so exactly one Configs is built lazily and published to all
	 * threads without explicit synchronization.
	 */
	private static class ConfigHolder {
		private static final Configs INSTANCE = new Configs();
	}

	/**
	 * Returns the one shared instance. The constructor leaves mContext null, so setContext must be
	 * called on it before any accessor that reaches SetttingDBHelper, the cache directories or the
	 * notification manager.
	 */
	public static Configs getInstance() {
		return ConfigHolder.INSTANCE;
	}

	private final String TAG = "Configs";
	public static final String DATABASE_NAME = "yedong_sport.db";
	public static final int DATABASE_VERSION = 1;
	public static final String APPLICATION_ID = "com.talsaro.macrotellectlink";
	/**
	 * Static cache for getVersionCode, shared by every caller; it stays null until a package
	 * lookup succeeds, and once filled it is not refreshed for the rest of the process.
	 */
	private static String mVersionCode;

	/**
	 * Creates a new File object on each call under the directory returned by
	 * AndroidRComp.getPrivateDir(null); nothing here creates the directory on disk, so writers
	 * must do that themselves.
	 */
	public static File catch_dir() {
		return new File(AndroidRComp.getPrivateDir(null), "/talsaro/crash/");
	}

	/**
	 * Context passed to SetttingDBHelper.getIntance on every read and write, and used for cache
	 * paths, the version lookup and the notification channel; the constructor sets it to null and
	 * only setContext replaces it.
	 */
	private Context mContext = null;
	/**
	 * Held in memory only, through saveHxInitSuccess and isHxInitSuccess, so it reads false again
	 * in every new process, unlike the login flag that is written to the settings table.
	 */
	private boolean m_bHxInit = false;
	public static String appid = "<qq_app_id>";
	public static final String ICON_SHARE_THUMB_URL =  "https://common.sportapp.example/html/img/share_logo_v2.png";
	/**
	 * Mutable static format template with three %d slots, filled in order as share_id, user_id and
	 * steps; String.format throws IllegalFormatConversionException if a non-integer argument
	 * reaches a %d slot.
	 */
	public static String STAR_WALK_SHARE_URL = "http://circle.sportapp.example/star_walk/select_star?share_id=%d&user_id=%d&steps=%d";
	/**
	 * Format template with six %d slots in the order share_id, track_user_id, is_hy, runner_id,
	 * kind_id, user_id; PATH_SHARE_URL below takes the same six arguments in the same order and
	 * only appends one more fixed query parameter.
	 */
	public static final String VIP_PATH_SHARE_URL = "https://circle.sportapp.example/map_share/track_effect?share_id=%d&track_user_id=%d&is_hy=%d&runner_id=%d&kind_id=%d&user_id=%d&map_style=whitesmoke";
	public static final String PATH_SHARE_URL = "https://circle.sportapp.example/map_share/track_effect?share_id=%d&track_user_id=%d&is_hy=%d&runner_id=%d&kind_id=%d&user_id=%d&map_style=whitesmoke&yd_from=app_locus";
	public static final String MALL_DOMAIN = "https://mall.sportapp.example/";
	public static final String MALL_EXCHANGE_DOMAIN = "https://mall.sportapp.example/exchange/index";
	public static final String MALL_EXCHANGE_HARDWARE_INDEX = "https://mall.sportapp.example/cat/detail?cat_id=136&access_path=main_cat_one&access_from=zhinenglianjie";

	public static final String FEED_DOMAIN = "https://feed.sportapp.example/feed/feedFlowV2";
	/**
	 * Each FEED_DOMAIN_* variant appends one query string with "?" to FEED_DOMAIN, so any further
	 * parameter added to these must be joined with "&"; FEED_DOMAIN_MY already carries two
	 * parameters.
	 */
	public static final String FEED_DOMAIN_FRIENDS = FEED_DOMAIN+"?feed_type=friends";
	public static final String FEED_URL_V3 = "https://feed.sportapp.example/feed/feedFlowV3";
	public static final String FEED_DOMAIN_MY = FEED_DOMAIN+"?feed_type=my&is_coach=true";
	public static final String FEED_DOMAIN_NEARBY = FEED_DOMAIN+"?feed_type=nearby";
	public static final String FEED_DOMAIN_ALL = FEED_DOMAIN+"?feed_type=all";
	public static final String FEED_DOMAIN_CHALLENGE = FEED_DOMAIN + "?feed_type=challenge";
	public static final String FEED_DOMAIN_CIRCLE = FEED_DOMAIN + "?feed_type=circle";
	public static final String REPORT_BATCH_URL = "http://report.sportapp.example/ydreport/report_batch";
	public static final String CIRCLE_DOMAIN = "https://sslcircle.sportapp.example/";
	public static final String GROUP_DOMAIN = "https://sslgrouprun.sportapp.example/";
	/**
	 * The %s slot receives the expiry time; VIP_REPAY further down has two %s slots, filled in
	 * order as isRebuy and auto_buy.
	 */
	public static final String EXPERIENCE_VIP_SUCCESS = "https://circle.sportapp.example/member/member_trial?expire_time=%s";
	public static final String NO_AD_BEFORE_VIP_MAIN = "http://circle.sportapp.example/member/no_ad_intro?from_route=no_ad_btn";
	public static final String VIP_MAIN = "http://circle.sportapp.example/member/no_ad_intro";

	public static final String COUPONS_DOMAIN = CIRCLE_DOMAIN + "cart/index";
	public static final String MEMBER_MAIN = "https://circle.sportapp.example/member/member_main";
	public static final String VIP_REPAY = "https://circle.sportapp.example/vapps/vip/rebuy?isRebuy=%s&auto_buy=%s";
	public static final String YODO_HOST = "http://api.runapp.example";
	public static final String FACEBOOK_CONNECT = "http://api.runapp.example/v2/user/facebook_connect";
	public static final String TWITTER_CONNECT = "http://api.runapp.example/v2/app/account/twitter_connect";


	/**
	 * These are compile-time constants, so javac drops any branch guarded by them in callers;
	 * changing one takes effect only after every dependent class is recompiled.
	 */
	public static final boolean NET_DATA_TEST_MODE = false;
	public static final boolean CLOUD_TEST = false;
	public static final String CLOUD_TEST_ACCOUNT = "10000000000";
	public static final String CLOUD_TEST_PASSWORD = "<password>";
	private static final int CLOUD_TEST_USER_ID = 11073;
	public static final String YUEBI_HOST = "http://circle.sportapp.example/wallet/yue_index";
	public static final String OUT_SCHOOL_BASE_URL = "https://circle.sportapp.example";
	public static final String OUT_SCHOOL_TEST_URL = "https://test-hd.sportapp.example";
	public static final String OUT_SCHOOL_ONLINE_URL = "https://circle.sportapp.example";
	public static final String TEST_YUEBI_HOST = "http://test-circle4.sportapp.example/wallet/yue_index";
	public static final String TEST_CIRCLE_DOMAIN = "http://test-circle4.sportapp.example";
	public static final String TEST_HTTP_HOST = "http://test-api.sportapp.example";
	public static final String ALIPAY = "http://payapi.sportapp.example/ali_pay/app/return_url.php";

	/** 步数最大值,超过最大值判作异常数据 */
	public static final int kOneDayMaxStep = 100000;

	/**
	 * Key for the VIP flag: clearVipFlag stores 0 and getVipFlag falls back to 0, so a cleared
	 * flag and a flag that was never written read the same.
	 */
	private static final String VIP_FLAG = "VIP";

	public static final long mYDStartTime = 1396281600L;

	private static final String ALLOW_PUSH_MESSAGE_FLAG = "allow_push_message_flag"; //push消息允许通知标志
	private static final String ALLOW_PUSH_CUSTOM_MESSAGE_FLAG = "allow_push_custom_message_flag"; //push自定义消息允许通知标志

	//腾讯教育应用登录入口
	public static final String kTencentEduLogin = "https://sso.qq.com/statics/login-h5/index.html?app=<app_id>";

	/**开发者模式 true:测试模式 false:正式运营模式*/
	public  static final boolean DEVELOPER_MODE = false;


	public static final String APP_SETTING_UPDATE = "app_update_setting";
	private final String LOGIN_FLAG = "login_flag";
	private final String QQHEALTH_TOKEN_OUT = "qqhealth_token_out";
	private final String X_OF_GOAL_POINT = "goal_point_x";
	private final String Y_OF_GOAL_POINT = "goal_point_y";
	public static final String GUIDE_PEMISSION_OPEN_TIME = "guide_permission_open_time";
	public static final String SPORT_MAIDONG_STATUS = "open_md_activity";
	public static final String SPORT_MAIDONG_URL = "open_md_activity_url";

	public static final String MAP_INT = "MAP_BG_TYPE";

	public static final String STEP_SHARE_HINT_FLAG = "step_share_hint";
	public static final String IM_PUSH_TIME = "im_push_time";

	public static final String ARTICLE_JUMP_USER_ID = "article_jump_user_id";

	/**
	 * Values stored under PREFS_APP_RUNNGIN_STATUS by saveAppRunningStatus; isAppRunningStatus
	 * treats every value other than APP_RUNNING_NONE (0) as running, so the specific sport matters
	 * only to callers of getAppRunningStatus.
	 */
	public static final int APP_RUNNING_NONE = 0;
	public static final int APP_RUNNGING_OUT_STATUS = 1;
	public static final int APP_RUNNGING_IN_STATUS = 2;
	public static final int APP_RUNNGING_bicycle_STATUS = 3;
	public static final int APP_RUNNGING_Fitness_STATUS = 4;
	public static final int APP_RUNNGING_HIKING_STATUS = 5;
	public static final int ACTIVITY_DETAIL_DICUSSION_MSG_PRE_PAGE_COUNT = 25;//活动详情页中评论一页的条数

	/**
	 * Codes stored by saveLoginWay; getLoginWay falls back to 0, so a user whose way was never
	 * saved reads as PHONE_LOGIN_WAY.
	 */
	public static final int QQ_LOGIN_WAY = 1;
	public static final int WEIXIN_LOGIN_WAY = 2;
	public static final int UBAN_LOGIN_WAY = 3;
	public static final int PHONE_LOGIN_WAY = 0;

	public static final String HEADLINE_YUB_RECEIVE_FLAG = "head_line_yub_flag";
	public static final String HEADLINE_YUB_RECEIVE_INFO = "head_line_yue_info";

	public static final String QUEST_MOBILE_SWITH = "quest_mobile_switch";
	public static final String MAIN_TAB_SPORT_NOTIFY_SWITCH = "main_tab_sport_notify_switch";
	private static final String CONF_OPT_BATTERY_PERMISSION = "conf_opt_battery_perssion";

	/**
	 * Alternative host constants. HTTP_HOST can be replaced at runtime through chageHost, but only
	 * code that reads HTTP_HOST at call time, such as getPortraitUrlPrefix1, sees the change.
	 */
	public static final String HTTP_HOST_DEFAULT = "https://api.sportapp.example";
	public static final String HTTP_HOST_TEST = "https://api0.sportapp.example";
	public static final String HTTP_HOST_TEST1 = "https://api1.sportapp.example";
	public static final String HTTP_HOST_TEST2 = "https://api2.sportapp.example";
	public static final String HTTP_HOST_TEST3 = "https://api3.sportapp.example";
	public static final String HTTP_HOST_TEST4 = "https://api4.sportapp.example";
	public static final String HTTP_HOST_TEST5 = "https://api5.sportapp.example";
	public static final String HTTP_HOST_TEST6 = "https://api6.sportapp.example";
	public static final String HTTP_HOST_TEST7 = "https://api7.sportapp.example";
	public static final String HTTP_HOST_TEST8 = "https://api8.sportapp.example";
	public static final String HTTP_HOST_TEST9 = "https://api9.sportapp.example";
	public static final String HTTP_HOST_TEST10 = "https://api10.sportapp.example";
	public static final String HTTP_HOST_TEST11 = "https://api11.sportapp.example";
	public static final String HTTP_HOST_TEST15 = "https://api15.sportapp.example";
	public static final String HTTP_HOST_TEST16 = "https://api16.sportapp.example";
	public static final String HTTP_HOST_TEST19 = "https://api19.sportapp.example";

	public static final String CIRCLR_URL_PREFIX = "https://sslsharecircle.sportapp.example/circleIntroInfo?circle_id=";

	/**
	 * Mutable base host. Every static URL below built from Configs.HTTP_HOST copies its value once
	 * during class initialization, so a later chageHost does not update those constants; they keep
	 * the host that was current when Configs was loaded.
	 */
	public static String HTTP_HOST = "https://api.sportapp.example";


	private static final String HOMEPAGE_MALL_URL = "homepage_mall_url";
	private static final String HOMEPAGE_MALL_ICON = "homepage_mall_icon";

	private static final String HOMEPAGE_SPORT_HEALTH_INTRO_SHOW_TS = "homgepage_sport_health_intro_show_ts";

	public static final String YD_REPORT_URL = "http://api.sportapp.example/sport/report";


	public static final String CONTACT_UPLOAD_FLAG = "CONTACT_UPLOAD_FLAG";

	public static final int HTTP_RESP_SUCCESS_CODE_VALUE = 0; //为0表示成功
	public static final String HTTP_RESP_SUCCESS_CODE_KEY = "code"; //为0表示成功
	public static final int ERROR_CODE_VIEW_FLAG = 2000;
	public static final int ERROR_CODE_NOT_NET = 2001;
	public static final int ERROR_CODE_NONE = -2000;
	public static final String ERROR_MSG_NONE = "";
	/**
	 * ERROR_CODE_JSON_PARSE_FAIL and ERROR_CODE_REQ_PARAMS_ERROR both equal -2002, so the code
	 * alone does not tell these two cases apart; only their message strings differ.
	 */
	public static final int ERROR_CODE_JSON_PARSE_FAIL = -2002;
	public static final String ERROR_MSG_JSON_PARSE_FAIL = "json parse fail";
	public static final int ERROR_CODE_UNKOWN = -2001;
	public static final String ERROR_MSG_UNKOWN = "unkown error";
	public static final String ERROR_MSG_REQ_PARAMS_ERROR = "参数错误";
	public static final String ERROR_MSG_RESP_CODE_EXCEPTION_KEY = "msg";
	public static final String ERROR_MSG_RESP_CODE_EXCEPTION_VALUE = "访问异常，稍候片刻，马上回来";
	public static final String ERROR_MSG_NOT_NET = "网络连接异常，请稍后重试";
	public static final int ERROR_CODE_REQ_PARAMS_ERROR = -2002;

	public static final int LOAD_IMG_DISK_CACHE_MAX_FILE_COUNT = 100;
	/**
	 * 50 * 1000 * 1000 is evaluated in int arithmetic and gives 50,000,000, well inside int range,
	 * so no overflow occurs here.
	 */
	public static final int LOAD_IMG_DISK_CACHE_MEMORY = 50* 1000* 1000;  //图片缓存内存大小


	public static final String PORTRAIT_URL_SUFFIX_SMALL = "_80.jpg";
	public static final String PORTRAIT_URL_SUFFIX_MEDIUM = "_120.jpg";
	public static final String PORTRAIT_URL_SUFFIX_BIG = "_160.jpg";
	public static final String PORTRAIT_URL_PREFIX_2 = "/head_";

	public static final String KIND_POSTER_URL_SUFFIX_SMALL = "_80.jpg";
	public static final String KIND_POSTER_URL_SUFFIX_MEDIUM = "_120.jpg";
	public static final String KIND_POSTER_URL_SUFFIX_BIG = "_160.jpg";

	/**
	 * Concatenated once at class initialization from whatever HTTP_HOST held then, like all the
	 * other HTTP_HOST-based URL constants in this class.
	 */
	public static final String SHARE_EXPLOY_URL = Configs.HTTP_HOST + "/shuiyin/get_share_deploy_infos";
	public static final String SHARE_EXPLOY_DYNAMIC = Configs.HTTP_HOST + "/shuiyin/add_dynamic_shuiyin";
	public static final String REWARD_DISPLAY_SET_URL = Configs.HTTP_HOST + "/ydreward_setting/setup_reward";
	public static final String REWARD_DISPLAY_GET_RUL = Configs.HTTP_HOST + "/ydreward_setting/get_reward_setting";
	public static final String USUAL_REPORT_RUL = Configs.HTTP_HOST + "/ydlog/event";
	public static final String GET_HX_FLAG = Configs.HTTP_HOST + "/huanxing/get_hx_flag";

	/**
	 * CROP_WIDTH, CROP_HEIGHT, step and the other non-final public statics here are process-wide
	 * values that any code can overwrite; no synchronization protects them.
	 */
	public static int CROP_WIDTH = 800;
	public static int CROP_HEIGHT = 800;
	public static int step = 0;
	public static int CLOSE = 0;
	public static int NOCLOSE = 1;
	public static String TYPE = "type";
	public static final int STATUS_ALERT_TO_SELECT = 0;
	/*剩余次数标记*/
	private static final String FACE_TODAY_LEFT_CNT = "face_today_left_cnt";
	/*日期获取*/
	private static final String FACE_TODAY_TIME = "face_today_time";
	/*检查页地址*/
	public static final String FACE_CHECK_WEB_URL = "app_check_web_url";
	/*人脸是否辅助首页*/
	private static final String FACE_DETECT_TRANSFER_HOMEPAGE = "face_detect_transfer_homepage";
	private static final String FACE_HEALTH_FIRST_FLAG = "face_health_help_first";
	private static final String HOMEPAGE_CONFIG_PULL_TS = "homgepage_config_pull_ts";


	private static final String netErrorSpeedPrams = "ai_coach_net_speed";
	private static final String AiCoachCheatPrams = "ai_coach_cheat_prams";
	private static final String AiCoachRopeskipPrams = "ai_coach_ropeskip_prams";
	/*gbtc视频MD5*/
	public static final String AI_COACH_GBTC_VIDEOMD5 = "aicoach_gbtc_video_md5";
	private static final String AI_HEALTH_MAN_Q = "ai_health_finger_man_q";
	private static final String AI_HEALTH_WOMAN_Q = "ai_health_finger_woman_q";
	private static final String AI_HEALTH_SP_NUMBER = "ai_health_finger_sp_number";
	private static final String AI_HEALTH_DP_NUMBER = "ai_health_finger_dp_number";
	private static final String HEALTH_FINGER_BV_MAN = "ai_health_finger_bv_man";
	private static final String HEALTH_FINGER_BV_WOMAN = "ai_health_finger_bv_woman";
	private static final String AI_HEALTH_FACE_TIP = "ai_health_face_tip";

	private static final String AI_HEALTH_RUN_STATUS_CONFIG = "ai_health_finger_run_status";
	private static final String HEALTH_FINGER_ORIGINAL_DATA = "ai_health_finger_original_data_report";
	private static final String GBTC_PRECAL_NUM_VAL = "gbtc_precal_num_val";

	private static final String AiDeviceJudgeParams = "ai_device_judge_params";

	private static final String AiUseKnnSwitchParams = "ai_use_knn_switch_params";//是否使用knn功能
	private static final String AiTflitePublishParams = "ai_tflite_publish_params";//是否使用tlite功能

	public static final String RUN_GPS_REPORT = "run_gps_report";
	public static final String HAS_BREAK_DIS_RECORD = "has_break_dis";
	public static final String HAS_BREAK_TIME_RECORD = "has_break_time";

	private static final String HOME_CARD_TYPE = "home_card_type";

	/* 首页权限申请 */
	private static final String HOME_PERMISSION_GUIDE = "home_permission_guide";
	public static final String RUN_MOTION_CHECK = "run_motion_check";
	private static final String HEALTH_USE_FLAG = "health_use_first";
	/* 健康评估使用天数记录 */
	private static final String HEALTH_USE_TIME = "health_use_time";
	/* 健康评估第一次使用 */
	private static final String HEALTH_FIRST_FLAG = "health_help_first";
	public static final String HARDWARE_STEPDETECT_CHECK_SWITCH = "hardware_stepdetect_check_witch";
	private static final String PREFS_LAST_RESTART_HARDWARESTEPDETECT_TIME = "prefs_last_restart_hardwarestepdetect_time";
	private static final String PREFS_USER_INFO_USER_PHONE_ID = "common_data_prefs_user_info_phone_id";
	private static final String PREFS_USER_INFO_USER_ID = "common_data_prefs_user_info_id";

	private static final String PREFS_USER_INFO_USER_SEX = "prefs_user_info_user_sex";
	private static final String PREFS_USER_INFO_USER_PASSWORD = "common_data_prefs_user_info_password";

	private static final String PREFS_UPLOAD_CONTACT_IFNO = "common_data_prefs_upload_cantact_info";
	public static final String PREFS_VIDEO_SHARE_SHOW = "prefs_video_share_show";

	public static final String PREFS_NOTIFY_SETTING = "prefs_notify_setting";
	public static final String PREFS_PERSON_FRIEND_CHANGE = "prefs_person_friend_change";
	public final String PREFS_DEVICE_CONNECT = "prefs_device_connect";
	public final String PREFS_BLE_CALL_SATUS_NOTIFY = "prefs_ble_call_status_notify";
	public final String PREFS_BLE_SMS_SATUS_NOTIFY = "prefs_ble_sms_status_notify";
	public final String DEVICE_SLEEP_MINUTE = "device_sleep_minute";
	public final String DEVICE_SLEEP_MINUTE_BEGIN_TIME ="device_sleep_minute_begin_time";

	public final String PREFS_DEVIECE_INFO_NAME = "prefs_deviece_info_name";
	public final String PREFS_DEVIECE_INFO_ROM = "prefs_deviece_info_rom";
	public final String PREFS_DEVIECE_INFO_PRODUCE = "prefs_deviece_info_produce";
	public final String PREFS_DEVIECE_INFO_ID = "prefs_deviece_info_id";
	public final String PREFS_DEVICE_INFO_BEGIN_TIME = "prefs_device_info_begin_time";
	public final String PREFS_BLE_SETTING_HEIGHT = "prefs_ble_setting_height";
	public final String PREFS_BLE_SETTING_WEIGHT = "prefs_ble_setting_weight";
	public final String PREFS_BLE_DEVICE_UUID = "prefs_ble_device_uuid";
	public final String PREFS_BLE_DEVICE_SEQ = "prefs_ble_device_seq";
	public final String PREFS_LANGUAGE_CONFIG = "prefs_language_config";
	public final String PREFS_ROOT_VERSION = "prefs_root_version";

	private final String PREFS_USER_INFO_IS_BINDED = "common_data_prefs_user_info_is_binded";
	private final String PREFS_USER_INFO_BIND_ADDRESS = "common_data_prefs_user_info_bind_address";
	private final String PREFS_USER_INFO_BIND_TYPE = "common_data_prefs_user_info_bind_type";
	private final String PREFS_BRACELET_SYNC_DATA_TS = "prefs_bracelet_sync_data_ts";

	private final String PREFS_BRACELET_SET_NAME = "prefs_bracelet_set_name";
	private boolean isDeviceConnected = false;
	public static final String FEEDBACK_URL_WITH_TITLE = "https://sslcircle.sportapp.example/faq?showTitle=true";
	public static final String FEEDBACK_URL_NO_TITLE = "https://circle.sportapp.example/faq";
	public static final String WX_RANK_TIPS_SHOW = "wx_rank_tips_show";

	private int mBraceletDeviceBatteryVal = -1;

	private final String SYNC_DATA_STATUS = "sync_status";
	private final String PREFS_USER_LOGIN_TYPE = "prefs_login_type";

	private final String PREFS_USER_INFO_IS_BINDED_HT = "common_data_prefs_user_info_is_binded_ht";

	private final String PREFS_USER_INFO_BIND_ADDRESS_BY_SHOES = "common_data_prefs_user_info_bind_address_shoes";

	private final String PREFS_USER_INFO_SHOES_SYNC_TIME = "shoes_sync_time";

	private final String PREFS_USER_INFO_IS_BINDED_YDSHOES = "common_data_prefs_user_info_is_binded_yd_shoes";
	private final String PREFS_USER_INFO_IS_SHOW_YDSHOES = "common_data_prefs_user_info_is_show_yd_shoes";
	private final String PREFS_USER_INFO_YDSHOES_BUY_LINKS = "common_data_prefs_user_info_yd_shoes_buy_link";

	private final String PREFS_USER_INFO_IS_BINDED_YH = "common_data_prefs_user_info_is_binded_yh";
	private final String PREFS_USER_INFO_BIND_ADDRESS_BY_YH = "common_data_prefs_user_info_bind_address_yh";

	private final String PREFS_BLE_PERSON_INFO = "prefs_ble_person_info";
	private final String PREFS_BLE_BASE_HEART_RATE = "prefs_ble_base_heart_rate";

	private final String PREFS_REWARD_NEW_PERSON = "prefs_reward_new_person";

	public static final String API_SCHOOL_URL = Configs.HTTP_HOST + "/school/";
	public static final String API_SCHOOL_USER_URL = Configs.HTTP_HOST + "/school/user/";
	public static final String kGetHeadUrl = Configs.HTTP_HOST + "/sport/get_head_batch";

	/**
	 * Holds a copy of the HTTP_HOST string taken at class load; it is not an alias and does not
	 * follow later calls to chageHost.
	 */
	public static final String AD_HTTP_HOST = Configs.HTTP_HOST;

	public static final String API_BASE_URL = Configs.HTTP_HOST + "/sport/";
	public static final String API_CIRCLE_URL = Configs.HTTP_HOST + "/circle/";
	public static final String API_PAY_URL = Configs.HTTP_HOST + "/pay/";
	public static final String API_MALL_URL = Configs.HTTP_HOST + "/mall/";
	public static final String API_INVITE_URL = Configs.HTTP_HOST + "/invite/";
	public static final String WANDOUJIA_URL = Configs.HTTP_HOST + "/wandoujia/";
	public static final String API_NOTIFY_URL = Configs.HTTP_HOST + "/notify/";
	public static final String API_DYNAMIC_URL = Configs.HTTP_HOST + "/dynamic/";
	public static final String API_BIND_URL = Configs.HTTP_HOST + "/bind/";
	public static final String API_HX_URL = Configs.HTTP_HOST + "/huanxing/";
	public static final String API_PARTNER_APK_URL = Configs.HTTP_HOST + "/3app/";
	public static final String WEB_DYNAMIC_URL = CIRCLE_DOMAIN + "notice/getFeedNotify";
	public static final String kWebUrlGuide = "https://circle.sportapp.example/vapps/peCurr/guide";
	public static final String kWebUrlRegisterRole = "https://circle.sportapp.example/vapps/peCurr/school?ydRelationRegister=true";
	public static final String kWebUrlSwitchSchool = "https://circle.sportapp.example/vapps/peCurr/operateSchool";
	public static final String kWebUrlSchool = "https://circle.sportapp.example/vapps/peCurr/school";
	public static final String kWebUrlGoToDetect = "https://circle.sportapp.example/vapps/peCurr/accountSafe/goToDetect";
	public static final String kWebUrlGoingSchool = "https://circle.sportapp.example/vapps/peCurr/goingSchool";
	public static final String kWebUrlMyTask = "https://circle.sportapp.example/vapps/peCurr/myTask";
	public static final String kWebUrlStuFinish = "https://circle.sportapp.example/vapps/peCurr/stu_finish";
	public static final String kWebUrlAddressList = "https://circle.sportapp.example/vapps/peCurr/addressList";
	public static final String kWebUrlSportHistory = "https://circle.sportapp.example/vapps/peCurr/sportHistory";
	public static final String kWebUrlCreatTask = "https://circle.sportapp.example/vapps/peCurr/createTask";
	public static final String kWebUrlTeacherMana = "https://circle.sportapp.example/vapps/peCurr/teacherMana";
	public static final String kWebUrlRankForApp = "https://circle.sportapp.example/vapps/peCurr/rankForApp";
	public static final String kWebUrlFaceDetect = "https://circle.sportapp.example/vapps/peCurr/accountSafe/faceDetect?secondDetect=true";
	public static final String kWebUrlInvite = "https://circle.sportapp.example/vapps/peCurr/invite";

	public static final String YODO_OFFICE_URL = "https://d.sportapp.example";
	/**
	 * System.currentTimeMillis() runs once at class initialization, so the ts value in both
	 * agreement URLs is fixed for the life of the process and is the same for every request made
	 * from it.
	 */
	public static final String YODO_PROTOCAL_URL = "https://global-pubpic.sportapp.example/terms_of_service.html?"+"ts="+System.currentTimeMillis();
	public static final String PRI_PROTOCOL_URL = "https://global-pubpic.sportapp.example/yd_privacy.html?"+"ts="+System.currentTimeMillis();
	public static final String YODO_SLJ_URL = "https://circle.sportapp.example/vapps/shiLiJia/index";

	public static final String REPORT_URL = "app_report_url";
	private static final String USER_COSTUM_VIDEO_KEY = "user_costum_video";
	public static final String YODO_ANNOUNCEMENT_CONTENT_RULE = "yodo_content_rule";

	public static final int CROP_CAPTUREDIMAGE_CODE = 1001;
	public static final int CROP_CAPTUREDIMAGE_CODE_V2 = 1008;
	public static final int SYSTEM_PHONE_BOOK_REQUEST_CODE = 2000;
	public static final int SYSTEM_PICTURE_BOOK_CODE = 1002;

    public static final int YDWEB_UPLOAD_CAMERA_CODE = 1004; 
     
    public static final int YDWEB_UPLOAD_CAMERA_CODE_NEW = 1005; //拍照，照相使用同一个requestCode 

    public static final int YDWEB_UPLOAD_CAMERA_CODE_V2 = 1007;  //支持多张图片的拍照调用

	public static final int YDWEB_UPLOAD_CAMERA_CODE_V3 = 1009;
    
    public static final int YDWEB_UPLOAD_PIC_BOOK_CODE = 1003;

	public static final int YDWEB_UPLOAD_PIC_BOOK_CODE_NEW = 1006;
    
	public static final int SYSTEM_CAMERA_RESULT_CODE = 1000;

	/**
	 * Shares the value 1000 with SYSTEM_CAMERA_RESULT_CODE, so a result handler cannot tell those
	 * two requests apart by code alone; the other request codes here are all distinct.
	 */
	public static int FILECHOOSER_RESULTCODE = 1000;

	private static final String PREFS_PERSON_TAB_NOTIFY_NUM_ITEM_KEY = "prefs_preson_tab_notify_num_item_key";

	private static final String PREFS_PERSON_TAB_NOTIFY_NUM_FRIEND_KEY = "prefs_preson_tab_notify_num_friend_key";

	private static final String PREFS_PERSON_TAB_NOTIFY_NUM_MSG_KEY = "prefs_preson_tab_notify_num_msg_key";

	private static final String PREFS_PERSON_TAB_NULL_ITEM_KEY = "prefs_preson_tab_null_item_key";

	public static final int kMessageTypeServer = 1;
	public static final int kMessageTypePersonal = 2;
	public static final int kMessageTypeTecentIm = 3;
	public static final int kXiaoYueId = 10000;

	public static final String SENSOR_BEGIN_RUN = "prefs_begin_run";
	public static final String SENSOR_END_RUN = "prefs_end_run";

	public	static final int kCodeSidFailure = 4004;

	public static int PIC_THUMB_MAX_SIDE = 1024;


	public final String PREFS_HUAWEI_BACK = "prefs_huawei_back";
	public final String PREFS_RUN_COUNT = "prefs_run_count";
	public final String PREFS_MSG_USER_STATUS = "prefs_msg_user_status";
	public final String PREFS_BIND_CIRCLE_TIP = "prefs_bind_circle_tip";
	private final String QQHEALTH_UP_STEP = "qqhealth_up_step";
	private final String QQHEALTH_UP_RUN = "qqhealth_up_run";
	private final String QQHEALTH_UP_RIDE = "qqhealth_up_ride";
	private final String OFO_RIDE_STATE = "ofo_ride_state";
	private final String RUNDATA_APPEAL = "run_data_appeal_status";

	/**
	 * 获取百度地图离线包
	 */
	public final String PREFS_OFFLINE_MAP_BAIDU_LOAD_STAUS = "prefs_offline_baidu_map_load_status";
	public final String PREFS_OFFLINE_MAP_GAODE_LOAD_STATUS = "prefs_offline_map_gaode_load_status";

	public final String OAUTHTIMEDIALOG = "oauthtimedialog";

	public static final String NOW_TIME = "now_time";

	private static final String PREFS_CREATE_ADMIN_DB = "common_data_prefs_create_admin_db";

	public final String PREFS_APP_RUNNGIN_STATUS = "prefs_app_running_status";

	public static final String SPORT_OPERATE_SPORT_AIM = Configs.HTTP_HOST + "/sport/operate_user_aim";
	public static final String SPORT_GET_USER_MODIFY_AIM_INFO = Configs.HTTP_HOST + "/sport/get_user_modify_aim_info";
    public static final String SPORT_AIM_RECOMMEND_AIM = Configs.HTTP_HOST + "/sport_aim/recommend_aim";
    public static final String SPORT_AIM_RUN_AIM = Configs.HTTP_HOST + "/sport_aim/run_aim";
	public static final String SPORT_HISTORY_USER_SPORT_SUMMARY = Configs.HTTP_HOST + "/sport_history/user_sport_summary";
	public static final String GET_ROOM_INFO = Configs.HTTP_HOST + "/multiplayer_sports/room_info";
	public static final String SPORT_REPORT_MULTI_INFO = Configs.HTTP_HOST + "/multiplayer_sports/report_sport_data";
	public static final String SPORT_MULTI_ALL_USERID = Configs.HTTP_HOST + "/multiplayer_sports/sport_record";
	public static final String SPORT_MULTI_FRIEND_RECORD_INFO = Configs.HTTP_HOST + "/multiplayer_sports/other_runner_info";
	public static final String SPORT_MULTI_FRIEND_PATH_INFO = Configs.HTTP_HOST + "/sport/get_runner_path_data";

	private static final String SETTING_AVAILABLE_FLAG = "notify_setting_available";

	private static final String RUN_VERSION_NEW = "run_version_new";
	/**
	 * 定位模式参数
	 */
	public static final String RUN_NEW_API = "run_new_api";
	/**
	 * 视频录制标志
	 */
	public static final String RUN_VIDEO_ENABLE = "run_video_enable";
	private final String PREFS_STEP_COUNTER_TIME = "prefs_step_counter_time";
	private final String PREFS_STEP_COUNTER_STEP = "prefs_step_counter_step";
	private final String HUA_WEI_STEP_TIPS = "hua_wei_step_tips";
    /**
     * 步数校准标识
     */
    public static final String STEP_CHECK = "step_check";
	/**
	 * 摇一摇的切换
	 */
	private static final String SHAKE_SWITCH_STATUS_KEY = "shake_switch_status";
	/**
	 *摇一摇标识
	 */
	public static final String SHAKE_ROCK_SWITCH = "shake_rock_switch";
	private static final String SHAKE_RUNNERID_KEY = "shake_runner_id";

	/**
	 * 提醒
	 */
	private static final String RUN_INNER_FIRST_KEY = "run_inner_first_tip";
	public static final int RUN_INNER_FIRST = 1;
	/**
	 * 步数校准参数
	 */
	public static final String STEP_JUST_MAX = "step_just_max";
	/**
	 * 室内步行新版
	 */
	private static final String NEWSPORT_HEIGHT_STEP_RATE = "newsport_height_step_rate";
	/**
	 * 室内跑步开始和结束帧检测灵敏度参数部分
	 */
	public static final String IN_RUN_DISTANCE_MAX = "in_run_dis_max";
	public static final String IN_RUN_TS_MAX = "in_run_cost_time_max";
	public static final String OUT_RUN_DISTANCE_MAX = "out_run_dis_max";
	public static final String OUT_RUN_TS_MAX = "out_run_cost_time_max";
	public static final String RIDING_DISTANCE_MAX = "riding_dis_max";
	public static final String RIDING_TS_MAX = "riding_cost_time_max";
	/**
	 * 今日目标完成
	 */
	private static final String TODAY_STEP_COMPLETE = "today_step_complete";
	public static final String SPORT_INFO_LIST = "sport_info_list";
	public static final String AI_RETRY_GRADE_SWITCH = "ai_retry_grade_switch";  //AI 非标重评分策略
	private static final String RUN_CIRCLE_AL = "run_circle_al";  //AI 环形校正
	//分享时的背景图片取自 背景index参数
	public static final String STEP_SHARE_BG_SELECT_INDEX = "bg_select_index";
	// AICOACH GBTC
	public static final String AI_COACH_GBTC = "ai_coach_gbtc_tip";


	private static final String NEW_SPORT_HOME_CLICK = "new_sport_home_click";
	private static final String NEW_RUN_MOVE_SENSOR = "new_run_move_sensor";
	private static final String OUTER_RUNNING_NEW_REPORT = "outer_running_new_report";//室外跑记录上报规则
	private static final String RUN_CRASH_VALID_TIMES = "run_crash_valid_times";//有效crash次数
	private static final String RUN_CRASH_VALID_DISTANCE = "run_crash_valid_distance";//有效路径距离
	private static final String RUN_CRASH_TIMES = "run_crash_times";// 记录总次数
	private static final String RUN_START_TIMES = "run_start_times";//运动开始次数
	private static final String RUN_PAUSE_TOTAL_TIMES = "run_pause_total_times";//运动暂停总次数
	private static final String RUN_APP_FREE_RAM = "run_app_free_ram";//可用内存
	private static final String RUN_APP_KEEP_SCREEN_DURATION = "run_app_keep_screen_duration";//保持屏幕亮屏时间
	private static final String RUN_APP_CRASH_REASON = "run_app_crash_reason";//crash原因
	private static final String RUN_START_APP_VERSION = "run_start_app_version";//启动运动时的app_version
	private static final String RUN_CRASH_SCREEN_STATUS = "run_crash_screen_status";
	private static final String RUN_CRASH_CALL_STATUS = "run_crash_call_status";
	private static final String RUN_CRASH_NUMBER_STATUS = "run_crash_number_status";
	private static final String RunUseMapTypeParams = "run_use_map_type";// 运动地图种类
	private static final String RUN_STEP_DETECT_SENSOR_TS = "run_step_detect_sensor_ts";
	private static final String RUN_STEP_DETECT_SENSOR_STEP = "run_step_detect_sensor_step";
	private static final String RUN_FLOAT_WIN_PERMISSION_TS = "run_float_win_permission_ts";

	private static final String INNER_STEP_LENGTH = "step_length";
	private static final String RUNNING_BUTTON_STATUS = "running_button_status";
	private static final String PREFS_RUNNING_RECOVER_VOLUME = "prefs_running_recover_volume";
    public static final String VOICE_BRO_RATE_SETTING_TYPE = "voice_bro_rate_type";
    public static final String VOICE_BRO_RATE_SETTING_VALUE = "oice_bro_rate_type";
	private static final String PREFS_VOICE_RED_POINT_FLAG = "running_voice_red_point_flag";

	public static final String GET_LAST_TIME = Configs.HTTP_HOST + "/yd_shentie/get_last_time";
	public static final String REPORT_RUNNER_INFO = Configs.HTTP_HOST + "/sport/report_runner_info";
	public static final String REPORT_RUNNER_INFO_BRACELET = Configs.HTTP_HOST + "/sport/report_runner_info_bracelet";
	public String getHostUrl() {
		return "https://api.sportapp.example";
	}

	/**
	 * Sport API base read through getApiBaseUrl; it starts from HTTP_HOST at class load and
	 * changes only through setApiBaseUrl, while API_BASE_URL above keeps its initial value.
	 */
	private static String API_BASE_URL_INTERNAL = Configs.HTTP_HOST + "/sport/";

	/**
	 * Starts true and is set to false by loginOut; AtomicBoolean makes the change visible to other
	 * threads without locking.
	 */
	public static final AtomicBoolean isServicingRunning = new AtomicBoolean(true);
	public static final String URL_MOB_CHECK = HTTP_HOST + "/yd_mobsms/need_mob_sms";

	public static final String ICON_CALBANK_PET_URL = "icon_cal_bank_pet_url";
	private static final String WX_STEP_SYNC_PROGRAM_INFO = "wx_sync_program_info";

	private static final String WX_STEP_SYNC_FLAG = "wx_sync_flag";

	public static final String RUN_MOVE_MIN_DIS = "run_move_min_dis";  //运动移动灵敏度
	/**
	 * Cache for getNewSportHeightStepRate in which 0 means not loaded yet, so a stored rate of 0
	 * is read from the table again on every call.
	 */
	private int newSportHeightStepRate = 0;

	public boolean mbNeedFreshUIData = false;

	public static final String FINESS_COURSE_SHARE_URL = "/share/";
	public static final String RANK_URL = "/ranklist/";
	public static final String FITNESS_COURSE_URL = "/ydbody/";
	public static final String FITNESS_PLAN_URL = "/fitness/";

	public static final String APP_KEY_OPEN_SPORT = "app_key_open_sport";
	public static final String APP_KEY_OPEN_TO_TAB = "app_key_open_to_tab";
	public static final String APP_KEY_OPEN_FROM = "app_key_open_from";
	public static final String APP_KEY_SPORT_OPREATE = "app_key_sport_opreate";
	public static final String APP_KEY_OPEN_TO_TAB_PARAM = "app_key_open_to_tab_param";
	public static final String USE_LOCAL_NOTIFY = "use_local_notify";

	/** 首页Tab */
	public static final String APP_TAB_FOOTPOINT = "0";
	/** 挑战Tab */
	public static final String APP_TAB_CHALLENGE = "1";
	/** 动态Tab */
	public static final String APP_TAB_DYNAMIC = "2";
	/** 圈子Tab */
	public static final String APP_TAB_CRICLE = "3";
	/** 我Tab */
	public static final String APP_TAB_ME = "4";

	//每日提交检测到的步数给云端，步数为-1表示用户没有打开过程序，没有产生步数数据
	public static final long STEP_CHECK_REPORT_VAL = -1;

	//注册时图片路径名称
	public static final String REGIST_USER_PORTRAIT_FILE_NAME = "user_portrait.jpg";
	public static final String REGIST_TOPIC_PIC_FILE_NAME = "topic_pic.jpg";
	private static final String USER_PROTOCOL = "user_protocol";
    /**
     * Public statics shared between screens with no synchronization; the int ones start at
     * Integer.MIN_VALUE or Integer.MAX_VALUE, values a caller can test for, and this class never
     * writes any of them after initialization.
     */
    public static String g_mNativeOpenUrl = "";
    public static String g_mNativeParams = "";

	public static int g_mRegistJumpOverInputInfo = 0;

    public static String g_mStrOperateParam = ""; // 运动操作业务参数
    public static int g_mTabOpenSport = Integer.MAX_VALUE; // 是否进入sport模块
    public static int g_mTabId = Integer.MIN_VALUE; //进入Tab
    public static int g_mTabParam = Integer.MIN_VALUE; //Tab业务参数

    public static String g_mstrDestTabParam = "";

    public static int g_mCircleTabID = Integer.MIN_VALUE;
    public static int g_mNativeInt = Integer.MIN_VALUE;    
    public static int g_mNativeIntEx = Integer.MIN_VALUE;    
    public static int resID = -1;
    public static int fuser_id = -1;
    public static String msg = "";
	public static int RUN_REVIEW_MAP_BG = 0x66000000;//回顾页地图遮罩

	/**
	 * AppInstance.uid() is called once, when Configs is initialized, so this name keeps the uid of
	 * that moment for the rest of the process even if the signed-in account changes.
	 */
	public final static String kAccountSharedPref = "shared_pref"+AppInstance.uid();

	public static boolean isVivoWidgetVideoLoad = false;

	public static final String sSync360ADUrl = Configs.HTTP_HOST+"/banner/get_home_banner";
	public static final String SPORT_COIN_ACCOUNT_INFO = Configs.HTTP_HOST+"/cb/yd_cb/cb_account_info_request";
	public static final String SPORT_COIN_DETAIL_LIST = Configs.HTTP_HOST+"/cb/yd_cb/cb_born_list_request_by_status";
	public static final String SPORT_COLLECT_COIN = Configs.HTTP_HOST+"/cb/yd_cb/cb_collected_request";
	public static final String SPORT_CAL_BANK_HOME_PAGE = Configs.HTTP_HOST+"/cb/yd_cb_config/cb_page_config_info_request";
	public static final String SPORT_CAL_BANK_PET_CHAT_TEXT = Configs.HTTP_HOST+"/cb/yd_cb_config/cb_page_text_info_request";

	public static final String SPORT_CAL_BANK_RECORD_LIST = Configs.HTTP_HOST+"/cb/yd_cb/cb_transaction_list_by_record_type";
	public static final String SPORT_CAL_BANK_COIN_INFO = Configs.HTTP_HOST+"/cb/yd_cb_rights/cb_rights_info_request";
	public static final String SPORT_CAL_BANK_COIN_EXCHANGE= Configs.HTTP_HOST+"/cb/yd_cb_rights/cb_exchange_rights_request";
	public static final String SPORT_CAL_RANK_INFO= Configs.HTTP_HOST+"/cb/yd_cb_rank/cb_rank_info_request";
	public static final String SPORT_CAL_RANK_PAGE_CONFIG= Configs.HTTP_HOST+"/cb/yd_cb_rank/cb_rank_page_config_request";
	public static final String SPORT_CAL_LOCATION_INFO= Configs.HTTP_HOST+"/cb/yd_cb_rank/cb_location_info_request";
	public static final String URL_CB_BORN_CAL_COIN_VALUE_BY_SPORT_TYPE = Configs.HTTP_HOST+"/cb/yd_cb/cb_born_calorie_coin_value_by_sport_type";
	public static final String URL_CAL_CITY_TEAM_RANK = Configs.HTTP_HOST+"/enterprise/get_department_steps_ranklist";
	public static final String URL_CAL_CITY_TALENT_RANK = Configs.HTTP_HOST+"/enterprise/get_user_steps_ranklist";
	public static final String URL_CB_PAGE_CONFIG_OPTIONS = Configs.HTTP_HOST+"/cb/yd_cb_config/cb_page_config_options_request";
	public static final String SPORT_CAL_BANK_HOME_PAGE_CONFIG_INFO_V2 = Configs.HTTP_HOST+"/cb/yd_cb_config/cb_page_config_info_request_v2";
	public static final String URL_CAL_CITY_RANK_PRAISE = Configs.HTTP_HOST+"/enterprise/praise";


	/*神铁环数据上传给服务器和获取*/
	public static final String GET_BRACELET_INFO = Configs.HTTP_HOST + "/yd_shentie/get_bracelet_info";
	public static final String REPORT_HEART_RATE = Configs.HTTP_HOST + "/yd_shentie/report_heart_rate";
	public static final String GET_HEART_RATE = Configs.HTTP_HOST + "/yd_shentie/get_heart_rate";
	public static final String REPORT_BRACELET_SLEEP = Configs.HTTP_HOST + "/yd_shentie/report_bracelet_sleep";
	public static final String GET_BRACELET_SLEEP = Configs.HTTP_HOST + "/yd_shentie/get_bracelet_sleep";
	public static final String REPORT_BRACELET_TEMPERATURE = Configs.HTTP_HOST + "/yd_shentie/report_bracelet_temperature";
	public static final String GET_BRACELET_TEMPERATURE = Configs.HTTP_HOST + "/yd_shentie/get_bracelet_temperature";
	public static final String REPORT_BRACELET_CALORIC = Configs.HTTP_HOST + "/yd_shentie/report_bracelet_caloric";

	public static String appLaunchSource = "";

	/**
	 * Run modes stored by saveLastRunMode; getLastRunMode falls back to RUN_MODE_OUT when nothing
	 * valid is stored.
	 */
	public static final int RUN_MODE_INNER = 1;
	public static final int RUN_MODE_OUT = 2;
	private static final String TRICK_COUNT = "trick_count";

	/**
	 * 开机启动时间
	 */
	public static final String AUTO_START = "auto_start";

	public static final String WEIXIN_SYNC_URL = Configs.HTTP_HOST + "/upload_step_info_wx/";
	public static final String WEIXIN_TOKEN = Configs.API_BASE_URL + "get_user_wx_device_ticket";
	public static final String PORTRAIT_URL_PREFIX_1 = Configs.HTTP_HOST + "/sport/get_head?user_id=";//头像
	public static final String API_CIRCLE_HOT_URL = Configs.HTTP_HOST + "/circle_hot/";
	public static final String KIND_POSTER_URL_PREFFIX = Configs.HTTP_HOST + "/sport_static/kind/kind_";

	/**
	 * 有新的跑步活动
	 */
	private String Run_Flag = "run_flag_info";

	/**
	 * 检查是否有最新运动
	 */
	public boolean isNewRun() {
		return getBooleanData(Run_Flag, true);
	}

	/**
	 * 记录新的活动
	 */
	public void hasNewRun() {
		saveBooleanData(Run_Flag, true);
	}

	/**
	 * 拉取完活动后，清除活动标志
	 */
	public void clearNewRun() {
		saveBooleanData(Run_Flag, false);
	}

	public void removeRun() {
		// Writes an empty string rather than deleting the row, so the next isClearRunData reads
		// the runner id as -1 and compares that with the stored user id.
		removeKey("runner");
	}

	/** 存储偏好名称 **/
	private static final String PREFS_NAME = "common_data_prefs";

	// 修改运动封面图标志
	private static final String PREFS_MODIFY_HOME_BG = "prefs_modify_home_bg";

	private final String PREFS_OPEN_ENFORCE_CAL_STEP = "prefs_open_enforce_step";
	// 个性语音的对象
	private static final String VOICE_TYPE = "VOICE_TYPE";
	// 个性语音对象的名字
	private static final String VOICE_TYPE_STRING = "VOICE_TYPE_STRING";
	public static final String APP_OPEN_FROM_MARKET_ACTIVITY = "market_activity";
	public static final String APP_OPEN_FROM_VIVO_WIDGET_FITNESS = "huaweizhinengyuyin";

	// 百度统计
	public static final String BAIDUGAIYAO = "baidu_map_gaiyao";
	public static final String BAIDUCOUNT = "baidu_map_count";
	public static final String GAODEGAIYAO = "gaode_map_gaiyao";
	public static final String GAODECOUNT = "gaode_map_count";

	// 钱包的升级红点去除
	public static final String FIRST_WALLET_ACTIVITY = "first_wallet_in";

	public static final String MEDAL_GRID_INFO = "person_grid_info";
	public static final String MEDAL_GRID_TIME = "person_grid_time";

	private static final String KOL_VIDEO = "kol_video";  //视频达人计划

	/**
	 * 两个当天累计步数
	 */
	public static final String SYN_WALK_DATA = "syn_walk_data";
	private static final String FAST_SPORT_CONFIG = "fast_sport_config";

	public static final String APP_CAL_BANK_LATEST_VERSION_INFO = "app_cal_bank_latest_version_info";
	public static final String APP_CAL_BANK_CURRENT_VERSION_NAME = "app_cal_bank_current_version_name";

	private static final String LAST_RUN_MODE = "last_run_mode";
	private static final String AI_EFFECT_LOTTIE_STATUS = "ai_effect_lottie_status";
	private static final String DOCTOR_TOOLS_CONFIGS = "doctor_tools_configs";
	private static final String COMPOSITE_SYNC_ID = "composite_sync_id";
	public static final String PREFS_STEP_DETECTOR_NO_SENSOR_CNT = "prefs_step_detector_no_sensor_cnt";
	public static final String PREFS_STEP_DETECTOR_NO_SENSOR_RECORD_STEP = "prefs_step_detector_no_sensor_record_step";
	public static final String PREFS_STEP_DETECTOR_NO_SENSOR_RECORD_TIME = "prefs_step_detector_no_sensor_record_time";
	private static final String PREFS_OPEN_DEVICE_ID = "prefs_open_device_id";
	public static final String PREFS_STEP_DETECTOR_NO_SENSOR_SCREEN_OFF = "prefs_step_detector_no_sensor_screen_off";
	private static final String PREFS_BEAT_SWITCH = "PREFS_BEAT_SWITCH";
	private static final String PREFS_BEAT_COUNT = "PREFS_BEAT_COUNT";
	private static final String PREFS_HAS_SHOW_BEAT_TIP = "PREFS_HAS_SHOW_BEAT_TIP";

	private static final String PREFS_CAMERA_PIC_CROP_WIDTH = "prefs_camera_pic_crop_width";
	private static final String PREFS_CAMERA_PIC_CROP_HEIGHT = "prefs_camera_pic_crop_height";
	private static final String PREFS_CAMERA_PIC_CROP_MAX_SIZE = "prefs_camera_pic_crop_max_size";
	private static final String PREFS_HX_MSG_SOUND = "prefs_hx_msg_sound";
	private static final String PREFS_HX_MSG_VIBRATE = "prefs_hx_msg_vibrate";

	private static final String PREFS_HX_MSG_VI_SOUND = "prefs_hx_msg_vi_sound";

	private static final String PREFS_HX_MSG_RUN_VI_SOUND = "prefs_hx_msg_run_vi_sound";

	public final static String PREFS_HX_PASSWORD = "prefs_hx_password";

	public final static String PREFS_INVITE_USER_ID = "prefs_invite_user_id";

	private static final String HUAWEI_HIHEALTH_AUTH_STATUS = "huawei_hihealth_auth_status";
	private static final String HUAWEI_HIHEALTH_AUTH_TS = "huawei_hihealth_auth_ts";
	private static final String HUAWEI_HEALTH_SWITCH_V2 = "huawei_health_switch_v2";

	private static final String CONF_SDK_3005_SWITCH = "conf_sdk_3005_switch";

	public static final String PREFS_SHOW_CUSTOM_NOTIFIC_ID = "prefs_show_custom_notific_id";

	public static final String RUN_WAKE_HOLD_SWITCH = "run_wake_hold_switch"; //运动唤醒保持开关

	public static final String PREFS_RUN_TRAIN_SPEED = "prefs_run_train_speed";

	public static final String PREFS_CORRECT_VALUE = "prefs_correct_value"; //校正值

    public final static String DATE_SPLIT_FLAG = "-";   //日期符号
    public final static String TIME_SPLIT_FALG = ":";   //时间处理符号

	public static final String AD_360_REPORT_TYPE = "ad_360_report_type";
	public static final String AI_IMAGE_SHARE_IS = "image_share_is";
	public static final String ALARM_SERVICE_DELAY_TIME_ACTION = "alarm_service_delay_time_action";
	public static final String ALARM_SERVICE_DELAY_TIME_VALUE = "alarm_service_delay_time_value";
	public static final String BANDHT = "HT";
	public static final String BANDV1 = "V1";
	public static final String BANDY1 = "Y1";
	public static final String BANDYH = "YH";
	private static final String BYTEDANCE_LIC = "bytedance_lic";
	private static final String COMPOSITE_FIRST_AGAIN = "composite_first_again";
	private static final String COMPOSITE_SHOW_USER_INFO = "composite_show_user_info";
	public static final String CONF_ZT_COPY_TS = "conf_zt_copy_ts";
	public static final String CONF_ZT_PARAM = "conf_zt_param";
	public static final String DAY_FITNESS_DETAIL_DAY_INDEX = "day_fitness_detail_day_index";
	public static final String DAY_FITNESS_DETAIL_FITNESS_ID = "day_fitness_detail_fitness_id";
	public static final String DAY_FITNESS_DETAIL_SPORT_TYPE = "day_fitness_detail_sport_type";
	public static final int DISCUSSION_TREE_ROOT_ID = 0;
	public static final String FITNESS_ID = "fitness_id";
	public static final String FITNESS_IS_MY_PLAN = "fitness_is_my_plan";
	public static final String FITNESS_MAIN_TITLE = "fitness_main_titla";
	public static final String FOLLOW_REPORT_INFO = "follow_report_info";
	public static final int FOOTPOINT_VAL_FOOT = 0;
	public static final int FOOTPOINT_VAL_RUN = 1;
	public static final int FOOTPOINT_VAL_FITNESS = 2;
	public static final int FOOTPOINT_VAL_CYCLING = 3;
	public static final int FOOTPOINT_VAL_TREASURE = 4;
	public static final int FOOTPOINT_VAL_WALKING = 5;
	public static final String HIKING_MOVE_MIN_DIS = "hiking_move_min_dis";
	private static final String LOC_VALID_GPS_MAX_VAL = "loc_valid_gps_max";
	private static final String NEW_TOAST = "new_toast";
	private static final String NICK = "nick";
	public static final String PREFS_AUTO_RECORD_CLOSE = "prefs_auto_record_close";
	public static final String PREFS_AUTO_RECOVERY = "prefs_auto_recovery";
	public static final String PREFS_CONTACT_UP = "prefs_contact_up";
	private static final String PREFS_FEEDBACK_UPLOAD_EXCEPTION_TS = "prefs_feedback_upload_exception_ts";
	public static final String PREFS_HARDWARESTEP_LAST_START_TS = "hardware_step_last_start_ts";
	private static final String PREFS_HARDWARE_STEP_SENSOR_CALLBACK = "prefs_hardware_step_sensor_callback";
	private static final String PREFS_HARDWARE_STEP_SOFT_CHECK = "prefs_hardware_step_soft_check";
	public static final String PREFS_HX_INIT_SUCCESS = "prefs_hx_init_success";
	public static final String PREFS_HX_LOGIN_SUCCESS = "prefs_hx_login_success";
	public static final String PREFS_INDEX_FRESH = "prefs_index_fresh";
	public static final String PREFS_MAIN_VIEW_TAB_INDEX = "prefs_main_view_tab_index";
	public static final String PREFS_OAUTH_ACCESS_TOKEN = "prefs_oauth_access_token";
	public static final String PREFS_OAUTH_OPENID = "prefs_oauth_openid";
	public static final String PREFS_PERSON_LOGIN_WAY = "prefs_person_login_way";
	public static final String PREFS_PROTOCOLDIALOG_SWITCH = "prefs_usr_protocol_switch";
	public static final String PREFS_SETTING_MSG_CLOSE_NOTIFY = "prefs_setting_msg_close_notify";
	public static final String PREFS_SPORT_TARGET = "prefs_sport_target";
	public static final String PREFS_TIP_RUN_TYPE = "prefs_tip_run_type";
	public static final String PREFS_USER_DAY_MATCH_AIM = "prefs_user_day_match_aim";
	private static final String PREFS_VIP_PATH_SHARE_EXPERIENCE = "prefs_vip_path_share_experience";
	private static final String PREFS_VOICE_SWITCH = "PREFS_VOICE_SWITCH";
	public static final String PREFS_VOICE_TYPE = "prefs_voice_type";
	private static final String PREFS_WEB_UPLOAD_CALLBACK = "prefs_web_upload_callback";
	public static final String PREFS_WEB_UPLOAD_FILE_PATH = "prefs_web_upload_file_path";
	public static final String PREFS_WEB_UPLOAD_SOURCE = "prefs_web_upload_source";
	public static final String PREFS_XIAO_MI_REG_ID = "prefs_xiao_mi_reg_id";
	public static final int RIDE_VALID_MIN_DISTANCE = 200;
	public static final int RUN_VALID_MIN_DISTANCE = 40;
	public static final String SAVE_TREASURE_HUNT_STATUS_KEY = "treasure_hunt_status";
	private static final String SEARCH_VIDEO = "search_video";
	private static final String TIP_NOTIFY_BANNER_SHOWN_FLAG = "tip_notify_banner_shown_flag";
	public static final String TOPIC_REPORT_INFO = "topic_report_info";
	public static final String WALLET_CASH_MONEY = "wallet_cash_money";
	public static final String WALLET_MONEY = "walletmoney";
	private static final String WEB_DOWNLOAD_FILE_ID = "web_download_file_id";
	private static final String WEB_DOWNLOAD_FILE_NAME = "web_download_file_name";
	public static final String WELCOM_AD_SWITCH = "welcome_ad_switch";
	public static final String TALSARO_CHANNEL_ID = "com.yueodng.sport.notification.channel";

	/**
	 * In-memory flag with no persistence; it starts false in every process.
	 */
	private boolean infoCollectFlagShow;
	private String mOpenId = null;
	private String mTokenId = null;
	private int aspectX = 1;
	private int aspectY = 1;
	private final String PREFS_RUN_LOCK_SCREEN = "prefs_run_lock_screen";
	private final String PREFS_RUN_RECORD_PRIVACY = "prefs_run_record_private";
	private final String PREFS_KEEP_SCREEN_ON = "prefs_keep_screen_on";
	private final String PREFS_USER_INFO_IS_LOGIN = "common_data_prefs_user_info_is_login";
	private final String PREFS_SHAKE_WAIT = "common_data_prefs_shake_wait";
	private final String PREFS_CROP_IMG_FILE_PATH = "prefs_crop_img_file_path";
	private final String NOTIFICATION_CLICK_ID = "notification_click_id";
	public final String PREFS_WEB_PAGE_SHARE_TITLE = "prefs_web_page_share_title";
	public final String PREFS_WEB_PAGE_SHARE_CONTENT = "prefs_web_page_share_content";
	public final String PREFS_WEB_PAGE_SHARE_URL = "prefs_web_page_share_url";
	public final String PREFS_WEB_PAGE_SHARE_ICON = "prefs_web_page_share_icon";
	public final String PREFS_WEB_PAGE_SHARE_WXCIRCLE_CONTENT = "prefs_web_page_share_wxcircle_content";
	public final String PREFS_WEB_PAGE_SHARE_QQ_TITLE = "prefs_web_page_share_qq_title";
	public final String PREFS_WEB_PAGE_SHARE_QQ_CONTENT = "prefs_web_page_share_qq_content";
	public final String PREFS_WEB_PAGE_SHARE_QZONE_TITLE = "prefs_web_page_share_qzone_title";
	public final String PREFS_WEB_PAGE_SHARE_QZONE_CONTENT = "prefs_web_page_share_qzone_content";
	public final String PREFS_WEB_PAGE_SHARE_WB_TITLE = "prefs_web_page_share_wb_title";
	public final String PREFS_WEB_PAGE_SHARE_WB_CONTENT = "prefs_web_page_share_wb_content";
	public final String PREFS_WEB_PAGE_SHARE_IMG_URL = "prefs_web_page_share_img_url";
	public final String PREFS_WEB_PAGE_SHARE_To = "prefs_web_page_share_to";
	public final String PREFS_WEB_PAGE_SHARE_LINK = "prefs_web_page_share_link";
	public final String DEVICE_LONG_DISTANCE_LOST_REMIND = "device_long_distance_lost_remind";
	/**
	 * Cached channel, so createNotificationChannel builds and registers it at most once per
	 * instance; it stays null below API 26.
	 */
	private NotificationChannel notificationChannel = null;


    public void setUpdateData(boolean isUpdata) {
        saveBooleanData(APP_SETTING_UPDATE, isUpdata);    
    }

    public boolean getAppSettingUpdate() {
        return getBooleanData(APP_SETTING_UPDATE, false);
    }

    /** 读取后重置刷新标志 */
    public boolean isIndexFresh() {

        // The read and the reset are separate table calls: the first call after a true write
        // returns true, and every later call returns false until the flag is set again.
        boolean result = getBooleanData(PREFS_INDEX_FRESH, false);
        saveBooleanData(PREFS_INDEX_FRESH, false);
        return result;
    }

    public void setMapBg(int k) {
        saveIntData(MAP_INT, k);
    }

    public int getMapBg() {
        return getIntData(MAP_INT, 0);
    }
    public void savaInnerStepLength(float length){

        saveFloatData(INNER_STEP_LENGTH,length);
    }
    /**
     * Uses the one-argument getFloatData, so with nothing valid stored this returns 1, not 0.
     */
    public float getInnerStepLength(){

        return getFloatData(INNER_STEP_LENGTH);
    }

    public void savaInnerTips(){

        // Writes 1 as a one-way marker; getInnerTips is true only for exactly 1, and no method
        // here sets it back.
        saveIntData(RUN_INNER_FIRST_KEY,1);
    }
    public boolean getInnerTips(){

        return getIntData(RUN_INNER_FIRST_KEY,0)==1;
    }

    public boolean isShakeWait() {

        return getBooleanData(PREFS_SHAKE_WAIT, false);
    }
	public void setShakeWait(boolean flags) {

		saveBooleanData(PREFS_SHAKE_WAIT,flags);
	}
    public void setBytedanceLic(String lic) {
        saveStringData(BYTEDANCE_LIC,lic);
    }

    public String getBytedanceLic() {
        return getStringData(BYTEDANCE_LIC,"");
    }

    public void setRunMotionCheck(int value){
        saveIntData(RUN_MOTION_CHECK,value);
    }

    public boolean isRunMotionCheck(){
        // True only for a stored value of exactly 1; any other value passed to setRunMotionCheck,
        // such as 2, reads as false.
        return getIntData(RUN_MOTION_CHECK,0)==1;
    }

    public void setNewRunMoveSensor(int value){
        saveIntData(NEW_RUN_MOVE_SENSOR,value);
    }

    public int getNewRunMoveSensor(){
        return  getIntData(NEW_RUN_MOVE_SENSOR,0);
    }

    public void updatePersonTabNotifItemNum(int num ){

        // Adds a signed delta and clamps at zero: stored 2 plus -5 gives -3, which is saved as 0.
        // A sum past Integer.MAX_VALUE wraps negative in int arithmetic and is also saved as 0.
        int updateNum = getPersonTabNotifyItemNum() + num;
        saveIntData(PREFS_PERSON_TAB_NOTIFY_NUM_ITEM_KEY,  updateNum >= 0 ? updateNum : 0);
    }

    public int getPersonTabNotifyItemNum(){
        return getIntData(PREFS_PERSON_TAB_NOTIFY_NUM_ITEM_KEY, 0);
    }

    public void initPersonTabNotifyItemNum(int num ){

        // Replaces the count instead of adding to it; a negative argument is stored as 0.
        saveIntData(PREFS_PERSON_TAB_NOTIFY_NUM_ITEM_KEY,
                num >= 0 ? num : 0);
    }

    public void updatePersonTabNotifyFriendNum(int num ){

        // Same clamped-delta rule as the item counter: stored 1 plus -3 saves 0, and stored 1 plus
        // 4 saves 5.
        int updateNum = getPersonTabNotifyFriendNum() + num;
        saveIntData(PREFS_PERSON_TAB_NOTIFY_NUM_FRIEND_KEY,
                updateNum >= 0 ? updateNum : 0);
    }

    public int getPersonTabNotifyFriendNum(){
        return getIntData(PREFS_PERSON_TAB_NOTIFY_NUM_FRIEND_KEY, 0);
    }

    public void initPersonTabNotifyFriendNum(int num ){

        saveIntData(PREFS_PERSON_TAB_NOTIFY_NUM_FRIEND_KEY,
                num >= 0 ? num : 0);
    }

    public void updatePersonTabNotifMsgNum(int num ){

        // Same clamped-delta rule as the other person-tab counters, applied to the message count.
        int updateNum = getPersonTabNotifyMsgNum() + num;
        saveIntData(PREFS_PERSON_TAB_NOTIFY_NUM_MSG_KEY,
                updateNum >= 0 ? updateNum : 0);
    }

    public int getPersonTabNotifyMsgNum(){
        return getIntData(PREFS_PERSON_TAB_NOTIFY_NUM_MSG_KEY, 0);
    }

    public void initPersonTabNotifyMsgNum(int num ){

        saveIntData(PREFS_PERSON_TAB_NOTIFY_NUM_MSG_KEY,
                num >= 0 ? num : 0);
    }

    public void updatePersonTabNullItemNum(int num){

        // Same clamped-delta rule, applied to the null-item count; the init method overwrites,
        // while this one adds.
        int updateNum = getPersonTabNullItemNum() + num;
        saveIntData(PREFS_PERSON_TAB_NULL_ITEM_KEY,
                updateNum >= 0 ? updateNum : 0);
    }

    public int getPersonTabNullItemNum(){
        return getIntData(PREFS_PERSON_TAB_NULL_ITEM_KEY, 0);
    }

    public void initPersonTabNullItemNum(int num ){

        saveIntData(PREFS_PERSON_TAB_NULL_ITEM_KEY,
                num >= 0 ? num : 0);
    }

    public void saveAppRunningStatus(int status){
        saveIntData(PREFS_APP_RUNNGIN_STATUS, status);
    }

    public boolean isAppRunningStatus(){

        // Any stored status other than APP_RUNNING_NONE counts as running; a missing or unparsable
        // value falls back to APP_RUNNING_NONE and reads as not running.
        return getIntData(PREFS_APP_RUNNGIN_STATUS, APP_RUNNING_NONE) != APP_RUNNING_NONE;
    }

    public void initHardwareStepSensorCallback(){
        // Resets the marker to 0; setHardwareStepSensorCallback writes 1, and
        // haveHardwareStepSensorCallback is true only for exactly 1, so an unset key reads as no
        // callback.
        saveIntData(PREFS_HARDWARE_STEP_SENSOR_CALLBACK, 0);
    }

    public void setHardwareStepSensorCallback(){
        saveIntData(PREFS_HARDWARE_STEP_SENSOR_CALLBACK, 1);
    }

    public boolean haveHardwareStepSensorCallback(){
        return getIntData(PREFS_HARDWARE_STEP_SENSOR_CALLBACK, 0) == 1;
    }

    public float getSpeed(){
        // Uses the one-argument getFloatData, so an unset speed or correction value reads as 1.
        return getFloatData(PREFS_RUN_TRAIN_SPEED);
    }
    public void saveSpeed(float speed){
         saveFloatData(PREFS_RUN_TRAIN_SPEED, speed);
    }

    public float getCorrectValue(){
        return getFloatData(PREFS_CORRECT_VALUE);
    }

    public void saveCorrectValue(float value){

    	// 越界则默认1.0
		float min = 0.5f;
		float max = 2.0f;
		try {
			// Bounds come from the module parameters corrent_max_value and corrent_min_value, with
			// 2.0 and 0.5 as fallbacks. Max is read first, so if only the min lookup throws, the
			// new max is kept with the default min; a null module throws here and leaves both
			// defaults.
			max = ModuleHub.moduleUmeng().getUmengParams("corrent_max_value", 2.0f);
			min = ModuleHub.moduleUmeng().getUmengParams("corrent_min_value", 0.5f);
		}catch(Exception e) {
			e.printStackTrace();
		}

        // The accepted range is half-open, [min, max): with the defaults, 0.5 and 1.99 are stored
        // as given, while 0.49 and 2.0 are replaced by 1.0. If the parameters give min >= max,
        // every value becomes 1.0.
        saveFloatData(PREFS_CORRECT_VALUE,   (value < min || value >= max) ? 1.0f : value);

    }

	/**
	 * Run diagnostic counters and values; each getter falls back to 0, and the counts and the RAM
	 * figure are stored as long so large values keep their full range.
	 */
	public void setRunCrashValidTimes(long times){
		saveLongData(RUN_CRASH_VALID_TIMES,times);
	}

	public long getRunCrashValidTimes(){
		return getLongData(RUN_CRASH_VALID_TIMES,0);
	}

	public void setRunCrashValidDistance(int dis){
		saveIntData(RUN_CRASH_VALID_DISTANCE,dis);
	}

	public int getRunCrashValidDistance(){
		return getIntData(RUN_CRASH_VALID_DISTANCE,0);
	}

	public void setRunCrashTimes(long times){
		saveLongData(RUN_CRASH_TIMES,times);
	}

	public long getRunCrashTimes(){
		return getLongData(RUN_CRASH_TIMES,0);
	}

	public void setRunStartTimes(long times){
		saveLongData(RUN_START_TIMES,times);
	}

	public long getRunStartTimes(){
		return getLongData(RUN_START_TIMES,0);
	}

	public void setRunPauseTotalTimes(long times){
		saveLongData(RUN_PAUSE_TOTAL_TIMES,times);
	}

	public long getRunPauseTotalTimes(){
		return getLongData(RUN_PAUSE_TOTAL_TIMES,0);
	}

	public void setRunAppFreeRam(long ram){
		saveLongData(RUN_APP_FREE_RAM,ram);
	}

	public long getRunAppFreeRam(){
		return getLongData(RUN_APP_FREE_RAM,0);
	}

	public void setRunAppKeepScreenDuration(int dur){
		saveIntData(RUN_APP_KEEP_SCREEN_DURATION,dur);
	}

	public int getRunAppKeepScreenDuration(){
		return getIntData(RUN_APP_KEEP_SCREEN_DURATION,0);
	}

	public void setRunAppCrashReason(String re){
		saveStringData(RUN_APP_CRASH_REASON,re);
	}

	public String getRunAppCrashReason(){
		return getStringData(RUN_APP_CRASH_REASON,"");
	}
	public void setRunStartAppVersion(String versionName) {
		// Null or empty names are ignored and the previously stored version stays;
		// getRunStartAppVersion returns "" only when nothing was ever stored.
		if (TextUtils.isEmpty(versionName)) {
			return;
		}
		saveStringData(RUN_START_APP_VERSION, versionName);
	}

	public int getAi_coach_body_part_switch() {
		// Literal keys with a default of -1, so a never-set switch can be told apart from an
		// explicit 0. The zoom switch is stored under ai_coach_zoom_preview.
		return getIntData("ai_coach_body_part_switch", -1);
	}

	public void setAi_coach_body_part_switch(int ai_coach_body_part_switch) {
		saveIntData("ai_coach_body_part_switch", ai_coach_body_part_switch);
	}

	public int getAi_coach_zoom_switch() {
		return getIntData("ai_coach_zoom_preview", -1);
	}

	public void setAi_coach_zoom_switch(int ai_coach_body_part_switch) {
		saveIntData("ai_coach_zoom_preview", ai_coach_body_part_switch);
	}

	public int getAi_coach_zoom_Angel() {
		return getIntData("ai_coach_zoom_Angel", -1);
	}

	public void setAi_coach_zoom_Angel(int ai_coach_body_part_switch) {
		saveIntData("ai_coach_zoom_Angel", ai_coach_body_part_switch);
	}

	public String getRunStartAppVersion() {
		return getStringData(RUN_START_APP_VERSION, "");
	}

	public void setRunCrashScreenStatus(int status){
		saveIntData(RUN_CRASH_SCREEN_STATUS,status);
	}

	public int getRunCrashScreenStatus(){
		return getIntData(RUN_CRASH_SCREEN_STATUS,0);
	}

	public void setRunCrashCallStatus(int status){
		saveIntData(RUN_CRASH_CALL_STATUS,status);
	}

	public int getRunCrashCallStatus(){
		return getIntData(RUN_CRASH_CALL_STATUS,0);
	}

	public void setRunCrashNumberStatus(int status){
		saveIntData(RUN_CRASH_NUMBER_STATUS,status);
	}

	public int getRunCrashNumberStatus(){
		return getIntData(RUN_CRASH_NUMBER_STATUS,0);
	}

	public void setRunCircleAl(int status){
		saveIntData(RUN_CIRCLE_AL,status);
	}

	public int getRunCircleAl(){
		return getIntData(RUN_CIRCLE_AL,0);
	}

	public void setSensorBegin(int value) {
		saveIntData(SENSOR_BEGIN_RUN, value);
	}

	public int getSensorBeign() {
		// The value comes from the module parameter begin_sensor_distance, with 2000 when the
		// parameter is absent or the module is null; the settings table is not read here.
		if (ModuleHub.moduleUmeng() == null) {
			return 2000;
		}
		return ModuleHub.moduleUmeng().getUmengParams("begin_sensor_distance", 2000);
	}

	public void setSensorEnd(int value) {
		saveIntData(SENSOR_END_RUN, value);
	}

	public int getSensorEnd() {
		// Same pattern with end_sensor_distance and a fallback of 3000.
		if (ModuleHub.moduleUmeng() == null) {
			return 3000;
		}
		return ModuleHub.moduleUmeng().getUmengParams("end_sensor_distance", 3000);
	}

	public void clearVipFlag() {
		saveIntData(VIP_FLAG, 0);
	}

	public void saveLoginWay(int set) {
		saveIntData(PREFS_PERSON_LOGIN_WAY, set);
	}

	public int getLoginWay() {
		return getIntData(PREFS_PERSON_LOGIN_WAY, 0);
	}

	/**
	 * version update tip
	 */
	private static final String VERSION_UPDATE_APPRAISE = "version_update_appraise";
	private static final String VERSION_UPDATE_NOTICE = "version_update_notice";
	/**
	 * Thresholds: getVersionUpdateAppraise turns true once its counter reaches 3, and
	 * getVersionUpdateNotice once its counter reaches 7.
	 */
	private final int APPRAISE_SHOW_CNT = 3;
	private final int NOTICE_SHOW_CNT = 7;

	public boolean getVersionUpdateAppraise() {
		return getIntData(VERSION_UPDATE_APPRAISE, 0) >= APPRAISE_SHOW_CNT;
	}

	public void updateVersionUpdateAppraise() {
		// Adds one per call: starting from an empty key, the third call makes
		// getVersionUpdateAppraise return true, and the counter keeps growing past the threshold.
		saveIntData(VERSION_UPDATE_APPRAISE, getIntData(VERSION_UPDATE_APPRAISE, 0) + 1);
	}

	public void closeVersionUpdateAppraise() {
		// Jumps the counter straight to the threshold so the getter reads true at once;
		// closeVersionUpdateNotice does the same with 7.
		saveIntData(VERSION_UPDATE_APPRAISE, APPRAISE_SHOW_CNT);
	}

	public boolean getVersionUpdateNotice() {
		return getIntData(VERSION_UPDATE_NOTICE, 0) >= NOTICE_SHOW_CNT;
	}

	public void updateVersionUpdateNotice() {
		saveIntData(VERSION_UPDATE_NOTICE, getIntData(VERSION_UPDATE_NOTICE, 0) + 1);
	}

	public void closeVersionUpdateNotice() {
		saveIntData(VERSION_UPDATE_NOTICE, NOTICE_SHOW_CNT);
	}

	public void saveToken(String token) {
		// Caches the token in mTokenId for getIsTokenEmpty, then persists it; getToken always
		// reads the table again instead of returning the cached field.
		mTokenId = token;
		SetttingDBHelper.getIntance(mContext).saveKeyValue(PREFS_OAUTH_ACCESS_TOKEN, token);
	}

	public String getToken() {
		return SetttingDBHelper.getIntance(mContext).getKeyValue(PREFS_OAUTH_ACCESS_TOKEN);
	}

	public void setStepBgIndex(String Index){

		saveStringData(STEP_SHARE_BG_SELECT_INDEX, Index);
	}
	public String getStepBgIndex() {

		// With nothing stored, the fallback is the same text as the key name itself, so callers
		// see "bg_select_index" rather than an empty string.
		return getStringData(STEP_SHARE_BG_SELECT_INDEX, "bg_select_index");
	}

	public void saveOpenId(String openid) {
		// Same pattern as saveToken: mOpenId is cached for getIsTokenEmpty, and the table holds
		// the lasting copy.
		mOpenId = openid;
		SetttingDBHelper.getIntance(mContext).saveKeyValue(PREFS_OAUTH_OPENID, openid);
	}

	public String getOpenId() {
		return SetttingDBHelper.getIntance(mContext).getKeyValue(PREFS_OAUTH_OPENID);
	}

	/**
	 * 调用开机启动时间
	 */
	public void setAutoStartTime(long time) {
		saveLongData(AUTO_START, time);
	}

	/** 获取开机启动时间 */
	public long getLastAutoStartTime() {
		// An unset value reads as 0 through the one-argument getLongData.
		return getLongData(AUTO_START);
	}

	/** 关闭自动恢复运动 */
	public void closeRun() {
		// Only writes false; no getter for PREFS_AUTO_RECOVERY appears in this class.
		saveBooleanData(PREFS_AUTO_RECOVERY, false);
	}

	/*
	 * 华为返回开关
	 */

	public void setHuaWei(boolean flags) {
		saveBooleanData(PREFS_HUAWEI_BACK, flags);
	}

	public boolean getHuaWei() {
		return getBooleanData(PREFS_HUAWEI_BACK, false);
	}
	
	public void setPersonalVoiceType(int type){
		saveIntData(VOICE_TYPE, type);
	}

	public void clearPersonalVoiceType(){
		// Resets to DEFAULT_VOICE_TYPE_ID (11), the same value getPersonalVoiceType returns when
		// nothing is stored, so clearing and never setting look alike.
		saveIntData(VOICE_TYPE, DEFAULT_VOICE_TYPE_ID);
	}
	public int getPersonalVoiceType(){
		return getIntData(VOICE_TYPE, DEFAULT_VOICE_TYPE_ID);
	}
	public void clearPersonalVoiceTypeString(){
		saveStringData(VOICE_TYPE_STRING, DEFAULT_VOICE_TYPE_STRING);
	}
	public void setPersonalVoiceTypeString(String str){
		saveStringData(VOICE_TYPE_STRING, str);
	}
	public String getPersonalVoiceTypeString(){
		return getStringData(VOICE_TYPE_STRING, DEFAULT_VOICE_TYPE_STRING);
	}
	public void setDefaultRunLockScreen(){}

	public int getShareGray(){
		return getIntData("share_gray",-1);
	}

	public void setShareGray(int gray){
		saveIntData("share_gray",gray);
	}

	public String getShareUrl(){
		return getStringData("shareurl","");
	}

	public void setShareUrl(String shareUrl){
		saveStringData("shareurl",shareUrl);
	}

	public void setVipFlag(int vipFlag) {
		saveIntData(VIP_FLAG, vipFlag);
	}

	public int getVipFlag() {
		return getIntData(VIP_FLAG, 0);
	}

	public int getCashMoney() {
		return getIntData(WALLET_CASH_MONEY, 0);
	}

	public void saveCashMoney(int money) {
		saveIntData(WALLET_CASH_MONEY, money);
	}

	public int getWallet() {
		return getIntData(WALLET_MONEY, 0);
	}

	public void saveWallet(int money) {
		saveIntData(WALLET_MONEY, money);
	}

	public String getHomepageMallUrl() {
		return getStringData(HOMEPAGE_MALL_URL, "");
	}

	public void setHomepageMallUrl(String homepageMallUrl) {
		saveStringData(HOMEPAGE_MALL_URL, homepageMallUrl);
	}

	public String getHomepageMallIcon() {
		return getStringData(HOMEPAGE_MALL_ICON, "");
	}

	public void setHomepageMallIcon(String homepageMallIcon) {
		saveStringData(HOMEPAGE_MALL_ICON, homepageMallIcon);
	}

    /**用用户ID作为判断依据，用来做数据清除操作**/
    public boolean isClearRunData() {
        // Both reads fall back to -1. On a mismatch the current user id is copied to "runner" and
        // true is returned once; the next call sees equal values and returns false. Example:
        // runner 5 and user 7 save 7 and return true, and a repeat call returns false.
        if (getIntData("runner", -1) != getIntData(PREFS_USER_INFO_USER_ID,
                -1)) {
            saveIntData("runner", getIntData(PREFS_USER_INFO_USER_ID, -1));
            return true;
        }
        return false;
    }

	public String getTestPath(){
		// Dereferences mContext directly, so it throws NullPointerException if setContext has not
		// run.
		return mContext.getCacheDir().getAbsolutePath()+"/stepRecord.txt";
	}

    public String getXiaomiRegId() {
        return getStringData(PREFS_XIAO_MI_REG_ID, "");
    }
    public void saveXimomiRegId(String uid) {
        saveStringData(PREFS_XIAO_MI_REG_ID, uid);
    }

	public void setOfflineMapBaiduLoadStatus(boolean isLoad) {
		saveBooleanData(PREFS_OFFLINE_MAP_BAIDU_LOAD_STAUS, isLoad);
	}

	public boolean isOfflineMapBaidLoadStaus() {
		return getBooleanData(PREFS_OFFLINE_MAP_BAIDU_LOAD_STAUS, false);
	}

	public void setOfflineMapGaodeLoadStatus(boolean isLoad) {
		saveBooleanData(PREFS_OFFLINE_MAP_GAODE_LOAD_STATUS, isLoad);
	}

	public boolean isOfflineMapGaodeLoadStatus() {
		return getBooleanData(PREFS_OFFLINE_MAP_GAODE_LOAD_STATUS, false);
	}

	public boolean getVoiceRedPointFlag() {
		return getBooleanData(PREFS_VOICE_RED_POINT_FLAG, false);
	}

	public void setVoiceRedPointFlag(boolean bRed) {
		saveBooleanData(PREFS_VOICE_RED_POINT_FLAG, bRed);
	}


	public void setIndoorRunShareTabOrder(int[] walkTabTypes) {
		// Stores each entry under the key with its index appended; readers stop at the first index
		// whose value is missing or not positive, so a 0 or negative entry hides every entry after
		// it.
		for (int pos = 0; pos < walkTabTypes.length; pos++) {
			saveIntData("indoor_running_share_tab_order_"+pos, walkTabTypes[pos]);
		}
	}

	public SparseIntArray getIndoorRunShareTabOrder(){
		SparseIntArray array = new SparseIntArray();
		int pos=0;
		// Probes indexes 0, 1, 2 and so on until a missing, empty or non-positive value: saved
		// [3,1,2] reads back as {0:3, 1:1, 2:2}. Each present index is read twice, once for the
		// test and once for the value.
		while (getIntData("indoor_running_share_tab_order_"+pos,0)>0){
			array.put(pos,getIntData("indoor_running_share_tab_order_"+pos,0));
			pos++;
		}
		return array;
	}


	public void setWalkShareTabOrder(int[] walkTabTypes) {
		for (int pos = 0; pos < walkTabTypes.length; pos++) {
			saveIntData("walk_share_tab_order_"+pos, walkTabTypes[pos]);
		}
	}

	public SparseIntArray getWalkShareTabOrder(){
		SparseIntArray array = new SparseIntArray();
		int pos=0;
		// Same probe rule as the indoor order, on the walk_share_tab_order_ keys.
		while (getIntData("walk_share_tab_order_"+pos,0)>0){
			array.put(pos,getIntData("walk_share_tab_order_"+pos,0));
			pos++;
		}
		return array;
	}

	public void setRunShareTabOrder(int[] runTabTypes) {
		for (int pos = 0; pos < runTabTypes.length; pos++) {
			saveIntData("running_share_tab_order_"+pos, runTabTypes[pos]);
		}
	}

	public SparseIntArray getRunShareTabOrder(){
		SparseIntArray array = new SparseIntArray();
		int pos=0;
		// Same probe rule, on the running_share_tab_order_ keys.
		while (getIntData("running_share_tab_order_"+pos,0)>0){
			array.put(pos,getIntData("running_share_tab_order_"+pos,0));
			pos++;
		}
		return array;
	}


	public void setWalkShareTabSellect(int walktab) {
		saveIntData("walk_share_tab_sellect", walktab);
	}

	public int getWalkShareTabSellect() {
		return getIntData("walk_share_tab_sellect",-1);
	}

	public void setRunShareTabSelect(String runtab) {
		saveStringData("run_share_tab_select", runtab);
	}

	public String getRunShareTabSelect() {
		// Falls back to null, not an empty string, so callers must check for null before using the
		// result.
		return getStringData("run_share_tab_select", null);
	}

	public boolean getStepDectorNoSensorScreenOffStatus(){
		// Screen-off status for step detection without a sensor: false unless the turn-on method
		// wrote true, and the turn-off method writes false.
		return getBooleanData(PREFS_STEP_DETECTOR_NO_SENSOR_SCREEN_OFF,false);
	}

	public void turnOnStepDectorNoSensorScreenOffStatus(){
		saveBooleanData(PREFS_STEP_DETECTOR_NO_SENSOR_SCREEN_OFF,true);
	}

	public void turnOffStepDectorNoSensorScreenOnStatus(){
		saveBooleanData(PREFS_STEP_DETECTOR_NO_SENSOR_SCREEN_OFF,false);
	}

	public void saveStepDetectorNoSensorCnt(long cnt){
		saveLongData(PREFS_STEP_DETECTOR_NO_SENSOR_CNT,cnt);
	}

	public long getStepDetectorNoSensorCnt(){
		return getLongData(PREFS_STEP_DETECTOR_NO_SENSOR_CNT,0);
	}

	public void saveStepDetectorNoSensorRecordStep(long recordStep){
		saveLongData(PREFS_STEP_DETECTOR_NO_SENSOR_RECORD_STEP,recordStep);
	}

	public long getStepDetectorNoSensorRecordStep(){
		return getLongData(PREFS_STEP_DETECTOR_NO_SENSOR_RECORD_STEP,0);
	}

	public void saveStepDetectorNoSensorRecordTime(long sensor_step_ts){
		saveLongData(PREFS_STEP_DETECTOR_NO_SENSOR_RECORD_TIME,sensor_step_ts);
	}

	public long getStepDetectorNoSensorRecordTime(){
		return getLongData(PREFS_STEP_DETECTOR_NO_SENSOR_RECORD_TIME,0);
	}

	public String getStepDetectorSaveFileDir(){
		// getCacheDir can return null, and Java string concatenation then produces a path
		// beginning with "null".
		return getCacheDir()+ "/step_record";
	}

	public String getStepDetectorSaveFilePath() {
		// The name joins the uid and the current millisecond, so two calls for the same user
		// within the same millisecond produce the same path.
		return getStepDetectorSaveFileDir()+"/stepRecord"+AppInstance.uid()+System.currentTimeMillis()+".txt";
	}

	public void saveAIOpenDeviceId(String deviceId){
		saveStringData(PREFS_OPEN_DEVICE_ID, deviceId);
	}

	public String getAIOpenDeviceId(){
		return getStringData(PREFS_OPEN_DEVICE_ID, "");
	}

	public void setAiCoachGbtcVideoMd5(String md5){
		saveStringData(AI_COACH_GBTC_VIDEOMD5, md5);
	}

	public String getAiCoachGbtcVideoMd5(){
		return getStringData(AI_COACH_GBTC_VIDEOMD5, "");
	}

	public void setNetErrorSpeedPrams(int prams) {
		saveIntData(netErrorSpeedPrams, prams);
	}

	public int getNetErrorSpeedPrams() {
		return getIntData(netErrorSpeedPrams, 0);
	}

	public void setAiCoachCheatPrams(String prams) {
		saveStringData(AiCoachCheatPrams, prams);
	}

	public String geAiCoachCheatPrams() {
		return getStringData(AiCoachCheatPrams, "");
	}

	public void setAiCoachRopeskipPrams(String prams) {
		saveStringData(AiCoachRopeskipPrams, prams);
	}

	public String geAiCoachRopeskipPrams() {
		return getStringData(AiCoachRopeskipPrams, "");
	}

	/*健康评测seed*/

	public void setAIHealthManQ(float q){
		saveFloatData(AI_HEALTH_MAN_Q, q);
	}

	public float getAIHealthManQ(){
		// The health values here use the one-argument getFloatData and read as 1 when unset.
		return getFloatData(AI_HEALTH_MAN_Q);
	}

	public void setAIHealthSPNumber(float sp){
		saveFloatData(AI_HEALTH_SP_NUMBER, sp);
	}

	public float getAIHealthSPNumber(){
		return getFloatData(AI_HEALTH_SP_NUMBER);
	}

	public void setAIHealthDPNumber(float dp){
		saveFloatData(AI_HEALTH_DP_NUMBER, dp);
	}

	public float getAIHealthDPNumber(){
		return getFloatData(AI_HEALTH_DP_NUMBER);
	}

	//方差bv_man
	public void setHealthFingerBVMan(float bv){
		saveFloatData(HEALTH_FINGER_BV_MAN, bv);
	}

	public float getHealthFingerBVMan(){
		return getFloatData(HEALTH_FINGER_BV_MAN);
	}

	//方差bv_woman
	public void setHealthFingerBVWoman(float bv){
		saveFloatData(HEALTH_FINGER_BV_WOMAN, bv);
	}

	public float getHealthFingerBVWoman(){
		return getFloatData(HEALTH_FINGER_BV_WOMAN);
	}

	public void setAIHealthWomanQ(float q){
		saveFloatData(AI_HEALTH_WOMAN_Q, q);
	}

	public float getAIHealthWomanQ(){
		return getFloatData(AI_HEALTH_WOMAN_Q);
	}

	/**
	 * Two-argument variant that returns the caller's default on a missing, empty or unparsable
	 * value, unlike the fixed 1 of getFloatData(key). Float.parseFloat trims surrounding
	 * whitespace and also accepts text such as "NaN".
	 */
	public float getFloatData(String key, float defalut) {
		float floatData;
		try {
			String strData = getDbKeyValue(key);
			floatData = Float.parseFloat(strData);
		} catch (Exception e) {
			return defalut;
		}

		return floatData;
	}

	public void setHealthFingerOriginalData(int status) {
		saveIntData(HEALTH_FINGER_ORIGINAL_DATA, status);
	}

	public int getHealthFingerOriginalData() {
		return getIntData(HEALTH_FINGER_ORIGINAL_DATA, 0);
	}

	public Boolean getStepShareFlag(){
		// Returns a boxed Boolean that defaults to true when nothing is stored.
		return getBooleanData(STEP_SHARE_HINT_FLAG, true);
	}

	public void setStepShareFlag(boolean flag){
		saveBooleanData(STEP_SHARE_HINT_FLAG, flag);
	}

	public int getHomePermissionGuide(){
		return getIntData(HOME_PERMISSION_GUIDE, 0);
	}

	public void setHomePermissionGuide(int showLocationGuide){
		saveIntData(HOME_PERMISSION_GUIDE, showLocationGuide);
	}

	/**
	 * 设置是否展示华为权限开关
	 * @param value
	 */
	public void setSettingHwPermissionVisible(int value){
		saveIntData("setting_huawei_permission_visible", value);
	}

	public int getSettingHwPermissionVisible(){
		return getIntData("setting_huawei_permission_visible", 0);
	}

	public String getSignkey(){

		String signkey = "";
		try{
			// A null module makes the getUmengParams call throw NullPointerException, which the
			// catch absorbs.
			IUmengModule moduleUmeng = ModuleHub.moduleUmeng();
			signkey = moduleUmeng.getUmengParams("signKey", "");
		}catch (Throwable e){
			signkey ="";
		}
		// An empty result, whether from the parameter or from a caught throwable, is replaced by
		// the built-in fallback, so this method never returns an empty string.
		signkey = TextUtils.isEmpty(signkey)? "<sign_key>":signkey;
		return signkey;
	}

	public void saveSex(int sex){
		saveIntData(PREFS_USER_INFO_USER_SEX, sex);
	}

	public int getSex(){

		return getIntData(PREFS_USER_INFO_USER_SEX, 0);
	}

	public void setRunRestartLocSwitch(int val){
		saveIntData("run_restart_loc", val);
	}
	public int getRunRestartLocSwitch(){
		return getIntData("run_restart_loc", 0);
	}

	public long getSleep(){

		// 计算睡眠
		long current_ts = System.currentTimeMillis() / 1000;
		// setSleep stores minutes and a begin time in milliseconds, both keyed by the bind
		// address. target_ts is the end of the window in seconds, (begin_ms + minutes * 60 * 1000)
		// / 1000; the minute product is int, so it is exact only up to 35791 minutes. With nothing
		// stored, begin defaults to now and minutes to 0, and the result is 0.
		long target_ts = (getLongData(DEVICE_SLEEP_MINUTE_BEGIN_TIME + getBindAddress(), System.currentTimeMillis()) + getIntData(DEVICE_SLEEP_MINUTE + getBindAddress(), 0) * 60 * 1000) / 1000;
		// While now is before the end, returns the end time in seconds, begin_ms / 1000 + minutes
		// * 60; otherwise 0. Example: setSleep(30) at 1,000,000 ms, checked at 1,200 s, gives
		// target 2,800; since 1,200 - 2,800 < 0, the result is 1,000 + 1,800 = 2,800.
		return current_ts - target_ts < 0 ? (getLongData(DEVICE_SLEEP_MINUTE_BEGIN_TIME + getBindAddress(), 0) / 1000 + getIntData(DEVICE_SLEEP_MINUTE + getBindAddress(), 0) * 60): 0;
	}

    public int getCarchCount() {
        return 0;
    }

    public void runCarchCount(int ct) {
    }

    public static String getApiBaseUrl() {
        // Returns the value last set by setApiBaseUrl, or the class-load value built from
        // HTTP_HOST.
        return Configs.API_BASE_URL_INTERNAL;
    }

    public static void setApiBaseUrl(String baseUrl) {
        // Appends "/sport/" to the given base with no validation: "X" becomes "X/sport/", and null
        // becomes "null/sport/".
        Configs.API_BASE_URL_INTERNAL = baseUrl + "/sport/";
    }

    public static void chageHost(String url) {
        if (TextUtils.isEmpty(url))
            return;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            HTTP_HOST = url;
        }
    }


    public static String getPortraitUrlPrefix1() {

         // Builds the prefix from HTTP_HOST at call time, so it follows chageHost, unlike the
         // PORTRAIT_URL_PREFIX_1 constant.
         return Configs.HTTP_HOST + "/sport/get_head?user_id=";
     }


	public static int getAppVersionCode() {
		try {
			// Uses ShadowApp.context() rather than mContext, so it does not depend on setContext;
			// any failure is printed and 0 is returned.
			return ShadowApp.context().getPackageManager().getPackageInfo(ShadowApp.context().getPackageName(), 0).versionCode;
		} catch (Throwable e) {
			e.printStackTrace();
			return 0;
		}
	}

	private Configs() {
		// mContext stays null until setContext; the constructor is private, so the only instance
		// comes from the holder.
		mContext = null;
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public String getCacheDir() {
		String result = null;
		try {
			// The internal cache is chosen only when external storage is removable and either no
			// context is set or no SD card is mounted; otherwise the external cache dir is tried
			// first.
			if ((mContext == null || !AndroidRComp.isSDCardMount())
					&& Environment.isExternalStorageRemovable()) {
				if (mContext != null)
					result = mContext.getCacheDir().getPath();
			} else {
				try {
					// With a null mContext this dereference throws, the inner catch prints it, and
					// result stays null.
					File down = mContext.getExternalCacheDir();
					if (down != null) {
						result = down.getPath();
					} else {
						// getExternalCacheDir returns null when shared storage is unavailable, so
						// the internal cache directory is the fallback.
						result = mContext.getCacheDir().getPath();
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
			// If the storage checks themselves throw, the internal cache is used when a context
			// exists; otherwise null is returned.
			if (mContext != null) {
				result = mContext.getCacheDir().getPath();
			}
		}

		return result;
	}

	public String getExternalPath() {
		// Returns the external storage root path, and uses getCacheDir only when the platform
		// returns null for the root.
		if (Environment.getExternalStorageDirectory() != null) {
			return Environment.getExternalStorageDirectory()
					.getAbsolutePath();
		}
		return getCacheDir();
	}

	public void saveBooleanData(String key, boolean value) {
		// Stored as the text "true" or "false", which getBooleanData matches case-insensitively.
		saveDbKeyValue(key, String.valueOf(value));
	}

	private boolean getBooleanData(String key) {
		// Private shortcut with a default of false.
		return getBooleanData(key, false);
	}

	public boolean getBooleanData(String key, boolean defaultValue) {
    	boolean value = defaultValue;
    	try {
    	    String strValue = getDbKeyValue(key);
    	    // Only "true" or "false", in any letter case, is recognized; null, the empty string
    	    // left by removeKey, or any other text keeps the default.
    	    if ("true".equalsIgnoreCase(strValue)) {
    	    	value = true;
    	    } else if ("false".equalsIgnoreCase(strValue)) {
    	    	value = false;
    	    }
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
		return value;
	}

	public void saveFloatData(String key, float value) {
		saveDbKeyValue(key, Float.toString(value));
	}

	public float getFloatData(String key) {
		float floatData;
		try {
			String strData = getDbKeyValue(key);
			floatData = Float.parseFloat(strData);
		} catch (Exception e) {
			// Any failure, including no stored value, returns 1 rather than 0; every one-argument
			// float getter in this class inherits that default.
			return 1;
		}

		return floatData;
	}

	public void saveLongData(String key, long value) {
		saveDbKeyValue(key, Long.toString(value));
	}

	public long getLongData(String key) {
		// One-argument form that defaults to 0.
		return getLongData(key, 0);
	}

	public long getLongData(String key, long defaultValue) {
		long longData = defaultValue;
		try {
			// Missing, empty, unparsable or out-of-range text makes parseLong throw, and the empty
			// catch keeps the preset default.
			String strData = getDbKeyValue(key);
			longData = Long.parseLong(strData);
		} catch (Exception e) {
		}

		return longData;
	}

	public void deleteData(String key){
		// Writes an empty string instead of deleting, exactly like removeKey, so typed getters
		// fall back to their defaults while getStringData returns "".
		saveDbKeyValue(key, "");
	}

	public void saveIntData(String key, int value) {
		saveDbKeyValue(key, Integer.toString(value));
	}

	public int getIntData(String key, int defaultValue) {
		int intData;
		try {
			String strData = getDbKeyValue(key);
			// Out-of-range text such as "3000000000" also fails parseInt and yields the default.
			intData = Integer.parseInt(strData);
		} catch (Exception e) {
			return defaultValue;
		}

		return intData;
	}


	public void saveStringData(String key, String value) {
		saveDbKeyValue(key, value);
	}

	public String getStringData(String key, String defaultValue) {
    	String value = getDbKeyValue(key);
    	// Only null triggers the default; an empty string written by removeKey or deleteData comes
    	// back as "".
    	if (value == null) {
    	    value = defaultValue;
    	}
    	return value;
	}

	public void saveDbKeyValue(String key, String value) {
		// Every persisted value in this class flows through this pair; SetttingDBHelper.getIntance
		// receives mContext as it is at call time.
		SetttingDBHelper.getIntance(mContext).saveKeyValue(key, value);
	}

	public String getDbKeyValue(String key) {
		return SetttingDBHelper.getIntance(mContext).getKeyValue(key);
	}

    public void setContext(Context context) {
    	// Must run before the DB-backed accessors, the cache-path helpers and
    	// createNotificationChannel.
    	mContext = context;
    }

    public boolean isOpenEnforceCalStep() {

        return getBooleanData(PREFS_OPEN_ENFORCE_CAL_STEP, false);
    }

    public void setOpenEnforceCalStep(boolean val) {

        saveBooleanData(PREFS_OPEN_ENFORCE_CAL_STEP, val);
    }
    
    
    public boolean isBinded() {

    	return getBooleanData(PREFS_USER_INFO_IS_BINDED, false);
    }
    
    public void setBindStatus(boolean status) {

    	saveBooleanData(PREFS_USER_INFO_IS_BINDED, status);
    }
    public boolean isHTBinded(){
    	return getBooleanData(PREFS_USER_INFO_IS_BINDED_HT, false);

    }
    public void setBindHTStatus(boolean status) {

    	saveBooleanData(PREFS_USER_INFO_IS_BINDED_HT, status);
    }
    
    public String getBindAddress() {
    	
    	// The bind address also serves as a suffix on per-device keys, so changing it switches
    	// which device entries the getters below read and write.
    	return getStringData(PREFS_USER_INFO_BIND_ADDRESS, "");
    }
    
    public void setBindAddress(String address) {
    	
    	saveStringData(PREFS_USER_INFO_BIND_ADDRESS, address);
    }

	public boolean isHuaweiStepTips() {

		return getBooleanData(HUA_WEI_STEP_TIPS, true);
	}
	public void turnOffHuaweiStepTips() {

		 saveBooleanData(HUA_WEI_STEP_TIPS,false);
	}
	public void setFaceCheckWebUrl(String url) {
		saveStringData(Configs.FACE_CHECK_WEB_URL, url);
	}

	  public String getFaceCheckWebUrlUrl() {
        return getStringData(Configs.FACE_CHECK_WEB_URL,"");
    }

    
    public String getBindType() {
    	
    	// Falls back to "1.0", which matches none of the band constants, so getBandType returns -1
    	// until a type is saved.
    	return getStringData(PREFS_USER_INFO_BIND_TYPE, "1.0");
    }
    
    public void setBindType(String type) {
    	
    	saveStringData(PREFS_USER_INFO_BIND_TYPE, type);
    }

	public String getShoesBindAddress() {

		return getStringData(PREFS_USER_INFO_BIND_ADDRESS_BY_SHOES, "");
	}

	public void setShoesBindAddress(String add) {

		saveStringData(PREFS_USER_INFO_BIND_ADDRESS_BY_SHOES, add);
	}

	public String getYHBindAddress() {

		return getStringData(PREFS_USER_INFO_BIND_ADDRESS_BY_YH, "");
	}

	public void setYHBindAddress(String add) {

		saveStringData(PREFS_USER_INFO_BIND_ADDRESS_BY_YH, add);
	}

	public long getShoesSyncTime() {
		// Falls back to -1, so callers can tell a device that never synced from a real time.
		return getLongData(PREFS_USER_INFO_SHOES_SYNC_TIME, -1);
	}

	public void setShoesSyncTime(long time){
		saveLongData(PREFS_USER_INFO_SHOES_SYNC_TIME, time);
	}

	public void setRunFloatWinPermissionTs(long ts) {
		saveLongData(RUN_FLOAT_WIN_PERMISSION_TS, ts);
	}

	public long getRunFloatWinPermissionTs() {
		return getLongData(RUN_FLOAT_WIN_PERMISSION_TS, 0l);
	}



	public boolean isDeviceConnect(){

		// Held only in memory; it starts false in every process and is not persisted.
		return isDeviceConnected;
	}

	public void turnOnDeviceConnect(){
		isDeviceConnected = true;
	}

	public void turnOffDeviceConnect(){
		isDeviceConnected = false;
	}

	public boolean isVoiceOn() {

		return getBooleanData(PREFS_VOICE_SWITCH, true);
	}

	public void switchVoice(boolean isOn) {

		saveBooleanData(PREFS_VOICE_SWITCH, isOn);
	}

	public boolean getMsgSound() {

		return getBooleanData(PREFS_HX_MSG_SOUND, true);
	}

	public void setMsgSound(boolean enable) {

		saveBooleanData(PREFS_HX_MSG_SOUND, enable);
	}

	public boolean getMsgVibrate() {

		return getBooleanData(PREFS_HX_MSG_VIBRATE, true);
	}

	public void setMsgVibrate(boolean enable) {

		saveBooleanData(PREFS_HX_MSG_VIBRATE, enable);
	}

	public boolean getMsgViSound() {
		return getBooleanData(PREFS_HX_MSG_VI_SOUND, true);
	}

	public void setMsgViSound(boolean enable) {
		saveBooleanData(PREFS_HX_MSG_VI_SOUND, enable);
	}

	public int getMsgRunViSoundFlag() {
		return getIntData(PREFS_HX_MSG_RUN_VI_SOUND,0);
	}

	public void setMsgRunViSoundFlag(int type) {
		saveIntData(PREFS_HX_MSG_RUN_VI_SOUND, type);
	}
	
	public boolean isTurnOnDeviceLongDistance(){
		
		return getBooleanData(DEVICE_LONG_DISTANCE_LOST_REMIND, false);
	}
	
	public void turnOnDeviceLongDistance(){
		saveBooleanData(DEVICE_LONG_DISTANCE_LOST_REMIND, true);
	}
	
	public void turnOffDeviceLongDistance(){
		saveBooleanData(DEVICE_LONG_DISTANCE_LOST_REMIND,false);
	}
	
	public String getDeviceName() {

		// Per-device key built from the current bind address; after the address changes, this
		// falls back to "1.0" until the new device's name is saved.
		return getStringData(PREFS_DEVIECE_INFO_NAME+getBindAddress(), "1.0");
	}
	
	public void setDeviceName(String name) {

		saveStringData(PREFS_DEVIECE_INFO_NAME+getBindAddress(), name);
	}
	
	public String getDeviceRom() {

		return getStringData(PREFS_DEVIECE_INFO_ROM+getBindAddress(), "1.0");
	}
	
	public void setDeviceRom(String rom) {

		saveStringData(PREFS_DEVIECE_INFO_ROM+getBindAddress(), rom);
	}
	
	public String getDeviceProcuce() {

		// Same per-device keying, with a fixed manufacturer text as the fallback.
		return getStringData(PREFS_DEVIECE_INFO_PRODUCE+getBindAddress(), "Spark Manufa");
	}
	
	
	public int setLoginType(int type) {
		// Returns its argument unchanged, so the call can be used inline.
		saveIntData(PREFS_USER_LOGIN_TYPE, type);
		return type;
	}

	public int getLoginType() {
		return getIntData(PREFS_USER_LOGIN_TYPE, 0);
	}
	
	public void setDeviceProcuce(String procuce) {

		saveStringData(PREFS_DEVIECE_INFO_PRODUCE+getBindAddress(), procuce);
	}

	public void onBind() {
		saveBooleanData(PREFS_BIND_CIRCLE_TIP, true);
	}

	public boolean getBind() {
		return getBooleanData(PREFS_BIND_CIRCLE_TIP, false);
	}

	public int getLoginFlag(){
		return getIntData(LOGIN_FLAG,0);
	}

	public void setLoginFlag(int login){
		saveIntData(LOGIN_FLAG,login);
	}

	public void setReportUrl(String url){
		saveStringData(REPORT_URL,url);
	}

	public String getReportUrl(){
		return getStringData(REPORT_URL,"");
	}

	public int getIllegalContent() {

		return getIntData("illegal_content", 0);
	}

	public void setIllegalContent(int status) {

		saveIntData("illegal_content", status);
	}


	public boolean getIsTokenOut(){
		return getBooleanData(QQHEALTH_TOKEN_OUT,false);
	}

	public void setIsTokenOut(boolean isTokenOut){
		saveBooleanData(QQHEALTH_TOKEN_OUT,isTokenOut);
	}

	public int getQqhealthStep(){
		return getIntData(QQHEALTH_UP_STEP,0);
	}

	public void setQqhealthStep(int step){
		saveIntData(QQHEALTH_UP_STEP,step);
	}

	public int getQqhealthRun(){
		return getIntData(QQHEALTH_UP_RUN,0);
	}

	public void setQqhealthRun(int distance){
		saveIntData(QQHEALTH_UP_RUN,distance);
	}

	public int getQqHealthRide(){
		return getIntData(QQHEALTH_UP_RIDE,0);
	}

	public void setQqHealthRide(int ride){
		saveIntData(QQHEALTH_UP_RIDE,ride);
	}

	public boolean getIsTokenEmpty() {
		// getInstance() is this same singleton, so these calls refill the cached fields from the
		// table only when they are empty.
		if (TextUtils.isEmpty(mOpenId)) {
			mOpenId = getInstance().getOpenId(); // 重新获取
		}

		if (TextUtils.isEmpty(mTokenId)) {
			mTokenId = getInstance().getToken(); // 重新获取
		}

        // True when either value is still null or empty after the refill.
        if (TextUtils.isEmpty(mOpenId) || TextUtils.isEmpty(mTokenId)) {
            return true;
        }
		return false;
	}

	/*
	 * ofo开关
	 */
	public void setOfoStateUnrepaired() {
		saveIntData(OFO_RIDE_STATE, 0);
	}

	public void setOfoStateRpaired() {
		saveIntData(OFO_RIDE_STATE, 1);
	}

	public int getOfoState() {
		// An unset state reads as 0, the same value setOfoStateUnrepaired writes.
		return getIntData(OFO_RIDE_STATE, 0);
	}
	
	public void setOauthTimeDialog(long timeslamp) {
		saveLongData(OAUTHTIMEDIALOG, timeslamp);
	}
	
	public long getOauthTimeDialog() {
		// Uses the one-argument getLongData, so an unset time reads as 0.
		return getLongData(OAUTHTIMEDIALOG);
	}

    public void saveUserId(long userId) {

      // Stored in AppInstance.mulProcessPreferences rather than the settings table, so it is
      // separate from the PREFS_USER_INFO_USER_ID key used by isClearRunData; getUserId falls back
      // to -1.
      AppInstance.mulProcessPreferences().setLong("user_id",
                userId);
    }

    public long getUserId() {

        return AppInstance.mulProcessPreferences().getLong(
                "user_id", -1L);
	}
    
    public String getUserPassword() {
    	
		return getStringData(PREFS_USER_INFO_USER_PASSWORD, "");
    }

    public void saveUserPassword(String password){
    	
    	saveStringData(PREFS_USER_INFO_USER_PASSWORD, password);
    }
    
    /**
     * 获取手机号码
     */
    public String getPhoneId() {
    	// The phone id uses dedicated SetttingDBHelper methods rather than the key-value pair.
    	return SetttingDBHelper.getIntance(mContext).getPhone();
    }

    /**
     * 保存手机号码
     */
    public void savePhoneId(String phoneId) {
    	SetttingDBHelper.getIntance(mContext).setPhoneId(phoneId);
    }

    public boolean isMsgCloseNotify() {
		return getBooleanData(PREFS_SETTING_MSG_CLOSE_NOTIFY, false);
	}
    
    public void setMsgCloseNotify(boolean enable) {
		saveBooleanData(PREFS_SETTING_MSG_CLOSE_NOTIFY, enable);
	}


	public void setTempTopicPicPath(String path) {
		// In memory only, starting as an empty string, so the path does not survive a process
		// restart.
		m_sTempTopicPicPath = path;
	}

	public String getTempTopicPicPath() {
		return m_sTempTopicPicPath;
	}
	/**
	 * Clears the unsuffixed key that saveTarget and getSportTarget use.
	 */
	public void clearSportTarget() {
		deleteData(PREFS_SPORT_TARGET);
	}

	/**
	 * 保存运动目标
	 */
	public void saveTarget(int target) {
		saveIntData(PREFS_SPORT_TARGET, target);
	}

	/**
	 * 获取保存的目标
	 */
	public int getSportTarget() {

		// Falls back to 7000 when nothing valid is stored, including after clearSportTarget
		// empties the key.
		return getIntData(PREFS_SPORT_TARGET, 7000);
	}

	private String m_sTempTopicPicPath = "";
	private boolean freshDeamonUI = false;

	public String[] get32Radix() {
		String[] radix = null;
		try {
			// The split array is cached in radix32Str after the first non-empty parameter; while
			// the parameter is empty or the module is null, the cache stays null and every call
			// queries again.
			if (radix32Str == null) {
				IUmengModule moduleUmeng = ModuleHub.moduleUmeng();
				String radix32 = "";
				if (moduleUmeng != null)
					radix32 = ModuleHub.moduleUmeng().getUmengParams("ssid32", "");
				if (!TextUtils.isEmpty(radix32)) {
					radix32Str = radix32.split(",");
				}
			}
			// Returns the cached array itself, so a caller that modifies it changes what later
			// callers see.
			radix = radix32Str;
		} catch (Throwable e) {

		}
		// Null when no value has been obtained or a throwable was absorbed.
		return radix;
	}

	String[] radix32Str = null;

	public String getUserNick(){
		// Reads the nickname from the user object of AppInstance.account(), not from the NICK key
		// that getNick uses.
		return AppInstance.account().getUserObject().getNick();
	}
	public String getHeadImage() {
		return headImage;
	}

	public void  setHeadImage(String url){
		headImage = url;
	}
	private String headImage = "";
	public void setPersonInfo(boolean person){
		personInfo = person;
	}
	public boolean isPersonInfo() {
		return personInfo;
	}

	private boolean personInfo = false;

	private final String PREFS_NEWNOTIFYCATIONNUM = "prefs_NewNotifycationNum";
	
	public void setX(float x){
		saveFloatData(X_OF_GOAL_POINT, x);
	}
	
	public void setY(float y){
		saveFloatData(Y_OF_GOAL_POINT, y);
	}
	
	public float getX(){
		
		// Uses the one-argument getFloatData, so an unset coordinate reads as 1.
		return getFloatData(X_OF_GOAL_POINT);
	}
	
	public float getY(){
		
		return getFloatData(Y_OF_GOAL_POINT);
	}

	private final String PREFS_TIP_SCREEN = "prefs_tipscreen";

	public boolean getScreenTip(){
		
		// Uses the one-argument getBooleanData, so an unset value reads as false.
		return getBooleanData(PREFS_TIP_SCREEN);
	}
	
	public void setScreenTip(boolean is){
		saveBooleanData(PREFS_TIP_SCREEN, is);
	}

	public void setWxStepSyncFlag(int wxFlag){
		saveIntData(WX_STEP_SYNC_FLAG, wxFlag);
	}

	public int  getWxStepSyncFlag(){
		return getIntData(WX_STEP_SYNC_FLAG, 0);
	}

	public void setWxStepSyncProgramInfo(String wxInfo){
		saveStringData(WX_STEP_SYNC_PROGRAM_INFO, wxInfo);
	}

	public String  getWxStepSyncProgramInfo(){
		// When nothing is stored, returns a built-in JSON object text holding weixin_id and
		// weixin_path fields.
		return getStringData(WX_STEP_SYNC_PROGRAM_INFO,
		"{\"weixin_id\":\"<weixin_id>\",\"weixin_path\":\"/pages/stepOn/index?from=app&event=13\"}");
	}

	private final String PREFS_SIT_REMIND_TYPE = "common_data_prefs_sit_remind_type";

	public boolean getDeamonFresh(){
		return freshDeamonUI;
	}

	public void setNotificationClickId(int id) {

		saveIntData(NOTIFICATION_CLICK_ID, id);

	}

	public int getNotificationClickId() {

		return getIntData(NOTIFICATION_CLICK_ID, 0);
	}

	public void setHxPassword(String password) {

		saveStringData(PREFS_HX_PASSWORD, password);
	}

	public String getHxPassword() {

		return getStringData(PREFS_HX_PASSWORD, "");
	}


	/**
	 * 获取当前用户设置的久坐提醒类型
	 *
	 * @return
	 */
	public RemindType getRemindType() {
		//默认关闭提醒.
		RemindType type = RemindType.None;
		// The default is RemindType.None written as text; valueOf accepts only an exact constant
		// name, and if the stored text matches none, the catch keeps None.
		String cliTypeString = getStringData(PREFS_SIT_REMIND_TYPE, type.toString());
		try {
			type = RemindType.valueOf(cliTypeString);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return type;
	}


	/**
	 * 更新当前用户设置的久坐提醒类型
	 *
	 * @param type
	 */
	public void setRemindType(RemindType type) {
		saveStringData(PREFS_SIT_REMIND_TYPE, type.toString());
	}

	/**
	 * Compile-time constants are inlined where used, so the voice-type methods above can use them
	 * even though they are declared later.
	 */
	public static final int DEFAULT_VOICE_TYPE_ID = 11;
	public static final String DEFAULT_VOICE_TYPE_STRING = "国语女声";

	public static final int JOB_ID_MAIN_MONITOR = 1;
	public static final int JOB_ID_MAIN_WORK = 2;
	public static final int JOB_ID_RUN_MONITOR = 3;
	public static final int JOB_ID_RUN_WORK = 4;

	private final String PREFS_INVISIBLE_HOME_WEIGHT = "prefs_show_home_weight";


	public boolean getInvisibleHomeWeight() {
		// Uses the one-argument getBooleanData, so an unset value reads as false.
		return getBooleanData(PREFS_INVISIBLE_HOME_WEIGHT);
	}

	public void setInvisibleHomeWeight(boolean is) {
		saveBooleanData(PREFS_INVISIBLE_HOME_WEIGHT, is);
	}

	/**
	 * 更新人脸剩余次数
	 * @param cnt
	 */
	public void setFaceTodayLeftCnt(int cnt){
		saveIntData(FACE_TODAY_LEFT_CNT,cnt);
	}

	public int getFaceTodayLeftCnt(){
		return getIntData(FACE_TODAY_LEFT_CNT,0);
	}

	/**
	 * 保存日期信息
	 */
	public void setFaceTodayTime(String time ){
		saveStringData(FACE_TODAY_TIME,time);
	}

	public String getFaceTodayTime(){
		return getStringData(FACE_TODAY_TIME,"");
	}



	// 获取运动栏跳转H5 url
	public void setSportMaiDongPramsUrl(String url) {
		saveStringData(SPORT_MAIDONG_URL, url);
	}

	public String getSportMaiDongPramsUrl() {
		return getStringData(SPORT_MAIDONG_URL, "");
	}

	// 是否开启页面右上角运动栏入口
	public void setSportMaiDongPrams(int sports_activities_switch) {
		saveIntData(SPORT_MAIDONG_STATUS, sports_activities_switch);
	}

	public boolean getSportMaiDongStatus() {
		// Any positive stored switch counts as open; 0, a negative value or an unset key reads as
		// closed.
		return getIntData(SPORT_MAIDONG_STATUS, 0) > 0;
	}

	public float getRunStepDetectSensorStep(){
		return getFloatData(RUN_STEP_DETECT_SENSOR_STEP,0);
	}

	public void setRunStepDetectSensorStep(float step){
		saveFloatData(RUN_STEP_DETECT_SENSOR_STEP,step);
	}

	public long getRunStepDetectSensorTs(){
		return getLongData(RUN_STEP_DETECT_SENSOR_TS,0);
	}

	public void setRunStepDetectSensorTs(long ts) {
		saveLongData(RUN_STEP_DETECT_SENSOR_TS,ts);
	}

	public void setRunningButtonStatus(int status){
		saveIntData(RUNNING_BUTTON_STATUS,status);
	}

	public int getRunningButtonStatus(){
		// Falls back to 1 rather than 0 when unset.
		return getIntData(RUNNING_BUTTON_STATUS,1);
	}
	
	public void setFollowReportInfo(String info) {
		saveStringData(Configs.FOLLOW_REPORT_INFO , info);
	}

	public String getFollowReportInfo() {
		return getStringData(Configs.FOLLOW_REPORT_INFO, "");
	}

	public void setTopicReportInfo(String info) {
		saveStringData(Configs.TOPIC_REPORT_INFO , info);
	}
	public String getTopicReportInfo() {
		return getStringData(Configs.TOPIC_REPORT_INFO, "");
	}

	public boolean getKeepScreenON(){
		return getBooleanData(PREFS_KEEP_SCREEN_ON);
	}
	
	public void setKeepScreenOn(boolean is){
		saveBooleanData(PREFS_KEEP_SCREEN_ON, is);
	}

	public void setDeamonFresh(boolean flag) {
		freshDeamonUI=flag;
	}

	public void setHealthFirstFalg(int flag) {
		saveIntData(HEALTH_FIRST_FLAG,flag);
	}

	public int getHealthFirstFalg() {
		return getIntData(HEALTH_FIRST_FLAG,0);
	}

	  /*人脸是否辅助首页*/

	public void setFaceDetectTransferHomepage(int status){
		saveIntData(Configs.FACE_DETECT_TRANSFER_HOMEPAGE,status);
	}

	public boolean getFaceDetectTransferHomepage(){
		// True only for a stored value of exactly 1.
		return getIntData(Configs.FACE_DETECT_TRANSFER_HOMEPAGE,0) == 1;
	}

	public void setFaceHealthFirstFlag(int flag) {
		saveIntData(FACE_HEALTH_FIRST_FLAG,flag);
	}

	public int getFaceHealthFirstFlag() {
		return getIntData(FACE_HEALTH_FIRST_FLAG,0);
	}

	public void setHomePageConfigPullTs(long ts){
		saveLongData(HOMEPAGE_CONFIG_PULL_TS,ts);
	}

	public long getHomePageConfigPullTs(){
		return getLongData(HOMEPAGE_CONFIG_PULL_TS,0);
	}

	public void setHomepageSportHealthIntroShowTs(long ts){
		saveLongData(HOMEPAGE_SPORT_HEALTH_INTRO_SHOW_TS,ts);
	}

	public long getHomePageSportHealthIntroShowTs(){
		return getLongData(HOMEPAGE_SPORT_HEALTH_INTRO_SHOW_TS,0);
	}

	public void setHealthUseFlag(int flag) {
		saveIntData(HEALTH_USE_FLAG,flag);
	}

	public int getHealthUseFlag() {
		return getIntData(HEALTH_USE_FLAG,0);
	}

	public void setHealthUseTime(long time) {
		saveLongData(HEALTH_USE_TIME,time);
	}

	public long getHealthUseTime() {
		// Falls back to the current time, so an elapsed time computed from an unset value starts
		// at zero.
		return getLongData(HEALTH_USE_TIME,System.currentTimeMillis());
	}
	
	public void setUseNewToast(boolean use){
		saveBooleanData(NEW_TOAST,use);
	}
	
	public boolean shouldUseNewsToast(){
		return getBooleanData(NEW_TOAST,false);
	}
	
	public void setShakeRunnerId(long runnerId){
		saveLongData(SHAKE_RUNNERID_KEY,runnerId);
	}
	
	public long getShakeRunnerId(){
		// Falls back to a fixed built-in runner id when none is stored.
		return getLongData(SHAKE_RUNNERID_KEY,3074896079L);
	}

	public void setShakeSwitch(int shakeSwitch){
		saveIntData(SHAKE_SWITCH_STATUS_KEY,shakeSwitch);
	}

	public int getShakeSwitch(){
		// Falls back to 1 rather than 0 until a value is saved.
		return getIntData(SHAKE_SWITCH_STATUS_KEY,1);
	}

	private boolean newViewPager = false;

	public void setBraceletDeviceId(String uuid){
		saveStringData(PREFS_DEVIECE_INFO_ID+getBindAddress(), uuid);
	}

	public String getBraceletDeviceId(){
		// Per-device key; falls back to a fixed ten-digit string when the current device has no
		// stored id.
		return getStringData(PREFS_DEVIECE_INFO_ID+getBindAddress(),"0123456789");
	}

	public void setBraceletAddAge(int braceletAddAge) {
		saveIntData("bracelet_add_age", braceletAddAge);

	}

	public int getBraceletAddAge() {

		return  getIntData("bracelet_add_age", 0);
	}

	//开始时间
	public void setBeginTime(long time){

		// Logs the value, then stores it under a key suffixed with the current bind address.
		YDLog.logInfo(TAG, "begin time:"+time);
		saveLongData(PREFS_DEVICE_INFO_BEGIN_TIME+getBindAddress(),time);
	}
	public long getBeginTime(){
		// Falls back to the current time in seconds (millis / 1000) when the current device has
		// none.
		return getLongData(PREFS_DEVICE_INFO_BEGIN_TIME+getBindAddress(),System.currentTimeMillis()/1000);
	}


	public String getBleDeviceUUID(String bindAddress) {

		// Takes the address as a parameter instead of calling getBindAddress, so callers can read
		// the UUID of a device other than the current one.
		return getStringData(PREFS_BLE_DEVICE_UUID+bindAddress,"");
	}

	public void setBleDeviceUUID(String bindAddress, String uuid) {
		saveStringData(PREFS_BLE_DEVICE_UUID+bindAddress,uuid);
	}

	public String getBleDeviceSeq() {

		return getStringData(PREFS_BLE_DEVICE_SEQ,"");
	}
	
	public void saveBleDeviceSeq(String seq) {

		saveStringData(PREFS_BLE_DEVICE_SEQ, seq);
	}

	public void switchStepBeat(boolean is) {

		saveBooleanData(PREFS_BEAT_SWITCH, is);
	}

	public boolean isBeatOn() {
		
		return getBooleanData(PREFS_BEAT_SWITCH, false);
	}
	
	public void saveBeatCount(int count) {
		
		saveIntData(PREFS_BEAT_COUNT, count);
	}
	
	public int getBeatCount() {
		
		// Falls back to 120 when unset.
		return getIntData(PREFS_BEAT_COUNT, 120);
	}
	
	public boolean hasShowBeatTip() {
		
		return getBooleanData(PREFS_HAS_SHOW_BEAT_TIP, false);
	}
	
	public void showBeatTip() {
		
		saveBooleanData(PREFS_HAS_SHOW_BEAT_TIP, true);
	}

	public void setBlePersonInfo(String blePersonInfo){
		saveStringData(PREFS_BLE_PERSON_INFO, blePersonInfo);
	}

	public String getBlePersonInfo(){
		return getStringData(PREFS_BLE_PERSON_INFO,"");
	}


	public void setBaseHeartRate(String baseHeartRate){
		saveStringData(PREFS_BLE_BASE_HEART_RATE, baseHeartRate);
	}

	public String getBaseHeartRate(){
		// Falls back to the text "0", a string rather than a number.
		return getStringData(PREFS_BLE_BASE_HEART_RATE,"0");
	}



	public void setBindYDShoesStatus(boolean isBind){

		saveBooleanData(PREFS_USER_INFO_IS_BINDED_YDSHOES, isBind);

	}

	public boolean isYDShoesBind(){

		return getBooleanData(PREFS_USER_INFO_IS_BINDED_YDSHOES, false);
	}



	public boolean isYHBinded(){

		return getBooleanData(PREFS_USER_INFO_IS_BINDED_YH, false);
	}

	public void setBindYHStatus(boolean isBind){

		saveBooleanData(PREFS_USER_INFO_IS_BINDED_YH, isBind);

	}


	/**
	 *
	 * @param show
	 */
	public void setShowYDShoesStatus(boolean show){

		saveBooleanData(PREFS_USER_INFO_IS_SHOW_YDSHOES, show);

	}

	public boolean getShowYDshoesStatus(){

		return getBooleanData(PREFS_USER_INFO_IS_SHOW_YDSHOES, false);
	}

	public String getYDShoesBuyLink(){

		// Falls back to null, so callers must check for null.
		return getStringData(PREFS_USER_INFO_YDSHOES_BUY_LINKS, null);
	}

	public void setYDShoesBuyLink(String link){

		saveStringData(PREFS_USER_INFO_YDSHOES_BUY_LINKS, link);
	}
	
	public void saveBraceletSyncDataTs(long ts) {

		saveLongData(PREFS_BRACELET_SYNC_DATA_TS, ts);
	}

	public long getBraceletSyncDataTs() {

		// Falls back to the current time in milliseconds.
		return getLongData(PREFS_BRACELET_SYNC_DATA_TS, System.currentTimeMillis());
	}

	public boolean isBraceletNameUpdated() {
		
		return getBooleanData(PREFS_BRACELET_SET_NAME, false);
	}
	
	public void setBraceletNameUpdateFlag() {
		
		saveBooleanData(PREFS_BRACELET_SET_NAME, true);
	}
	
	public void saveTrick(int t) {
		saveIntData(TRICK_COUNT, t);
	}

	public void saveLastRunMode(int mode){
		saveIntData(LAST_RUN_MODE, mode);
	}

	public int getLastRunMode(){
		return getIntData(LAST_RUN_MODE, RUN_MODE_OUT);
	}

	public void setEffectLottieStatus(String params){
		saveStringData(AI_EFFECT_LOTTIE_STATUS, params);
	}

	public String getEffectLottieStatus() {
		return getStringData(AI_EFFECT_LOTTIE_STATUS, "");
	}

	public void setDoctorToolsConfigs(String config){
		saveStringData(DOCTOR_TOOLS_CONFIGS, config);
	}

	public String getDoctorToolsConfigs() {
		return getStringData(DOCTOR_TOOLS_CONFIGS, "");
	}

	public void setCompositeSyncId(String id) {
		saveStringData(COMPOSITE_SYNC_ID,id);
	}

	public String getCompositeSyncId() {
		return getStringData(COMPOSITE_SYNC_ID,"");
	}

	public void setHealthFingerRunStatus(int status) {
		saveIntData(AI_HEALTH_RUN_STATUS_CONFIG,status);
	}


	public int getHealthFingerRunStatus() {
		return getIntData(AI_HEALTH_RUN_STATUS_CONFIG,0);
	}

	public void setAi_retry_grade_switch(int params) {
		saveIntData(AI_RETRY_GRADE_SWITCH, params);
	}

	public int getAi_retry_grade_switch() {
		return getIntData(AI_RETRY_GRADE_SWITCH, -1);
	}

	public void setNewSportHeightStepRate(int value){
		saveIntData(NEWSPORT_HEIGHT_STEP_RATE,value);
	}

	public int getNewSportHeightStepRate(){

		// A nonzero cached rate is returned without reading the table, and
		// setNewSportHeightStepRate does not touch this cache, so once a nonzero value was read
		// this instance keeps returning it.
		if(newSportHeightStepRate!=0){
			return newSportHeightStepRate;
		}

		newSportHeightStepRate= getIntData(NEWSPORT_HEIGHT_STEP_RATE,0);
		return newSportHeightStepRate;
	}

	public void setNewSportHomeClick(int value){
		saveIntData(NEW_SPORT_HOME_CLICK,value);
	}

	public int getNewSportHomeClick(){
		return getIntData(NEW_SPORT_HOME_CLICK,0);
	}

	// 倒计时界面广告key
	public void setWelcome_Ad_switch(int welcome_ad_switch){
		saveIntData(WELCOM_AD_SWITCH, welcome_ad_switch);
	}

	public int getWelcome_Ad_switch(){
		return getIntData(WELCOM_AD_SWITCH, -1);
	}

	public void setSearchVideo(int search_video){
		saveIntData(SEARCH_VIDEO, search_video);
	}

	public int getSearchVideo(){
		return getIntData(SEARCH_VIDEO, 0);
	}

	public void saveHxInitSuccess(boolean success){
		m_bHxInit = success;
	}

	public boolean isHxInitSuccess(){
		return m_bHxInit;

	}


	public void setHxLoginSuccess(boolean success){
		// Persisted in the table, unlike saveHxInitSuccess, so it survives a restart.
		saveBooleanData(PREFS_HX_LOGIN_SUCCESS,success);
	}

	public boolean isHxLoginSuccess(){
		return getBooleanData(PREFS_HX_LOGIN_SUCCESS,false);
	}

	public int getUserProtocol(){
		return getIntData(USER_PROTOCOL,0);
	}

	public void setHomeCardType(int type) {
		saveIntData(HOME_CARD_TYPE,type);
	}
	public int getHomeCardType() {
		return getIntData(HOME_CARD_TYPE,-1);
	}

	public void setFastSportConfig(String hasFastConfig) {
		saveStringData(FAST_SPORT_CONFIG,hasFastConfig);
	}

	public String getFastSportConfig() {
		return getStringData(FAST_SPORT_CONFIG,"");
	}

	public void setGbtcPrecalNumVal(int run_six){
		saveIntData(GBTC_PRECAL_NUM_VAL,run_six);
	}

	public int getGbtcPrecalNumVal() {
		return getIntData(GBTC_PRECAL_NUM_VAL,2);
	}

	public void setAiDevideJudgeParams(String params) {
		saveStringData(AiDeviceJudgeParams, params);
	}

	public String getAiDeviceJudgeParams(){
		return getStringData(AiDeviceJudgeParams, "");
	}

	public void setAiUseKnnSwitch(String params){
		saveStringData(AiUseKnnSwitchParams, params);
	}

	public String getAiUseKnnSwitchParams(){
		return getStringData(AiUseKnnSwitchParams, "");
	}

	public void setAiTflitePublishParams(String params){
		saveStringData(AiTflitePublishParams, params);
	}

	public String getAiTflitePublishParams(){
		return getStringData(AiTflitePublishParams, "");
	}

	public static String getCircleUrl(int circleId, @Nullable String tab) {
		// A null tab adds nothing, so getCircleUrl(12, null) gives the prefix followed by "12"; a
		// non-null tab is appended directly after the id with no separator.
		return CIRCLR_URL_PREFIX + Integer.toString(circleId) + (tab == null ? "" : tab);
	}

	public static String getUserShareGuideOffKey() {
		// Built on each call from the current uid, unlike kAccountSharedPref, which fixed the uid
		// at class load.
		return "guide_off_time_" + AppInstance.uid();
	}

	public void clearModifyHomeBgFlag() {
		saveIntData(PREFS_MODIFY_HOME_BG, 0);
	}

	public void setModifyHomeBgFlag() {
		saveIntData(PREFS_MODIFY_HOME_BG, 1);
	}

	public int getModifyHomeBgFlag() {
		return getIntData(PREFS_MODIFY_HOME_BG, 0);
	}

	public void clearSleepData() {
		// Empties only the keys of the current bind address; afterwards getSleep reads the
		// defaults and returns 0.
		deleteData(DEVICE_SLEEP_MINUTE + getBindAddress());
		deleteData(DEVICE_SLEEP_MINUTE_BEGIN_TIME + getBindAddress());
	}

	public void setSleep(int minute) {
		// Stores the minutes and the begin time in milliseconds under the current device's keys;
		// getSleep converts both to seconds.
		saveIntData(DEVICE_SLEEP_MINUTE + getBindAddress(), minute);
		saveLongData(DEVICE_SLEEP_MINUTE_BEGIN_TIME + getBindAddress(), System.currentTimeMillis());
	}

	/** Android 8.0 及以上创建运动记录通知渠道 */
	public NotificationChannel createNotificationChannel() {
		// Builds the channel only once and only on API 26 or later; below that the cached field
		// stays null and null is returned.
		if (notificationChannel == null && Build.VERSION.SDK_INT >= 26) {
			NotificationChannel channel = new NotificationChannel(TALSARO_CHANNEL_ID, "sportapp",
					NotificationManager.IMPORTANCE_LOW);
			channel.setDescription("运动记录");
			// Disabled vibration, a zero pattern and a null sound keep this low-importance channel
			// silent.
			channel.enableVibration(false);
			channel.setVibrationPattern(new long[]{0L});
			channel.setSound(null, null);
			// 0 equals Notification.VISIBILITY_PRIVATE.
			channel.setLockscreenVisibility(0);
			((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
			// Cached only after registration, which needs mContext; with a null context
			// getSystemService throws before this assignment.
			notificationChannel = channel;
		}
		return notificationChannel;
	}

	public boolean getAiCoachTip() {
		return getBooleanData(AI_COACH_GBTC, false);
	}

	public void setAiCoachTip(boolean bSwitch) {
		saveBooleanData(AI_COACH_GBTC, bSwitch);
	}

	public int getAllowPushCustomMessageFlag() {
		return getIntData(ALLOW_PUSH_CUSTOM_MESSAGE_FLAG, 0);
	}

	public void setAllowPushCustomMessageFlag(int value) {
		saveIntData(ALLOW_PUSH_CUSTOM_MESSAGE_FLAG, value);
	}

	public int getAllowPushMessageFlag() {
		return getIntData(ALLOW_PUSH_MESSAGE_FLAG, 0);
	}

	public void setAllowPushMessageFlag(int value) {
		saveIntData(ALLOW_PUSH_MESSAGE_FLAG, value);
	}

	public String getAnnouncementRuleUrl() {
		return getStringData(YODO_ANNOUNCEMENT_CONTENT_RULE, "");
	}

	public void setAnnouncementRuleUrl(String url) {
		saveStringData(YODO_ANNOUNCEMENT_CONTENT_RULE, url);
	}

	public int getAppRunningStatus() {
		return getIntData(PREFS_APP_RUNNGIN_STATUS, 0);
	}

	public boolean getAutoRecordType() {
		return getBooleanData(PREFS_AUTO_RECORD_CLOSE, true);
	}

	public void setAutoRecordType(boolean type) {
		saveBooleanData(PREFS_AUTO_RECORD_CLOSE, type);
	}

	public int getBandType() {
		// Maps the stored type: "Y1" gives 1, "V1" 3, "HT" 4, "YH" 5, and anything else, including
		// the "1.0" default, gives -1. Each check reads the table again.
		if (getBindType().equals(BANDY1)) {
			return 1;
		}
		if (getBindType().equals(BANDV1)) {
			return 3;
		}
		if (getBindType().equals(BANDHT)) {
			return 4;
		}
		if (getBindType().equals(BANDYH)) {
			return 5;
		}
		return -1;
	}

	public int getBraceletDeviceBattery() {
		// In memory only, and -1 until saveBraceletDeviceBattery runs.
		return mBraceletDeviceBatteryVal;
	}

	public void saveBraceletDeviceBattery(int batteryVal) {
		mBraceletDeviceBatteryVal = batteryVal;
	}

	public int getCameraPicCropHeight(int defaultVal) {
		// The caller supplies the fallback used when nothing valid is stored.
		return getIntData(PREFS_CAMERA_PIC_CROP_HEIGHT, defaultVal);
	}

	public void setCameraPicCropHeight(int height) {
		saveIntData(PREFS_CAMERA_PIC_CROP_HEIGHT, height);
	}

	public int getCameraPicCropMaxSize() {
		return getIntData(PREFS_CAMERA_PIC_CROP_MAX_SIZE, 0);
	}

	public void setCameraPicCropMaxSize(int maxSize) {
		saveIntData(PREFS_CAMERA_PIC_CROP_MAX_SIZE, maxSize);
	}

	public int getCameraPicCropWidth(int defaultVal) {
		return getIntData(PREFS_CAMERA_PIC_CROP_WIDTH, defaultVal);
	}

	public void setCameraPicCropWidth(int width) {
		saveIntData(PREFS_CAMERA_PIC_CROP_WIDTH, width);
	}

	public int getCompositeFirstAgain() {
		return getIntData(COMPOSITE_FIRST_AGAIN, 0);
	}

	public void setCompositeFirstAgain(int value) {
		saveIntData(COMPOSITE_FIRST_AGAIN, value);
	}

	public long getCompositeShowUserInfo() {
		return getLongData(COMPOSITE_SHOW_USER_INFO, 0L);
	}

	public void setCompositeShowUserInfo(long ts) {
		saveLongData(COMPOSITE_SHOW_USER_INFO, ts);
	}

	public String getCropImgFilePath() {
		return getStringData(PREFS_CROP_IMG_FILE_PATH, "");
	}

	public void saveCropImgFilePath(String path) {
		saveStringData(PREFS_CROP_IMG_FILE_PATH, path);
	}

	public int getDataStatus() {
		return getIntData(SYNC_DATA_STATUS, 0);
	}

	public void syncDataStatus(int status) {
		saveIntData(SYNC_DATA_STATUS, status);
	}

	public String getDrawReward() {
		return getStringData(PREFS_REWARD_NEW_PERSON + AppInstance.uid(), "");
	}

	/** 在当前用户已领取记录前追加 */
	public void setDrawReward(String type) {
		// Prepends the new type to the current user's stored record, so saving "b" then "a" leaves
		// "ab". The key includes AppInstance.uid() at call time, so each user has separate
		// records.
		saveStringData(PREFS_REWARD_NEW_PERSON + AppInstance.uid(),
				type + getStringData(PREFS_REWARD_NEW_PERSON + AppInstance.uid(), ""));
	}

	public boolean getFaceTipTime() {
		return getBooleanData(AI_HEALTH_FACE_TIP);
	}

	public void setFaceTipTime(boolean value) {
		saveBooleanData(AI_HEALTH_FACE_TIP, value);
	}

	public long getFeedbackUploadExceptionTs() {
		return getLongData(PREFS_FEEDBACK_UPLOAD_EXCEPTION_TS, 0L);
	}

	public void saveFeedbackUploadExceptionTs(long ts) {
		saveLongData(PREFS_FEEDBACK_UPLOAD_EXCEPTION_TS, ts);
	}

	public int getGender() {
		return AppInstance.account().getUserObject().getSex();
	}

	public int getGuidePermissionOpenTime() {
		return getIntData(GUIDE_PEMISSION_OPEN_TIME, 0);
	}

	public void setGuidePemissionOpenTime(int openTime) {
		// Only openTime % 10 is stored: 13 saves 3, and -13 saves -3, because Java's remainder
		// keeps the sign of the dividend.
		saveIntData(GUIDE_PEMISSION_OPEN_TIME, openTime % 10);
	}

	public int getHardwareStepSoftCheckFlag() {
		return getIntData(PREFS_HARDWARE_STEP_SOFT_CHECK, 0);
	}

	public void setHardwareStepSoftCheckFlag() {
		saveIntData(PREFS_HARDWARE_STEP_SOFT_CHECK, 1);
	}

	public boolean getHasBreakDis() {
		return getBooleanData(HAS_BREAK_DIS_RECORD, false);
	}

	public void setHasBreakDisRecord(boolean flag) {
		saveBooleanData(HAS_BREAK_DIS_RECORD, flag);
	}

	public boolean getHasBreakTime() {
		return getBooleanData(HAS_BREAK_TIME_RECORD, false);
	}

	public void setHasBreakTimeRecord(boolean flag) {
		saveBooleanData(HAS_BREAK_TIME_RECORD, flag);
	}

	public int getHeadlineYubReceiveFlag() {
		return getIntData(HEADLINE_YUB_RECEIVE_FLAG, 0);
	}

	public void setHeadlineYubReceiveFlag(int flag) {
		saveIntData(HEADLINE_YUB_RECEIVE_FLAG, flag);
	}

	public String getHeadlineYubReceiveInfo() {
		return getStringData(HEADLINE_YUB_RECEIVE_INFO, "");
	}

	public void setHeadlineYubReceiveInfo(String info) {
		saveStringData(HEADLINE_YUB_RECEIVE_INFO, info);
	}

	/** 未设置身高时按性别给默认值 */
	public int getHeight() {
		int height = AppInstance.account().getUserObject().getHeight();
		// Gender 0 gets 170 and every other value gets 150; a nonzero stored height is returned
		// unchanged.
		if (height == 0) {
			if (getGender() == 0) {
				height = 170;
			} else {
				height = 150;
			}
		}
		return height;
	}

	public int getWeight() {
		int weight = AppInstance.account().getUserObject().getWeight();
		// A weight of 0 is treated as unset and replaced by 50.
		return weight == 0 ? 50 : weight;
	}

	public int getHideAdInPe() {
		// Both ad-hiding values fall back to 1 when unset.
		return getIntData("hide_in_pe", 1);
	}

	public void setHideAdInPe(int hideInPe) {
		saveIntData("hide_in_pe", hideInPe);
	}

	public int getHideAdNotLogin() {
		return getIntData("hide_not_login", 1);
	}

	public void setHideAdNotLogin(int hideNotLogin) {
		saveIntData("hide_not_login", hideNotLogin);
	}

	public boolean getHideWebPageShareLink() {
		return getBooleanData(PREFS_WEB_PAGE_SHARE_LINK, false);
	}

	public void setHideWebPageShareLink(boolean hideLink) {
		saveBooleanData(PREFS_WEB_PAGE_SHARE_LINK, hideLink);
	}

	public int getHotShareVideoSw() {
		return getIntData(USER_COSTUM_VIDEO_KEY, 1);
	}

	public void setHotShareVideoSw(int status) {
		saveIntData(USER_COSTUM_VIDEO_KEY, status);
	}

	public int getHuaweiHealthSwitchV2() {
		return getIntData(HUAWEI_HEALTH_SWITCH_V2, 0);
	}

	public void setHuaweiHealthSwitchV2(int value) {
		saveIntData(HUAWEI_HEALTH_SWITCH_V2, value);
	}

	public int getHuaweiHiHealthAuthStatus() {
		return getIntData(HUAWEI_HIHEALTH_AUTH_STATUS, 0);
	}

	public void setHuaweiHiHealthAuthStatus(int status) {
		saveIntData(HUAWEI_HIHEALTH_AUTH_STATUS, status);
	}

	public long getHuaweiHiHealthAuthTs() {
		return getLongData(HUAWEI_HIHEALTH_AUTH_TS, 0L);
	}

	public void setHuaweiHiHealthAuthTs(long ts) {
		saveLongData(HUAWEI_HIHEALTH_AUTH_TS, ts);
	}

	public int getInRunDisMax() {
		// Detection thresholds for indoor runs, outdoor runs and rides; each falls back to 0 when
		// unset, so callers see 0 until a value is saved.
		return getIntData(IN_RUN_DISTANCE_MAX, 0);
	}

	public void setInRunDisMax(int dis) {
		saveIntData(IN_RUN_DISTANCE_MAX, dis);
	}

	public int getInRunTsMax() {
		return getIntData(IN_RUN_TS_MAX, 0);
	}

	public void setInRunTsMax(int ts) {
		saveIntData(IN_RUN_TS_MAX, ts);
	}

	public int getOutRunDisMax() {
		return getIntData(OUT_RUN_DISTANCE_MAX, 0);
	}

	public void setOutRunDisMax(int dis) {
		saveIntData(OUT_RUN_DISTANCE_MAX, dis);
	}

	public int getOutRunTsMax() {
		return getIntData(OUT_RUN_TS_MAX, 0);
	}

	public void setOutRunTsMax(int ts) {
		saveIntData(OUT_RUN_TS_MAX, ts);
	}

	public int getRidingDisMax() {
		return getIntData(RIDING_DISTANCE_MAX, 0);
	}

	public void setRidingDisMax(int dis) {
		saveIntData(RIDING_DISTANCE_MAX, dis);
	}

	public int getRidingTsMax() {
		return getIntData(RIDING_TS_MAX, 0);
	}

	public void setRidingTsMax(int ts) {
		saveIntData(RIDING_TS_MAX, ts);
	}

	public boolean getInfoCollectFlagShow() {
		return infoCollectFlagShow;
	}

	public void setInfoCollectFlagShow(boolean infoCollectFlagShow) {
		this.infoCollectFlagShow = infoCollectFlagShow;
	}

	public int getInviteLeftReward() {
		// Falls back to 10 when unset.
		return getIntData("leftreward", 10);
	}

	public void setInviteLeftReward(int leftReward) {
		saveIntData("leftreward", leftReward);
	}

	public String getInviteUserId() {
		return getStringData(PREFS_INVITE_USER_ID, "");
	}

	public void setInviteUserId(String invite_user_id) {
		// Prefixing "" turns a null argument into the stored text "null".
		saveStringData(PREFS_INVITE_USER_ID, "" + invite_user_id);
	}

	public boolean getIsImageShareGuide() {
		return getBooleanData(AI_IMAGE_SHARE_IS, false);
	}

	public void setImageShareGuide() {
		saveBooleanData(AI_IMAGE_SHARE_IS, true);
	}

	public int getKolVideo() {
		return getIntData(KOL_VIDEO, 0);
	}

	public void setKolVideo(int value) {
		saveIntData(KOL_VIDEO, value);
	}

	public String getLanguageConfig() {
		return getStringData(PREFS_LANGUAGE_CONFIG, "");
	}

	public void setLanguageConfig(String language) {
		saveStringData(PREFS_LANGUAGE_CONFIG, language);
	}

	public Boolean isSetLanguageConfig() {
		// getLanguageConfig never returns null because its fallback is "", so this comparison
		// cannot throw; only an empty stored value gives FALSE.
		if (getLanguageConfig().equalsIgnoreCase("")) {
			return Boolean.FALSE;
		}
		return Boolean.TRUE;
	}

	public long getLastRestartHardwarestepdetectTime() {
		return getLongData(PREFS_LAST_RESTART_HARDWARESTEPDETECT_TIME, 0L);
	}

	public void setLastRestartHardwarestepdetectTime(long lastTime) {
		saveLongData(PREFS_LAST_RESTART_HARDWARESTEPDETECT_TIME, lastTime);
	}

	public int getLocValidGpsMaxVal() {
		// Falls back to 200 when unset.
		return getIntData(LOC_VALID_GPS_MAX_VAL, 200);
	}

	public void setLocValidGpsMaxVal(int val) {
		saveIntData(LOC_VALID_GPS_MAX_VAL, val);
	}

	public boolean getMainTabSportNotifySwitch() {
		return getBooleanData(MAIN_TAB_SPORT_NOTIFY_SWITCH, false);
	}

	public void setMainTabSportNotifySwitch(boolean bSwitch) {
		saveBooleanData(MAIN_TAB_SPORT_NOTIFY_SWITCH, bSwitch);
	}

	public int getMsgStatus() {
		return getIntData(PREFS_MSG_USER_STATUS, 0);
	}

	public void setMsgStatus(int status) {
		saveIntData(PREFS_MSG_USER_STATUS, status);
	}

	/** 读取一次后复位 */
	public boolean getNewViewPager() {
		// Held in memory only: setNewViewPager arms it, and the next call here consumes it.
		if (newViewPager) {
			newViewPager = false;
			return true;
		}
		return false;
	}

	public void setNewViewPager() {
		newViewPager = true;
	}

	public String getNick() {
		return getStringData(NICK, "");
	}

	public void setNick(String nick) {
		saveStringData(NICK, nick);
	}

	public int getOptBatteryPermission() {
		// Falls back to 1 when unset, as does getOuterRunningNewReport.
		return getIntData(CONF_OPT_BATTERY_PERMISSION, 1);
	}

	public void saveOptBatteryPermission(int val) {
		saveIntData(CONF_OPT_BATTERY_PERMISSION, val);
	}

	public int getOuterRunningNewReport() {
		return getIntData(OUTER_RUNNING_NEW_REPORT, 1);
	}

	public void setOuterRunningNewReport(int value) {
		saveIntData(OUTER_RUNNING_NEW_REPORT, value);
	}

	public String getPartnerAPKsFilePath(String name) {
		// Joins getCacheDir, the name and ".apk"; a null cache dir gives a path starting with
		// "null".
		return getCacheDir() + "/" + name + ".apk";
	}

	public int getQuestMobileSwitch() {
		return getIntData(QUEST_MOBILE_SWITH, 0);
	}

	public void setQuestMobileSwitch(int value) {
		saveIntData(QUEST_MOBILE_SWITH, value);
	}

	public int getRomVersion() {
		return getIntData(PREFS_ROOT_VERSION, 0);
	}

	public void saveRomVersion(int ver) {
		saveIntData(PREFS_ROOT_VERSION, ver);
	}

	public boolean getRunLockScreen() {
		return getBooleanData(PREFS_RUN_LOCK_SCREEN, true);
	}

	public void setRunLockScreen(boolean value) {
		saveBooleanData(PREFS_RUN_LOCK_SCREEN, value);
	}

	public boolean getRunRecordPrivacy() {
		return getBooleanData(PREFS_RUN_RECORD_PRIVACY, true);
	}

	public void setRunRecordPrivacy(boolean privacy) {
		saveBooleanData(PREFS_RUN_RECORD_PRIVACY, privacy);
	}

	public String getRunUseMapTypeParams() {
		return getStringData(RunUseMapTypeParams, "");
	}

	public void setRunUseMapTypeParams(String params) {
		saveStringData(RunUseMapTypeParams, params);
	}

	public boolean getRunVersionNew() {
		// Falls back to 1, so an unset key reads as true.
		return getIntData(RUN_VERSION_NEW, 1) == 1;
	}

	public void setRunVersionNew(int value) {
		saveIntData(RUN_VERSION_NEW, value);
	}

	public int getRunningRecoverVolume() {
		// Falls back to -1, so callers can tell no saved volume from a saved 0.
		return getIntData(PREFS_RUNNING_RECOVER_VOLUME, -1);
	}

	public void setRunningRecoverVolume(int volume) {
		saveIntData(PREFS_RUNNING_RECOVER_VOLUME, volume);
	}

	public int getSdk3005Switch() {
		return getIntData(CONF_SDK_3005_SWITCH, 0);
	}

	public void saveSdk3005Switch(int val) {
		saveIntData(CONF_SDK_3005_SWITCH, val);
	}

	public int getSettingAvailableFlag() {
		return getIntData(SETTING_AVAILABLE_FLAG, 0);
	}

	public void setSettingAvailableFlag(int value) {
		saveIntData(SETTING_AVAILABLE_FLAG, value);
	}

	public float getStepCounterLastStep() {
		return getFloatData(PREFS_STEP_COUNTER_STEP);
	}

	public void setStepCounterLastStep(float step) {
		saveFloatData(PREFS_STEP_COUNTER_STEP, step);
	}

	public long getStepCounterLastTime() {
		return getLongData(PREFS_STEP_COUNTER_TIME, 0L);
	}

	public void setStepCounterLastTime(long lastTime) {
		saveLongData(PREFS_STEP_COUNTER_TIME, lastTime);
	}

	public boolean getTipNotifyBannerShownFlag() {
		return getBooleanData(TIP_NOTIFY_BANNER_SHOWN_FLAG, false);
	}

	public void setTipNotifyBannerShownFlag(boolean shown) {
		saveBooleanData(TIP_NOTIFY_BANNER_SHOWN_FLAG, shown);
	}

	/** 返回旧值并标记为已提示 */
	public boolean getTipRunType() {
		boolean result = getBooleanData(PREFS_TIP_RUN_TYPE, false);
		// The read and the write are separate: the first call returns false and every later call
		// returns true.
		saveBooleanData(PREFS_TIP_RUN_TYPE, true);
		return result;
	}

	public int getTodayStepComplete() {
		return getIntData(TODAY_STEP_COMPLETE, -1);
	}

	public void setTodayStepComplete(int value) {
		saveIntData(TODAY_STEP_COMPLETE, value);
	}

	public String getVersionCode() {
		// Cached in the static mVersionCode after the first success; if the lookup throws, the
		// exception is printed, null is returned and the next call tries again. The lookup needs
		// mContext.
		if (TextUtils.isEmpty(mVersionCode)) {
			try {
				PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 1);
				if (packageInfo != null) {
					mVersionCode = "" + packageInfo.versionCode;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return mVersionCode;
	}

	public boolean getVideoShareShow() {
		return getBooleanData(PREFS_VIDEO_SHARE_SHOW, false);
	}

	public void setVideoShareShow(boolean show) {
		saveBooleanData(PREFS_VIDEO_SHARE_SHOW, show);
	}

	public int getVipPathShareExperience() {
		return getIntData(PREFS_VIP_PATH_SHARE_EXPERIENCE, 0);
	}

	public void setVipPathShareExperience(int value) {
		saveIntData(PREFS_VIP_PATH_SHARE_EXPERIENCE, value);
	}

	public String getVoiceBroType() {
		return getStringData(VOICE_BRO_RATE_SETTING_TYPE, "");
	}

	public void setVoiceBroTye(String type) {
		saveStringData(VOICE_BRO_RATE_SETTING_TYPE, type);
	}

	public String getVoiceBroValue() {
		return getStringData(VOICE_BRO_RATE_SETTING_VALUE, "");
	}

	public void setVoiceBroValue(String value) {
		saveStringData(VOICE_BRO_RATE_SETTING_VALUE, value);
	}

	public int getVoiceType() {
		// Falls back to 3 when unset.
		return getIntData(PREFS_VOICE_TYPE, 3);
	}

	public void setVoiceType(int type) {
		saveIntData(PREFS_VOICE_TYPE, type);
	}

	public long getWebDownloadFileId() {
		return getLongData(WEB_DOWNLOAD_FILE_ID, 0L);
	}

	public void setWebDownloadFileId(long id) {
		saveLongData(WEB_DOWNLOAD_FILE_ID, id);
	}

	public String getWebDownloadFileName() {
		return getStringData(WEB_DOWNLOAD_FILE_NAME, "");
	}

	public void setWebDownloadFileName(String fileName) {
		saveStringData(WEB_DOWNLOAD_FILE_NAME, fileName);
	}

	public String getWebPageShareContent() {
		return getStringData(PREFS_WEB_PAGE_SHARE_CONTENT, "");
	}

	public void saveWebPageShareContent(String strContent) {
		saveStringData(PREFS_WEB_PAGE_SHARE_CONTENT, strContent);
	}

	public String getWebPageShareIcon() {
		return getStringData(PREFS_WEB_PAGE_SHARE_ICON, "");
	}

	public void saveWebPageShareIcon(String strIcon) {
		saveStringData(PREFS_WEB_PAGE_SHARE_ICON, strIcon);
	}

	public String getWebPageShareImgUrl() {
		return getStringData(PREFS_WEB_PAGE_SHARE_IMG_URL, "");
	}

	public void saveWebPageShareImgUrl(String imgUrl) {
		saveStringData(PREFS_WEB_PAGE_SHARE_IMG_URL, imgUrl);
	}

	public String getWebPageShareQqContent() {
		return getStringData(PREFS_WEB_PAGE_SHARE_QQ_CONTENT, "");
	}

	public void saveWebPageShareQqContent(String wxContent) {
		saveStringData(PREFS_WEB_PAGE_SHARE_QQ_CONTENT, wxContent);
	}

	public String getWebPageShareQqTitle() {
		return getStringData(PREFS_WEB_PAGE_SHARE_QQ_TITLE, "");
	}

	public void saveWebPageShareQqTitle(String wxContent) {
		saveStringData(PREFS_WEB_PAGE_SHARE_QQ_TITLE, wxContent);
	}

	public String getWebPageShareQzoneContent() {
		return getStringData(PREFS_WEB_PAGE_SHARE_QZONE_CONTENT, "");
	}

	public void saveWebPageShareQzoneContent(String wxContent) {
		saveStringData(PREFS_WEB_PAGE_SHARE_QZONE_CONTENT, wxContent);
	}

	public String getWebPageShareQzoneTitle() {
		return getStringData(PREFS_WEB_PAGE_SHARE_QZONE_TITLE, "");
	}

	public void saveWebPageShareQzoneTitle(String qZoneTitle) {
		saveStringData(PREFS_WEB_PAGE_SHARE_QZONE_TITLE, qZoneTitle);
	}

	public String getWebPageShareTitle() {
		return getStringData(PREFS_WEB_PAGE_SHARE_TITLE, "");
	}

	public void saveWebPageShareTitle(String strTitle) {
		saveStringData(PREFS_WEB_PAGE_SHARE_TITLE, strTitle);
	}

	public int getWebPageShareTo() {
		// Falls back to -1 when unset.
		return getIntData(PREFS_WEB_PAGE_SHARE_To, -1);
	}

	public void saveWebPageShareTo(int shareTo) {
		saveIntData(PREFS_WEB_PAGE_SHARE_To, shareTo);
	}

	public String getWebPageShareWbContent() {
		return getStringData(PREFS_WEB_PAGE_SHARE_WB_CONTENT, "");
	}

	public void saveWebPageShareWbContent(String wxContent) {
		saveStringData(PREFS_WEB_PAGE_SHARE_WB_CONTENT, wxContent);
	}

	public String getWebPageShareWxCircleContent() {
		return getStringData(PREFS_WEB_PAGE_SHARE_WXCIRCLE_CONTENT, "");
	}

	public void saveWebPageShareWxCircleContent(String wxContent) {
		saveStringData(PREFS_WEB_PAGE_SHARE_WXCIRCLE_CONTENT, wxContent);
	}

	public String getWebSpecifyShareUrl() {
		return getStringData(PREFS_WEB_PAGE_SHARE_URL, "");
	}

	public void saveWebSpecifyShareUrl(String strUrl) {
		saveStringData(PREFS_WEB_PAGE_SHARE_URL, strUrl);
	}

	public String getWebUploadCallback() {
		return getStringData(PREFS_WEB_UPLOAD_CALLBACK, "");
	}

	public void saveWebUploadCallBack(String callback) {
		saveStringData(PREFS_WEB_UPLOAD_CALLBACK, callback);
	}

	public String getWebUploadFilePath() {
		return getStringData(PREFS_WEB_UPLOAD_FILE_PATH, "");
	}

	public void saveWebUploadFilePath(String value) {
		saveStringData(PREFS_WEB_UPLOAD_FILE_PATH, value);
	}

	public String getWebUploadSource() {
		return getStringData(PREFS_WEB_UPLOAD_SOURCE, "");
	}

	public void saveWebUploadSource(String value) {
		saveStringData(PREFS_WEB_UPLOAD_SOURCE, value);
	}

	public boolean isAppealSuccess() {
		return getBooleanData(RUNDATA_APPEAL, false);
	}

	public void setAppealSuccess() {
		saveBooleanData(RUNDATA_APPEAL, true);
	}

	public boolean isArticleJumpSuperUserId(int userId) {
		String stringData = getStringData(ARTICLE_JUMP_USER_ID, "");
		if (TextUtils.isEmpty(stringData)) {
			return false;
		}
		// The stored text is a JSON array; optInt returns 0 for entries that are not numbers, so a
		// userId of 0 can match such entries.
		JSONArray array = JsonEx.jsonArrayFromString(stringData);
		if (array != null && array.length() >= 1) {
			for (int i = 0; i < array.length(); i++) {
				if (userId == array.optInt(i)) {
					return true;
				}
			}
		}
		return false;
	}

	public void saveArticleJumpSuperUserId(JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		// Saves only a non-empty array, so a missing or empty super_user_ids list leaves the
		// previous list in place.
		JSONArray array = jsonObject.optJSONArray("super_user_ids");
		if (array != null && array.length() >= 1) {
			saveStringData(ARTICLE_JUMP_USER_ID, array.toString());
		}
	}

	public boolean isBleNotifyCallStatus() {
		// Per-device flags keyed by the bind address; true only for a stored 1.
		return 1 == getIntData(PREFS_BLE_CALL_SATUS_NOTIFY + getBindAddress(), 0);
	}

	public void turnOnBleNotifyCallStatus() {
		saveIntData(PREFS_BLE_CALL_SATUS_NOTIFY + getBindAddress(), 1);
	}

	public void turnOffBleNotifyCallStatus() {
		saveIntData(PREFS_BLE_CALL_SATUS_NOTIFY + getBindAddress(), 0);
	}

	public boolean isBleNotifyReceiveSms() {
		return 1 == getIntData(PREFS_BLE_SMS_SATUS_NOTIFY + getBindAddress(), 0);
	}

	public void turnOnBleNotifyReceiveSms() {
		saveIntData(PREFS_BLE_SMS_SATUS_NOTIFY + getBindAddress(), 1);
	}

	public void turnOffBleNotifyReceiveSms() {
		saveIntData(PREFS_BLE_SMS_SATUS_NOTIFY + getBindAddress(), 0);
	}

	public boolean isContactUp() {
		return getBooleanData(PREFS_CONTACT_UP, false);
	}

	public void saveContact(boolean isUp) {
		saveBooleanData(PREFS_CONTACT_UP, isUp);
	}

	public boolean isTrunOnNotify() {
		// Falls back to true, so notifications count as on until trunOffNotify stores false.
		return getBooleanData(PREFS_NOTIFY_SETTING, true);
	}

	public void trunOffNotify() {
		saveBooleanData(PREFS_NOTIFY_SETTING, false);
	}

	public void turnOnNotify() {
		saveBooleanData(PREFS_NOTIFY_SETTING, true);
	}

	public boolean isViewInnerRunDevice() {
		// Returns false only when the module parameter device_run_switch_ equals "1" in any letter
		// case; a null module yields "", which gives true.
		return !(ModuleHub.moduleUmeng() != null ? ModuleHub.moduleUmeng().getUmengParams("device_run_switch_", "0")
				: "").equalsIgnoreCase("1");
	}

	public void loginOut() {
		try {
			// Clears the user id key, both login states, the stored user ids in the table and in
			// the multi-process preferences, the phone id, the OAuth keys and the cached openid
			// and token, then clears isServicingRunning. If a step throws, the empty catch ends
			// the sequence there and the later steps are skipped.
			removeKey(PREFS_USER_INFO_USER_ID);
			SetttingDBHelper.getIntance(mContext).setLogin(0);
			SetttingDBHelper.getIntance(mContext).setOutSchoolLogin(0);
			SetttingDBHelper.getIntance(mContext).saveUserId(-1L);
			getInstance().saveUserId(-1L);
			SetttingDBHelper.getIntance(mContext).setPhoneId("");
			removeKey(PREFS_OAUTH_OPENID);
			removeKey(PREFS_OAUTH_ACCESS_TOKEN);
			mOpenId = null;
			mTokenId = null;
			// Set last, so it changes only after the stored credentials are gone.
			isServicingRunning.set(false);
		} catch (Exception e) {
		}
	}

	public void removeKey(String key) {
		// Writes an empty string rather than deleting; typed getters then return their defaults,
		// and getStringData returns "".
		saveDbKeyValue(key, "");
	}

	public String getGuideKey() {
		return "2_5_0";
	}

	public String getNewGuideKey() {
		return "2016_9_29";
	}
}
