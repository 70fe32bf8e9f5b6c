/*
 * Fetches the server's deployment configuration and copies its values into the app's local
 * settings stores. queryConfigInfo posts the user id to the deploy-config endpoint. On a
 * successful reply, its callback reads a few top-level keys from the "info" object, then walks the
 * "extra_infos" array, matching each entry's config_name and copying config_value or
 * config_extra_value into a field of this singleton. When parsing ends, saveCache hands those
 * fields to a pool thread that writes each one into Configs, AIQAConfigs or shared preferences, so
 * the fields are the state passed from the network callback to the background writer. release
 * cancels the latest request and drops the singleton.
 */
package com.talsaro.sport.config;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.talsaro.aiqa.AIQAConfigs;
import com.talsaro.common.base.ReleaseAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.JsonEx;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.YDExecutor;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.net.Report;
import com.talsaro.yuebase.ui.widget.ToastUtil;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 服务器配置详细信息管理器
 */

public class ConfigInfoManager implements ReleaseAble{

    /**
     * Written only inside the class-level lock in getInstance; volatile makes a fully built
     * instance visible to threads that read this field outside the lock.
     */
    private static volatile ConfigInfoManager configInfoManager = null;

    /**
     * Endpoint that queryConfigInfo posts to; the callback expects its settings under data.info.
     */
    public static final String GET_APP_DEPLOY_CONFIG =   "https://api.sportapp.example/sport/get_app_deploy_config";

    /**
     * Private, so instances come only from getInstance.
     */
    private ConfigInfoManager(){
    }

    /**
     * Most int settings start at -1, which saveCache reads as "not delivered" and skips. An entry
     * that is present but has no numeric config_value still becomes 0 through optInt, so -1
     * survives only when the entry is absent from the reply.
     */
    private int gpsMax = -1;//gps异常点数量阈值
    private int gbtcPrecalNum = -1;//实验室数据回传速率阈值
    private int homePermissionGuide = -1;//是否允许首页启动权限引导
    private int searchVideo = -1;//是否搜索视频
    private int kolVideo = -1;//是否允许KOL 视频
    /**
     * Starts at 0 rather than -1 because saveCache writes it without any range check.
     */
    private int runCircleAl = 0;//是否使用户circle定位
    private int healthFingerOriginalData = -1;
    private int height_step_rate = -1;//步幅系数
    private int outerRunningNewReport = -1;
    /**
     * Filled from a top-level key of "info", not from extra_infos; optInt gives 0 when the key is
     * missing, so a reply without it turns the sync off.
     */
    private int wxSyncFlag = 0;//0:关闭,1:开启
    private String syncWeixinStepProgramInfo = "";
    private String doctorConfigs = "";
    private String fastSportConfigs = "";
    private int huaweiHealthSwitchV2 = -1;
    private int newEnableQuickLoginV2 = -1;
    private int aiAssistantEntranceV2 = -1;
    private String aiXiaoyueReplace = "";
    private int localNotificationSwitch = -1;
    private int maxFileCacheSwitch = -1;
    private int maxFileCache = -1;
    private int notifySettingAvailable = -1;
    private int tabSportNotifySwitch = -1;
    private int reportRate = -1;
    private int reportLength = -1;
    private int aiqaNeedTrainningModel = -1;
    private String aiqaNeedTrainningModelExtr = "";
    private String aiReportInfo = "";
    private int runVersionNew = -1;
    private int newRunMoveSensor=-1;
    private String bytedanceLicPath = "";//抖音license版本路径
    private String aiMirrorBoxBytedanceLicense = "";
    private JSONObject homePageExtraTab = null;
    /**
     * Raw array taken from sport_share_page_config; optJSONArray yields null when the key is
     * missing or holds something other than an array.
     */
    private JSONArray arrSportSharePageConfig = null;
    private int runMotionCheck = -1;
    private int notUseQm = -1;
    private int ai_coach_body_part_switch = -1;
    private int ai_coach_zoom_preview = -1;
    /**
     * The default of 30 is kept when the ai_coach_zoom_preview entry has no numeric extra value,
     * because the parser passes the current value as optInt's fallback.
     */
    private   int ai_coach_zoom_preview_angel = 30;
    private String aiCoachRopeskipPrams = "";
    private String aiCoachCheatPrams = "";
    private String aiCoachGbtcVideoMd5 = "";
    private String mAnnouncementRuleUrl = "";
    private int netErrorSpeedPrams = 0;
    private int mSportMaiDongPrams = 0;
    private String mSportMaiDongPramsUrl = "";
    /**
     * No initializer, so these two start as null; saveCache tests them with TextUtils.isEmpty,
     * which treats null as empty.
     */
    private String homepageMallIcon;
    private String homepageMallUrl;
    private String aiDeviceJudgeParams = "";
    private String aiUseKnnSumSwitch = "";
    private String aiTflitePublishParams = "";
    private String runUseMapType = "";
    private int settingHwPermissionVisible = 0;
    private int braceletAddAge = 0;
    private String aiEffectLottieStatus = "";
    private int welcome_ad_switch = -1;
    private int ai_retry_grade_switch = -1;
    private int run_outdoor_share_card_tab_index = -1;
    private int run_restart_loc = -1;


