/*
 * Draws a two-colour bar split at a progress percentage, with the split slanted instead of
 * vertical. setProgress stores the value and redraws. onDraw fills the whole bar in the right
 * colour and overlays the left colour up to the split. It then draws two triangles that turn the
 * split into a diagonal. The slant width is taken as 5% of the width on the first draw with a
 * non-zero result, then kept.
 */
package com.talsaro.sport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talsaro.yuebase.R;

public class TiltedVsProgress extends View {
    private int mProgress;
    private int mLeftProgressColor;
    private int mRightProgressColor;
    private Paint mPaint;
    private Path mPath;
    private int mOffset;
    private int mRadius;

    public TiltedVsProgress(Context context) {
        this(context, null);
    }

    public TiltedVsProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TiltedVsProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mLeftProgressColor = Color.parseColor("#11D59C");
        mRightProgressColor = Color.parseColor("#635BD1");
        mProgress = 50;
        mRadius = getContext().getResources().getDimensionPixelSize(R.dimen.dp_8);
        mPaint = new Paint();
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Progress is read as a percentage; for example, width 400 and progress 30 gives a split
        // at 120.
        float left = getWidth() * (mProgress /100f);

        // Computed only once, so a later width change keeps the old slant; a width of 400 gives
        // 20.
        if(mOffset==0){
            mOffset = (int) (getWidth()*0.05);
        }

        // Keeps the slant clear of the rounded ends. With radius 8 and offset 20, the split is
        // clamped to the range 18 to 382 on a 400-wide bar.
        if(left-mOffset/2<=mRadius){
            left = mOffset/2+mRadius;
        }
        if(left+mOffset/2>=(getWidth()-mRadius)) {
            left = getWidth() - mRadius-mOffset/2;
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mRightProgressColor);
        canvas.drawRoundRect(new RectF(0,0,getWidth(),getHeight()),mRadius,mRadius,mPaint);
        mPaint.setColor(mLeftProgressColor);
        canvas.drawRoundRect(new RectF(0,0,left,getHeight()),mRadius,mRadius,mPaint);

        if(left == 0 || left>=getWidth()){
            return;
        }
        // This right-coloured triangle lies below the diagonal and covers part of the left fill.
        // The next, left-coloured triangle lies above the diagonal and extends the left fill. The
        // boundary therefore runs from left+offset/2 at the top to left-offset/2 at the bottom.
        mPaint.setColor(mRightProgressColor);
        mPath.reset();
        mPath.moveTo(left + mOffset/2, 0);
        mPath.lineTo(left - mOffset/2, getHeight());
        mPath.lineTo(left + mOffset/2, getHeight());
        mPath.lineTo(left + mOffset/2, 0);
        canvas.drawPath(mPath, mPaint);

        mPaint.setColor(mLeftProgressColor);
        mPath.reset();
        mPath.moveTo(left + mOffset/2, 0);
        mPath.lineTo(left - mOffset/2, getHeight());
        mPath.lineTo(left - mOffset/2, 0);
        mPath.lineTo(left + mOffset/2, 0);
        canvas.drawPath(mPath, mPaint);

    }

    public void setProgress(int progress) {
        this.mProgress = progress;
        invalidate();
    }

}
