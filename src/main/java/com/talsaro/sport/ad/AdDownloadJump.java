/*
 * Routes an ad click to one action: if the part of the scene URL before its first colon is a
 * scheme that an installed app handles, the scene URL is opened directly. If no app handles that
 * scheme, the plain URL is opened instead. Without a scheme, the interact type picks the action: a
 * download confirmation dialog, a browser or in-app web page, a native page, or a WeChat mini
 * program. Confirming the dialog hands the URL to AdDownloadService under the "download_url"
 * extra. The single shared instance keeps whatever context was passed to the latest instance()
 * call, and that context is used to show dialogs and start activities and the service.
 */
package com.talsaro.sport.ad;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.talsaro.common.base.ReleaseAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.file.NetFile;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.AndroidUtils;
import com.talsaro.open.wechat.WechatMiniProgram;
import com.talsaro.sport.common.widget.DialogClickListener;
import com.talsaro.sport.common.widget.SportsDialog;
import com.talsaro.sport.controller.PathMgr;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.packageInfo.AppInfoManifestHelp;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.permission.PermissionUtil;

import java.io.File;
import java.util.Map;

/**
 * 关于广告跳转的辅助类
 */
public class AdDownloadJump implements ReleaseAble {
    private static final int MESSAGE_WHAT_DOWNLOAD = 0;
    private static final int MESSAGE_WHAT_QUERY = 1;
    /**
     * Volatile so the double-checked locking in instance() never hands out a partly constructed
     * object.
     */
    private static volatile AdDownloadJump sInstance;

    private DownloadManager downloadManager;
    /**
     * Overwritten on every instance() call, so dialogs, service starts and activity launches use
     * the most recent caller's context.
     */
    private Context context;
    /**
     * Null means no callbacks are made; replaced by setOnAdDownloadApkListener.
     */
    private OnAdDownloadApkListener listener;


    private AdDownloadJump(Context context) {
        this.context = context;
        // Taken from the first context ever passed in, because the constructor runs only once.
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Saves to the app directory under urlKey(url) plus ".apk", so the same URL always maps to the
     * same file, and returns true only when NetFile says a download is needed. onBeginDownloadApk
     * gets that flag in both cases. onFinishedDownloadApk fires only after a successful download
     * has launched the installer. When no download is needed, nothing is installed and false is
     * returned.
     */
    private boolean downloadAPK(String url) {
        boolean bDownloading = false;
        File saveFile = new File(PathMgr.appDir() + PathMgr.urlKey(url) + ".apk");
        NetFile netFile = new NetFile(url, saveFile);
        if (netFile.needDownload()) {
            bDownloading = true;
            netFile.setDownloadProgressListener(new NetFile.DownloadProgressListener() {
                @Override
                public void onFileDownloadProgressChanged(NetFile file, int percent) {
                }
            });
            netFile.registerDownloadListener(new NetFile.DownloadListener() {
                @Override
                public void onFileDownloadFinished(NetFile file, NetResult result) {
                    if (result.ok()) {
                        onDownloadFinishedToInstall(saveFile);
                        if (listener != null) {
                            listener.onFinishedDownloadApk();
                        }
                    } else {
                        // Deletes the failed file so it is not left at the path that later calls
                        // check.
                        netFile.clearFile();
                    }
                }
            });

            netFile.download();

        }
        if (listener != null) {
            listener.onBeginDownloadApk(bDownloading);
        }
        return bDownloading;
    }

    private void downloadByService(String url) {
        // Nothing happens unless the context is an Activity and write-storage permission is held,
        // so a non-Activity context drops the request silently.
        if (context instanceof Activity && PermissionUtil.hasPermission((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE, 0)) {
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(context, AdDownloadService.class);
                intent.putExtra("download_url", url);
                context.startService(intent);
            }
        }
    }

    /**
     * Hands the download to the system DownloadManager over mobile or Wi-Fi, roaming included,
     * with a notification that stays after completion. The returned download id is discarded, and
     * no install is started here.
     */
    private void downloadBySystem(String url) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setAllowedOverRoaming(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.allowScanningByMediaScanner();
        request.setMimeType("application/vnd.android.package-archive");
        request.setVisibleInDownloadsUi(true);
        downloadManager.enqueue(request);
    }

    /**
     * Uses double-checked locking to create the instance once. After that it only rebinds the
     * context.
     */
    public static AdDownloadJump instance(Context context) {
        if (sInstance == null) {
            synchronized (AdDownloadJump.class) {
                if (sInstance == null) {
                    sInstance = new AdDownloadJump(context);
                }
            }
        }
        sInstance.context = context;
        return sInstance;
    }

    @Override
    public void release() {

    }

    /**
     * From Android N on, a file URI cannot be given to another app, so a content URI from the
     * FileProvider with authority "com.talsaro.sport" is used. The read grant lets the installer
     * open it, and NEW_TASK is needed because the context may not be an Activity.
     */
    private void onDownloadFinishedToInstall(File fileSaved) {
        Intent intentInstall = new Intent(Intent.ACTION_VIEW);
        intentInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentInstall.addCategory(Intent.CATEGORY_DEFAULT);
        intentInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri fileUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, "com.talsaro.sport", fileSaved)
                : Uri.fromFile(fileSaved);
        intentInstall.setDataAndType(fileUri, "application/vnd.android.package-archive");
        context.startActivity(intentInstall);
    }

