/*
 * Base for the voice prompt player. It defines the string keys and asset paths that name voice
 * clips, picks one concrete player as a lazily created singleton based on API level, brand and
 * model checks, copies the bundled voice assets once on devices that use the file-based player,
 * and declares the speak methods that subclasses implement. instance() builds either
 * VoicePlayerApi16 or VoicePlayer, and reloadVoice releases it so the next instance() call
 * rebuilds it and repeats the device check. The enable and call flags are set here for subclasses
 * to read.
 */
package com.talsaro.yuebase.audio;

import android.os.Build;

import com.litesuits.android.async.SimpleTask;
import com.talsaro.common.audio.OncePlayFinishedCallBack;
import com.talsaro.common.base.ReleaseAble;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.FileEx;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.VoicePlayer;
import com.talsaro.sport.run.outer.entries.RunSetAim;

import java.util.List;

public abstract  class IVoicePlayer implements ReleaseAble {

    /**
     * Bare keys with no folder prefix, unlike the aicoach, fitness and hiking paths further down.
     */
    public static final String kSilent_0_5s = "silentHalfSecond";
    public static final String kIs = "is";
    public static final String kHave = "niyijing";
    public static final String kMax = "zuida";
    public static final String kLongest = "zuichang";
    public static final String kSpeed = "speed";
    public static final String kSecond = "miao";
    public static final String kOwnerRcord = "dejilu";
    /**
     * kRecoverSport and kResumeRun hold the same string, so either name selects the same entry.
     */
    public static final String kRecoverSport = "yundongyihuifu";
    public static final String kResumeRun = "yundongyihuifu";
    public static final String kKm = "gongli";
    public static final String kHaoShi = "haoshi";
    /**
     * kStartRun and kBeginRun share one value.
     */
    public static final String kStartRun = "kaishipaobu";
    public static final String kLast1km = "zuihouyigongli";
    public static final String kAllMarathon = "allMarathon";
    public static final String kWeakInternetTingBuJian = "xiaoyuetingbujian";
    public static final String kNiHaiCha = "nihaicha";
    public static final String kWelcomeToTalsaro = "welcomeToTalsaro";
    public static final String kMiniMarathon = "miniMarathon";
    public static final String kBeginRun = "kaishipaobu";
    public static final String kDistance = "licheng";
    public static final String kWeakInternetMeiFaHeNiLiaoTian = "xiaoyuemeifaheniliaotian";
    public static final String kHour = "xiaoshi";
    public static final String kLike = "like";
    public static final String kYouHaveRun = "youhaverun";
    public static final String kStartRiding = "kaishiqixing";
    public static final String kFinishRun = "paobujieshu";
    public static final String kRiding  = "qixing";
    public static final String kNeedPlus = "neddPlus";
    public static final String kNeedMinus = "needMinus";
    public static final String kDoneTarget = "doneTarget";
    public static final String kDistanceTarget = "distanceTarget";
    public static final String kFinishRiding = "qixingjieshu";
    /**
     * kPauseRun and kPauseSport share one value.
     */
    public static final String kPauseRun = "yundongyizanting";
    public static final String kPauseSport = "yundongyizanting";
    public static final String kPastRecord = "yuanjiluwei";
    public static final String kTime = "shijian";
    public static final String kTotalSpendTime      = "zongyongshi";
    public static final String kTotalDistance       = "zonglicheng";
    public static final String kHaveCostTime        = "yongshi";
    public static final String kCurrentPeisu        = "currentpeisu";
    public static final String kAvgPace             = "pingjunpeisu";
    public static final String kAveragePeisu        = "averagepeisu";
    public static final String kAvgSpeed            = "pingjunshisu";
    public static final String kHourSpeed           = "shisu";
    public static final String kMinute              = "fenzhong";
    public static final String kMin                 = "fen";
    public static final String kPoint               = "dian";
    public static final String kLast1kmSpendTime   = "zuijinyigongli";
    public static final String kLast500mSpeedTime   = "zuijin500mi";
    public static final String kLeft1Min            = "zuihou1fenzhong";
    public static final String kLeft100M            = "zuihou100mi";
    public static final String kLeft10M             = "haisheng10mi";
    public static final String kLeft10Sec           = "haisheng10miao";
    public static final String kGpsGood             = "gpsGood";
    public static final String kGpsWeak             = "gpsWeak";
    public static final String kGpsLost             = "gpsLost";
    public static final String kLeft30M             = "haisheng50mi";
    public static final String kLeft30Sec           = "haisheng30miao";
    public static final String kRun = "paobu";
    public static final String kShake = "yaoyiyao";
    public static final String kShakeNight = "yaoyiyao_yejian";
    public static final String kBreak = "dapoleziji";
    public static final String kFoundTreasureChest = "foundTreasureChest";
    public static final String kWelcome = "welcome";
    public static final String kOpenningOn = "on_kaichangbai";
    public static final String kOpenningOff = "off_kaichangbai";
    public static final String kHalfMarathon = "halfMarathon";


