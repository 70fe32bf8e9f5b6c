/*
 * Chooses the location scan interval in milliseconds from remote parameters, switching to a second
 * parameter once onRunRecycle has stored a flag in shared preferences. getInstance creates one
 * instance lazily and hands it out.
 */
package com.talsaro.sport.common.location;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.yuebase.imodule.ModuleHub;

public class ScanSpan
{
    private boolean hasRecycleLastTime;
    private int span = 5000; //default 5000毫秒
    public static final String KKeyLastRecycleLastTime = "has_recycle_last_time";

    private ScanSpan(){};
    private static ScanSpan sInstance;

    public static ScanSpan getInstance()
    {
        if(sInstance == null)
            sInstance = new ScanSpan();
        return sInstance;
    }
    public int getSanspan()
    {
        // With no module the result is a fixed 3000, and span keeps its old value.
        if(ModuleHub.moduleUmeng() == null)
        {
            return 3000;
        }
        boolean isAutoInterval = ModuleHub.moduleUmeng().getUmengParams("is_auto_location_interval",0) == 1;

        if(isAutoInterval)
        {
            hasRecycleLastTime = ShadowApp.preferences().getBoolean(KKeyLastRecycleLastTime,false);
            // Example with auto interval on: flag true reads location_interval2 with default 5000;
            // flag false reads location_interval with default 3000.
            if(hasRecycleLastTime)
                span = ModuleHub.moduleUmeng().getUmengParams("location_interval2",5000);
            else
                span = ModuleHub.moduleUmeng().getUmengParams("location_interval",3000);
        }else {
            span = ModuleHub.moduleUmeng().getUmengParams("location_interval",3000);
        }

        return span;
    }

    public void onRunRecycle()
    {
        hasRecycleLastTime = true;
        ShadowApp.preferences().edit().putBoolean(KKeyLastRecycleLastTime , hasRecycleLastTime).apply();
    }
}
