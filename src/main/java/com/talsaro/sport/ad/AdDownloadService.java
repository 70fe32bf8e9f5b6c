/*
 * Downloads an APK in the background for each start request carrying a "download_url" extra, using
 * one thread per request. Each thread shows a progress notification and then opens the system
 * installer. Files go to the temporary directory under urlKey plus ".apk". The names of downloads
 * in progress are shared across threads so that a second request for the same URL is dropped.
 * Install requests pass through InstallHandler so that installApk runs on the thread that created
 * the service. Each path ends with stopSelf for its own start id, so the service stops once every
 * request has finished.
 */
package com.talsaro.sport.ad;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.file.NetFile;
import com.talsaro.sport.controller.PathMgr;
import com.talsaro.yuebase.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class AdDownloadService extends Service {
    /**
     * The only message type InstallHandler acts on; its msg.obj carries the File to install.
     */
    private static final int INSTALL_MESSAGE_WHAT = 886;

    /**
     * Keyed by file name, so two requests for one URL collide and the second stops at once.
     */
    private Set<String> downloadingFiles = new HashSet<>();
    /**
     * Built while the service is constructed, which happens on the main thread, so its messages
     * are handled there.
     */
    private InstallHandler installHandler = new InstallHandler(this);

    private static class InstallHandler extends Handler {
        /**
         * Weak, so a queued message does not keep a destroyed service alive; when the reference is
         * cleared, the message is dropped.
         */
        private WeakReference weakReference;

        InstallHandler(AdDownloadService adDownloadService) {
            weakReference = new WeakReference(adDownloadService);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AdDownloadService service = (AdDownloadService) weakReference.get();
            if (service != null) {
                if (msg.what == INSTALL_MESSAGE_WHAT) {
                    service.installApk((File) msg.obj);
                }
            }
        }
    }

    private class DownloadThread extends Thread {
        private String downloadUrl;
        private String fileName;
        private File saveFile;
        private NotificationManager notifyManager;
        private NotificationCompat.Builder builder;
        /**
         * Starts at 0, so the first progress callback always updates the notification.
         */
        private long lastUpdateProgressTime;
        /**
         * Serves both as the notification id and the stopSelf id, so concurrent downloads get
         * separate notifications.
         */
        private int startId;

        DownloadThread(int startId, String downloadUrl) {
            this.startId = startId;
            this.downloadUrl = downloadUrl;
        }

        @Override
        public void run() {
            fileName = PathMgr.urlKey(downloadUrl) + ".apk";
            saveFile = new File(PathMgr.tmpDir() + fileName);
            if (downloadingFiles.contains(fileName)) {
                // A duplicate request ends only its own start id and shows no notification.
                stopSelf(startId);
                return;
            }
            final NetFile netFile = new NetFile(downloadUrl, saveFile);
            if (netFile.needDownload()) {
                downloadingFiles.add(fileName);
                notifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Notification channels are required from Android O on. Creating one again with
                // the same id on later downloads does not add another channel.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(
                            "AdDownloadService",
                            "应用下载",
                            NotificationManager.IMPORTANCE_DEFAULT
                    );
                    notifyManager.createNotificationChannel(notificationChannel);
                }
                builder = new NotificationCompat.Builder(AdDownloadService.this, "AdDownloadService");
                builder.setContentTitle(fileName)
                        .setContentText(getString(R.string.ad_download_notification_begin_text))
                        .setProgress(100, 0, false)
                        .setSmallIcon(android.R.drawable.stat_sys_download);
                notifyManager.notify(startId, builder.build());
                netFile.setDownloadProgressListener(new NetFile.DownloadProgressListener() {
                    @Override
                    public void onFileDownloadProgressChanged(NetFile file, int percent) {
                        long now = System.currentTimeMillis();
                        // Updates are throttled to one per second or more. For example, callbacks
                        // 500 ms and 1200 ms after the last update post only at 1200 ms, so the
                        // final percentage may never appear before the notification is cancelled.
                        if (now - lastUpdateProgressTime > 1000) {
                            builder.setProgress(100, percent, false).setContentText("已下载" + percent + "%");
                            notifyManager.notify(startId, builder.build());
                            lastUpdateProgressTime = now;
                        }
                    }
                });

                netFile.registerDownloadListener(new NetFile.DownloadListener() {
                    @Override
                    public void onFileDownloadFinished(NetFile file, NetResult result) {
                        if (result.ok()) {
                            Message msg = Message.obtain();
                            msg.what = INSTALL_MESSAGE_WHAT;
                            msg.obj = saveFile;
                            installHandler.sendMessage(msg);
                        } else {
                            netFile.clearFile();
                        }
                        // Runs on success and failure alike. Removing the name lets the same URL
                        // be requested again.
                        notifyManager.cancel(startId);
                        stopSelf(startId);
                        downloadingFiles.remove(fileName);
                    }
                });
                netFile.download();
            } else {
                // The file already needs no download, so it goes straight to install without a
                // notification.
                Message msg = Message.obtain();
                msg.what = INSTALL_MESSAGE_WHAT;
                msg.obj = saveFile;
                installHandler.sendMessage(msg);
                stopSelf(startId);
            }
        }
    }

    /**
     * Any exception from building the URI or launching the installer is printed and ignored; a
     * null file does nothing.
     */
    private void installApk(File file) {
        if (file != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(this, "com.talsaro.macrotellectlink.fileProvider", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(file);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                startActivity(intent);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String downloadUrl = intent.getStringExtra("download_url");
        if (!TextUtils.isEmpty(downloadUrl)) {
            new DownloadThread(startId, downloadUrl).start();
        }
        // If the process dies before this start id is stopped, the system restarts the service and
        // redelivers the same intent, so that download begins again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
