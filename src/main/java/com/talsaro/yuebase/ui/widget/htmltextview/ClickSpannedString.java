/*
 * Turns an HTML string into styled text whose links are handled by the app rather than by the
 * default URL handling. getClickStringBuilder parses the HTML and passes each link span to
 * setLinkClickable, which swaps it for a ClickableSpan over the same range. A tap on that span
 * calls onClickUrlSpan, which sends http and https links to a web detail screen and talsaro-scheme
 * links to a native activity. Links with any other scheme, or with no scheme, do nothing.
 */
package com.talsaro.yuebase.ui.widget.htmltextview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.talsaro.sport.common.utils.RunUtils;
import com.talsaro.yuebase.imodule.ModuleHub;

import java.util.Map;

public class ClickSpannedString {
    private  static String TAG = "ClickSpannedString";
    /**
     * Every link found in the parsed text is replaced. Text without links comes back as plain
     * styled text.
     */
    public static SpannableStringBuilder getClickStringBuilder(String disStr){
        Spanned s = Html.fromHtml(disStr);
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        URLSpan[] urls = style.getSpans(0, style.length(), URLSpan.class);  //遍历内容里的超过链接并进行语义处理

        for (URLSpan span : urls) {
            setLinkClickable(style, span);
        }

        return style;
    }

    private static void onClickUrlSpan(Context context, String urlStr){
        if(TextUtils.isEmpty(urlStr)){
            return ;
        }
        try{
            Uri uri = Uri.parse(urlStr);
            String schemeStr = uri.getScheme();
            if(TextUtils.isEmpty(schemeStr)){
                return ;
            }
            schemeStr = schemeStr.trim();
            if(schemeStr.equalsIgnoreCase("http") || schemeStr.equalsIgnoreCase("https")){
                ModuleHub.moduleMain().toActivityWebDetail(context, urlStr);
            }else if(schemeStr.equalsIgnoreCase("talsaro")){
                // the host is the numeric id of the native activity, the query holds its extras
                String activityIdStr = uri.getHost();
                String queryStr = uri.getQuery();
                int activityId = Integer.parseInt(activityIdStr);
                Map<String, String> extals = RunUtils.getQueryParams(queryStr);
                // The context is cast to Activity, so the view hosting this text must belong to an
                // Activity for talsaro links to open.
                ModuleHub.moduleMain().goToNativeActivity((Activity)context, activityId, urlStr, extals);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Start, end and flags are read before removeSpan because a detached span no longer reports
     * its position. The original URLSpan is captured so its URL is read only when the tap happens.
     */
    private static void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                final String urlStr = urlSpan.getURL();
                onClickUrlSpan(view.getContext(), urlStr);
            }
        };
        // Removing the URLSpan ensures the new span is the only one that handles a tap on this
        // range.
        clickableHtmlBuilder.removeSpan(urlSpan);
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

}
