/*
 * Turns sport events such as targets, records, elapsed time, pace and distance into ordered lists
 * of recorded clip keys, and plays them through a one-stream SoundPool. Each speak method builds a
 * key list and hands it to play; numbers in the list are expanded into digit keys by speakNumber.
 * play asks the IVoiceLoader to load any clip not yet in loadedVoices and parks the list in
 * waitPlayKeys. Each onVoiceLoaded callback records the sound id and calls playWait, which starts
 * a PlayTask only once every pending key is loaded. PlayTask plays one key per timer fire and
 * spaces the keys by each clip's play time, then drops audio focus and fires the one-shot finish
 * callback.
 */
package com.talsaro.sport.common;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.text.TextUtils;
import android.util.Log;

import com.talsaro.common.audio.OncePlayFinishedCallBack;
import com.talsaro.common.base.ReleaseAble;
import com.talsaro.common.ui.YDTimer;
import com.talsaro.sport.business.BusinessMaiDongManager;
import com.talsaro.sport.run.outer.entries.RunSetAim;
import com.talsaro.yuebase.audio.IVoicePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class VoicePlayer extends IVoicePlayer implements ReleaseAble, IVoiceLoader.VoiceLoadListener {

	public static final int GMAN = 0;
	public static final int GWOMAN = 1;
	public static final int MAN = 2;
	public static final int WOMAN = 3;

	public static final int VOICE_PLAY_TIME_ADD_VALUE = 100;

	private Context context;
	private SoundPool soundPool;
	private IVoiceLoader loader;
	private int voiceType;
	/**
	 * Task most recently started by playWait; onPlayTaskFinished compares against it so that only
	 * the latest task can trigger a deferred release.
	 */
	private YDTimer playingTimer;
	/**
	 * Pending key list waiting for its clips to load. play and speakSingleKey each set one of
	 * waitPlayKeys or waitPlaySingleKey and null the other, so a newer request replaces an older
	 * one that has not started yet.
	 */
	private List<String> waitPlayKeys;
	private String waitPlaySingleKey;
	/**
	 * Maps a clip key to the sound id the loader reported in onVoiceLoaded. It is cleared on
	 * release and on a voice-type change, after which each key has to be loaded again.
	 */
	private HashMap<String, Integer> loadedVoices;
	private AudioManager audioManager;
	/**
	 * Checked by each speak method and by speakNumber; play and speakSingleKey themselves do not
	 * check it.
	 */
	private boolean enable = true;
	private HashMap<String, Integer> voiceDurationMap;
	private boolean needRelease = false;
	// Set by the constructor that takes a voice type; that type is then kept, not taken from Configs.
	private boolean fixedVoiceType = false;

	private String dir;

	public VoicePlayer(Context context) {
		super();
		this.context = context;
		loadedVoices = new HashMap<>();
		// A pool of one stream on the music stream; every clip in this class is played through it.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		voiceDurationMap = new HashMap<>();
		// Read once here; checkVoiceType compares later Configs values against this one.
		voiceType = Configs.getInstance().getPersonalVoiceType();
		loader = IVoiceLoader.getVoiceLoader(context, this, soundPool, voiceType);
	}

	private OncePlayFinishedCallBack onceFinishCallBack = null;

	public VoicePlayer(Context context, int voiceType) {
		super();
		this.context = context;
		this.voiceType = voiceType;
		fixedVoiceType = true;
		loadedVoices = new HashMap<>();
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		voiceDurationMap = new HashMap<>();
		loader = IVoiceLoader.getVoiceLoader(context, this, soundPool, voiceType);
	}

	/**
	 * Picks up a voice-type change made in Configs since the last call, unless the player was built
	 * with its own voice type. It drops the loaded-voice ids, which belonged to the old loader, and
	 * builds a new loader on the same pool.
	 */
	private void checkVoiceType() {
		int t = Configs.getInstance().getPersonalVoiceType();
		if (!fixedVoiceType && this.voiceType != t) {
			voiceType = t;
			loadedVoices.clear();
			if (soundPool == null)
				soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
			loader = IVoiceLoader.getVoiceLoader(context, this, soundPool, voiceType);
		}
	}

	/**
	 * Delegates to the loader, which owns the clip lengths; both task types use this value to time
	 * the gap after a clip.
	 */
	private int getVoicePlayTime(String key) {
		return loader.getVoicePlayTime(key);
	}

	/**
	 * Called by both task types when they end. The once-callback is cleared after it fires, so it
	 * reports only the first finish after it was set.
	 */
	private void onPlayTaskFinished(YDTimer target) {
		if (needRelease && playingTimer == target) {
			release();
		}
		if (onceFinishCallBack != null) {
			onceFinishCallBack.onOncePlayFinish();
			onceFinishCallBack = null;
		}
	}

	/**
	 * Starts playback only when every pending clip has an id; otherwise it returns, and the next
	 * onVoiceLoaded tries again. A single key is checked before the list. The pending field is
	 * cleared only after its task has started, so a partly loaded request stays queued. A task
	 * that is already running is not stopped here.
	 */
	private void playWait() {
		if (waitPlaySingleKey != null) {
			if (!loadedVoices.containsKey(waitPlaySingleKey)) {
				return;
			}
			playingTimer = new PlaySingleTask(waitPlaySingleKey);
			playingTimer.start();
			waitPlaySingleKey = null;
		} else if (waitPlayKeys != null) {
			for (String s : waitPlayKeys) {
				if (!loadedVoices.containsKey(s)) {
					return;
				}
			}
			playingTimer = new PlayTask(waitPlayKeys);
			playingTimer.start();
			waitPlayKeys = null;
		}
	}

	/**
	 * Releases the shared sInstance and drops the reference, which frees its pool and clears its
	 * loaded clips.
	 */
	public static void reloadVoice() {
		if (sInstance != null) {
			sInstance.release();
			sInstance = null;
		}
	}

	/**
	 * Plays a list of keys, one per timer fire. The keys are copied into its own queue, so later
	 * changes to the caller's list do not alter the sequence.
	 */
	private class PlayTask extends YDTimer implements AudioManager.OnAudioFocusChangeListener {

		LinkedList<String> pendingKeys;
		float volume;
		int streamId = 0;

		PlayTask(List<String> keys) {
			super(0, true);
			pendingKeys = new LinkedList<>(keys);
			// Volume is the music stream's current level as a fraction of its maximum, used for
			// both channels. For example, a level of 6 out of 15 gives 0.4.
			volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// Asks for transient focus that lets other audio duck; the focus is abandoned in
			// onFire once the queue runs out.
			audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
		}

		String currentKey = null;

		@Override
		protected long nextInterval() {
			// Gives the timer the play time of the clip just started, so the next key follows when
			// that clip should end.
			return getVoicePlayTime(currentKey);
		}

		@Override
		protected void onFire() {
			// The fire that comes after the last clip's play time finds the queue empty, so focus
			// is dropped, the timer is cancelled and the finish is reported.
			if (pendingKeys.isEmpty()) {
				audioManager.abandonAudioFocus(this);
				cancel();
				onPlayTaskFinished(this);
			} else {
				String key = pendingKeys.pollFirst();
				// A key with no id, for example after release or a voice-type change, is skipped
				// without sound. currentKey then keeps the previous key, so the next gap reuses
				// that clip's time.
				if (loadedVoices.containsKey(key)) {
					currentKey = key;
					// Up to three attempts when the pool returns no stream
					int count = 0;
					do {
						streamId = soundPool.play(loadedVoices.get(key), volume, volume, 1, 0, 1);
					} while (streamId == 0 && ++count < 3);
				}
			}

		}

		@Override
		public void onAudioFocusChange(int focusChange) {
		}
	}

	/**
	 * Plays its one clip at once, in the constructor rather than on a fire. The clip's play time
	 * is given to the timer, and onFire only drops focus and reports the finish.
	 */
	private class PlaySingleTask extends YDTimer implements AudioManager.OnAudioFocusChangeListener {

		PlaySingleTask(String key) {
			super(getVoicePlayTime(key), false);
			float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);

			Log.d("playMutilSounds", key);
			if (loadedVoices.containsKey(key)) {
				soundPool.play(loadedVoices.get(key), volume, volume, 1, 0, 1); // 播放音频
			}
		}

		@Override
		protected void onFire() {
			audioManager.abandonAudioFocus(this);
			onPlayTaskFinished(this);
		}

		@Override
		public void onAudioFocusChange(int focusChange) {
		}
	}

	/**
	 * Appends the keys for a number to keys: voice type 11 uses speakNumberDefault and any other
	 * type uses speakNumberPersonal. Both speak the integer part only below 1000, plus at most two
	 * decimal digits.
	 */
	private void speakNumber(float d, List<String> keys) {
		if (!enable) {
			return;
		}
		if (voiceType == 11) {
			speakNumberDefault(d, keys);
		} else {
			speakNumberPersonal(d, keys);
		}
	}

	private void speakNumberDefault(float d, List<String> keys) {
		if (!enable) {
			return;
		}
		// The integer part is truncated toward zero. Below 100 it is one key, so 42 gives "42".
		// From 100 to 999 it becomes three digit keys, so 305 gives "3", "0", "5". Values of 1000
		// or more add no integer keys.
		int p = (int) d;

		if (p < 100) {
			keys.add(Integer.toString(p));
		} else if (p >= 100 && p < 1000) {
			keys.add(Integer.toString(p / 100));
			int rest = p - p / 100 * 100;
			keys.add(Integer.toString(rest / 10));
			keys.add(Integer.toString(rest % 10));
		}

		// Any fraction adds "dian" and then exactly two digits taken from the hundredths. So 3.75
		// gives "3", "dian", "7", "5", and 3.5 ends in "dian", "5", "0"; further decimals are
		// dropped.
		float f = d - p;

		if (f != 0) {
			keys.add("dian");
			int s = (int) ((d * 100) % 100);
			keys.add(Integer.toString(s / 10));
			keys.add(Integer.toString(s % 10));
		}
	}

	private void speakNumberPersonal(float d, List<String> keys) {
		if (!enable) {
			return;
		}
		int p = (int) d;

		// Up to ten, including negatives, is one key. Eleven to nineteen is "10" then the units,
		// so 15 gives "10", "5". Twenty to 99 is the tens digit, "10", then the units only if
		// non-zero, so 45 gives "4", "10", "5" and 30 gives "3", "10". The hundreds case and the
		// fraction match speakNumberDefault.
		if (p <= 10) {
			keys.add(Integer.toString(p));
		} else if (p > 10 && p < 20) {
			keys.add(Integer.toString(10));
			keys.add(Integer.toString(p - 10));
		} else if (p >= 20 && p < 100) {
			keys.add(Integer.toString(p / 10));
			keys.add(Integer.toString(10));
			if (p % 10 != 0) {
				keys.add(Integer.toString(p % 10));
			}
		} else if (p >= 100 && p < 1000) {
			keys.add(Integer.toString(p / 100));
			int rest = p - p / 100 * 100;
			keys.add(Integer.toString(rest / 10));
			keys.add(Integer.toString(rest % 10));
		}

		float f = d - p;

		if (f != 0) {
			keys.add("dian");
			int s = (int) ((d * 100) % 100);
			keys.add(Integer.toString(s / 10));
			keys.add(Integer.toString(s % 10));
		}
	}

	@Override
	public void play(List<String> keys) {
		YDLog.logInfo("VoicePlayer", "play keys:" + keys.toString());
		waitPlayKeys = keys;
		waitPlaySingleKey = null;
		boolean startLoad = false;
		for (String s : keys) {
			if (!loadedVoices.containsKey(s)) {
				loader.load(s);
				startLoad = true;
			}
		}
		if (!startLoad) {
			playWait();
		}
	}

	/**
	 * Same flow as play, but for one key; the single key and a key list never wait together.
	 */
	private void speakSingleKey(String key) {
		waitPlaySingleKey = key;
		waitPlayKeys = null;
		if (!loadedVoices.containsKey(key)) {
			loader.load(key);
		} else {
			playWait();
		}
	}

	@Override
	public void speak(String words) {
		if (!enable) {
			return;
		}

		YDLog.logInfo("VoicePlayer", "speak words:" + words);

		checkVoiceType();

		// Every branch ends in speakSingleKey. The named branches pass their own spelling, so a
		// case-insensitive match plays under the canonical key: "GPSLOST" plays "gpsLost". The
		// hiking keys and any other text are passed through as given.
		if (words.equalsIgnoreCase("chufa")) {
			speakSingleKey("chufa");
		} else if (words.equalsIgnoreCase("kaishipaobu")) {
			speakSingleKey("kaishipaobu");
		} else if (words.equalsIgnoreCase("yundongyizanting")) {
			speakSingleKey("yundongyizanting");
		} else if (words.equalsIgnoreCase("yundongyihuifu")) {
			speakSingleKey("yundongyihuifu");
		} else if (words.equalsIgnoreCase("like")) {
			speakSingleKey("like");
		} else if (words.equalsIgnoreCase("paobujieshu")) {
			speakSingleKey("paobujieshu");
		} else if (words.equalsIgnoreCase("welcomeToTalsaro")) {
			speakSingleKey("welcomeToTalsaro");
		} else if (words.equalsIgnoreCase("needMinus")) {
			speakSingleKey("needMinus");
		} else if (words.equalsIgnoreCase("neddPlus")) {
			speakSingleKey("neddPlus");
		} else if (words.equalsIgnoreCase("doneTarget")) {
			speakSingleKey("doneTarget");
		} else if (words.equalsIgnoreCase("gpsGood")) {
			speakSingleKey("gpsGood");
		} else if (words.equalsIgnoreCase("gpsLost")) {
			speakSingleKey("gpsLost");
		} else if (words.equalsIgnoreCase("zuihou1fenzhong")) {
			speakSingleKey("zuihou1fenzhong");
		} else if (words.equalsIgnoreCase("haisheng30miao")) {
			speakSingleKey("haisheng30miao");
		} else if (words.equalsIgnoreCase("haisheng10miao")) {
			speakSingleKey("haisheng10miao");
		} else if (words.equalsIgnoreCase("zuihou100mi")) {
			speakSingleKey("zuihou100mi");
		} else if (words.equalsIgnoreCase("haisheng50mi")) {
			speakSingleKey("haisheng50mi");
		} else if (words.equalsIgnoreCase("haisheng10mi")) {
			speakSingleKey("haisheng10mi");
		} else if (words.equalsIgnoreCase("yaoyiyao")) {
			speakSingleKey("yaoyiyao");
		} else if (words.equalsIgnoreCase("yaoyiyao_yejian")) {
			speakSingleKey("yaoyiyao_yejian");
		} else if (words.equalsIgnoreCase("on_kaichangbai")) {
			speakSingleKey("on_kaichangbai");
		} else if (words.equalsIgnoreCase("off_kaichangbai")) {
			speakSingleKey("off_kaichangbai");
		} else if (words.equalsIgnoreCase("xiaoyuemeifaheniliaotian")) {
			speakSingleKey("xiaoyuemeifaheniliaotian");
		} else if (words.equalsIgnoreCase("xiaoyuetingbujian")) {
			speakSingleKey("xiaoyuetingbujian");
		}else if("hiking/chufa".equalsIgnoreCase(words)){
			speakSingleKey(words);
		}else if("hiking/kaishitubu".equalsIgnoreCase(words)){
			speakSingleKey(words);
		}else if("hiking/tubujiesu".equalsIgnoreCase(words)){
			speakSingleKey(words);
		}else if("hiking/yundongyizanting".equalsIgnoreCase(words)){
			speakSingleKey(words);
		}else if("hiking/yundongyihuifu".equalsIgnoreCase(words)){
			speakSingleKey(words);
		}else if("hiking/niyijing".equalsIgnoreCase(words)){
			speakSingleKey(words);
		}else if("hiking/tubu".equalsIgnoreCase(words)){
			speakSingleKey(words);
		}else if("hiking/fenzhong".equalsIgnoreCase(words)){
			speakSingleKey(words);
		}else if("hiking/fen".equalsIgnoreCase(words)){
			speakSingleKey(words);
		}else if("hiking/miao".equalsIgnoreCase(words)){
			speakSingleKey(words);
		} else {
			speakSingleKey(words);
		}
	}

	@Override
	public void speakAim(float distance, long time, RunSetAim runSetAim) {
		if (!enable) {
			return;
		}

		checkVoiceType();

		int hour = 0, min = 0, sec = 0;
		int leftTime = 0;
		List<String> keys = new ArrayList<>();
		keys.add("dingdong");
		keys.add("nihaicha");
		// Only "distance" and "time" targets add a remainder; any other type speaks just the
		// opening and closing keys.
		if ("distance".equals(runSetAim.setType)) {
			// The remaining amount is the target minus what has been covered, spoken before the
			// gongli key.
			float leftDistance = (float) (runSetAim.setDistance - distance);
			speakNumber(leftDistance, keys);
			keys.add("gongli");
		} else if ("time".equals(runSetAim.setType)) {
			long aimTime = runSetAim.setCostTime;
			leftTime = (int) (aimTime - time);
			// The remainder is split as seconds, and each part is spoken only if it is non-zero.
			// So 3725 gives 1 xiaoshi, 2 fenzhong, 5 miao, and 120 gives only 2 fenzhong. A
			// reached or passed target speaks no time.
			if (leftTime > 0) {
				hour = leftTime / (60 * 60);
				min = leftTime % (60 * 60) / 60;
				sec = leftTime % 60;

				if (hour > 0) {
					speakNumber(hour, keys);
					keys.add("xiaoshi");
				}

				if (min > 0) {
					speakNumber(min, keys);
					keys.add("fenzhong");
				}

				if (sec > 0) {
					speakNumber(sec, keys);
					keys.add("miao");
				}
			}
		}
		keys.add("jiuwanchengmubiao");
		play(keys);
	}

	@Override
	public void speakBreakDistance(int type, int maxdistance) {
		if (!enable) {
			return;
		}

		checkVoiceType();

		List<String> keys = new ArrayList<>();
		keys.add("niyijing");
		keys.add("dapoleziji");
		// Type 3 picks qixing; every other type uses paobu.
		if (type == 3) {
			keys.add("qixing");
		} else {
			keys.add("paobu");
		}
		keys.add("licheng");
		keys.add("dejilu");
		keys.add("yuanjiluwei");
		// maxdistance is divided by 1000, so 12345 is spoken as 12.34, because speakNumber keeps
		// only two decimals.
		float leftDistance = maxdistance / 1000f;
		speakNumber(leftDistance, keys);
		keys.add("gongli");
		play(keys);
	}

	@Override
	public void speakBreakTime(int type, int maxtime) {
		// Whole minutes, used only to choose between the hour form and the minute form below.
		int maxTemp = maxtime / 60;
		if (!enable) {
			return;
		}

		checkVoiceType();

		List<String> keys = new ArrayList<>();
        // Type 6 uses the hiking/ keys and its own record phrase; every other type uses the plain
        // keys.
        if (type==6){
            keys.add("hiking/niyijing");
            keys.add("hiking/dapoleziji");
            keys.add("hiking/tubu");
            keys.add("hiking/zuichangtubushijiandejilu");
            keys.add("hiking/yuanjiluwei");


            // From 60 minutes on, hours, minutes and seconds are all spoken even when zero, so
            // 3600 gives 1, 0 and 0 with their units. Below that, 125 gives 2 fen and 5 miao.
            if (maxTemp >= 60) {
                int hour = maxtime / (60 * 60);
                int min = maxtime % (60 * 60) / 60;
                int sec = maxtime % 60;

                speakNumber(hour, keys);
                keys.add("hiking/xiaoshi");


                speakNumber(min, keys);
                keys.add("hiking/fen");

                speakNumber(sec, keys);
                keys.add("hiking/miao");
            } else {
                speakNumber(maxTemp, keys);
                keys.add("hiking/fen");

                speakNumber(maxtime % 60, keys);
                keys.add("hiking/miao");
            }

        }else {
            keys.add("niyijing");
            keys.add("dapoleziji");
            if (type == 3) {
                keys.add("qixing");
            } else {
                keys.add("paobu");
            }

            keys.add("shijian");
            keys.add("dejilu");
            keys.add("yuanjiluwei");

            if (maxTemp >= 60) {
                int hour = maxtime / (60 * 60);
                int min = maxtime % (60 * 60) / 60;
                int sec = maxtime % 60;

                speakNumber(hour, keys);
                keys.add("xiaoshi");

                speakNumber(min, keys);
                keys.add("fen");

                speakNumber(sec, keys);
                keys.add("miao");
            } else {
                speakNumber(maxTemp, keys);
                keys.add("fen");

                speakNumber(maxtime % 60, keys);
                keys.add("miao");
            }

        }

		play(keys);
	}

	@Override
	public void speakHaveRunTime(long time) {
		if (!enable) {
			return;
		}

		checkVoiceType();

		// time is split as seconds, and only non-zero parts are spoken. So 45 gives just 45 miao,
		// and 0 speaks no time at all.
		int hour = (int) (time / (60 * 60));
		int min = (int) (time % (60 * 60) / 60);
		int sec = (int) (time % 60);
		List<String> keys = new ArrayList<>();
		keys.add("dingdong");
		keys.add("niyijing");
		keys.add("paobu");
		if (hour > 0) {
			speakNumber(hour, keys);
			keys.add("xiaoshi");
		}

		if (min > 0) {
			speakNumber(min, keys);
			keys.add("fenzhong");
		}

		if (sec > 0) {
			speakNumber(sec, keys);
			keys.add("miao");
		}
		play(keys);
	}

	@Override
	public void speakOtherFile(String path) {
		// A path is played as a single key through the same lookup that speak uses.
		speak(path);

	}

	@Override
	public void speakShakeRun(int type, float distance, long time) {
		if (!enable) {
			return;
		}

		checkVoiceType();

		// distance is divided by 1000 and is always spoken, even when zero, while the time parts
		// appear only when non-zero.
		float leftDistance = distance / 1000;
		int hour = (int) (time / (60 * 60));
		int min = (int) (time % (60 * 60) / 60);
		int sec = (int) (time % 60);
		List<String> keys = new ArrayList<>();
		keys.add("dingdong");
		keys.add("niyijing");
		if (type == 3) {
			keys.add("qixing");
		} else if (type==6){
            keys.add("hiking/tubu");
        }else {
			keys.add("paobu");
		}

		speakNumber(leftDistance, keys);
		keys.add("gongli");

		keys.add("yongshi");

		if (hour > 0) {
			speakNumber(hour, keys);
			keys.add("xiaoshi");
		}

		if (min > 0) {
			speakNumber(min, keys);
			keys.add("fenzhong");
		}

		if (sec > 0) {
			speakNumber(sec, keys);
			keys.add("miao");
		}
		play(keys);
	}

	@Override
	public void speakFinishRunValid(int type, float distance, long time) {
		if (!enable) {
			return;
		}

		checkVoiceType();

		// Speed is distance over time times 3.6. tmpTime is time per divided distance, capped at
		// 3600 so the split gives at most 60 minutes: for example, 5000 and 1500 give 300, that is
		// 5 and 0.
		float speed = (float) ((distance * 1f / time) * 3.6);
		float leftDistance = distance / 1000;

		int hour = (int) (time / (60 * 60));
		int min = (int) (time % (60 * 60) / 60);

		long tmpTime = (long) (time / leftDistance);
		if (tmpTime > 3600) {
			tmpTime = 3600;
		}
		int runmin = (int) (tmpTime / 60);
		int runsec = (int) (tmpTime % 60);

		// An hour or more goes to speakHour; anything less goes to speakMinute.
		if (hour > 0) {
			speakHour(type, leftDistance, runmin, runsec, speed, hour, min);
		} else {
			speakMinute(type, leftDistance, runmin, runsec, speed, min);
		}
	}

	/**
	 * 大于1小时的语音播报
	 */
	private void speakHour(int type, float distance, int tmpMin, int tmpSec, float speed, int hour, int min) {

		if (!enable) {
			return;
		}

		List<String> keys = new ArrayList<>();
		// Types 0 and 1 share the first closing key, type 6 uses the hiking one, and any other
		// type uses the last.
		if (type == 1 || type==0) {
			keys.add("paobujieshu");
		} else if (type==6){
            keys.add("hiking/tubujiesu");
        }else {
			keys.add("qixingjieshu");
		}

		keys.add("zonglicheng");
		speakNumber(distance, keys);
		keys.add("gongli");

		// For any type but 1, a closing key is added when the MaiDong status in Configs is on. It
		// is the shop key if the manager's search result is positive, otherwise the normal one.
		if (type != 1) {
			if (Configs.getInstance().getSportMaiDongStatus()) {
				if (BusinessMaiDongManager.getInstance().getSearchResult() > 0) {
					keys.add("md_run_end_go_shop");
				} else {
					keys.add("md_run_end_normal");
				}
			}
		}

		play(keys);
	}

	/**
	 * 小于一个小时的语音播报
	 */
	private void speakMinute(int type, float distance, int tmpMin, int tmpSec, float speed, int min) {
		if (!enable) {
			return;
		}

		// The key order matches speakHour exactly, so a change to the wording belongs in both
		// methods.
		List<String> keys = new ArrayList<>();
		if (type == 1 || type==0) {
			keys.add("paobujieshu");
		} else if (type==6){
            keys.add("hiking/tubujiesu");
        } else {
			keys.add("qixingjieshu");
		}

		keys.add("zonglicheng");
		speakNumber(distance, keys);
		keys.add("gongli");

		if (type != 1) {
			if (Configs.getInstance().getSportMaiDongStatus()) {
				if (BusinessMaiDongManager.getInstance().getSearchResult() > 0) {
					keys.add("md_run_end_go_shop");
				} else {
					keys.add("md_run_end_normal");
				}
			}
		}

		play(keys);
	}

	@Override
	public void speakCurrentRunSpeed(long currentRunSpeed) {

		if (!enable) {
			return;
		}

		checkVoiceType();

		// The value is split as seconds, and the checks use >= 0, so zero minutes and zero seconds
		// are still spoken: 300 gives 5 fenzhong 0 miao.
		int min = (int) (currentRunSpeed / 60);
		int sec = (int) (currentRunSpeed % 60);
		List<String> keys = new ArrayList<>();
		keys.add("dingdong");
		keys.add("currentpeisu");
		if (min >= 0) {
			speakNumber(min, keys);
			keys.add("fenzhong");
		}

		if (sec >= 0) {
			speakNumber(sec, keys);
			keys.add("miao");
		}
		play(keys);
	}

	@Override
	public void speakAverRunSpeedTillNow(long averRunSpeedTillNow) {
		if (!enable) {
			return;
		}

		checkVoiceType();

		// Same split as speakCurrentRunSpeed, with zero parts included.
		int min = (int) (averRunSpeedTillNow / 60);
		int sec = (int) (averRunSpeedTillNow % 60);
		List<String> keys = new ArrayList<>();
		keys.add("dingdong");
		keys.add("averagepeisu");
		if (min >= 0) {
			speakNumber(min, keys);
			keys.add("fenzhong");
		}

		if (sec >= 0) {
			speakNumber(sec, keys);
			keys.add("miao");
		}
		play(keys);
	}

	@Override
	public void setEnable(boolean b) {
		this.enable = b;

	}

	@Override
	public void release() {
		// After this the map is empty, so each key has to be loaded again before it can play.
		soundPool.release();
		loadedVoices.clear();

		audioManager.unloadSoundEffects();
	}

	@Override
	public void onVoiceLoaded(int voiceId, String key) {
		// Every load reports here; playWait starts playback only on the callback that completes
		// the pending set.
		loadedVoices.put(key, voiceId);
		playWait();
	}

	@Override
	public void speakTimerNumber(float num) {

		if (!enable) {
			return;
		}

		checkVoiceType();

		List<String> keys = new ArrayList<>();
		// Speaks only the number keys, with no unit or lead-in.
		speakNumber(num, keys);
		play(keys);
	}

	@Override
	public void speakAvgKm(int distance, int usedMinute, int usedSecond, int usedTime) {
		YDLog.logInfo("VoicePlayer", "enable:" + enable + " ," + distance + usedMinute + usedSecond + usedTime + " voiceType:" + voiceType);
		if (!enable) {
			return;
		}

		checkVoiceType();

		List<String> keys = new ArrayList<>();
		// Voice type 11 uses whole integers as single keys, so 12 gives the key "12", and it uses
		// its own phrase keys. Other types go through speakNumber.
		if (voiceType == 11) {
			keys.add("dingdong");
			keys.add("youhaverun");
			keys.add(Integer.toString(distance));
		} else {
			speakNumber(distance, keys);
		}
		keys.add("gongli");
		if (voiceType == 11) {
			keys.add("zuijinyigongli");
			keys.add(Integer.toString(usedMinute));
		} else {
			keys.add("zuihouyigongli");
			keys.add("haoshi");
			speakNumber(usedMinute, keys);
		}
		keys.add("fenzhong");
		if (voiceType == 11) {
			keys.add(Integer.toString(usedSecond));
		} else {
			speakNumber(usedSecond, keys);
		}

		keys.add("miao");
		keys.add("zongyongshi");
		// usedTime is treated as minutes here. Values of 60 or more are read as whole hours plus
		// remaining minutes, for example 90 gives 1 hour and 30 minutes.
		if (usedTime >= 60) {
			int minute = usedTime / 60;
			speakNumber(minute, keys);
			keys.add("xiaoshi");
			speakNumber(usedTime % 60, keys);
		} else {
			speakNumber(usedTime, keys);
		}
		keys.add("fenzhong");

		play(keys);
	}

	@Override
	public void speakAvgKmByDistance(int kindId, int type, int distance, int usedMinute, int usedSecond, int usedTime) {
		YDLog.logInfo("VoicePlayer", "enable:" + enable + " ," + distance + usedMinute + usedSecond + usedTime + " voiceType:" + voiceType);
		if (!enable) {
			return;
		}

		checkVoiceType();

		List<String> keys = new ArrayList<>();
		keys.add("dingdong");

		keys.add("niyijing");
		if (kindId == 3) {
			keys.add("qixing");
		} else if (kindId==6){
            keys.add("hiking/tubu");
        }else {
			keys.add("paobu");
		}
		// Type 1 speaks half the distance, so 3 gives 1.5, spoken with two decimals.
		if(type==1){
			speakNumber(distance*0.5f, keys);
		}else if (!TextUtils.isEmpty(Configs.getInstance().getVoiceBroValue())){
			String avgBro=Configs.getInstance().getVoiceBroValue();
			avgBro=avgBro.substring(0,avgBro.length()-2);
			speakNumber((int)Float.parseFloat(avgBro)*distance, keys);
		}else {
			speakNumber(distance, keys);
		}

		keys.add("gongli");
		keys.add("yongshi");
		// usedTime is in seconds here. From 3600 on it is spoken as hours, minutes and seconds
		// even when zero, so 3725 gives 1 xiaoshi 2 fen 5 miao. Below that it is minutes and
		// seconds, so 125 gives 2 fen 5 miao.
		if (usedTime / 60 >= 60) {
			speakNumber(usedTime / 3600, keys);
			keys.add("xiaoshi");
			speakNumber((usedTime % 3600) / 60, keys);
			keys.add("fen");
			speakNumber((usedTime % 3600) % 60, keys);
			keys.add("miao");
		} else {
			speakNumber(usedTime / 60, keys);
			keys.add("fen");
			speakNumber((usedTime % 60), keys);
			keys.add("miao");
		}

		// Type 0 adds zuijinyigongli and any other type adds zuijin500mi before the split time;
		// usedMinute and usedSecond are spoken even when zero.
		if (type == 0) {
			keys.add("zuijinyigongli");
		}else {
			keys.add("zuijin500mi");
		}
		keys.add("yongshi");
		speakNumber(usedMinute, keys);
		keys.add("fen");
		speakNumber(usedSecond, keys);
		keys.add("miao");

		play(keys);
		YDLog.logInfo("RejoiceLocation", "speakAvgKmByDistance,enable:" + enable + " ," + distance + usedMinute + usedSecond + usedTime + " voiceType:" + voiceType);
	}

	@Override
	public void speakAvgKmByTime(int kindId, int type, float distance, int usedMinute, int usedSecond, int usedTime) {
		YDLog.logInfo("VoicePlayer", "enable:" + enable + " ," + distance + usedMinute + usedSecond + usedTime + " voiceType:" + voiceType);
		if (!enable) {
			return;
		}

		checkVoiceType();

		List<String> keys = new ArrayList<>();
		keys.add("dingdong");
		keys.add("niyijing");
		if (kindId == 3) {
			keys.add("qixing");
		} else if (kindId == 6) {
			keys.add("hiking/tubu");
		} else {
			keys.add("paobu");
		}

		speakNumber(distance, keys);

		keys.add("gongli");
		keys.add("yongshi");

		// usedTime is in minutes here. From 60 on it gives hours, plus the remaining minutes only
		// if non-zero, so 90 gives 1 xiaoshi 30 fenzhong and 120 gives 2 xiaoshi. Below 60 it is
		// minutes alone.
		if (usedTime >=60) {
			speakNumber(usedTime / 60, keys);
			keys.add("xiaoshi");
			if ((usedTime % 60) > 0) {
				speakNumber(usedTime % 60, keys);
				keys.add("fenzhong");
			}
		} else {
			speakNumber(usedTime, keys);
			keys.add("fenzhong");
		}
		play(keys);
		YDLog.logInfo("RejoiceLocation", "speakAvgKmByTime,enable:" + enable + " ," + distance + usedMinute + usedSecond + usedTime + " voiceType:" + voiceType);
	}

	@Override
	public void speakHikingTimerNumber(float num) {
		if (!enable) {
			return;
		}

		checkVoiceType();

		List<String> keys = new ArrayList<>();
		speakNumber(num, keys);
		play(keys);
	}

	@Override
	public void setOnceFinishCallBack(OncePlayFinishedCallBack onceFinishCallBack) {
		// Replaces any earlier callback; the callback fires at most once, after the next task
		// ends.
		this.onceFinishCallBack = onceFinishCallBack;
	}

	/**
	 * Plays a caller-built key list as it is. Unlike the other speak methods it skips
	 * checkVoiceType, and an empty list is ignored.
	 */
	public void speakFitnessPlan(List<String> words) {

		if (!enable) {
			return;
		}

		if (words.size() == 0) {
			return;
		}

		play(words);
	}
}
