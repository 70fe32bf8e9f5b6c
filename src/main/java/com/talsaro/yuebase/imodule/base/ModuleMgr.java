/*
 * Package-name constants for the optional modules, kept in one interface so code that needs a
 * module's package shares a single spelling.
 */
package com.talsaro.yuebase.imodule.base;

public interface ModuleMgr {
    /**
     * Fields of an interface are public, static and final whether or not those modifiers are
     * written, so each of these is a compile-time constant.
     */
    public static final String kPkgBusinessBaiduAd = "com.talsaro.yue.baiduad";
    public static final String kPkgBusinessXoumi = "com.talsaro.yue.xoumi";
    public static final String kPkgBusinessYouzan = "com.talsaro.youzan";
    public static final String kPkgEthereum= "com.talsaro.yue.ethereum";
    public static final String kPkgUmeng = "com.talsaro.yue.umeng";
    public static final String kPkgShopping= "com.talsaro.yue.shop";
    /**
     * The pay, review, fitness-video, pinyin, music, location, in-app purchase, misfit,
     * hardware-open, health, device and qiyu constants match the packages of the classes ModuleHub
     * loads by name; renaming one side means renaming the other.
     */
    public static final String kPkgPay = "com.talsaro.yue.pay";
    public static final String kPkgReview = "com.talsaro.yue.record_review";
    public static final String kPkgSport = "com.talsaro.yue.sport";
    public static final String kPkgPush = "com.talsaro.yue.push";
    public static final String kPkgCOACH = "com.talsaro.sport.aicoach";
    public static final String kPkgFitnessVideo = "com.talsaro.yue.fitness_video";
    public static final String kPkgPinYin = "com.talsaro.yue.zhpinyin";
    public static final String kPkgMusic = "com.talsaro.yue.music";
    public static final String kPkgLocMap = "com.talsaro.yue.loc_map";
    public static final String kPkgStepDetector = "com.talsaro.stepdetector";
    public static final String kPkgIap = "com.talsaro.yue.iap";
    public static final String kPkgMisfit = "com.talsaro.hardware.misfit";
    public static final String kPkgHardwareOpen = "com.talsaro.yue.open.hardware";

    public static final String PKG_NAME_HEALTH = "com.talsaro.sport.health";
    public static final String PKG_NAME_YD_DEVICE = "com.talsaro.yue.yd_device";
    public static final String PKG_QIYU = "com.talsaro.yue.qiyu";
}