    public static final String kJiuWanChengMuBiao = "jiuwanchengmubiao";
    public static final String kStart = "chufa";
    public static final String kDingdong = "dingdong";
    public static final String kComeOn = "comeON";

    /**
     * Preference key for the flag that records that the voice assets were copied. Renaming it
     * makes every install read false under the new key and copy again.
     */
    private static final String kVoiceInitStatus = "voice_player_init_v5";
    /**
     * Second copy flag. Both this one and kVoiceInitStatus must be true for prepareVoiceData to
     * skip copying.
     */
    private static final String kHikingVoice = "update_hiking_voice";
    public static final String kMaidongEndGoShop = "md_run_end_go_shop";
    public static final String kMaidongEndNormal = "md_run_end_normal";
    /**
     * Keys with an "aicoach/" folder prefix, including single digits, place units and summary
     * phrases.
     */
    public static final String ONE = "aicoach/one";
    public static final String TWO = "aicoach/two";
    public static final String THREE = "aicoach/three";
    public static final String FOUR = "aicoach/four";
    public static final String FIVE = "aicoach/five";
    public static final String SIX = "aicoach/six";
    public static final String SEVEN = "aicoach/seven";
    public static final String EIGHT = "aicoach/eight";
    public static final String NINE = "aicoach/nine";
    public static final String TEN = "aicoach/ten";
    public static final String HUNDRED = "aicoach/hundred";
    public static final String THOUSAND = "aicoach/thousand";
    public static final String ZERO = "aicoach/zero";
    public static final String GE = "aicoach/ge";
    public static final String CAL= "aicoach/cal";
    public static final String BIG_CAL= "aicoach/big_cal";
    public static final String CONGRA_FINISH= "aicoach/congra_finish";
    public static final String THIS_SCORE= "aicoach/this_score";
    public static final String TIME= "aicoach/time";
    public static final String TO_SHARE="aicoach/to_share";
    public static final String POINT="aicoach/point";

    public static final String FWC_TRAIN= "aicoach/fwc_train";
    public static final String PBC_TRAIN= "aicoach/pbzc_train";

    //GPS跑步文件
    public static final String GPSxinhaodiushi = "fitness/GPSxinhaodiushi";
    /**
     * Keys under the "fitness/" prefix for GPS signal prompts.
     */
    public static final String GPSxinhaoqiang = "fitness/GPSxinhaoqiang";
    public static final String GPSxinhaonuo = "fitness/GPSxinhaonuo";

    /* 登山 添加文件 */
    public static final String h0 = "hiking/0";
    /**
     * Hiking keys under the "hiking/" prefix: the numbers 0 to 10, unit and record words, and
     * start, pause, resume and end prompts.
     */
    public static final String h1 = "hiking/1";
    public static final String h2 = "hiking/2";
    public static final String h3 = "hiking/3";
    public static final String h4 = "hiking/4";
    public static final String h5 = "hiking/5";
    public static final String h6 = "hiking/6";
    public static final String h7 = "hiking/7";
    public static final String h8 = "hiking/8";
    public static final String h9 = "hiking/9";
    public static final String h10 = "hiking/10";
    public static final String hPoint = "hiking/dian";
    public static final String hKm = "hiking/gongli";
    public static final String hHour = "hiking/xiaoshi";
    public static final String hMinute = "hiking/fenzhong";
    public static final String hSecond = "hiking/miao";
    public static final String hHave = "hiking/niyijing";
    public static final String hBreak = "hiking/dapoleziji";
    public static final String hTotal = "hiking/leiji";
    public static final String hHaveCostTime = "hiking/yongshi";
    public static final String hFen = "hiking/fen";
    public static final String hEveryKm = "hiking/meigongli";
    public static final String hEveryH = "hiking/meixiaoshi";
    public static final String hMaxDistance = "hiking/zuidatubulichengdejilu";
    public static final String hMaxTime = "hiking/zuichangtubushijiandejilu";
    public static final String hLast500mSpeedTime = "hiking/zuijinwubaimi";
    public static final String hLast1km = "hiking/zuijinyigongli";
    public static final String hTotalSpendTime = "hiking/zongyongshi";
    public static final String hTotalDistance = "hiking/zonglicheng";
    public static final String hHiking = "hiking/tubu";
    public static final String hStart = "hiking/chufa";
    public static final String hRecover = "hiking/yundongyihuifu";
    public static final String hPause = "hiking/yundongyizanting";
    public static final String hEnd = "hiking/tubujiesu";
    public static final String hOldRecord = "hiking/yuanjiluwei";
    public static final String hStartHiking = "hiking/kaishitubu";