    /**
     * Lazily creates the shared instance with double-checked locking. The unlocked null test
     * avoids taking the lock on every call, and the second test inside the lock stops two threads
     * that both saw null from each building an instance.
     */
    public static ConfigInfoManager getInstance(){
        if (configInfoManager == null){
            synchronized (ConfigInfoManager.class){
                if (configInfoManager == null){
                    configInfoManager = new ConfigInfoManager();
                }
            }
        }
        return configInfoManager;
    }

    /**
     * Handle to the most recent deploy-config request; each queryConfigInfo call replaces it, so
     * release can cancel only the latest one.
     */
    private Call call;

    /**
     * Copies the parsed fields into persistent settings on a pool thread, away from the network
     * callback. Most settings sit in their own try block with an empty catch, so a setter that
     * throws does not stop the ones after it. The task reads the fields when it runs, not when it
     * is scheduled, so a second reply parsed before it runs can change what it writes.
     */
    @SuppressLint("StaticFieldLeak")
    private void saveCache() {
        // Started with executeOnExecutor on the app's shared pool instead of AsyncTask's default
        // serial executor; the task object is not kept anywhere.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // Only a non-null array is written, so a reply missing the share-page key
                    // leaves the previously stored JSON text in place.
                    if (arrSportSharePageConfig != null) {
                        AppInstance.mulProcessPreferences("sport_share_tab")
                                .setString("sport_share_tab_json", arrSportSharePageConfig.toString());
                    }
                } catch (Throwable throwable) {
                }
                try {
                    // gpsMax and gbtcPrecalNum need a strictly positive value, so 0 is ignored as
                    // well as the -1 default; for example, config_value 0 for gps_max leaves the
                    // stored threshold as it was.
                    if (gpsMax > 0) {
                        Configs.getInstance().setLocValidGpsMaxVal(gpsMax);
                    }
                } catch (Throwable throwable) {
                }
                try {
                    if(gbtcPrecalNum>0){
                        Configs.getInstance().setGbtcPrecalNumVal(gbtcPrecalNum);
                    }
                } catch (Throwable throwable) {
                }
                try {
                    // -1 means the guide flag was not delivered; 0 and any positive value are both
                    // stored.
                    if(homePermissionGuide>=0){
                        Configs.getInstance().setHomePermissionGuide(homePermissionGuide);
                    }
                    // Written with no guard, so the value from the latest reply, or 0 when
                    // run_circle_al never arrived, replaces the stored one.
                    Configs.getInstance().setRunCircleAl(runCircleAl);
                } catch (Throwable throwable) {
                }
                try {
                    if (ai_coach_zoom_preview >= 0) {
                        Configs.getInstance().setAi_coach_zoom_switch(ai_coach_zoom_preview);
                    }
                } catch (Throwable throwable) {
                }
                try {
                    // Because the angle defaults to 30, this is written on every run unless the
                    // server sent a negative extra value.
                    if (ai_coach_zoom_preview_angel >= 0) {
                        Configs.getInstance().setAi_coach_zoom_Angel(ai_coach_zoom_preview_angel);
                    }
                } catch (Throwable throwable) {
                }
                try {
                    if (ai_coach_body_part_switch >= 0) {
                        Configs.getInstance().setAi_coach_body_part_switch(ai_coach_body_part_switch);
                    }
                } catch (Throwable throwable) {
                }
                try {
                    if (welcome_ad_switch >= 0) {
                        Configs.getInstance().setWelcome_Ad_switch(welcome_ad_switch);
                    }
                } catch (Throwable throwable) {
                }
                try {
                    if (ai_retry_grade_switch >= 0) {
                        Configs.getInstance().setAi_retry_grade_switch(ai_retry_grade_switch);
                    }
                } catch (Throwable throwable) {
                }
                try{
                    if(searchVideo >= 0){
                        Configs.getInstance().setSearchVideo(searchVideo);
                    }
                } catch (Throwable throwable) {
                }
                try{
                    if(kolVideo >= 0){
                        Configs.getInstance().setKolVideo(kolVideo);
                    }
                } catch (Throwable throwable) {
                }
                // The first license path wins when it is non-empty and contains this app's package
                // name. Otherwise the second license field is tried under the same test, and if
                // neither passes, the stored license is left unchanged. For example, a first path
                // lacking the package name falls through to the second field.
                try {
                    if (!TextUtils.isEmpty(bytedanceLicPath)
                            && bytedanceLicPath.contains(ShadowApp.context().getPackageName())) {
                        Configs.getInstance().setBytedanceLic(bytedanceLicPath);
                    } else if (!TextUtils.isEmpty(aiMirrorBoxBytedanceLicense) && aiMirrorBoxBytedanceLicense.contains(ShadowApp.context().getPackageName())) {
                        Configs.getInstance().setBytedanceLic(aiMirrorBoxBytedanceLicense);
                    }
                } catch (Throwable throwable) {
                }
                try {
                    if(healthFingerOriginalData >= 0){
                        Configs.getInstance().setHealthFingerOriginalData(healthFingerOriginalData);
                    }
                } catch (Throwable throwable) {
                }
                try{
                    if(height_step_rate >= 0){
                        Configs.getInstance().setNewSportHeightStepRate(height_step_rate);
                    }
                    // String settings in this block are skipped when null or empty, so an absent
                    // entry does not erase a stored value.
                    if (doctorConfigs!= null && !doctorConfigs.isEmpty()) {
                        Configs.getInstance().setDoctorToolsConfigs(doctorConfigs);
                    }
                    if (fastSportConfigs!= null && !fastSportConfigs.isEmpty()) {
                        Configs.getInstance().setFastSportConfig(fastSportConfigs);
                    }
                } catch (Throwable throwable) {
                }
                try{
                    if(outerRunningNewReport >= 0){
                        Configs.getInstance().setOuterRunningNewReport(outerRunningNewReport);
                    }
                } catch (Throwable throwable) {
                }
                try{
                    // After a reply this check passes unless the server sent a negative value,
                    // since a missing key yields 0 rather than -1.
                    if(wxSyncFlag >= 0){
                        Configs.getInstance().setWxStepSyncFlag(wxSyncFlag);
                    }
                } catch (Throwable throwable) {
                }
                try{
                    if(!TextUtils.isEmpty(syncWeixinStepProgramInfo)){
                        Configs.getInstance().setWxStepSyncProgramInfo(syncWeixinStepProgramInfo);
                    }
                } catch (Throwable throwable) {
                }
                try{
                    if(huaweiHealthSwitchV2 >= 0){
                        Configs.getInstance().setHuaweiHealthSwitchV2(huaweiHealthSwitchV2);
                    }
                } catch (Throwable throwable) {
                }
                try {
                    if(localNotificationSwitch >= 0) {
                        // Goes into the multi-process preferences under its own key rather than
                        // into Configs.
                        AppInstance.mulProcessPreferences().setInt("cms_config_local_notification_switch", localNotificationSwitch);
                    }
                    if(notifySettingAvailable >= 0){
                        Configs.getInstance().setSettingAvailableFlag(notifySettingAvailable);
                    }
                    if(tabSportNotifySwitch >= 0){
                        // Stored as a boolean: 1 turns the tab notification on, and any other
                        // non-negative value turns it off.
                        Configs.getInstance().setMainTabSportNotifySwitch( (tabSportNotifySwitch == 1));
                    }
                }catch (Throwable t){
                }
                try{
                    if(aiAssistantEntranceV2 >= 0) {
                        // 1 opens the assistant service, any other non-negative value closes it,
                        // and -1 leaves the current state untouched.
                        if(1 == aiAssistantEntranceV2){
                            AIQAConfigs.setAssistantServiceOpen(true);
                        } else{
                            AIQAConfigs.setAssistantServiceOpen(false);
                        }
                    }

                    // Passed through even when no ai_xiaoyue_replace entry came, so the stored
                    // replacement words follow whatever the field currently holds.
                    AIQAConfigs.setAssistantAsrReplaceWords(aiXiaoyueReplace);
                    if(reportRate >= 0){
                        // Rate and length are each written only when delivered, independently of
                        // each other.
                        AIQAConfigs.setSavedReport_Rate(reportRate);
                    }
                    if(reportLength >= 0){
                        AIQAConfigs.setSavedReport_Length(reportLength);
                    }
                    if(aiqaNeedTrainningModel >= 0){
                        // 1 maps to true; 0 or any other non-negative value maps to false.
                        AIQAConfigs.setAssistantNeedTrainningModel(aiqaNeedTrainningModel==1 ? true: false);
                    }
                    // The model id from the same entry's extra value is written with no emptiness
                    // check.
                    AIQAConfigs.setAssistantTrainningModelId(aiqaNeedTrainningModelExtr);

                    // Read before the new value is saved just below, so the two can be compared
                    // afterwards.
                    String oldReportInfo = AIQAConfigs.getReport_NotBizId();

                    AIQAConfigs.setSavedReport_NotBizId(aiReportInfo);

                    // Report configuration is re-initialised only when both values exist and
                    // differ. For example, an old value "a" and a new value "b" trigger it, while
                    // a null old value skips it.
                    if (aiReportInfo!=null && oldReportInfo!=null && !aiReportInfo.equals(oldReportInfo)) {
                        Report.initReportConfig();
                    }
                }catch (Throwable t){
                }

