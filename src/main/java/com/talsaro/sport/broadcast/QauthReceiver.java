/*
 * Receives broadcasts and ignores them, because onReceive has an empty body.
 */
package com.talsaro.sport.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class QauthReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
