/*
 * Animates a set of bitmaps that drift down the view while spinning, and wraps each one back to
 * the top once it passes the bottom. An infinitely repeating ValueAnimator serves only as a
 * per-frame tick. Each update moves every item by the time since the previous tick and then
 * invalidates, and onDraw paints each item through a rotation matrix. Bitmaps must be supplied
 * before addFlutters, which picks among them at random. onSizeChanged rebuilds the items for the
 * new width and restarts the animator, detaching pauses the animation and attaching resumes it,
 * and a down touch near an item reports that item to the callback.
 */
package com.talsaro.yuebase.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

public class FlutterView extends View implements ValueAnimator.AnimatorUpdateListener {

    /**
     * It runs for 3 seconds and repeats forever, but its animated value is never read; each update
     * only drives one movement step.
     */
    public ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    private OnFlutterTouchCallback listener;
    private ArrayList<Flutter> flutters = new ArrayList<>();
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Counts the items that are moved and drawn, and lets onSizeChanged rebuild the same number.
     * It starts at 0, so nothing appears until addFlutters is called.
     */
    private int flutterCount;
    private int frames = 0;
    private long startTime;
    private long previousTime;
    private float fps = 0;
    private Matrix matrix = new Matrix();
    /**
     * Set on detach when the animator was running, so that the next attach restarts it.
     */
    private boolean resumeOnAttach;
    /**
     * Replaces every item with count new ones, each using a random bitmap from the list. The list
     * must not be empty when count is above 0, because nextInt(0) throws.
     */
    public void addFlutters(int count) {
        flutters.clear();

        Random random = new Random();

        for (int i = 0; i < count;i++) {
            Bitmap bitmap = bitmaps.get(random.nextInt(bitmaps.size()));
            flutters.add(Flutter.createFlutter(getContext(), bitmap, getWidth()));
        }

        flutterCount = count;
    }

    public void cancel() {
        animator.end();
    }

    public FlutterView(Context context) {
        this(context, null);
    }

    public FlutterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlutterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        animator.addUpdateListener(this);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(3000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            // Resetting both clocks stops the first tick from counting the time spent detached as
            // movement.
            startTime = previousTime = System.currentTimeMillis();
            frames = 0;
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        resumeOnAttach = animator.isStarted();
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        long now = System.currentTimeMillis();
        long diff = now - previousTime;
        // Scales motion by elapsed time, so speed is measured per 80 ms: a 40 ms gap gives 0.5 and
        // moves an item by half its speed.
        float factor = diff / 80.0F;
        previousTime = now;

        for (int i = 0; i < flutterCount; i++) {
            Flutter flutter = flutters.get(i);

            flutter.y += (flutter.speed * factor);

            if (flutter.y > getHeight()) {
                // Places the item just above the top edge, fully hidden, so it drifts back into
                // view.
                flutter.y = 0 - flutter.height;
            }

            flutter.rotation += (flutter.rotationSpeed * factor);
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < flutterCount; i++) {
            Flutter flutter = flutters.get(i);

            // Centers the bitmap on the origin so that the rotation spins it around its own
            // middle. It is then moved so its unrotated top-left corner sits at x, y.
            matrix.setTranslate(-flutter.width / 2, -flutter.height / 2);
            matrix.postRotate(flutter.rotation);
            matrix.postTranslate(flutter.x + flutter.width / 2, flutter.y + flutter.height / 2);

            canvas.drawBitmap(flutter.bitmap, matrix, null);
        }

        frames++;
        long now = System.currentTimeMillis();
        long diff = now - startTime;
        // Recomputes the rate about once a second; for example, 90 frames over 1500 ms gives 60.
        if (diff > 1000) {
            fps = frames / (diff / 1000.0F);
            startTime = now;
            frames = 0;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        flutters.clear();
        addFlutters(flutterCount);

        animator.cancel();
        startTime = previousTime = System.currentTimeMillis();
        frames = 0;
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
            float x = event.getX();
            float y = event.getY();

            for (Flutter f : flutters) {
                // Compares the touch with each item's top-left corner, allowing 30 px on both
                // axes. Several overlapping items can each be reported.
                if (Math.abs(f.x - x) < 30 && Math.abs(f.y - y) < 30) {
                    listener.onFlutterTouch(f);
                }
            }
        }

        // The event is still passed on, so the callback does not consume the touch.
        return super.onTouchEvent(event);
    }

    public void pause() {
        animator.cancel();
    }

    public void setFlutterBitmaps(ArrayList<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    public void setFlutterBitmaps(int... resourceIds) {
        for (int r : resourceIds) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), r);
            bitmaps.add(bitmap);
        }
    }

    public void setOnFlutterTouchCallback(OnFlutterTouchCallback listener) {
        this.listener = listener;
    }

    public void start() {
        animator.start();
    }

    public interface OnFlutterTouchCallback {
        void onFlutterTouch(Flutter flutter);
    }
}