                try{
                    if(runVersionNew >=0){
                        Configs.getInstance().setRunVersionNew(runVersionNew);
                    }
                }catch (Throwable t){
                }

                try{
                    if(notUseQm >= 0){
                        Configs.getInstance().setQuestMobileSwitch(notUseQm);
                    }
                }catch (Throwable t){
                }
                try {
                    if(!TextUtils.isEmpty(homepageMallIcon)) {
                        Configs.getInstance().setHomepageMallIcon(homepageMallIcon);
                    }

                    if(!TextUtils.isEmpty(homepageMallUrl)) {
                        Configs.getInstance().setHomepageMallUrl(homepageMallUrl);
                    }
                }catch (Throwable t){

                }


                try {
                    if(!TextUtils.isEmpty(aiCoachRopeskipPrams)){
                        Configs.getInstance().setAiCoachRopeskipPrams(aiCoachRopeskipPrams);
                    }

                }catch (Throwable t){

                }
                try {
                    if(!TextUtils.isEmpty(aiCoachCheatPrams)){
                        Configs.getInstance().setAiCoachCheatPrams(aiCoachCheatPrams);
                    }

                }catch (Throwable t){

                }
                try{
                    if(!TextUtils.isEmpty(aiDeviceJudgeParams)){
                        Configs.getInstance().setAiDevideJudgeParams(aiDeviceJudgeParams);
                    }
                }catch (Throwable t){

                }
                try{
                    if(!TextUtils.isEmpty(aiUseKnnSumSwitch)){
                        Configs.getInstance().setAiUseKnnSwitch(aiUseKnnSumSwitch);
                    }
                }catch (Throwable t){

                }
                try{
                    if(!TextUtils.isEmpty(runUseMapType)){
                        Configs.getInstance().setRunUseMapTypeParams(runUseMapType);
                    }
                }catch (Throwable t){

                }
                try{
                    if(!TextUtils.isEmpty(aiTflitePublishParams)){
                        Configs.getInstance().setAiTflitePublishParams(aiTflitePublishParams);
                    }
                }catch (Throwable t){

                }
                try {
                    // Needs a value above 0, so the 0 that optInt gives for a missing config_value
                    // leaves the stored speed threshold alone.
                    if(netErrorSpeedPrams>0) {
                        Configs.getInstance().setNetErrorSpeedPrams(netErrorSpeedPrams);
                    }
                }catch (Throwable t){

                }
                try {
                    if(!TextUtils.isEmpty(aiCoachGbtcVideoMd5)){
                        Configs.getInstance().setAiCoachGbtcVideoMd5(aiCoachGbtcVideoMd5);
                    }

                }catch (Throwable t){

                }

