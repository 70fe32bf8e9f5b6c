/*
 * Abstract step detection engine. start takes a Usage, an id and a StepDetectListener, while stop
 * takes only the Usage, so a caller stops by the Usage it started with. The engine also reports
 * whether steps come from hardware or software and offers hardware and software test modes. Health
 * platform data is read through a HealthPlatformDataReadListener.
 */
package com.talsaro.yuebase.imodule.stepdetector;

import com.talsaro.stepdetector.HealthPlatformDataReadListener;
import com.talsaro.stepdetector.StepDetectListener;

public abstract class IStepDetectEngine {


    static public enum Usage {
        kIndoorRun,
        kOutdoorRun,
        kAutoStepDetect,
        kHiking,
        kRunMotionCheck,
    }

    abstract public void setSensorDataCheck(boolean need);
    abstract public void resetSensor();
    abstract public boolean isHardwareStep();
    abstract public boolean hasHuaweiHiHealthAuthSucc();
    abstract public boolean isSoftwareStep();


    abstract public void start(Usage usage, long id, StepDetectListener listener);
    abstract public void stop(Usage usage);
    abstract public void startTest();
    /**
     * The hardware test ends with two caller-supplied step counts, downSteps and upSteps.
     */
    abstract public void stopTest(int downSteps,int upSteps);
    abstract public void startSoftTest(StepDetectListener listener);
    abstract public void stopSoftTest();
    abstract public void readHealthData(HealthPlatformDataReadListener healthPlatformDataReadListener);

}
