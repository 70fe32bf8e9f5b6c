/*
 * Counts down a number of seconds, checked once a second by a repeating YDTimer. Remaining time
 * comes from the wall clock: elapsed time since the start, minus the total time spent paused. The
 * subclass's onCountdown is called only when the whole-second value changes. Call reset(total) to
 * set the length, then start; pause and start again to resume.
 */
package com.talsaro.yuebase.controller.tools;

import com.talsaro.common.ui.YDTimer;

public abstract class CountdownTimer {
    private long count;  // 读秒的总时间
    private YDTimer timer = new YDTimer(1000L, true) {
        @Override
        protected void onFire() {
            onTimeCall();
        }
    };
    private long beingTimeMillis;   //读秒开始时间
    /**
     * Starting at 0 means no callback fires while the remaining value is still 0.
     */
    long lastRemainSec = 0;     //剩余读秒
    private long pauseTimeMillis;   //读秒挂起开始的时间
    private long pauseDuration = 0; //读秒挂起总持续时间
    private boolean inPause = false;     //判断读秒当前是否处于挂起状态,默认没有暂停
    private boolean hasStarted = false;  //判断读表是否已被启动

    /**
     * 每秒回调的函数
     */
    private void onTimeCall() {
        if (inPause) return;
        long readSec = remainSec();
        if (readSec != lastRemainSec) {
            lastRemainSec = readSec;
            onCountdown(lastRemainSec);
        }
    }

    public long getTotalSec() {
        return count;
    }

    public boolean isHasStarted() {
        return hasStarted;
    }

    public void pause() {
        inPause = true;
        pauseTimeMillis = System.currentTimeMillis();
    }

    public long remainSec() {
        if (inPause) {
            // With count 60, 25 s since start and 10 s paused before, this gives 60 - (25000 -
            // 10000) / 1000 = 45; nothing clamps it, so it can go negative.
            return (count - (pauseTimeMillis - beingTimeMillis - pauseDuration) / 1000);
        } else {
            return (count - (System.currentTimeMillis() - beingTimeMillis - pauseDuration) / 1000);
        }
    }

    public void reset(long totalSec) {
        this.count = totalSec;
        lastRemainSec = 0;
        stop();
    }

    public void start() {
        if (inPause) {
            // Resuming adds this pause's length, so the time spent paused does not count down.
            pauseDuration += System.currentTimeMillis() - pauseTimeMillis;
            pauseTimeMillis = 0;
        } else {
            // A start that is not a resume resets the start time, so the countdown restarts from
            // count.
            beingTimeMillis = System.currentTimeMillis();
            pauseTimeMillis = 0;
        }

        inPause = false;
        hasStarted = true;
        timer.start();
    }

    /**
     * hasStarted and the start time are kept; the next start() begins a fresh countdown.
     */
    public void stop() {
        pauseDuration = 0;
        inPause = false;
        timer.cancel();
    }


    protected abstract void onCountdown(long remainSeconds);

}
