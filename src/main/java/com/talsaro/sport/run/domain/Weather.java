/*
 * Holds the weather and page-skin data from a server response: pm2.5, temperature, background and
 * icon URLs, a pop-up link, a report link, colors for the run page and a welfare flag. parseJson
 * fills the fields and also copies loading_infos and notify_info into multi-process preferences;
 * those two are not kept on the object. toJson writes the stored fields back under the keys
 * parseJson reads, so a cached copy can be parsed again.
 */
package com.talsaro.sport.run.domain;

import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Weather extends JSONCacheAble {

    /**
     * Keys shared by parseJson and toJson, so the response and the cached form use the same names.
     */
    public static final String kPointerColor = "pointer_color";
    public static final String kButtonChange = "button_change_color";
    public static final String kButtonBeginColor = "button_begin_color";
    public static final String kSportNumColor = "sport_num_color";
    public static final String kTurnPlateColor = "turn_plate_color";
    public static final String kHolidayBgNew = "holiday_bg_new";
    public static final String kHolidayBgNewAlpha = "holiday_bg_new_alpha";
    public String pop_url;//pop url
    public String pop_title;//pop title
    private int pm25;//pm25
    private int temp;//温度
    private String weather;//天气
    private String weather_bg;//天气背景图
    private String holiday_bg;//节日背景图
    private String weather_icon;//天气图标
    private String weather_content;//天气说明
    /**
     * Public and filled by parseJson; when the key is absent it gets the parse time.
     */
    public long timeslamp;//天气内容时间戳
    public String reportUrl;//本周运动报告
    //跑步页换肤功能速度表盘颜色
    public String turnPlateColor;
    //速度表盘指针颜色
    public String pointerColor;
    //运动数据数字颜色
    public String sportNumColor;
    //按钮开始变色时奏效
    public String buttonBeginColor;
    //按钮变颜色时奏效
    public String buttonChangeColor;
    //节日背景
    public String holidayBgNew;
    //节日背景图透明度
    public double holidayBgNewAlpha;
    //是否有新福利
    public boolean newWelfareFlag;

    //region 天气 getter
    public int getPm25() {
        return pm25;
    }

    public int getTemp() {
        return temp;
    }

    public String getWeather_bg() {
        return weather_bg;
    }

    public String getHoliday_bg() {
        return holiday_bg;
    }

    public String getWeather_icon() {
        return weather_icon;
    }

    public String getWeather_content() {
        return weather_content;
    }

    public long getTimeslamp() {
        return timeslamp;
    }
    //endregion

    public Weather() {
    }

    public Weather(JSONObject jObj) {
        parseJson(jObj);
    }

    @Override
    public void parseJson(JSONObject jObj) {
        // A null argument leaves all fields unchanged.
        if (null == jObj) {
            return;
        }
        pm25 = jObj.optInt("pm25");
        temp = jObj.optInt("temp");
        timeslamp = jObj.optLong("timeslamp", System.currentTimeMillis());
        weather = jObj.optString("weather", null);
        weather_bg = jObj.optString("weather_bg", null);
        holiday_bg = jObj.optString("holiday_bg", null);
        weather_icon = jObj.optString("weather_icon", null);
        weather_content = jObj.optString("weather_content", null);
        pop_url = jObj.optString("pop_url", null);
        pop_title = jObj.optString("pop_title", null);
        // Only turnPlateColor keeps null for a missing key; the color fields below use plain
        // optString and become "". Example: a response with neither key gives turnPlateColor null
        // but sportNumColor "".
        turnPlateColor = jObj.optString(kTurnPlateColor, null);
        sportNumColor = jObj.optString(kSportNumColor);
        buttonBeginColor = jObj.optString(kButtonBeginColor);
        buttonChangeColor = jObj.optString(kButtonChange);
        pointerColor = jObj.optString(kPointerColor);
        holidayBgNew = jObj.optString(kHolidayBgNew);
        // A missing alpha means fully opaque 1.0, not 0.
        holidayBgNewAlpha = jObj.optDouble(kHolidayBgNewAlpha, 1.0);
        reportUrl = jObj.optString("report_url");
        JSONArray loadingInfos = jObj.optJSONArray("loading_infos");
        // Written only when present, so a response without loading_infos leaves the earlier stored
        // value in place.
        if (loadingInfos != null) {
            AppInstance.mulProcessPreferences().setString("loading_infos", loadingInfos.toString());
        }
        JSONObject notifyJson = jObj.optJSONObject("notify_info");
        if (notifyJson != null) {
            // Goes to the preferences file named notification, separate from the one holding
            // loading_infos.
            AppInstance.mulProcessPreferences("notification").setString("notification_info", notifyJson.toString());
        }
        // Only the value 1 sets the flag; 0, 2 or a missing key all give false.
        newWelfareFlag = jObj.optInt("new_welfare_flag") == 1 ? true : false;

    }

    @Override
    public JSONObject toJson() {
        JSONObject jObj = new JSONObject();
        // org.json's put throws for a NaN or infinite double, so a bad holidayBgNewAlpha stops the
        // writing there; the trace is printed and the keys put before it are returned without
        // new_welfare_flag.
        try {
            jObj.put("pm25", pm25);
            jObj.put("temp", temp);
            jObj.put("weather", weather);
            jObj.put("weather_bg", weather_bg);
            jObj.put("holiday_bg", holiday_bg);
            jObj.put("weather_icon", weather_icon);
            jObj.put("weather_content", weather_content);
            jObj.put("timeslamp", timeslamp);
            jObj.put("pop_title", pop_title);
            jObj.put("pop_url", pop_url);
            jObj.put("report_url", reportUrl);
            jObj.put(kTurnPlateColor, turnPlateColor);
            jObj.put(kSportNumColor, sportNumColor);
            jObj.put(kButtonBeginColor, buttonBeginColor);
            jObj.put(kButtonChange, buttonChangeColor);
            jObj.put(kPointerColor, pointerColor);
            jObj.put(kHolidayBgNew, holidayBgNew);
            jObj.put(kHolidayBgNewAlpha, holidayBgNewAlpha);
            // Written back as 1 or 0 so parseJson reads the same flag.
            jObj.put("new_welfare_flag", newWelfareFlag ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObj;
    }
}
