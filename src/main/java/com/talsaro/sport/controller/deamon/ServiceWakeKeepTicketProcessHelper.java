/*
 * Runs the same multi-jump heartbeat ticket step as ServiceWakeKeepTicketProcess, but without a
 * service or foreground notification. A single shared instance queues the step on the background
 * executor and drops any throwable it raises.
 */
package com.talsaro.sport.controller.deamon;

import com.litesuits.android.async.TaskExecutor;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.yuebase.imodule.ModuleHub;

public class ServiceWakeKeepTicketProcessHelper {
    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialization makes that creation happen once even across threads.
     */
    private static class ServiceWakeKeepTicketProcessHelperHolder{
        private static final ServiceWakeKeepTicketProcessHelper INSTANCE = new ServiceWakeKeepTicketProcessHelper();
    }


    public static ServiceWakeKeepTicketProcessHelper getInstance() {
        return ServiceWakeKeepTicketProcessHelperHolder.INSTANCE;
    }

    public void doTask()
    {
        TaskExecutor.start(new Runnable() {
            @Override
            public void run()
            {
                try
                {
                    ModuleHub.moduleMain().onHeartTicketMultiJump(ShadowApp.application());
                }catch (Throwable ignored){}
            }
        });
    }

    private ServiceWakeKeepTicketProcessHelper() {}
}
