/*
 * Stacks three children from the bottom up: a content view, a toggle button above it and a
 * calendar above that. The calendar's shown height moves between its fold size and its expand
 * size. setup must run after the children are inflated; until it does, onMeasure reports 0x0 and
 * onLayout does nothing. Vertical nested pre-scrolls from a child are used to shrink or grow the
 * calendar, and the group scrolls by the same amount. On release or on a button tap,
 * AnimationExpandFold animates to one end, and onAniFinished then records the folded state.
 */
package com.talsaro.yuebase.ui.history.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.core.view.NestedScrollingParent;

import com.talsaro.yuebase.R;
import com.talsaro.yuebase.ui.history.DayInfo;

public class VgMonthRecords extends ViewGroup implements NestedScrollingParent , View.OnClickListener {
	/**
	 * How far below its expand size the calendar may be released and still spring back open.
	 */
	private static final int kFoldThreshold = 20;
	private static final int kAniTotalDuration = 500;
	/**
	 * Height of the stack with the calendar fully expanded; onMeasure sets it and onLayout places
	 * children upward from it.
	 */
	int bottomY = 0;



	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (bottomContentView == null) {
			return;
		}

		int width = r - l;
		int bottom = this.bottomY;
		int measuredHeight= bottomContentView.getMeasuredHeight();
		bottomContentView.layout(0, bottom - measuredHeight, width, bottom);

		bottom -= bottomContentView.getMeasuredHeight();
		measuredHeight = midButton.getMeasuredHeight();
		midButton.layout( 0,bottom-measuredHeight , width, bottom);