                // Written without an emptiness check, so a reply lacking yodo_content_rule
                // replaces the stored URL with the field's current value.
                try{
                    Configs.getInstance().setAnnouncementRuleUrl(mAnnouncementRuleUrl);
                }catch (Throwable t){

                }

                try{
                    // Also unguarded; 0 is both the starting value and what optInt returns for a
                    // missing config_value.
                    Configs.getInstance().setSettingHwPermissionVisible(settingHwPermissionVisible);
                }catch (Throwable t){
                }

                // -1 means no run_motion_check entry arrived; 0 and above are stored.
                if (runMotionCheck >= 0) {
                    Configs.getInstance().setRunMotionCheck(runMotionCheck);
                }

                try{
                    // Both the switch and its URL from the open_md_activity entry are written on
                    // every run, even when that entry never arrived.
                    Configs.getInstance().setSportMaiDongPrams(mSportMaiDongPrams);
                    Configs.getInstance().setSportMaiDongPramsUrl(mSportMaiDongPramsUrl);
                } catch (Throwable t) {

                }

                try {
                    // Only indexes 0 through 3 are saved to the user's preferences; for example, 4
                    // or the -1 default is ignored and the stored index stays.
                    if (run_outdoor_share_card_tab_index >= 0 && run_outdoor_share_card_tab_index <= 3) {
                        UserInstance.userPreferences().edit().putInt("user_liked_run_outdoor_tab_index",
                                run_outdoor_share_card_tab_index).apply();
                    }
                } catch (Throwable t) {

                }