    public void downloadApkOrJumpUrl(String sceneUrl, String url, String interactType, String openType) {
        // Passes page 0 and null extras. A CLIENT ad therefore opens page 0, and a WXAPP ad does
        // nothing because its branch needs extras.
        downloadApkOrJumpUrl(sceneUrl, url, interactType, openType, 0, null);
    }

    public void setOnAdDownloadApkListener(OnAdDownloadApkListener listener) {
        this.listener = listener;
    }

    /**
     * The branches are checked in order and only the first match runs. A scheme in sceneUrl always
     * wins over interactType.
     */
    public void downloadApkOrJumpUrl(String sceneUrl, final String url, String interactType, String openType, int page_id, Map<String, String> extras) {
        String scheme = "";
        if (!TextUtils.isEmpty(sceneUrl) && sceneUrl.contains(":")) {
            scheme = sceneUrl.substring(0, sceneUrl.indexOf(":"));
        }
        if (!TextUtils.isEmpty(scheme) && AppInfoManifestHelp.instance().isSchemeExist(context, scheme)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sceneUrl));
                context.startActivity(intent);
            } catch (Throwable tx) {
                // If the activity cannot be started, the error is only printed and no fallback
                // runs.
                tx.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(url)) {
            // A scheme that no installed app handles falls back to the plain URL, and interactType
            // is not consulted.
            AndroidUtils.openDefault(context, url);
        } else if (interactType.equalsIgnoreCase("DOWNLOAD")) {
            SportsDialog dialog = new SportsDialog(context);
            // The dialog is shown before its texts are set. The message is the raw download URL,
            // and only the left button starts a download.
            dialog.show();
            dialog.setTitle(ShadowApp.context().getString(R.string.ad_download_content));
            dialog.setMessage(url);
            dialog.setLeftButText(ShadowApp.context().getString(R.string.ad_download_left_button_text));
            dialog.setRightButText(ShadowApp.context().getString(R.string.ad_download_right_button_text));
            dialog.setOnDialogClick(new DialogClickListener() {
                @Override
                public void onLeftClick() {
                    downloadByService(url);
                }

                @Override
                public void onRightClick() {

                }
            });
        } else if (interactType.equalsIgnoreCase("BROWSE")) {
            // Comparing from the constant side tolerates a null openType. Any value other than
            // OUTER or INNER does nothing.
            if ("OUTER".equalsIgnoreCase(openType)) {
                AndroidUtils.openDefault(context, url);
            } else if ("INNER".equalsIgnoreCase(openType)) {
                ModuleHub.moduleMain().toActivityWebDetail(context, url);
            }
        } else if ("CLIENT".equalsIgnoreCase(interactType)) {
            // Native navigation needs an Activity, so other contexts skip it.
            if (context instanceof Activity) {
                ModuleHub.moduleMain().goToNativeActivity((Activity) context, page_id, null, extras);
            }
        } else if ("WXAPP".equalsIgnoreCase(interactType)) {
            if (extras != null) {
                String appId = extras.get("user_name");
                String path = extras.get("path");
                // The type stays 0 when the "type" extra is missing or not numeric; for example,
                // "abc" fails to parse and leaves 0.
                int type = 0;
                try {
                    if (!TextUtils.isEmpty(extras.get("type"))) {
                        type = Integer.parseInt(extras.get("type"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A missing or empty user_name skips the jump even when path and type are present.
                if (!TextUtils.isEmpty(appId)) {
                    WechatMiniProgram.jumpWxMiniProgram(appId, path, type);
                }
            }
        }
    }
}
