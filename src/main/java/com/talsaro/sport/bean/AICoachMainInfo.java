/*
 * Models an AI coach main-page response and its nested training cards. Gson can fill it through
 * the @SerializedName keys, and a single video item can also be filled by hand through
 * VideoInfos.parseJson from an org.json object. The top level carries code, msg and totals, then a
 * list of Infos cards, each with a title, a series id and a list of VideoInfos; a VideoInfos may
 * hold a list of Difficulty entries and a list of prompt strings. VideoInfos and Difficulty are
 * Parcelable, so each writeToParcel must write fields in exactly the order its Parcel constructor
 * reads them. VideoInfos is also a MultiItemEntity, so a multi-type list adapter picks each row
 * layout from getItemType, which maps kind to one of the two ITEM_TYPE constants.
 */
package com.talsaro.sport.bean;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.talsaro.sport.common.YDLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Gson fills the fields directly by reflection, so the setters here only matter to code that
 * builds or edits an instance by hand.
 */
public class AICoachMainInfo {
    /**
     * Row type that VideoInfos.getItemType returns for every kind other than 1, including the
     * default 0 of an item whose kind was never set.
     */
    public static final int ITEM_TYPE_ACTION = 1;   //动作
    /**
     * Row type that VideoInfos.getItemType returns only when kind is exactly 1.
     */
    public static final int ITEM_TYPE_BREAK = 2;    //休息


    /**
     * The average score as reported in the response; this class does not compute it from the
     * videos or their scoreWeight.
     */
    @SerializedName("average_score")
    private int averageScore;
    /**
     * Response status code; no method here reads it, so callers decide which values count as
     * success, with msg as the matching text.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("complete_times")
    private int completeTimes;
    /**
     * Stays null when the response has no infos key, because no default list is assigned here.
     */
    @SerializedName("infos")
    private List<Infos> infos;
    @SerializedName("msg")
    private String msg;
    /**
     * Held as a double so that a fractional total in the JSON survives Gson parsing.
     */
    @SerializedName("sum_calories")
    private double sumCalories;

    public int getAverageScore() {
        return averageScore;
    }

    public int getCode() {
        return code;
    }

    public int getCompleteTimes() {
        return completeTimes;
    }

    public List<Infos> getInfos() {
        return infos;
    }

    public String getMsg() {
        return msg;
    }

    public double getSumCalories() {
        return sumCalories;
    }

