/*
 * Keeps a config cached in multi-process preferences and refreshes it from a server. Call init
 * before refresh. Refresh runs only in the main process, one request at a time, and posts the
 * extra parameters, the last update timestamp and, if set, the uid. When a request succeeds, the
 * returned configs are merged into the cache, the server timestamp is stored, and the listener is
 * notified, whether or not the request succeeded.
 */
package com.talsaro.common.config;

import com.litesuits.android.log.Log;
import com.talsaro.common.db.preferences.MulProcessDBPreferences;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.JsonEx;
import com.talsaro.common.utils.YDAssert;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 从网络端获取配置
 */
public class OnlineConfig implements YDNetWorkBase.YDNetCallBack {
    final private String kTag = "OnlineConfig";

    /**
     * Sent as a request parameter and also read from the response.
     */
    final private static String kKeyUpdateTs = "update_ts";
    final private static String kKey = "online_config_key";
    final private static String kKeyUid = "uid";
    final public static String kKeyAppId = "app_id";
    final private String kUpdateTs = "yd_common_online_update_ts";
    private Config config;
    private String refreshUrl;
    private YDHttpParams extraParams;
    private OnlineConfigListener onlineConfigListener;
    /**
     * Non-null while a request is in flight, so that refresh returns early.
     */
    private Call call;

    /**
     * Stays 0 until setUid is called, and only values above 0 are sent.
     */
    private long uid;

    private void saveUpdate(JSONObject kv) {
        // Loads the cache first, so that the merge has a config to work on.
        getConfig();
        config.update(kv);
        // Writes the whole merged object, not just the changed keys.
        MulProcessDBPreferences.instance().setString(kKey, config.data().toString());
    }

    public IConfig getConfig() {
        if (config == null) {
            JSONObject data = JsonEx.jsonFromString(MulProcessDBPreferences.instance().getString(kKey, null));
            if (data == null)
                data = new JSONObject();
            config = new Config(data);
        }
        return config;
    }

    public void init(String updateUrl, YDHttpParams extraParams) {
        this.refreshUrl = updateUrl;
        this.extraParams = extraParams;
        if (!extraParams.containsKey(kKeyAppId)) {
            YDAssert.assertTrue(false);
        }
    }

    @Override
    public void onNetFinished(NetResult result) {
        // Cleared first, so a listener may start a new refresh from its callback.
        call = null;
        boolean haveUpdate = false;
        if (result.ok()) {
            JSONObject update = result.data().optJSONObject("configs");
            if (update != null && update.length() > 0) {
                haveUpdate = true;
                saveUpdate(update);
            }
            // The timestamp is stored even when configs is empty. If the response has no
            // timestamp, 0 is stored, and the next refresh sends 0.
            long data = result.data().optLong(kKeyUpdateTs, 0);
            ShadowApp.kvPreferences().edit().putLong(kUpdateTs, data).apply();
        }

        if (onlineConfigListener != null) {
            onlineConfigListener.onRefreshFinished(this, result, haveUpdate);
        }
    }

    public void refresh() {
        if (call != null)
            return;
        if (refreshUrl == null){
            YDAssert.assertTrue(false);
            Log.e(kTag, "need init before refresh online config");
            return ;
        }
        if (!ShadowApp.isMainProcess()){
            YDAssert.assertTrue(false);
            Log.e(kTag, "need refresh in main process");
            return;
        }
        YDHttpParams params = YDHttpParams.genValidParams();
        params.putAll(extraParams);
        // Sends 0 before the first successful refresh.
        params.put(kKeyUpdateTs, ShadowApp.kvPreferences().getLong(kUpdateTs, 0));
        if (uid > 0){
            params.put(kKeyUid, uid);
        }
        call = YDNetWorkBase.netWork().asyncPostInternal(refreshUrl, params, this);
    }

    public interface OnlineConfigListener {
        void onRefreshFinished(OnlineConfig config, NetResult result, boolean haveUpdate);
    }

    public void setOnlineConfigListener(OnlineConfigListener onlineConfigListener) {
        this.onlineConfigListener = onlineConfigListener;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
