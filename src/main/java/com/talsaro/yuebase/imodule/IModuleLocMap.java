/*
 * Abstract location and map contract: registers a location broadcast, opens the offline map
 * screen, and hands out download, map and tool objects.
 */
package com.talsaro.yuebase.imodule;

import android.app.Activity;
import android.content.Context;

import com.talsaro.yuebase.imodule.location.ILocMapControl;
import com.talsaro.yuebase.imodule.location.IMapTools;
import com.talsaro.yuebase.imodule.location.OffLineMapDownloadControll;

public abstract class IModuleLocMap {
    public abstract void regitsterLocBroadCast(Context context);

    public abstract void toOfflineMapActivity(Activity acticity);

    /**
     * The int type chooses which object is returned; its accepted values are up to the subclass.
     */
    public abstract OffLineMapDownloadControll downOfflineMap(int type);

    public abstract ILocMapControl locMapControl(int type);

    public abstract IMapTools mapTools(int type);
}
