/*
 * Acts as an in-window dialog. A full-screen FrameLayout with a shadow background holds one
 * content view; it is added to the activity's root view on show and removed on dismiss. The
 * overlay carries the id dlg_base and is tagged with its ManDlg, so show can replace a dialog
 * already present and dlgOfActivity can find it. The back key and outside taps close it according
 * to the cancelable flags. Dismissal is reported through OnDismissListener, and an outside-tap
 * cancel is also reported through OnCancelListener.
 */
package com.talsaro.sport.ui.widget.dlg;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.ui.base.ActivitySportBase;
import com.talsaro.yuebase.R;

public class ManDlg implements Animation.AnimationListener, View.OnKeyListener
{
	private ActivitySportBase activity;
	private FrameLayout baseView;
	private View contentView;
	private boolean showing = false;
	/**
	 * The back key and outside taps close the dialog only while this is true. Outside taps also
	 * need touchCancelable, which starts false.
	 */
	private boolean cancelable = true;
	private boolean touchCancelable = false;
	private OnDismissListener onDismissListener;
	private OnCancelListener onCancelListener;

	public ManDlg(final ActivitySportBase activity)
	{
		this.activity = activity;
		baseView = new FrameLayout(activity);
		baseView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		baseView.setBackgroundColor(activity.getResources().getColor(R.color.dlg_shadow_color));
		// Returns true for every event, so touches never pass through the overlay to the views
		// underneath.
		baseView.setOnTouchListener(new View.OnTouchListener()
		{

			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					// Event coordinates are relative to the overlay, which matches the content
					// view's bounds within it. A release inside the content does nothing.
					if (contentView.getTop() < event.getY() && contentView.getBottom() > event.getY()
							&& contentView.getLeft() < event.getX() && contentView.getRight() > event.getX())
					{
					}
					else
					{
						if (cancelable && touchCancelable)
						{
							dismiss();

							if (onCancelListener != null)
							{
								onCancelListener.onCancel(ManDlg.this);
							}
						}
					}
				}

				return true;
			}

		});

		baseView.setId(R.id.dlg_base);
		baseView.setTag(this);
	}

	public static ManDlg dlgOfActivity(final ActivitySportBase activity)
	{
		View dlgView = activity.getRootView().findViewById(R.id.dlg_base);
		if (dlgView != null)
			return (ManDlg) dlgView.getTag();
		return null;
	}

	public void setAnimation(int animIn, int animOut) {
	}

	/**
	 * Removes the overlay at once through onAnimationEnd(null), which also notifies the dismiss
	 * listener. A second call is ignored because showing is already false.
	 */
	public void dismiss()
	{
		if (!showing)
			return;

		showing = false;
		onAnimationEnd(null);
	}

	/**
	 * Removes the overlay without changing showing or calling the dismiss listener. Removal errors
	 * are logged, not thrown.
	 */
	public synchronized void dismissImmediately()
	{
		try
		{
			contentView.clearAnimation();
			baseView.clearAnimation();
			activity.getRootView().removeView(baseView);
		}
		catch (Exception e)
		{
			YDLog.logError("removeView", e.getMessage() == null ? " null " : e.getMessage());
		}
	}

	public boolean isShowing()
	{
		return showing;
	}

	@Override
	public void onAnimationRepeat(Animation arg0)
	{
	}

	@Override
	public void onAnimationEnd(Animation arg0)
	{
		activity.getRootView().removeView(baseView);

		if (onDismissListener != null)
		{
			onDismissListener.onDismiss(this);
		}
	}

	@Override
	public void onAnimationStart(Animation arg0)
	{
	}

	public void onBackPressed()
	{
		if (cancelable)
			dismiss();
	}

	@Override
	public boolean onKey(View arg0, int keyCode, KeyEvent evt)
	{
		if (evt.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (cancelable)
				dismiss();
			// The back-key release is consumed even when the dialog is not cancelable.
			return true;
		}
		return false;
	}

	public void setAniBottom() {
		setAnimation(R.anim.dlg_slide_in_bottom, R.anim.dlg_slide_out_bottom);
	}

	public void setBgTransparent() {
		baseView.setBackgroundColor(Color.TRANSPARENT);
	}

	public void setCancelable(boolean cancel)
	{
		cancelable = cancel;
	}

	public void setContentView(View contentView, int gravity)
	{
		this.contentView = contentView;
		FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		l.gravity = gravity;
		baseView.addView(contentView, l);
	}

	public void setContentView(View contentView, FrameLayout.LayoutParams l)
	{
		this.contentView = contentView;
		baseView.addView(contentView, l);
	}

	public void setOnCancelListener(OnCancelListener listener)
	{
		onCancelListener = listener;
	}

	public void setOnDismissListener(OnDismissListener listener)
	{
		onDismissListener = listener;
	}

	public void setTouchCancelable(boolean touch_cancel)
	{
		touchCancelable = touch_cancel;
	}

	public synchronized void show()
	{
		if (showing) {
			return;
		}
		// 如果已存在弹框，直接dismiss掉
		View dlg = activity.getRootView().findViewById(R.id.dlg_base);
		// Only one dialog is kept. An overlay already in the root view is removed through its
		// tagged ManDlg before this one is added.
		if(dlg != null){
			((ManDlg)dlg.getTag()).dismissImmediately();
		}
		showing = true;
		activity.getRootView().addView(baseView);
		baseView.setOnKeyListener(this);
	}

	public interface OnCancelListener
	{
		void onCancel(ManDlg dlg);
	}

	public interface OnDismissListener
	{
		void onDismiss(ManDlg dlg);
	}
}
