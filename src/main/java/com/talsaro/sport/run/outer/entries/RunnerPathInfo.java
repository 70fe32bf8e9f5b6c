/*
 * Fills a runner-path record from one JSON object: top-level button, distance and user-count
 * fields, an optional single user from "user_info", an optional place with its photos, runners and
 * comments, and an optional list of track points. parseJson is the only method that sets these
 * fields, and toJson returns null. Each nested object or list stays null when its JSON key is
 * missing, is not an object or array, or is an empty array, so readers must null-check them before
 * use.
 */
package com.talsaro.sport.run.outer.entries;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RunnerPathInfo extends JSONCacheAble {
    public int button_flag;
    public String button_name;
    /**
     * Read with optDouble, so a missing key gives NaN rather than 0.
     */
    public double leave_my_distance;
    public PlaceInfo placeInfo;
    public int user_cnt;
    public PlaceInfo.RunnerUserInfo runnerUserInfo;
    /**
     * Null unless "track_infos" is a non-empty array; it is never set to an empty list.
     */
    public List<TrackInfo> trackInfos;

    @Override
    public void parseJson(JSONObject jsonObject) {
        // A null object leaves every field as it was.
        if (jsonObject == null)
            return;
        // The opt getters do not throw on a missing key: ints and longs become 0 and strings
        // become "".
        button_flag = jsonObject.optInt("button_flag");
        button_name = jsonObject.optString("button_name");
        leave_my_distance = jsonObject.optDouble("leave_my_distance");
        user_cnt = jsonObject.optInt("user_cnt");
        // The same RunnerUserInfo type is reused for the single top-level user and for each entry
        // of the place's runner list.
        JSONObject runnerUserInfo = jsonObject.optJSONObject("user_info");
        if (runnerUserInfo != null) {
            this.runnerUserInfo = new PlaceInfo.RunnerUserInfo();
            this.runnerUserInfo.user_id = runnerUserInfo.optLong("user_id");
            this.runnerUserInfo.nick = runnerUserInfo.optString("nick");
            this.runnerUserInfo.head_url = runnerUserInfo.optString("head_url");
        }
        JSONObject placeinfo = jsonObject.optJSONObject("place_info");
        if (placeinfo != null) {
            this.placeInfo = new PlaceInfo();
            this.placeInfo.place = placeinfo.optString("place");
            this.placeInfo.place_desc = placeinfo.optString("place_desc");
            this.placeInfo.distance = placeinfo.optInt("distance");
            this.placeInfo.tag_name = placeinfo.optString("tag_name");
            this.placeInfo.ts = placeinfo.optLong("ts");
            JSONArray photo_infos = placeinfo.optJSONArray("photo_infos");
            // An empty array is treated like a missing one, leaving photo_infos null.
            if (photo_infos != null && photo_infos.length() > 0) {
                this.placeInfo.photo_infos = new ArrayList<>();
                for (int i = 0; i < photo_infos.length(); i ++) {
                    this.placeInfo.photo_infos.add(photo_infos.optString(i));
                }
            }
            JSONArray runner_user_infos = placeinfo.optJSONArray("runner_user_infos");
            if (runner_user_infos != null && runner_user_infos.length() > 0) {
                this.placeInfo.runnerUserInfos = new ArrayList<>();
                for (int i = 0; i < runner_user_infos.length(); i ++) {
                    PlaceInfo.RunnerUserInfo info = new PlaceInfo.RunnerUserInfo();
                    JSONObject userInfo = runner_user_infos.optJSONObject(i);
                    info.user_id = userInfo.optLong("user_id");
                    info.head_url = userInfo.optString("head_url");
                    info.nick = userInfo.optString("nick");
                    this.placeInfo.runnerUserInfos.add(info);
                }
                // Stores the runners in the opposite order to the JSON array, so [A, B, C] becomes
                // [C, B, A].
                Collections.reverse(this.placeInfo.runnerUserInfos);
            }
            JSONArray comment_infos = placeinfo.optJSONArray("comment_infos");
            if (comment_infos != null && comment_infos.length() > 0) {
                this.placeInfo.commentInfos = new ArrayList<>();
                for (int i = 0; i < comment_infos.length(); i ++) {
                    PlaceInfo.CommentInfo info = new PlaceInfo.CommentInfo();
                    JSONObject commentInfo = comment_infos.optJSONObject(i);
                    info.comment_id = commentInfo.optInt("comment_id");
                    info.comment = commentInfo.optString("comment");
                    // Comment counts are read as long, while the top-level user_cnt is an int.
                    info.user_cnt = commentInfo.optLong("user_cnt");
                    this.placeInfo.commentInfos.add(info);
                }
            }
        }
        // The track points come from the top-level object, not from "place_info".
        JSONArray track_infos = jsonObject.optJSONArray("track_infos");
        if (track_infos != null && track_infos.length() > 0) {
            trackInfos = new ArrayList<>();
            for (int i = 0; i < track_infos.length(); i ++) {
                TrackInfo trackInfo = new TrackInfo();
                // A missing coordinate gives NaN.
                trackInfo.latitude = track_infos.optJSONObject(i).optDouble("latitude");
                trackInfo.longitude = track_infos.optJSONObject(i).optDouble("longitude");
                trackInfos.add(trackInfo);
            }
        }
    }

    @Override
    public JSONObject toJson() {
        // No JSON is produced for this record.
        return null;
    }

    public static class PlaceInfo {
        public String place;
        public String place_desc;
        public int distance;
        public String tag_name;
        public List<String> photo_infos;
        public long ts;
        public List<RunnerUserInfo> runnerUserInfos;
        public List<CommentInfo> commentInfos;

        public static class RunnerUserInfo {
            public long user_id;
            public String head_url;
            public String nick;
        }

        public static class CommentInfo {
            public String comment;
            public long user_cnt;
            public int comment_id;
        }

    }

    /**
     * Non-static inner class, so each TrackInfo holds a reference to the RunnerPathInfo that
     * created it and can only be built through one, as parseJson does.
     */
    public class TrackInfo {
        public double latitude;
        public double longitude;
    }
}
