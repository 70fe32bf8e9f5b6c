/*
 * Sends face skin-check analytics events: each public static method forwards one fixed event id
 * under the business id BIZ_ID (182) to Report.reportEventPriority. No state is shared between
 * calls, so they need no setup and no order. Most methods pass 1 after the event id and then their
 * own arguments. The reportFaceHealthHome Close, More, Tip and ItemClicked methods pass only the
 * two ids. The public k* constants are plain codes grouped by comment; some values repeat across
 * groups, so a value alone does not tell which group it came from.
 */
package com.talsaro.yuebase.imodule.health.control;

import com.talsaro.sport.controller.net.Report;

public class FaceHealthReport
{

    /**
     * kSynthesiz shares the value 1 with kStain, and kProblemAnalyse shares 2 with kPimple, so
     * these codes are only distinct within their own group.
     */
    public static final int    kSynthesiz              = 1;
    //斑点
    public static final int    kStain                  = 1;
    //青春痘
    public static final int    kPimple                 = 2;
    //皱纹
    public static final int    kWinkle                 = 3;
    //黑头
    public static final int    kBlackHead              = 4;
    //黑眼圈
    public static final int    kBlackEye               = 5;
    //粗大粉刺
    public static final int    kCoarePore              = 6;
    //酒渣鼻
    public static final int    kRoseAcne               = 7;
    //运动建议
    public static final int    kExerciseAdvice         = 8;
    //饮食建议
    public static final int    kDietAdvice             = 9;
    //护理建议
    public static final int    kSkinAdvice             = 10;

    //问题分析
    public static final int    kProblemAnalyse         = 2;
    //立即美肤
    public static final int    kOpt                    = 3;

    /**
     * Event ids from here to FACE_HEALTH_TAB_OPEN are public so other code can refer to them.
     * Their numbers are not in order (48, 47, 46, 36, 16), and none of them repeats a private id
     * further down, which keeps every event distinct under BIZ_ID.
     */
    public static final int FACE_HEALTH_PHOTO_TAB = 18;
    public static final int FACE_HEALTH_PROBLEM = 19;
    public static final int FACE_HEALTH_OPEN_OPT = 20;
    /**
     * h5首页打开事件
     */
    public final static int FACE_HEALTH_HOME_ACTIVITY = 21;
    /**
     * 点击返回事件
     */
    public final static int FACE_HEALTH_HOME_ACTIVITY_BACK = 22;
    /**
     * 点击照相事件
     */
    public final static int FACE_HEALTH_HOME_ACTIVITY_CAMERA = 23;
    /**
     * 开始拍照界面点击一次历史测量事件
     */
    public final static int FACE_HEALTH_HOME_ACTIVITY_HISTORY = 24;
    /**
     * 历史测量分析报告界面日周月用户点击事件
     */
    public final static int FACE_HEALTH_HISTORY_MONTH_WEEK_DAY = 25;
    public final static int FACE_HEALTH_HOME_CLOSE = 48;
    /**
     * 最新评论和更多点击数量（报告二维码界面）
     */
    public final static int FACE_HEALTH_HOME_GET_MORE = 47;
    public final static int FACE_HEALTH_HOME_TIP = 46;
    /**
     * h5首页肤质测试点击事件 具体参考tag
     */
    public final static int FACE_HEALTH_HOME_ITEM_CLICKED = 36;
    public final static int FACE_HEALTH_TAB_OPEN = 16;

    /**
     * Every method in this class reports under this one business id, so changing it moves all of
     * the events together.
     */
    private static final int BIZ_ID = 182;

    //点击数量

    private static final int FACE_HEALTH_HOME = 1;
    /**
     * 一 点击立即检测 1
     */
    private static final int FACE_HEALTH_START = 2;
    private static final int FACE_HEALTH_HELP = 3;
    /**
     * 一 点击重试 1
     */
    private static final int FACE_HEALTH_RETRY = 4;
    /**
     * 一 点击分享 1
     */
    private static final int FACE_HEALTH_SHARE = 7;
    /**
     * 一 点击历史报告 1
     */
    private static final int FACE_HEALTH_HISTORY = 5;
    private static final int FACE_HEALTH_LOOK_PHOTO = 8;
    /**
     * 一 点击运动建议（有） 1
     */
    private static final int FACE_HEALTH_SPORT_SUGGEST = 10;
    /**
     * 一 再测一次 1
     */
    private static final int FACE_HEALTH_AGAIN = 6;
    private static final int FACE_HEALTH_HAS_SPORT_SUGGEST = 9;
    /**
     * 一 明白了 2
     */
    private static final int FACE_HEALTH_KNOW = 11;
    /**
     * 草料检测报告界面，跳转人工服务
     */
    private static final int FACE_HEALTH_PERSON = 12;
    private static final int FACE_HEALTH_CLICK_MORE = 14;
    /**
     * 点击广告
     */
    private static final int FACE_HEALTH_CLICK_AD              = 15;





