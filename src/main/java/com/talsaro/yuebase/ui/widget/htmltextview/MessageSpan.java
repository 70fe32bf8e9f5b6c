/*
 * Plain holder pairing a TextView with an arbitrary object, with getters and setters only.
 */
package com.talsaro.yuebase.ui.widget.htmltextview;

import android.widget.TextView;

/**
 * 消息
 */

public class MessageSpan {
    private TextView view;
    private Object obj;

    public Object getObj() {
        return obj;
    }

    public TextView getView() {
        return view;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void setView(TextView view) {
        this.view = view;
    }
}
