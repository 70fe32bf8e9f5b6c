/*
 * Wraps an inflated EditText, a length counter and a divider into one view. The text length is
 * capped with a LengthFilter, and the counter shows the current and maximum lengths through a
 * string resource format. A TextWatcher tracks the length after each change and tells an optional
 * listener when the field goes from empty to non-empty or back. init must run first, since
 * setMaxLen touches both the EditText and the counter.
 */
package com.talsaro.sport.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaro.yuebase.R;

public class LimitEditText extends FrameLayout {
    private View mDivider;
    private EditText mEditText;
    private TextView tvShowLen;
    /**
     * Length seen at the previous change; starting at 0 makes the first non-empty input count as
     * leaving the empty state.
     */
    private int currentLen = 0;
    private int maxLen;

    private boolean isEmpty = true;

    private EmptyStatusListener emptyStatusListener;

    public interface EmptyStatusListener {
        public void onEmptyStatusChanged(View view, boolean isEmpty);
    }

    public String getText() {
        return mEditText.getText().toString();
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setDividerVisable(boolean visable){
        if(visable) {
            mDivider.setVisibility(VISIBLE);
        }else {
            mDivider.setVisibility(GONE);
        }
    }

    public void setEditBackgroundColor(int color) {
        mEditText.setBackgroundColor(color);
    }

    public void setEditPadding(int left, int top, int right, int bottom) {
        mEditText.setPadding(left, top, right, bottom);
    }

    public void setEmptyStatusListener(EmptyStatusListener emptyStatusListener) {
        this.emptyStatusListener = emptyStatusListener;
    }

    public void setHintText(String text) {
        mEditText.setHint(text);
    }

    /**
     * Replaces any filters set earlier on the EditText with this single length filter, then
     * redraws the counter so the new maximum shows at once.
     */
    public void setMaxLen(int max) {
        maxLen = max;
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        showLen();
    }

    public LimitEditText(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LimitEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LimitEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_limit_edittext, this);
        mEditText = (EditText) findViewById(R.id.et_main);
        tvShowLen = (TextView) findViewById(R.id.tv_len);
        mDivider = findViewById(R.id.divider);
        mEditText.addTextChangedListener(textWatcher);

        // Default limit of 10; this call also draws the counter the first time, before any text
        // change has fired.
        setMaxLen(10);
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Compares the old length with the new one so the listener fires only on crossings:
            // 0→3 reports false, 3→5 reports nothing, 5→0 reports true.
            if (currentLen == 0 && s.length() > 0 && emptyStatusListener != null) {
                isEmpty = false;
                emptyStatusListener.onEmptyStatusChanged(LimitEditText.this, false);
            } else if (currentLen > 0 && s.length() == 0 && emptyStatusListener != null) {
                isEmpty = true;
                emptyStatusListener.onEmptyStatusChanged(LimitEditText.this, true);
            }
            // Stored after the comparison so the next change is judged against this length.
            currentLen = s.length();
            showLen();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void showLen() {
        // The resource format takes currentLen and maxLen as its two arguments, in that order.
        tvShowLen.setText(String.format(getResources().getString(R.string.limit_editor_tv), currentLen, maxLen));
    }
}