    /**
     * The caller's style is forwarded as the extra argument after the fixed 1.
     */
    public static void clickAgain(int style){

        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_AGAIN,1,style);

    }

    public static void clickHome(){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_HOME,1);
    }

    public static void clickHelp(){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_HELP,1);
    }

    public static void reportFaceHealthHistoryShow(){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_HOME_ACTIVITY_HISTORY,1);
    }

    /**
     * The day, week and month methods share one event id and differ only in the last argument: 1
     * for day, 2 for week, 3 for month.
     */
    public static void reportFaceHealthHistoryDayClicked(){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_HISTORY_MONTH_WEEK_DAY,1,1);
    }
    public static void reportFaceHealthHistoryWeekClicked(){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_HISTORY_MONTH_WEEK_DAY,1,2);
    }
    public static void reportFaceHealthHistoryMonthClicked(){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_HISTORY_MONTH_WEEK_DAY,1,3);
    }
    public static void reportFaceHealthHomeActivityShow(){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_HOME_ACTIVITY,1);
    }

    public static void reportFaceHealthHomeActivityBack(){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_HOME_ACTIVITY_BACK,1);
    }

    public static void reportFaceHealthHomeCameara(){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_HOME_ACTIVITY_CAMERA,1);
    }

    /**
     * Unlike the methods above, this method and the next three pass no 1 and no extra value, only
     * the business id and the event id.
     */
    public static void reportFaceHealthHomeClose(){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_HOME_CLOSE);
    }

    public static void reportFaceHealthHomeMore(){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_HOME_GET_MORE);
    }

    public static void reportFaceHealthHomeTip(){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_HOME_TIP);
    }

    public static void reportFaceHealthHomeItemClicked(){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_HOME_ITEM_CLICKED);
    }

    /**
     * page and style are forwarded after 1 in that order, so swapping the parameters at a call
     * site would swap the reported values.
     */
    public static void tabOpen(int page,int style){
        Report.reportEventPriority(BIZ_ID,FACE_HEALTH_TAB_OPEN,1,page,style);
    }

    public static void photoTabClick(int tab,int style){
        Report.reportEventPriority(BIZ_ID,FACE_HEALTH_PHOTO_TAB,1,tab,style);
    }

    public static void problemClick(int problem,int style){
        Report.reportEventPriority(BIZ_ID,FACE_HEALTH_PROBLEM,1,problem,style);
    }

    public static void setOpt(int style){
        Report.reportEventPriority(BIZ_ID,FACE_HEALTH_OPEN_OPT,1,style);
    }

    /**
     * The extra argument is always the literal 81, not a value from the caller.
     */
    public static void clickOpenInPerson(){
        Report.reportEventPriority(BIZ_ID,FACE_HEALTH_PERSON,1,81);
    }

    /**
     * clickStart takes style as a String, as clickShare, clickHasSportSuggest and
     * clickSportSuggest do, while the other methods take style as an int.
     */
    public static void clickStart(String style){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_START,1,style);
    }
    public static void clickRetry(){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_RETRY,1);
    }
    public static void clickShare(String style,int destType,int score){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_SHARE,1,style);
    }

    public static void clickHistory(){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_HISTORY,1);
    }

    public static void clickLookPhoto(int style){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_LOOK_PHOTO,1,style);
    }

    /**
     * state, style and score are all forwarded after 1 in the order they are declared.
     */
    public static void clickHasSportSuggest(String state,String style,int score){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_HAS_SPORT_SUGGEST,1,state,style,score);

    }
    public static void clickSportSuggest(String style,int score){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_SPORT_SUGGEST,1,style);

    }

    public static void clickKnow(){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_KNOW,1);
    }

    /**
     * num and score go out as two extra arguments after 1.
     */
    public static void clickUnfold(int num,int score){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_CLICK_MORE,1,num,score);
    }

    /**
     * whichAd comes before score in the forwarded arguments.
     */
    public static void clickAd(int whichAd,int score){
        Report.reportEventPriority(BIZ_ID, FACE_HEALTH_CLICK_AD,1,whichAd,score);
    }




}
