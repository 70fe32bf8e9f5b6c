/*
 * Image view whose height is always derived from the width given by its parent and a
 * width-to-height ratio. The ratio comes from the FixedWHRatio ratio attribute or from a setter. A
 * nested SavedState keeps it across save and restore by parcelling it after the superclass state.
 */
package com.talsaro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.talsaro.common.R;

public class FixWHImageView extends NetImageView {

    /**
     * Width divided by height; 1 gives a square.
     */
    private float whRatio = 1f;

    /**
     * No attributes are read here, so the ratio stays at 1 until a setter changes it.
     */
    public FixWHImageView(Context context) {
        super(context);
    }

    public FixWHImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initByAttr(attrs);
    }

    public FixWHImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initByAttr(attrs);
    }

    public FixWHImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initByAttr(attrs);
    }

    private void initByAttr(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FixedWHRatio);
        whRatio = a.getFloat(R.styleable.FixedWHRatio_ratio, 1f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize;
        int widthMode;
        int heightSize;
        int heightMode;

        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        widthMode = MeasureSpec.getMode(widthMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);
        heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Measure modes and the height spec are ignored: width 300 with ratio 1.5 gives 300x200. A
        // ratio of 0 makes the float division yield infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        setMeasuredDimension(widthSize, (int) ((float) widthSize / whRatio));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new FixWHImageView.SavedState(superState, whRatio);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state produced by onSaveInstanceState.
        FixWHImageView.SavedState ss = (FixWHImageView.SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        this.whRatio = ss.ratio;
    }

    private static class SavedState extends BaseSavedState {
        float ratio;

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public SavedState(Parcelable superState, float whRatio) {
            super(superState);
            this.ratio = whRatio;
        }

        /**
         * Reads the ratio after the superclass fields, in the same order writeToParcel writes
         * them.
         */
        private SavedState(Parcel in) {
            super(in);
            this.ratio = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(this.ratio);
        }
    }

    /**
     * Requests a new layout so the height follows the new ratio at once.
     */
    public void setWHRatio(float whRatio) {
        this.whRatio = whRatio;
        requestLayout();
    }

    /**
     * Only stores the ratio; it takes effect at the next measure pass that something else
     * triggers.
     */
    public void setWhRatio(float whRatio) {
        this.whRatio = whRatio;
    }
}
