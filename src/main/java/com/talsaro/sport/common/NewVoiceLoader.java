/*
 * Loads voice clips into a shared SoundPool one key at a time and gives callers an estimated
 * playback gap for each key. load either starts doLoad at once or, while a load is in flight,
 * queues the key. doLoad opens the key as an asset under voice/woman, or else as a file path, and
 * records which sound ID belongs to which key. The pool's onLoadComplete callback then reports
 * success to the listener or retries the key, and loadComplete resets the shared state and starts
 * the next queued key. getVoicePlayTime reads a duration table filled at construction and extended
 * by doLoad for file-path keys.
 */
package com.talsaro.sport.common;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.util.Log;
import android.util.SparseArray;

import com.talsaro.common.error.ErrorLog;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Registers itself as the pool's load listener, so each load result drives the next load.
 * loadingKey, waitKeys, loadingKeys and retryCount are shared between load, doLoad, onLoadComplete
 * and loadComplete.
 */
public class NewVoiceLoader extends IVoiceLoader implements SoundPool.OnLoadCompleteListener {

    /**
     * Milliseconds per voice key. It is filled by prepareChineseTimeMap, extended by doLoad with
     * estimates for file-path keys, and read by getVoicePlayTime.
     */
    private HashMap<String, Integer> voiceDurationMap;
    private SoundPool        soundPool;
    private Context          context;
    private VoiceLoadListener listener;
    /**
     * Failed attempts for the key now loading; loadComplete sets it back to 0 before the next key
     * starts.
     */
    int retryCount = 0;
    /**
     * Key of the load in flight, or null when idle; load queues new keys whenever this is
     * non-null.
     */
    private String loadingKey = null;
    /**
     * Keys waiting for the current load to finish, taken one at a time by loadComplete.
     */
    private LinkedList<String> waitKeys = new LinkedList<>();
    /**
     * Sound ID to key for loads started by doLoad, so a failed callback, which carries only the
     * ID, can find the key to retry.
     */
    private SparseArray<String> loadingKeys = new SparseArray<>();


    public NewVoiceLoader(Context ctx, VoiceLoadListener lsn, SoundPool pool) {
        listener = lsn;
        context = ctx;
        soundPool = pool;
        voiceDurationMap = new HashMap();
        // The table is filled before the listener is set, so durations exist before any load runs.
        prepareChineseTimeMap();
        // SoundPool keeps one load-complete listener, so this replaces any listener set earlier on
        // the same pool.
        soundPool.setOnLoadCompleteListener(this);
    }


    // 两次添加之间预计需要时间(ms)
    @Override
    public int getVoicePlayTime(String voiceKey) {
        // Known keys get their clip length plus a 100 ms gap; for example "1" maps to 420, so the
        // result is 520.
        if (voiceDurationMap.containsKey(voiceKey)) {
            return voiceDurationMap.get(voiceKey) + 100;
        }
        // Unknown keys get only the 100 ms gap.
        return 100;
    }

    private AssetFileDescriptor afdOfKey(String key) {
        try {
            // For key "fitness/paobu" this opens voice/woman/fitness/paobu.mp3 from the app
            // assets.
            return context.getAssets().openFd(voicePathOfKey(key));
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.logException(e);
        }
        // A null result makes doLoad fall back to treating the key as a file path.
        return null;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int soundId, int status) {
        // A status of 0 means the pool loaded the sound.
        if (status == 0) {
            // The key is read before loadComplete, which clears loadingKey and may start the next
            // queued key, setting loadingKey to that key; reading it afterwards would give the
            // listener the wrong key or null.
            String k = loadingKey;
            loadComplete(soundId);
            // The listener is called only after the next queued load, if any, has already been
            // started.
            listener.onVoiceLoaded(soundId, k);
        } else {
            // From 0, the first failure makes the counter 1 and the second makes it 2, and both
            // retry; the third makes it 3 and gives up, so a key gets at most three attempts.
            if (++retryCount < 3) {
                // Reloads the same key by looking up the failed ID; the new load gets a new sound
                // ID from the pool.
                doLoad(loadingKeys.get(soundId));
            } else {
                // After the last failure the listener is not called for this key, but the queue
                // still moves on.
                loadComplete(soundId);
            }
        }
    }

