/*
 * Receives phone-state and incoming-SMS broadcasts and hands each ringing call or received message
 * to the hardware module from ModuleHub. For call events it asks TelephonyManager for the current
 * call state, so only the ringing phase is forwarded; SMS events go straight through. When the
 * static debug flag in YDNotificationService is on, each forwarded event also shows a short toast.
 */
package com.talsaro.yuebase.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.service.YDNotificationService;
import com.talsaro.yuebase.ui.widget.ToastUtil;

public class NewCallSMSReceiver extends BroadcastReceiver {

    public NewCallSMSReceiver() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any action other than the two cases below falls through the switch and is ignored.
        switch (intent.getAction()) {
            case "android.intent.action.PHONE_STATE":
                // Starts at 0, which is not CALL_STATE_RINGING, so a failed lookup can never be
                // taken as ringing.
                int callState = 0;
                try {
                    TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    callState = telephony.getCallState();
                } catch (Throwable e) {
                    e.printStackTrace();
                    return;
                }
                // Idle and off-hook changes also arrive as PHONE_STATE, so they stop here and a
                // call is forwarded only while it rings.
                if (callState != TelephonyManager.CALL_STATE_RINGING) {
                    return;
                }
                try {
                    // Errors from the module or the toast are swallowed, so nothing is thrown back
                    // out of onReceive.
                    ModuleHub.moduleHardwareOpen().onNewCallIn(context, intent);
                    if (YDNotificationService.debugMode) {
                        ToastUtil.showToast(ShadowApp.context(), "新电话");
                    }
                } catch (Throwable e) {
                }
                break;
            case "android.provider.Telephony.SMS_RECEIVED":
                onNewSMSIn(context, intent);
                break;
        }
    }

    /**
     * Follows the same pattern as the ringing branch: the module call first, then the debug toast,
     * with all errors swallowed.
     */
    private void onNewSMSIn(Context context, Intent intent) {
        try {
            ModuleHub.moduleHardwareOpen().onNewSMSIn(context, intent);
            if (YDNotificationService.debugMode) {
                ToastUtil.showToast(ShadowApp.context(), "新短信");
            }
        } catch (Throwable e) {
        }
    }
}
