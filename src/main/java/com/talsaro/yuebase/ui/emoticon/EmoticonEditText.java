/*
 * An edit text that, after every text change, runs EmoticonHandler.addEmoticons on its current
 * content with the stored icon size, alignment, text size and system-default flag. The two
 * attribute constructors read these values from the Emoticon styleable and then re-set the text so
 * that existing content is processed with them.
 */
package com.talsaro.yuebase.ui.emoticon;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.talsaro.yuebase.R;

public class EmoticonEditText extends AppCompatEditText {

    private int emoticonSize;
    private int emoticonAlignment;
    private int emoticonTextSize;
    private boolean useSystemDefault = false;

    public EmoticonEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public EmoticonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EmoticonEditText(Context context) {
        super(context);
        // Skips the attributes: both sizes follow the current text size, alignment stays 0, which
        // is DynamicDrawableSpan.ALIGN_BOTTOM rather than the baseline default used in init, and
        // useSystemDefault stays false.
        emoticonSize = (int) getTextSize();
        emoticonTextSize = (int) getTextSize();
    }

    private void init(AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Emoticon);
        emoticonSize = (int) a.getDimension(R.styleable.Emoticon_emoticonSize, getResources().getDimension(R.dimen.emoticon_default_size));
        emoticonAlignment = a.getInt(R.styleable.Emoticon_emoticonAlignment, DynamicDrawableSpan.ALIGN_BASELINE);
        useSystemDefault = a.getBoolean(R.styleable.Emoticon_emoticonUseSystemDefault, false);

        a.recycle();

        emoticonTextSize = (int) getTextSize();
        // Re-setting the current text fires onTextChanged again, now that the fields hold the
        // attribute values.
        setText(getText());
    }

    private void updateText() {
        EmoticonHandler.addEmoticons(getContext(),
                getText(),
                emoticonSize,
                emoticonAlignment,
                emoticonTextSize,
                useSystemDefault);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Runs on every edit and every setText, and the handler works on getText rather than on
        // the text argument.
        updateText();
    }

    /**
     * Set the size of icon (in pixels) which will be used when replacing the emoticons
     */
    public void setEmojiconSize(int size) {
        emoticonSize = size;
        updateText();
    }

    /**
     * Set whether to use system default emoticon
     */
    public void setUseSystemDefault(boolean useSystemDefault) {
        // Stores the flag without reprocessing, so it applies from the next text change, unlike
        // setEmojiconSize.
        this.useSystemDefault = useSystemDefault;
    }
}
