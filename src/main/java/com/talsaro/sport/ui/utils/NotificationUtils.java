/*
 * Builds a system Notification whose title and text come from the notification_location string
 * resources and whose tap launches the given Intent. getAndroidNotification drives the work: it
 * takes a configured Notification.Builder from getAndroidNotificationBuidler, which on API 26 and
 * up first registers channels through Configs. It then raises priority, builds the notification
 * and sets its light, sound and vibration fields. zoomImg is a standalone helper that rescales a
 * Bitmap.
 */
package com.talsaro.sport.ui.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.Configs;
import com.talsaro.yuebase.R;

public class NotificationUtils extends ContextWrapper {
    public static final String ANDROID_CHANNEL_ID = "com.talsaro.sport";
    public static final String ANDROID_CHANNEL_NAME = "ANDROID CHANNEL";

    private NotificationManager mManager;
    private Notification.Builder builder;

    public NotificationUtils(Context context) {
        super(context);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannels() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Configs.getInstance().createNotificationChannel();
        }
    }

    /**
     * On API 26+ the builder is bound to a fixed channel id string, and channel setup failures are
     * swallowed so a builder is still produced. The result is also stored in the builder field.
     */
    @SuppressLint("WrongConstant")
    private Notification.Builder getAndroidNotificationBuidler(String title, String content, Intent notifyIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                createChannels();
            } catch (Throwable t) {
            }
            builder = new Notification.Builder(getApplicationContext(), "com.yueodng.sport.notification.channel");
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }

        if (builder != null) {
            builder.setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());
            if (notifyIntent != null) {
                // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse one
                // PendingIntent and replace its extras with the newest intent's.
                builder.setContentIntent(PendingIntent.getActivity(ShadowApp.context(), 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            }
        }
        return builder;
    }

    /**
     * Fetched once on first call and cached in mManager.
     */
    private NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    /**
     * Scales bm on each axis independently to newWidth x newHeight with filtering; e.g. 400x200 to
     * 200x200 gives scales 0.5 and 1.0.
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    /**
     * Works through a fresh NotificationUtils over the application context, so the builder field
     * written is that instance's, not this one's.
     */
    @SuppressLint("WrongConstant")
    public Notification getAndroidNotification(Intent notifyIntent) {
        NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
        Notification.Builder builder = notificationUtils.getAndroidNotificationBuidler(getApplicationContext().getString(R.string.notification_location_tile), getApplicationContext().getString(R.string.notification_location_content), notifyIntent);
        Notification notification = null;
        if (builder != null) {
            // API 16+ uses build() after setting maximum priority (a failure there is ignored);
            // older releases fall back to getNotification().
            if (Build.VERSION.SDK_INT >= 16) {
                try {
                    builder.setPriority(Notification.PRIORITY_MAX);
                } catch (Throwable t) {
                }
                notification = builder.build();
            } else {
                notification = builder.getNotification();
            }

            if (notification != null) {
                // Sets flags to FLAG_SHOW_LIGHTS with a green LED colour and clears the sound and
                // vibrate fields.
                notification.flags = Notification.FLAG_SHOW_LIGHTS;
                notification.ledARGB = Color.GREEN;
                notification.sound = null;
                notification.vibrate = null;
            }
        }
        return notification;
    }

}
