/*
 * Abstract contract for health-check features: screen entry points taking a Context or an
 * Activity, tongue and face data queries, and record lists sized by a requested count. Every
 * method is abstract, so all behavior comes from a subclass.
 */
package com.talsaro.yuebase.imodule;

import android.app.Activity;
import android.content.Context;

import com.talsaro.yuebase.imodule.health.DetectRecordBaseBean;
import com.talsaro.yuebase.imodule.health.TongueHealthInfo;

import java.util.List;

public abstract class IModuleHealth {

    public abstract void    toComHealthActivity(Context context);
    //检测人脸
    public abstract void   toHealthFaceCameraActivity(Activity activity);
    public abstract void   toHealthFingerActivity(Activity activity);
    public abstract void   toTongueCameraActivity(Context context);
    public abstract void   toTongueCameraActivity(Context context,boolean keep_active);
    /**
     * The toTongueCameraActivity overloads differ only in the flag's type: a literal true picks
     * the boolean form and 1 picks the int form.
     */
    public abstract void   toTongueCameraActivity(Context context,int keep_active);
    public abstract void    toTongueaActivity(Context context,boolean keep_active);
    public abstract void    toHealthHomeActivity(Context context);
    public abstract void   toDoctorHomeActivity(Context context);

    public abstract void   toShareHealthResult(Activity activity,String json_params);

    public abstract long getLastTongueTime();

    public abstract boolean isTongueCheck();

    public abstract TongueHealthInfo getLastTongueHealthInfo();

    public abstract  void   queryTongueData();

    public abstract  boolean isTongueCheckDurtion(long st_t,long end_t);

    public abstract  void   queryFaceData();

    public abstract List<DetectRecordBaseBean> queryLatestFaceRecord(int record_nums);

    public abstract List<DetectRecordBaseBean> queryLatestBodyRecord(int record_nums);

    public abstract     List<DetectRecordBaseBean>  queryLatestHealthRecord(int record_nums);
}
