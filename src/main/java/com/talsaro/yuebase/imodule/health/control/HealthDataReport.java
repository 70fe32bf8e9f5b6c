/*
 * Sends tongue-photo health-check analytics events under the business id biz (177), with each
 * static method mapping one screen or user action to a private event id. biz is public so other
 * code can use the same business id, while the event ids stay private so that only these methods
 * pick them. No state is shared, so calls can come in any order. Most methods pass just biz and
 * the id. A few pass 1 and then caller values, and reportSwitchCamera and reportBackCameraTime
 * pass 0 instead of 1 before their value.
 */
package com.talsaro.yuebase.imodule.health.control;

import com.talsaro.sport.controller.net.Report;

public class HealthDataReport
{

    /**
     * Event ids are not declared in numeric order and leave gaps, for example 16, 17, 21 to 25 and
     * 28 to 34. Every id listed in this class is distinct.
     */
    private static final int kEntranceCard     = 1;
    private static final int kHisEntrance      = 14;
    private static final int kTongueGuide      = 3;
    private static final int kTongueTakePhoto  = 2;
    private static final int kTongueHelp       = 4;
    public static final int biz = 177;

    private static final int kReCaptureClick   = 6;
    private static final int kAlbumPhoto       = 5;
    private static final int kUserHisPhoto     = 7;
    private static final int kFailReCaptrueClick    = 8;
    private static final int kFailReUpload          = 9;
    private static final int kResultAgain           = 10;
    private static final int kResultShare           = 11;
    private static final int kResultMyPic           = 12;
    private static final int kResultHelpClick       = 13;
    private static final int kResultBnShow          = 18;
    private static final int kResultAdviceClick     = 19;
    private static final int kResultTabInt          = 20;


    private static final int kTongueGuideKnowClick  = 15;

    /**
     * 切换摄像头
     */
    private static final int kSwitchCamera = 36;
    /**
     * 开启拍舌测量
     */
    private static final int kOpenTongue = 37;
    /**
     * 摄像头后置摄像头拍摄点击量
     */
    private static final int kBackCameraTime = 41;

    private static final int kClickQuitDetect = 40;

    private static final int kShowLowVolumeTip = 38;
    private static final int kGotLowVolumeTip = 39;  //点击了开启声音按钮
    /**
     * 展示引导教学提示
     */
    private static final int kShowGuideTip = 42;
    /**
     * 引导教学提示被点击
     */
    private static final int kGotGuideTip = 43;
    /**
     * 点击历史标签
     */
    private static final int kClickTabHistory = 45;
    /**
     * 点击趋势标签
     */
    private static final int kClickTabTrend = 46;

    /**
     * 查看康复计划
     */
    private static final int kCheckRehabilitationPlan = 35;

    /**
     * 开始报告分析界面关闭
     */
    private static final int kCloseInAnalysis = 27;

    /**
     * 拍摄界面关闭
     */
    private static final int kCloseInCamera = 26;
    /**
     * pos is the only extra value and is sent after 1.
     */
    public static void reportEntranceCard(int pos){
        Report.reportEventPriority(biz, kEntranceCard,1,pos);
    }

    public static void reportTongueGuide(){
        Report.reportEventPriority(biz, kTongueGuide);
    }

    public static void reportTongueStart(){
        Report.reportEventPriority(biz, kTongueTakePhoto);
    }

    public static void reportHelp(){
        Report.reportEventPriority(biz, kTongueHelp);
    }

    /**
     * en is forwarded after 1, like pos in reportEntranceCard.
     */
    public static void reportHisEntrance(int en){
        Report.reportEventPriority(biz, kHisEntrance,1,en);
    }
    public static void reportAlbumClick(){
        Report.reportEventPriority(biz, kAlbumPhoto);
    }

    public static void reportReCaptureClick(){
        Report.reportEventPriority(biz, kReCaptureClick);
    }

    public static void reportUserPictureClick(){
        Report.reportEventPriority(biz, kUserHisPhoto);
    }

    public static void reportFailReCaptrueClick(){
        Report.reportEventPriority(biz, kFailReCaptrueClick);
    }
    public static void reportFailReUpload(){
        Report.reportEventPriority(biz, kFailReUpload);
    }

    public static void reportResultAgianClick(){
        Report.reportEventPriority(biz, kResultAgain);
    }
    /**
     * shareForm is forwarded after 1 as the only extra value.
     */
    public static void reportResultShareClick(int shareForm){
        Report.reportEventPriority(biz, kResultShare,1,shareForm);
    }
    public static void reportResultViewMypicClick(){
        Report.reportEventPriority(biz, kResultMyPic);
    }
    public static void reportResultHelpClick(){
        Report.reportEventPriority(biz, kResultHelpClick);
    }
    public static void reportTongueGuideKnowClick(){
        Report.reportEventPriority(biz, kTongueGuideKnowClick);
    }
    /**
     * state is sent before position, both after 1.
     */
    public static void reportResultBnShow(int state,int position){
        Report.reportEventPriority(biz,kResultBnShow,1, state,position);
    }
    public static void reportTabInt(int tab){
        Report.reportEventPriority(biz,kResultTabInt,1, tab);
    }
    public static void reportResultAdviceClick(int pos){
        Report.reportEventPriority(biz, kResultAdviceClick,1,pos);
    }
    /**
     * Passes 0 rather than 1 before the camera value, unlike the other methods that add an
     * argument.
     */
    public static void reportSwitchCamera(int whichCama){
        Report.reportEventPriority(biz, kSwitchCamera,0,whichCama);
    }
    public static void reportClickTakePhoto(){
        Report.reportEventPriority(biz, kOpenTongue);
    }
    /**
     * time is a long and is forwarded as given after 0, with no conversion.
     */
    public static void reportBackCameraTime(long time){
        Report.reportEventPriority(biz, kBackCameraTime,0,time);
    }
    public static void reportShowLowVolumeTip(){
        Report.reportEventPriority(biz, kShowLowVolumeTip);
    }
    public static void reportGotLowVolumeTip(){
        Report.reportEventPriority(biz, kGotLowVolumeTip);
    }
    public static void reportClickQuitDetect(){
        Report.reportEventPriority(biz, kClickQuitDetect);
    }

    public static void reportShowGuideTip(){
        Report.reportEventPriority(biz, kShowGuideTip);
    }

    public static void reportGotGuideTip(){
        Report.reportEventPriority(biz, kGotGuideTip);
    }

    /**
     * These one-line methods use the same two-argument form as reportTongueGuide: only biz and the
     * event id.
     */
    public static void reportCloseInAnalysis() { Report.reportEventPriority(biz, kCloseInAnalysis);}

    public static void reportCloseInCamera() { Report.reportEventPriority(biz, kCloseInCamera);}

    public static void reportCheckRehabilitationPlan() { Report.reportEventPriority(biz, kCheckRehabilitationPlan);}

    public static void reportClickTabHistory() { Report.reportEventPriority(biz, kClickTabHistory); }
    public static void reportClickTabTrend() { Report.reportEventPriority(biz, kClickTabTrend); }
}
