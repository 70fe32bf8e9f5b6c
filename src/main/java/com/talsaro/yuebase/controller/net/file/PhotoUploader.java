/*
 * Uploads one file to Qiniu cloud storage in two steps: a token request to the app server, then an
 * SDK upload that uses that token. execute stores the file, usage and listener and calls
 * reqUploadToken, which sends the user id, the usage and the file MD5. requestTokenCallBack stores
 * the returned token, file id and bucket area, and calls doUpload unless requestFinishUpload is
 * false. doUpload picks a zone from the bucket area, attaches custom parameters, and forwards
 * completion and progress to the listeners. The SDK reads the isCancelled flag through
 * upCancellationSignal, and cancel also clears the listeners so late callbacks are dropped.
 */
package com.talsaro.yuebase.controller.net.file;

import android.text.TextUtils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.Recorder;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.utils.FileEx;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.controller.net.NetKey;

import java.io.File;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

public class PhotoUploader implements CancelAble {

    /**
     * Sent as qiniu_source in the token request and as x:source in the upload.
     */
    private String usage;
    private File file;

    private PhotoUploadListener listener;
    private String token; //上传token
    private String fileId;
    /**
     * MD5 of the file, computed in reqUploadToken. It is sent with the token request when not
     * null, and again as x:md5 during the upload.
     */
    private String md5;
    /**
     * Zone hint from the token response. Only kAreaChinaSouth, compared ignoring case, selects a
     * fixed zone.
     */
    private String bucketArea;
    private PhotoUploadProgressListener progressListener;
    private PhotoUploadTokenListener tokenListener;

    /**
     * When false, the token callback stops after storing the token, and the caller must call
     * doUpload itself, for example from its PhotoUploadTokenListener.
     */
    private boolean requestFinishUpload = true;
    private final String kAreaChinaSouth = "china_south";

    /**
     * Pending token request, kept so that cancel can abort it.
     */
    private Call call;

    /**
     * The SDK polls this through upCancellationSignal. pause and cancel set it; resumeUpload and
     * execute clear it.
     */
    public boolean isCancelled = false;

    /**
     * Recorder passed to execute. It is used only when the china_south zone configuration is
     * built.
     */
    private Recorder recorder;

    /**
     * Extension appended to the file id to form the upload key. When it is empty, no key is
     * passed.
     */
    private String strUploadFileNameMime = "";

    public PhotoUploader() {
    }

    /**
     * @param mime 文件类型，例如 jpg，mp4 ...
     */
    public void setUploadFileNameMime(String mime) {
        this.strUploadFileNameMime = mime;
    }

    private void reqUploadToken() {
        String url = Configs.getInstance().getHostUrl() + "/sport/qiniu_uptoken";
        YDHttpParams params = YDHttpParams
                .genValidParams(NetKey.kUid, AppInstance.uid(), "qiniu_source", usage);

        // The hash is computed before the request so the server receives the md5. A null result
        // simply leaves the field out.
        md5 = FileEx.fileMD5(file.getAbsolutePath());
        if (md5 != null) {
            params.put("md5", md5);
        }

        call = YDNetWorkBase.netWork().asyncPostInternal(url, params, requestTokenCallBack);
    }

    @Override
    public void cancel() {
        // Cancels the token request and signals an upload already handed to the SDK to stop.
        isCancelled = true;
        if (call != null) {
            call.cancel();
            call = null;
        }

        // With listener null the token callback returns at once, so a cancelled task never reaches
        // doUpload.
        listener = null;
        tokenListener = null;
        progressListener = null;
    }

    /**
     * 暂停上传
     */
    public void pause() {
        isCancelled = true;
    }

    /**
     * 恢复上传
     */
    public void resumeUpload() {
        isCancelled = false;
    }

