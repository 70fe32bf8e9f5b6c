/*
 * Draws an on/off switch as a rounded track with a white knob and flips it on click. onMeasure
 * fixes the size at 30 by 12 dp and sets the knob radius and centre. The knob's x is kept as a
 * fraction of the width, which draw() multiplies back into pixels. toggle() reports the new state
 * to the listener and animates the knob with a bouncing nested Animation, while
 * toggleOn()/toggleOff() report the state and let the next draw() snap the knob into place through
 * the isInit flag.
 */
package com.talsaro.sport.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.Transformation;

public class ToggleButton  extends View {

    private ToggleButton(Context context) {
        super(context);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(attrs);
    }

    private int  offBorderColor = 0xffdadbda;
    private int  borderColor = offBorderColor;
    private int  onColor = 0xff4ebb7f;

    private Paint paint;

    private boolean toggleOn = false;

    private RectF rect = new RectF();

    /**
     * Pixel values of 30 dp and 12 dp for the current density; onMeasure reports them as the view
     * size whatever the measure specs say.
     */
    private float width = TypedValue.applyDimension(TypedValue. COMPLEX_UNIT_DIP , 30, getResources().getDisplayMetrics());
    private float height = TypedValue.applyDimension(TypedValue. COMPLEX_UNIT_DIP , 12, getResources().getDisplayMetrics());
    private float radius;
    private float centerY;
    /**
     * Knob centre as a fraction of width, not pixels: with radius 6 dp and width 30 dp it is 0.2
     * off and 0.8 on, so the centre sits 6 dp or 24 dp from the left.
     */
    private float startX = 0;

    /**
     * Prepares the anti-aliased fill paint and makes each click call toggle().
     */
    public void setup(AttributeSet attrs) {

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);   // set the paint round cap

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    private OnToggleChanged listener;

    /**
     * False means the next draw() takes colour and knob position straight from toggleOn, with no
     * animation.
     */
    private boolean isInit = false;

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if(!isInit){
            if(toggleOn){
                borderColor = onColor;
                startX = 1 - radius / width;
            }else{
                borderColor = offBorderColor;
                startX = radius / width;
            }
            isInit = true;
        }

        // The track spans the middle half of the height, 3 to 9 dp for a 12 dp view, and a corner
        // radius of radius/2 = 3 dp rounds its ends fully.
        rect.set(1, getHeight() / 4 , getWidth() - 1, getHeight() * 3 / 4);
        paint.setColor(borderColor);
        canvas.drawRoundRect(rect, radius / 2, radius / 2, paint);

        paint.setColor(Color.WHITE);
        canvas.drawCircle(startX * width, centerY, radius, paint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int)width, (int)height);
        radius = height / 2;
        centerY = height / 2;
    }


    /**
     * Moves the knob between the two rest positions, radius/width and 1 - radius/width; the track
     * colour switches at once, and only the knob travels over 300 ms.
     */
    private void animatorChange(){
        ValueAnimator va;
        if(toggleOn){
            va = new ValueAnimator(radius / width, 1 - radius / width);
            borderColor = onColor;
        }
        else {
            va = new ValueAnimator( 1 - radius / width, radius / width);
            borderColor = offBorderColor;
        }
        va.setDuration(300);
        va.setUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(float value) {
                startX = value;
                invalidate();
            }
        });
        va.setInterpolator(new BounceInterpolator());
        startAnimation(va);
    }

    public void toggleOff(){
        setToggleOff();
        // Resetting isInit makes draw() put the knob at the rest position for the new state
        // instead of animating it.
        isInit = false;
        invalidate();

        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }


    public void toggleOn(){
        setToggleOn();
        isInit = false;
        invalidate();

        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }

    /**
     * Changes only the flag: no redraw and no listener call. Once isInit is set, the knob and
     * colour keep their old look until toggleOn(), toggleOff() or toggle() runs.
     */
    public void setToggleOn() {
        toggleOn = true;
    }

    public void setToggleOff() {
        toggleOn = false;
    }

    public void toggle(){
        toggleOn = !toggleOn;

        // The listener hears the new state before the animation starts.
        if (listener != null) {
            listener.onToggle(toggleOn);
        }

        animatorChange();
    }


    /**
     * A view Animation whose only output is a number: each frame maps the interpolated time t to
     * from + offset*t, so going from 0.2 to 0.8 at t = 0.5 gives 0.5.
     */
    private static class ValueAnimator extends Animation {
        float from;
        float offset;
        float value;

        AnimatorUpdateListener listener;

        ValueAnimator(float f1, float f2){
            this.from = f1;
            this.offset = f2 - f1;
            this.value = f1;
        }
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            value = this.from + offset * interpolatedTime;
            if(listener != null){
                listener.onAnimationUpdate(value);
            }
        }


        float getAnimatedValue(){
            return value;
        }

        void setUpdateListener(AnimatorUpdateListener updateListener){
            listener = updateListener;
        }
    }

    public interface AnimatorUpdateListener {
        void onAnimationUpdate(float value);
    }


    public interface OnToggleChanged {
        public void onToggle(boolean on);
    }

}
