/*
 * Keeps one shared list of elfin talking lines, fed from the network or from a copy at most a day
 * old in multi-process preferences, and hands them out one at a time. Callers check needQuery
 * first; if it returns true they call query, whose response arrives in onNetFinished, which stores
 * the raw data with a timestamp, parses it and then forwards the result to the callback set
 * through setYDNetCallBack. getTalking cycles through the list, falling back to a string resource
 * when it is empty.
 */
package com.talsaro.sport.ui.elfin.data;

import android.text.TextUtils;

import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.ui.elfin.ElfinNetworkHelper;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.config.preferences.IMulProcessPreferences;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ElfinTalkingInfo implements YDNetWorkBase.YDNetCallBack {

    /**
     * Marked volatile so the double-checked lock in instance never hands out a half-built object.
     */
    private static volatile ElfinTalkingInfo sInstance = null;

    private ElfinTalkingInfo(){}

    public static ElfinTalkingInfo instance(){

        if(sInstance == null) {
            synchronized (ElfinTalkingInfo.class) {
                if(sInstance == null)
                    sInstance = new ElfinTalkingInfo();
            }
        }

        return sInstance;
    }

    public ArrayList<String> elfinTalkingList = new ArrayList<>();
    /**
     * Index of the line getTalking returns next.
     */
    public int curTalkingIndex;

    private void parseJson(JSONObject jsonObject) {

        if(jsonObject != null) {

            JSONArray jsonArray = jsonObject.optJSONArray("infos");
            // The old list is cleared only when the new array has entries, so an empty or missing
            // infos array keeps the current lines.
            if(jsonArray != null && jsonArray.length() > 0) {

                elfinTalkingList.clear();
                curTalkingIndex = 0;

                for(int i = 0, len  = jsonArray.length(); i < len; i++) {

                    JSONObject infoObj = jsonArray.optJSONObject(i);

                    if(infoObj != null) {

                        String talking = infoObj.optString("talking");
                        int elfinId = infoObj.optInt("pokemon_id");     // 针对某一个精灵的请求, 暂时用不到

                        if(!TextUtils.isEmpty(talking))
                            elfinTalkingList.add(talking);

                    }
                }

            }
        }
    }

    public String getTalking() {

        int size = elfinTalkingList.size();
        if(size > 0) {
            if(curTalkingIndex < size) {
                String infos = elfinTalkingList.get(curTalkingIndex);
                ++curTalkingIndex;
                return infos;

            } else {

                curTalkingIndex = 0;
                return elfinTalkingList.get(0);
            }
        }

        return ShadowApp.context().getString(R.string.elfin_dialog_default);
    }

    /**
     * 是否需要去拉取该精灵的对话,默认一天默认拉取一次
     * 在所有情况下调用, 更新操作在 请求成功后
     */
    public boolean needQuery() {

        // Returns false as soon as lines are in memory; otherwise it tries the cache and asks for
        // a query only if that leaves the list empty.
        if (elfinTalkingList.isEmpty()) {

            IMulProcessPreferences preferences = AppInstance.mulProcessPreferences();
            final String prefKey = "elfin_dialog_cache";
            String infosStr = preferences.getString(prefKey, "");
            final String prefKeyTs = "elfin_dialog_update_ts";
            long updateTs = preferences.getLong(prefKeyTs, 0);

            // 距离上次更新不足一天时使用缓存
            if(System.currentTimeMillis() - updateTs < 1000 * 60 * 60 * 24 && !TextUtils.isEmpty(infosStr)) {
                // A cache string that does not parse is printed and falls through to returning
                // true.
                try {
                    parseJson(new JSONObject(infosStr));
                    return elfinTalkingList.isEmpty();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            return true;
        }

        return false;
    }

    private YDNetWorkBase.YDNetCallBack callBack;
    /**
     * The raw data is written to the cache before parsing, and the callback is called for failed
     * results too.
     */
    @Override
    public void onNetFinished(NetResult result) {
        if(result.ok()) {
            if(result.data() != null) {
                IMulProcessPreferences preferences = AppInstance.mulProcessPreferences();
                final String prefKey = "elfin_dialog_cache";
                preferences.setString(prefKey, result.data().toString());
                final String prefKeyTs = "elfin_dialog_update_ts";
                preferences.setLong(prefKeyTs, System.currentTimeMillis());
            }
            parseJson(result.data());
        }

        if(callBack != null)
            callBack.onNetFinished(result);
    }

    public Call query(int elfinId) {
        return ElfinNetworkHelper.getElfinTalkInfo(elfinId, this);
    }

    public void setYDNetCallBack(YDNetWorkBase.YDNetCallBack ydNetCallBack) {
        this.callBack = ydNetCallBack;
    }
}
