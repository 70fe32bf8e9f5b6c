/*
 * Keeps the paged history of challenges a user has taken part in, cached under "challenge_his" in
 * preferences from UserInstance.userPreferences and loaded in the constructor. query restarts from
 * offset 0 and queryMore continues from the current list size, both through the inner QueryImp.
 * Its callback rebuilds or extends the list from the response's "items", rewrites the cache and
 * notifies listeners. No refresh timestamp is kept here.
 */
package com.talsaro.sport.ui.main.tabchallenge;

import android.content.SharedPreferences;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.data.QueryList;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.utils.JsonEx;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.controller.config.NetConfigs;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class UserChallengeHis extends QueryList<UserChallengeHisItem> {
    private static final String kKeyHas_more = "has_more";
    private static final String kKeyHis = "his";

    private SharedPreferences sp;
    private boolean hasMore = false;
    private ArrayList<UserChallengeHisItem> datas = new ArrayList<>();
    private QueryImp queryImp = new QueryImp();


    public UserChallengeHis(){
        sp = UserInstance.userPreferences("challenge_his");
        load();
    }

    private void load() {
        // With no cache, hasMore starts true and the list stays empty.
        hasMore = sp.getBoolean(kKeyHas_more, true);
        parse(JsonEx.jsonArrayFromString(sp.getString(kKeyHis, null)));
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public void queryMore(OnQueryFinishedListener listener) {
        queryImp.startQuery(true, listener);
    }

    @Override
    public void cancel() {
        queryImp.cancel();
    }

    @Override
    public void query(OnQueryFinishedListener listener) {
        queryImp.startQuery(false, listener);
    }

    @Override
    public List<UserChallengeHisItem> data() {
        return datas;
    }

    /**
     * Appends parsed items to datas. A null array is ignored, and entries that fail getJSONObject
     * are logged and skipped.
     */
    private void parse(JSONArray ja){
        if (ja == null){
            return;
        }
        int length = ja.length();
        for(int i = 0;i != length;++ i){
            try{
                datas.add(new UserChallengeHisItem(ja.getJSONObject(i)));
            }catch(JSONException e){
                e.printStackTrace();
            }

        }
    }

    /**
     * On append the page is merged onto the stored array, so 15 stored plus 5 new saves 20. With
     * no stored array, or on a refresh, only this page is written, while has_more is always
     * overwritten.
     */
    private void save(JSONArray ja, boolean append, boolean has_more){
        if (append){
            JSONArray old = JsonEx.jsonArrayFromString(sp.getString(kKeyHis, null));
            if (old != null){
                int sz = ja.length();
                for(int i = 0;i != sz;++ i){
                    old.put(ja.optJSONObject(i));
                }
                ja = old;
            }
        }
        sp.edit().putBoolean(kKeyHas_more, has_more)
                .putString(kKeyHis, ja.toString())
                .apply();
    }

    private class QueryImp implements CancelAble, YDNetWorkBase.YDNetCallBack{
        private Call call;
        QueryList.OnQueryFinishedListener listener;
        boolean appending;

        /**
         * A request already in flight is not restarted; only the listener is replaced, and the
         * pending response keeps its first offset and mode.
         */
        void startQuery(boolean append, OnQueryFinishedListener listener){
            this.listener = listener;
            if (call != null){
                return;
            }
            appending = append;
            YDHttpParams params = YDHttpParams.genValidParams();
            params.put("user_id", AppInstance.uid());
            params.put("offset", append ? datas.size() : 0);
            String action = "/challenge/get_user_group_run_client";
            call = YDNetWorkBase.netWork().asyncPostInternal(NetConfigs.urlWithHost(action), params, this);
        }

        @Override public void cancel() {
            if (call != null) {
                call.cancel();
                call = null;
            }
        }

        @Override
        public void onNetFinished(NetResult netReult) {
            call = null;
            if (netReult.ok()){
                hasMore = netReult.data().optInt(kKeyHas_more) == 1;
                // Must run before parse, which only adds, so a refresh replaces rather than
                // extends the list.
                if (!appending){
                    datas.clear();
                }
                int nAppended = 0;
                JSONArray ja = netReult.data().optJSONArray("items");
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
            }
            // The listener is called on success and failure alike, with netReult.ok() as the
            // outcome. On failure, datas, hasMore and the cache are left untouched.
            if (listener != null){
                listener.onQueryFinished(UserChallengeHis.this, netReult.ok(), appending, netReult.msg());
            }
        }
    }

}
