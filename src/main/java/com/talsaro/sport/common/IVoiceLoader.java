/*
 * Base type for voice loaders: a static factory picks the concrete class from the uid, and
 * subclasses load voice files and report their play time.
 */
package com.talsaro.sport.common;

import android.content.Context;
import android.media.SoundPool;
import android.util.Log;

public abstract class IVoiceLoader {
    public static final int VOICE_PLAY_TIME_ADD_VALUE = 100;

    public static IVoiceLoader getVoiceLoader(Context context, VoiceLoadListener listener, SoundPool pool, int incomeUid) {
        // Only an incomeUid of 11 selects NewVoiceLoader. Any other value gets a
        // PersonalVoiceLoader, which also receives the uid.
        if (11 == incomeUid) {
            Log.i("james", "NewVoiceLoader: ");
            return new NewVoiceLoader(context,listener,pool);
        } else {
            Log.i("james", "PersonalVoiceLoader: ");
            return new PersonalVoiceLoader(context,listener,pool,incomeUid);
        }
    }

    public interface VoiceLoadListener {
        void onVoiceLoaded(int id, String path);
    }

    public String dir;

    public abstract void load(String filePath);

    public abstract int getVoicePlayTime(String filePath);
}