                // -1 stands for "not sent". The parser passes the current value as optInt's
                // fallback, so an entry without a numeric config_value keeps it at -1 and nothing
                // is written.
                if (run_restart_loc >= 0) {
                    Configs.getInstance().setRunRestartLocSwitch(run_restart_loc);
                }
                return null;
            }
        }.executeOnExecutor(YDExecutor.get().getYDPoolExecutor());
    }


    /**
     * Builds the request with the user id and a fixed zixun_version of 1, then posts it
     * asynchronously. All parsing happens in the callback, which starts saveCache only when the
     * reply reports success. Each call sends a new request; its reply overwrites the fields it
     * carries and resets a few top-level ones that it lacks.
     */
    public void queryConfigInfo(){
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());
        params.put("zixun_version",1);
        this.call = YDNetWorkBase.netWork().asyncPostInternal(GET_APP_DEPLOY_CONFIG, params,  new YDNetWorkBase.YDNetCallBack(){
            @Override
            public void onNetFinished(NetResult result) {
                // A failed reply shows the server's message as a toast and skips saveCache, so
                // nothing is written.
                if(result.ok()){
                    // On success with no data or no "info" object, saveCache still runs and writes
                    // whatever the fields already hold, either their defaults or values from an
                    // earlier reply.
                    if(result.data() != null){
                        JSONObject info = result.data().optJSONObject("info");
                        if(info != null){
                            wxSyncFlag = info.optInt("wx_sync_flag");

                            try {
                                arrSportSharePageConfig = info.optJSONArray("sport_share_page_config");
                            }catch (Throwable e){

                            }

                            // optJSONObject returns null when the key is missing, which replaces
                            // any tab config kept from an earlier reply.
                            homePageExtraTab = info.optJSONObject("homepage_extra_tab");

                            try{
                                // The whole loop sits in one try block with an empty catch, so an
                                // exception on any entry ends parsing of the rest of the array.
                                JSONArray array = info.optJSONArray("extra_infos");
                                if(array != null){
                                    // Every entry is tested against every name with separate if
                                    // statements and no else. If the array lists the same
                                    // config_name twice, the later entry overwrites the earlier
                                    // one.
                                    for(int i = 0;i < array.length();i++)
                                    {
                                        JSONObject config = array.optJSONObject(i);
                                        if(config != null){
                                            // Names match case-insensitively, so "GPS_MAX" also
                                            // sets gpsMax.
                                            if("gps_max".equalsIgnoreCase(config.optString("config_name"))){
                                                gpsMax = config.optInt("config_value");
                                            }
                                            if("gbtc_precal_num".equalsIgnoreCase(config.optString("config_name"))){
                                                gbtcPrecalNum = config.optInt("config_value");
                                            }
                                            if ("new_enable_quick_login_v2".equalsIgnoreCase(config.optString("config_name"))) {
                                                newEnableQuickLoginV2 = config.optInt("config_value");
                                            }
                                            if ("home_permission_guide".equalsIgnoreCase(config.optString("config_name"))) {
                                                homePermissionGuide = config.optInt("config_value");
                                            }
                                            if ("search_video".equalsIgnoreCase(config.optString("config_name"))) {
                                                searchVideo = config.optInt("config_value");
                                            }
                                            if ("kol_video".equalsIgnoreCase(config.optString("config_name"))) {
                                                kolVideo = config.optInt("config_value");
                                            }
                                            if ("run_circle_al".equalsIgnoreCase(config.optString("config_name"))) {
                                                runCircleAl = config.optInt("config_value");
                                            }
                                            // This name alone is matched case-sensitively through
                                            // TextUtils.equals, so only this exact lowercase
                                            // spelling is accepted.
                                            if (TextUtils.equals("ai_xiaoyue_replace", config.optString("config_name"))) {
                                                aiXiaoyueReplace = config.optString("config_extra_value");
                                            }
                                            if ("aiqa_need_trainning_model".equalsIgnoreCase(config.optString("config_name"))) {
                                                // One entry feeds two fields: the numeric switch
                                                // from config_value and the model id string from
                                                // config_extra_value.
                                                aiqaNeedTrainningModel = config.optInt("config_value");
                                                aiqaNeedTrainningModelExtr = config.optString("config_extra_value");
                                            }
                                            if ("report_length".equalsIgnoreCase(config.optString("config_name"))) {
                                                reportLength = config.optInt("config_value");
                                            }
                                            if ("report_rate".equalsIgnoreCase(config.optString("config_name"))) {
                                                reportRate = config.optInt("config_value");
                                            }
                                            if ("report_info".equalsIgnoreCase(config.optString("config_name"))) {
                                                aiReportInfo = config.optString("config_extra_value");
                                            }
                                            if("ai_health_finger_original_data_report".equalsIgnoreCase(config.optString("config_name"))){
                                                healthFingerOriginalData = config.optInt("config_value");
                                            }
                                            if("height_step_rate".equalsIgnoreCase(config.optString("config_name"))){
                                                height_step_rate = config.optInt("config_value");
                                            }
                                            if("outer_running_new_report".equalsIgnoreCase(config.optString("config_name"))){
                                                outerRunningNewReport = config.optInt("config_value");
                                            }
                                            if("doctor_tools_configs".equalsIgnoreCase(config.optString("config_name"))){
                                                doctorConfigs = config.optString("config_extra_value");
                                            }
                                            //bytedance_lic
                                            if ("bytedance_lic".equalsIgnoreCase(config.optString("config_name"))) {
                                                bytedanceLicPath = config.optString("config_extra_value");
                                            }
                                            if ("ai_mirror_box_bytedance_license".equalsIgnoreCase(config.optString("config_name"))) {
                                                aiMirrorBoxBytedanceLicense = config.optString("config_extra_value");
                                            }
                                            if("local_notification_switch".equalsIgnoreCase(config.optString("config_name"))){
                                                localNotificationSwitch = config.optInt("config_value");
                                            }
                                            if("max_file_cache_switch".equalsIgnoreCase(config.optString("config_name"))){
                                                maxFileCacheSwitch = config.optInt("config_value");
                                            }
                                            if("max_file_cache".equalsIgnoreCase(config.optString("config_name"))){
                                                maxFileCache = config.optInt("config_value");
                                            }
                                            // The key and field names differ here: entries named
                                            // AI_detection_quick fill fastSportConfigs.
                                            if("AI_detection_quick".equalsIgnoreCase(config.optString("config_name"))){
                                                fastSportConfigs = config.optString("config_extra_value");
                                            }
                                            if("notify_setting_available".equalsIgnoreCase(config.optString("config_name"))){
                                                notifySettingAvailable = config.optInt("config_value");
                                            }

                                            if("weixin_small_program_info".equalsIgnoreCase(config.optString("config_name"))){
                                                syncWeixinStepProgramInfo = config.optString("config_extra_value");
                                            }
                                            if("tab_sport_notify_switch".equalsIgnoreCase(config.optString("config_name"))){
                                                tabSportNotifySwitch = config.optInt("config_value");
                                            }
                                            if("huawei_health_switch_v3".equalsIgnoreCase(config.optString("config_name"))){
                                                huaweiHealthSwitchV2 = config.optInt("config_value");
                                            }
                                            if ("run_version_new_v2".equalsIgnoreCase(config.optString("config_name"))) {
                                                runVersionNew = config.optInt("config_value");
                                            }

                                            if("new_run_move_sensor".equalsIgnoreCase(config.optString("config_name"))){
                                                newRunMoveSensor = config.optInt("config_value");
                                            }
                                            if("not_use_qm".equalsIgnoreCase(config.optString("config_name"))){
                                                notUseQm = config.optInt("config_value");
                                            }

                                            if("run_motion_check".equalsIgnoreCase(config.optString("config_name"))){
                                                runMotionCheck = config.optInt("config_value");
                                            }
                                            if("homepage_mall_icon".equalsIgnoreCase(config.optString("config_name"))){
                                                homepageMallIcon = config.optString("config_extra_value");
                                            }

                                            if("ai_coach_zoom_preview".equalsIgnoreCase(config.optString("config_name"))){
                                                ai_coach_zoom_preview = config.optInt("config_value");
                                            }
                                            // The same entry also supplies the preview angle.
                                            // optInt converts a numeric extra value such as "45"
                                            // to 45, while an absent or non-numeric one keeps the
                                            // current angle, which is 30 by default.
                                            if("ai_coach_zoom_preview".equalsIgnoreCase(config.optString("config_name"))){
                                                ai_coach_zoom_preview_angel = config.optInt("config_extra_value", ai_coach_zoom_preview_angel);
                                            }
                                            if("ai_coach_body_part_switch".equalsIgnoreCase(config.optString("config_name"))){
                                                ai_coach_body_part_switch = config.optInt("config_value");
                                            }

                                            if ("welcome_ad_switch".equalsIgnoreCase(config.optString("config_name"))) {
                                                welcome_ad_switch = config.optInt("config_value");
                                            }
                                            if ("ai_retry_grade_switch".equalsIgnoreCase(config.optString("config_name"))) {
                                                ai_retry_grade_switch = config.optInt("config_value");
                                            }
                                            if ("homepage_small_button".equalsIgnoreCase(config.optString("config_name"))) {
                                                // optJSONObject returns null unless the extra value
                                                // is already a JSON object. The jump URL is read
                                                // only from a nested shape like
                                                // {"action":{"jump_url":...}}; otherwise
                                                // homepageMallUrl keeps its previous value.
                                                JSONObject json = config.optJSONObject("config_extra_value");
                                                if (json != null) {
                                                    JSONObject action = json.optJSONObject("action");
                                                    if (action != null) {
                                                        homepageMallUrl = action.optString("jump_url");//config_extra_value//action//jump_url
                                                    }
                                                }
                                            }
                                            if("ai_coach_ropeskip_prams".equalsIgnoreCase(config.optString("config_name"))){
                                                aiCoachRopeskipPrams = config.optString("config_extra_value");
                                            }

                                            //汉堡包url
                                            if ("hamburger_url".equalsIgnoreCase(config.optString("config_name"))) {
                                                // Unlike most entries, this value goes straight into
                                                // the multi-process user preferences on the callback
                                                // thread instead of waiting for saveCache.
                                                UserInstance.userMulProcessPreferences().setString("hamburger_url", config.optString("config_extra_value"));
                                            }
                                            if ("ai_coach_cheat".equalsIgnoreCase(config.optString("config_name"))) {
                                                aiCoachCheatPrams = config.optString("config_extra_value");
                                            }
                                            if("device_fuction_judge".equalsIgnoreCase(config.optString("config_name"))){
                                                aiDeviceJudgeParams = config.optString("config_extra_value");
                                            }
                                            if("use_knn_sum_switch".equalsIgnoreCase(config.optString("config_name"))){
                                                aiUseKnnSumSwitch = config.optString("config_extra_value");
                                            }

                                            if("run_use_map_type".equalsIgnoreCase(config.optString("config_name"))){
                                                runUseMapType = config.optString("config_extra_value");
                                            }
                                            if("yd_tflite_publish".equalsIgnoreCase(config.optString("config_name"))){
                                                aiTflitePublishParams = config.optString("config_extra_value");
                                            }

                                            if ("aicoach_gbtc_video_md5".equalsIgnoreCase(config.optString("config_name"))) {
                                                aiCoachGbtcVideoMd5 = config.optString("config_extra_value");
                                            }
                                            if("ai_coach_net_speed".equalsIgnoreCase(config.optString("config_name"))){
                                                netErrorSpeedPrams = config.optInt("config_value");
                                            }

                                            if ("yodo_content_rule".equalsIgnoreCase(config.optString("config_name"))) {
                                                mAnnouncementRuleUrl = config.optString("config_extra_value");
                                            }
                                            if ("open_md_activity".equalsIgnoreCase(config.optString("config_name"))) {
                                                // One entry sets both the on/off value and the URL
                                                // that goes with it.
                                                mSportMaiDongPrams = config.optInt("config_value");
                                                mSportMaiDongPramsUrl = config.optString("config_extra_value");
                                            }

                                            if ("run_outdoor_share_card_tab_index".equalsIgnoreCase(config.optString("config_name"))) {
                                                // The fallback keeps the current index when
                                                // config_value is missing, so the -1 default
                                                // survives and saveCache skips it.
                                                run_outdoor_share_card_tab_index = config.optInt("config_value", run_outdoor_share_card_tab_index);
                                            }

                                            if ("hide_launch_ad_config".equalsIgnoreCase(config.optString("config_name"))) {
                                                // Here the extra value is a JSON string parsed
                                                // through JsonEx. Both flags are written at once on
                                                // the callback thread, and a key missing from the
                                                // parsed object becomes 0.
                                                final String configExtraValue = config.optString("config_extra_value");
                                                if (!TextUtils.isEmpty(configExtraValue)) {
                                                    JSONObject jobject = JsonEx.jsonFromString(configExtraValue);
                                                    if (jobject != null) {
                                                        int notLogin = jobject.optInt("hide_not_login");
                                                        int hideInPe = jobject.optInt("hide_in_pe");
                                                        Configs.getInstance().setHideAdNotLogin(notLogin);
                                                        Configs.getInstance().setHideAdInPe(hideInPe);
                                                    }
                                                }
                                            }

                                            if ("run_restart_loc".equalsIgnoreCase(config.optString("config_name"))) {
                                                run_restart_loc = config.optInt("config_value", run_restart_loc);
                                            }


                                            if ("setting_huawei_permission_visible".equalsIgnoreCase(config.optString("config_name"))) {
                                                settingHwPermissionVisible = config.optInt("config_value");
                                            }

                                            if ("bracelet_add_age".equalsIgnoreCase(config.optString("config_name"))) {
                                                braceletAddAge = config.optInt("config_value");
                                            }
                                            if ("ai_effect_lottie_status".equalsIgnoreCase(config.optString("config_name"))) {
                                                aiEffectLottieStatus = config.optString("config_extra_value");
                                            }
                                        }
                                    }
                                    // Runs after the loop whether or not an
                                    // ai_effect_lottie_status entry was seen, so the stored status
                                    // follows the field's current value. If the loop threw, the
                                    // outer catch skips this call as well.
                                    try {
                                        Configs.getInstance().setEffectLottieStatus(aiEffectLottieStatus);
                                    } catch (Throwable e) {

                                    }
                                }
                            }catch (Throwable t){

                            }
                        }
                    }
                    // Launched only after the info object has been parsed, so the background
                    // writer sees this reply's final field values. It also runs when the
                    // extra_infos loop stopped early on an exception, and then writes whatever was
                    // parsed up to that point.
                    saveCache();//名字有点误解，这个是另起线程操作
                }else{
                    ToastUtil.showToast(ShadowApp.context(), result.msg());
                }
            }
        });
    }



    /**
     * Asks the HTTP call to cancel the latest pending request, if one was made. It then clears the
     * singleton, so the next getInstance builds a fresh instance with default field values, while
     * references already held to the old instance keep using its fields.
     */
    @Override
    public void release() {
        if(null != call){
            call.cancel();
        }
        if(configInfoManager!=null){
            configInfoManager=null;

        }
    }
}
