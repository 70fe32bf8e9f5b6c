/*
 * The callback contract for a finished network task: it delivers a cacheable result typed by the
 * caller, along with the task type, the request tag and a handle to cancel.
 */
package com.talsaro.sport.controller.net;

import com.talsaro.common.base.CancelAble;
import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

public interface IYDNetWorkCallback {
    public <T extends JSONCacheAble> void onYDNetWorkCallback(int taskType,String requestTag, T result,CancelAble cancel);
}
