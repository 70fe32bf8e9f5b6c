/*
 * Static helpers that send aim-related events through Report.reportEventPriority, always passing
 * BIZ as the first argument. The constants in the first group are event ids. The kV2 and kV3
 * groups are extra values that callers pass as further arguments, and the kV2 values do not follow
 * their declaration order.
 */
package com.talsaro.yuebase.reportbiz;

import com.talsaro.sport.controller.net.Report;

public class AimReport {
    /**
     * First argument of every report call in this class.
     */
    private static final int BIZ = 278;

    public static final int kIntelligentRecommend = 1;
    public static final int kConfirmAim = 2;
    public static final int kReturn = 3;
    public static final int kSlideModifyAim = 4;
    public static final int kIntelligentRecommendDlgClose = 5;
    public static final int kIntelligentRecommendDlgUse = 6;
    public static final int kExitAim = 7;
    public static final int kExitAndSaveAim = 8;
    public static final int kHomeAimClick = 9;
    public static final int kHomeTipsClose = 10;
    public static final int kHomeTipsSetting = 11;
    public static final int kRunTipsClose = 12;
    public static final int kRunTipsSetting = 13;
    public static final int kRunCustomAim = 14;
    public static final int kRunCustomStart = 15;
    public static final int kRunCustomClick = 16;
    public static final int kRunSelectStart = 17;
    public static final int kRunSelectSlide = 18;
    public static final int kHomeTipsShow = 19;
    public static final int kRuntipsShow = 20;

    /**
     * Each kV2 value is assigned individually rather than counting up, so callers must use the
     * names and not positions.
     */
    public static final int kV2Recommend = 0;
    public static final int kV2Festval = 1;
    public static final int kV2Run = 6;
    public static final int kV2Step = 5;
    public static final int kV2Hiking = 7;
    public static final int kV2Riding = 8;
    public static final int kV2Fitness = 9;
    public static final int kV2Health = 4;

    public static final int kV3Other = 0;
    public static final int kV3Recommend = 1;

    /**
     * Always reports event kRuntipsShow with 1 and the caller's type as extras, so only type tells
     * different shows apart.
     */
    public static void reportTipsShow(int type) {
        Report.reportEventPriority(BIZ, kRuntipsShow, 1, type);
    }

    /**
     * Sends only the event id. For example, reportAim(kConfirmAim) reports event 2 under BIZ with
     * no extra values.
     */
    public static void reportAim(int type) {
        Report.reportEventPriority(BIZ, type);
    }

    /**
     * Sends kSlideModifyAim, kV3Recommend, type and the flag as 1 or 0. For example,
     * reportSlideAim(kV2Run, false) sends 4, 1, 6, 0.
     */
    public static void reportSlideAim(int type, boolean is_recommend) {
        Report.reportEventPriority(BIZ, kSlideModifyAim, kV3Recommend, type, is_recommend ? 1 : 0);
    }
}
