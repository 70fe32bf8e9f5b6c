/*
 * Plays course audio streamed from a URL through one MediaPlayer and mirrors playback onto a
 * SeekBar and two TextViews. A Timer ticks every second off the main thread. While audio plays and
 * the bar is not being dragged, each tick counts elapsedSeconds and sends a message to
 * progressHandler, which moves the bar and rewrites the elapsed and remaining time.
 * playFromNetwork resets the player and prepares it asynchronously, and onPrepared then starts it
 * and announces it over EventBus. stopAll releases the player and ends the timer.
 */
package com.talsaro.yuebase.audio.yodocourse;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class AudioPlayer implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {


    /**
     * Created once in the constructor and reused across tracks by reset; set to null by stopAll.
     */
    public MediaPlayer mediaPlayer;        //音频播放控制类 ,本例使用MediaPlayer
    private SeekBar seekBar;            //播放进度条
    private TextView start;
    private TextView end;
    /**
     * Track length read from the player in onPrepared; it is 0 until the first prepare, and that
     * keeps progressHandler from dividing by it.
     */
    int durationMs;                        // 播放时长 ms
    /**
     * Counted up by progressTask once per tick rather than read from the player, so it drives the
     * text times while the bar follows the player position.
     */
    int elapsedSeconds = 0;                //当前播放的秒数
    private Context context;
    private String audioUrl;
    private Timer timer = new Timer();    //定时通知主线程更新
    /**
     * The list, index and count are set by playFromNetwork; onPrepared uses the index to name the
     * item that started.
     */
    ArrayList<CourseAudio> courseAudios;
    int currentIndex;
    int audioCount;
    private TextView title;              //标题

    /**
     * 通过定时器和Handler来更新进度
     */
    TimerTask progressTask = new TimerTask() {

        // Runs on the Timer thread every 1000 ms and only signals the Handler, so view updates
        // happen on the Handler's thread; it skips counting while paused or while the user holds
        // the bar.
        @Override
        public void run() {
            if (mediaPlayer == null) {
                return;
            }

            if (mediaPlayer.isPlaying() && !seekBar.isPressed()) {
                progressHandler.sendEmptyMessage(0);
                elapsedSeconds++;

            }
        }
    };

    /**
     * Built with the no-argument constructor, so it delivers on the looper of the thread that
     * creates the AudioPlayer, normally the main thread where views may be changed.
     */
    Handler progressHandler = new Handler() {

        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            // Messages still queued when stopAll nulls the player end here.
            if (mediaPlayer == null) {
                return;
            }
            int position = mediaPlayer.getCurrentPosition(); //获取播放进度
            if (durationMs > 0) {
                // Scales the position to the bar's range, e.g. max 100, position 30000 ms and
                // duration 120000 ms give 100 * 30000 / 120000 = 25.
                long pos = seekBar.getMax() * position / durationMs;
                seekBar.setProgress((int) pos);
                setTimeView(durationMs);


            }
        }
    };


    public AudioPlayer(Context context, SeekBar seekBar, TextView start, TextView end) {
        this.seekBar = seekBar;
        this.start = start;
        this.end = end;
        this.context = context;
        mediaPlayer = new MediaPlayer();
        // 每次重新开始的时候 需要 setDataSource 但是不必每次都重新创建 mediaPlayer，可以 reset 就好，
        // 以下三个监听器 也没必要每次都重新绑定。
        try {

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnCompletionListener(this);


        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first tick runs at once, then every second, until stopAll cancels the timer; a
        // cancelled Timer cannot take new tasks.
        timer.schedule(progressTask, 0, 1000);
    }

    /**
     * 待处理,  当前播放音频是否处在播放状态
     */
    public boolean isplaying() {
        // Reports false while the user drags the bar, even if audio is still playing.
        if (mediaPlayer.isPlaying() && seekBar != null && !seekBar.isPressed()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The buffered percent is applied as is, so it lines up with played progress when the bar's
     * max is 100, the scale onCompletion also uses.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // 通过监听缓冲的回调，更新音频 缓冲条的进度 setSecondaryProgress

        seekBar.setSecondaryProgress(percent);

        // Posted each time the callback reports the whole stream buffered; listeners match on this
        // exact string.
        if (percent == 100) {
            EventBus.getDefault().post("finishLoading");
        }

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Resets the tick counter so the next track counts from zero; the bar is pinned at 100 to
        // show the end.
        elapsedSeconds = 0;
        end.setText("00:00");
        if (seekBar != null && mp != null) {
            seekBar.setProgress(100);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts here once prepareAsync finishes, so playFromNetwork needs no separate
        // start call.
        mp.start();
        EventBus.getDefault().post("pre_next_play");
        if (courseAudios != null && courseAudios.size() > 0) {
            // currentIndex must be a valid index into the list from the last playFromNetwork call;
            // playFromNetwork2 leaves both unchanged, so after it this names an item from that
            // earlier list.
            EventBus.getDefault().post("start_audio#" + courseAudios.get(currentIndex).getContentId());
        }
        // Duration is known only after prepare; until the first prepare, progressHandler skips
        // updates because durationMs is 0.
        durationMs = mp.getDuration();
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public void replay() {
    }

    /**
     * 网络播放音频
     */
    public void playFromNetwork(String url, int currentIndex, ArrayList<CourseAudio> courseAudios) {

        // Counter and bar are cleared before the reset, so the progress views restart from zero
        // for the new URL.
        try {
            elapsedSeconds = 0;
            seekBar.setProgress(0);
            mediaPlayer.seekTo(0);
            this.currentIndex = currentIndex;
            this.audioCount = courseAudios.size();

            this.courseAudios = courseAudios;
            AudioPlayService.ShowProgress();
            // reset returns the player to its idle state, which setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);


            // Prepares in the background and returns at once; onPrepared continues once the stream
            // is ready.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 网络播放单个音频
     */
    public void playFromNetwork2(String url) {
        try {
            elapsedSeconds = 0;
            seekBar.setProgress(0);
            mediaPlayer.seekTo(0);
            mediaPlayer.reset();

            mediaPlayer.setDataSource(url);

            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示歌曲播放进度，歌曲分钟从0到10显示方式不同
     */
    public void setTimeView(int duration) {
        // Builds mm:ss from elapsedSeconds by padding minutes and seconds to two digits, e.g. 75
        // seconds gives 75 / 60 = 1 and 75 % 60 = 15, shown as 01:15; minutes above 99 just print
        // wider.
        if (elapsedSeconds / 60 < 1) {//播放分钟数小于1
            if (elapsedSeconds % 60 >= 10) {//播放秒数大于等于10
                start.setText("00:" + elapsedSeconds);
            } else {
                start.setText("00:0" + elapsedSeconds);
            }
        } else if (elapsedSeconds / 60 < 10) {//播放分钟数小于10
            if (elapsedSeconds % 60 >= 10) {//播放秒数大于等于10
                start.setText("0" + elapsedSeconds / 60 + ":" + elapsedSeconds % 60);
            } else {
                start.setText("0" + elapsedSeconds / 60 + ":0" + elapsedSeconds % 60);
            }
        } else {
            if (elapsedSeconds % 60 >= 10) {//播放秒数大于等于10
                start.setText((elapsedSeconds / 60) + ":" + elapsedSeconds % 60);
            } else {
                start.setText((elapsedSeconds / 60) + ":0" + elapsedSeconds % 60);
            }
        }

        // Remaining time is the duration minus the counted seconds, e.g. 200000 ms and 75 s leave
        // 125000 ms, shown as -02:05 (125000 / 60000 = 2 minutes, 5000 / 1000 = 5 seconds).
        int leftTime = duration - elapsedSeconds * 1000;
        if (leftTime < 60000) {//剩余时间不足一分钟
            int seconds = leftTime / 1000;
            if (seconds < 10) {
                end.setText("-00:0" + seconds);
            } else {
                end.setText("-00:" + seconds);
            }
        } else {
            int minutes = leftTime / 60000;
            if (minutes < 10) {
                int seconds = (leftTime % 60000) / 1000;
                if (seconds >= 10) {
                    end.setText("-0" + minutes + ":" + seconds);
                } else {
                    end.setText("-0" + minutes + ":0" + seconds);
                }
            } else {
                int seconds = (leftTime % 60000) / 1000;
                if (seconds >= 10) {
                    end.setText("-" + minutes + ":" + seconds);
                } else {
                    end.setText("-" + minutes + ":0" + seconds);
                }
            }
        }

    }

    public void startPlay() {
        mediaPlayer.start();
    }

    public void stop() {

        mediaPlayer.stop();

    }

    /**
     * Afterwards mediaPlayer is null and the timer is cancelled, so the instance cannot play
     * again; pause, startPlay, stop and the play methods use the player without a null check and
     * must not be called after this.
     */
    public void stopAll() {
        // 释放MediaPlayer并关闭定时器
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;

        }

        if (timer != null) {
            timer.cancel();
        }
    }

}
