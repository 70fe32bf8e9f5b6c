/*
 * Builds and posts a circle topic, either a text/photo post or a video post, through one shared
 * instance that collects request fields in ydHttpParams as the setters run. Text and photo posts
 * go through send() or sendGrabFloor(). When local photo paths are pending, those methods
 * batch-upload the photos first, write the returned ids to photo_ids, and the upload's completion
 * handler calls the same send method again, which then posts through execute(). Video posts go
 * through sendVideo(), which runs in stages: upload the cover, upload the video file, then post.
 * Each stage resolves a thumb_url and calls sendVideo() again until postVideo() sends the request.
 * Results reach the caller through OnTopicReleaseCallBack or through toasts, depending on
 * isShowToastTxt.
 */
package com.talsaro.sport.ui.main.circle.editor;

import android.text.TextUtils;

import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.user.UserNetImp;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.net.file.BatchPhotoUploader;
import com.talsaro.yuebase.controller.net.file.PhotoUploadListener;
import com.talsaro.yuebase.controller.net.file.PhotoUploadProgressListener;
import com.talsaro.yuebase.controller.net.file.PhotoUploader;
import com.talsaro.yuebase.ui.widget.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TopicReleaseImp implements PhotoUploadListener {

    /**
     * Instance handed out by getsInstance(); cancel() sets it to null so the next getsInstance()
     * call builds a new object with empty parameters.
     */
    public static TopicReleaseImp sTopicReleaseImp = null;
    /**
     * Endpoint used only by postVideo(); text and photo topics post to topicReleaseUrl in
     * execute().
     */
    public final static String videoTopicUrl = "https://api.sport-app.example/circle/add_topic_video";
    public final static String topicReleaseUrl = Configs.HTTP_HOST + "/circle/add_topic_v2";
    /**
     * Holds every request field for both post paths. Values stay until overwritten; send() removes
     * only grab_floor_combo_id.
     */
    public YDHttpParams ydHttpParams;
    private final String TAG = "TopicReleaseImp";
    /**
     * Video stage guards: once a flag is set, sendVideo() skips that stage when it is called
     * again. A flag is reset when its stage fails or after postVideo() completes.
     */
    private boolean isVideoPicLoading = false;
    private boolean isVideoLoading = false;
    private boolean sendDynamicFlag = false;
    private boolean sendVideoFlag = false;
    /**
     * Endpoint that turns an uploaded file id into its URL; getVideoInfo() calls it.
     */
    private final String getVideoUrl = "https://api.sport-app.example/sport/get_qiniu_url";

    private String area;
    private String province;
    private String city;
    private String district;
    private float latitude;
    private float longitude;

    private long userId;
    private String title;
    private String content;

    private long videoTs;//视频时长
    private String videoPhotoId;//视频的photoid
    private String videoUrl;
    private String videoPicPhotoId;//视频截图photoid
    private String videoPicUrl;
    private List<String> photoUrls;//照片的地址
    private List<String> userModels;//@好友
    private List<String> circleId;//绑定的圈子信息
    private final String reportSourceType = "send_topic";

    /**
     * True while a video post is running. Cleared when any video stage fails and after postVideo()
     * returns.
     */
    private boolean sendStatus;
    /**
     * addPhotoIds() appends ids here, so ids from earlier uploads remain until clearPhotoIds()
     * runs.
     */
    private List<String> photoIds = new ArrayList<>();
    /**
     * Request started by execute(). While it is non-null, another send only logs, so no second
     * post starts. The request callback sets it back to null.
     */
    private Call call;
    private String localVideoPath;
    OnTopicReleaseCallBack callBack;
    private uploadVideoListenr listener;
    private PhotoUploader photoUploader;
    private String pass_through_data;
    /**
     * Records which method started the photo upload, so onBatchUploadFinished calls
     * sendGrabFloor() with the saved combo id instead of send().
     */
    private boolean grabFloor = false;
    private int grabFloorcomboId = -1;

    private int notify_user_flag = 0;

    /**
     * When true, results are shown as toasts; when false, they go to callBack. The banned case
     * always does both.
     */
    boolean isShowToastTxt = true;

    private TopicReleaseImp() {
        ydHttpParams = new YDHttpParams();
    }

    /**
     * Creates the shared instance on the first call and returns the same object until cancel()
     * clears the static field.
     */
    public static TopicReleaseImp getsInstance() {
        if (sTopicReleaseImp == null) {
            sTopicReleaseImp = new TopicReleaseImp();
        }
        return sTopicReleaseImp;
    }


    /**
     * Places the separator between items but not after the last one. For example, ["12","34","56"]
     * with "," gives "12,34,56". A null list returns null, an empty list returns "", and a null
     * separator joins the items with nothing between them.
     */
    public static String linkStringArray(List<String> strings, String splitString) {
        if (strings == null) {
            YDLog.logInfo("circle_photo_trace", "strings null");
            return null;
        }
        YDLog.logInfo("circle_photo_trace", "strings size", strings.size());
        //将每个string拼接起来
        StringBuilder stringBuilder = new StringBuilder("");
        for (int i = 0; i < strings.size(); ++i) {
            if (i < strings.size() - 1) {
                stringBuilder.append(strings.get(i));
                if (splitString != null) {
                    stringBuilder.append(splitString);
                }
            } else {
                stringBuilder.append(strings.get(i));
            }
        }
        YDLog.logInfo("circle_photo_trace", "strings toString", stringBuilder.toString());
        return stringBuilder.toString();
    }

    public boolean getSendStatus() {
        return this.sendStatus;
    }

    /**
     * A null or empty value is ignored, so any biz_from set earlier stays in the request.
     */
    public void setBizfrom(String biz_from) {
        if (ydHttpParams != null) {
            if (!TextUtils.isEmpty(biz_from))
                ydHttpParams.put("biz_from", biz_from);
        }
    }

    /**
     * The request parameter falls back to "{}" when the argument is null or empty; the field keeps
     * the argument as passed.
     */
    public void setPassThroughData(String pass_through_data) {
        this.pass_through_data = pass_through_data;
        if (TextUtils.isEmpty(pass_through_data)) {
            pass_through_data = "{}";//默认值
        }

        ydHttpParams.put("pass_through_data", pass_through_data);
    }

    /**
     * After this, results from requests still in flight reach no listener.
     */
    public void unRegisterReleaseCallBack() {
        if (callBack != null)
            callBack = null;
    }

    /**
     * Appends without removing duplicates. A null list makes addAll throw NullPointerException.
     */
    public void addPhotoIds(List<String> photoIds) {
        this.photoIds.addAll(photoIds);
    }

    public void setUserId(long id) {
        this.userId = id;
        ydHttpParams.put("user_id", id);
    }

    public void setToastText(boolean isShowToastTxt){
        this.isShowToastTxt = isShowToastTxt;
    }

    /**
     * A null or empty list is ignored and any earlier circle_ids stays. A stored non-empty list
     * also makes execute() report isBindCircle as true.
     */
    public void setCircleId(List<String> ids) {
        if (ids != null && ids.size() >= 1) {
            this.circleId = ids;
            if (ydHttpParams != null) {
                ydHttpParams.put("circle_ids", linkStringArray(ids, ","));
            }
        }
    }

    public void setCoachRecordId(String coach_record_id) {
        if (ydHttpParams != null) {
            if (!TextUtils.isEmpty(coach_record_id))
                ydHttpParams.put("coach_record_id", coach_record_id);
        }
    }

    /**
     * Always written, including 0, unlike the text setters that skip empty values.
     */
    public void setNotify_user_flag(int notify_user_flag) {
        this.notify_user_flag = notify_user_flag;
        if (ydHttpParams != null) {
            ydHttpParams.put("notify_user_flag",notify_user_flag);
        }
    }

    /**
     * A null or empty list leaves the earlier notify_user_ids in place; otherwise the ids are sent
     * comma-joined.
     */
    public void setUserModels(List<String> modes) {
        if (modes != null && modes.size() >= 1) {
            this.userModels = modes;
            if (ydHttpParams != null)
                ydHttpParams.put("notify_user_ids", linkStringArray(modes, ","));
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (ydHttpParams != null) {
            if (!TextUtils.isEmpty(title))
                ydHttpParams.put("title", title);
        }

    }

    /**
     * Local file paths, stored only. A non-empty list makes send() upload photos first, and
     * sendVideo() uses its first entry as the video cover.
     */
    public void setPhotoUrls(List<String> url) {
        this.photoUrls = url;
    }

    public void setContent(String content) {
        this.content = content;
        ydHttpParams.put("content", content);
    }

    public void setVideoTs(long ts) {
        this.videoTs = ts;
        ydHttpParams.put("video_ts", ts);
    }

    public void setVideoUrl(String url) {
        this.videoUrl = url;
        ydHttpParams.put("video_url", url);
    }

    public void setVideoPicUrl(String picUrl) {
        this.videoPicUrl = picUrl;
        ydHttpParams.put("pic_url", picUrl);
    }

    public void setVideoPhotoId(String id) {
        this.videoPhotoId = id;
    }

    public void setVideoPicPhotoId(String id) {
        this.videoPicPhotoId = id;
    }


    //地点设置
    public void setArea(String area) {
        this.area = area;

        if (ydHttpParams != null) {
            if (!TextUtils.isEmpty(area))
                ydHttpParams.put("area", area);
        }
    }

    public void setProvince(String v) {
        this.province = v;
        if (ydHttpParams != null) {
            if (!TextUtils.isEmpty(v))
                ydHttpParams.put("province", v);
        }

    }

    public void setCity(String city) {
        this.city = city;
        if (ydHttpParams != null) {
            if (!TextUtils.isEmpty(city))
                ydHttpParams.put("city", city);
        }

    }

    public void setDistrict(String district) {
        this.district = district;
        if (ydHttpParams != null) {
            if (!TextUtils.isEmpty(district))
                ydHttpParams.put("district", district);
        }

    }

    /**
     * Zero counts as unset, so a latitude of exactly 0 is never sent; setLongitude follows the
     * same rule.
     */
    public void setLatitude(float latitude) {
        this.latitude = latitude;
        if (ydHttpParams != null && latitude != 0) {
            ydHttpParams.put("latitude", latitude);
        }
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
        if (ydHttpParams != null && longitude != 0) {
            ydHttpParams.put("longitude", longitude);
        }

    }

    public void setOnTopicReleaseCallBack(OnTopicReleaseCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Written even when null or empty.
     */
    public void setTopicSource(String topic_source) {
        ydHttpParams.put("topic_source", topic_source);
    }

    public void send() {
        if (ydHttpParams == null)
            return;
        // Photos are uploaded first; their completion handler calls send() again, which then
        // posts. A normal send drops what an earlier grab-floor send left.
        grabFloor = false;
        ydHttpParams.remove("grab_floor_combo_id");
        sendDynamicFlag = true;
        // Pending local paths are uploaded first. uploadPhotos() clears the list when it finishes,
        // so the call made from its completion handler takes the execute branch.
        if (photoUrls != null && photoUrls.size() > 0) {
            uploadPhotos();
        } else if (call == null) {
            execute();
            YDLog.debegE(TAG, "execute publish dynamic");
        } else {
            YDLog.debegE(TAG, "call is not null");
        }

    }

    /**
     * Same flow as send(), but it tags the request with the combo id and sets grabFloor so the
     * photo upload comes back here with the same id.
     */
    public void sendGrabFloor(int comboId){
        if (ydHttpParams == null)
            return;
        grabFloor = true;
        grabFloorcomboId = comboId;
        ydHttpParams.put("grab_floor_combo_id", comboId);
        sendDynamicFlag = true;
        if (photoUrls != null && photoUrls.size() > 0) {
            uploadPhotos();
        } else if (call == null) {
            execute();
            YDLog.debegE(TAG, "execute publish dynamic");
        } else {
            YDLog.debegE(TAG, "call is not null");
        }

    }

    /**
     * Each upload callback calls this method again with the same is_vertical, and the flags skip
     * stages already done. Example with a cover and a video path: the first call uploads the
     * cover. The second call still sees photoUrls, but isVideoPicLoading is true, so it uploads
     * the video. The third call finds both flags set and posts.
     */
    public void sendVideo(boolean is_vertical) {
        if (ydHttpParams == null)
            return;
        sendStatus = true;
        sendVideoFlag = true;
        if (photoUrls != null && photoUrls.size() > 0 && !isVideoPicLoading) {
            uploadVideoPic(is_vertical);
            isVideoPicLoading = true;
        } else if (!TextUtils.isEmpty(localVideoPath) && !isVideoLoading) {
            uploadVideo(is_vertical);
            isVideoLoading = true;
        } else {
            if (is_vertical) {
                // Vertical videos are tagged mini_video; horizontal ones add no video_type here.
                ydHttpParams.put("video_type", "mini_video");
            }
            postVideo();
        }
    }

    public void setVideoLister(uploadVideoListenr listener) {
        this.listener = listener;
    }

    /**
     * Posts the shared parameters and keeps the Call so that duplicate sends are blocked. On
     * success it may show an experience toast, then either shows a toast or passes topic_id to
     * callBack. Code 2 shows the server message and calls onBanned. Any other failure goes to a
     * toast or to the failure callback.
     */
    private void execute() {
        call = YDNetWorkBase.netWork().asyncPostInternal(topicReleaseUrl, ydHttpParams, result -> {
            YDLog.logDebeg(TAG, "pubish ok");
            if (result.ok()) {
                sendDynamicFlag = false;
                // A ball_flag of 1 shows the experience string formatted with exper_num and
                // reports a bind click whose result is ignored.
                int ball_flag = result.data().optInt("ball_flag");
                int exp_num = result.data().optInt("exper_num");

                if (ball_flag == 1) {
                    ToastUtil.showToast(ShadowApp.context(),
                            String.format(ShadowApp.context().getString(R.string.add_dynamic_exp), exp_num));
                    UserNetImp.reportBindClick(reportSourceType, new YDNetWorkBase.YDNetCallBack() {
                        @Override
                        public void onNetFinished(NetResult result) {
                        }
                    });
                }
                // When toasts are on, the fixed success message is shown and callBack is not told
                // the topic id.
                if(isShowToastTxt){
                    ToastUtil.showToast(ShadowApp.context(),"\u52a8\u6001\u53d1\u5e03\u6210\u529f");
                }else{
                    if (callBack != null) {
                        int topic_id = result.data().optInt("topic_id", 0);
                        // isBindCircle is true only when setCircleId() stored a non-empty list.
                        if (circleId != null && circleId.size() > 0)//代表绑定在圈子里面了
                            callBack.onTopicUploadSucess(topic_id, true);
                        else {
                            callBack.onTopicUploadSucess(topic_id, false);
                        }
                    }
                }

            } else if (result.code() == 2) {//被封号禁言
                int flag = result.data().optInt("flag");
                String msg = result.data().optString("msg");
                ToastUtil.showToast(ShadowApp.context(), msg);
                if (callBack != null) {
                    callBack.onBanned(msg, flag);
                }
            } else {
                if(isShowToastTxt){
                    ToastUtil.showToast(ShadowApp.context(), result.msg());
                }else{
                    if (callBack != null) {
                        callBack.onTopicUpLoadFailureCallBack(result.msg(),result.code());
                    }
                }
            }
            // Runs after every outcome, so the next send() or sendGrabFloor() can post again.
            call = null; // 回来后继续
        });
    }

    /**
     * Drops only the static reference. This object's parameters and pending callbacks are
     * untouched, and the next getsInstance() starts with empty parameters.
     */
    public void cancel() {
        if (sTopicReleaseImp != null) {
            sTopicReleaseImp = null;
        }
    }

    /**
     * Success reports topic_id with isBindCircle always false, and no toast is shown. The flags
     * are then reset whatever the outcome, so a later sendVideo() starts again from the cover
     * stage.
     */
    private void postVideo() {
        YDNetWorkBase.netWork().asyncPostInternal(videoTopicUrl, ydHttpParams, result -> {
            if (result.ok()) {
                if (callBack != null) {
                    int topic_id = result.data().optInt("topic_id", 0);
                    callBack.onTopicUploadSucess(topic_id, false);
                }
            } else {
                if (callBack != null) {
                    callBack.onTopicUpLoadFailureCallBack(result.msg(), result.code());
                }
            }
            sendStatus = false;
            isVideoPicLoading = false;
            isVideoLoading = false;
            sendVideoFlag = false;
            sendDynamicFlag = false;
            sendVideoFlag = false;
        });
    }

    /**
     * Uses a new parameter set rather than ydHttpParams. The response data carries thumb_url,
     * which both upload stages read.
     */
    public void getVideoInfo(String fileName, String ufile_usage, YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("filename", fileName);
        params.put("qiniu_source", ufile_usage);
        YDNetWorkBase.netWork().asyncPostInternal(getVideoUrl, params, callBack);
    }

    public void setLocalVideoPath(String path) {
        this.localVideoPath = path;
    }

    @Override
    public void onPhotoUploadFinished(NetResult result, File uploadFile, String photoId) {
    }

    public interface OnTopicReleaseCallBack {
        void onTopicUploadSucess(int topicId, boolean isBindCircle);

        void onBanned(String erroMsg, int flag);

        void onProgressCallBack(int progress);

        void onTopicUpLoadFailureCallBack(String erroMsg, int errorCode);
    }

    public interface uploadVideoListenr {
        void uploadVideoProgress(int progress);
    }

    /**
     * Uploads the file at localVideoPath under usage "mini_video" when vertical, or "topic_video"
     * otherwise. Upload progress goes to the separate uploadVideoListenr, not to callBack.
     * sendVideo() calls this only when the path is non-empty.
     */
    public void uploadVideo(boolean is_vertical) {
        if (photoUploader == null) {
            photoUploader = new PhotoUploader();
        }
        String ufile_usage = "topic_video";
        if(is_vertical){
            ufile_usage = "mini_video";
        }

        // Passes the text after the last dot as the file type: "clip.mp4" gives "mp4". A path with
        // no dot gives lastIndexOf -1, plus 1 is 0, so the whole path is passed.
        photoUploader.setUploadFileNameMime(localVideoPath.substring(localVideoPath.lastIndexOf(".") + 1));
        // ufile_usage is reassigned above, so the inner class needs this effectively final copy.
        String usageFinal = ufile_usage;
        photoUploader.execute(new File(localVideoPath), ufile_usage, new PhotoUploadProgressListener() {
            public void onProgressUpdate(int percent) {
                if (listener != null) {
                    listener.uploadVideoProgress(percent);
                }
            }

            public void onPhotoUploadFinished(NetResult result, File uploadFile, String photoId) {
                if (result.ok()) {
                    getVideoInfo(photoId,usageFinal, new YDNetWorkBase.YDNetCallBack() {
                        @Override
                        public void onNetFinished(NetResult result) {
                            if (result.ok()) {
                                // The video's thumb_url becomes video_url. On re-entry
                                // isVideoLoading is still true, so sendVideo() now posts.
                                setVideoUrl(result.data().optString("thumb_url"));
                                sendVideo(is_vertical);
                            } else {
                                // On this failure the video stage is reset and the caller is told,
                                // so a repeated sendVideo uploads the video again.
                                isVideoLoading = false;
                                sendStatus = false;
                                if (callBack != null) {
                                    callBack.onTopicUpLoadFailureCallBack(result.msg(), result.code());
                                }
                            }
                        }
                    });
                } else {//错误
                    YDLog.logInfo("photouploader", "onPhotoUploadFinished result.msg() :" + result.msg());
                    // Resets the video stage so a later sendVideo() uploads the file again.
                    isVideoLoading = false;
                    sendStatus = false;
                    if (callBack != null) {
                        YDLog.logInfo("photouploader", "onPhotoUploadFinished -> onTopicUpLoadFailureCallBack : result.msg() = " + result.msg() + "result.code() = " + result.code());
                        callBack.onTopicUpLoadFailureCallBack(result.msg(), result.code());
                    }
                }
            }
        });
    }

    /**
     * Uploads photoUrls.get(0) as the cover under "topic_video_pic" with an empty file type and no
     * progress reporting. sendVideo() calls this only when the list is non-empty.
     */
    public void uploadVideoPic(boolean is_vertical) {
        if (photoUploader == null) {
            photoUploader = new PhotoUploader();
        }
        photoUploader.setUploadFileNameMime("");
        String uploadfileusage = "topic_video_pic";
        photoUploader.execute(new File(photoUrls.get(0)), uploadfileusage, new PhotoUploadProgressListener() {
            public void onProgressUpdate(int percent) {
            }

            public void onPhotoUploadFinished(NetResult result, File uploadFile, String photoId) {
                if (result.ok()) {
                    getVideoInfo(photoId,uploadfileusage, new YDNetWorkBase.YDNetCallBack() {
                        @Override
                        public void onNetFinished(NetResult result) {
                            if (result.ok()) {
                                // The cover's thumb_url becomes pic_url. Re-entry then moves on to
                                // the video stage or to the post.
                                setVideoPicUrl(result.data().optString("thumb_url"));
                                sendVideo(is_vertical);
                            } else {
                                // Resets the cover stage so a later sendVideo() uploads the cover
                                // again.
                                isVideoPicLoading = false;
                                sendStatus = false;
                                if (callBack != null) {
                                    callBack.onTopicUpLoadFailureCallBack(result.msg(), result.code());
                                }
                            }
                        }
                    });
                } else {//错误
                    YDLog.logInfo("photouploader", "onPhotoUploadFinished result.msg() :" + result.msg());
                    isVideoPicLoading = false;
                    sendStatus = false;
                    if (callBack != null) {
                        callBack.onTopicUpLoadFailureCallBack(result.msg(), result.code());
                    }
                }
            }
        });

    }

    /**
     * Uploads all pending paths as one batch. Progress is passed to callBack only when toasts are
     * off. On completion the returned ids go into photo_ids and the method that started the upload
     * runs again.
     */
    private void uploadPhotos() {
        YDLog.logInfo("circle_photo_trace", "uploadPhotos photosize", null == photoUrls ? "null" : photoUrls.size());
        BatchPhotoUploader batchPhotoUploader = new BatchPhotoUploader();
        batchPhotoUploader.setPhotoList(photoUrls);
        batchPhotoUploader.registerBatchUploadListener(new BatchPhotoUploader.OnBatchUploadListener() {
            @Override
            public void onBatchUploadUpdate(int percent) {
                if (callBack != null && !isShowToastTxt) {
                    callBack.onProgressCallBack(percent);
                }
            }

            @Override
            public void onBatchUploadFinished(List<String> ids) {
                // Emptying the paths is what lets the following send take the execute branch
                // instead of uploading again.
                photoUrls.clear();
                addPhotoIds(ids);
                // photo_ids also includes ids kept from earlier uploads unless clearPhotoIds() ran
                // in between.
                setPhotoIds();
                if(grabFloor){
                    sendGrabFloor(grabFloorcomboId);
                }else{
                    send();
                }

            }
        });
        batchPhotoUploader.exeUpload();
    }

    /**
     * Writes every collected id, comma-joined; with no ids the value is "".
     */
    public void setPhotoIds() {
        ydHttpParams.put("photo_ids", linkStringArray(photoIds, ","));
    }

    /**
     * Empties the collected ids so the next setPhotoIds() sends only ids added afterwards.
     */
    public void clearPhotoIds() {
        if (photoIds != null)
            photoIds.clear();
    }
}
