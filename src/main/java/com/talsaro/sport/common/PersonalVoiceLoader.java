/*
 * Loads the clips of one voice pack into a shared SoundPool one at a time, reports each finished
 * clip to a listener, and tells how long a clip plays. load starts a load when none is in flight
 * and otherwise queues the key. The SoundPool completion callback then does one of three things:
 * it reports a success, retries a failure up to three attempts, or gives the key up. After a
 * success or a give-up it starts the next queued key. loadingKey marks the single load in flight,
 * waitKeys holds the backlog in arrival order, and loadingKeys maps SoundPool ids back to keys for
 * retries.
 */
package com.talsaro.sport.common;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseArray;

import com.talsaro.common.error.ErrorLog;
import com.talsaro.sport.controller.PathMgr;
import com.talsaro.yuebase.imodule.ModuleHub;

import java.util.HashMap;
import java.util.LinkedList;

public class PersonalVoiceLoader extends IVoiceLoader implements SoundPool.OnLoadCompleteListener {
    private Context context;
    private SoundPool soundPool;
    private HashMap<String, Integer> voiceDurationMap;
    private IVoiceLoader.VoiceLoadListener listener;
    /**
     * Counts failures of the key in flight; loadComplete resets it, so each key starts from zero.
     */
    int retryCount = 0;
    private String loadingKey = null;
    private LinkedList<String> waitKeys = new LinkedList<>();
    private SparseArray<String> loadingKeys = new SparseArray<>();
    private int curVoiceId;

    public PersonalVoiceLoader(Context context, IVoiceLoader.VoiceLoadListener home, SoundPool soundPool, int id) {
        this.listener = home;
        this.context = context;
        this.soundPool = soundPool;
        this.curVoiceId = id;
        this.voiceDurationMap = new HashMap<>();
        // The voice id is stored before this call because the method looks up durations by
        // curVoiceId.
        this.prepareChineseTimeMap();
        // SoundPool keeps one load-complete listener, so this replaces any listener already set on
        // the shared pool.
        soundPool.setOnLoadCompleteListener(this);
    }

    private void doLoad(String key) {
        loadingKey = key;
        if (soundPool != null && loadingKeys != null) {
            Integer soundId = soundPool.load(voicePathOfKey(key), 1);
            // An id of 0 is handled at once instead of waiting for onLoadComplete: the key is
            // dropped without a listener call and the next queued key is loaded.
            if (soundId == 0) {
                loadComplete(soundId);
                return;
            }
            loadingKeys.put(soundId, key);
        } else {
            // With no pool, the in-flight marker is cleared so later load calls are not queued
            // behind a load that never started.
            loadingKey = null;
        }
    }

    /**
     * Ends the current key, whether it succeeded or was abandoned, then starts the oldest queued
     * key, which sets loadingKey again.
     */
    private void loadComplete(int soundId) {
        retryCount = 0;
        loadingKeys.remove(soundId);
        loadingKey = null;
        if (!waitKeys.isEmpty()){
            doLoad(waitKeys.pollFirst());
        }
    }