    private void doLoad(String key) {
        // loadingKey is set before anything else, so load calls made during this load are queued.
        loadingKey = key;
        int soundId;
        // Without a pool or ID map the load is dropped and loadingKey cleared; no callback will
        // follow, so queued keys are not started here.
        if (soundPool == null || loadingKeys == null) {
            loadingKey = null;
            return;
        }
        AssetFileDescriptor afd = afdOfKey(key);
        if (afd != null) {
            // Loads the asset's slice of the package by start offset and length, with priority 1.
            soundId = soundPool.load(afd.getFileDescriptor(),
                    afd.getStartOffset(), afd.getLength(), 1);
        } else {
            // No asset was found, so the key itself is used as a file-system path.
            File file = new File(key);
            soundId = soundPool.load(key, 1);
            // Estimates length as one second per 30 KiB, truncated: a 307200-byte file gives 300
            // KiB, then 10 s, then 10000 ms; any file under 30 KiB gives 0.
            long seconds = (file.length() >>> 10) / 30L;
            int timeMs = (int) (seconds * 1000L); //毫秒
            // The estimate is stored under the path key even when the load below is rejected.
            voiceDurationMap.put(key, timeMs);
            if (soundId == 0) {
                // The pool rejected the path at once and will send no callback, so end this load.
                loadComplete(soundId);
                return;
            }
        }
        // Only loads that will report back through onLoadComplete are mapped.
        loadingKeys.put(soundId, key);
    }

    private void loadComplete(int soundId) {
        // Resets the retry count and the busy flag so that the next key starts fresh.
        retryCount = 0;
        loadingKeys.remove(soundId);
        loadingKey = null;
        if (!waitKeys.isEmpty()) {
            // The oldest queued key is started here; if its load is rejected at once, doLoad calls
            // loadComplete again, so rejected keys are passed over in a chain until one is in
            // flight or the queue is empty.
            String key = waitKeys.pollFirst();
            doLoad(key);
        }
    }

    private String voicePathOfKey(String key) {
        // Keys may hold subfolders, so "gpsGood" becomes voice/woman/gpsGood.mp3.
        return "voice/woman/" + key + ".mp3";
    }

    @Override
    public void load(String key) {
        // A non-null loadingKey means a load is in flight, so the new key is queued instead of
        // loaded. addLast adds at the tail and pollFirst takes from the head, so queued keys are
        // served first-in, first-out.
        if (loadingKey != null) {
            waitKeys.addLast(key);
            return;
        }
        // Logs each key that starts loading at once; queued keys are not logged.
        Log.i("james", "load: " + key);
        // The loader is idle here, so the key starts loading at once.
        doLoad(key);
    }

