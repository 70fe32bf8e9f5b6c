/*
 * Keeps the paged list of challenges for the main tab and mirrors it in the "challenges"
 * preferences, which the constructor restores. query and queryMore both go through the inner
 * QueryImp, which posts one request at a time with an offset of 0 or the current list size. Its
 * callback refreshes or extends the list, rewrites the cache, notifies the base class and then the
 * caller's listener. A timestamp stamped by query lets queryIfDataExpiration refresh about hourly
 * while connected.
 */
package com.talsaro.sport.ui.main.tabchallenge;

import android.content.SharedPreferences;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.data.QueryList;
import com.talsaro.common.data.QueryListWithCache;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.JsonEx;
import com.talsaro.sport.common.NetStatusObserver;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.controller.config.NetConfigs;
import com.talsaro.yuebase.controller.tools.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class Challenges extends QueryListWithCache<ChallengeItem> {
    private static final String kKeyChallengesQueryTs = "main_tab_challenges_cache_ts";

    private ArrayList<ChallengeItem> data = new ArrayList<>();
    private boolean hasMore = false;
    private QueryImp queryImp = new QueryImp();
    private SharedPreferences sp;

    private static final String kChallenges = "challenges";
    private static final String kHasMore = "has_more";

    public Challenges() {
        super();
        sp = ShadowApp.preferences("challenges");
        loadCache();
    }

    private void loadCache(){
        // hasMore defaults to true when nothing is cached, so hasMore reports true before any
        // cache or response exists.
        hasMore = sp.getBoolean(kHasMore, true);
        parse(JsonEx.jsonArrayFromString(sp.getString(kChallenges, null)));
    }

    /**
     * Adds to data without clearing it. A null array leaves the list unchanged, and entries that
     * fail getJSONObject are logged and skipped.
     */
    private void parse(JSONArray ja) {
        if (ja == null){
            return;
        }
        int length = ja.length();
        for(int i = 0;i != length;++ i){
            try{
                data.add(new ChallengeItem(ja.getJSONObject(i)));
            }catch(JSONException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * When appending, the new page is added onto the stored array, so 20 cached items plus a page
     * of 10 are saved as 30. If nothing is stored yet, or on a refresh, only the given page is
     * written.
     */
    private void save(JSONArray ja, boolean append, boolean hasMore){
        if (append){
            JSONArray old = JsonEx.jsonArrayFromString(sp.getString(kChallenges, null));
            if (old != null){
                int sz = ja.length();
                for(int i = 0;i != sz;++ i){
                    old.put(ja.optJSONObject(i));
                }
                ja = old;
            }
        }
        sp.edit().putBoolean(kHasMore, hasMore)
                .putString(kChallenges, ja.toString())
                .apply();
    }

    @Override
    public void cancel() {
        queryImp.cancel();
    }

    @Override
    public void queryMore(OnQueryFinishedListener listener) {
        queryImp.startQuery(true, listener);
    }

    @Override
    public void query(OnQueryFinishedListener listener) {
        // The timestamp is set when the request starts, not when it succeeds, so a failed refresh
        // still restarts the hour checked in queryIfDataExpiration.
        Utils.setActionLastTs(kKeyChallengesQueryTs);
        queryImp.startQuery(false, listener);
    }

    @Override
    protected void doLoadCache() {
        loadCache();
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public void queryIfDataExpiration() {
        if (!NetStatusObserver.lastStatus().connected){
            return;
        }
        // 1000L * 60 * 60 is 3,600,000 ms, or one hour. An empty list refreshes at once, whatever
        // the timestamp.
        if (data().isEmpty() || Utils.isActionExpiry(kKeyChallengesQueryTs, 1000L * 60 * 60)){
            query(null);
        }
    }

    @Override
    public List<ChallengeItem> data() {
        return data;
    }

    private class QueryImp implements CancelAble, YDNetWorkBase.YDNetCallBack{
        private Call call;
        QueryList.OnQueryFinishedListener listener;
        boolean appending;

        /**
         * While a call is in flight, a second start only swaps in the new listener. The running
         * request keeps its original offset and append mode, and the newer listener receives its
         * result.
         */
        void startQuery(boolean append, OnQueryFinishedListener listener){
            this.listener = listener;
            if (call != null){
                return;
            }
            appending = append;
            YDHttpParams params = YDHttpParams.genValidParams();
            params.put("user_id", AppInstance.uid());
            params.put("offset", append ? data.size() : 0);

            call = YDNetWorkBase.netWork().asyncPostInternal(NetConfigs.urlWithHost("/challenge/get_online_group_info_client"), params, this);
        }

        @Override public void cancel() {
            if (call != null) {
                call.cancel();
            }
            call = null;
        }

        @Override
        public void onNetFinished(NetResult netReult) {
            call = null;
            if (netReult.ok()){
                // Only a has_more of 1 counts as true; 0, a missing key or any other number means
                // false.
                hasMore = netReult.data().optInt(kHasMore) == 1;

                int is_video_open = netReult.data().optInt("is_video_open");
                // A missing or 0 is_video_open stores true under ad_video_switch in the app-wide
                // preferences; any other value stores false.
                if(is_video_open == 0){
                    ShadowApp.preferences().edit().putBoolean("ad_video_switch",true).apply();
                }else {
                    ShadowApp.preferences().edit().putBoolean("ad_video_switch",false).apply();
                }

                // Clearing must come before parse, which only appends, so a refresh replaces the
                // list while a page extends it.
                if (!appending){
                    data.clear();
                }
                int nAppended = 0;
                JSONArray ja = netReult.data().optJSONArray(kChallenges);
                if (ja != null){
                    parse(ja);
                    save(ja, appending, hasMore);
                    nAppended = ja.length();
                }
                if (appending){
                    notifyAppend(nAppended);
                }else{
                    notifyListUpdate();
                }
                if (listener != null){
                    listener.onQueryFinished(Challenges.this, true, appending, null);
                }
            }else{
                if (listener != null){
                    listener.onQueryFinished(Challenges.this, false, appending, netReult.msg());
                }
            }
        }
    }

}
