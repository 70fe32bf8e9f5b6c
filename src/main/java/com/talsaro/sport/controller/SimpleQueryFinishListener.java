/*
 * Callback given the request data, success flag, reason and whether the result came from cache.
 */
package com.talsaro.sport.controller;

public interface SimpleQueryFinishListener
{
    public void onQueryFinish(Object reqData, boolean success, String reason, boolean readFromCache);
}
