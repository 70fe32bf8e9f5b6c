/*
 * Passes Android Handler messages to a callback that is held only through a weak reference, so the
 * handler does not keep the callback reachable. Once the callback has been collected, incoming
 * messages are dropped.
 */
package com.talsaro.yuebase.controller.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class BaseHandler<T extends BaseHandler.BaseHandlerCallBack> extends Handler
{
	WeakReference<T> callbackRef;


	public BaseHandler(T callback)
	{
		super();
		this.callbackRef = new WeakReference<T>(callback);
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		BaseHandlerCallBack callBack = callbackRef.get();
		if (callBack != null)
			callBack.callBack(msg);
	}

	public interface BaseHandlerCallBack
	{
		public void callBack(Message msg);
	}
}
