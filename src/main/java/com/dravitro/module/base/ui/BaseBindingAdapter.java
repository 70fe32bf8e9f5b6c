/*
 * Static data-binding adapters for the modules' layouts. They map a boolean to VISIBLE or GONE, an
 * integer resource to a length filter, and a color resource to a text color. They also highlight
 * "*" in text and pass a page type to the hosting YDBaseActivity.
 */
package com.dravitro.module.base.ui;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IntegerRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.dravitro.module.base.util.ViewExKt;

/**
 * Binding adapters shared by the modules' layouts.
 */
public class BaseBindingAdapter {

    /**
     * Color string handed to highlightImportant for the "*" marker.
     */
    private static final String IMPORTANT_COLOR = "#FF3B30";

    @BindingAdapter("bindVisibility")
    public static void bindVisibility(View view, boolean visible) {
        // false gives GONE, not INVISIBLE, so the view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("bindMaxLength")
    public static void bindMaxLength(TextView view, @IntegerRes int maxLengthRes) {
        // Replaces any filters already on the view. For example, a resource value of 20 caps input
        // at 20 characters.
        view.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(view.getResources().getInteger(maxLengthRes))});
    }

    @BindingAdapter("bindTextColor")
    public static void bindTextColor(TextView view, @ColorRes int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /**
     * Shows the text with its leading "*" marked as required.
     */
    @BindingAdapter("highlightImportantText")
    public static void highlightImportantText(TextView view, String text) {
        view.setText(text);
        // Null or empty text is still set, but the highlight is skipped.
        if (text != null && !text.isEmpty()) {
            ViewExKt.highlightImportant(view, IMPORTANT_COLOR, "*");
        }
    }

    /**
     * Hands the page type to the hosting YDBaseActivity, which shows that type's page.
     */
    @BindingAdapter("bindPageType")
    public static void bindPageType(View view, byte pageType) {
        // Any other context, such as a wrapper around the Activity, drops the page type.
        if (view.getContext() instanceof YDBaseActivity) {
            ((YDBaseActivity) view.getContext()).bindPageType(pageType);
        }
    }
}