    public void setAverageScore(int average_score) {
        this.averageScore = average_score;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCompleteTimes(int complete_times) {
        this.completeTimes = complete_times;
    }

    public void setInfos(List<Infos> infos) {
        this.infos = infos;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Takes a long, which Java widens to double, so only whole calorie totals can be stored
     * through this setter even though Gson may store a fraction.
     */
    public void setSumCalories(long sum_calories) {
        this.sumCalories = sum_calories;
    }


    /**
     * One card of the main page: a title and a series id plus the videos listed under it; cardType
     * is stored, but nothing in this class branches on it.
     */
    public static class Infos {
        @SerializedName("card_type")
        private int cardType;
        @SerializedName("series_id")
        private int seriesId;
        @SerializedName("title")
        private String title;

        /**
         * Null when the card has no video_infos key. Gson builds each VideoInfos through its
         * no-argument constructor, so field initializers still run and groupRunId starts as "0".
         */
        @SerializedName("video_infos")
        private List<VideoInfos> videoInfos;

        public int getCardType() {
            return cardType;
        }

        public int getSeriesId() {
            return seriesId;
        }

        public String getTitle() {
            return title;
        }

        public List<VideoInfos> getVideoInfos() {
            return videoInfos;
        }

        public void setCardType(int card_type) {
            this.cardType = card_type;
        }

        public void setSeriesId(int series_id) {
            this.seriesId = series_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideoInfos(List<VideoInfos> video_infos) {
            this.videoInfos = video_infos;
        }


        public static class VideoInfos implements Parcelable, MultiItemEntity {

            /**
             * Has no annotation, so Gson maps it only from a key spelled ticketId; parseJson never
             * sets it, and in the Parcel it is the last value written and read.
             */
            private int ticketId;
            @SerializedName("match_rule")
            private int matchRules;         //比赛规则
            @SerializedName("action_times")
            private int actionTimes;
            @SerializedName("calories")
            private int calories;           //热量
            @SerializedName("cover_url")
            private String coverUrl;
            @SerializedName("move_type")
            private int moveType;           //动作类型
            @SerializedName("status")
            private int status;
            @SerializedName("video_id")
            private int videoId;
            @SerializedName("video_intro")
            private String videoIntro;
            @SerializedName("video_name")
            private String videoName;
            @SerializedName("video_url")
            private String videoUrl;
            @SerializedName("weight")
            private int weight;             //权重
            @SerializedName("init_action_type")
            private int initActionType;
            /**
             * The JSON key is the camel-case matchTime rather than a snake_case name, and
             * parseJson does not read it, so only Gson, setMatchTime or a Parcel gives it a value.
             */
            @SerializedName("matchTime")
            private int matchTime;          //比赛时间
            @SerializedName("calories_per_times")
            private int calories_per_times;
            @SerializedName("audio_url")
            private String audio_url;       //口令
            /**
             * parseJson leaves this path alone, so a value set earlier survives a later parseJson
             * call on the same instance.
             */
            @SerializedName("local_video_Path")
            private String local_video_Path;
            @SerializedName("error_attitude")
            private String errorAttitude;   //错误姿势画像
            @SerializedName("default_tab")
            private int defaultTab;         //默认tab
            @SerializedName("name_audio_url")
            private String nameAudioUrl;    //动作名字口令
            @SerializedName("prompt_tone")
            private String promptTone;      //动作提示语
            /**
             * parseJson fills this with optDouble, which yields NaN rather than 0 when
             * aspect_ratio is missing or not a number.
             */
            @SerializedName("aspect_ratio")
            private double aspectRatio;
            @SerializedName("label_info")
            private String labelInfo;       //角标信息

            /**
             * None of the fields from here to curType is read by parseJson; they keep 0 or null
             * unless a setter, a constructor or a Parcel sets them.
             */
            private int highRecord;     //历史训练最高记录
            private int limitTime;      //时长
            private int limitNum;       //次数
            private int matchId;        //比赛ID
            private int pageType;
            private int need_guide;
            /**
             * Starts as the string "0" rather than null, so items made by Gson, parseJson or most
             * constructors carry "0" until a group-run constructor or setGroupRunId replaces it.
             */
            private String groupRunId = "0";
            private int challengeRecordId;  //挑战赛ID
            private int mode;
            private int aimValue;           //总目标值
            private int isAIPunch;
            private String recordId;        //训练记录
            private int fromSource;
            private int isMatch;
            private int curType;
            @SerializedName("switch_difficulty")
            private int switchDifficulty;
            @SerializedName("switch_duration")
            private int switchDuration;
            /**
             * Starts at 0 and has no JSON key; only setPattern or a Parcel changes it.
             */
            private int pattern = 0;
            /**
             * After any parseJson call on a non-null object this is a fresh list, empty when the
             * key is missing. With Gson alone it stays null when the difficulty key is absent.
             */
            @SerializedName("difficulty")
            private ArrayList<Difficulty> difficulty;   //难易模式列表
            @SerializedName("tag_pic")
            private String tagPic;
            @SerializedName("wait_time")
            private int waitTime;
            @SerializedName("difficulty_intro_pic")
            private String difficultyIntroPic;
            @SerializedName("duration")
            private int duration;       //时长
            /**
             * Drives getItemType: the value 1 marks a rest entry and every other value an action
             * entry.
             */
            @SerializedName("kind")
            private int kind;
            @SerializedName("skill_images")
            private String skillImages;
            @SerializedName("algo_type")
            private int algo_type;
            @SerializedName("cover_url_v2")
            private String coverUrlV2;      //封面地址
            @SerializedName("relax_duration")
            private int relaxDuration;      //休息时长
            @SerializedName("beat")
            private int beat;
            @SerializedName("score_weight")
            private int scoreWeight;
            /**
             * Gson maps this key to plain strings, whereas parseJson reads it as an array of
             * objects and keeps one value from each.
             */
            @SerializedName("prompt_tones")
            private List<String> promptTones;   //口令
            private String trainImgPath;
            /**
             * Kept as the raw string from the JSON; nothing in this class splits or interprets it,
             * and the same holds for matchTimeRules below.
             */
            private String matchTimes;
            private String matchTimeRules;
            @SerializedName("extra_conf")
            private String extra_conf;
            @SerializedName("default_share_img")
            private String default_share_img;

            public int getActionTimes() {
                return actionTimes;
            }

            public int getAimValue() {
                return aimValue;
            }

            public int getAlgo_type() {
                return algo_type;
            }

            public double getAspectRatio() {
                return aspectRatio;
            }

            public String getAudio_url() {
                return audio_url;
            }

            public int getBeat() {
                return beat;
            }

            public int getCalories() {
                return calories;
            }

            public int getCalories_per_times() {
                return calories_per_times;
            }

            public int getChallengeRecordId() {
                return challengeRecordId;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getCoverUrlV2() {
                return coverUrlV2;
            }

            public int getCurType() {
                return curType;
            }

            public int getDefaultTab() {
                return defaultTab;
            }

            public String getDefault_share_img() {
                return default_share_img;
            }

            public ArrayList<Difficulty> getDifficulty() {
                return difficulty;
            }

            public String getDifficultyIntroPic() {
                return difficultyIntroPic;
            }

            public int getDuration() {
                return duration;
            }

            public String getErrorAttitude() {
                return errorAttitude;
            }

            public String getExtra_conf() {
                return extra_conf;
            }

            public int getFromSource() {
                return fromSource;
            }

            public String getGroupRunId() {
                return groupRunId;
            }

            public int getHighRecord() {
                return highRecord;
            }

            public int getInitActionType() {
                return initActionType;
            }

            public int getIsAIPunch() {
                return isAIPunch;
            }

            public int getIsMatch() {
                return isMatch;
            }

            /**
             * Example: kind 1 gives ITEM_TYPE_BREAK (2), while kind 0 (the value after a missing
             * key) or any other number gives ITEM_TYPE_ACTION (1).
             */
            @Override
            public int getItemType() {
                if (kind == 1) {
                    //休息
                    return ITEM_TYPE_BREAK;
                } else {
                    //动作
                    return ITEM_TYPE_ACTION;
                }
            }

            public int getKind() {
                return kind;
            }

            public String getLabelInfo() {
                return labelInfo;
            }

            public int getLimitNum() {
                return limitNum;
            }

            public int getLimitTime() {
                return limitTime;
            }

            public String getLocal_video_Path() {
                return local_video_Path;
            }

            public int getMatchId() {
                return matchId;
            }

            public int getMatchRules() {
                return matchRules;
            }

            public int getMatchTime() {
                return matchTime;
            }

            public String getMatchTimeRules() {
                return matchTimeRules;
            }

            public String getMatchTimes() {
                return matchTimes;
            }

            public int getMode() {
                return mode;
            }

            public int getMoveType() {
                return moveType;
            }

            public String getNameAudioUrl() {
                return nameAudioUrl;
            }

            public int getNeed_guide() {
                return need_guide;
            }

            public int getPageType() {
                return pageType;
            }

            public int getPattern() {
                return pattern;
            }

            public String getPromptTone() {
                return promptTone;
            }

            public List<String> getPromptTones() {
                return promptTones;
            }

            public String getRecordId() {
                return recordId;
            }

            public int getRelaxDuration() {
                return relaxDuration;
            }

            public int getScoreWeight() {
                return scoreWeight;
            }

            public String getSkillImages() {
                return skillImages;
            }

            public int getStatus() {
                return status;
            }

            public int getSwitchDifficulty() {
                return switchDifficulty;
            }

            public int getSwitchDuration() {
                return switchDuration;
            }

            public String getTagPic() {
                return tagPic;
            }

            public int getTicketId() {
                return ticketId;
            }

            public String getTrainImgPath() {
                return trainImgPath;
            }

            public int getVideoId() {
                return videoId;
            }

            public String getVideoIntro() {
                return videoIntro;
            }

            public String getVideoName() {
                return videoName;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public int getWaitTime() {
                return waitTime;
            }

            public int getWeight() {
                return weight;
            }

            /**
             * Copies the known keys of one video object into this instance through the setters.
             * Missing keys do not throw: optInt gives 0, optString an empty string and optDouble
             * NaN. Each field read here is therefore overwritten even when its key is absent.
             * Fields it does not read, such as ticketId, matchTime, coverUrlV2, trainImgPath and
             * local_video_Path, keep whatever they held before.
             */
            public void parseJson(JSONObject obj) {
                // A null object returns at once and leaves every field, including the difficulty
                // and promptTones lists, exactly as it was.
                if (obj == null) {
                    return;
                }
                setMatchRules(obj.optInt("match_rule"));
                setActionTimes(obj.optInt("action_times"));
                setCalories(obj.optInt("calories"));
                setCoverUrl(obj.optString("cover_url"));
                setMoveType(obj.optInt("move_type"));
                setStatus(obj.optInt("status"));
                setVideoId(obj.optInt("video_id"));
                setVideoIntro(obj.optString("video_intro"));
                setVideoName(obj.optString("video_name"));
                setVideoUrl(obj.optString("video_url"));
                setWeight(obj.optInt("weight"));
                setInitActionType(obj.optInt("init_action_type"));
                setCalories_per_times(obj.optInt("calories_per_times"));
                setAudio_url(obj.optString("audio_url"));
                setNameAudioUrl(obj.optString("name_audio_url"));
                setTagPic(obj.optString("tag_pic"));
                setDefaultTab(obj.optInt("default_tab"));
                setErrorAttitude(obj.optString("error_attitude"));
                setPromptTone(obj.optString("prompt_tone"));
                setWaitTime(obj.optInt("wait_time"));
                setAspectRatio(obj.optDouble("aspect_ratio"));
                setLabelInfo(obj.optString("label_info"));
                // Replaces any earlier list before the loop adds to it, so parsing into the same
                // instance twice does not double the entries.
                setDifficulty(new ArrayList<>());
                JSONArray array;

                //数组处理
                array = obj.optJSONArray("difficulty");
                // Each element is read as an object with difficulty_mode, intro_text and
                // mode_name. Example: [{"difficulty_mode":1,"mode_name":"Easy"}] yields one
                // Difficulty with mode 1, name Easy and an empty introText.
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject infos = array.optJSONObject(i);
                        Difficulty item = new Difficulty();
                        item.setDifficultyMode(infos.optInt("difficulty_mode"));
                        item.setIntroText(infos.optString("intro_text"));
                        item.setModeName(infos.optString("mode_name"));
                        // getDifficulty() returns the list set just above, so each new entry lands
                        // in this instance's field in array order.
                        getDifficulty().add(item);
                    }
                }

                setSwitchDifficulty(obj.optInt("switch_difficulty"));
                setSwitchDuration(obj.optInt("switch_duration"));
                setDifficultyIntroPic(obj.optString("difficulty_intro_pic"));
                setDuration(obj.optInt("duration"));
                setKind(obj.optInt("kind"));
                setSkillImages(obj.optString("skill_images"));
                setAlgo_type(obj.optInt("algo_type"));
                setRelaxDuration(obj.optInt("relax_duration"));
                setBeat(obj.optInt("beat"));
                setScoreWeight(obj.optInt("score_weight"));
                setExtra_conf(obj.optString("extra_conf"));
                // The keys read here are match_times and match_times_rules, which differ from the
                // bare field names matchTimes and matchTimeRules that Gson would look for.
                setMatchTimes(obj.optString("match_times"));
                setMatchTimeRules(obj.optString("match_times_rules"));
                setDefault_share_img(obj.optString("default_share_img"));

                // Reset to a fresh list before filling, like difficulty, so the field is non-null
                // after parseJson even when prompt_tones is missing.
                setPromptTones(new ArrayList<>());
                //数组处理
                array = obj.optJSONArray("prompt_tones");
                // Each element is read as an object, and only the value under the first key its
                // iterator yields is kept. Example: [{"a":"Go"},{"b":"Stop"}] becomes ["Go",
                // "Stop"]; the key names are discarded and the order follows the array.
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        List<String> keys = new ArrayList<>();
                        JSONObject infos = array.optJSONObject(i);
                        // Gathers every key of the element only to take the first one, so an
                        // object with several entries contributes a single value.
                        for (Iterator it = infos.keys(); it.hasNext(); ) {
                            keys.add((String) it.next());
                        }
                        String key = keys.get(0);
                        String value = infos.optString(key);
                        // Logs each extracted prompt value under the tag MainInfo before it is
                        // stored.
                        YDLog.logDebeg("MainInfo", "value:" + value);
                        getPromptTones().add(value);
                    }
                }
            }

            public void setActionTimes(int action_times) {
                this.actionTimes = action_times;
            }

            public void setAimValue(int aimValue) {
                this.aimValue = aimValue;
            }

            public void setAlgo_type(int algo_type) {
                this.algo_type = algo_type;
            }

            public void setAspectRatio(double aspectRatio) {
                this.aspectRatio = aspectRatio;
            }

            public void setAudio_url(String audio_url) {
                this.audio_url = audio_url;
            }

            public void setBeat(int beat) {
                this.beat = beat;
            }

            public void setCalories(int calories) {
                this.calories = calories;
            }

            public void setCalories_per_times(int calories_per_times) {
                this.calories_per_times = calories_per_times;
            }

            public void setChallengeRecordId(int challengeRecordId) {
                this.challengeRecordId = challengeRecordId;
            }

            public void setCoverUrl(String cover_url) {
                this.coverUrl = cover_url;
            }

            public void setCoverUrlV2(String coverUrlV2) {
                this.coverUrlV2 = coverUrlV2;
            }

            public void setCurType(int curType) {
                this.curType = curType;
            }

            public void setDefaultTab(int defaultTab) {
                this.defaultTab = defaultTab;
            }

            public void setDefault_share_img(String default_share_img) {
                this.default_share_img = default_share_img;
            }

            public void setDifficulty(ArrayList<Difficulty> difficulty) {
                this.difficulty = difficulty;
            }

            public void setDifficultyIntroPic(String difficultyIntroPic) {
                this.difficultyIntroPic = difficultyIntroPic;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setErrorAttitude(String errorAttitude) {
                this.errorAttitude = errorAttitude;
            }

            public void setExtra_conf(String extra_conf) {
                this.extra_conf = extra_conf;
            }

            public void setFromSource(int fromSource) {
                this.fromSource = fromSource;
            }

            public void setGroupRunId(String groupRunId) {
                this.groupRunId = groupRunId;
            }

            public void setHighRecord(int highRecord) {
                this.highRecord = highRecord;
            }

            public void setInitActionType(int initActionType) {
                this.initActionType = initActionType;
            }

            public void setIsAIPunch(int isAIPunch) {
                this.isAIPunch = isAIPunch;
            }

            public void setIsMatch(int isMatch) {
                this.isMatch = isMatch;
            }

            public void setKind(int kind) {
                this.kind = kind;
            }

            public void setLabelInfo(String labelInfo) {
                this.labelInfo = labelInfo;
            }

            public void setLimitNum(int limitNum) {
                this.limitNum = limitNum;
            }

            public void setLimitTime(int limitTime) {
                this.limitTime = limitTime;
            }

            public void setLocal_video_Path(String local_video_Path) {
                this.local_video_Path = local_video_Path;
            }

            public void setMatchId(int matchId) {
                this.matchId = matchId;
            }

            public void setMatchRules(int matchRules) {
                this.matchRules = matchRules;
            }

            public void setMatchTime(int matchTime) {
                this.matchTime = matchTime;
            }

            public void setMatchTimeRules(String matchTimeRules) {
                this.matchTimeRules = matchTimeRules;
            }

            public void setMatchTimes(String matchTimes) {
                this.matchTimes = matchTimes;
            }

            public void setMode(int mode) {
                this.mode = mode;
            }

            public void setMoveType(int moveType) {
                this.moveType = moveType;
            }

            public void setNameAudioUrl(String nameAudioUrl) {
                this.nameAudioUrl = nameAudioUrl;
            }

            public void setNeed_guide(int need_guide) {
                this.need_guide = need_guide;
            }

            public void setPageType(int pageType) {
                this.pageType = pageType;
            }

            public void setPattern(int pattern) {
                this.pattern = pattern;
            }

            public void setPromptTone(String promptTone) {
                this.promptTone = promptTone;
            }

            public void setPromptTones(List<String> promptTones) {
                this.promptTones = promptTones;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            public void setRelaxDuration(int relaxDuration) {
                this.relaxDuration = relaxDuration;
            }

            public void setScoreWeight(int scoreWeight) {
                this.scoreWeight = scoreWeight;
            }

            public void setSkillImages(String skillImages) {
                this.skillImages = skillImages;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSwitchDifficulty(int switchDifficulty) {
                this.switchDifficulty = switchDifficulty;
            }

            public void setSwitchDuration(int switchDuration) {
                this.switchDuration = switchDuration;
            }

            public void setTagPic(String tagPic) {
                this.tagPic = tagPic;
            }

            public void setTicketId(int ticketId) {
                this.ticketId = ticketId;
            }

            public void setTrainImgPath(String trainImgPath) {
                this.trainImgPath = trainImgPath;
            }

            public void setVideoId(int video_id) {
                this.videoId = video_id;
            }

            public void setVideoIntro(String video_intro) {
                this.videoIntro = video_intro;
            }

            public void setVideoName(String video_name) {
                this.videoName = video_name;
            }

            public void setVideoUrl(String video_url) {
                this.videoUrl = video_url;
            }

            public void setWaitTime(int waitTime) {
                this.waitTime = waitTime;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            /**
             * Minimal launch constructor that sets only the video id, page type, move type and
             * mode. Content fields stay null or 0, groupRunId stays "0", and both lists stay null.
             */
            public VideoInfos(int videoId, int page_type, int move_type, int mode) {
                this.videoId = videoId;
                this.pageType = page_type;
                this.moveType = move_type;
                this.mode = mode;
            }

            /**
             * Builds an item from explicit content values that mirror the JSON fields, including
             * audio_url; launch settings such as pageType and matchId stay 0.
             */
            public VideoInfos(int matchRules, int actionTimes, int calories,
                              String coverUrl, int moveType, int status,
                              int videoId, String videoIntro, String videoName,
                              String videoUrl, int weight, int initActionType, String audio_url) {
                this.matchRules = matchRules;
                this.actionTimes = actionTimes;
                this.calories = calories;
                this.coverUrl = coverUrl;
                this.moveType = moveType;
                this.status = status;
                this.videoId = videoId;
                this.videoIntro = videoIntro;
                this.videoName = videoName;
                this.videoUrl = videoUrl;
                this.weight = weight;
                this.initActionType = initActionType;
                this.audio_url = audio_url;
            }

            /**
             * Same content set as the constructor above but without audio_url, which stays null.
             */
            public VideoInfos(int matchRules, int actionTimes, int calories,
                              String coverUrl, int moveType, int status,
                              int videoId, String videoIntro, String videoName,
                              String videoUrl, int weight, int initActionType) {
                this.matchRules = matchRules;
                this.actionTimes = actionTimes;
                this.calories = calories;
                this.coverUrl = coverUrl;
                this.moveType = moveType;
                this.status = status;
                this.videoId = videoId;
                this.videoIntro = videoIntro;
                this.videoName = videoName;
                this.videoUrl = videoUrl;
                this.weight = weight;
                this.initActionType = initActionType;
            }


            /**
             * Adds calories_per_times to the content set. All the int arguments share one type, so
             * two of them swapped at a call site still compile and silently store the wrong
             * values.
             */
            public VideoInfos(int matchRules, int actionTimes, int calories,
                              String coverUrl, int moveType, int status,
                              int videoId, String videoIntro, String videoName,
                              String videoUrl, int weight, int initActionType, int calories_per_times, String audio_url) {
                this.matchRules = matchRules;
                this.actionTimes = actionTimes;
                this.calories = calories;
                this.coverUrl = coverUrl;
                this.moveType = moveType;
                this.status = status;
                this.videoId = videoId;
                this.videoIntro = videoIntro;
                this.videoName = videoName;
                this.videoUrl = videoUrl;
                this.weight = weight;
                this.initActionType = initActionType;
                this.calories_per_times = calories_per_times;
                this.audio_url = audio_url;
            }


            /**
             * Match launch constructor setting the video, match id, page type, time limit and
             * mode; moveType and all content fields stay at their defaults.
             */
            public VideoInfos(int videoId, int matchId, int pageType, int limitTime, int mode) {
                this.videoId = videoId;
                this.matchId = matchId;
                this.pageType = pageType;
                this.limitTime = limitTime;
                this.mode = mode;
            }

            /**
             * Same as the previous match constructor plus moveType.
             */
            public VideoInfos(int videoId, int matchId, int pageType, int limitTime, int mode, int moveType) {
                this.videoId = videoId;
                this.matchId = matchId;
                this.pageType = pageType;
                this.limitTime = limitTime;
                this.mode = mode;
                this.moveType = moveType;
            }


            /**
             * Group-run constructor that replaces the default groupRunId and sets the record id
             * and page type; mode and moveType stay 0.
             */
            public VideoInfos(int videoId, String groupRunId, String recordId, int pageType) {
                this.videoId = videoId;
                this.groupRunId = groupRunId;
                this.recordId = recordId;
                this.pageType = pageType;
            }

            /**
             * Group-run constructor that also sets mode and moveType.
             */
            public VideoInfos(int videoId, String groupRunId, String recordId, int pageType, int mode, int moveType) {
                this.videoId = videoId;
                this.groupRunId = groupRunId;
                this.recordId = recordId;
                this.pageType = pageType;
                this.mode = mode;
                this.moveType = moveType;
            }


            /**
             * Used by Gson and by callers that then run parseJson; field initializers still give
             * groupRunId "0" and pattern 0.
             */
            public VideoInfos() {

            }

            /**
             * Rebuilds items through the protected Parcel constructor; like that constructor it is
             * annotated for API level Q, so lint expects a version check around its use.
             */
            public static final Creator<VideoInfos> CREATOR = new Creator<VideoInfos>() {
                @RequiresApi(api = Build.VERSION_CODES.Q)
                @Override
                public VideoInfos createFromParcel(Parcel in) {
                    return new VideoInfos(in);
                }

                @Override
                public VideoInfos[] newArray(int size) {
                    return new VideoInfos[size];
                }
            };

            /**
             * Returns 0 because no field written to the Parcel is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes every field in a fixed order that the Parcel constructor reads back one for
             * one. A field added, removed or moved here must change at the same position there.
             * Otherwise every later read picks up the wrong value, or a value of the wrong type.
             */
            @RequiresApi(api = Build.VERSION_CODES.Q)
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeInt(this.matchRules);
                parcel.writeInt(this.actionTimes);
                parcel.writeInt(this.calories);
                parcel.writeString(this.coverUrl);
                parcel.writeInt(this.moveType);
                parcel.writeInt(this.status);
                parcel.writeInt(this.videoId);
                parcel.writeString(this.videoIntro);
                parcel.writeString(this.videoName);
                parcel.writeString(this.videoUrl);
                parcel.writeInt(this.weight);
                parcel.writeInt(this.initActionType);
                parcel.writeInt(this.matchTime);
                parcel.writeInt(this.calories_per_times);
                parcel.writeString(this.audio_url);
                parcel.writeString(this.local_video_Path);
                parcel.writeString(this.errorAttitude);
                parcel.writeInt(this.defaultTab);
                parcel.writeString(this.nameAudioUrl);
                parcel.writeString(this.promptTone);
                // aspectRatio is the only double written; the reader must use readDouble at this
                // exact position or the following ints shift.
                parcel.writeDouble(this.aspectRatio);
                parcel.writeInt(this.highRecord);
                parcel.writeInt(this.limitTime);
                parcel.writeInt(this.limitNum);
                parcel.writeInt(this.matchId);
                parcel.writeInt(this.pageType);
                parcel.writeInt(this.need_guide);
                parcel.writeInt(this.challengeRecordId);
                parcel.writeInt(this.mode);
                parcel.writeInt(this.aimValue);
                parcel.writeInt(this.isAIPunch);
                parcel.writeString(this.groupRunId);
                parcel.writeString(this.recordId);
                parcel.writeInt(this.fromSource);
                parcel.writeInt(this.isMatch);
                parcel.writeInt(this.curType);
                parcel.writeInt(this.pattern);
                parcel.writeString(this.tagPic);
                parcel.writeInt(this.waitTime);
                // writeList stores each Difficulty through its own writeToParcel because it is
                // Parcelable; a null list is written as a null marker and comes back as null.
                parcel.writeList(this.difficulty);
                parcel.writeInt(this.switchDifficulty);
                parcel.writeInt(this.switchDuration);
                parcel.writeString(this.difficultyIntroPic);
                parcel.writeInt(this.duration);
                parcel.writeInt(this.kind);
                parcel.writeString(this.skillImages);
                parcel.writeInt(this.algo_type);
                parcel.writeString(this.coverUrlV2);
                parcel.writeInt(this.relaxDuration);
                parcel.writeString(this.trainImgPath);
                // The prompt strings are written as a generic list and come back through
                // readArrayList with the String class loader.
                parcel.writeList(this.promptTones);
                parcel.writeInt(this.beat);
                parcel.writeInt(this.scoreWeight);
                parcel.writeString(this.extra_conf);
                parcel.writeString(this.matchTimes);
                parcel.writeString(this.matchTimeRules);
                parcel.writeString(this.labelInfo);
                parcel.writeString(this.default_share_img);
                // ticketId is the last value written, and the Parcel constructor must also read it
                // last.
                parcel.writeInt(this.ticketId);
            }

            /**
             * Reads fields in exactly the order writeToParcel wrote them. For example, the first
             * three ints are matchRules, actionTimes and calories, followed by coverUrl as a
             * string.
             */
            @RequiresApi(api = Build.VERSION_CODES.Q)
            protected VideoInfos(Parcel in) {
                this.matchRules = in.readInt();
                this.actionTimes = in.readInt();
                this.calories = in.readInt();
                this.coverUrl = in.readString();
                this.moveType = in.readInt();
                this.status = in.readInt();
                this.videoId = in.readInt();
                this.videoIntro = in.readString();
                this.videoName = in.readString();
                this.videoUrl = in.readString();
                this.weight = in.readInt();
                this.initActionType = in.readInt();
                this.matchTime = in.readInt();
                this.calories_per_times = in.readInt();
                this.audio_url = in.readString();
                this.local_video_Path = in.readString();
                this.errorAttitude = in.readString();
                this.defaultTab = in.readInt();
                this.nameAudioUrl = in.readString();
                this.promptTone = in.readString();
                this.aspectRatio = in.readDouble();
                this.highRecord = in.readInt();
                this.limitTime = in.readInt();
                this.limitNum = in.readInt();
                this.matchId = in.readInt();
                this.pageType = in.readInt();
                this.need_guide = in.readInt();
                this.challengeRecordId = in.readInt();
                this.mode = in.readInt();
                this.aimValue = in.readInt();
                this.isAIPunch = in.readInt();
                this.groupRunId = in.readString();
                this.recordId = in.readString();
                this.fromSource = in.readInt();
                this.isMatch = in.readInt();
                this.curType = in.readInt();
                this.pattern = in.readInt();
                this.tagPic = in.readString();
                this.waitTime = in.readInt();
                // The Difficulty class loader lets the Parcel find Difficulty.CREATOR for each
                // element; the untyped ArrayList it returns is assigned to the typed field.
                this.difficulty = in.readArrayList(Difficulty.class.getClassLoader());
                this.switchDifficulty = in.readInt();
                this.switchDuration = in.readInt();
                this.difficultyIntroPic = in.readString();
                this.duration = in.readInt();
                this.kind = in.readInt();
                this.skillImages = in.readString();
                this.algo_type = in.readInt();
                this.coverUrlV2 = in.readString();
                this.relaxDuration = in.readInt();
                this.trainImgPath = in.readString();
                if (promptTones == null) promptTones = new ArrayList();
                // Reads the prompt list from the slot right after trainImgPath, matching its
                // position in writeToParcel.
                this.promptTones = in.readArrayList(String.class.getClassLoader());
                this.beat = in.readInt();
                this.scoreWeight = in.readInt();
                this.extra_conf = in.readString();
                this.matchTimes = in.readString();
                this.matchTimeRules = in.readString();
                this.labelInfo = in.readString();
                this.default_share_img = in.readString();
                this.ticketId = in.readInt();
            }

            /**
             * Static accessor for CREATOR, the same object the Android Parcel framework finds by
             * that field name.
             */
            public static Creator<VideoInfos> getCREATOR() {
                return CREATOR;
            }
        }

        /**
         * One selectable difficulty mode of a video: a numeric mode, a display name and an intro
         * text. It can be filled by Gson, by VideoInfos.parseJson through the setters, or from a
         * Parcel.
         */
        public static class Difficulty implements Parcelable {
            @SerializedName("difficulty_mode")
            private int difficultyMode;
            @SerializedName("intro_text")
            private String introText;
            @SerializedName("mode_name")
            private String modeName;

            /**
             * Returns the CREATOR declared further down; calling it first initializes the class,
             * so the field is already assigned.
             */
            public static Creator<Difficulty> getCREATOR() {
                return CREATOR;
            }

            public int getDifficultyMode() {
                return difficultyMode;
            }

            public String getIntroText() {
                return introText;
            }

            public String getModeName() {
                return modeName;
            }

            public void setDifficultyMode(int difficulty_mode) {
                this.difficultyMode = difficulty_mode;
            }

            public void setIntroText(String intro_text) {
                this.introText = intro_text;
            }

            public void setModeName(String mode_name) {
                this.modeName = mode_name;
            }

            /**
             * Used by Gson and by VideoInfos.parseJson, which then sets the three fields one by
             * one.
             */
            public Difficulty() {

            }

            /**
             * Returns 0 because none of the three fields is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the mode, intro text and name in that order; the Parcel constructor below
             * depends on that order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.difficultyMode);
                dest.writeString(this.introText);
                dest.writeString(this.modeName);
            }

            /**
             * Must mirror writeToParcel: the int first, then introText, then modeName.
             */
            protected Difficulty(Parcel in) {
                this.difficultyMode = in.readInt();
                this.introText = in.readString();
                this.modeName = in.readString();
            }

            /**
             * VideoInfos reads its difficulty list with readArrayList, which uses this creator to
             * rebuild each Difficulty element.
             */
            public static final Creator<Difficulty> CREATOR = new Creator<Difficulty>() {
                @Override
                public Difficulty createFromParcel(Parcel source) {
                    return new Difficulty(source);
                }

                @Override
                public Difficulty[] newArray(int size) {
                    return new Difficulty[size];
                }
            };
        }
    }
}
