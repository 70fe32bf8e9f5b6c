/*
 * Publishes a workout record as a feed post. The image file is uploaded first through
 * PhotoUploader. The returned file id is then sent to add_dynamic_shuiyin along with the record's
 * stats, the text, the watermark type and the share tag. For the deamon kind, the uploader stops
 * after fetching a token, and the caller must call doUploadFile() to finish; the fileId-and-token
 * callback then posts the content. For other kinds, the file callback posts the content directly.
 * Once a file id is stored, publish() skips the upload and only posts the content.
 */
package com.talsaro.sport.controller.net;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.NetStatusObserver;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.record.Record;
import com.talsaro.sport.run.outer.listener.KindId;
import com.talsaro.yuebase.controller.net.file.PhotoUploadListener;
import com.talsaro.yuebase.controller.net.file.PhotoUploadTokenListener;
import com.talsaro.yuebase.controller.net.file.PhotoUploader;
import com.talsaro.yuebase.imodule.review.share.IRecordShareDataPrepareImp;

import java.io.File;

import okhttp3.Call;

public class RecordFeedPublisher implements PhotoUploadListener, PhotoUploadTokenListener, CancelAble, YDNetWorkBase.YDNetCallBack {

    public interface UploadPicUrlCallback {
        void UploadPicUrlCallback();
    }

    private String fileId;
    private PhotoUploader photoUploader;
    private Call call;
    private File file;
    private RecordFeedPublishListener listener;
    private String text;
    private Record record;
    private IRecordShareDataPrepareImp.ShareTo shareTo;
    /**
     * Sent as shuiyin_type; stays 1 unless setShuiyinType changes it before publish().
     */
    private int shuiyinType = 1;
    private int kindId;
    /**
     * Optional hook stored by doUploadFile(callback) and fired on any successful upload result.
     */
    UploadPicUrlCallback uploadPicUrlCallback;
    /**
     * Set when doUploadFile starts the upload; used for the duration report after a deamon upload.
     */
    long uploadStartTime = 0;

    public RecordFeedPublisher(File file, Record record,IRecordShareDataPrepareImp.ShareTo shareTo) {
        this.shareTo = shareTo;
        this.file = file;
        this.record = record;
        // A record kind of 2 is stored as KindId.deamon's ordinal, which later switches the
        // uploader into token-first mode; every other kind is cast to int unchanged.
        if(this.record != null && this.record.getKindId() ==2)
        {
            kindId = KindId.deamon.ordinal();
        }else{
            kindId = (int)this.record.getKindId();
        }
    }

