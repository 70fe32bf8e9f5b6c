/*
 * Joins a list of MySpan pieces into one SpannableString, giving each piece its own color and
 * optional bold style. Callers get an instance from build(), add pieces with append, then call
 * toSpannableString. It can be called again after more appends.
 */
package com.talsaro.sport.main.domain;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;

public class MySpannableStringBuilder {
    List<MySpan> mySpan = new ArrayList<>();

    private MySpannableStringBuilder() {

    }

    public static MySpannableStringBuilder build() {
        return new MySpannableStringBuilder();
    }

    public void append(MySpan span) {
        // Pieces with null or empty text, or with color 0, are dropped silently, so a color value
        // of 0 cannot be used.
        if (span == null || span.spanString == null || span.strLength < 1 || span.color == 0) {
            return;
        }
        mySpan.add(span);
    }

    public SpannableString toSpannableString() {
        StringBuilder sb = new StringBuilder();
        if (mySpan == null) {
            return new SpannableString(sb.toString());
        }
        for (int i = 0; i < mySpan.size(); i++) {
            sb.append(mySpan.get(i).spanString);
        }

        SpannableString ss = new SpannableString(sb.toString());
        int len = 0;
        for (int i = 0; i < mySpan.size(); i++) {
            MySpan span = mySpan.get(i);
            // len is the piece's start offset: for "ab" then "cde", the spans cover 0–2 and 2–5.
            // Exclusive flags keep text inserted at either edge outside the span.
            ss.setSpan(new ForegroundColorSpan(span.color), len, len + span.strLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (span.isBold) {
                StyleSpan sp = new StyleSpan(Typeface.BOLD);
                ss.setSpan(sp, len, len + span.strLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            len += mySpan.get(i).strLength;
        }
        return ss;
    }
}
