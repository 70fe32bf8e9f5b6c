/*
 * Parses one page of a topic listing. It reads summary fields (participant count, description,
 * detail image link, sub-theme count, has-more flag) plus an "articles" array. Each article
 * becomes a TopicItem wrapped in a CircleRow, and toJson rebuilds the page by pulling each row's
 * topicItem back out.
 */
package com.talsaro.sport.ui.main.circle.entities;

import com.talsaro.sport.ui.main.circle.CircleRow;
import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicRows extends JSONCacheAble{
    public TopicRows() {
    }

    public List<CircleRow> topicRowList = new ArrayList<>();
    public int subThemeNum;
    public boolean hasMore;
    public String detailPicUrl;
    public String description;
    public int join_cnt;

    public TopicRows(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    public static final String kArticles = "articles";
    public static final String kDescription = "description";
    public static final String kDetailPicUrl = "detail_pic_url";
    public static final String kSubThemeNum = "sub_theme_num";
    public static final String kHasMore = "has_more";
    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        join_cnt = jsonObject.optInt("join_cnt");
        description = jsonObject.optString(kDescription);
        detailPicUrl = jsonObject.optString(kDetailPicUrl);
        subThemeNum = jsonObject.optInt(kSubThemeNum);
        // Only an integer 1 means more pages exist.
        hasMore = jsonObject.optInt(kHasMore) == 1 ? true : false;
        JSONArray jsonArray = jsonObject.optJSONArray(kArticles);
        // Without an "articles" array, the method returns after the summary fields and leaves the
        // rows from an earlier parse in place.
        if (jsonArray == null)
        {
            return;
        }

        // Cleared only once an array is present, so an empty array does empty the list.
        topicRowList.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject topicJsonObject = jsonArray.optJSONObject(i);

            TopicItem topicItem = new TopicItem(topicJsonObject);
            topicRowList.add(new CircleRow(topicItem));
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < topicRowList.size();  i++ )
            {
                // Each TopicItem gives back the raw object it was parsed from, or null if it never
                // parsed one.
                array.put(topicRowList.get(i).topicItem.toJson());
            }
            jsonObject.put(kArticles, array);
            // has_more is not among the written keys, so parsing this output back gives hasMore
            // false.
            jsonObject.put(kDescription, description);
            jsonObject.put(kDetailPicUrl, detailPicUrl);
            jsonObject.put(kSubThemeNum, subThemeNum);
            jsonObject.put("join_cnt", join_cnt);
        } catch (JSONException e) {
        }
        return jsonObject;
    }
}
