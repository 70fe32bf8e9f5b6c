/*
 * Publishes a feed post with optional photos. Photos added with addPhoto are uploaded one at a
 * time. Each upload callback records the returned file id and triggers the next, and once every
 * photo has an id the text, type and comma-joined ids are posted. publish starts the chain and
 * cancel drops the listener and aborts work in flight. A successful post result that arrives with
 * no listener is kept and replayed by the next publish call without another request.
 */
package com.talsaro.sport.controller.net;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.controller.net.file.PhotoUploadListener;
import com.talsaro.yuebase.controller.net.file.PhotoUploader;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;

import okhttp3.Call;

public class NewsFeedPublisher implements PhotoUploadListener, YDNetWorkBase.YDNetCallBack, CancelAble {

  private LinkedList<File> photos;
  private String text;
  private int type;
  private NewsFeedPublishListener listener;
  /**
   * Maps each photo to its server file id; a photo that is a key here counts as uploaded and is
   * skipped by checkUploadFile.
   */
  private HashMap<File, String> photoIds;
  private NetResult result;
  private PhotoUploader photoUploader;
  private String fileSource = "topic";
  public  static final int kTypeCommon = 0;
  public  static final int kTypeWaterMask = 1;
  public static final int kTypeHealthWeek = 2;
  public static final int kTypeMedalShare = 3;
  private Call call;

  public NewsFeedPublisher() {
    type = kTypeCommon;
  }

  /**
   * Starts the upload of only the first photo that has no id yet and returns.
   * onPhotoUploadFinished calls back here, so the post is sent only once every photo has an id.
   */
  private void checkUploadFile() {
    if (photoIds == null) {
      photoIds = new HashMap<File, String>();
    }

    for (File file : photos) {
      if (photoIds.containsKey(file)) {
        continue;
      }
      uploadFile(file);
      return;
    }

    postContent();
  }

  private void postContent() {
    YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(),
        "dynamic_type", type,
        "content", text);
    if (photos != null && !photos.isEmpty()) {
      StringBuilder temp = new StringBuilder();
      for (File file : photos) {
        temp.append(photoIds.get(file)).append(',');
      }
      // Drops the trailing comma: ids "a" and "b" become "a,b". The buffer is never empty here
      // because photos is non-empty.
      temp.delete(temp.length() - 1, temp.length());

      params.put("photo_ids", temp.toString());
    }
    call = YDNetWorkBase.netWork().
        asyncPostInternal(Configs.API_CIRCLE_URL + "" +
            "add_dynamic_topic", params, this);
  }

  private void uploadFile(File file) {
    if (photoUploader == null) {
      photoUploader = new PhotoUploader();
    }
    photoUploader.execute(file, fileSource, this);
  }

  public void addPhoto(File file) {
    if (photos == null) {
      photos = new LinkedList<File>();
    }
    photos.add(file);
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setType(int type) {
    this.type = type;
  }

  /**
   * Clearing the listener first means a late post result is cached by onNetFinished instead of
   * being delivered, and a late upload failure is dropped.
   */
  @Override
  public void cancel() {
    listener = null;
    if (photoUploader != null) {
      photoUploader.cancel();
    }
    if (call != null) {
      call.cancel();
      call = null;
    }

  }

  /**
   * Clears photos and ids but keeps any cached result, so publish would still replay it.
   */
  public void clear() {
    if (photos != null) {
      photos.clear();
    }
    if (photoIds != null) {
      photoIds.clear();
    }
  }

  public String getFileId(File file) {
    if (photoIds == null) {
      return null;
    }
    return photoIds.get(file);
  }

  /**
   * Without a listener, only a successful result is kept, for the next publish to replay; a
   * failure is discarded.
   */
  @Override
  public void onNetFinished(NetResult result) {
    if (listener == null) {
      if (result.ok()) {
        this.result = result;
      }
      return;
    }
    listener.onFeedPublishFinished(result);
  }

  @Override
  public void onPhotoUploadFinished(NetResult result, File file, String fileId) {
    if (result.ok()) {
      photoIds.put(file, fileId);
      checkUploadFile();
    } else {
      if (listener != null) {
        listener.onFeedPublishFinished(result);
      }
    }
  }

  /**
   * A cached result is returned at once, and this listener is not stored. Otherwise it uploads the
   * photos first when there are any, or posts the text directly.
   */
  public void publish(NewsFeedPublishListener listener) {
    if (this.result != null) {
      listener.onFeedPublishFinished(result);
      return;
    }

    this.listener = listener;
    if (photos != null && !photos.isEmpty()) {
      checkUploadFile();
    } else {
      postContent();
    }
  }

  public void setFileSource(String fileSource) {
    this.fileSource = fileSource;
  }
}
