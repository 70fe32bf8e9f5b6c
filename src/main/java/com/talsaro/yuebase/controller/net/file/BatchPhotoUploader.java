/*
 * Uploads a queue of local photo paths one at a time through a single PhotoUploader, and reports
 * combined progress and the collected file ids. exeUpload starts work on the head of the queue.
 * Each photo is first compressed into a temporary file, and a missing file or a failed compression
 * drops the head through skipHead. The uploader then calls back into onProgressUpdate and
 * onPhotoUploadFinished, which remove the head and start the next entry until the queue is empty,
 * and then hand fileIds to the registered listener. setPhotoList must run before exeUpload because
 * it sets the total used for percentages.
 */
package com.talsaro.yuebase.controller.net.file;

import android.text.TextUtils;

import com.talsaro.common.net.NetResult;
import com.talsaro.common.utils.ImageUtil;
import com.talsaro.sport.controller.PathMgr;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 多照片上传管理类
 */
public class BatchPhotoUploader implements PhotoUploadProgressListener {

    public interface  OnBatchUploadListener{
        public void onBatchUploadFinished(List<String> fileIDs);
        public void onBatchUploadUpdate(int percent);
    }

    private OnBatchUploadListener onBatchUploadListener;

    /**
     * Pending paths. Index 0 is the entry being compressed or uploaded, and it is removed only
     * after that entry finishes or is skipped.
     */
    private List<String> photoList = new ArrayList<>();

    /**
     * Holds 100 points for each photo in the last list passed to setPhotoList. curCount counts the
     * uploads finished so far.
     */
    private int totalProgress;
    private int curCount;

    private PhotoUploader photoUploader = new PhotoUploader();

    private List<String> fileIds = new ArrayList<>();

    /**
     * Set by the first progress callback and cleared when an upload finishes, so exeUpload does
     * not start a second upload while one is reporting progress.
     */
    private boolean isUploading = false;

    public BatchPhotoUploader(){

    }


    /**
     * 设置上传文件队列
     * @param list
     */
    public void setPhotoList(List<String> list){
       if (list == null || list.size() == 0){
           return;
       }
        photoList.addAll(list);
        totalProgress = list.size() * 100;
    }

    /**
     * 取消上传
     */
    public void cancal(){
        if (photoUploader != null){
            photoUploader.cancel();
            photoUploader = null;
        }
    }

    /**
     * 注册监听
     * @param onBatchUploadListener
     */
    public void registerBatchUploadListener(OnBatchUploadListener onBatchUploadListener){
        this.onBatchUploadListener = onBatchUploadListener;
    }

    /**
     * 取消注册
     */
    public void unRegisterBatchUploadListener(){
        onBatchUploadListener = null;
    }

    /**
     * 开始上传，队列会循环上传
     */
    public void exeUpload(){
        if (!isUploading) {
            upLoadPicture();
        }
    }

    private void upLoadPicture() {
        if (photoList.size() == 0) {
            return;
        }
        // Only the head is processed here; the rest waits for the callbacks below to advance the
        // queue.
        File file = new File(photoList.get(0));
        if (!file.exists()) {
            skipHead();
            return;
        }

        File destFile = PathMgr.tmpImageFile();

        // The compressed copy is uploaded instead of the original, with an empty usage string.
        if (ImageUtil.compressPicture(file, destFile, 80, 1024)) {
            photoUploader.execute(destFile, "", this);
        } else {
            skipHead();
        }
    }

    private void skipHead() {
        photoList.remove(0);
        if (photoList.size() > 0) {
            exeUpload();
        } else if (onBatchUploadListener != null) {
            onBatchUploadListener.onBatchUploadFinished(fileIds);
        }
    }

    @Override
    public void onPhotoUploadFinished(NetResult result, File file, String fileId) {
        if (result.ok()){
            if (!TextUtils.isEmpty(fileId)){
                fileIds.add(fileId);
            }
        }
        isUploading = false;
        // Removes the entry that just finished, whether it succeeded or failed, so a failed upload
        // is not retried.
        photoList.remove(0);
        if (photoList.size()>0){
            curCount++;
            exeUpload();
            return;
        }

        // The finished callback fires once the queue empties through this path or the skip path.
        if (onBatchUploadListener != null){
            onBatchUploadListener.onBatchUploadFinished(fileIds);
        }
    }

    @Override
    public void onProgressUpdate(int progress) {
        isUploading = true;
        if (onBatchUploadListener != null){
            // Example with three photos (total 300): the second photo at 40 percent gives
            // (1*100+40)/300*100 = 46 after truncation.
            int percent = (int) ((curCount * 100 + progress)*1f/totalProgress*100);
            onBatchUploadListener.onBatchUploadUpdate(percent);
        }
    }
}
