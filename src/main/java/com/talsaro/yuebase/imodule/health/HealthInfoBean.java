/*
 * Holds one health measurement result: heart rate, systolic and diastolic pressure, blood
 * viscosity, blood oxygen, BMI and a pulse text, plus the user's profile, upload state and display
 * fields such as button and jump links. A server snapshot fills it through parseJson, which reads
 * each value from its own nested object and turns the second-based update_ts into milliseconds.
 * toSimpleJson later writes the same values into the flat shape the server takes, dividing time by
 * 1000 again. getItemType lets a MultiItemEntity list adapter show the bean either as an info row
 * or as a result row.
 */
package com.talsaro.yuebase.imodule.health;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 健康数据bean
 */

public class HealthInfoBean extends JSONCacheAble implements Serializable, MultiItemEntity {
    /**
     * Keys of the flat upload object built by toSimpleJson; parseJson reads different, nested
     * keys, so changing these affects only the upload format.
     */
    public static final String kHeartRate = "heart_rate";
    public static final String kSystolicPrssure = "systolic_prssure";
    public static final String kDiastolicPressure = "diastolic_pressure";
    public static final String kBloodViscosity = "blood_viscosity";
    public static final String kPulse = "pulse";
    public static final String kBloodOxygen = "blood_oxygen";
    public static final String kMeasureTs = "measure_ts";

    /**
     * Values for hasPlan; nothing in this class checks them, so callers decide which one is
     * stored.
     */
    public static final int NO_PLAN = 0;
    public static final int HAS_PLAN = 1;
    /**
     * Values for status: 1 for a result kept on the device, 2 for one stored by the server, whose
     * id then sits in reportId.
     */
    public static final int STATUS_LOCAL = 1;
    public static final int STATUS_SERVER = 2;
    /**
     * Row type returned by getItemType; it starts as ITEM_TYPE_RESULT, so a bean becomes an info
     * row only after setType(ITEM_TYPE_INFO).
     */
    public int type = ITEM_TYPE_RESULT;

    public static final int ITEM_TYPE_INFO = 1;
    public static final int ITEM_TYPE_RESULT = 2;
    /**
     * Measurement time in milliseconds: parseJson multiplies update_ts by 1000 before storing it
     * and toSimpleJson divides by 1000, so callers of setTime or the constructor must pass
     * milliseconds too.
     */
    private long time;//服务器生成的测量结果 时间戳
    private String btnName;
    private String btnUrl;
    /**
     * Read by the multi-item list adapter to pick the layout for this bean.
     */
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    public int getNativeFlag() {
        return nativeFlag;
    }

    public void setNativeFlag(int nativeFlag) {
        this.nativeFlag = nativeFlag;
    }

    /**
     * Filled from native_flag in parseJson; a missing key stores 0.
     */
    private int nativeFlag;

    public int getBtnNameId() {
        return btnNameId;
    }

    public void setBtnNameId(int btnNameId) {
        this.btnNameId = btnNameId;
    }

    private int btnNameId;

    /**
     * Measured values; parseJson leaves each one at its previous value when the server omits the
     * matching nested object.
     */
    private int hRNumber;
    private int dPNumber;
    private int sPNumber;
    private double bVNumber;
    private int bONumber;

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    private double bmi;
    /**
     * Pulse is kept as text and is neither parsed nor uploaded by this class.
     */
    private String pluse;
    /**
     * Copied from user_info.sex in parseJson at the same time as UserInfo.sex, so both agree after
     * a parse.
     */
    private int sex;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    private int status;//1，存在本地 2存在服务器

    /**
     * Stays 0 until the result is stored on the server; parseJson overwrites it with report_id and
     * stores 0 when that key is absent.
     */
    private long reportId = 0;//插入服务器后的report_id

    private int hasPlan;//是否有计划
    private long localId = 0;

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public int getHasPlan() {
        return hasPlan;
    }

    public void setHasPlan(int hasPlan) {
        this.hasPlan = hasPlan;
    }

    public long getReportId() {
        return reportId;
    }

    public void setReportId(long reportId) {
        this.reportId = reportId;
    }

    /**
     * User profile attached to a result; parseJson builds a fresh instance from user_info, and the
     * SerializedName keys let Gson map the same JSON names.
     */
    public static class UserInfo implements Serializable {
        @SerializedName("head_url")
        private String headUrl;//用户头像