    /**
     * Further "fitness/" keys for workout stages, pace prompts, units and counts.
     */
    public static final String duanlianyizanting = "fitness/duanlianyizanting";
    public static final String keyishidangtigaopeisu = "fitness/keyishidangtigaopeisu";
    public static final String duanlianyikaishi = "fitness/duanlianyikaishi";
    public static final String jinruxiayixiangduanlian = "fitness/jinruxiayixiangduanlian";
    public static final String duanlianjijiangkaishi = "fitness/duanlianjijiangkaishi";
    public static final String gongxinniwanchenglebeiciduanlianjihua = "fitness/gongxinniwanchenglebeiciduanlianjihua";
    public static final String haisheng = "fitness/haisheng";
    public static final String qingyizuikuaidepeisujingxingpaobu = "fitness/qingyizuikuaidepeisujingxingpaobu";
    public static final String xuyaojiasu = "fitness/xuyaojiasu";
    public static final String xuyaojiansu = "fitness/xuyaojiansu";
    public static final String zhijian = "fitness/zhijian";
    public static final String jijiangkaishi = "fitness/jijiangkaishi";
    public static final String paobu = "fitness/paobu";
    public static final String wancheng = "fitness/wancheng";
    public static final String xiuxi = "fitness/xiuxi";
    public static final String huanheyundong = "fitness/huanheyundong";
    public static final String jiayou = "fitness/jiayou";
    public static final String reshenyundong = "fitness/reshenyundong";
    public static final String manmandepao = "fitness/manmandepao";
    public static final String GO = "fitness/GO";
    public static final String manpao = "fitness/manpao";
    public static final String kuaipao = "fitness/kuaipao";
    public static final String rusuanmenkanpao = "fitness/rusuanmenkanpao";
    public static final String miao = "fitness/miao";
    public static final String gongli = "fitness/gongli";
    public static final String xiaoshi = "fitness/xiaoshi";
    public static final String fenzhong = "fitness/fenzhong";
    public static final String qingbuyaozuoxiaxiuxi = "fitness/qingbuyaozuoxiaxiuxi";
    public static final String baochihuxiyunchen = "fitness/baochihuxiyunchen";
    public static final String fen = "fitness/fen";
    public static final String dian = "fitness/dian";
    public static final String kaishi = "fitness/kaishi";
    public static final String ninyijingpaole = "fitness/ninyijingpaole";
    public static final String peisubaochizai = "fitness/peisubaochizai";
    public static final String qingbaochiguidingdepeisu = "fitness/qingbaochiguidingdepeisu";


    /**
     * Three more "fitness/" keys kept apart from the group above.
     */
    public static final String buxing = "fitness/buxing";
    public static final String pingjunpeisu = "fitness/pingjunpeisu";
    public static final String zhi = "fitness/zhi";

    /**
     * Shared by the whole app. instance() creates it on first use, and reloadVoice clears it. It
     * is protected, so subclasses can reach it.
     */
    protected static IVoicePlayer sInstance;
    /**
     * The player type is chosen only when sInstance is null, so the device check runs once per
     * instance until reloadVoice clears it.
     */
    public static IVoicePlayer instance(){
        if (sInstance == null) {
            if(isUsePlayerApi16()){
                sInstance = new VoicePlayerApi16();
            }else {
                sInstance = new VoicePlayer(ShadowApp.application());
            }
        }
        return sInstance;
    }

    protected static boolean isUsePlayerApi16(){
        // Requires API 16 or higher and excludes three brands (case-insensitive) and one model,
        // which is compared with spaces removed. For example, the model string "vivo X7" becomes
        // "vivoX7", which matches "vivox7" ignoring case and turns the result false.
        boolean usePlayerApi16 = Build.VERSION.SDK_INT >= 16 //api 版本适配
                && !("samsung".equalsIgnoreCase(Build.BRAND)) //手机品牌适配
                && !("meizu".equalsIgnoreCase(Build.BRAND))
                && !("gionee".equalsIgnoreCase(Build.BRAND))
                && !("vivox7".equalsIgnoreCase(Build.MODEL.replace(" ", "")));

        if(usePlayerApi16){
            // Even when the first test passes, these five models, compared with spaces removed and
            // ignoring case, still fall back to VoicePlayer.
            if ("oppoa57t".equalsIgnoreCase(Build.MODEL.replace(" ", ""))||
                    "oppor9sk".equalsIgnoreCase(Build.MODEL.replace(" ", "")) ||
                    "oppor7sm".equalsIgnoreCase(Build.MODEL.replace(" ", "")) ||
                    "oppoa33".equalsIgnoreCase(Build.MODEL.replace(" ", ""))  ||
                    "vivov3ma".equalsIgnoreCase(Build.MODEL.replace(" ", "")))
                usePlayerApi16 = false;
        }
        return usePlayerApi16;
    }

