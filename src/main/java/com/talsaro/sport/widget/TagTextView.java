/*
 * Text view preset as a tag chip. init runs from every constructor and applies a minimum size, a
 * selector background, centred 15sp white text and 8dp horizontal padding. Values set later by XML
 * attributes are overridden by these calls, because init runs after the superclass has applied
 * them.
 */
package com.talsaro.sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.talsaro.yuebase.R;

public class TagTextView extends AppCompatTextView {
    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setMinimumWidth(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_80));
        setMinHeight(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_30));
        setBackgroundResource(R.drawable.selector_3dp_white_e5e5e5);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setTextColor(getContext().getResources().getColor(R.color.white));
        // Starts in the selected state, so the selector background shows its selected item until a
        // caller clears it.
        setSelected(true);
        setPadding(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8), 0, getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8), 0);
    }
}
