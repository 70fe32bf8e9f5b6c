/*
 * Shows an endlessly looping horizontal banner built from only three child views (left, current
 * and right), which the adapter rebinds as pages turn. All three are laid out side by side and
 * shifted by the sum of a drag offset, a saved base offset and an animation offset. Touch gestures
 * change the drag part, and MyAnimation drives the animation part. When a turn animation ends, the
 * views rotate, the one that left the screen is rebound to the new neighbour index, and the
 * offsets reset. A Handler repeats a delayed message that turns to the next page while autoTurn is
 * on; touches cancel it and repost it when the finger lifts.
 */
package com.talsaro.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ViewRollBanner extends ViewGroup implements GestureDetector.OnGestureListener {
    /**
     * This is the Handler message id. postDelayTurn removes any pending copy before sending, so at
     * most one turn is queued.
     */
    private static final int kMessage = 28;
    private static final int kTotalAniDuration = 1000;

    private RollBannerAdapter adapter;
    /**
     * Holds the index of the item shown in currentItem. realPositionOfPosition keeps it between
     * zero and itemSize minus one.
     */
    private int currentIndex;
    /**
     * These are the three recycled children. All are null until an adapter with items is set, and
     * layoutSubViews and onSingleTapUp test for that.
     */
    private View leftItem, rightItem, currentItem;
    private boolean autoTurn = true;
    private Handler handler;
    /**
     * Sets the delay in milliseconds between automatic turns. It stays zero until setTurnInterval
     * is called, and a zero delay queues the next turn at once.
     */
    private long turingDuration;
    private GestureDetector gestureDetector;
    private OnItemClickedListener onItemClickedListener;
    private OnPageSelectedListener onPageSelectedListener;

    public interface RollBannerAdapter {
        int itemSize();

        View itemView(Context context);

        void bindView(View child, int index);
    }

    public ViewRollBanner(Context context) {
        super(context);
        init(context);
    }

    public ViewRollBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewRollBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ViewRollBanner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private MyAnimation animation = new MyAnimation();

    private void init(final Context context) {
        // The detector forwards down, scroll, fling and tap events to this view's listener
        // methods; double taps and long presses are switched off below.
        gestureDetector = new GestureDetector(context, this, null);
        gestureDetector.setOnDoubleTapListener(null);
        gestureDetector.setIsLongpressEnabled(false);
        // Each turn message scrolls one page to the right and queues the next one. Turns repeat
        // until autoTurn is cleared, a touch removes the message, or release drops the handler.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Stops any work once release has set the handler to null.
                if (handler == null)
                    return;

                if (!autoTurn)
                    return;
                if (msg.what == kMessage) {
                    scrollRightAsCurrent();
                    postDelayTurn();
                }
            }
        };
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Reports the current index and the wrapped index of the page being moved to,
                // before the views rotate. Spring-backs and frozen animations report nothing.
                if (onPageSelectedListener == null)
                    return;
                if (state == State.kLeftToCurrent)
                    onPageSelectedListener.onPageSelected(currentIndex, realPositionOfPosition(currentIndex - 1));
                else if (state == State.kRightToCurrent)
                    onPageSelectedListener.onPageSelected(currentIndex, realPositionOfPosition(currentIndex + 1));
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A finished turn rotates the three views and rebinds the one that went off
                // screen. kBack and kTouchStopAni leave the views in their slots.
                if (state == State.kLeftToCurrent)
                    onScrolledLeftAsCurrent();
                else if (state == State.kRightToCurrent)
                    onScrolledRightAsCurrent();

                // A touch froze the animation mid-way, so the whole offset reached so far (base,
                // drag and animation) becomes the drag base and the next drag continues from where
                // the view stopped. Otherwise all offsets go back to zero, because the views have
                // already been rotated.
                if (state == State.kTouchStopAni) {
                    offsetBaseDrag += offsetDrag + offsetAnimation;
                    offsetDrag = offsetAnimation = 0;
                } else {
                    offsetDrag = offsetAnimation = offsetBaseDrag = 0;
                    state = State.kNone;
                }

                // Needed because the rotation swaps which view sits in each slot. Without it the
                // new current view would keep its old position until the next layout pass.
                ViewRollBanner.this.layoutSubViews();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Tracks the banner's phase: a turn animating toward the left or right neighbour, an animation
     * back to offset zero, a finger down that froze an animation, a finger down over a still
     * banner, or idle.
     */
    private enum State {
        kLeftToCurrent,
        kRightToCurrent,
        kBack,
        kTouchStopAni,
        kDrag,
        kNone,
    }

    /**
     * When false, drags and flings no longer move the views, though a touch still cancels the
     * pending automatic turn.
     */
    boolean enableScroll = true;
    /**
     * These add up to the horizontal shift of all children. offsetDrag is the finger's x distance
     * from the down event, offsetBaseDrag keeps the shift reached before a touch froze an
     * animation, and offsetAnimation is the animated part.
     */
    private int offsetDrag = 0, offsetBaseDrag = 0, offsetAnimation = 0;
    private State state = State.kNone;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutSubViews();
    }

    private void layoutSubViews() {
        if (leftItem == null || currentItem == null || rightItem == null)
            return;
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        // With width 900 and offset -300, left spans -1200 to -300, current spans -300 to 600 and
        // right spans 600 to 1500, so a third of the right item shows.
        int offset = offsetDrag + offsetAnimation + offsetBaseDrag;
        leftItem.layout(offset - w, 0, offset, h);
        currentItem.layout(offset, 0, offset + w, h);
        rightItem.layout(offset + w, 0, offset + 2 * w, h);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // Each child is measured to exactly the banner's size, so every item fills one full page.
        measureChildren(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first, so a fling on the final up event has already started a turn and
        // changed the state before the check below.
        boolean handle = gestureDetector.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_CANCEL
                || event.getAction() == MotionEvent.ACTION_UP) {
            // A drag that did not end in a fling either completes a turn or springs back, as
            // onDragOver decides.
            if (state == State.kDrag || state == State.kTouchStopAni) {
                onDragOver();
            }

            // Restarts the automatic turn countdown that onDown removed.
            postDelayTurn();
        }

        return handle;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // A touch cancels the pending automatic turn until the finger lifts.
        handler.removeMessages(kMessage);
        if (state != State.kNone) {
            state = State.kTouchStopAni;
            // The state is set before the animation is cleared, so the end callback sees
            // kTouchStopAni and keeps the offset reached instead of rotating the views.
            clearAnimation();
        } else {
            state = State.kDrag;
        }

        // Keeps parent containers from taking over the gesture once it has started here.
        requestDisallowInterceptTouchEvent(true);

        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!enableScroll)
            return true;

        // A leftward fling has negative x velocity and brings the right neighbour into view; a
        // rightward fling brings the left one.
        if (velocityX < 0) {
            scrollRightAsCurrent();
        } else if (velocityX > 0) {
            scrollLeftAsCurrent();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!enableScroll)
            return true;

        // Uses the total distance from the down event, not the per-call distanceX, so the shift is
        // recomputed each time rather than accumulated.
        offsetDrag = (int) (e2.getX() - e1.getX());
        layoutSubViews();
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // A tap outside the current item's bounds lands on a visible neighbour, so it reports that
        // neighbour's index. A banner without items or without a click listener reports nothing.
        if (currentItem == null || onItemClickedListener == null)
            return false;
        // The x position is in this view's coordinates, the same space as the children's edges, so
        // while the views are offset a tap can land on a neighbour.
        int x = (int) (e.getX());
        if (x < currentItem.getLeft()) {
            onItemClickedListener.onItemClicked(realPositionOfPosition(currentIndex - 1));
        } else if (x > currentItem.getRight()) {
            onItemClickedListener.onItemClicked(realPositionOfPosition(currentIndex + 1));
        } else {
            onItemClickedListener.onItemClicked(currentIndex);
        }
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * Animates offsetAnimation from zero to distance. It moves no views itself but lays out the
     * children again on each frame.
     */
    private class MyAnimation extends Animation {
        int distance;

        private void start(int distance) {
            this.distance = distance;
            // The duration scales with the share of a page to cover, one second per full width;
            // width 900 and distance 550 give about 611 ms.
            setDuration((long) Math.abs(1000 * (distance * 1.0f / getWidth())));
            startAnimation(MyAnimation.this);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Frames that arrive after the state went idle are ignored, so they cannot shift the
            // views away from their reset position.
            if (state == State.kNone) {
                return;
            }
            offsetAnimation = (int) (distance * interpolatedTime);
            layoutSubViews();
        }
    }

    /**
     * Cancels every pending message and drops the handler, so no further automatic turns are
     * delivered.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * The adapter must not be null, since its itemSize is read below.
     */
    public void setAdapter(RollBannerAdapter adapter) {
        this.adapter = adapter;
        currentIndex = 0;
        // The views of an earlier adapter are dropped first. With no items no child views are
        // created, so layout and scrolling stay inert.
        removeAllViews();
        leftItem = rightItem = currentItem = null;
        if (adapter.itemSize() == 0) {
            return;
        }

        // Creates three views and binds them around index zero; with five items, left shows 4,
        // current shows 0 and right shows 1.
        updateViewByIndex();
        if (autoTurn)
            postDelayTurn();
    }

    /**
     * Turning auto mode off also stops any animation and puts the current item back at offset
     * zero.
     */
    public void setAutoTurn(boolean autoTurn) {
        if (this.autoTurn == autoTurn)
            return;
        this.autoTurn = autoTurn;
        if (autoTurn) {
            postDelayTurn();
        } else {
            handler.removeMessages(kMessage);
            clearAnimation();
            state = State.kNone;
            offsetDrag = offsetAnimation = offsetBaseDrag = 0;
            layoutSubViews();
        }
    }

    private void onDragOver() {
        // A drag must pass a third of the width to turn the page. With width 900, an offset of 350
        // moves to the left item, -350 moves to the right item, and 200 springs back.
        int w = getWidth() / 3;
        int offset = offsetDrag + offsetAnimation + offsetBaseDrag;

        if (offset > w) {
            scrollLeftAsCurrent();
        } else if (offset < -w) {
            scrollRightAsCurrent();
        } else {
            scrollBack();
        }
    }

    /**
     * Runs when the left item has slid fully into view. The old right view, now furthest away, is
     * reused as the new left view and bound to the index before the new current one.
     */
    private void onScrolledLeftAsCurrent() {
        offsetDrag = offsetAnimation = offsetBaseDrag = 0;
        currentIndex = realPositionOfPosition(currentIndex - 1);
        View temp = leftItem;

        leftItem = rightItem;
        rightItem = currentItem;
        currentItem = temp;

        adapter.bindView(leftItem, realPositionOfPosition(currentIndex - 1));
    }

    /**
     * The old left view becomes the new right one and is bound to the index after the new current
     * one. onAnimationEnd resets the offsets after this returns.
     */
    private void onScrolledRightAsCurrent() {
        currentIndex = realPositionOfPosition(currentIndex + 1);
        View temp = leftItem;

        leftItem = currentItem;
        currentItem = rightItem;
        rightItem = temp;
        adapter.bindView(rightItem, realPositionOfPosition(currentIndex + 1));
    }

    private void postDelayTurn() {
        handler.removeMessages(kMessage);
        handler.sendEmptyMessageDelayed(kMessage, turingDuration);
    }

    /**
     * Wraps an index into the adapter range: with five items, 5 gives 0, 7 gives 2 and -1 gives 4.
     * With one item, -1 and 1 both give 0, so all three views show that item.
     */
    private int realPositionOfPosition(int disPosition) {
        int realSize = adapter.itemSize();
        if (disPosition >= realSize && realSize > 0) {
            disPosition = disPosition % realSize;
        } else if (disPosition < 0) {
            disPosition = adapter.itemSize() + disPosition;
        }
        return disPosition;
    }

    /**
     * Animates by the negative of the current shift so the offset returns to zero.
     */
    private void scrollBack() {
        state = State.kBack;
        int offset = offsetDrag + offsetAnimation + offsetBaseDrag;
        animation.start(-offset);
    }

    private void scrollLeftAsCurrent() {
        state = State.kLeftToCurrent;
        int offset = offsetDrag + offsetAnimation + offsetBaseDrag;
        // The target shift is one full width, where the left item fills the page; from an offset
        // of 350 with width 900, the animation covers 550.
        animation.start(getWidth() - offset);
    }

    private void scrollRightAsCurrent() {
        state = State.kRightToCurrent;

        int offset = offsetDrag + offsetAnimation + offsetBaseDrag;
        // Folds the animated part into offsetDrag so the total shift stays the same when
        // offsetAnimation restarts from zero with the new animation.
        if (offsetAnimation != 0) {
            offsetDrag += offsetAnimation;
            offsetAnimation = 0;
        }
        // The target shift is minus one width, where the right item fills the page; from -200 with
        // width 900, the distance is -700.
        animation.start(-offset - getWidth());
    }

    private void updateViewByIndex() {
        leftItem = adapter.itemView(getContext());
        rightItem = adapter.itemView(getContext());
        currentItem = adapter.itemView(getContext());
        addView(leftItem);
        addView(rightItem);
        addView(currentItem);

        adapter.bindView(leftItem, realPositionOfPosition(currentIndex - 1));
        adapter.bindView(rightItem, realPositionOfPosition(currentIndex + 1));
        adapter.bindView(currentItem, realPositionOfPosition(currentIndex));
    }

    /**
     * Takes effect at the next postDelayTurn; a turn already queued keeps its old delay.
     */
    public void setTurnInterval(long duration) {
        this.turingDuration = duration;
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public void setEnableScroll(boolean enableScroll) {
        this.enableScroll = enableScroll;
    }

    public static interface OnItemClickedListener {
        void onItemClicked(int index);
    }

    public static interface OnPageSelectedListener {
        /**
         * Receives the index current when the turn starts and the wrapped index of the page being
         * moved to.
         */
        void onPageSelected(int currentIndex, int realIndex);
    }

    public void setOnPageSelectedListener(OnPageSelectedListener onCurrentChangedListener) {
        this.onPageSelectedListener = onCurrentChangedListener;
    }
}
