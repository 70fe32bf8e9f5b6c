/*
 * Parses a run PK JSON object into public fields: group_type and show_type, the user's own
 * summary, a list of competitor entries, display texts and the current game. Each nested class
 * parses its own object from its constructor. Keys are read with org.json opt getters, so a
 * missing key gives a library default instead of an exception. A null object yields default
 * fields, but RunPkInfo and GameInfo still create their nested objects so callers can dereference
 * them.
 */
package com.talsaro.sport.runpk;

import androidx.annotation.NonNull;

import com.talsaro.common.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RunPkInfo {

    public int group_type;
    public int show_type;
    public  UserInfo userInfo;
    public List<CompetitorPool> competitorPools;
    public ContentConfig contentConfig;
    public GameInfo gameInfo;

    public RunPkInfo(JSONObject jsonObject) {
        parse(jsonObject);
    }

    private void parse(JSONObject jsonObject) {
        // For a null input, userInfo, contentConfig, gameInfo and competitorPools are all non-null
        // on this path, and group_type and show_type stay 0.
        if (jsonObject == null) {
            userInfo = new UserInfo(null);
            competitorPools = new ArrayList<>();
            contentConfig = new ContentConfig(null);
            gameInfo = new GameInfo(null);
            return;
        }
        group_type = jsonObject.optInt("group_type");
        show_type = jsonObject.optInt("show_type");
        userInfo = new UserInfo(jsonObject.optJSONObject("user_info"));
        JSONArray array = jsonObject.optJSONArray("competitor_pool");
        // When competitor_pool is missing or empty, no list is built and competitorPools stays
        // null. Otherwise each index becomes one CompetitorPool, and an element that is not an
        // object gives an entry whose fields all keep their defaults.
        if (array != null && array.length() > 0){
            competitorPools = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject1 = array.optJSONObject(i);
                competitorPools.add(new CompetitorPool(jsonObject1));
            }
        }
        // optJSONObject returns null for a missing key, and the nested constructors accept null,
        // so contentConfig and gameInfo are always set after parsing.
        contentConfig = new ContentConfig(jsonObject.optJSONObject("content_config"));
        gameInfo = new GameInfo(jsonObject.optJSONObject("game_info"));

    }

    public static class UserInfo {
        public String nick;
        public String head_url;
        public int run_cnt;
        public int sum_distance;

        public UserInfo(JSONObject jsonObject) {
            parse(jsonObject);
        }

        /**
         * With null input, nick and head_url stay null and the counts stay 0. This class is used
         * both at the top level and inside GameInfo.
         */
        private void parse(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }
            head_url = jsonObject.optString("head_url");
            nick = jsonObject.optString("nick");
            run_cnt = jsonObject.optInt("run_cnt");
            sum_distance = jsonObject.optInt("sum_distance");
        }
    }

    public static class CompetitorPool{
        public int user_id;
        public String nick;
        public String head_url;
        public int last_flag;
        public int sum_distance;
        public int robot_flag;
        public int run_cnt;

        public CompetitorPool(JSONObject jsonObject) {
            parse(jsonObject);
        }

        /**
         * Same null rule as UserInfo: all seven fields keep their defaults, so user_id 0 can mean
         * the entry had no object.
         */
        private void parse(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }
            user_id = jsonObject.optInt("user_id");
            nick = jsonObject.optString("nick");
            head_url = jsonObject.optString("head_url");
            last_flag = jsonObject.optInt("last_flag");
            sum_distance = jsonObject.optInt("sum_distance");
            robot_flag = jsonObject.optInt("robot_flag");
            run_cnt = jsonObject.optInt("run_cnt");
        }

        @NonNull
        @Override
        public String toString() {
            // Passes labels and values in alternating order to StrUtil.linkObjects. head_url is
            // not included.
            return StrUtil.linkObjects("user_id,",user_id,"nick,",nick,"last_flag,",last_flag,
                    "robot_flag,",robot_flag,"sum_distance,",sum_distance,"run_cnt,",run_cnt);
        }
    }

    public static class ContentConfig {
        public String title;
        public String sub_title;
        public String content;
        public String win_text;
        public String fail_text;
        public String running_text;

        public ContentConfig(JSONObject jsonObject) {
            parse(jsonObject);
        }

        /**
         * Because this parse is public, it can run again on an existing instance, and a null
         * object then returns early and keeps the earlier texts.
         */
        public void parse(JSONObject jsonObject){
            if (jsonObject == null) {
                return;
            }
            title = jsonObject.optString("title");
            sub_title = jsonObject.optString("sub_title");
            content = jsonObject.optString("content");
            win_text = jsonObject.optString("win_text");
            fail_text = jsonObject.optString("fail_text");
            running_text = jsonObject.optString("running_text");
        }
    }

    /**
     * Describes one game: begin_ts, end_ts, game_ret, game_status and game_id, plus competitor and
     * user summaries built with the same parsers as the pool entries.
     */
    public static class GameInfo{
        public long begin_ts;
        public long end_ts;
        public int game_ret;
        public int game_status;
        public int game_id;
        public CompetitorPool competitorInfo;
        public UserInfo userInfo;

        public GameInfo(JSONObject jsonObject) {
            parse(jsonObject);
        }

        public void parse(JSONObject jsonObject){
            // Null input still creates an empty competitorInfo and userInfo so both are non-null,
            // while the numeric fields stay 0.
            if (jsonObject == null) {
                competitorInfo = new CompetitorPool(null);
                userInfo = new UserInfo(null);
                return;
            }
            game_ret = jsonObject.optInt("game_ret");
            begin_ts = jsonObject.optInt("begin_ts");
            end_ts = jsonObject.optInt("end_ts");
            competitorInfo = new CompetitorPool(jsonObject.optJSONObject("competitor_info"));
            game_status = jsonObject.optInt("game_status");
            userInfo = new UserInfo(jsonObject.optJSONObject("user_info"));
            game_id = jsonObject.optInt("game_id");
        }
    }
}