    /**
     * Does nothing on devices that use VoicePlayer. Otherwise it copies the assets whenever either
     * stored flag is false.
     */
    public static void prepareVoiceData(){
        if(isUsePlayerApi16()){ //api 16 适应
            boolean copyed = ShadowApp.preferences().getBoolean(kVoiceInitStatus, false);
            boolean hikingVoiceCopyed = ShadowApp.preferences().getBoolean(kHikingVoice, false);
            // Uses & rather than &&, but with two plain booleans the result is the same and it is
            // true only when both flags are set.
            if (!(copyed & hikingVoiceCopyed)) {
                // Whenever a copy is needed, the configured personal voice is reset to type 11
                // with this display label.
                Configs.getInstance().setPersonalVoiceType(11);
                Configs.getInstance().setPersonalVoiceTypeString("国语女声");
                new SimpleTask<Boolean>(){
                    @Override
                    protected Boolean doInBackground() {
                        // Runs off the calling thread through SimpleTask and copies the "voice"
                        // asset folder into the directory VoicePlayerApi16 plays from.
                        return FileEx.copyAssetsToDir(ShadowApp.context().getAssets(), "voice", VoicePlayerApi16.voiceDir().getAbsolutePath(), true);
                    }

                    @Override
                    protected void onPostExecute(Boolean aBoolean) {
                        // Both flags are stored whatever aBoolean holds, so once this task
                        // completes, later calls skip the copy.
                        super.onPostExecute(aBoolean);
                        ShadowApp.preferences().edit().putBoolean(kVoiceInitStatus, true).apply();
                        ShadowApp.preferences().edit().putBoolean(kHikingVoice, true).apply();//update hiking voice
                    }
                }.execute();
            }
        }
    }

    /**
     * Releases the current player and clears the singleton so that the next instance() builds a
     * new one. The field is read once into tmp, and release runs before the reference is dropped.
     */
    public static void reloadVoice(){
        ReleaseAble tmp = sInstance;
        if (tmp != null) {
            tmp.release();
            sInstance = null;
        }
    }

    /**
     * Set by setEnable. This class never reads it; subclasses use it.
     */
    protected boolean enable = true;
    /**
     * Set by setCallStatus and left for subclasses to read; false until a caller changes it.
     */
    protected boolean call = false;
    /**
     * Implemented by VoicePlayerApi16 and VoicePlayer. Nothing in this class calls these abstract
     * methods.
     */
    public abstract void play(List<String> wordList);
	
    public abstract void speakOtherFile(String  url);

	public abstract void speakBreakTime(int index, int seconds); //时间,分钟秒
	public abstract void speakBreakDistance(int index, int distanceM); //距离，米或km
	public abstract void speakTimerNumber(float num);

    public abstract void speakShakeRun(int haveKmNum,float avgSpeed,long spendTimeS);
    public abstract void speakAim(float aimNum, long spendTimeS,RunSetAim setAim);
    public abstract void speakCurrentRunSpeed(long speed);
    public abstract void speakAverRunSpeedTillNow(long speed);
    public abstract void speakAvgKmByTime(int minute,int second, float peiSu,int kmNum,int isMend, int sex);
    public abstract void speakAvgKmByDistance(int totalSecond,int peisuMin,int peisuSecond,int kmNum,int isMend, int sex);
    public abstract void speakAvgKm(int minute,int second,int sex,int isMend);
    public abstract void speakHikingTimerNumber(float num);
    public abstract void speak(String s);

    //setting
    public abstract void setOnceFinishCallBack(OncePlayFinishedCallBack callback);
    public abstract void speakFinishRunValid(int haveKmNum,float avgSpeed,long spendTimeS);
    public abstract void speakHaveRunTime(long second);


    /**
     * Only stores the flag; any effect on playback comes from subclass code that reads call.
     */
    public void setCallStatus(boolean status){
		call = status;
	}
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

}
