// Stand-in for DSBridge-Android's DWebView (wendu.dsbridge): a WebView with JavaScript on. The code calls none
// of its JavaScript bridge, so that is left out.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Unlike the real DWebView, no JavaScript bridge object is registered.
 */
public class DWebView extends WebView {
    public DWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }
}
