/*
 * Html.ImageGetter that treats an img source as a path inside the app's assets and decodes it into
 * a drawable at its natural size.
 */
package com.talsaro.yuebase.ui.widget.htmltextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import java.io.IOException;

/**
 *
 * A special ImageGetter that loads assets from the local filesystem using the
 * provided context's AssetManager.
 *
 */
public class HtmlAssetsImageGetter implements Html.ImageGetter {

    private final Context context;

    public HtmlAssetsImageGetter(Context context) {
        this.context = context;
    }

    /**
     * Takes the TextView's context, which is kept for later asset lookups.
     */
    public HtmlAssetsImageGetter(final TextView textView) {
        this.context = textView.getContext();
    }

    @Override
    public Drawable getDrawable(String source) {
        try {
            Drawable drawable = Drawable.createFromStream(context.getAssets().open(source), null);
            // Bounds are set to the intrinsic size because a drawable's bounds start empty, and an
            // image span draws with whatever bounds its drawable has.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            return drawable;
        } catch (IOException e) {
            Log.e("HtmlTextView", "source could not be found: " + source);
            return null;
        }
    }
}
