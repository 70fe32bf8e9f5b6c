/*
 * Parses a list of live cover entries from an infos array and writes them back. LiveCover owns the
 * list, and LiveCoverInfo is a non-static inner class, so each entry is tied to an enclosing
 * LiveCover and is created from within it during parsing.
 */
package com.talsaro.sport.ui.main.circle.entities;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveCover extends JSONCacheAble {
    public static final String kInfos = "infos";

    public List<LiveCoverInfo> coverInfos = new ArrayList<>();

    public LiveCover() {
    }

    public LiveCover(JSONObject json) {
        parseJson(json);
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null)
            return;

        JSONArray infosArray = json.optJSONArray(kInfos);
        // A missing or empty array returns before the clear and keeps entries from an earlier
        // parse, while a non-empty one replaces them.
        if (infosArray == null || infosArray.length() == 0) {
            return;
        }

        coverInfos.clear();

        for (int i = 0; i < infosArray.length(); ++i) {
            JSONObject infoJson = infosArray.optJSONObject(i);
            coverInfos.add(new LiveCoverInfo(infoJson));
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            JSONArray jsarray = new JSONArray();
            for(int i = 0;i < coverInfos.size();++i){
                jsarray.put(coverInfos.get(i).toJson());
            }
            json.put(kInfos,jsarray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * As an inner class, it can only be built with an enclosing LiveCover instance, written as
     * cover.new LiveCoverInfo(json) outside this class.
     */
    public class LiveCoverInfo extends JSONCacheAble{
        public static final String kLiveId = "live_id";
        public static final String kSnapShotPhoto = "snapshot_photo";
        public static final String kParam = "param";

        public int liveId;
        public String snapshotPhoto;
        public String param;

        public LiveCoverInfo(JSONObject json){
            parseJson(json);
        }

        @Override
        public void parseJson(JSONObject json) {
            if(json == null)
                return;

            // A missing id gives 0. A missing snapshot_photo or param gives an empty string rather
            // than null, so toJson writes them back as empty strings.
            liveId = json.optInt(kLiveId);
            snapshotPhoto = json.optString(kSnapShotPhoto);
            param = json.optString(kParam);
        }

        @Override
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put(kLiveId,liveId);
                json.put(kSnapShotPhoto,snapshotPhoto);
                json.put(kParam,param);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return json;
        }
    }
}