    private void postContent() {
        // Parameters are given as alternating key/value pairs; feel carries the publish text and
        // detail_pic_id the uploaded file id.
        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(),
                "distance", record.getDistance(), "cost_time", record.getCostTime(), "avg_speed", record.getAvgSpeed(),
                "avg_pace", record.getAvgPace(), "sum_up", record.getTotalClimb(), "caloric", record.getBurnKCal(),
                "run_sec", record.getRunObject().getTime(),"shuiyin_type", shuiyinType, "feel", text, "detail_pic_id", fileId,
                "kind_id",kindId);
        // runner_id is sent only when it is zero or more, so a negative id leaves the field out.
        if (record.getRunObject().getRunner_id() >= 0) {
            params.put("runner_id", record.getRunObject().getRunner_id());
        }
        // Maps the share target to a share_source tag; a null target, or one not listed here, adds
        // no tag.
        if (shareTo != null) {
            if (shareTo == IRecordShareDataPrepareImp.ShareTo.kShareToWechat) {
                params.put("share_source", "wx_share");
            } else if (shareTo == IRecordShareDataPrepareImp.ShareTo.kShareToWechatTimeline) {
                params.put("share_source", "fri_share");
            } else if (shareTo == IRecordShareDataPrepareImp.ShareTo.kShareToQQ) {
                params.put("share_source", "qq_share");
            } else if (shareTo == IRecordShareDataPrepareImp.ShareTo.kShareToQZone) {
                params.put("share_source", "qqk_share");
            } else if (shareTo == IRecordShareDataPrepareImp.ShareTo.kShareToWeibo) {
                params.put("share_source", "weibo_share");
            }
        }
        // call keeps this request so cancel() can stop it; the reply goes to onNetFinished.
        call = YDNetWorkBase.netWork().asyncPostInternal(Configs.getInstance().getHostUrl() + "/shuiyin/add_dynamic_shuiyin", params, RecordFeedPublisher.this);

    }

    private void uploadFile() {
        // The uploader is created once and reused by later publish() calls that still have no file
        // id.
        if (photoUploader == null) {
            photoUploader = new PhotoUploader();
            if (kindId == KindId.deamon.ordinal()) {
                photoUploader.setRequestFinishUpload(false);   //先取token,之后由doUploadFile()完成上传
            }
        }
        if (kindId == KindId.deamon.ordinal()) {
            photoUploader.setPhotoUploadTokenListener(RecordFeedPublisher.this);
        }
        photoUploader.execute(file, "shuiyin", RecordFeedPublisher.this);
    }

    @Override
    public void cancel() {
        // Clearing the listener first makes onNetFinished drop a content reply that arrives late.
        listener = null;
        if (call != null) {
            call.cancel();
            call = null;
        }
        if (photoUploader != null) {
            photoUploader.cancel();
        }
    }

    /**
     * Needs publish() to have created photoUploader already; it records the start time for the
     * duration report, then lets the uploader carry out the upload.
     */
    public void doUploadFile() {
        uploadStartTime = System.currentTimeMillis();
        photoUploader.doUpload();
    }

    /**
     * Same as doUploadFile(), but first stores a callback that the file callback fires after a
     * successful upload.
     */
    public void doUploadFile(UploadPicUrlCallback uploadPicUrlCallback) {
        this.uploadPicUrlCallback = uploadPicUrlCallback;
        uploadStartTime = System.currentTimeMillis();
        photoUploader.doUpload();
    }

    @Override
    public void onNetFinished(NetResult res) {
        if (listener == null) {
            return;
        }
        listener.onPublishFinished(res);
    }

    @Override
    public void onPhotoUploadFinished(NetResult res, File file, String fileId) {
        // The optional callback fires on success for every kind, before the branch on kind.
        if(res.ok()){
            if(uploadPicUrlCallback != null){
                uploadPicUrlCallback.UploadPicUrlCallback();
            }
        }
        if (kindId != KindId.deamon.ordinal()) {
            if (res.ok()) {
                this.fileId = fileId;
                postContent();
            } else {
                listener.onPublishFinished(res);
            }
        }else{
            // Duration is reported in seconds with a fraction: a start at 10000 ms and a finish at
            // 12500 ms give 2.5. network_type is 1 on wifi and 2 otherwise, and any error while
            // reporting is swallowed.
            try {
                Report.reportCmd("qiniu_upload_duration",
                        "user_id", AppInstance.uid(),
                        "network_type", NetStatusObserver.lastStatus().isWifi ? 1 : 2,
                        "duration", (System.currentTimeMillis() - uploadStartTime) / 1000.0,
                        "tag", "shuiyin",
                        "time", uploadStartTime);
            } catch (Throwable ignore) {

            }
        }
    }

    @Override
    public void onPhotoUploadFinished(NetResult res, String fileId, String token) {
        if (res.ok()) {
            this.fileId = fileId;
            postContent();
        } else {
            listener.onPublishFinished(res);
        }
    }


    public void publish(String text, RecordFeedPublishListener listener) {
        this.listener = listener;
        this.text = text;
        // A stored fileId means an earlier upload succeeded, so only the content post is repeated.
        if (fileId == null) {
            uploadFile();
        } else {
            postContent();
        }
    }

    public void setShuiyinType(int type) {
        this.shuiyinType = type;
    }

    public void setShareTo(IRecordShareDataPrepareImp.ShareTo shareTo) {
        this.shareTo = shareTo;
    }

    public String getFileId() {
        return fileId;
    }
}