    public void setPhotoUploadTokenListener(PhotoUploadTokenListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    public void setRequestFinishUpload(boolean value) {
        this.requestFinishUpload = value;
    }

    /**
     * Needs file, token, fileId and md5 to be set already, normally by execute and the token
     * callback. It starts the upload and returns without waiting; results arrive in the handlers
     * below.
     */
    public void doUpload() {
        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("x:user_id", AppInstance.uidStr());
        map.put("x:source", usage);
        map.put("x:md5", md5);

        // 把上传文件的类型添加上 如 fileId.jpg, fileId.mp4 ...
        String strUploadFileName = null;
        // Example: file id abc with mime jpg gives the key abc.jpg. With no mime the key stays
        // null.
        if (!TextUtils.isEmpty(strUploadFileNameMime)) {
            strUploadFileName = fileId + "." + strUploadFileNameMime;
        }

        UploadManager uploadManager = null;
        if (kAreaChinaSouth.equalsIgnoreCase(bucketArea)) {
            Configuration qnConfig = new Configuration.Builder().recorder(recorder).build();
            qnConfig.zone = FixedZone.zone2;
            uploadManager = new UploadManager(qnConfig);
        } else {
            uploadManager = new UploadManager();
        }

        uploadManager.put(file, strUploadFileName, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info,
                                         JSONObject response) {

                        // On success, the file id from the token step is reported. On failure, the
                        // SDK response text becomes a NetResult with code -52 and the id is null.
                        if (info.isOK()) {
                            if (listener != null) {
                                NetResult netRes = NetResult.sussRes();
                                listener.onPhotoUploadFinished(netRes, file, fileId);
                            }
                        } else {
                            if (listener != null) {
                                NetResult netRes = new NetResult(-52, info.toString());
                                listener.onPhotoUploadFinished(netRes, file, null);
                            }
                            if (null != file) {
                                YDLog.logInfo("photouploader", "doUpload file path :" + file.getPath() + " ,size :" + file.length() + " is exist : " + file.exists());
                            } else {
                                YDLog.logWannig("photouploader", "doUpload null == file");
                            }
                        }

                    }
                }, new UploadOptions(map, null, false, new UpProgressHandler() {

            @Override
            public void progress(String key, double percent) {
                if (progressListener != null) {
                    // The SDK reports progress as a fraction from 0 to 1, so 0.457 becomes 45
                    // after truncation.
                    progressListener.onProgressUpdate((int) (percent * 100));
                }
            }
        }, upCancellationSignal));
    }

    /**
     * The SDK checks this during the upload; returning true stops the upload.
     */
    private final UpCancellationSignal upCancellationSignal = new UpCancellationSignal() {

        @Override
        public boolean isCancelled() {
            return isCancelled;
        }
    };

    public void execute(File f, String _usage, PhotoUploadListener _listener) {
        if (null != f) {
            YDLog.logInfo("photouploader", "execute file path :" + f.getPath() + " ,size :" + f.length() + " , usage : " + _usage);
        } else {
            YDLog.logWannig("photouploader", "execute null == file");
        }

        file = f;
        usage = _usage;
        listener = _listener;
        // A new upload is not stopped by the cancel of an earlier one.
        isCancelled = false;

        // Progress updates are sent only when the listener also implements
        // PhotoUploadProgressListener.
        if (listener instanceof PhotoUploadProgressListener) {
            progressListener = (PhotoUploadProgressListener) listener;
        }

        reqUploadToken();
    }

    /**
     * Works like the three-argument form, but first stores a recorder for the china_south upload
     * path.
     */
    public void execute(File f, String _usage, PhotoUploadListener _listener, Recorder recorder) {
        this.recorder = recorder;
        execute(f, _usage, _listener);
    }

    private YDNetWorkBase.YDNetCallBack requestTokenCallBack = new YDNetWorkBase.YDNetCallBack() {
        @Override
        public void onNetFinished(NetResult mynetRes) {
            if (listener == null) {
                return; // 任务被取消
            }

            if (mynetRes.ok()) {
                // Missing keys become empty strings through optString.
                JSONObject obj = mynetRes.data();
                token = obj.optString("up_token");
                fileId = obj.optString("photo_id");
                bucketArea = obj.optString("bucket_area");

                if (requestFinishUpload) {
                    doUpload();
                }
            } else {
                if (listener != null) {
                    listener.onPhotoUploadFinished(mynetRes, file, null);
                }
            }

            // Runs on success and on failure. After a failure it receives whatever fileId and
            // token were stored before, which may be null.
            if (tokenListener != null) {
                tokenListener.onPhotoUploadFinished(mynetRes, fileId, token);
            }
        }
    };

    public String getFileId() {
        return fileId;
    }

}
