/*
 * Caches a body guide per guide type, such as run, ride, step or body, in the "body_guide"
 * SharedPreferences file behind one lazily created instance. queryData posts the user id and guide
 * type to the server at most once a day per type. It stores the returned JSON under the type key
 * and the request time under type + "_time". parseJson later reads the stored JSON for a type into
 * the public fields. Those fields are shared by all types, so they hold whatever the last
 * parseJson call set.
 */
package com.talsaro.sport.run.data;

import android.content.SharedPreferences;

import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.JsonEx;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;

import org.json.JSONObject;

public class BodyGuide {

    public static final String kTypeRun = "run";
    public static final String kTypeRide = "ride";
    public static final String kTypeStep = "step";
    public static final String kTypeFitness = "body";

    /**
     * The host is read once, when the single instance is built.
     */
    private String kGetBodyGuideUrl = Configs.getInstance().getHostUrl() + "/ydbody/get_body_guide";

    private static volatile BodyGuide bodyGuide;

    public static BodyGuide sInstance() {
        if (bodyGuide == null) {
            synchronized (BodyGuide.class) {
                if (bodyGuide == null) {
                    bodyGuide = new BodyGuide();
                }
            }
        }
        return bodyGuide;
    }

    public String iconUrl;
    public String title;
    public String content;
    public int courseId;

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private final static String kBodyGuideFileName = "body_guide";

    private BodyGuide() {
        preferences = ShadowApp.preferences(kBodyGuideFileName);
        editor = preferences.edit();
    }

    public void parseJson(String guideType) {
        // A type that has never been fetched reads as an empty string.
        JSONObject jsonObject = JsonEx.jsonFromString(preferences.getString(guideType, ""));

        if (jsonObject != null) {
            this.iconUrl = jsonObject.optString("icon");
            this.title = jsonObject.optString("title");
            this.content = jsonObject.optString("content");
            this.courseId = jsonObject.optInt("course_id");
        } else {
            if (guideType.equals(kTypeRun)) {
                courseId = 19;
            } else if (guideType.equals(kTypeRide)) {
                courseId = 7;
            }
        }
    }


    /**
     * 向服务器请求数据 , 距上次请求不足 1 天时不请求
     */
    public void queryData(final String guideType, final YDNetWorkBase.YDNetCallBack listener) {
        // Defaults to 0, so the first query for a type is never throttled.
        long time = preferences.getLong(guideType + "_time", 0);
        final long curTime = System.currentTimeMillis();

        // 86,400,000 ms is one day; a type last fetched 23 hours ago returns here, and the
        // listener is not called at all.
        if (curTime - time < 1000 * 60 * 60 * 24) {
            return;
        }

        YDHttpParams ydHttpParams = YDHttpParams.genValidParams();
        ydHttpParams.put("user_id", AppInstance.uid());
        ydHttpParams.put("guide_type", guideType);
        YDNetWorkBase.netWork().asyncPostInternal(kGetBodyGuideUrl, ydHttpParams, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                if (netResult.ok()) {
                    editor.putString(guideType, netResult.data().toString());
                    // Records the time captured before the request was sent, not the time the
                    // response arrived.
                    editor.putLong(guideType + "_time", curTime);
                    editor.apply();
                } else {
                    YDLog.logWannig("get_body_guide", netResult.msg());
                }

                // The caller is told about failures as well as successes.
                if (listener != null) {
                    listener.onNetFinished(netResult);
                }
            }
        });
    }
}
