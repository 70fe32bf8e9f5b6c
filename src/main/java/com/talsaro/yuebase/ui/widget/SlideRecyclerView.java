/*
 * Lets each row slide left to reveal a right-side area of width rightLayoutWidth.
 * dispatchTouchEvent records the down point, moves the previously touched row into preItemView and
 * the new one into curItemView, and on moves flags a horizontal slide by speed or slop.
 * onTouchEvent then shifts the row's content by each finger step, and on lift opens the row or
 * snaps it shut. Any list scroll, and hideRight, close both tracked rows. One VelocityTracker is
 * shared by both methods and recycled on lift.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.yuebase.R;

public class SlideRecyclerView extends RecyclerView {
    /**
     * In pixels per second, the unit that getScrollVelocity requests.
     */
    private static final int SNAP_VELOCITY = 80;

    private VelocityTracker velocityTracker;
    private Scroller scroller;
    private View curItemView, preItemView;
    private float firstX, firstY;
    private boolean isSliding;
    /**
     * Whether the last lift left a row open; decides which rightward drags are allowed.
     */
    private boolean isShowing;
    private int scrollPosition;
    private int touchSlop;
    private int rightLayoutWidth;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideRecyclerView, defStyle,0);
        // The 200 default is taken in pixels, not dp.
        rightLayoutWidth = (int)typedArray.getDimension(R.styleable.SlideRecyclerView_right_layout_width,200);
        typedArray.recycle();
        init(context);
    }

    /**
     * * 添加滑动速度探测器
     * * @param event
     */

    private void addVelocityTracker(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private int getScrollVelocity() {
        // Requires a tracker, which the preceding down event created.
        velocityTracker.computeCurrentVelocity(1000);
        return (int) velocityTracker.getXVelocity();
    }


    private void init(Context context) {
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }

    }

    @Override
    public void computeScroll() {
        // While the scroller runs, each frame places the row at x = rightLayoutWidth, fully open.
        // The scroller's x is not used, and its y stays 0 because every scroll starts with a y
        // change of 0.
        if (scroller.computeScrollOffset()) {
            curItemView.scrollTo(rightLayoutWidth, scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * * 滑动到不同的位置时的处理方法。
     */
    private void scrollRight() {
        // Only starts the scroller and requests a redraw; the open position itself comes from
        // computeScroll.
        final int delta = curItemView.getScrollX();

        // 滑动使用Scroller，相比scrollTo或者scrollBy来说，会更加的平滑。
        scroller.startScroll(curItemView.getScrollX(), 0, Math.abs(delta), 0, -delta);
        postInvalidate();
    }

    /**
     * * 根据手指抬起时的位置来判断应该执行的操作
     */
    private void slideX() {
        int curScrollX = curItemView.getScrollX();
        // Halfway rule with a width of 200: offset 120 opens the row, while offset 80 snaps it
        // shut at once without animation.
        if (curScrollX >= rightLayoutWidth / 2) {
            scrollRight();
            isShowing = true;
        } else {
            curItemView.scrollTo(0, 0);
            isShowing = false;
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // Closing both rows keeps an open row from travelling with the list.
        if (preItemView != null) {
            preItemView.scrollTo(0, 0);
        }
        if (curItemView != null) {
            curItemView.scrollTo(0, 0);
        }
        super.onScrolled(dx, dy);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                addVelocityTracker(event);
                isSliding = false;
                // While an animation is still running, the down event passes straight to the list
                // and the tracked rows stay as they were.
                final boolean interceptTouch = !scroller.isFinished();
                if (interceptTouch) {
                    return super.dispatchTouchEvent(event);
                }
                firstX = event.getX();
                firstY = event.getY();
                View view = findChildViewUnder(firstX, firstY);
                if (view == null) {
                    return super.dispatchTouchEvent(event);
                }
                scrollPosition = getChildPosition(view);
                // Keeping the previous row lets later steps close it once a different row is
                // touched.
                preItemView = curItemView;
                curItemView = view;

                // curItemView already points at the new row here; onTouchEvent checks
                // scrollPosition again before sliding.
                if (scrollPosition == RecyclerView.NO_POSITION) {
                    return super.dispatchTouchEvent(event);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = Math.abs(event.getX() - firstX);
                float dy = Math.abs(event.getY() - firstY);
                int speed = Math.abs(getScrollVelocity());
                // With a slop of 16 px, dx 30 and dy 5 start a slide, while dx 30 and dy 20 don't
                // unless the x speed exceeds SNAP_VELOCITY.
                if (speed > SNAP_VELOCITY) {
                    isSliding = true;
                } else if (dx > touchSlop && dy < touchSlop) {
                    isSliding = true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (preItemView != null && curItemView != preItemView) {
                    preItemView.scrollTo(0, 0);
                }
                recycleVelocityTracker();
                break;
            }
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isSliding) {
            return super.onTouchEvent(event);
        }
        if (scrollPosition == RecyclerView.NO_POSITION) {
            return super.onTouchEvent(event);
        }
        if (curItemView == null) {
            return super.onTouchEvent(event);
        }
        requestDisallowInterceptTouchEvent(true);
        addVelocityTracker(event);
        final float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                // A copy of the move, turned into a cancel, is passed back through this method. No
                // case matches it, so it reaches the list's own handling and ends the list's drag,
                // keeping the list from scrolling during the slide.
                MotionEvent cancelEvent = MotionEvent.obtain(event);
                cancelEvent.setAction(MotionEvent.ACTION_CANCEL | (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                onTouchEvent(cancelEvent);
                if (preItemView != null && curItemView != preItemView) {
                    preItemView.scrollTo(0, 0);
                }
                // Positive when the finger moves left. Updating firstX makes each move apply only
                // its own increment: a move from 300 to 290 shifts the content 10 px left.
                float curRight = firstX - x;
                firstX = x;
                // Rightward steps go to the list when no row is open, or when the touched row
                // differs from the previously touched one while a row is open.
                if ((curRight < 0 && isShowing && curItemView != preItemView)
                        || (curRight < 0 && !isShowing)) {
                    return super.onTouchEvent(event);
                }
                // A row tagged Boolean.TRUE can't slide; the tag must be null or a Boolean.
                boolean ret = curItemView.getTag() != null ? (Boolean) curItemView
                        .getTag() : false;//是否禁止滑动
                if (ret) {
                    return super.onTouchEvent(event);
                }
                // The offset isn't bounded here; the lift decides the final state.
                curItemView.scrollBy((int) curRight, 0);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (isShowing && preItemView != null && curItemView != preItemView) {
                    preItemView.scrollTo(0, 0);
                }
                int velocityX = getScrollVelocity();
                // A positive x velocity above SNAP_VELOCITY starts the open animation; otherwise
                // slideX decides from the current offset.
                if (velocityX > SNAP_VELOCITY) {
                    scrollRight();
                } else {
                    slideX();
                }
                recycleVelocityTracker();
                isSliding = false;
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Snaps both rows shut without animation; isShowing keeps its value.
     */
    public void hideRight() {
        if (curItemView != null) {
            curItemView.scrollTo(0, 0);
        }
        if (preItemView != null) {
            preItemView.scrollTo(0, 0);
        }
    }

    public void setRightLayoutWidth(int width){
        rightLayoutWidth = width;
    }
}
