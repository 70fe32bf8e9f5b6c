package com.talsaro.yue.yd_device;

import android.content.Context;
import android.service.notification.StatusBarNotification;

import com.dravitro.module.base.mvvm.BaseActivity;
import com.talsaro.common.uibase.ActivityBase;
import com.talsaro.yuebase.imodule.IModuleYdDevice;

/**
 * The device module, loaded by name through ModuleHub.moduleYdDevice(). The app carries no bracelet or
 * shoe pages and no device service of this module, so the members that would open or reach them have
 * nothing to do here; close() closes the app.
 */
public class ModuleYdDevice extends IModuleYdDevice {

    /**
     * Finishes every page the app keeps alive, on both page stacks (the library pages and the module
     * pages), as declining the privacy protocol asks.
     */
    @Override
    public void close() {
        // Both stacks are closed, because closing one alone would leave pages of the other open.
        ActivityBase.closeAll();
        BaseActivity.closeAll();
    }

    /**
     * This member and the ones below do nothing, since this module has no device, service or pages
     * to reach.
     */
    @Override
    public void sendDisconnect(Context c) {
    }

    @Override
    public void startYDBraceletService(Context c) {
    }

    @Override
    public void toShoesBindActivity(Context c) {
    }

    @Override
    public void toDeviceScanActivity(Context c, int type) {
    }

    @Override
    public void toShoesMainActivity(Context c) {
    }

    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
    }

    @Override
    public void cleanHistoryData() {
    }
}
