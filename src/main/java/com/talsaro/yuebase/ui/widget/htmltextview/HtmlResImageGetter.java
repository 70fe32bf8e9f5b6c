/*
 * Html.ImageGetter that treats an img source as a drawable resource name and returns the drawable
 * at its intrinsic size. The name is looked up first in the app's package and then among the
 * platform's android drawables.
 */
package com.talsaro.yuebase.ui.widget.htmltextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

/**
 * ImageGetter that loads from the internal drawable resources by name.
 *
 * 不需要显示有网络请求
 *
 */
public class HtmlResImageGetter implements Html.ImageGetter {
    TextView textView;

    public HtmlResImageGetter(final TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        Context context = textView.getContext();
        int id = context.getResources().getIdentifier(
                source, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no resource matches, which triggers the fallback to the
        // platform package.
        if (id == 0) {
            id = context.getResources().getIdentifier(
                    source, "drawable", "android");
        }
        // A name found in neither package is logged and yields null.
        if (id == 0) {
            Log.e("HtmlTextView", "source could not be found: " + source);
            return null;
        }

        Drawable d = context.getResources().getDrawable(id);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        return d;
    }
}
