/*
 * Keeps the challenge groups, top banners and extra infos for the main challenge tab, backed by
 * the "challenges" SharedPreferences. The constructor fills the lists from that cache. query
 * fetches the first page at offset 0 and replaces the groups. queryMore fetches at an offset equal
 * to the current group count and appends. QueryImp sends the POST, then parses the response arrays
 * into the lists, saves the raw JSON back to preferences, notifies either a list update or an
 * append, and finally calls the listener. Only one request runs at a time.
 */
package com.talsaro.sport.ui.main.challenge;

import android.content.SharedPreferences;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.data.QueryList;
import com.talsaro.common.data.QueryListWithCache;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.JsonEx;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.net.NetWork;
import com.talsaro.yuebase.controller.config.NetConfigs;
import com.talsaro.yuebase.controller.tools.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChallengesMgr extends QueryListWithCache<ChallengeInfo> {

    /**
     * This key is only passed to Utils.setActionLastTs. The other four keys name entries in the
     * preferences file.
     */
    private static final String kKeyChallengesQueryTs = "main_tab_challenges_cache_ts";
    private static final String kHasMoreKey = "challengeV2_has_more";
    private static final String kChallengesKey = "challengesV2";
    private static final String kChallengeTopBannerKey = "challenge_top_banners";
    private static final String kChallengesExtraInfoKey = "challenge_extra_infos";


    public static String getkChallengesKey() {
        return kChallengesKey;
    }

    /**
     * A non-null call means a request is in flight. Both query and queryMore share this single
     * instance.
     */
    private class QueryImp implements CancelAble, YDNetWorkBase.YDNetCallBack {

        private Call call;
        boolean loadingMore;
        QueryList.OnQueryFinishedListener listener;

        /**
         * The listener is replaced even when a request is already running. The running request
         * then reports to the newest caller, but keeps its original loadingMore mode.
         */
        void requestChallenges(boolean queryMore, QueryList.OnQueryFinishedListener l) {
            this.listener = l;
            if (call != null) {
                return;
            }

            this.loadingMore = queryMore;
            YDHttpParams params = YDHttpParams.genValidParams();
            params.put("user_id", AppInstance.uid());
            // With 10 groups held, queryMore sends offset 10.
            params.put("offset", queryMore ? data.size() : 0);
            params.put("device_id", NetWork.deviceId);
            call = YDNetWorkBase.netWork().asyncPostInternal(NetConfigs.urlWithHost("/challenge/get_online_group_info_client_v4"), params, this);
        }

        @Override
        public void cancel() {
            if (call != null) {
                call.cancel();
            }
            call = null;
        }

        @Override
        public void onNetFinished(NetResult result) {
            // call is cleared before any callback runs, so a listener can start a new request from
            // inside onQueryFinished.
            call = null;
            if (result.ok()) {
                // Only a value of 1 means more pages exist. A missing or different value means
                // none.
                hasMore = result.data().optInt("has_more") == 1;

                // A first-page result replaces the list, so it is cleared before parsing.
                if (!loadingMore) {
                    data.clear();
                }

                int len = 0;
                JSONArray infos = result.data().optJSONArray("infos");
                if (infos != null) {
                    int before = data.size();
                    parseInfoArray(infos);
                    // The raw array is saved, unsupported groups included. They are filtered out
                    // again when the cache is parsed.
                    saveInfos(infos, loadingMore, hasMore);
                    // The append count is the number of rows parseInfoArray actually added.
                    len = data.size() - before;
                }

                // Banners are replaced whenever the key is present, even by an empty array. Extra
                // infos below are only replaced by a non-empty array.
                JSONArray banners = result.data().optJSONArray("top_banner_infos");
                if(banners != null){
                    parseTopBannerArray(banners);
                    saveTopBanner(banners);
                }

                JSONArray extra_infos = result.data().optJSONArray("extra_infos");
                if(extra_infos != null && extra_infos.length() > 0){
                    parseExtraInfoArray(extra_infos);
                    saveExtraInfos(extra_infos);
                }

                // With 5 groups before and 8 after parsing, notifyAppend(3) is called.
                if (loadingMore) {
                    notifyAppend(len);
                } else {
                    notifyListUpdate();
                }
                if (listener != null) {
                    listener.onQueryFinished(ChallengesMgr.this, true, loadingMore, null);
                }
            } else {
                if (listener != null) {
                    listener.onQueryFinished(ChallengesMgr.this, false, loadingMore, result.msg());
                }
            }
        }
    }

    private ArrayList<ChallengeInfo> data = new ArrayList<>();
    private ArrayList<ChallengeTopBanner> topBannersList = new ArrayList<>();
    private ArrayList<ChallengExtraInfo> extraInfosList = new ArrayList<>();
    private boolean hasMore;
    private QueryImp queryImp = new QueryImp();
    private SharedPreferences sp = ShadowApp.preferences("challenges");

    /**
     * Loading the cache here makes the last saved groups available before any network call.
     */
    public ChallengesMgr() {
        loadCache();
    }

    private void parseInfoArray(JSONArray array) {
        if (array == null) {
            return;
        }

        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject json = array.optJSONObject(i);
            // A non-object element also yields a null type, so it is dropped by the check below.
            ChallengeInfo info = new ChallengeInfo(json);
            if (info.challengeType() != null) {//支持的类型
                this.data.add(info);
            }
        }
    }

    private void parseTopBannerArray(JSONArray array){
        if(array == null)
            return;

        // Clears before adding. A non-object element still adds a banner with default fields.
        topBannersList.clear();

        for(int i=0;i<array.length();++i){
            JSONObject json = array.optJSONObject(i);

            ChallengeTopBanner banner = new ChallengeTopBanner(json);

            topBannersList.add(banner);
        }
    }

    private void parseExtraInfoArray(JSONArray array){
        // Returns before clearing, so an empty array keeps the previous extra infos.
        if(array == null || array.length() <= 0)
            return;

        extraInfosList.clear();

        for(int i=0;i<array.length();++i){
            JSONObject json = array.optJSONObject(i);

            ChallengExtraInfo extraInfo = new ChallengExtraInfo(json);
            extraInfosList.add(extraInfo);
        }
    }

    @Override
    protected void doLoadCache() {
        loadCache();
    }

    private void loadCache() {
        // With nothing cached, hasMore starts as true, so queryMore is allowed before the first
        // query.
        hasMore = sp.getBoolean(kHasMoreKey, true);
        String s = sp.getString(kChallengesKey, null);
        JSONArray cache = JsonEx.jsonArrayFromString(s);
        this.parseInfoArray(cache);

        String topBannerString = sp.getString(kChallengeTopBannerKey,"");
        JSONArray topBannerCache = JsonEx.jsonArrayFromString(topBannerString);
        this.parseTopBannerArray(topBannerCache);

        String extraInfoString = sp.getString(kChallengesExtraInfoKey,"");
        JSONArray extraInfoCache = JsonEx.jsonArrayFromString(extraInfoString);
        this.parseExtraInfoArray(extraInfoCache);
    }

    @Override
    public void cancel() {
        queryImp.cancel();
    }

    @Override
    public List<ChallengeInfo> data() {
        return data;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public void query(QueryList.OnQueryFinishedListener l) {
        // Records the time of full refreshes only. queryMore does not update it.
        Utils.setActionLastTs(kKeyChallengesQueryTs);
        queryImp.requestChallenges(false, l);
    }

    @Override
    public void queryMore(QueryList.OnQueryFinishedListener l) {
        queryImp.requestChallenges(true, l);
    }

    /**
     * For a later page, the new objects are appended to the cached array, so 10 cached groups plus
     * 5 new ones are stored as 15. If no cached array can be read, only the new page is stored.
     * hasMore is saved in the same asynchronous apply.
     */
    private void saveInfos(JSONArray all, boolean loadMore, boolean hasMore) {
        if (loadMore) {
            String s = sp.getString(kChallengesKey, null);
            JSONArray cache = JsonEx.jsonArrayFromString(s);
            if (cache != null) {
                for (int i = 0, length = all.length(); i != length; i++) {
                    cache.put(all.optJSONObject(i));
                }
                all = cache;
            }
        }
        sp.edit().putBoolean(kHasMoreKey, hasMore).putString(kChallengesKey, all.toString()).apply();
    }

    /**
     * Overwrites the whole stored banner array with the latest response.
     */
    private void saveTopBanner(JSONArray banners){
        sp.edit().putString(kChallengeTopBannerKey,banners.toString()).apply();
    }

    private void saveExtraInfos(JSONArray infos){
        sp.edit().putString(kChallengesExtraInfoKey,infos.toString()).apply();
    }

    /**
     * Returns the live list, which a later response or cache load clears and refills.
     */
    public ArrayList<ChallengeTopBanner> getTopBannersList() {
        return topBannersList;
    }

    public ArrayList<ChallengExtraInfo> getExtraInfosList() {
        return extraInfosList;
    }
}
