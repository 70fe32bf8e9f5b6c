/*
 * Builds the ongoing foreground notification for step counting from one shared instance. Callers
 * first call setNotificationAutoStep with a context and a type, then ask for a notification with
 * or without a tap target. Until a context is set, both getters return null. builder() creates the
 * notification channel on API 26 and up before each build.
 */
package com.talsaro.yuebase.ui.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talsaro.yuebase.R;

/**
 * The notification that the step counting services show while they run in the foreground.
 */
public class NotificationAutoStep {
    private static final String kChannelId = "auto_step";
    /**
     * Lazily created under the class lock; context and type are shared, so the last
     * setNotificationAutoStep call wins for every caller.
     */
    private static NotificationAutoStep sInstance;

    private Context context;
    private int type;

    public static synchronized NotificationAutoStep getNotificationAutoStep() {
        if (sInstance == null) {
            sInstance = new NotificationAutoStep();
        }
        return sInstance;
    }

    public NotificationAutoStep setNotificationAutoStep(Context context, int type) {
        // The application context is kept so the long-lived singleton does not hold an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.type = type;
        return this;
    }

    /**
     * Tapping it opens the given screen; null when no context was set.
     */
    public Notification getNotification(Intent intent) {
        if (context == null) {
            return null;
        }
        Notification.Builder builder = builder();
        if (intent != null) {
            // type is the request code, so each type gets its own PendingIntent.
            // FLAG_UPDATE_CURRENT swaps in the new intent's extras for an equal one, and
            // FLAG_IMMUTABLE meets the mutability rule of newer Android versions.
            builder.setContentIntent(PendingIntent.getActivity(context, type, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }

    public Notification getDefaultNotification() {
        return context == null ? null : builder().build();
    }

    private Notification.Builder builder() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel that already exists does not duplicate it. Low importance keeps
            // the notification silent.
            nm.createNotificationChannel(new NotificationChannel(kChannelId, context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, kChannelId);
        } else {
            builder = new Notification.Builder(context);
        }
        // Uses the app's launcher icon; ongoing keeps the user from swiping it away while the
        // service runs.
        return builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setOngoing(true);
    }
}
