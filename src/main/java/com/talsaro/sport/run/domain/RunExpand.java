/*
 * Carries the extra details of one run, such as step count, altitude, GPS radius and a goal
 * source, value and real value, and converts them to and from a JSON object. It can be built
 * empty, from a JSONObject or from a JSON string, and the last two both go through parseJson. Some
 * JSON keys differ from the field names: source is stored as run_source and mUserGpsRadius as
 * UserGpsRadius.
 */
package com.talsaro.sport.run.domain;

import android.text.TextUtils;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

public class RunExpand extends JSONCacheAble {
    private int count = 0;
    private String source = "";//跑步方式 服务器端参数
    private double altitude;//海拔
    private int trickSensorCount = 0;
    /**
     * Holds 80 only in an object that is never parsed; parseJson reads it with optInt, so parsing
     * "{}" sets it to 0.
     */
    public int mUserGpsRadius = 80;//用户定位半径,默认是80
    private int step = 0;//计步步数

    private int aim_source; //目标来源
    private int aim_value; //目标值
    private int real_value; //目标值下的真实值

    public RunExpand() {

    }

    /**
     * parseJson has no null check, so the argument must be non-null.
     */
    public RunExpand(JSONObject jsonObject) {
        parseJson(jsonObject);
    }


    /**
     * A null or empty string leaves all defaults. Text that is not valid JSON fails in the
     * JSONObject constructor before any field is set, so the defaults also stay and only a stack
     * trace is printed.
     */
    public RunExpand(String expand) {
        if (TextUtils.isEmpty(expand)) {
            return;
        }
        try {
            JSONObject jObj = new JSONObject(expand);
            parseJson(jObj);
        } catch (Throwable e) {
            e.printStackTrace();
       
        }

    }

    public int getCount() {
        return count;
    }

    public String getSource() {
        return source;
    }

    public double getAltitude() {
        return altitude;
    }

    public int getTrickSensorCount() {
        return trickSensorCount;
    }

    public int getStep() {
        return step;
    }

    public int getAim_source() {
        return aim_source;
    }

    public int getAim_value() {
        return aim_value;
    }

    public int getReal_value() {
        return real_value;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setTrickSensorCount(int trickSensorCount) {
        this.trickSensorCount = trickSensorCount;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setAim_source(int aim_source) {
        this.aim_source = aim_source;
    }

    public void setAim_value(int aim_value) {
        this.aim_value = aim_value;
    }

    public void setReal_value(int real_value) {
        this.real_value = real_value;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jObj = new JSONObject();
        // Among these puts only the double altitude can fail, when it is NaN or infinite; count
        // and run_source are already in the returned object by then.
        try {
            jObj.put("count", count);
            jObj.put("run_source", source);
            jObj.put("altitude", altitude);
            jObj.put("trickSensorCount", trickSensorCount);
            jObj.put("UserGpsRadius", mUserGpsRadius);
            jObj.put("step",step);
            jObj.put("aim_source", aim_source);
            jObj.put("aim_value", aim_value);
            jObj.put("real_value", real_value);

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jObj;
    }

    /**
     * Every field is overwritten, so keys absent from the JSON reset fields to 0 or "" rather than
     * keeping their current values.
     */
    @Override
    public void parseJson(JSONObject jObj) {
        count = jObj.optInt("count");
        // A missing key gives "", the same as the field's starting value.
        source = jObj.optString("run_source");
        // With no "altitude" key, altitude falls back to 0 rather than NaN.
        altitude = jObj.optDouble("altitude", 0);
        trickSensorCount = jObj.optInt("trickSensorCount");
        mUserGpsRadius = jObj.optInt("UserGpsRadius");
        step = jObj.optInt("step");
        aim_source = jObj.optInt("aim_source");
        aim_value = jObj.optInt("aim_value");
        real_value = jObj.optInt("real_value");

    }
}
