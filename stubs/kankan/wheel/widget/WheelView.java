// Stand-in for android-wheel's WheelView (kankan.wheel.widget): a view that shows an adapter's item views as a
// vertical wheel around the current item, under the foreground drawable and optional edge shadows; dragging
// and flinging turn it, and every change of the current item is told to the changing listeners.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

public class WheelView extends View {
    /**
     * The wheel always shows five items in this stub, unlike android-wheel, whose default of five
     * can be changed with setVisibleItems.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final SparseArray<View> itemViews = new SparseArray<>();
    private final Scroller scroller;
    private WheelViewAdapter viewAdapter;
    private Drawable centerDrawable;
    private boolean drawShadows = true;
    private int[] shadowColors = {0xFF111111, 0x00AAAAAA, 0x00AAAAAA};
    private int currentItem;
    /** Pixels the wheel is turned past the current item (positive: toward the next items). */
    private int scrollingOffset;
    private int itemHeight;
    private VelocityTracker tracker;
    private float lastTouchY;
    private int lastScrollerY;
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    /**
     * This stub does not watch the adapter for later changes, unlike android-wheel, which
     * registers a data-set observer; here, calling setViewAdapter again is what clears the cached
     * views and item height.
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        itemViews.clear();
        itemHeight = 0;
        requestLayout();
        invalidate();
    }

    public void setWheelBackground(int resource) {
        setBackgroundResource(resource);
    }

    public void setWheelForeground(int resource) {
        centerDrawable = getContext().getResources().getDrawable(resource, getContext().getTheme());
        invalidate();
    }

    public void setShadowColor(int start, int middle, int end) {
        shadowColors = new int[]{start, middle, end};
        invalidate();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Makes index the current item; an index outside the items is ignored. */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        scrollingOffset = 0;
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
        invalidate();
    }

    private int itemCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private View itemView(int index, int width) {
        View view = itemViews.get(index);
        if (view == null) {
            // In this stub each index's view is made once and kept until setViewAdapter, and
            // getItem always gets a null convertView and a null parent, unlike android-wheel,
            // which recycles item views and passes its items layout as the parent.
            view = viewAdapter.getItem(index, null, null);
            if (view == null) {
                return null;
            }
            itemViews.put(index, view);
        }
        int widthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        for (int i = 0; i < itemCount(); i++) {
            View view = itemView(i, 0);
            if (view != null) {
                width = Math.max(width, view.getMeasuredWidth());
                itemHeight = Math.max(itemHeight, view.getMeasuredHeight());
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int centerTop = getHeight() / 2 - itemHeight / 2;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = Math.max(0, currentItem - half); i <= Math.min(count - 1, currentItem + half); i++) {
            View view = itemView(i, width);
            if (view == null) {
                continue;
            }
            canvas.save();
            canvas.translate(getPaddingLeft(), centerTop + (i - currentItem) * itemHeight - scrollingOffset
                    + (itemHeight - view.getMeasuredHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        if (centerDrawable != null) {
            centerDrawable.setBounds(0, centerTop, getWidth(), centerTop + itemHeight);
            centerDrawable.draw(canvas);
        }
        if (drawShadows) {
            int shadowHeight = itemHeight * (VISIBLE_ITEMS / 2);
            GradientDrawable top = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, shadowColors);
            top.setBounds(0, 0, getWidth(), shadowHeight);
            top.draw(canvas);
            GradientDrawable bottom = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, shadowColors);
            bottom.setBounds(0, getHeight() - shadowHeight, getWidth(), getHeight());
            bottom.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemCount() == 0 || itemHeight == 0) {
            return false;
        }
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                scroller.forceFinished(true);
                scrolling = false;
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                doScroll((int) (lastTouchY - event.getY()));
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                int velocity = (int) tracker.getYVelocity();
                tracker.recycle();
                tracker = null;
                lastScrollerY = 0;
                scroller.fling(0, 0, 0, -velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                scrolling = true;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                postInvalidateOnAnimation();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void computeScroll() {
        if (!scrolling) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            doScroll(y - lastScrollerY);
            lastScrollerY = y;
            postInvalidateOnAnimation();
        } else if (scrollingOffset != 0) {
            // settle on the nearest item
            int target = Math.abs(scrollingOffset) > itemHeight / 2
                    ? (scrollingOffset > 0 ? itemHeight - scrollingOffset : -itemHeight - scrollingOffset)
                    : -scrollingOffset;
            lastScrollerY = 0;
            scroller.startScroll(0, 0, 0, target);
            postInvalidateOnAnimation();
        } else {
            scrolling = false;
        }
    }

    private void doScroll(int delta) {
        scrollingOffset += delta;
        int steps = scrollingOffset / itemHeight;
        int target = currentItem + steps;
        int last = itemCount() - 1;
        if (target < 0 || target > last) {
            target = Math.max(0, Math.min(target, last));
            steps = target - currentItem;
            scrollingOffset = 0;
            scroller.forceFinished(true);
        } else {
            scrollingOffset -= steps * itemHeight;
        }
        if ((target == 0 && scrollingOffset < 0) || (target == last && scrollingOffset > 0)) {
            scrollingOffset = 0;
        }
        if (steps != 0) {
            int offset = scrollingOffset;
            setCurrentItem(target);
            scrollingOffset = offset;
        }
        invalidate();
    }
}