    private void prepareChineseTimeMap() {
        try {
            if (ModuleHub.moduleSport() != null) {
                // Module-provided durations come first; the fixed entries below overwrite any same
                // key from it.
                voiceDurationMap = ModuleHub.moduleSport().getVoiceTypeInfo(curVoiceId);
            } else {
                voiceDurationMap = new HashMap<>();
            }
            // 如果某段音频时长需要手工添加，在这里添加
            voiceDurationMap.put("comeON", 840);
            voiceDurationMap.put("distanceTarget", 730);//730
            voiceDurationMap.put("doneTarget", 3600);//3600
            voiceDurationMap.put("gpsGood", 1650);//1650
            voiceDurationMap.put("gpsLost", 2040);//2040
            voiceDurationMap.put("gpsWeak", 1700);//1700
            voiceDurationMap.put("halfMarathon", 1460);//1460
            voiceDurationMap.put("is", 600);//600
            voiceDurationMap.put("like", 3890);//3890
            voiceDurationMap.put("miniMarathon", 1440);//1440
            voiceDurationMap.put("neddPlus", 1250);//1250
            voiceDurationMap.put("needMinus", 1410);//1410
            voiceDurationMap.put("silentHalfSecond", 550);//550
            voiceDurationMap.put("speed", 910);//910
            voiceDurationMap.put("welcome", 940);//940
            voiceDurationMap.put("welcomeToTalsaro", 1990);//1990
            voiceDurationMap.put("youhaverun", 1590);//1590
            voiceDurationMap.put("dingdong", 1040);//1040
            voiceDurationMap.put("foundTreasureChest", 4000);

voiceDurationMap.put("zuihou100mi", 10000);
voiceDurationMap.put("haisheng50mi", 7000);
voiceDurationMap.put("haisheng10mi", 2000);

voiceDurationMap.put("zuihou1fenzhong", 10000);
voiceDurationMap.put("haisheng30miao", 6000);
voiceDurationMap.put("haisheng10miao", 3000);

            voiceDurationMap.put("yaoyiyao", 5000);
            voiceDurationMap.put("yaoyiyao_yejian", 5000);

            voiceDurationMap.put("currentpeisu", 2000);

            voiceDurationMap.put("averagepeisu", 3000);//平均配速

            voiceDurationMap.put("nihaicha", 1000);//你还差……

            voiceDurationMap.put("jiuwanchengmubiao", 1000);//就完成目标了 ！

            voiceDurationMap.put("off_kaichangbai", 3000);
            voiceDurationMap.put("on_kaichangbai", 1500);
            voiceDurationMap.put("xiaoyuemeifaheniliaotian", 3000);
            voiceDurationMap.put("xiaoyuetingbujian", 3000);

            // Keys with a slash name files in a subdirectory, since voicePathOfKey appends the key
            // to the download directory unchanged.
            voiceDurationMap.put("aicoach/congra_finish", 3000);
            voiceDurationMap.put("aicoach/time", 1000);
            voiceDurationMap.put("aicoach/pbzc_train", 2000);
            voiceDurationMap.put("aicoach/fwc_train", 2000);
            voiceDurationMap.put("aicoach/this_score", 1000);
            voiceDurationMap.put("aicoach/ge", 1000);
            voiceDurationMap.put("aicoach/to_share", 1000);
            voiceDurationMap.put("aicoach/point", 1000);
            voiceDurationMap.put("aicoach/cal", 1000);
            voiceDurationMap.put("aicoach/big_cal", 1000);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private String voicePathOfKey(String key) {
        try {
           return PathMgr.personalVoiceDownloadDir(curVoiceId) + key + ".mp3";
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.logException(e);
        }
        // An empty path makes SoundPool fail the load, after which doLoad moves on to the next
        // queued key.
        return "";
    }

    //声音播放时间除100毫秒就是持续几个0.1S
    @Override
    public int getVoicePlayTime(String key) {
        // Adds 100 to the stored duration; e.g. "speed" at 910 returns 1010, and an unknown key
        // returns 100.
        if (voiceDurationMap.containsKey(key)) {
            return voiceDurationMap.get(key) + 100;
        }
        return 100;
    }

    @Override
    public void load(String key) {
        if (loadingKey != null) {
            // addLast() adds at the tail while loadComplete polls from the head, so queued keys
            // are loaded oldest first.
            waitKeys.addLast(key);
        } else {
            doLoad(key);
        }
    }

    @Override
    public void onLoadComplete(android.media.SoundPool soundPool, int soundId, int status) {
        if (status == 0) {
            // The key is read before loadComplete, which clears loadingKey and may already start
            // the next key.
            String loadedKey = loadingKey;
            loadComplete(soundId);
            listener.onVoiceLoaded(soundId, loadedKey);
        } else {
            retryCount++;
            // The third failure brings retryCount to 3, so a key gets three attempts in all before
            // it is abandoned without a listener call.
            if (retryCount < 3) { // load 失败则进行重试
                doLoad(loadingKeys.get(soundId));
            } else { // 已经达到重试次数上限，此文件放弃加载
                loadComplete(soundId);
            }
        }
    }
}
