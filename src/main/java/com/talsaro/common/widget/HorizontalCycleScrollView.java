/*
 * Shows adapter items in an endless horizontal strip that wraps from the last position back to the
 * first. usedViews holds the on-screen children in order, starting at adapter position
 * firstItemPosition with its left edge at firstItemLeft. Drags and the AniForMove animation only
 * change firstItemLeft; updateViewPosition then adds or drops views at both ends, pooling dropped
 * ones in unUseView to offer back as convertView. When a drag ends, autoCenter animates toward a
 * centered item, while a fling or the turn methods move one item width.
 */
package com.talsaro.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.LinkedList;

public class HorizontalCycleScrollView extends ViewGroup implements GestureDetector.OnGestureListener{
    public interface OnItemCenterListener{
        void onItemCentered(int position);
    }
    public interface OnItemClickedListener{
        void onItemClicked(View view, int position);
    }
	public interface HorizontalCycleScrollAdapter {
		int getItemViewWidth();
		View getView(int position,View convertView); // 获得指定位置的对象。此对象关联的视图大小由getItemViewWidth提供
		int getItemCount(); // 返回数据大小。
	}
    
	private int firstItemPosition = 0; // 屏幕上第一个view的位置
	private int firstItemLeft = 0; // 屏幕最左边view的左边框所在的位置
	protected HorizontalCycleScrollAdapter adapter;
    protected LinkedList<View> usedViews; // 屏幕上能看到的view
    private boolean autoCenter = true;
    private GestureDetector gestureDetector;
    private float moveLost = 0;
    private LinkedList<View> unUseView;
    private boolean inMove = false;
    private float allDx;// 累计滚动距离
    private OnItemCenterListener onItemCenterListener;
    private OnItemClickedListener onItemClickedListener;
    /**
     * Brings firstItemLeft into the range above minus one item width and up to zero, one view per
     * recursive call, then covers the whole width. With item width 100, firstItemLeft -130 drops
     * the first view and becomes -30 with the next position first, while 20 prepends the previous
     * position and becomes -80.
     */
    private void updateViewPosition() {
    	if (this.getMeasuredWidth()==0) {
    		// 宽度未确定，无法提供底层view。
    		return;
    	}
    	if (adapter!=null && adapter.getItemCount()!=0) {
    		if (adapter.getItemCount()==1) {
    			// 只有唯一一个时要居中
    			firstItemLeft = (this.getMeasuredWidth()-adapter.getItemViewWidth())/2;
    			this.requestLayout();
    			return;
    		}
    		if (firstItemLeft!=0) {
    			if (firstItemLeft<0) { 
    				// 第一个view不够，删除一个，并且调整位置等参数
    				int itemLeft = firstItemLeft+adapter.getItemViewWidth();
    				if (itemLeft>0) {
    					// 不用移除
    				}else {
    					// 移除并调整位置参数
    					addUnUsedView(usedViews.removeFirst());
    					int afterPosition = getAfterPosition(firstItemPosition);
						if (afterPosition == firstItemPosition) {
							// 只有一个item了
						}else {
							firstItemLeft = itemLeft;
    						firstItemPosition = getAfterPosition(firstItemPosition);
    						updateViewPosition();
							return;
						}
    				}
				}else {
					int frontPosition = getFrontPosition(firstItemPosition);
					if (frontPosition == firstItemPosition) {
						// 只有一个了不用加
					}else {
						firstItemLeft = firstItemLeft-adapter.getItemViewWidth();
						firstItemPosition = frontPosition;
						View oneView = getOneView(firstItemPosition);
						usedViews.addFirst(oneView);
						updateViewPosition();
						return;
					}
				}
			}
    		// Right edge of the last visible view; filling stops only once it passes the width.
    		// Width 300, item width 100, firstItemLeft -40 and one view give edges 60, 160, 260,
    		// 360, so three views are appended.
    		int rightEdgn = firstItemLeft+adapter.getItemViewWidth()*usedViews.size();
    		if (rightEdgn<=this.getMeasuredWidth()) {
    			// 尾部有空缺
				while (rightEdgn<=this.getMeasuredWidth()) {
					int afterPosition = getAfterPosition(firstItemPosition,usedViews.size());
					View oneView = getOneView(afterPosition);
					usedViews.addLast(oneView);
					rightEdgn += adapter.getItemViewWidth();
				}
			}else {
				// Left edge of the last view; trailing views are dropped while they start past the
				// right border, so one starting exactly on it is kept.
				int edgn = rightEdgn-adapter.getItemViewWidth();
				while (edgn>this.getMeasuredWidth()) {
					View removeLast = usedViews.removeLast();
					addUnUsedView(removeLast);
					edgn -= adapter.getItemViewWidth();
				}
			}
    		this.requestLayout();
		}
	}
    /**
     * needLeft starts at the left edge of the item before a centered slot and steps left until it
     * is zero or less, with needPosition counting items in front of the centered one; a nonzero
     * allDx pushes the target one slot in the drag direction. Width 300, item width 100: needLeft
     * 0, needPosition 1; after a leftward drag with firstItemLeft -30 the target becomes -100 and
     * position first+2, so the strip moves -70.
     */
    private void autoCenter(int allDx){
        if (adapter==null) {
            return;
        }
        int score = adapter.getItemCount();
        if (score==0 || score==1) {
            return;
        }
        int viewWidth = adapter.getItemViewWidth();
        int needLeft = (getMeasuredWidth()-viewWidth)/2-viewWidth; // 第一个view左边应该有的距离
        int needPosition = 1; // 左边第一个应该位于的位置顺序。第一个位置为0，第二个位置为1，以此类推
        while (needLeft>0) {
            needLeft = needLeft-viewWidth;
            needPosition = needPosition+1;
        }
        // 此时的needPosition就是在剧中元素前面的元素个数
        if (allDx>0) {
            if (needLeft>firstItemLeft) {
                needLeft = needLeft-viewWidth;
                needPosition = needPosition+1;
            }
        }else if (allDx<0) {
            if (needLeft<firstItemLeft) {
                needLeft = needLeft+viewWidth;
                needPosition = needPosition-1;
            }
        }
        ani.performMove(needLeft-firstItemLeft);
        if (onItemCenterListener!=null) {
            onItemCenterListener.onItemCentered(getAfterPosition(firstItemPosition, needPosition));
        }
    }
    /**
     * 以position为基准，前一个元素
     * @param position
     * @return
     */
    private int getFrontPosition(int position) {
		return getFrontPosition(position, 1);
	}
    /**
     * Adding the count keeps the modulo non-negative, so dis must not exceed the item count; 5
     * items, position 0, dis 1 give 4.
     */
    private int getFrontPosition(int position,int dis) {
    	return (position-dis+adapter.getItemCount())%adapter.getItemCount();
    }
    /**
     * 以position为基准，后一个元素
     * @param position
     * @return
     */
    private int getAfterPosition(int position) {
    	return getAfterPosition(position, 1);
    }
    private int getAfterPosition(int position,int dis) {
    	return (position+dis)%adapter.getItemCount();
    }
    /**
     * Draws nothing: applyTransformation acts as a per-frame tick that shifts firstItemLeft by the
     * part of offset not yet applied, tracked in performOffset. For offset -70, half time applies
     * -35 and the end the remaining -35.
     */
    private class AniForMove extends Animation{
        private int offset;
        private int performOffset;
        private final static int kDuration = 1000;
        private int duration;
        /**
         * Calling this while a move runs resets offset and performOffset, so the earlier move
         * stops where it is and the new one starts there.
         */
        private void performMove(int offset){
            this.offset = offset;
            this.performOffset = 0;
            // One full view width takes kDuration milliseconds; 70 pixels on a 300-pixel-wide view
            // take 233.
            duration = (int)Math.abs(offset*kDuration*1.f/getMeasuredWidth());
            this.setDuration(duration);
            HorizontalCycleScrollView.this.startAnimation(this);
        }
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            int nowOffset = (int)(offset*interpolatedTime);
            firstItemLeft = firstItemLeft+(nowOffset-performOffset);
            performOffset = nowOffset;
            updateViewPosition();
        }
    }
    private AniForMove ani;
    public HorizontalCycleScrollView(Context context) {
		super(context);
		init(context);
	}
	public HorizontalCycleScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
    private void init(Context context) {
        usedViews = new LinkedList<View>();
        unUseView = new LinkedList<View>();
        gestureDetector = new GestureDetector(context,this);
        ani = new AniForMove();
        ani.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
                
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                HorizontalCycleScrollView.this.clearAnimation();
            }
        });
    }
    public HorizontalCycleScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	int curHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (adapter != null) {
			// Children get exactly this view's height; measureChild takes their width from the
			// LayoutParams set in getOneView. Only usedViews are measured, and pooled views are no
			// longer children.
			heightMeasureSpec=MeasureSpec.makeMeasureSpec(curHeight,MeasureSpec.EXACTLY);
			for (View viewe2 : usedViews) {
				this.measureChild(viewe2, widthMeasureSpec,
						heightMeasureSpec);
			}
		}
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

	@Override
	protected void onLayout(boolean arg0, int arg1, int arg2, int arg3, int arg4) {
		int left = firstItemLeft;
		for (View temp : usedViews) {
			temp.layout(left, 0, left+temp.getMeasuredWidth(),temp.getMeasuredHeight());
			left = left+temp.getMeasuredWidth();
		}
	}

	public void setAdapter(HorizontalCycleScrollAdapter adapter) {
		this.adapter = adapter;
		// 将已存在的view全部清除
		for (View temp : usedViews) {
			addUnUsedView(temp);
		}
		usedViews.clear();
		this.firstItemPosition = 0;
		this.firstItemLeft = 0;
		if (adapter.getItemCount()!=0) {
			View oneView = getOneView(0);
			usedViews.addLast(oneView);
		}
		updateViewPosition();
		if (autoCenter) {
	        autoCenter(0);
	    }
	}
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before the first measure updateViewPosition returns on zero width, so an adapter set
        // earlier gets its views filled and centered here.
        updateViewPosition();
        if (autoCenter) {
            autoCenter(0);
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The UP ending a drag is consumed here and never reaches the detector, so it cannot also
        // count as a tap or fling; snapping uses the drag direction in allDx.
        if (ev.getAction()==MotionEvent.ACTION_UP) {
            if (inMove) {
                inMove = false;
                autoCenter((int)allDx);
                return true;
            }
        }
        boolean ret = gestureDetector.onTouchEvent(ev);
        if (ret) {
            requestDisallowInterceptTouchEvent(true);
        }
        return ret;
    }
    
    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false when there is nothing to scroll makes the detector skip the rest of the
        // gesture. allDx restarts per gesture, moveLost does not.
        if (adapter==null || adapter.getItemCount()==0) {
            return false;
        }
        allDx = 0;
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        if (velocityX<0) {
            turnNextItem(); // 左滑操作
        }else {
            turnFrontItem();
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY) {
        if(adapter.getItemCount()==1){
            return false;
        }
        // 可以返回一个长整数，计算余数，用以补偿float转int的精度损失
        int needMoveDis = (int) (distanceX+moveLost);
        moveLost = moveLost+distanceX-needMoveDis;
        firstItemLeft = firstItemLeft-(needMoveDis);
        updateViewPosition();
        inMove = true;
        allDx+=distanceX;
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
    	if (onItemClickedListener==null) {
			return false;
		}
        // Sums right edges of the visible views; the first edge past the tap x marks the hit.
        // firstItemLeft -30, item width 100, tap at 120 give edges 70 and 170, so position
        // firstItemPosition+1.
        int touchPos = (int)e.getX();
        int touchPosition = firstItemPosition;
        int sunLeft = firstItemLeft;
        for (View temp : usedViews) {
            sunLeft +=adapter.getItemViewWidth() ;
            if (sunLeft>touchPos) {
                onItemClickedListener.onItemClicked(temp, touchPosition);
                return true;
            }
            touchPosition = getAfterPosition(touchPosition);
        }
        return false;
    }
    public void turnNextItem(){
        if (adapter.getItemCount()==0||adapter.getItemCount()==1) {
            return;
        }
        // 查找应该滑到的位置
        ani.performMove(-adapter.getItemViewWidth());
        if (onItemCenterListener!=null) {
            onItemCenterListener.onItemCentered(getAfterPosition(firstItemPosition, (usedViews.size()+1)/2));
        }
    }
    
    public void turnFrontItem(){
    	if (adapter.getItemCount()==0||adapter.getItemCount()==1) {
            return;
        }
        ani.performMove(adapter.getItemViewWidth());
        if (onItemCenterListener!=null) {
            // This works out to the position before firstItemPosition+(size+1)/2-1; with four
            // visible views that is firstItemPosition itself.
            onItemCenterListener.onItemCentered(getFrontPosition(getAfterPosition(firstItemPosition, (usedViews.size()+1)/2-1)));
        }
    }
    
    public void notifyDataSetChanged(){
        // Resets only when the first position is now out of range; views already on screen are
        // rebound from the first position.
        if(firstItemPosition>=adapter.getItemCount()) {
            firstItemPosition = 0;
        }
        for (View temp : usedViews) {
            addUnUsedView(temp);
        }
        usedViews.clear();
        // firstItemLeft is kept, so the scroll offset survives; no auto-centering follows, and the
        // adapter must already be set.
        if (adapter.getItemCount()!=0) {
            usedViews.addLast(getOneView(firstItemPosition));
        }
        updateViewPosition();
    }
    /**
     * 将view从布局中移除并放入复用队列
     */
    private void addUnUsedView(View view) {
        // Removing the child before pooling keeps each view either laid out in usedViews or
        // waiting in unUseView.
        removeView(view);
        unUseView.addLast(view);
    }
    private View getOneView(int position){
        View convertView;
        if(unUseView.isEmpty()){
            convertView = null;
        }else{
            // The oldest pooled view is offered first; if the adapter returns another view, the
            // offered one is not put back.
            convertView = unUseView.removeFirst();
        }
        View resultView = adapter.getView(position, convertView);
        // Every view gets the adapter width and the full height of this view.
        addView(resultView, new ViewGroup.LayoutParams(adapter.getItemViewWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        return resultView;
    }
    public void setOnItemCenterListener(OnItemCenterListener onItemCenterListener) {
        this.onItemCenterListener = onItemCenterListener;
    }
    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }
}
