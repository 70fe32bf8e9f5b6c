/*
 * Replaces known emoji shortcodes in text with inline images scaled to the current text size. Two
 * parallel arrays map the shortcode at index i to a drawable resource. Each setter scans the
 * shortcodes in order, covers the first occurrence of each with an ImageSpan from getImageSpan,
 * and sets the result as the text. When the text size is still zero, setTextWitEmoji keeps the
 * pending text in the text field so onLayout can try again.
 */
package com.talsaro.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talsaro.common.R;

public class EmojiTextView extends TextView {

    CharSequence text;
    SpannableStringBuilder spannableString;
    /**
     * Must stay the same length as emojiResId and in the same order; two spellings map to the same
     * hurt image.
     */
    public final String[] emojiString = new String[]{":laughing:", ":sunglasses:", ":relieved:", ":disappointed_relieved:", ":disappinted_relieved:", ":wink:", ":smile:", ":expressionless:", ":astonished:"};
    public final int[] emojiResId = new int[]{R.mipmap.emoji_awesome, R.mipmap.emoji_cool, R.mipmap.emoji_easy, R.mipmap.emoji_hurt, R.mipmap.emoji_hurt, R.mipmap.emoji_nopro, R.mipmap.emoji_notbad, R.mipmap.emoji_soso, R.mipmap.emoji_xox};

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds a fresh builder from the plain string, so styles already on the input are dropped.
     * Only the first occurrence of each shortcode is replaced: "a :wink: b :wink:" gets an image
     * for the first one only.
     */
    public void setTextWitEmoji(CharSequence charSequence) {
        text = charSequence;

        float size = this.getTextSize();

        String content = charSequence.toString();
        spannableString = new SpannableStringBuilder();
        spannableString.append(content);

        for (int i = 0; i < emojiString.length; i++) {
            String emoji = emojiString[i];
            if (content.indexOf(emoji) != -1) {
                int index = content.indexOf(emoji);

                // With a zero text size no image can be scaled. The text from the first match
                // onward is shown instead, and text stays set, which makes onLayout call this
                // method again.
                if (size == 0) {
                    setText(content.substring(index));
                    return;
                }
                ImageSpan value = getImageSpan(emojiResId[i], size);
                spannableString.setSpan(value, index, index + emoji.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        // Clearing text after a full pass stops onLayout from rebuilding the text again.
        text = null;
        setText(spannableString);
    }

    /**
     * Unlike setTextWitEmoji, this adds spans to the caller's object in place and never leaves
     * text pending for onLayout.
     */
    public void setTextWithEmoji(SpannableString spannableString){
        text = null;
        float size = this.getTextSize();

        String content = spannableString.toString();

        for (int i = 0; i < emojiString.length; i++) {
            String emoji = emojiString[i];
            if (content.indexOf(emoji) != -1) {
                int index = content.indexOf(emoji);

                if (size == 0) {
                    setText(content.substring(index));
                    return;
                }
                ImageSpan value = getImageSpan(emojiResId[i], size);
                spannableString.setSpan(value, index, index + emoji.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        setText(spannableString);
    }

    /**
     * Same as the SpannableString overload, for a builder that the caller keeps owning.
     */
    public void setTextWithEmoji(SpannableStringBuilder spannableString){
        text = null;
        float size = this.getTextSize();

        String content = spannableString.toString();

        for (int i = 0; i < emojiString.length; i++) {
            String emoji = emojiString[i];
            if (content.indexOf(emoji) != -1) {
                int index = content.indexOf(emoji);

                if (size == 0) {
                    setText(content.substring(index));
                    return;
                }
                ImageSpan value = getImageSpan(emojiResId[i], size);
                spannableString.setSpan(value, index, index + emoji.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        setText(spannableString);
    }

    /**
     * Scales the bitmap so its height equals the text size in pixels. A 96-px-high image at a
     * 48-px size gets scale 0.5 and becomes 48 px high, with the width scaled by the same factor.
     */
    public ImageSpan getImageSpan(int id, float size) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
        float height = bitmap.getHeight();
        float width = bitmap.getWidth();
        float tempScale = size / height;
        Matrix matrix = new Matrix();
        matrix.postScale(tempScale, tempScale);
        Bitmap curTempBitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
        return new ImageSpan(getContext(), curTempBitmap, ImageSpan.ALIGN_BASELINE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Runs on layout while text is still pending, rebuilding bitmaps and calling setText; any
        // failure is swallowed so layout continues.
        if (!TextUtils.isEmpty(text)) {
            try {
                setTextWitEmoji(text);
            } catch (Throwable e) {
            }
        }
    }

}