    /**
     * Clip lengths in milliseconds, keyed by the same names load receives; getVoicePlayTime adds
     * 100 ms to each.
     */
    private void prepareChineseTimeMap() {
        voiceDurationMap.put("0", 500);
        voiceDurationMap.put("1", 420);
        voiceDurationMap.put("10", 550);
        voiceDurationMap.put("100", 840);
        voiceDurationMap.put("11", 810);
        voiceDurationMap.put("12", 860);
        voiceDurationMap.put("13", 840);
        voiceDurationMap.put("14", 840);
        voiceDurationMap.put("15", 1020);
        voiceDurationMap.put("16", 910);
        voiceDurationMap.put("17", 860);
        voiceDurationMap.put("18", 910);
        voiceDurationMap.put("19", 1020);
        voiceDurationMap.put("2", 520);
        voiceDurationMap.put("20", 910);
        voiceDurationMap.put("21", 910);
        voiceDurationMap.put("22", 990);
        voiceDurationMap.put("23", 910);
        voiceDurationMap.put("24", 910);
        voiceDurationMap.put("25", 1040);
        voiceDurationMap.put("26", 970);
        voiceDurationMap.put("27", 940);
        voiceDurationMap.put("28", 860);
        voiceDurationMap.put("29", 1020);
        voiceDurationMap.put("3", 470);
        voiceDurationMap.put("30", 970);
        voiceDurationMap.put("31", 990);
        voiceDurationMap.put("32", 1020);
        voiceDurationMap.put("33", 1020);
        voiceDurationMap.put("34", 1020);
        voiceDurationMap.put("35", 1120);
        voiceDurationMap.put("36", 1040);
        voiceDurationMap.put("37", 1040);
        voiceDurationMap.put("38", 990);
        voiceDurationMap.put("39", 1180);
        voiceDurationMap.put("4", 470);
        voiceDurationMap.put("40", 990);
        voiceDurationMap.put("41", 1040);
        voiceDurationMap.put("42", 1040);
        voiceDurationMap.put("43", 1040);
        voiceDurationMap.put("44", 1020);
        voiceDurationMap.put("45", 1100);
        voiceDurationMap.put("46", 1020);
        voiceDurationMap.put("47", 940);
        voiceDurationMap.put("48", 940);
        voiceDurationMap.put("49", 1100);
        voiceDurationMap.put("5", 470);
        voiceDurationMap.put("50", 840);
        voiceDurationMap.put("51", 970);
        voiceDurationMap.put("52", 970);
        voiceDurationMap.put("53", 910);
        voiceDurationMap.put("54", 910);
        voiceDurationMap.put("55", 1020);
        voiceDurationMap.put("56", 970);
        voiceDurationMap.put("57", 970);
        voiceDurationMap.put("58", 1020);
        voiceDurationMap.put("59", 1150);
        voiceDurationMap.put("6", 520);
        voiceDurationMap.put("60", 1020);
        voiceDurationMap.put("61", 940);
        voiceDurationMap.put("62", 1020);
        voiceDurationMap.put("63", 940);
        voiceDurationMap.put("64", 970);
        voiceDurationMap.put("65", 1100);
        voiceDurationMap.put("66", 990);
        voiceDurationMap.put("67", 970);
        voiceDurationMap.put("68", 970);
        voiceDurationMap.put("69", 1040);
        voiceDurationMap.put("7", 470);
        voiceDurationMap.put("70", 990);
        voiceDurationMap.put("71", 990);
        voiceDurationMap.put("72", 1100);
        voiceDurationMap.put("73", 910);
        voiceDurationMap.put("74", 990);
        voiceDurationMap.put("75", 1100);
        voiceDurationMap.put("76", 1040);
        voiceDurationMap.put("77", 970);
        voiceDurationMap.put("78", 1020);
        voiceDurationMap.put("79", 1150);
        voiceDurationMap.put("8", 370);
        voiceDurationMap.put("80", 910);
        voiceDurationMap.put("81", 940);
        voiceDurationMap.put("82", 630);
        voiceDurationMap.put("83", 970);
        voiceDurationMap.put("84", 1020);
        voiceDurationMap.put("85", 1100);
        voiceDurationMap.put("86", 1070);
        voiceDurationMap.put("87", 1020);
        voiceDurationMap.put("88", 970);
        voiceDurationMap.put("89", 1040);
        voiceDurationMap.put("9", 600);
        voiceDurationMap.put("90", 910);
        voiceDurationMap.put("91", 1020);
        voiceDurationMap.put("92", 1040);
        voiceDurationMap.put("93", 840);
        voiceDurationMap.put("94", 940);
        voiceDurationMap.put("95", 1070);
        voiceDurationMap.put("96", 910);
        voiceDurationMap.put("97", 840);
        voiceDurationMap.put("98", 210);
        voiceDurationMap.put("99", 1100);

        // Word and phrase clips, keyed by the asset file name without the .mp3 ending.
        voiceDurationMap.put("allMarathon", 1590);
        voiceDurationMap.put("avg", 910);
        voiceDurationMap.put("pingjunpeisu", 1490);
        voiceDurationMap.put("pingjunshisu", 1360);
        voiceDurationMap.put("kaishipaobu", 1380);
        voiceDurationMap.put("comeON", 840);
        voiceDurationMap.put("distanceTarget", 730);
        voiceDurationMap.put("doneTarget", 3600);
        voiceDurationMap.put("paobujieshu", 1330);
        voiceDurationMap.put("gpsGood", 1650);
        voiceDurationMap.put("gpsLost", 2040);
        voiceDurationMap.put("gpsWeak", 1700);
        voiceDurationMap.put("halfMarathon", 1460);
        voiceDurationMap.put("haoshi", 940);
        voiceDurationMap.put("xiaoshi", 730);
        voiceDurationMap.put("shisu", 860);
        voiceDurationMap.put("is", 600);
        voiceDurationMap.put("gongli", 710);
        voiceDurationMap.put("zuijinyigongli", 2010);
        voiceDurationMap.put("zuijin500mi", 2010);
        voiceDurationMap.put("like", 3890);
        voiceDurationMap.put("miniMarathon", 1440);
        voiceDurationMap.put("fenzhong", 780);
        voiceDurationMap.put("neddPlus", 1250);
        voiceDurationMap.put("needMinus", 1410);
        voiceDurationMap.put("yundongyizanting", 1310);
        voiceDurationMap.put("dian", 340);
        voiceDurationMap.put("yundongyihuifu", 1230);
        voiceDurationMap.put("fenzhong", 520);
        voiceDurationMap.put("miao", 500);
        voiceDurationMap.put("silentHalfSecond", 550);
        voiceDurationMap.put("speed", 910);
        voiceDurationMap.put("zonglicheng", 940);
        voiceDurationMap.put("zongyongshi", 990);
        voiceDurationMap.put("welcome", 940);
        voiceDurationMap.put("welcomeToTalsaro", 1990);
        voiceDurationMap.put("youhaverun", 1590);
        voiceDurationMap.put("dingdong", 1040);
        voiceDurationMap.put("foundTreasureChest", 4000);
        voiceDurationMap.put("chufa", 900);
        voiceDurationMap.put("niyijing", 1000);
        voiceDurationMap.put("fitness/paobu", 1000);
        voiceDurationMap.put("yongshi", 1000);
        voiceDurationMap.put("kaishiqixing", 1380);
        voiceDurationMap.put("fen", 500);
        voiceDurationMap.put("dapoleziji", 1200);
        voiceDurationMap.put("dejilu", 1100);
        voiceDurationMap.put("yuanjiluwei", 1200);
        voiceDurationMap.put("zuida", 500);
        voiceDurationMap.put("zuichang", 500);
        voiceDurationMap.put("licheng", 500);
        voiceDurationMap.put("shijian", 500);
        voiceDurationMap.put("qixing", 600);
        voiceDurationMap.put("paobu", 600);
        voiceDurationMap.put("qixingjieshu", 1000);

        // Clips with longer, round-number durations.
        voiceDurationMap.put("zuihou100mi", 10000);
        voiceDurationMap.put("haisheng50mi", 7000);
        voiceDurationMap.put("haisheng10mi", 2000);
        voiceDurationMap.put("zuihou1fenzhong", 10000);
        voiceDurationMap.put("haisheng30miao", 6000);
        voiceDurationMap.put("haisheng10miao", 3000);
        voiceDurationMap.put("yaoyiyao", 5000);
        voiceDurationMap.put("yaoyiyao_yejian", 5000);
        voiceDurationMap.put("currentpeisu", 2000);
        voiceDurationMap.put("averagepeisu", 3000);
        voiceDurationMap.put("nihaicha", 1000);
        voiceDurationMap.put("jiuwanchengmubiao", 1000);
        voiceDurationMap.put("off_kaichangbai", 3000);
        voiceDurationMap.put("on_kaichangbai", 1500);
        voiceDurationMap.put("xiaoyuemeifaheniliaotian", 3000);
        voiceDurationMap.put("xiaoyuetingbujian", 3000);


        //健身
        voiceDurationMap.put("fitness/baochihuxiyunchen", 1700);
        // Keys with a fitness/ prefix resolve to files in the fitness subfolder, through
        // voicePathOfKey.
        voiceDurationMap.put("fitness/buxing", 900);
        voiceDurationMap.put("fitness/dian", 200);
        voiceDurationMap.put("fitness/duanlianjijiangkaishi", 2000);
        voiceDurationMap.put("fitness/duanlianyikaishi", 1500);
        voiceDurationMap.put("fitness/duanlianyizanting", 1600);
        voiceDurationMap.put("fitness/fen", 350);
        voiceDurationMap.put("fitness/fenzhong", 450);
        voiceDurationMap.put("fitness/GO", 150);
        voiceDurationMap.put("fitness/gongli", 450);
        voiceDurationMap.put("fitness/gongxinniwanchenglebeiciduanlianjihua", 3000);
        voiceDurationMap.put("fitness/GPSxinhaodiushi", 1700);
        voiceDurationMap.put("fitness/GPSxinhaonuo", 1500);
        voiceDurationMap.put("fitness/GPSxinhaoqiang", 1500);
        voiceDurationMap.put("fitness/haisheng", 500);
        voiceDurationMap.put("fitness/huanheyundong", 1000);
        voiceDurationMap.put("fitness/jiayou", 500);
        voiceDurationMap.put("fitness/jijiangkaishi", 1000);
        voiceDurationMap.put("fitness/jinruxiayixiangduanlian", 1600);
        voiceDurationMap.put("fitness/kaishi", 550);
        voiceDurationMap.put("fitness/keyishidangtigaopeisu", 1600);
        voiceDurationMap.put("fitness/kuaipao", 500);
        voiceDurationMap.put("fitness/manmandepao", 800);
        voiceDurationMap.put("fitness/manpao", 550);
        voiceDurationMap.put("fitness/miao", 250);
        voiceDurationMap.put("fitness/ninyijingpaole", 1000);
        voiceDurationMap.put("fitness/paobu", 550);
        voiceDurationMap.put("fitness/peisubaochizai", 1300);
        voiceDurationMap.put("fitness/pingjunpeisu", 1000);
        voiceDurationMap.put("fitness/qingbaochiguidingdepeisu", 2000);
        voiceDurationMap.put("fitness/qingbuyaozuoxiaxiuxi", 1800);
        voiceDurationMap.put("fitness/qingyizuikuaidepeisujingxingpaobu", 2500);
        voiceDurationMap.put("fitness/reshenyundong", 1000);
        voiceDurationMap.put("fitness/rusuanmenkanpao", 1200);
        voiceDurationMap.put("fitness/wancheng", 550);
        voiceDurationMap.put("fitness/xiaoshi", 550);
        voiceDurationMap.put("fitness/xiuxi", 550);
        voiceDurationMap.put("fitness/xuyaojiansu", 1000);
        voiceDurationMap.put("fitness/xuyaojiasu", 1000);
        voiceDurationMap.put("fitness/zhi", 300);
        voiceDurationMap.put("fitness/zhijian", 1000);


        //登山
        voiceDurationMap.put("hiking/chufa",        900);
        // Keys with a hiking/ prefix resolve to the hiking subfolder.
        voiceDurationMap.put("hiking/yundongyizanting",        1310);
        voiceDurationMap.put("hiking/yundongyihuifu",        1230);
        voiceDurationMap.put("hiking/tubu",        600);
        voiceDurationMap.put("hiking/tubujiesu",        1330);
        voiceDurationMap.put("hiking/kaishitubu",        1380);
        //ai陪跑
        voiceDurationMap.put("aicoach/congra_finish",        3000);
        // Keys with an aicoach/ prefix resolve to the aicoach subfolder.
        voiceDurationMap.put("aicoach/time",        1000);
        voiceDurationMap.put("aicoach/pbzc_train",        2000);
        voiceDurationMap.put("aicoach/fwc_train",        2000);
        voiceDurationMap.put("aicoach/this_score",        1000);
        voiceDurationMap.put("aicoach/ge",        1000);
        voiceDurationMap.put("aicoach/to_share",        1000);
        voiceDurationMap.put("aicoach/point",        1000);
        voiceDurationMap.put("aicoach/cal",        1000);
        voiceDurationMap.put("aicoach/big_cal",        1000);
    }

}