        @SerializedName("nick")
        private String nick;//用户昵称

        @SerializedName("age")
        private int age;//年龄

        @SerializedName("height")
        private int height;//身高

        @SerializedName("weight")
        private int weight;//体重

        @SerializedName("sex")
        private int sex;//性别  0 未知，1男性，2女性
        public String getHeadUrl() {
            return headUrl;
        }

        public String getNick() {
            return nick;
        }

        public int getAge() {
            return age;
        }

        public int getHeight() {
            return height;
        }

        public int getWeight() {
            return weight;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

    }

    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Builds a locally measured result; time must be in milliseconds because toSimpleJson divides
     * it by 1000. The argument order is hR, dP, sP, bV, bO, so diastolic comes before systolic.
     */
    public HealthInfoBean(int hRNumber, int dPNumber, int sPNumber, double bVNumber, int bONumber, int status, long time) {
        this.hRNumber = hRNumber;
        this.dPNumber = dPNumber;
        this.sPNumber = sPNumber;
        this.bVNumber = bVNumber;
        this.bONumber = bONumber;
        this.status = status;
        this.time = time;
    }

    /**
     * Text fields start as empty strings rather than null, so display code can use them without a
     * null check until a setter stores null.
     */
    private String jumpUrl = "";
    private String tongue_color = "";
    private String tongue_fur = "";
    private String tongue_shape = "";
    private String health_condition = "";
    public HealthInfoBean() {

    }

    public int gethRNumber() {
        return hRNumber;
    }

    public void sethRNumber(int hRNumber) {
        this.hRNumber = hRNumber;
    }

    public int getdPNumber() {
        return dPNumber;
    }

    public void setdPNumber(int dPNumber) {
        this.dPNumber = dPNumber;
    }

    public int getsPNumber() {
        return sPNumber;
    }

    public void setsPNumber(int sPNumber) {
        this.sPNumber = sPNumber;
    }

    public double getbVNumber() {
        return bVNumber;
    }

    public void setbVNumber(double bVNumber) {
        this.bVNumber = bVNumber;
    }

    public int getbONumber() {
        return bONumber;
    }

    public void setbONumber(int bONumber) {
        this.bONumber = bONumber;
    }

    public String getPluse() {
        return pluse;
    }

