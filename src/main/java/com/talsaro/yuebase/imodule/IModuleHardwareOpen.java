/*
 * Abstract contract for connected-hardware features: hooks for incoming SMS, calls and
 * notifications, data sync, device registration, login and logout, and getters for the hardware
 * database and its per-measurement delegates. Every member is abstract except onBindNewDevice, a
 * static helper that can be called without an instance.
 */
package com.talsaro.yuebase.imodule;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.yuebase.imodule.hardware.BloodOxygenDBDelegate;
import com.talsaro.yuebase.imodule.hardware.BloodPressureDBDelegate;
import com.talsaro.yuebase.imodule.hardware.HeartRateDBDelegate;
import com.talsaro.yuebase.imodule.hardware.HeartRateMeasureRecordDelegate;
import com.talsaro.yuebase.imodule.hardware.IHardwarePlug;
import com.talsaro.yuebase.imodule.hardware.IntelligentScaleDBDelegate;
import com.talsaro.yuebase.imodule.hardware.RespriatoryDBDelegate;
import com.talsaro.yuebase.imodule.hardware.SleepDBDelegate;
import com.talsaro.yuebase.imodule.hardware.StepsDBDelegate;

import java.util.List;

public abstract class IModuleHardwareOpen {

    public abstract void onNewSMSIn(Context context,Intent intent);
    public abstract void onNewCallIn(Context context,Intent intent);
    public abstract void onNewNotification(CharSequence msg,String pname,Bundle extras);
    //离线数据同步到服务器中
    public abstract void trySyncData();
    //更新服务器的最新运动数据
    public abstract void trySyncSportData();
    public abstract void tryPushSportData();
    /**
     * registerDevice returns a String while unRegisterDevice returns a boolean; both take the same
     * dispatch and dev_type pair.
     */
    public abstract String registerDevice(String dispatch,String dev_type);
    public abstract boolean unRegisterDevice(String dispatch,String dev_type);

    public abstract  void   toActivityPlugList(Context context);

    public abstract String hardwareDBPath();
    public abstract HeartRateDBDelegate heartRateDBDelegate();
    public abstract HeartRateMeasureRecordDelegate heartRateMesureRecordDBDelegate();
    public abstract BloodPressureDBDelegate bloodPressureDBDelegate();
    public abstract BloodOxygenDBDelegate bloodOxygenDBDelegate();
    public abstract SleepDBDelegate sleepDBDelegate();
    public abstract StepsDBDelegate stepsDBDelegate();
    public abstract RespriatoryDBDelegate respriatoryDBDelegate();
    public abstract IntelligentScaleDBDelegate intelligentScaleDBDelegate();
    public abstract SQLiteDatabase db();
    public abstract List<IHardwarePlug> installedPlugs();

    public abstract  void onLogin();
    public abstract  void onLogout();

    /**
     * Sends the "hardware_new_bind" event with the hardware name through the Umeng module; when
     * that module is absent, the call does nothing. The null check and the event call each fetch
     * ModuleHub.moduleUmeng separately.
     */
    public static final void onBindNewDevice(String hardware){
        if(ModuleHub.moduleUmeng() != null){
            ModuleHub.moduleUmeng().onEvent(ShadowApp.context(), "hardware_new_bind", hardware);
        }
    }

}
