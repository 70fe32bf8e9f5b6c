/*
 * Holds one page of articles from the server, with the article list plus the has_more and
 * next_offset paging fields.
 */
package com.talsaro.sport.ui.main.circle.entities;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleItems extends JSONCacheAble {
    public static final String kInfos = "infos";
    public static final String kHasMore = "has_more";
    public static final String kNextOffset = "next_offset";

    public boolean hasMore;
    public int nextOffset;
    public List<ArticleItem> articleItemList = new ArrayList<>();

    public ArticleItems() {
    }

    public ArticleItems(JSONObject json) {
        parseJson(json);
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null)
            return;

        // has_more arrives as an integer, and only the value 1 counts as true, so 0, 2 or a
        // missing key all give false.
        hasMore = json.optInt(kHasMore, 0) == 1;
        nextOffset = json.optInt(kNextOffset, 0);
        JSONArray dataArray = json.optJSONArray(kInfos);
        if (dataArray == null) {
            return;
        }

        // Items are appended, not replaced, so parsing into an object that already has entries
        // grows its list.
        for (int i = 0; i < dataArray.length(); i++) {
            articleItemList.add(new ArticleItem(dataArray.optJSONObject(i)));
        }

    }

    @Override
    public JSONObject toJson() {
        // Only the infos array is written. has_more and next_offset are not, so an object rebuilt
        // from this JSON reads hasMore false and nextOffset 0.
        JSONObject json = new JSONObject();
        try {
            JSONArray jsarray = new JSONArray();
            for (int i = 0; i < articleItemList.size(); i++) {
                jsarray.put(articleItemList.get(i).toJson());
            }
            json.put(kInfos, jsarray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
