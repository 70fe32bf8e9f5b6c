/*
 * Base activity that wraps each subclass layout in a shared root frame with an optional top
 * navigation bar, and adds progress dialogs, toasts, error and retry overlays, and photo and video
 * picking. Photo picking runs as a chain: pickImageFromCamera or pickImageFromAlbum creates a temp
 * file, onActivityResult routes the result by request code, onGotFile can launch a crop activity,
 * and the subclass gets the final file through onPhotoPicked. The temp file, the crop file and the
 * crop settings are static, so all instances share them, and they are also handed across
 * configuration changes through onRetainCustomNonConfigurationInstance. The static sHandler,
 * sLastActivity and sTsForAd tie delayed tasks and a return-to-foreground welcome check to the
 * lifecycle callbacks. onCreate installs the base layout that holds root_view, so subclasses must
 * call setContentView after super.onCreate.
 */
package com.talsaro.sport.ui.base;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.talsaro.common.base.CancelAble;
import com.talsaro.common.uibase.ActivityBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.AndroidUtils;
import com.talsaro.common.utils.CleanLeakUtils;
import com.talsaro.common.utils.FileEx;
import com.talsaro.common.utils.ImageUtil;
import com.talsaro.common.utils.JsonEx;
import com.talsaro.common.utils.YDTime;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.common.log.L;
import com.talsaro.sport.common.widget.TimeLimitedProgressDialog;
import com.talsaro.sport.controller.PathMgr;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.tools.YDAssert;
import com.talsaro.sport.ui.utils.StatusUtil;
import com.talsaro.sport.ui.widget.NavigationBar;
import com.talsaro.sport.ui.widget.WrapLoadFailRetry;
import com.talsaro.sport.ui.widget.dlg.DlgAlertHelper;
import com.talsaro.sport.ui.widget.dlg.ManDlg;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.permission.PermissionRequestCode;
import com.talsaro.yuebase.permission.PermissionUtil;
import com.talsaro.yuebase.ui.widget.ToastUtil;
import com.talsaro.yuebase.ui.widget.ViewOnNetNotAvailable;
import com.talsaro.yuebase.ui.widget.dlg.AlertDialogHelper;
import com.talsaro.yuebase.ui.widget.dlg.DialogCallBack;
import com.talsaro.yuebase.ui.widget.dlg.YDDialog;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.util.LinkedList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ActivitySportBase extends ActivityBase implements NavigationBar.NavBnClickedListener, ManDlg.OnDismissListener {
    /**
     * Main-thread handler shared by all instances. Messages tagged with an activity as obj are
     * removed in that activity's onDestroy.
     */
    public static final Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * One progress dialog per activity. While it is non-null, showProgress reuses it, so the
     * message and cancel listener of a later call are ignored until it is dismissed.
     */
    protected TimeLimitedProgressDialog mProgressDialog;
    /**
     * Width and height in pixels passed as outputX and outputY to the crop activity; set by
     * configImagePickCrop.
     */
    private static int imageCropSize;
    /**
     * pickPhotoSaveFile receives the camera or album image and pickPhotoCropFile receives the crop
     * output. Each is set back to null once it is delivered or the step is cancelled.
     */
    private static File pickPhotoSaveFile, pickPhotoCropFile;

    /**
     * Cancel listener for progress dialogs that cancels the given network call; the call passed in
     * must be non-null.
     */
    protected static class NetOpDlgCancelListener implements ManDlg.OnCancelListener {
        private Call call;

        public NetOpDlgCancelListener(Call call) {
            this.call = call;
        }

        @Override
        public void onCancel(ManDlg dialog) {
            call.cancel();
        }
    }

    /**
     * When true, onGotFile starts the crop step and kReqCropImage results are handled. When false,
     * the picked file goes straight to onPhotoPicked.
     */
    private static boolean needCrop;
    /**
     * Action ids for the action sheets built in pickImageWithChoice and pickVideoWithChoice;
     * kActionCancel needs no case in the listeners.
     */
    private static final int kActionCancel = 0;
    private static final int kActionAvatarCamera = 3;

    private static final int kActionAvatarAlbum = 4;
    /**
     * Request codes that onActivityResult routes on; any other code goes to the superclass.
     */
    private static final int kReqPickImageAlbum = 10001;
    private static final int kReqPickImageCamera = 10002;
    private static final int kReqCropImage = 10003;
    /**
     * Action sheet most recently built by a pick-with-choice method. onRequestPermissionsResult
     * shows it again once storage permission is granted.
     */
    private DlgAlertHelper helper;
    private static final int kActionVideoAlbum = 5;

    private static final int kReqPickVideoAlbum = 1004;
    /**
     * Time the last resumed activity paused, in milliseconds; zero means no background interval is
     * pending. onResume measures the time away against it.
     */
    private static long sTsForAd;
    /**
     * Most recently resumed activity. Only this activity records sTsForAd when it pauses, so
     * switching between screens of the app is not counted as time away.
     */
    private static ActivitySportBase sLastActivity;
    private ViewOnNetNotAvailable viewOnNetNotAvailable;
    /**
     * Holder for the temp file paths across a configuration change; filled in
     * onRetainCustomNonConfigurationInstance and read in onCreate.
     */
    private static class ConfigurationInstance {
        File cropFile;
        File saveFile;
    }

    /**
     * Nav bar background: white for an opaque bar, 0 (fully transparent) for a transparent one.
     * setUseStatusBarColor also passes it on as the status bar colour.
     */
    private int navigationBarColor = 0;
    private boolean blackStatusBar = true;
    private NavigationBar navigationBar;
    /**
     * URIs evicted from the Fresco memory cache in onDestroy; the list is created on first use.
     */
    private LinkedList<Uri> autoReleaseUris = null;

    /**
     * Retry callback passed to WrapLoadFailRetry that forwards retry to the caller's callback.
     */
    private static class ActivityRetryCallback implements WrapLoadFailRetry.RetryCallback {

        private WrapLoadFailRetry.RetryCallback callback;

        ActivityRetryCallback(WrapLoadFailRetry.RetryCallback callback,
                              ActivitySportBase base) {
            this.callback = callback;
        }

        @Override
        public void retry() {
            callback.retry();
        }
    }

    /**
     * Inserts at child index 1 of the root frame. After setContentView, the content view sits at 0
     * and the nav bar at 1, so the overlay lands above the content and below the nav bar. It
     * copies the content's size and top margin so it covers exactly the content area under an
     * opaque nav bar. The content params must be FrameLayout.LayoutParams.
     */
    protected void addViewCoverContentView(View view){
        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) getContentView().getLayoutParams();
        FrameLayout.LayoutParams errorParams = new FrameLayout.LayoutParams(contentParams.width,
                    contentParams.height);
        errorParams.topMargin = contentParams.topMargin;
        getRootView().addView(view, 1, errorParams);
    }

    protected View getContentView(){
        return findViewById(R.id.content_view);
    }

    /**
     * Uses needCancel = true, so the task is dropped if this activity is destroyed first.
     */
    public void runOnUiThreadDelay(long delayMills, Runnable runnable) {
        runOnUiThreadDelay(delayMills, true, runnable);
    }

    /**
     * Message.obtain sets the runnable as the message callback. Setting obj to this tags the
     * message, so sHandler.removeCallbacksAndMessages(this) in onDestroy removes it. With
     * needCancel false the message is untagged and still runs after the activity is destroyed.
     */
    public void runOnUiThreadDelay(long delayMills, boolean needCancel, Runnable runnable) {
        Handler handler = sHandler;
        Message message = Message.obtain(handler, runnable);
        if (needCancel) {
            message.obj = this;
        }
        handler.sendMessageDelayed(message, delayMills);
    }

    /**
     * Writes static fields, so the setting applies to every instance; call it before starting a
     * pick.
     */
    protected void configImagePickCrop(boolean crop, int size) {
        imageCropSize = size;
        needCrop = crop;
    }

    /**
     * Points pickPhotoSaveFile at a new timestamped .jpg under PathMgr.tmpUploadDir() and creates
     * the parent directories and the file. Failures are swallowed, so the field holds the path
     * even if the file could not be created.
     */
    private void buildSaveFile() {
        pickPhotoSaveFile = new File(PathMgr.tmpUploadDir(), "tmp_" + YDTime.currentTimeMillis() + ".jpg");

        if (pickPhotoSaveFile == null)
            return;

        try {
            // create a file to save the image
            if (!pickPhotoSaveFile.exists()) {
                // ensure the parent dirs are created.
                pickPhotoSaveFile.getParentFile().mkdirs();
                pickPhotoSaveFile.createNewFile();
            }
        } catch (Throwable e) {

        }
    }

    @Override
    public void setContentView(int layoutId) {
        // Inflates with a null parent, so the layout root's own params are dropped and the next
        // overload supplies MATCH_PARENT.
        setContentView(LayoutInflater.from(this).inflate(layoutId, null));
    }

    @Override
    public void setContentView(View view) {
        // The default params must be FrameLayout.LayoutParams, because the three-argument overload
        // casts them to set topMargin.
        setContentView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // root_view comes from activity_base, which onCreate installs; calling this earlier would
        // find no root.
        FrameLayout rootView = (FrameLayout) findViewById(R.id.root_view);
        // The fixed id lets getContentView and addViewCoverContentView find the subclass view
        // later.
        view.setId(R.id.content_view);
        // force is false, so status-bar padding is added only when hasNavigationBar() is true.
        adaptImmersion(rootView, false);
        if (hasNavigationBar()) {
            navigationBar = new NavigationBar(this);
            FrameLayout.LayoutParams navParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.nav_height));
            navigationBar.setTitle(getTitle());
            if(hasNavBackBn()) {
                navigationBar.setLeftBnContent(NavigationBar.backGreyBn(this));
            }
            navigationBar.setNavBnClickedListener(this);
            // An opaque bar pushes the content down by nav_height through topMargin. A transparent
            // bar overlays the content and leaves blackStatusBar false for setSystemStatus.
            if (!isTransparentNavigation()) {
                ((FrameLayout.LayoutParams) params).topMargin = getResources().getDimensionPixelSize(R.dimen.nav_height);
                navigationBarColor = getResources().getColor(R.color.white);
                blackStatusBar =  true;
            }else{
                navigationBarColor = 0;
                blackStatusBar = false;
            }
            navigationBar.setBackgroundColor(navigationBarColor);
            navigationBar.invisibleSplitLine();
            initNavBar(navigationBar);
            // The content is added before the nav bar so the bar is drawn on top and keeps index
            // 1.
            rootView.addView(view, params);
            rootView.addView(navigationBar, navParams);
        } else {
            rootView.addView(view, params);
        }
        // When a nav bar is present, setUseStatusBarColor ignores both of these arguments and uses
        // navigationBarColor.
        setUseStatusBarColor(0, Color.WHITE);
        setSystemStatus();
    }

    /**
     * Hooks read once in setContentView; subclasses override them to choose a transparent bar, no
     * back button or no nav bar.
     */
    protected boolean isTransparentNavigation(){
        return false;
    }

    protected boolean hasNavBackBn(){
        return true;
    }

    protected boolean hasNavigationBar() {
        return true;
    }

    protected void setRootViewColor(@ColorInt int color){
        View view = getRootView();
        if(view != null){
            view.setBackgroundColor(color);
        }
    }

    /**
     * Crop finished: deletes the uncropped source file, hands the crop file to the subclass, then
     * clears the field. The subclass takes over the crop file.
     */
    private void onCorpPhoto() {
        if (pickPhotoSaveFile != null) {
            // delete the temporary pick file.
            pickPhotoSaveFile.delete();
            pickPhotoSaveFile = null;
        }

        onPhotoPicked(pickPhotoCropFile);
        pickPhotoCropFile = null;
    }

    private void onGotFile() {
        if (needCrop) {
            try {
                pickPhotoCropFile = PathMgr.tmpThumbnailFile();
                if (pickPhotoSaveFile != null && pickPhotoSaveFile.exists()) {
                    Uri fileUri = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fileUri = FileProvider.getUriForFile(this, "com.talsaro.macrotellectlink.fileProvider", pickPhotoSaveFile);
                    } else {
                        fileUri = Uri.fromFile(pickPhotoSaveFile);
                    }

                    if (fileUri != null) {
                        Intent intent = new Intent("com.android.camera.action.CROP");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                        intent.setDataAndType(fileUri, "image/*");
                        intent.putExtra("crop", "true");
                        intent.putExtra("aspectX", 1);
                        intent.putExtra("aspectY", 1);
                        intent.putExtra("outputX", imageCropSize);
                        intent.putExtra("outputY", imageCropSize);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(pickPhotoCropFile));
                        intent.putExtra("return-data", false);
                        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                        intent.putExtra("noFaceDetection", true);
                        startActivityForResult(intent, kReqCropImage);
                    }
                }
            } catch (Throwable e) {
                YDLog.logError("ActivitySportBase", e.getMessage() == null ? " null " : e.getMessage());
            }
        } else {
            // Without cropping, the save file itself goes to the subclass and the field is cleared
            // so later results don't reuse it.
            onPhotoPicked(pickPhotoSaveFile);
            pickPhotoSaveFile = null;
        }
    }

    /**
     * Album result: queries the returned URI, reads column 1 of the first row as a file path and
     * copies that file into pickPhotoSaveFile. A null cursor or any exception ends the method with
     * no callback to the subclass.
     */
    private void onGotPickFormAlbum(Intent data) {
        Uri photoUri = data.getData();
        ContentResolver resolver = getContentResolver();
        Cursor cursor = null;

        try {
            cursor = resolver.query(photoUri, null, null, null, null);
            if (cursor == null)
                return;

            cursor.moveToFirst();
            String path = cursor.getString(1);
            // The cursor is closed here and set to null so the finally block doesn't close it a
            // second time.
            cursor.close();
            cursor = null;

            // true when the copy failed (or threw)
            boolean copyRet = true;
            try {
                copyRet = !FileEx.copyFile(new File(path), pickPhotoSaveFile);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // When the copy did not succeed, decodes the image straight from the path and saves it
            // as a JPEG at quality 80.
            if (copyRet) {
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // Falls back to decoding through a read-only file descriptor from the resolver
                // when decoding from the path gives nothing.
                if (bitmap == null) {
                    try {
                        ParcelFileDescriptor parcelFileDescriptor =
                                resolver.openFileDescriptor(photoUri, "r");
                        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                        bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, null);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                // 无法通过相册获取图片, 尝试打开图片并保存到内置文件.
                if (!ImageUtil.saveBitmap2file(bitmap, pickPhotoSaveFile, Bitmap.CompressFormat.JPEG, 80)) {
                    // Only a failed re-save reports onPhotoPickFail; the other failures in this
                    // method report nothing.
                    onPhotoPickFail(R.string.toast_save_photo_fail);
                    return;
                }

                // The bitmap was written to the file, so its memory is released at once.
                bitmap.recycle();
            }

            // The orientation is corrected in the file before cropping or delivery, so both see
            // the image upright.
            ImageUtil.fixPictureOrientation(pickPhotoSaveFile.getAbsolutePath());
            onGotFile();

            return;
        } catch (Throwable e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Video result: reads the DATA path and SIZE columns from the first row. A missing column
     * gives "" or 0. A null cursor or an exception ends the method without calling onVideoPicked.
     */
    private void onGotVideoFromAlbum(Intent data) {
        Uri videoUri = data.getData();

        ContentResolver resolver = getContentResolver();

        String[] cols = new String[]{
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.SIZE,
        };

        Cursor cursor = null;

        try {
            cursor = resolver.query(videoUri, cols, null, null, null);
            if (cursor == null)
                return;

            cursor.moveToFirst();

            // idx first holds 0 to pick cols[0], then is replaced by that column's index in the
            // cursor.
            int idx = 0;
            idx = cursor.getColumnIndex(cols[idx]);
            String path = (idx > -1) ? cursor.getString(idx) : "";

            idx = cursor.getColumnIndex(cols[1]);
            long size = (idx > -1) ? cursor.getLong(idx) : 0;

            onVideoPicked(path, size);
        } catch (Throwable e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Camera result: a save file inside the cache dir means pickImageFromCamera passed no
        // EXTRA_OUTPUT. In that case the camera returns only a small Bitmap in the "data" extra,
        // which is written into the file as JPEG at quality 100. Otherwise the camera already
        // wrote the full image to the file.
        if (requestCode == kReqPickImageCamera) {
            if (resultCode == RESULT_OK) {
                try {
                    if (pickPhotoSaveFile.getPath().startsWith(ShadowApp.context().getCacheDir().getPath())) {
                        if (data != null) {
                            final Bundle extras = data.getExtras();
                            if (extras != null) {
                                final Bitmap bitmap = (Bitmap) extras.get("data");
                                FileOutputStream outStream;
                                outStream = new FileOutputStream(pickPhotoSaveFile);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                                outStream.flush();
                                outStream.close();
                                bitmap.recycle();
                            }
                        }
                    }
                    onGotFile();
                } catch (Throwable e) {

                    e.printStackTrace();

                }
            } else {
                // On cancel only the reference is dropped; the empty temp file stays on disk.
                pickPhotoSaveFile = null;
            }
        } else if (requestCode == kReqPickImageAlbum) {
            if (resultCode == RESULT_OK) {
                onGotPickFormAlbum(data);
            } else {
                pickPhotoSaveFile = null;
            }
        } else if (needCrop && requestCode == kReqCropImage) {
            if (resultCode == RESULT_OK) {
                onCorpPhoto();
            } else {
                pickPhotoSaveFile = null;
                pickPhotoCropFile = null;
            }
        } else if (requestCode == kReqPickVideoAlbum) {
            if (resultCode == RESULT_OK && data != null) {
                onGotVideoFromAlbum(data);
            } else {
                // A cancelled or empty video pick still calls onVideoPicked, with a null path and
                // size 0, so subclasses can tell the pick ended.
                onVideoPicked(null, 0);
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shows the permission prompt. The confirm callback opens the app's permission settings
     * through PermissionUtil.gotoPermission, cancel does nothing, and the layout callback returns
     * the view unchanged.
     */
    public static void toAlertPermissionDialog(String msg,final Context context) {
        AlertDialogHelper.showPermissionDialog(context,msg, new DialogCallBack() {
                    @Override
                    public void onCallBack(Dialog customDialog, View view) {
                        PermissionUtil.gotoPermission(context);
                    }
                }, new DialogCallBack() {
                    @Override
                    public void onCallBack(Dialog customDialog, View view) {
                    }
                }, new YDDialog.LayoutCallBack() {
                    @Override
                    public View setDataByView(Dialog customDialog, View view) {
                        return view;
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked. A camera grant retries pickImageFromCamera, and
        // a storage grant shows the pending action sheet. A denial shows the settings prompt with
        // the message given.
        if (requestCode == PermissionRequestCode.getValue(PermissionRequestCode.kRequestCodeCamera)) {
            if (null != grantResults && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImageFromCamera();
            } else {
                toAlertPermissionDialog("请开启相机权限",this);
            }
        } else if (requestCode == PermissionRequestCode.getValue(PermissionRequestCode.kRequestCodeStorage)) {
            if (null != grantResults && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (helper != null) helper.show();
            } else {
                toAlertPermissionDialog("请开启手机存储读写权限",this);
            }
        }
    }

    /**
     * 记录临时的图片文件. 防止Activity销毁的时候无法读取数据.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Captures the current temp file paths so onCreate of the recreated activity can restore
        // them.
        ConfigurationInstance instance = new ConfigurationInstance();
        instance.cropFile = pickPhotoCropFile;
        instance.saveFile = pickPhotoSaveFile;

        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls super directly to skip this class's setContentView override, which expects
        // root_view to exist already; activity_base supplies root_view.
        super.setContentView(R.layout.activity_base);
        try {
            Object configObj = getLastCustomNonConfigurationInstance();
            // The instanceof check also rejects null, so a first launch with nothing retained
            // leaves the static fields untouched.
            if (configObj instanceof ConfigurationInstance) {
                ConfigurationInstance instance = (ConfigurationInstance)configObj;
                if (instance != null) {
                    pickPhotoCropFile = instance.cropFile;
                    pickPhotoSaveFile = instance.saveFile;
                }
            }
        } catch (Throwable e) {
        }

    }

    @Override
    protected void onDestroy() {
        // The input-method leak fix runs before super.onDestroy.
        CleanLeakUtils.fixInputMethodManagerLeak(this);
        super.onDestroy();
        // Removes only the messages tagged with this activity by runOnUiThreadDelay.
        sHandler.removeCallbacksAndMessages(this);

        if (autoReleaseUris != null && !autoReleaseUris.isEmpty()) {
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            for (Uri uri : autoReleaseUris) {
                imagePipeline.evictFromMemoryCache(uri);
            }

            autoReleaseUris.clear();
        }
        // The static reference is cleared only when it still points at this instance, so a newer
        // activity's entry survives.
        if (sLastActivity == this) {
            sLastActivity = null;
        }
    }

    @Override
    public void onNavLeftBnClicked() {
        finish();
    }

    @Override
    public void onNavRightBnClicked() {
        // The default fails the assertion; subclasses that show a right button must override this.
        YDAssert.assertTrue(false);
    }

    @Override
    public void onNavTitleClicked() {

    }

    @Override
    protected void onPause() {
        // Runs the optional module pause hook and turns off share crop listening. Only the last
        // resumed activity records the pause time, so sTsForAd marks when the app as a whole left
        // the foreground.
        if (ModuleHub.moduleUmeng() != null) {
            ModuleHub.moduleUmeng().onPause(this);
        }
        super.onPause();
        AppInstance.setShareCropListening(false);
        if (sLastActivity == this) {
            sTsForAd = System.currentTimeMillis();
        }
    }

    @Override
    protected void onResume() {
        int showStatus;
        int sec;
        int showTimeDestop;
        if (ModuleHub.moduleUmeng() != null) {
            ModuleHub.moduleUmeng().onResume(this);
        }
        AppInstance.setShareCropListening(true);
        long tsNow = System.currentTimeMillis();
        // Return-to-foreground check: needs more than 5 minutes (300000 ms) since the last pause,
        // then reads the welcome_ad_context_key JSON from the "sp" preferences. desktop_time is in
        // seconds and raised to at least 60. For example, 30 becomes 60, so the limit is 60000 ms,
        // already passed; 600 gives 600000 ms, so 8 minutes away does not qualify.
        if (sTsForAd != 0 && tsNow - sTsForAd > 5 * 60 * 1000) {

            try {
                String strjson = AppInstance.mulProcessPreferences("sp").getString("welcome_ad_context_key", null);
                JSONObject jsonObj = JsonEx.jsonFromString(strjson);
                showStatus = jsonObj.getInt("desktop_status");
                showTimeDestop = jsonObj.getInt("desktop_time");

                if (showTimeDestop < 60) showTimeDestop = 60;
                sec = showTimeDestop * 1000;

                if (tsNow - sTsForAd > sec) {
                    // The welcome screen opens only when desktop_status is 1 and moduleMain agrees
                    // through isGotoWelcome. A missing or malformed preference throws inside the
                    // try and is ignored.
                    if (ModuleHub.moduleMain() != null && ModuleHub.moduleMain().isGotoWelcome(this) && showStatus == 1) {
                        ModuleHub.moduleMain().gotoActivityWelcome(this,true);

                        if(ModuleHub.moduleUmeng()!=null)
                            ModuleHub.moduleUmeng().onEvent(ShadowApp.context(), "open_ad_desktop", "");
                    }
                }
            } catch (Throwable e) {

            }

        }
        // Reset so the check runs once per background interval; this activity then becomes the one
        // whose pause is timed.
        sTsForAd = 0;
        sLastActivity =this;
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posts the "inforeground" string event on the EventBus and shows the music float view
        // only when the whole app is in the foreground and has_init_music is 1.
        if (AndroidUtils.isAppRunningForeground(this)) {
            EventBus.getDefault().post("inforeground");
            if (AppInstance.mulProcessPreferences().getInt("has_init_music", 0) == 1 && ModuleHub.moduleMusic() != null) {
                ModuleHub.moduleMusic().showFloatView();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Mirror of onStart: only when the whole app has left the foreground does it post
        // "notforeground" and hide the float view.
        if (!AndroidUtils.isAppRunningForeground(this)) {
            EventBus.getDefault().post("notforeground");
            if (AppInstance.mulProcessPreferences().getInt("has_init_music", 0) == 1 && ModuleHub.moduleMusic() != null) {
                ModuleHub.moduleMusic().hideFloatView();
            }
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (navigationBar != null) {
            navigationBar.setTitle(title);
        }
    }

    public void showProgress(boolean cancelable, ManDlg.OnCancelListener l) {
        showProgress(null, cancelable, l);
    }

    /**
     * Builds the dialog with a 30000 ms limit passed to setStime. If a dialog already exists, it
     * is only shown again and these arguments are ignored.
     */
    public void showProgress(String msg, boolean cancelable, ManDlg.OnCancelListener l) {
        if (mProgressDialog == null) {
            mProgressDialog = new TimeLimitedProgressDialog(this, msg, l, this);
            mProgressDialog.setStime(30000);
            mProgressDialog.setCancelable(cancelable);
        }

        mProgressDialog.show();
    }

    /**
     * Same as the variant above, except the time limit passed to setStime is ms.
     */
    public void showProgress(String msg, boolean cancelable, int ms, ManDlg.OnCancelListener l) {
        if (mProgressDialog == null) {
            mProgressDialog = new TimeLimitedProgressDialog(this, msg, l, this);
            mProgressDialog.setStime(ms);
            mProgressDialog.setCancelable(cancelable);
        }

        mProgressDialog.show();
    }

    /**
     * The String variant makes the dialog cancelable, while the int variant below makes it
     * non-cancelable.
     */
    public void showProgress(String msg) {
        showProgress(msg, true, null);
    }

    public void showProgress(int msgId) {
        showProgress(msgId, false, null);
    }

    public void showProgress() {
        showProgress(false, null);
    }

    /**
     * Cancelling the dialog cancels the call; a null call is tolerated here.
     */
    public void showProgress(final Call call) {
        showProgress(null, true, new ManDlg.OnCancelListener() {
            @Override
            public void onCancel(ManDlg dialog) {
                if(call!=null){
                    call.cancel();
                }
            }
        });
    }

    /**
     * Unlike the single-argument Call variant, call must be non-null or cancelling the dialog
     * throws.
     */
    public void showProgress(String msg, final Call call) {
        showProgress(msg, true, new ManDlg.OnCancelListener() {
            @Override
            public void onCancel(ManDlg dialog) {
                call.cancel();
            }
        });
    }


    /**
     * cancelAble must be non-null; cancelling the dialog calls its cancel.
     */
    public void showProgress(final CancelAble cancelAble) {
        showProgress(null, true, new ManDlg.OnCancelListener() {
            @Override
            public void onCancel(ManDlg dialog) {
                cancelAble.cancel();

            }
        });
    }

    public void showProgress(int msgId, boolean cancelable, ManDlg.OnCancelListener l) {
        showProgress(getResources().getString(msgId), cancelable, l);
    }

    /**
     * Does nothing when no dialog exists; updates the text of the dialog currently held.
     */
    public void updateProgressMsg(String msg) {
        if (mProgressDialog != null) {
            mProgressDialog.setMsg(msg);
        }
    }

    public void updateProgressMsg(int msgId) {
        if (mProgressDialog != null) {
            mProgressDialog.setMsg(getResources().getString(msgId));
        }
    }

    public void dismissProgress(ManDlg.OnDismissListener l) {
        if (mProgressDialog != null) {
            // Both dismiss paths clear the field, and onDismiss clears it too unless a dialog is
            // showing. The next showProgress then builds a fresh dialog.
            mProgressDialog.dismiss(l);
            mProgressDialog = null;
        }
    }

    public void dismissProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.close();
            mProgressDialog = null;
        }
    }

    @Override
    public void onDismiss(ManDlg dialog) {
        // A dialog reports its dismissal later, so a new dialog shown meanwhile is kept.
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog = null;
        }
    }

    /**
     * False both when no dialog exists and when one exists but is not showing.
     */
    public boolean isShowingProgress() {
        if (mProgressDialog != null) {
            return mProgressDialog.isShowing();
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if(event.getAction()== KeyEvent.ACTION_UP){
                    ManDlg dlg = ManDlg.dlgOfActivity(this);
                    if (dlg != null) {
                        dlg.onBackPressed();
                        return true;
                    }
                }

            }
            if (!isRunning()) return false;
            if (isFinishing()) return false;
            return super.onKeyUp(keyCode, event);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Posted through runOnUiThread, so it can be called from any thread. The string variant goes
     * through ToastUtil with the application context; the resource variant uses this activity.
     */
    public void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(ShadowApp.context(), msg);
            }
        });
    }

    public void showToast(final int msgId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ActivitySportBase.this, msgId, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * timeLength goes straight to Toast.setDuration, so it should be Toast.LENGTH_SHORT or
     * LENGTH_LONG. The toast uses the public_toast layout, centred on screen.
     */
    public void showToast(final int msgId, final int timeLength) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(ActivitySportBase.this).inflate(R.layout.public_toast, null);
                TextView textView = (TextView) view.findViewById(R.id.tv_toast);
                textView.setText(msgId);
                Toast toast = new Toast(ActivitySportBase.this);
                toast.setDuration(timeLength);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(view);
                toast.show();
            }
        });
    }

    /**
     * Subclass hook; receives the crop file when needCrop is set, otherwise the save file, and
     * owns that file afterwards.
     */
    protected void onPhotoPicked(File photo) {
    }

    /**
     * Subclass hook; reason is a string resource id, currently R.string.toast_save_photo_fail.
     */
    protected void onPhotoPickFail(int reason) {
    }

    /**
     * Subclass hook; on cancel videoPath is null and size is 0.
     */
    protected void onVideoPicked(String videoPath, long size) {
    }

    /**
     * Creates the temp file first. When it lies outside the cache dir, the camera is told to write
     * the full image there, through a FileProvider URI on N and later. Inside the cache dir no
     * output is passed, and onActivityResult saves the returned thumbnail instead. Failures, such
     * as a missing camera app, are logged.
     */
    protected void pickImageFromCamera() {
        try {
            buildSaveFile();

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            intent.addCategory(Intent.CATEGORY_DEFAULT);

            if (!pickPhotoSaveFile.getPath().startsWith(ShadowApp.context().getCacheDir().getPath())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.talsaro.macrotellectlink.fileProvider", pickPhotoSaveFile));
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(pickPhotoSaveFile));
                }
            }
            startActivityForResult(intent, kReqPickImageCamera);
        } catch (Throwable e) {
            e.printStackTrace();
            L.e("ActivitySportBase", "pickImageFromCamera error :" + e.getMessage());
        }
    }

    /**
     * Creates the temp file that the chosen image is later copied into. Below API 19 it uses
     * GET_CONTENT with an image type; from 19 on it uses PICK on external images.
     */
    protected void pickImageFromAlbum() {
        buildSaveFile();
        Intent intent;
        if (Build.VERSION.SDK_INT < 19) {

            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }

        try {
            startActivityForResult(intent, kReqPickImageAlbum);
        } catch (Throwable t) {
            YDLog.logError("ActivitySportBase", t.getMessage() == null ? " null " : t.getMessage());
        }
    }

    protected void pickImageWithChoice() {
        // The camera action proceeds only when storage is already granted and
        // PermissionUtil.hasPermission reports camera granted. A later camera grant reaches
        // pickImageFromCamera through onRequestPermissionsResult.
        helper = new DlgAlertHelper(this, DlgAlertHelper.Style.kActionSheet, new DlgAlertHelper.OnAlertActionClickedListener() {
            @Override
            public void onActionClicked(int id) {
                switch (id) {
                    case kActionAvatarCamera:
                        if (PermissionUtil.hasPermissionsGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtil.hasPermission(ActivitySportBase.this, Manifest.permission.CAMERA,
                                PermissionRequestCode.getValue(PermissionRequestCode.kRequestCodeCamera))) {
                            pickImageFromCamera();
                        }
                        break;
                    case kActionAvatarAlbum:
                        pickImageFromAlbum();
                        break;

                }
            }
        });
        helper.addAction(kActionAvatarCamera, R.string.pick_photo_camera);
        helper.addAction(kActionAvatarAlbum, R.string.pick_photo_album);
        helper.addAction(kActionCancel, R.string.cancel, DlgAlertHelper.ActionStyle.kActionStyleCancel);
        // The sheet is shown now only if storage permission is held; otherwise
        // onRequestPermissionsResult shows the stored helper after a grant.
        if (PermissionUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, PermissionRequestCode.getValue(PermissionRequestCode.kRequestCodeStorage))) {
            helper.show();
        }
    }
    /**
     * Video version of the action sheet, offering the album and cancel, with the same
     * storage-permission gate before showing.
     */
    protected void pickVideoWithChoice() {
        helper = new DlgAlertHelper(this, DlgAlertHelper.Style.kActionSheet, new DlgAlertHelper.OnAlertActionClickedListener() {
            @Override
            public void onActionClicked(int id) {

                switch (id) {
                    case kActionVideoAlbum:
                        pickVideoFromAlbum();
                        break;
                }
            }
        });
        helper.addAction(kActionVideoAlbum, R.string.pick_video_album);
        helper.addAction(kActionCancel, R.string.cancel, DlgAlertHelper.ActionStyle.kActionStyleCancel);
        if (PermissionUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, PermissionRequestCode.getValue(PermissionRequestCode.kRequestCodeStorage))) {
            helper.show();
        }
    }

    /**
     * Same intent choice as pickImageFromAlbum, but for video and without a temp file; the result
     * arrives as a path and size.
     */
    protected void pickVideoFromAlbum() {
        Intent intent;
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        }
        try {
            startActivityForResult(intent, kReqPickVideoAlbum);
        } catch (Throwable t) {
            YDLog.logError("ActivitySportBase", t.getMessage() == null ? " null " : t.getMessage());
        }
    }

    /**
     * With a nav bar, the status bar takes navigationBarColor and white, and both arguments are
     * ignored.
     */
    protected void setUseStatusBarColor(@ColorInt int statusColor, int dstNavColor) {
        if(hasNavigationBar()){
            StatusUtil.setUseStatusBarColor(this, navigationBarColor, Color.WHITE);
        }
        else{
            StatusUtil.setUseStatusBarColor(this, statusColor, dstNavColor);
        }
    }

    protected void setSystemStatus() {
        // blackStatusBar is true for an opaque nav bar and false for a transparent one, as set in
        // setContentView.
        StatusUtil.setSystemStatus(this, true, blackStatusBar);
    }

    protected NavigationBar navigationBar() {
        return navigationBar;
    }

    /**
     * Loads the image and registers its URI for eviction in onDestroy; every call appends, so
     * duplicates are allowed.
     */
    protected void setImageAutoReleaseUrl(SimpleDraweeView imageView, String url) {
        imageView.setImageURI(url);

        if (autoReleaseUris == null) {
            autoReleaseUris = new LinkedList<>();
        }

        autoReleaseUris.add(Uri.parse(url));
    }

    protected void setImageAutoReleaseUrl(SimpleDraweeView imageView, Uri url) {
        imageView.setImageURI(url);

        if (autoReleaseUris == null) {
            autoReleaseUris = new LinkedList<>();
        }

        autoReleaseUris.add(url);
    }

    protected void setImageAutoReleaseRes(SimpleDraweeView view, int imageRes) {
        setImageAutoReleaseRes(view, imageRes, ScalingUtils.ScaleType.CENTER_CROP);
    }

    protected void setImageAutoReleaseRes(SimpleDraweeView view, int imageRes, ScalingUtils.ScaleType scaleType) {
        view.setHierarchy(new GenericDraweeHierarchyBuilder(getResources()).setPlaceholderImage(imageRes, scaleType).build());

        if (autoReleaseUris == null) {
            autoReleaseUris = new LinkedList<>();
        }

        autoReleaseUris.add(Uri.parse("res:///" + imageRes));
    }

    protected void adaptImmersion(View view, boolean force) {

        // Adds top padding equal to the status bar height only on API 21+ and when
        // StatusUtil.isPhoneBanned() is false; force applies it even without a nav bar.
        if (Build.VERSION.SDK_INT >= 21 && !StatusUtil.isPhoneBanned()) {
            if (force || hasNavigationBar()) {
                view.setPadding(0, StatusUtil.getStatusBarHeight(this), 0, 0);
            }
        }
    }

    protected int getNavigationBarColor() {
        return navigationBarColor;
    }

    /**
     * Subclass hook, called from setContentView before the nav bar is added to the root frame.
     */
    protected void initNavBar(NavigationBar navigationBar) {

    }


    /**
     * Shows the no-network text with retry enabled.
     */
    protected void showErrorNetNotAvailable() {
        showErrorRetryView(R.string.error_net_not_available, R.string.error_net_not_available_desc, true);
    }

    protected void showErrorRetryView(String reasonBn, String desc, boolean canRetry) {
        // An existing overlay is reused and only its texts and listener change. The first call
        // creates it and inserts it above the content through addViewCoverContentView. Retry
        // clicks go to onErrorUserRetry.
        if (null != viewOnNetNotAvailable) {
            viewOnNetNotAvailable.setShowReason(reasonBn, desc);
            if (canRetry) {
                viewOnNetNotAvailable.setOnRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onErrorUserRetry();
                    }
                });
            } else {
                viewOnNetNotAvailable.setOnClickListener(null);
            }
        } else {
            viewOnNetNotAvailable = new ViewOnNetNotAvailable(this);
            addViewCoverContentView(viewOnNetNotAvailable);

            viewOnNetNotAvailable.setShowReason(reasonBn, desc);
            if (canRetry) {
                viewOnNetNotAvailable.setOnRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onErrorUserRetry();
                    }
                });
            }
        }
    }

    protected void showLoadFailRetry(String msg, WrapLoadFailRetry.RetryCallback retryCallback) {
        // Builds a new WrapLoadFailRetry on the root frame on each call; retry reaches the
        // caller's callback through ActivityRetryCallback.
        new WrapLoadFailRetry((ViewGroup) findViewById(R.id.root_view)).show(msg, new ActivityRetryCallback(retryCallback, this));
    }

    protected void showErrorRetryView(int reasonBn, int desc, boolean canRetry) {
        // Resource-id variant with the same reuse-or-create steps as the String overload.
        if (null != viewOnNetNotAvailable) {
            viewOnNetNotAvailable.setShowReason(reasonBn, desc);
            if (canRetry) {
                viewOnNetNotAvailable.setOnRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onErrorUserRetry();
                    }
                });
            } else {
                viewOnNetNotAvailable.setOnClickListener(null);
            }
        } else {
            viewOnNetNotAvailable = new ViewOnNetNotAvailable(this);
            addViewCoverContentView(viewOnNetNotAvailable);
            viewOnNetNotAvailable.setShowReason(reasonBn, desc);
            if (canRetry) {
                viewOnNetNotAvailable.setOnRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onErrorUserRetry();
                    }
                });
            }
        }
    }

    protected void removeErrorRetryView() {
        // Removes the overlay from the root, releases it and clears the field, so the next
        // showErrorRetryView builds a fresh one.
        if (null != viewOnNetNotAvailable) {
            getRootView().removeView(viewOnNetNotAvailable);

            viewOnNetNotAvailable.release();
            viewOnNetNotAvailable = null;
        }
    }

    /**
     * Subclass hook for the retry button on the error overlay.
     */
    protected void onErrorUserRetry(){

    }

    /**
     * root_view comes from activity_base; the cast relies on it being a FrameLayout.
     */
    public FrameLayout getRootView(){
        return (FrameLayout) findViewById(R.id.root_view);
    }
}
