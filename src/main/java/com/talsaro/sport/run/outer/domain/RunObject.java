/*
 * Represents one run record. parseJson copies named JSON keys into the fields, toJson writes most
 * of them back under the same keys, and the getters and setters expose each value. Most fields
 * start at 0 or an empty string, so a default-constructed object already has usable values.
 * Equality and ordering are keyed on runner_id, and time or the isup state decides between records
 * that share an id.
 */
package com.talsaro.sport.run.outer.domain;

import android.text.TextUtils;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.io.Serializable;

import org.json.JSONObject;

public class RunObject extends JSONCacheAble implements Comparable<RunObject>,
        Serializable {
    /**
     * The 0 defaults hold only on a new object. parseJson uses optDouble, which yields NaN for a
     * missing key, and toJson then leaves those NaN values out.
     */
    private double avg_pace = 0;
    private double avg_speed = 0;
    private long cost_time = 0;
    /**
     * 距离
     */
    private double distance = 0;
    private String feeling = "";
    private int kind_id = 0;
    private long runner_id = 0;

    private long time = 0;
    private int user_id = 0;
    private int like_cnt = 0;
    /**
     * 轨迹
     */
    private String record = "";
    /**
     * Public, so it can be read or written directly as well as through getLocal_id and
     * setLocal_id.
     */
    public long local_id = 0;

    private String device_source = "";

    private String audio_id = "";
    private String audio_url = "";

    private int subtype = 0;
    private int hikingStep = 0;//徒步的步数

    private String expand = "";
    private int location_sdk = 0;

    private int steps = 0;
    private int kCal = 0;
    /**
     * Filled from the caloric key by parseJson, but toJson does not write it, so it is lost on a
     * toJson and parseJson round trip; kCal is written.
     */
    private int caloric = 0;

    private String stepLevelName = "";
    private int isup = 0;
    private int voiceIsup = 0;

    /**
     * Neither parsed nor written by toJson; it changes only through setPeakType.
     */
    private int peakType;
    public long recommendId;
    public long room_user_id;
    /**
     * Starts as null, unlike most strings here. The Android JSONObject.put removes the key when
     * given null, so toJson omits it until parseJson or the setter stores a value.
     */
    public String track_pic_url;

    /**
     * Like courseName and courseID, this is outside parseJson and toJson and appears only in
     * toString.
     */
    private String userPeak;

    private boolean isAimRecord;

    /**
     * These three public fields are outside parseJson and toJson; they are set through their
     * setters or by direct assignment.
     */
    public int aim_type;//目标类型
    public int realValue;//实际跑步的值
    public int aimValue;//目标

    private String courseName;
    private int courseID;

    private int status = 0;

    /**
     * Starts as null, so a default object's toJson omits run_source. After parseJson it is at
     * least an empty string, because optString never returns null for a missing key.
     */
    private String run_source;

    /**
     * Written by toJson only as a pair, and only when order_source has text.
     */
    public String order_source = "";
    public String order_id = "";

    public static final String hardware_watch = "hardware_watch";
    public static final String kHikingStep = "hiking_step";

    @Override
    public void parseJson(JSONObject json) {
        // A null json leaves every field at its current value. That is how a RunObject built from
        // a null array element keeps its defaults.
        if (null != json) {
            avg_pace = json.optDouble("avg_pace");
            avg_speed = json.optDouble("avg_speed");
            cost_time = json.optLong("cost_time");
            distance = json.optDouble("distance");
            feeling = json.optString("feeling");
            kind_id = json.optInt("kind_id");
            runner_id = json.optLong("runner_id");
            time = json.optLong("time");
            user_id = json.optInt("user_id");
            local_id = json.optLong("local_id");
            record = json.optString("record");
            audio_id = json.optString("audio_id");
            audio_url = json.optString("audio_url");
            expand = json.optString("expand");
            location_sdk = json.optInt("location_sdk");
            subtype = json.optInt("subtype");
            run_source = json.optString("run_source");
            steps = json.optInt("steps");
            kCal = json.optInt("kCal");
            stepLevelName = json.optString("stepLevelName");
            isup = json.optInt("isup");
            voiceIsup = json.optInt("voiceIsup");
            isup = json.optInt("isup");
            status = json.optInt("status");
            device_source = json.optString("device_source");
            caloric = json.optInt("caloric");
            order_source = json.optString("order_source");
            order_id = json.optString("order_id");
            like_cnt = json.optInt("like_cnt");
            // The JSON key u_steps feeds hikingStep, and toJson writes it back under that same
            // key.
            hikingStep = json.optInt("u_steps");
            track_pic_url = json.optString("track_pic_url");
            room_user_id = json.optLong("room_user_id");
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // NaN doubles (absent when parsed) are left out; put can fail on infinite doubles; the
        // exception is printed and the partly filled object is returned.
        try {
            if (!Double.isNaN(avg_pace)) {
                json.put("avg_pace", avg_pace);
            }
            if (!Double.isNaN(avg_speed)) {
                json.put("avg_speed", avg_speed);
            }
            // Written as the full long, while getCost_time narrows it to int.
            json.put("cost_time", cost_time);
            if (!Double.isNaN(distance)) {
                json.put("distance", distance);
            }
            json.put("feeling", feeling);
            json.put("kind_id", kind_id);
            json.put("runner_id", runner_id);
            json.put("time", time);
            json.put("user_id", user_id);
            json.put("local_id", local_id);
            json.put("record", record);
            json.put("audio_id", audio_id);
            json.put("audio_url", audio_url);
            json.put("expand", expand);
            json.put("location_sdk", location_sdk);
            json.put("subtype", subtype);
            json.put("run_source", run_source);
            json.put("steps", steps);
            json.put("kCal", kCal);
            json.put("stepLevelName", stepLevelName);
            json.put("isup", isup);
            json.put("voiceIsup", voiceIsup);
            json.put("isup", isup);
            json.put("status", status);
            json.put("device_source", device_source);
            json.put("like_cnt", like_cnt);
            json.put("u_steps", hikingStep);
            // A null track_pic_url makes this put remove the key, so the output simply lacks it.
            json.put("track_pic_url", track_pic_url);
            json.put("room_user_id", room_user_id);
            // When order_source is empty, order_id is dropped even if it has text, so both keys
            // are missing after a round trip.
            if (!TextUtils.isEmpty(order_source)) {
                json.put("order_id", order_id);
                json.put("order_source", order_source);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return "RunObject{" +
                "avg_pace=" + avg_pace +
                ", avg_speed=" + avg_speed +
                ", cost_time=" + cost_time +
                ", distance=" + distance +
                ", feeling='" + feeling + '\'' +
                ", kind_id=" + kind_id +
                ", time=" + time +
                ", user_id=" + user_id +
                ", record='" + record + '\'' +
                ", local_id=" + local_id +
                ", audio_id='" + audio_id + '\'' +
                ", audio_url='" + audio_url + '\'' +
                ", run_source=" + run_source +
                ", steps=" + steps +
                ", subtype=" + subtype +
                ", expand='" + expand + '\'' +
                ", location_sdk=" + location_sdk +
                ", isup=" + isup +
                ", voiceIsup=" + voiceIsup +
                ", status=" + status +
                ", device_source=" + device_source +
                ", track_pic_url=" + track_pic_url +
                ", userPeak=" + userPeak +
                ", courseName=" + courseName +
                ", courseId=" + courseID +
                ", aim_type=" + aim_type +
                ", room_user_id=" + room_user_id +
                '}';
    }

    public int getAimValue() {
        return aimValue;
    }

    public int getAim_type() {
        return aim_type;
    }

    /**
     * Normalizes the stored field in place: null becomes empty, and "0" in any case also becomes
     * empty. toJson reads the field directly, so it still writes "0" unless this getter or
     * setAudio_id has run first.
     */
    public String getAudio_id() {
        if (audio_id == null) {
            audio_id = "";
        }
        if (audio_id.equalsIgnoreCase("0")) {
            audio_id = "";
        }

        return audio_id;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public double getAvg_pace() {
        return avg_pace;
    }

    public double getAvg_speed() {
        return avg_speed;
    }

    public int getCaloric() {
        return caloric;
    }

    /**
     * Narrows the long cost_time to int by keeping its low 32 bits, so a value above
     * Integer.MAX_VALUE comes back negative.
     */
    public int getCost_time() {
        return (int) cost_time;
    }

    public int getCourseID() {
        return courseID;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getDevice_source() {
        return device_source;
    }

    public double getDistance() {
        return distance;
    }

    public String getExpand() {
        return expand;
    }

    public String getFeeling() {
        return feeling;
    }

    public int getHikingStep() {
        return hikingStep;
    }

    public int getIsup() {
        return isup;
    }

    public int getKind_id() {
        return kind_id;
    }

    public int getLike_cnt() {
        return like_cnt;
    }

    public long getLocal_id() {
        return local_id;
    }

    public int getLocation_sdk() {
        return location_sdk;
    }

    public int getPeakType() {
        return peakType;
    }

    public int getRealValue() {
        return realValue;
    }

    public String getRecord() {
        return record;
    }

    public String getRun_source() {
        return run_source;
    }

    public long getRunner_id() {
        return runner_id;
    }

    public int getStatus() {
        return status;
    }

    public String getStepLevelName() {
        return stepLevelName;
    }

    public int getSteps() {
        return steps;
    }

    public int getSubtype() {
        return subtype;
    }

    public long getTime() {
        return time;
    }

    public String getTrack_pic_url() {
        return track_pic_url;
    }

    public String getUserPeak() {
        return userPeak;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getVoiceIsup() {
        return voiceIsup;
    }

    public int getkCal() {
        return kCal;
    }

    public boolean isAimRecord() {
        return isAimRecord;
    }

    public void setAimValue(int aimValue) {
        this.aimValue = aimValue;
    }

    public void setAim_type(int aim_type) {
        this.aim_type = aim_type;
    }

    /**
     * The argument must not be null, because equalsIgnoreCase is called on it. Like the getter, it
     * stores "0" in any case as an empty string.
     */
    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;

        if (this.audio_id.equalsIgnoreCase("0")) {
            this.audio_id = "";
        }
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setAvg_pace(double avg_pace) {
        this.avg_pace = avg_pace;
    }

    public void setAvg_speed(double avg_speed) {
        this.avg_speed = avg_speed;
    }

    public void setCost_time(int cost_time) {
        this.cost_time = cost_time;
    }

    public void setCourseID(int courseID) {
        this.courseID = courseID;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setDevice_source(String device_source) {
        this.device_source = device_source;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setExpand(String expand) {
        this.expand = expand;
    }

    public void setFeeling(String feeling) {
        this.feeling = feeling;
    }

    public void setHikingStep(int hikingStep) {
        this.hikingStep = hikingStep;
    }

    public void setIsup(int isup) {
        this.isup = isup;
    }

    /**
     * Keeps only the low 32 bits of the argument: 4294967297 is stored as 1.
     */
    public void setKind_id(long kind_id) {
        this.kind_id = (int) kind_id;
    }

    public void setLike_cnt(int like_cnt) {
        this.like_cnt = like_cnt;
    }

    public void setLocal_id(long local_id) {
        this.local_id = local_id;
    }

    public void setLocation_sdk(int location_sdk) {
        this.location_sdk = location_sdk;
    }

    public void setPeakType(int peakType) {
        this.peakType = peakType;
    }

    public void setRealValue(int realValue) {
        this.realValue = realValue;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setRun_source(String run_source) {
        this.run_source = run_source;
    }

    public void setRunner_id(long runner_id) {
        this.runner_id = runner_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStepLevelName(String stepLevelName) {
        this.stepLevelName = stepLevelName;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTrack_pic_url(String track_pic_url) {
        this.track_pic_url = track_pic_url;
    }

    public void setUserPeak(String userPeak) {
        this.userPeak = userPeak;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVoiceIsup(int voiceIsup) {
        this.voiceIsup = voiceIsup;
    }

    public void setkCal(int kCal) {
        this.kCal = kCal;
    }


    /**
     * Two records are equal when their runner_id values match and either both have isup 2 under a
     * positive runner_id, or their time values are the same. With runner_id 5 and isup 2 on both,
     * times 100 and 200 still compare equal. With runner_id 0, the same pair differs, because only
     * time is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RunObject runInfo = (RunObject) o;
        if (getRunner_id() != runInfo.getRunner_id())
            return false;
        if (getRunner_id() > 0) {
            if (getIsup() == 2 && runInfo.getIsup() == 2) {
                return true;
            }
        }
        return getTime() == runInfo.getTime();
    }

    /**
     * Returns 0 for equal records. Otherwise it returns another's runner_id minus this one's, cast
     * to int, which puts larger ids first: this 3 against another 7 gives 4, so this sorts after.
     * Unequal records that share a runner_id also give 0. The long difference keeps only its low
     * 32 bits.
     */
    @Override
    public int compareTo(RunObject another) {
        if (equals(another)) {
            return 0;
        }

        return (int) (another.getRunner_id() - getRunner_id());
    }

    /**
     * A long argument selects this overload over setIsup(int). Only the low 32 bits are kept, so
     * equals sees 2 only when those bits equal 2.
     */
    public void setIsup(long isup) {
        this.isup = (int) isup;
    }

    /**
     * Leaves every field at its declared default: 0, false, an empty string, or null for the
     * strings with no initializer.
     */
    public RunObject() {
    }

    /**
     * Fills the fields through parseJson. A null json yields an object with the declared defaults.
     */
    public RunObject(JSONObject json) {
        parseJson(json);
    }


}
