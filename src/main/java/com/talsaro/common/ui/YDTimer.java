/*
 * Runs onFire after a delay on the Handler tied to the constructing thread's Looper, either once
 * or repeatedly. start arms the timer and cancel disarms it. The cancel flag, shared with the
 * handler, also stops a firing that is already queued.
 */
package com.talsaro.common.ui;

import android.os.Handler;
import android.os.Message;

public abstract class YDTimer {
	private long interval;
	private boolean cancel; // ture 表示没有实际的定时器在运行, false表示定时器正在运行
	private boolean repeat;
	private TimerHandler handler;
	private static final int kMsgTime = 27;
	
	public YDTimer(long interval, boolean repeat) {
		this.interval = interval;
		this.cancel = true;
		this.repeat = repeat;
		this.handler = new TimerHandler();
	}
	
	public void cancel(){
		cancel = true;
		this.handler.removeMessages(kMsgTime);
	}
	public boolean isInTimer(){return !cancel;}
	
	protected long nextInterval(){return interval;}
	abstract protected void onFire();
	
	public void performFire(){onFire();}
	
	protected void setInterval(long interval){this.interval = interval;}
	
	public void start(){
		this.cancel = false;
		// Removing the pending message first means calling start again restarts the countdown
		// instead of queueing a second firing.
		this.handler.removeMessages(kMsgTime);
		this.handler.sendEmptyMessageDelayed(kMsgTime, this.interval);
	}
	
	private class TimerHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			if(cancel) return;
			
			if(msg.what == kMsgTime){
				onFire();
				// Checking cancel again lets onFire stop a repeating timer itself; later delays
				// come from nextInterval, which subclasses can vary.
				if(repeat && !cancel){
					handler.sendEmptyMessageDelayed(kMsgTime, nextInterval());
				}
			} else {
				super.handleMessage(msg);
			}
		}
	}
}
