/*
 * Keeps one process-wide flag that records whether a finger detection is running, reached through
 * a singleton that instance() creates on its first call. Code that starts or ends detection sets
 * the flag with setDetecting, and any code can read it with isDetecting. Because there is only one
 * instance, every caller sees the same value. The nested EventFingerDetect carries a
 * HealthInfoBean from a detection.
 */
package com.talsaro.yuebase.imodule.health.control;

import com.talsaro.yuebase.imodule.health.HealthInfoBean;

public class WebFingerDetectHelper {
    private static WebFingerDetectHelper sHelper;
    /**
     * Defaults to false until setDetecting(true) is called.
     */
    private boolean isDetecting;

    private WebFingerDetectHelper() {
    }

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static WebFingerDetectHelper instance() {
        if (sHelper == null) sHelper = new WebFingerDetectHelper();
        return sHelper;
    }

    public boolean isDetecting() {
        return isDetecting;
    }

    public void setDetecting(boolean detecting) {
        isDetecting = detecting;
    }

    /*无论什么地点触发了检测，都发送这个事件*/
    public static class EventFingerDetect {
        private HealthInfoBean healthInfoBean;

        /**
         * The bean is stored as given, null included, and setHealthInfoBean can replace it later.
         */
        public EventFingerDetect(HealthInfoBean healthInfoBean) {
            this.healthInfoBean = healthInfoBean;
        }

        public HealthInfoBean getHealthInfoBean() {
            return healthInfoBean;
        }

        public void setHealthInfoBean(HealthInfoBean healthInfoBean) {
            this.healthInfoBean = healthInfoBean;
        }
    }
}
