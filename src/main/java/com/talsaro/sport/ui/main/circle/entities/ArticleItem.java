/*
 * Represents one article in a circle list, with its counts, jump action and owning circle as a
 * nested CircleItem. parseJson reads the flat keys plus a nested "circle" object, and toJson
 * writes them back in the same shape for caching.
 */
package com.talsaro.sport.ui.main.circle.entities;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONException;
import org.json.JSONObject;

// 文章
public class ArticleItem extends JSONCacheAble {

    public static final String kArticleId = "article_id";
    public static final String kArticleIconUrl = "article_icon_url";
    public static final String kArticleTitle = "article_title";
    public static final String kArticleLikeCnt = "article_like_cnt";
    public static final String kArticleDisussCnt = "article_discuss_cnt";
	public static final String kArticleLikeFlag = "article_like_flag";
    public static final String kAction = "action";
    public static final String kCircle = "circle";

    public int articleId;
    public String articleIconUrl;
    public String articleTitle;
    public int articleLikeCnt;
    public int articleDiscussCnt;
    public String action;
    /**
     * Starts as an empty CircleItem so toJson can call circleItem.toJson() on an item built with
     * the no-arg constructor.
     */
    public CircleItem circleItem = new CircleItem();

    public ArticleItem() {
    }

    public ArticleItem(JSONObject json) {
        parseJson(json);
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null)
            return;
        // Counts and the id fall back to 0, and strings fall back to null, when a key is absent.
        articleId = json.optInt(kArticleId, 0);
        articleDiscussCnt = json.optInt(kArticleDisussCnt, 0);
        articleIconUrl = json.optString(kArticleIconUrl, null);
        articleLikeCnt = json.optInt(kArticleLikeCnt, 0);
        articleTitle = json.optString(kArticleTitle, null);
        action = json.optString(kAction, null);
        // The nested CircleItem is always replaced with one built from whatever optJSONObject
        // returns for "circle".
        circleItem = new CircleItem(json.optJSONObject(kCircle));

    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(kArticleId, articleId);
            json.put(kArticleIconUrl, articleIconUrl);
            json.put(kArticleTitle, articleTitle);
            json.put(kArticleLikeCnt, articleLikeCnt);
            json.put(kArticleDisussCnt, articleDiscussCnt);
            json.put(kAction, action);
            // The circle is stored as a nested object, matching the "circle" key that parseJson
            // reads.
            json.put(kCircle, circleItem.toJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
