/*
 * Routes touches on a TextView's spanned text. A press or release on a clickable span selects that
 * span's text on press and fires its click on release. Touches elsewhere clear the selection and
 * fall through to the framework's Touch handler for scrolling. getInstance hands out one lazily
 * created instance, and the class keeps no per-widget state.
 */
package com.talsaro.yuebase.ui.widget.htmltextview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LocalLinkMovementMethod extends LinkMovementMethod {
    static LocalLinkMovementMethod instance;

    /**
     * Returns the cached instance, creating it on the first call.
     */
    public static LocalLinkMovementMethod getInstance() {
        if (instance == null)
            instance = new LocalLinkMovementMethod();

        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        // Only down and up are mapped to a text offset; move, cancel and other actions go straight
        // to Touch at the end.
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch point from view coordinates to layout coordinates by removing
            // padding and adding scroll; e.g. a touch at x 50 with left padding 10 and scroll 0
            // lands at layout x 40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // The zero-width range at off returns the clickable spans covering that character;
            // when several overlap, only the first is used.
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
                Touch.onTouchEvent(widget, buffer, event);
                // Touch still gets the event for scrolling, but false reports it as not consumed
                // by link handling.
                return false;
            }
        }
        return Touch.onTouchEvent(widget, buffer, event);
    }
}
