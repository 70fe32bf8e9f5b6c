/*
 * Wraps a `Dialog` that shows a `CircleRing` progress ring, a percentage label, a tips label and a
 * six-frame image animation. `show` starts a handler loop that changes the frame every 150 ms. Any
 * dismissal ends in `onDismiss`, which notifies the callback and removes the queued messages to
 * stop the loop. `release` clears the handler and the dialog; after it, `show` starts no animation
 * and returns null.
 */
package com.talsaro.sport.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsaro.yuebase.R;

public class DialogRing implements DialogInterface.OnDismissListener
{
	private Dialog customDialog;
	private LayoutInflater layoutInflater;
	private CircleRing circleRing; // 圆形进度条
	private TextView textPercent; // 进度
	private ImageView imgAnima; // 动画的图片
	private TextView textTips; // 提示文字

	/** 图片 */
	private int[] drawables = { R.drawable.loading_action_1, R.drawable.loading_action_2, R.drawable.loading_action_3, R.drawable.loading_action_4, R.drawable.loading_action_5, R.drawable.loading_action_6 };
	private int drawablesLength;
	private RingDialogCallback ringDialogCallback; //dialog 回调

	private static final char MSG_START = 0x00;
	private static final char MSG_STOP = 0x80;
	private int index = 0; // 当前动画帧
	/**
	 * Bound to the main looper, so frame changes run on the UI thread whichever thread calls
	 * `show`.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what){
				case MSG_STOP:
					mHandler.removeCallbacksAndMessages(null);
					index = 0;
					break;
				case MSG_START:
					// Advances the frame and wraps to 0 after the last one, so frames run 0 to 5
					// and repeat. Each message schedules the next 150 ms later, one cycle taking
					// about 0.9 s, until the messages are removed.
					imgAnima.setImageResource(drawables[index++]);
					if (index >= drawablesLength) {
						index = 0;
					}
					mHandler.sendEmptyMessageDelayed(MSG_START, 150);
					break;
			}
		}
	};

	public DialogRing(Context context, boolean cancelable, RingDialogCallback callback) {
		this.layoutInflater = LayoutInflater.from(context);
		drawablesLength = drawables.length;
		View loadingDialogView = layoutInflater.inflate(R.layout.dialog_ring, null);
		textPercent = (TextView) loadingDialogView.findViewById(R.id.ring_dialog_tv);
		circleRing = (CircleRing) loadingDialogView.findViewById(R.id.ring_dialog_circle);
		imgAnima = (ImageView) loadingDialogView.findViewById(R.id.ring_dialog_img);
		textTips = (TextView) loadingDialogView.findViewById(R.id.ring_dialog_tips);
		customDialog = new Dialog(context, R.style.custor_dialog);
		customDialog.setContentView(loadingDialogView);
		// `cancelable` controls only cancelling by touching outside the dialog.
		customDialog.setCanceledOnTouchOutside(cancelable);
		// Set so that every way of dismissing stops the animation and reaches the callback.
		customDialog.setOnDismissListener(this);
		ringDialogCallback = callback;
	}

	public interface RingDialogCallback{
		void onRingDialogDimiss();
	}

	/** 显示 */
	public Dialog show(){
		// The guard stops a second `show` from starting a second message chain, which would double
		// the frame rate.
		if(customDialog != null && !customDialog.isShowing()){
			customDialog.show();
			if(mHandler != null){
				mHandler.sendEmptyMessage(MSG_START);
			}
		}
		return customDialog;
	}

	/** 消失 */
	public void dimiss(){
		if(customDialog != null && customDialog.isShowing()){
			customDialog.dismiss();
		}
	}

	/**
	 * 更新进度
	 */
	public void updatePercent(int pecent){
		if(customDialog.isShowing()){
			// Capped at 100 so the label and the ring agree; updates are dropped while the dialog
			// is hidden.
			if(pecent >= 100)
				pecent = 100;
			textPercent.setText(pecent + "%");
			circleRing.setCurrentPercent(pecent);
		}
	}

	/**
	 * 更新提示文字
	 */
	public void updateTips(String tips){
		textTips.setText(tips);
	}

	/** 是否可见 */
	public boolean isShowing(){
		return customDialog != null && customDialog.isShowing();
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		if(ringDialogCallback != null){
			ringDialogCallback.onRingDialogDimiss();
		}
		if(mHandler != null){
			// Stops the frame loop. `index` is not reset, so the next `show` resumes from the
			// frame where it stopped.
			mHandler.removeCallbacksAndMessages(null);
		}
	}

	public void release(){
		if(mHandler != null){
			mHandler.removeCallbacksAndMessages(null);
			// With the handler set to null, later `show` calls skip the animation; the dialog is
			// dismissed first so `onDismiss` still runs.
			mHandler = null;
		}
		if(customDialog != null){
			if(customDialog.isShowing()){
				customDialog.dismiss();
			}
			customDialog = null;
		}
	}
}
