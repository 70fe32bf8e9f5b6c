package com.talsaro.yuebase.imodule.main;

import com.talsaro.common.net.NetResult;

/**
 * <p>上传数据库回调</p>
 */
public interface UploadDbCallback {
    /**
     * 上传进度更新
     * @param progress 进度
     */
    void onProgressUpdate(String progress);
    /**
     * 上传完成
     * @param result 结果
     */
    void onUploadDbFinished(NetResult result);
}
