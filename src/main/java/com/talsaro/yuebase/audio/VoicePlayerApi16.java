/*
 * Turns distances, durations and goal data into ordered lists of audio-clip keys and queues the
 * matching .mp3 files on a BatchAudioPlayer. Each announcement method follows the same steps. It
 * checks the inherited enable flag and calls checkVoiceType to re-read the configured voice. It
 * then appends fixed keys and the number keys built by speakNumber or speakHikingNumber, and hands
 * the list to play. play resolves each key to voiceDirPath + key + ".mp3". The clip folder and the
 * number-spelling scheme both follow the shared voiceType field, so checkVoiceType must run before
 * any number is spelled.
 */
package com.talsaro.yuebase.audio;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.talsaro.common.audio.BatchAudioPlayer;
import com.talsaro.common.audio.OncePlayFinishedCallBack;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.business.BusinessMaiDongManager;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.PathMgr;
import com.talsaro.sport.run.outer.entries.RunSetAim;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class VoicePlayerApi16 extends IVoicePlayer {
    private static final String kTag = "VoicePlayerApi16";

    /**
     * Reads the configured voice type once and derives the clip folder with the same rule
     * checkVoiceType uses later. Type 11 takes the 'woman' subfolder of voiceDir; any other type
     * takes the folder PathMgr returns for that type.
     */
    public VoicePlayerApi16()
    {
        voiceType = Configs.getInstance().getPersonalVoiceType();
        if(voiceType == 11) {
            voiceDirPath = voiceDir().getAbsolutePath() + "/woman/";
            Log.e("VoicePlayer",voiceDirPath);
        } else {
            voiceDirPath = PathMgr.personalVoiceDownloadDir(voiceType);
        }

    }
    /**
     * Receives every queued clip. Field initializers run before the constructor body, so this
     * player exists before any method can use it.
     */
    private BatchAudioPlayer batchAudioPlayer = new BatchAudioPlayer();

    /**
     * Cached voice type. The value 11 selects the bundled 'woman' folder and speakNumberDefault;
     * any other value selects a PathMgr folder and speakNumberPersonal.
     */
    private int voiceType;
    /**
     * Prefix that pathOfKey joins directly to each key, so it has to end with a separator.
     */
    String voiceDirPath;

    /**
     * Re-reads the voice type before each announcement, so a setting changed elsewhere applies
     * from the next call on. The folder is recomputed only when the value differs from the cached
     * one.
     */
    private void checkVoiceType()
    {
        int newVoiceType = Configs.getInstance().getPersonalVoiceType();

        YDLog.logInfo(kTag,"newVoiceType:"+newVoiceType,",voiceType",voiceType);

        if(voiceType != newVoiceType)
        {
            voiceType = newVoiceType;
            if (voiceType == 11) {
                voiceDirPath = voiceDir().getAbsolutePath() + "/woman/";
            } else {
                voiceDirPath = PathMgr.personalVoiceDownloadDir(voiceType);
            }
        }
        YDLog.logInfo(kTag,"play source dir:",voiceDirPath);
    }

    /**
     * Plain concatenation, so keys such as 'hiking/10' resolve into a subfolder, for example
     * .../woman/hiking/10.mp3.
     */
    private String pathOfKey(String key)
    {
        return voiceDirPath + key + ".mp3";
    }

    /**
     * Bundled voice root inside the app's private files directory. Only voice type 11 reads clips
     * from here.
     */
    public static File voiceDir()
    {
        return new File(ShadowApp.context().getFilesDir(), "voice");
    }

    /**
     * Queues keys in list order and does not consult the enable flag. keys.toString() runs before
     * the try, so a null list throws to the caller. A failure while queuing is caught and printed,
     * and the keys after the failing one are not queued.
     */
    @Override
    public void play(List<String> keys) {
        YDLog.logInfo(kTag,"keys:",keys.toString());
        try
        {
            for(String key : keys)
                batchAudioPlayer.addFileToPlay(pathOfKey(key));
        }catch (Throwable e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void release() {
        batchAudioPlayer.release();
    }

    @Override
    public void setOnceFinishCallBack(OncePlayFinishedCallBack callBack) {
        if(null != batchAudioPlayer)
            batchAudioPlayer.setOnceFinishCallBack(callBack);
    }

    /**
     * Plays a single clip by key. The voice is refreshed first so the key resolves against the
     * current folder.
     */
    @Override
    public void speak(String key) {
        if (!enable)
            return;

        YDLog.logInfo(kTag,"speak, key",key);
        checkVoiceType();

        batchAudioPlayer.addFileToPlay(pathOfKey(key));
    }

    /**
     * Speaks what is left to reach the goal, so aim must be non-null. A 'distance' goal spells
     * setDistance minus distance. A 'time' goal splits the remaining seconds and skips zero parts:
     * 3725 left gives 1 'xiaoshi', 2 'fenzhong', 5 'miao'. Any other setType keeps only the
     * opening and closing keys.
     */
    @Override
    public void speakAim(float distance, long second, RunSetAim aim) {
        if (!enable) {
            return;
        }
        checkVoiceType();

        List<String> keys = new ArrayList<String>();
        keys.add("dingdong");
        keys.add("nihaicha");
        if ("distance".equals(aim.setType)) {
            double lastM = aim.setDistance - distance;
            speakNumber((float) lastM, keys);
            keys.add("gongli");
        } else if ("time".equals(aim.setType)) {
            long lastTime = aim.setCostTime - second;
            int lastH = (int) (lastTime / 3600);
            int lastM = (int) ((lastTime % 3600) / 60);
            int lastS = (int) (lastTime % 60);
            if (lastH > 0) {
                speakNumber(lastH, keys);
                keys.add("xiaoshi");
            }
            if (lastM > 0) {
                speakNumber(lastM, keys);
                keys.add("fenzhong");
            }
            if (lastS > 0) {
                speakNumber(lastS, keys);
                keys.add("miao");
            }
        }
        keys.add("jiuwanchengmubiao");
        play(keys);
    }

    @Override
    public void speakHaveRunTime(long second) {
        if (!enable) {
            return;
        }
        checkVoiceType();

        int h = (int) (second / 3600);
        int m = (int) ((second % 3600) / 60);
        int s = (int) (second % 60);
        List<String> keys = new ArrayList<String>();
        keys.add("dingdong");
        keys.add("niyijing");
        keys.add("paobu");
        if (h > 0) {
            speakNumber(h, keys);
            keys.add("xiaoshi");
        }
        if (m > 0) {
            speakNumber(m, keys);
            keys.add("fenzhong");
        }
        if (s > 0) {
            speakNumber(s, keys);
            keys.add("miao");
        }
        play(keys);
    }

    /**
     * kindId selects the activity key: 3 gives 'qixing', 6 gives 'hiking/tubu', anything else
     * 'paobu'. The distance is divided by 1000 before spelling, so 5500 becomes '5', 'dian', '5',
     * '0'.
     */
    @Override
    public void speakBreakDistance(int kindId, int distance) {
        if (!enable) {
            return;
        }
        checkVoiceType();

        List<String> keys = new ArrayList<String>();
        keys.add("niyijing");
        keys.add("dapoleziji");
        if (kindId == 3) {
            keys.add("qixing");
        } else if(kindId == 6) {
            keys.add("hiking/tubu");
        } else {
            keys.add("paobu");
        }
        keys.add("licheng");
        keys.add("dejilu");
        keys.add("yuanjiluwei");
        float km = (float) distance / 1000;
        speakNumber(km, keys);
        keys.add("gongli");
        play(keys);
    }

    /**
     * Unlike speakHaveRunTime, zero parts are spoken here. From 60 minutes up, all three parts
     * appear: 3600 gives 1 'xiaoshi' 0 'fen' 0 'miao'. Below that only minutes and seconds appear:
     * 125 gives 2 'fen' 5 'miao'.
     */
    @Override
    public void speakBreakTime(int kindId, int second) {
        int m = second / 60;
        if (!enable) {
            return;
        }
        checkVoiceType();
        List<String> keys = new ArrayList<String>();
        keys.add("niyijing");
        keys.add("dapoleziji");
        if (kindId == 3) {
            keys.add("qixing");
        } else if(kindId == 6) {
            keys.add("hiking/tubu");
        } else {
            keys.add("paobu");
        }
        keys.add("shijian");
        keys.add("dejilu");
        keys.add("yuanjiluwei");
        if (m >= 60) {
            speakNumber(second/3600, keys);
            keys.add("xiaoshi");
            speakNumber((second%3600)/60, keys);
            keys.add("fen");
            speakNumber(second % 60, keys);
            keys.add("miao");
        } else {
            speakNumber(m, keys);
            keys.add("fen");
            speakNumber(second % 60, keys);
            keys.add("miao");
        }

        play(keys);
    }

    /**
     * Speaks a bare number with no surrounding keys, using the spelling scheme of the current
     * voice.
     */
    @Override
    public void speakTimerNumber(float number) {
        if (!enable) {
            return;
        }
        checkVoiceType();
        ArrayList<String> keys = new ArrayList<String>();
        speakNumber(number, keys);
        play(keys);
    }

    /**
     * Like speakTimerNumber, but the 'hiking/' number clips are used whatever the voice type is.
     */
    @Override
    public void speakHikingTimerNumber(float number) {
        if (!enable) {
            return;
        }
        checkVoiceType();
        ArrayList<String> keys = new ArrayList<String>();
        speakHikingNumber(number, keys);
        play(keys);
    }

    /**
     * Every clip, numbers included, comes from the 'hiking/' subfolder. The last argument is split
     * by 60: the quotient goes before 'hiking/xiaoshi', and a non-zero remainder goes before
     * 'hiking/fenzhong'. So 75 gives 'hiking/1', 'hiking/xiaoshi', 'hiking/10', 'hiking/5',
     * 'hiking/fenzhong', while exactly 60 ends after 'hiking/xiaoshi'.
     */
    public void speakHikingAvgKmByTime(int kindId, float distance, int lastKm_m, int lastKm_s, int second) {
        YDLog.logInfo("VoicePlayer", "enable:", enable, " ,", Float.valueOf(distance), Integer.valueOf(lastKm_m), Integer.valueOf(lastKm_s), Integer.valueOf(second), " voiceType:", voiceType);
        if (!enable) {
            return;
        }
        checkVoiceType();
        List<String> keys = new ArrayList<String>();
        keys.add("dingdong");
        keys.add("hiking/niyijing");

        keys.add("hiking/tubu");


        speakHikingNumber(distance, keys);
        keys.add("hiking/gongli");
        keys.add("hiking/yongshi");
        if (second >= 60) {
            speakHikingNumber(second / 60, keys);
            keys.add("hiking/xiaoshi");
            int fenzhong = second % 60;
            if (fenzhong > 0) {
                speakHikingNumber(fenzhong, keys);
                keys.add("hiking/fenzhong");
            }
        } else {
            speakHikingNumber(second, keys);
            keys.add("hiking/fenzhong");
        }
        play(keys);

        YDLog.logInfo("RejoiceLocation", "speakHikingAvgKmByTime,enable:", enable, " ,", Float.valueOf(distance), Integer.valueOf(lastKm_m), Integer.valueOf(lastKm_s), Integer.valueOf(second), " voiceType:", voiceType);
    }

    /**
     * Reached from speakAvgKmByDistance after that method's enable check; this method has no check
     * of its own. broadcastId 1 speaks half the distance, so 3 becomes 'hiking/1', 'hiking/dian',
     * 'hiking/5', 'hiking/0'.
     */
    public void speakHikingAvgKmByDistance(int kindId, int broadcastId, int distance, int lastKm_m, int lastKm_s, int second) {
        checkVoiceType();
        List<String> keys = new ArrayList<String>();
        keys.add("dingdong");
        keys.add("hiking/niyijing");
        keys.add("hiking/tubu");

        if (broadcastId == 1) {
            speakHikingNumber((float) distance * 0.5f, keys);
        } else {
            String str = Configs.getInstance().getVoiceBroValue();
            if(!TextUtils.isEmpty(str))
            {
                // The stored text loses its last two characters and the rest is parsed. The cast
                // applies to fValue alone, so a parsed 2.5 becomes 2 before multiplying, and
                // distance 3 is spoken as 6. Text shorter than two characters, or text that does
                // not parse, throws out of this method.
                String value = str.substring(0, str.length() - 2);
                float fValue = Float.parseFloat(value);
                speakHikingNumber((int) fValue * distance, keys);
            }else {
                speakHikingNumber(distance, keys);
            }
        }


        keys.add("hiking/gongli");
        keys.add("hiking/yongshi");

        // The format is chosen on whole minutes. From 3600 seconds up, hours, minutes and seconds
        // are spoken with zeros: 3725 gives 1 'hiking/xiaoshi' 2 'hiking/fen' 5 'hiking/miao'.
        // Otherwise minutes and seconds are spoken: 125 gives 2 and 5.
        if (second / 60 >= 60) {
            speakHikingNumber(second / 3600, keys);
            keys.add("hiking/xiaoshi");
            speakHikingNumber((second % 3600) / 60, keys);
            keys.add("hiking/fen");
            speakHikingNumber(second % 60, keys);
            keys.add("hiking/miao");
        } else {
            speakHikingNumber(second / 60, keys);
            Log.i("VoicePlayerApi", "" + second);
            keys.add("hiking/fen");
            speakHikingNumber(second % 60, keys);
            Log.i("VoicePlayerApi", "" + (second % 60));
            keys.add("hiking/miao");
        }
        if (broadcastId == 0) {
            keys.add("hiking/zuijinyigongli");
        } else {
            keys.add("hiking/zuijinwubaimi");
        }

        // The last split follows, lastKm_m before 'hiking/fen' and lastKm_s before 'hiking/miao',
        // and zeros are spoken too.
        keys.add("hiking/yongshi");
        speakHikingNumber(lastKm_m, keys);
        keys.add("hiking/fen");
        speakHikingNumber(lastKm_s, keys);
        keys.add("hiking/miao");
        play(keys);
        YDLog.logInfo("RejoiceLocation", "speakHikingAvgKmByDistance,enable:", enable, " ,", Integer.valueOf(distance), Integer.valueOf(lastKm_m), Integer.valueOf(lastKm_s), Integer.valueOf(second), " voiceType:", voiceType);
    }

    /**
     * kindId 6 goes to speakHikingAvgKmByTime, which repeats the enable check, refreshes the voice
     * and logs by itself. The other kinds build the same sequence with plain keys and speakNumber,
     * choosing 'qixing' for kindId 3 and 'paobu' otherwise.
     */
    @Override
    public void speakAvgKmByTime(int kindId, int broadcastId, float distance, int lastKm_m, int lastKm_s, int second) {
        YDLog.logInfo("VoicePlayer", "enable:", enable, " ,", Float.valueOf(distance), Integer.valueOf(lastKm_m), Integer.valueOf(lastKm_s), Integer.valueOf(second), " voiceType:", voiceType);
        if (!enable) {
            return;
        }
        if (kindId == 6) {
            speakHikingAvgKmByTime(kindId, distance, lastKm_m, lastKm_s, second);
        } else {
            checkVoiceType();
            List<String> keys = new ArrayList<String>();
            keys.add("dingdong");
            keys.add("niyijing");
            if (kindId == 3) {
                keys.add("qixing");
            } else {
                keys.add("paobu");
            }
            speakNumber(distance, keys);
            keys.add("gongli");
            keys.add("yongshi");
            // Uses the same split by 60 as the hiking version. 75 gives 1 'xiaoshi', then 15
            // spelled as '10', '5', then 'fenzhong'. Exactly 60 ends after 'xiaoshi'.
            if (second >= 60) {
                speakNumber(second / 60, keys);
                keys.add("xiaoshi");
                int fenzhong = second % 60;
                if (fenzhong > 0) {
                    speakNumber(fenzhong, keys);
                    keys.add("fenzhong");
                }
            } else {
                speakNumber(second, keys);
                keys.add("fenzhong");
            }
            play(keys);
            YDLog.logInfo("RejoiceLocation", "speakAvgKmByTime,enable:", enable, " ,", Float.valueOf(distance), Integer.valueOf(lastKm_m), Integer.valueOf(lastKm_s), Integer.valueOf(second), " voiceType:", voiceType);
        }
    }


    /**
     * The enable check here covers both branches before kindId 6 goes to
     * speakHikingAvgKmByDistance. The other branch repeats that method's distance scaling and time
     * format with plain keys, so changes to either usually belong in both places. Only the
     * recent-split key is named differently here: 'zuijin500mi'.
     */
    @Override
    public void speakAvgKmByDistance(int kindId, int broadcastId, int distance, int lastKm_m, int lastKm_s, int second) {
        YDLog.logInfo("VoicePlayer", "enable:", enable, " ,", Integer.valueOf(distance), Integer.valueOf(lastKm_m), Integer.valueOf(lastKm_s), Integer.valueOf(second), " voiceType:", voiceType);
        if (!enable) {
            return;
        }

        if (kindId == 6) {
            speakHikingAvgKmByDistance(kindId, broadcastId, distance, lastKm_m, lastKm_s, second);
        } else {
            checkVoiceType();
            List<String> keys = new ArrayList<String>();
            keys.add("dingdong");
            keys.add("niyijing");
            if (kindId == 3) {
                keys.add("qixing");
            } else {
                keys.add("paobu");
            }

            if (broadcastId == 1) {
                speakNumber((float) distance * 0.5f, keys);
            } else {
                // Same configured scaling as the hiking branch: the text minus its last two
                // characters is parsed, truncated to an int and multiplied by distance. Short or
                // unparsable text throws.
                String str = Configs.getInstance().getVoiceBroValue();
                if(!TextUtils.isEmpty(str))
                {
                    String value = str.substring(0, str.length() - 2);
                    float fValue = Float.parseFloat(value);
                    speakNumber((int) fValue * distance, keys);
                }else {
                    speakNumber(distance, keys);
                }
            }

            keys.add("gongli");
            keys.add("yongshi");

            if (second / 60 >= 60) {
                speakNumber(second / 3600, keys);
                keys.add("xiaoshi");
                speakNumber((second % 3600) / 60, keys);
                keys.add("fen");
                speakNumber(second % 60, keys);
                keys.add("miao");
            } else {
                speakNumber(second / 60, keys);
                keys.add("fen");
                speakNumber(second % 60, keys);
                keys.add("miao");
            }
            if (broadcastId == 0) {
                keys.add("zuijinyigongli");
            } else {
                keys.add("zuijin500mi");
            }

            keys.add("yongshi");
            speakNumber(lastKm_m, keys);
            keys.add("fen");
            speakNumber(lastKm_s, keys);
            keys.add("miao");
            play(keys);
            YDLog.logInfo("RejoiceLocation", "speakAvgKmByDistance,enable:", enable, " ,", Integer.valueOf(distance), Integer.valueOf(lastKm_m), Integer.valueOf(lastKm_s), Integer.valueOf(second), " voiceType:", voiceType);
        }
    }

    /**
     * Speaks a count of seconds as minutes and seconds. For non-negative input both >= 0 tests
     * pass, so zeros are spoken: 300 gives '5', 'fenzhong', '0', 'miao'.
     */
    @Override
    public void speakCurrentRunSpeed(long second) {
        if (!enable) {
            return;
        }
        checkVoiceType();
        int minute = (int) (second / 60);
        int ss = (int) (second % 60);
        List<String> keys = new ArrayList<String>();
        keys.add("dingdong");
        keys.add("currentpeisu");
        if (minute >= 0) {
            speakNumber(minute, keys);
            keys.add("fenzhong");
        }
        if (ss >= 0) {
            speakNumber(ss, keys);
            keys.add("miao");
        }
        play(keys);
    }

    /**
     * Uses the same minute and second split as speakCurrentRunSpeed, with 'averagepeisu' as the
     * lead key.
     */
    @Override
    public void speakAverRunSpeedTillNow(long second) {
        if (!enable) {
            return;
        }
        checkVoiceType();
        int minute = (int) (second / 60);
        int ss = (int) (second % 60);
        List<String> keys = new ArrayList<String>();
        keys.add("dingdong");
        keys.add("averagepeisu");
        if (minute >= 0) {
            speakNumber(minute, keys);
            keys.add("fenzhong");
        }
        if (ss >= 0) {
            speakNumber(ss, keys);
            keys.add("miao");
        }
        play(keys);
    }

    /**
     * Divides distance by 1000 before spelling and drops zero hours, minutes or seconds, as
     * speakHaveRunTime does. kindId picks the activity key as in speakBreakDistance.
     */
    @Override
    public void speakShakeRun(int kindId, float distance, long second) {
        if (!enable) {
            return;
        }
        checkVoiceType();
        float km = distance / 1000;
        int h = (int)(second/3600);
        int m = (int)((second % 3600)/60);
        int s = (int)(second%60);
        List<String> keys = new ArrayList<String>();
        keys.add("dingdong");
        keys.add("niyijing");
        if (kindId == 3) {
            keys.add("qixing");
        } else if(kindId == 6) {
            keys.add("hiking/tubu");
        } else {
            keys.add("paobu");
        }
        speakNumber(km, keys);
        keys.add("gongli");
        keys.add("yongshi");
        if (h > 0) {
            speakNumber(h, keys);
            keys.add("xiaoshi");
        }
        if (m > 0) {
            speakNumber(m, keys);
            keys.add("fenzhong");
        }
        if (s > 0) {
            speakNumber(s, keys);
            keys.add("miao");
        }
        play(keys);
    }

    /*麦动跑步 - 结束跑步播报*/
    @Override
    public void speakFinishRunValid(int kindId, float distance, long second) {
        if (!enable) {
            return;
        }
        checkVoiceType();
        // For distance 5000 and second 1500, km is 5, speed is 12 and the average is 300, which
        // gives 5 and 0 for s_avg_m and s_avg_s. A zero distance makes the average infinite; the
        // long cast turns that into Long.MAX_VALUE, and the one-hour cap brings it back to 3600.
        float speed = (distance / (float) second) * (float) 3.6;
        float km = distance / 1000;
        int h = (int)(second/3600);
        int m = (int)((second % 3600)/60);
        long avgBigestTime = 60*60;
        long avgSpeed = (long)((float)second/km);
        //平均时间大于1小时播报1小时
        if(avgSpeed > avgBigestTime)
        {
            avgSpeed = avgBigestTime;
        }
        int s_avg_m = (int)avgSpeed/60;
        int s_avg_s = (int)avgSpeed%60;

        // A run of at least one whole hour goes to speakHour, anything shorter to speakMinute.
        // Neither callee refreshes the voice, so the checkVoiceType call above must stay before
        // this point.
        if (h > 0) {
            speakHour(kindId,km,s_avg_m,s_avg_s,speed,h,m);
        }else
        {
            speakMinute(kindId,km,s_avg_m,s_avg_s,speed,m);
        }

    }

    /**
     * kindId 1 or 0 uses the 'paobujieshu' keys and kindId 6 the 'hiking/' keys with
     * speakHikingNumber; every other kind uses 'qixingjieshu'. Only the total distance is spoken.
     * For any kind except 1, when the config status is on, one closing key is chosen by whether
     * getSearchResult is above zero.
     */
    private void speakHour(int kindId, float km, int s_avg_m, int s_avg_s, float speed, int h, int m)
    {
        if (!enable) {
            return;
        }
        List<String> keys = new ArrayList<String>();

        if (kindId == 1 || kindId == 0) {
            keys.add("paobujieshu");
            keys.add("zonglicheng");
            speakNumber(km, keys);
            keys.add("gongli");
        } else if(kindId == 6) {
            keys.add("hiking/tubujiesu");
            keys.add("hiking/zonglicheng");
            speakHikingNumber(km, keys);
            keys.add("hiking/gongli");
        } else {
            keys.add("qixingjieshu");
            keys.add("zonglicheng");
            speakNumber(km, keys);
            keys.add("gongli");
        }

        if(kindId != 1 && Configs.getInstance().getSportMaiDongStatus())
        {
            keys.add(BusinessMaiDongManager.getInstance().getSearchResult() > 0?"md_run_end_go_shop":"md_run_end_normal");
        }

        play(keys);
    }

    /**
     * Builds the same key list as speakHour. speakFinishRunValid picks one or the other only by
     * whether a whole hour has passed.
     */
    private void speakMinute(int kindId, float km, int s_avg_m, int s_avg_s, float speed, int m)
    {
        if (!enable) {
            return;
        }
        List<String> keys = new ArrayList<String>();

        if (kindId == 1 || kindId == 0) {
            keys.add("paobujieshu");
            keys.add("zonglicheng");
            speakNumber(km, keys);
            keys.add("gongli");
        } else if(kindId == 6) {
            keys.add("hiking/tubujiesu");
            keys.add("hiking/zonglicheng");
            speakHikingNumber(km, keys);
            keys.add("hiking/gongli");
        } else {
            keys.add("qixingjieshu");
            keys.add("zonglicheng");
            speakNumber(km, keys);
            keys.add("gongli");
        }

        if(kindId != 1 && Configs.getInstance().getSportMaiDongStatus())
        {
            keys.add(BusinessMaiDongManager.getInstance().getSearchResult() > 0?"md_run_end_go_shop":"md_run_end_normal");
        }

        play(keys);
    }

    /**
     * Queues the given path as it is: no voice folder, no '.mp3' suffix and no enable check.
     */
    @Override
    public void speakOtherFile(String filePath) {
        batchAudioPlayer.addFileToPlay(filePath);
    }

    /**
     * With voice type 11, the distance and the split minutes and seconds are queued as
     * whole-number keys, so km 12 is the single key '12'. Other voice types spell these values
     * with speakNumber ('10', '2') and use different lead keys. The total time is always spelled:
     * 75 gives '1', 'xiaoshi', '10', '5', 'fenzhong'.
     */
    @Override
    public void speakAvgKm(int km, int last_km_m, int last_km_s, int zongyongshi) {
        YDLog.logInfo("VoicePayerApi16", "speakAvgKm,d:", Integer.valueOf(km), " m:", Integer.valueOf(last_km_m), " s:", Integer.valueOf(last_km_s), " su:", Integer.valueOf(zongyongshi), " enable:", Boolean.valueOf(enable), " voiceType:", Integer.valueOf(voiceType));
        if (!enable) return;
        checkVoiceType();
        List<String> keys = new ArrayList<String>();

        if(voiceType==11) {
            keys.add("dingdong");
            keys.add("youhaverun");
            keys.add(Integer.toString(km));
        }else{
            speakNumber(km, keys);
        }
        keys.add("gongli");

        if(voiceType==11) {
            keys.add("zuijinyigongli");
            keys.add(Integer.toString(last_km_m));
        }else{
            keys.add("zuihouyigongli");
            keys.add("haoshi");
            speakNumber(last_km_m, keys);
        }


        keys.add("fenzhong");
        if(voiceType==11) {
            keys.add(Integer.toString(last_km_s));
        }else{
            speakNumber(last_km_s, keys);
        }
        keys.add("miao");
        keys.add("zongyongshi");
        if (zongyongshi >= 60) {
            speakNumber(zongyongshi / 60, keys);
            keys.add("xiaoshi");
            speakNumber(zongyongshi % 60, keys);
        } else {
            speakNumber(zongyongshi, keys);
        }
        keys.add("fenzhong");
        play(keys);
    }

    public void speakAvgKamByTime(int type, int distance, int lastKm_m, int lastKm_s, int second)
    {
        if(!enable) return;
        List keys = new ArrayList();
        checkVoiceType();
        if(voiceType == 11)
        {
            keys.add("dingdong");
            keys.add("youhaverun");
            keys.add(Integer.toString(distance));
        }
        keys.add("gongli");
    }

    /**
     * Picks the spelling scheme from voiceType, so callers should have run checkVoiceType first.
     */
    private void speakNumber(float number, List<String> keys)
    {
        if (!enable) {
            return;
        }

        if(voiceType == 11 )
        {
            speakNumberDefault(number,keys);
        }else
        {
            speakNumberPersonal(number, keys);
        }
    }

    /**
     * Spells the integer part with '10' as the tens word. Examples: 7 gives '7', 15 gives '10',
     * '5', 40 gives '4', '10', 47 gives '4', '10', '7', and 123 gives '1', '2', '3'. From 1000 up,
     * no integer keys are added. The fraction adds 'dian' and two truncated hundredths digits, so
     * 0.75 gives '0', 'dian', '7', '5'.
     */
    private void speakNumberDefault(float number, List<String> keys) {
        if(!enable)
        {
            return;
        }
        int number_int = (int) number;
        if(number_int<100)
        {
            if(number_int == 10)
            {
                keys.add(Integer.toString(10));
            }
            else if(number_int < 10)
            {
                keys.add(Integer.toString(number_int));
            }
            else if (number_int > 10 && number_int < 20)
            {
                keys.add(Integer.toString(10));
                keys.add(Integer.toString(number_int % 10));
            }
            else
            {
                int last_number=number_int%10;
                if(last_number==0)
                {
                    keys.add(Integer.toString(number_int / 10));
                    keys.add(Integer.toString(10));
                }
                else
                {
                    keys.add(Integer.toString(number_int / 10));
                    keys.add(Integer.toString(10));
                    keys.add(Integer.toString(last_number));
                }
            }
        }
        else
        {
            if (number_int >= 100 && number_int < 1000) {
                keys.add(Integer.toString(number_int / 100));
                keys.add(Integer.toString((number_int % 100) / 10));
                keys.add(Integer.toString((number_int - 100) % 10));
            }
        }

        if (number - number_int != 0) {
            keys.add("dian");
            int point_int = (int) ((number * 100) % 100);
            keys.add(Integer.toString(point_int / 10));
            keys.add(Integer.toString(point_int % 10));
        }
    }


    /**
     * Follows the same spelling rules as speakNumberDefault with the ranges cut differently. 10
     * falls into the first branch, and round tens drop the unit through the modulo test, so 0 to
     * 999 produce the same keys in both schemes.
     */
    private void speakNumberPersonal(float number, List<String> keys) {
        if (!enable) {
            return;
        }
        int number_int = (int) number;
        if (number_int <= 10) {
            keys.add(Integer.toString(number_int));
        } else if (number_int > 10 && number_int < 20) {
            keys.add(Integer.toString(10));
            keys.add(Integer.toString(number_int % 10));
        } else if (number_int >= 20 && number_int < 100) {
            keys.add(Integer.toString(number_int / 10));
            keys.add(Integer.toString(10));
            if (number_int % 10 != 0) {
                keys.add(Integer.toString(number_int % 10));
            }
        } else if (number_int >= 100 && number_int < 1000) {
            keys.add(Integer.toString(number_int / 100));
            keys.add(Integer.toString((number_int % 100) / 10));
            keys.add(Integer.toString((number_int - 100) % 10));
        }

        if (number - number_int != 0) {
            keys.add("dian");
            int point_int = (int) ((number * 100) % 100);
            keys.add(Integer.toString(point_int / 10));
            keys.add(Integer.toString(point_int % 10));
        }
    }


    /**
     * Follows speakNumberDefault's rules, but every key, 'dian' included, is prefixed 'hiking/'
     * and voiceType plays no part. For example, 15 gives 'hiking/10', 'hiking/5'.
     */
    private void speakHikingNumber(float number, List<String> keys) {
        if (!enable) {
            return;
        }
        int number_int = (int) number;
        if (number_int < 100) {
            if (number_int == 10) {
                keys.add("hiking/" + Integer.toString(10));
            } else if (number_int < 10) {
                keys.add("hiking/" + Integer.toString(number_int));
            } else if (number_int > 10 && number_int < 20) {
                keys.add("hiking/" + Integer.toString(10));
                keys.add("hiking/" + Integer.toString(number_int % 10));
            } else {
                int last_number = number_int % 10;
                if (last_number == 0) {
                    keys.add("hiking/" + Integer.toString(number_int / 10));
                    keys.add("hiking/" + Integer.toString(10));
                } else {
                    keys.add("hiking/" + Integer.toString(number_int / 10));
                    keys.add("hiking/" + Integer.toString(10));
                    keys.add("hiking/" + Integer.toString(last_number));
                }
            }
        } else {
            if (number_int >= 100 && number_int < 1000) {
                keys.add("hiking/" + Integer.toString(number_int / 100));
                keys.add("hiking/" + Integer.toString((number_int % 100) / 10));
                keys.add("hiking/" + Integer.toString((number_int - 100) % 10));
            }
        }

        if (number - number_int != 0) {
            keys.add("hiking/dian");
            int point_int = (int) ((number * 100) % 100);
            keys.add("hiking/" + Integer.toString(point_int / 10));
            keys.add("hiking/" + Integer.toString(point_int % 10));
        }
    }
}
