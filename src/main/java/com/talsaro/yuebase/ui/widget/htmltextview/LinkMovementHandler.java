/*
 * Handler that unwraps arrays of spans posted to it and hands them to a listener on the handler's
 * thread. Only messages with what equal to 200 are used, and their obj must be a MessageSpan
 * holding an Object[].
 */
package com.talsaro.yuebase.ui.widget.htmltextview;

import android.os.Handler;
import android.os.Message;

public class LinkMovementHandler extends Handler {
    private OnGotSpanListener listener;

    public interface OnGotSpanListener{
        public void onGotSpan(Object[] spans);
    }

    public LinkMovementHandler(OnGotSpanListener listener){
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if(msg.what == 200){
            MessageSpan messageSpan = (MessageSpan)msg.obj;
            Object[] objects = (Object[]) messageSpan.getObj();
            if(listener != null){
                listener.onGotSpan(objects);
            }
        }
    }
}
