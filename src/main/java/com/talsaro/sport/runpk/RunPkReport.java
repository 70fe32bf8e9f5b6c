/*
 * Forwards each run-PK event id with one fixed biz code to Report.reportEventPriority.
 */
package com.talsaro.sport.runpk;

import com.talsaro.sport.controller.net.Report;

public class RunPkReport {

    private static final int biz = 275;

    public static void reportRunPkEvent(int event_id) {
        Report.reportEventPriority(biz, event_id);
    }
}
