/*
 * Fetches the rank introduction table from the server, stores the raw response string in the
 * "rank_introduction" preferences file, and parses it into rankScoreRows as rank and growth-value
 * pairs. queryRankIntroduction saves a successful response, reparses whatever is cached and then
 * calls back, so rankScoreRows holds the newest cached data once the callback runs. hasCache and
 * parseCacheData let callers fill the list from storage without a request.
 */
package com.talsaro.yuebase.controller.account.rank;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.account.AppInstance;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankIntroduction {

    private static final String kUrlRankIntroduction = Configs.HTTP_HOST + "/ranklist/rank_introduction_v2";
    private static final String kRankIntroSpName = "rank_introduction";
    /**
     * Created on the first instance() call and reused afterwards; the constructor is private, so
     * instance() is the only way to obtain one.
     */
    private static RankIntroduction sInstance;
    private static final String kCacheKey = "cache_key";
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    private RankIntroduction() {
        sp = ShadowApp.preferences(kRankIntroSpName);
        editor = sp.edit();
    }
    /**
     * Refilled in place by parseCacheData, so a reference to this list taken earlier sees each
     * refill.
     */
    public ArrayList<RankScore> rankScoreRows = new ArrayList<>();

    public static RankIntroduction instance() {
        if (sInstance == null) {
            sInstance = new RankIntroduction();
        }
        return sInstance;
    }

    public interface OnQueryFinishedCallback {
        void onQueryFinished(NetResult result);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * parseCacheData call right after it reads the new string.
     */
    private void trySaveCache(String jsum) {
        editor.putString(kCacheKey, jsum);
        editor.apply();
    }

    public boolean hasCache(){
        return !TextUtils.isEmpty(sp.getString(kCacheKey, ""));
    }

    public void parseCacheData(){
        String strJson = sp.getString(kCacheKey, "");
        if(TextUtils.isEmpty(strJson))
            return ;
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            // The list is cleared only after the stored string parses, so malformed cached JSON
            // leaves the previous rows in place and the exception is only printed.
            rankScoreRows.clear();
            JSONArray jsonScoreArr = jsonObject.optJSONArray("infos");
            // A cached object without a non-empty "infos" array leaves the list empty.
            if (jsonScoreArr == null || jsonScoreArr.length() == 0) {
                return;
            }
            for (int ii = 0; ii < jsonScoreArr.length(); ii++) {
                rankScoreRows.add(new RankScore(jsonScoreArr.optJSONObject(ii)));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void queryRankIntroduction(final OnQueryFinishedCallback callback) {

        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());
        YDNetWorkBase.netWork().asyncPostInternal(kUrlRankIntroduction, params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult result) {
                if (result.ok()) {
                    trySaveCache(result.data().toString());
                }
                // Runs on failure as well, so callers then see the rows of the last successful
                // response; the callback is invoked in both cases.
                parseCacheData();
                callback.onQueryFinished(result);
            }
        });

    }

    /**
     * Inner non-static class, so each RankScore needs an enclosing RankIntroduction; missing
     * "rank" or "growth_value" keys read as 0.
     */
    public class RankScore {

        private int growth_value;
        private int rank;

        public RankScore(JSONObject jsonScore) {
            parseJson(jsonScore);
        }



        private void parseJson(JSONObject jsonScore) {
            rank = jsonScore.optInt("rank");
            growth_value = jsonScore.optInt("growth_value");
        }

        public int getGrowthValue () {
            return growth_value;
        }

        public int getRankValue() {
            return rank;
        }
    }
}
