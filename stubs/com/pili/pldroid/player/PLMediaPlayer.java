// Stand-in for PLDroidPlayer's PLMediaPlayer (com.pili.pldroid.player), whose native player does not load in a
// JVM: hands the playing on to android.media.MediaPlayer and translates its callbacks. Of the AVOptions it
// uses "start-position" (ms); "timeout" and "mediacodec" are the native player's own.
package com.pili.pldroid.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.SystemClock;

import java.io.IOException;

public class PLMediaPlayer {
    private static final int ERROR_OPEN_FAILED = -2, ERROR_IO = -3, ERROR_UNKNOWN = -1;
    private static final int MEDIA_INFO_AUDIO_RENDERING_START = 10002;

    private final MediaPlayer player = new MediaPlayer();
    private final int startPosition;
    private boolean hasDataSource;
    private boolean looping;
    private float leftVolume = 1f, rightVolume = 1f;
    private long prepareStartTime;
    private boolean renderingStarted;
    private PLOnErrorListener onErrorListener;
    private PLOnInfoListener onInfoListener;

    public PLMediaPlayer(Context context, AVOptions options) {
        startPosition = options == null ? 0 : options.getInteger("start-position", 0);
    }

    public void setVideoEnabled(boolean enabled) {
        // the platform player plays the audio of a source either way; there is no surface to show video on
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        player.setLooping(looping);
    }

    public void setWakeMode(Context context, int mode) {
        player.setWakeMode(context, mode);
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        player.setVolume(left, right);
    }

    public void setPlaySpeed(float speed) {
        player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        player.setOnPreparedListener(mp -> {
            if (startPosition > 0) {
                mp.seekTo(startPosition);
            }
            if (listener != null) {
                listener.onPrepared((int) (SystemClock.elapsedRealtime() - prepareStartTime));
            }
        });
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        player.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onCompletion();
            }
        });
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onErrorListener = listener;
        player.setOnErrorListener((mp, what, extra) -> {
            // The platform puts the error's detail in extra, and this stub tells only three
            // details apart: IO becomes -3, malformed or unsupported becomes -2, and everything
            // else becomes -1. A failed seek therefore never reaches the listener as the library's
            // -4.
            int code = extra == MediaPlayer.MEDIA_ERROR_IO ? ERROR_IO
                    : extra == MediaPlayer.MEDIA_ERROR_MALFORMED || extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED
                    ? ERROR_OPEN_FAILED : ERROR_UNKNOWN;
            return listener != null && listener.onError(code, null);
        });
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
        player.setOnInfoListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onInfo(what, extra, null);
            }
            return true;
        });
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (listener != null) {
                listener.onBufferingUpdate(percent);
            }
        });
    }

    /** Sets the source; a player that had one is reset first, keeping its listeners, looping and volume. */
    public void setDataSource(String path) {
        if (hasDataSource) {
            player.reset();
            player.setLooping(looping);
            player.setVolume(leftVolume, rightVolume);
        }
        renderingStarted = false;
        try {
            player.setDataSource(path);
            hasDataSource = true;
        } catch (IOException | RuntimeException e) {
            hasDataSource = false;
            if (onErrorListener != null) {
                onErrorListener.onError(ERROR_OPEN_FAILED, e.getMessage());
            }
        }
    }

    public void prepareAsync() {
        if (!hasDataSource) {
            return;
        }
        prepareStartTime = SystemClock.elapsedRealtime();
        player.prepareAsync();
    }

    /** Starts playing; the first start after preparing reports audio rendering start (10002). */
    public void start() {
        player.start();
        // This stub sends 10002 from start() itself, before any sound is out, and only if an info
        // listener was set beforehand. The library sends it when the first audio is actually
        // rendered.
        if (!renderingStarted && onInfoListener != null) {
            renderingStarted = true;
            onInfoListener.onInfo(MEDIA_INFO_AUDIO_RENDERING_START, 0, null);
        }
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    public void seekTo(long msec) {
        player.seekTo((int) msec);
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }
}