		bottom -= midButton.getMeasuredHeight();
		measuredHeight = viewCalendar.getExpandSize();
		viewCalendar.layout(0,bottom-measuredHeight , width, bottom);

	}

	@Override
	protected void onMeasure(int _widthMeasureSpec, int _heightMeasureSpec) {
		if(viewCalendar==null){
			setMeasuredDimension(0, 0);
			return;
		}
		int w = MeasureSpec.getSize(_widthMeasureSpec);
		int h = MeasureSpec.getSize(_heightMeasureSpec);
		viewCalendar.measure(_widthMeasureSpec, _heightMeasureSpec);
		// UNSPECIFIED lets the button take its natural height.
		int measureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.UNSPECIFIED);
		midButton.measure(_widthMeasureSpec, measureSpec);


		// The content gets exactly the height left over after the button and the folded calendar,
		// so a folded stack fills the group. Example: h 800, button 50, fold 150 and expand 400
		// give content 600 and bottomY 1050; folded, the scroll is 250, which shows 250 to 1050.
		measureSpec = MeasureSpec.makeMeasureSpec(h - midButton.getMeasuredHeight() - viewCalendar.getFoldSize(), MeasureSpec.EXACTLY);
		bottomContentView.measure(_widthMeasureSpec, measureSpec);

		setMeasuredDimension(w,  h);

		this.bottomY = this.bottomContentView.getMeasuredHeight() + midButton.getMeasuredHeight()+ viewCalendar.getExpandSize() ;
	}

	public VgMonthRecords(Context context) {
		super(context);
		init(context);
	}

	public VgMonthRecords(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public VgMonthRecords(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public VgMonthRecords(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr);
		init(context);
	}



	@Override
	public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
		// Accepted only while expanded and not animating, so once folded, a scroll in the child
		// cannot reopen the calendar; only toggle can.
		return !isFolded() && !inAnimation;
	}

	@Override
	public int getNestedScrollAxes() {
		return SCROLL_AXIS_VERTICAL;
	}

	@Override
	public void onNestedScrollAccepted(View child, View target, int axes) {

	}

	@Override
	public void onStopNestedScroll(View child) {
		// Example with expand 400: a release at 379 folds, while one at 380 or above springs back
		// open.
		if (viewCalendar.getShowH()< viewCalendar.getExpandSize()- kFoldThreshold) {
			this.animationExpandFold.doAni(true);
		}else {
			this.animationExpandFold.doAni(false);
		}
	}

	@Override
	public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

	}

	@Override
	public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
		int y = viewCalendar.getShowH();
		y -= dy;
		if (y<viewCalendar.getFoldSize()) {
			y = viewCalendar.getFoldSize();
		}else if (y>viewCalendar.getExpandSize()) {
			y = viewCalendar.getExpandSize();
		}

		consumed[1] = viewCalendar.getShowH() - y ;
		if (y!=viewCalendar.getShowH()) {
			viewCalendar.setShowH(y);
			scrollBy(0, consumed[1]);
		}
	}

	@Override
	public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
		return false;
	}

	@Override
	public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
		return false;
	}

	/**
	 * Snaps the calendar to the target height and marks the flag view as selected when folded.
	 * doAni also calls this directly when there is no distance to animate.
	 */
	private void onAniFinished(){
		inAnimation	= false;
		viewCalendar.setShowH(animationExpandFold.toMonthViewH);
		isFolded = animationExpandFold.isToFold;
		flagMonthViewToggle.setSelected(isFolded);
	}




	private boolean isFolded = false;
	/**
	 * Blocks toggle and the start of a nested scroll while true.
	 */
	private boolean inAnimation ;

	private View flagMonthViewToggle;
	private View midButton;
	private View bottomContentView;
	private ViewCalendar viewCalendar;

	private AnimationExpandFold animationExpandFold;
	/**
	 * One animation object is reused for every fold and expand, and its end listener commits the
	 * result.
	 */
	private void init(Context context) {
		animationExpandFold = new AnimationExpandFold();
		animationExpandFold.setDuration(kAniTotalDuration);
		animationExpandFold.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Detaches the finished animation from this group before the final state is
				// committed.
				clearAnimation();
				onAniFinished();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});

	}

	public boolean isFolded() {
		return isFolded;
	}



	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.bn_toggle_month) {
			toggle();
		}
	}


	/**
	 * Must be called after inflation and before the first meaningful measure, since measuring and
	 * layout read the views found here.
	 */
	public void setup(DayInfoAdapter dayInfoAdapter, DayInfo defaultSelectedDayInfo) {
		bottomContentView =  findViewById(R.id.vg_bottom);
		flagMonthViewToggle = findViewById(R.id.image_toggle_month_flag);
		midButton = findViewById(R.id.bn_toggle_month);
		midButton.setOnClickListener(this);
		viewCalendar = (ViewCalendar) findViewById(R.id.vg_calendar);
		viewCalendar.setup(dayInfoAdapter, defaultSelectedDayInfo);
	}

	/**
	 * Taps are ignored during an animation; otherwise it animates to the opposite state.
	 */
	public void toggle() {
		if(inAnimation){
			return;
		}

		if (isFolded()) {
			animationExpandFold.doAni(false);
		}else {
			animationExpandFold.doAni(true);
		}
	}


	/**
	 * Run on the group itself; each frame interpolates the calendar height and the matching
	 * scroll.
	 */
	private class AnimationExpandFold extends Animation {
		private int toMonthViewH;
		private int baseMonthViewH;
		private int offsetH;
		private boolean isToFold;

		private void doAni(boolean toFold) {
			isToFold = toFold;
			baseMonthViewH = viewCalendar.getShowH();
			if(toFold){
				toMonthViewH = viewCalendar.getFoldSize();
			}else {
				toMonthViewH = viewCalendar.getExpandSize();
			}

			offsetH = toMonthViewH- baseMonthViewH;
			// Nothing to animate, so the state is committed at once and inAnimation is never set.
			if(offsetH==0){
				onAniFinished();
				return;
			}
			inAnimation = true;

			// Duration scales with distance, with a full expand height taking 500. Example with
			// expand 400: 400 to fold 150 gives 500*250/400 = 312, and 385 to 400 gives 18.
			setDuration(kAniTotalDuration * Math.abs(offsetH) / viewCalendar.getExpandSize());
			startAnimation(this);
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			viewCalendar.setShowH((int) (baseMonthViewH + offsetH*interpolatedTime));
			// Keeps the scroll equal to expand minus shown height, e.g. shown 300 gives a scroll
			// of 100, the same relation onNestedPreScroll keeps.
			VgMonthRecords.this.scrollTo(0, viewCalendar.getExpandSize()- viewCalendar.getShowH());
			super.applyTransformation(interpolatedTime, t);
		}
	}
}