    public void setPluse(String pluse) {
        this.pluse = pluse;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getBtnUrl() {
        return btnUrl;
    }

    public void setBtnUrl(String btnUrl) {
        this.btnUrl = btnUrl;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTongue_color() {
        return tongue_color;
    }

    public void setTongue_color(String tongue_color) {
        this.tongue_color = tongue_color;
    }

    public String getTongue_fur() {
        return tongue_fur;
    }

    public void setTongue_fur(String tongue_fur) {
        this.tongue_fur = tongue_fur;
    }

    public String getTongue_shape() {
        return tongue_shape;
    }

    public void setTongue_shape(String tongue_shape) {
        this.tongue_shape = tongue_shape;
    }

    public String getHealth_condition() {
        return health_condition;
    }

    public void setHealth_condition(String health_condition) {
        this.health_condition = health_condition;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }


    @Override
    public void parseJson(JSONObject jsonObject) {
        // A null snapshot leaves every field unchanged; otherwise update_ts, given in seconds, is
        // stored as milliseconds, e.g. 1500 becomes 1500000, and a missing update_ts stores 0.
        if (jsonObject == null) {
            return;
        }
        //data[].update_ts,//快照更新时间戳，单位:秒

        setTime(jsonObject.optLong("update_ts") * 1000);
        // Each measurement sits in its own nested object; when that object is absent the field
        // keeps its old value, but when it is present without the inner key, optInt stores 0 and
        // optDouble stores NaN.
        JSONObject bloodViscosityInfo = jsonObject.optJSONObject("blood_viscosity_info");
        if (null != bloodViscosityInfo) {
            setbVNumber(bloodViscosityInfo.optDouble("blood_viscosity"));//data[].blood_viscosity_info.blood_viscosity,//血液粘稠度
        }

        JSONObject systolicPressureInfo = jsonObject.optJSONObject("systolic_pressure_info");
        if (null != systolicPressureInfo) {
            setsPNumber(systolicPressureInfo.optInt("systolic_pressure"));//data[].systolic_pressure_info.systolic_pressure,//收缩压
        }

        JSONObject diastolicPressureInfo = jsonObject.optJSONObject("diastolic_pressure_info");
        if (null != diastolicPressureInfo) {
            setdPNumber(diastolicPressureInfo.optInt("diastolic_pressure"));//data[].diastolic_pressure_info.diastolic_pressure,//舒张压
        }

        JSONObject bloodOxygenInfo = jsonObject.optJSONObject("blood_oxygen_info");
        if (null != bloodOxygenInfo) {
            setbONumber(bloodOxygenInfo.optInt("blood_oxygen"));//data[].blood_oxygen_info.blood_oxygen,//血氧
        }

        JSONObject heartRateInfo = jsonObject.optJSONObject("heart_rate_info");
        if (null != heartRateInfo){
            sethRNumber(heartRateInfo.optInt("heart_rate")); //data[].heart_rate_info.heart_rate,//心率

        }

        // Unlike the nested values, report_id, jump_url and native_flag are always overwritten,
        // with 0 or an empty string when missing.
        setReportId(jsonObject.optLong("report_id")); //报告ID
       JSONObject userInfoJson=  jsonObject.optJSONObject("user_info");
        // A present user_info replaces any earlier userInfo with a new instance, and its sex is
        // also copied onto this bean.
        if (null != userInfoJson){
            UserInfo userInfo = new UserInfo();//用户信息
            userInfo.setWeight(userInfoJson.optInt("weight"));
            userInfo.setAge(userInfoJson.optInt("age"));
            userInfo.setHeadUrl(userInfoJson.optString("head_url"));
            userInfo.setNick(userInfoJson.optString("nick"));
            userInfo.setSex(userInfoJson.optInt("sex"));
            setSex(userInfoJson.optInt("sex"));
            userInfo.setHeight(userInfoJson.optInt("height"));
            setUserInfo(userInfo);
        }

        setJumpUrl(jsonObject.optString("jump_url"));
        setNativeFlag(jsonObject.optInt("native_flag"));

        // bmi keeps its previous value when bmi_info is absent and becomes NaN when bmi_info has
        // no bmi key.
        JSONObject bmiInfo = jsonObject.optJSONObject("bmi_info");
        if (null != bmiInfo){
            setBmi(bmiInfo.optDouble("bmi"));
        }
    }

    /**
     * Returns null; the server upload form comes from toSimpleJson instead.
     */
    @Override
    public JSONObject toJson() {
        return null;
    }

    /***
     * server 需要的数据格式
     */
    public JSONObject toSimpleJson(){
        // Builds the flat upload object from the current fields, with measure_ts back in seconds,
        // e.g. a time of 1500000 gives 1500.
        JSONObject json = new JSONObject();
        // org.json rejects a NaN or infinite double, so a NaN blood viscosity throws here; the
        // exception is printed and the object comes back holding only heart rate, both pressures
        // and blood oxygen.
        try {
            json.put(kHeartRate, hRNumber);
            json.put(kSystolicPrssure,sPNumber);
            json.put(kDiastolicPressure, dPNumber);
            json.put(kBloodOxygen, bONumber);
            json.put(kBloodViscosity, bVNumber);
            json.put(kMeasureTs, getTime()/1000);
            return json;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
    @Override
    public String toString() {
        // Lists the identifying and measured fields for logging; bmi, nativeFlag, userInfo,
        // jumpUrl and the tongue and health-condition texts are left out.
        return "HealthInfoBean{" +
                "type=" + type +
                ", time=" + time +
                ", btnName='" + btnName + '\'' +
                ", btnUrl='" + btnUrl + '\'' +
                ", btnNameId=" + btnNameId +
                ", hRNumber=" + hRNumber +
                ", dPNumber=" + dPNumber +
                ", sPNumber=" + sPNumber +
                ", bVNumber=" + bVNumber +
                ", bONumber=" + bONumber +
                ", pluse='" + pluse + '\'' +
                ", status=" + status +
                ", reportId=" + reportId +
                ", hasPlan=" + hasPlan +
                ", localId=" + localId +
                ", sex=" + sex +
                '}';
    }
}
