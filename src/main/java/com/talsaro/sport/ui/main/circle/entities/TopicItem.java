/*
 * Turns one feed-post JSON object into fields: the author (User), the circle (CircleItem), title
 * and text, image and video link lists, counters, like state, video length, and an optional block
 * of recommended users. parseJson keeps a reference to the incoming object, and toJson hands that
 * same object back rather than rebuilding it from the fields. TopicRows wraps each parsed item in
 * a CircleRow and serializes it through this toJson, so what it writes is the payload as received.
 */
package com.talsaro.sport.ui.main.circle.entities;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopicItem extends JSONCacheAble {

    private static final String kAction = "action";
    private static final String kCircle = "circle";
    private static final String kCommentCount = "comment_count";
    private static final String kImages = "images";
    private static final String kText = "text";
    private static final String kTitle = "title";
    private static final String kUser = "user";
    private static final String kViewCount = "view_count";
    private static final String kVideoTime = "video_time";//视频时长
    private static final String kVideoUrl = "video_url";//视频文件路径
    private static final String kLikeCnt = "like_cnt";
    private static final String kDiscussUrl = "discuss_url";
    private static final String kTopicId = "topic_id";
    private static final String kLikeStatus = "like_flag";
    private static final String kRecommendInfos = "recommend_infos";//推荐关注
    private static final String kPosition = "position";//推荐关注
    private static final String kRecomAction = "recom_action";//推荐关注
    private static final String kArea = "area";
    private static final String kSource = "source";
    private static final String kParam = "param";


    public User user;
    public List<String> images = new ArrayList<String>();
    public List<String> videoUrls = new ArrayList<String>();
    public String title;
    public String text;
    public long viewCount;
    public long commentCount;
    public String action;
    public long videoTime;//视频时长 单位ms
    public CircleItem circle;
    public int likeCnt;
    public String discussUrl;
    public int topicId;
    public boolean hasLike;
    /**
     * Read from "position", with -1 when the key is absent.
     */
    public int positon;
    public String area;
    public String source;
    public String param;
    public String recomAction;
    public List<RecommendInfo> recommendInfos = new ArrayList<>();
    /**
     * The last non-null object given to parseJson; it is what toJson returns.
     */
    JSONObject object;
    public long time;

    public static final String kTime = "time";


    public TopicItem(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    public TopicItem() {
    }

    public String getAction() {
        return action;
    }

    public CircleItem getCircle() {
        return circle;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public List<String> getImages() {
        return images;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public User getUser() {
        return user;
    }

    public long getViewCount() {
        return viewCount;
    }




    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Stored as received, so later changes to fields such as hasLike or likeCnt are not
        // reflected in what toJson returns.
        object = jsonObject;

        JSONObject jsonObjectUser = jsonObject.optJSONObject(kUser);
        // A User is created even when "user" is absent; its constructor then skips parsing and
        // keeps its defaults, so user is non-null after any parse of a non-null object.
        user = new User(jsonObjectUser);

        title = jsonObject.optString(kTitle, null);
        text = jsonObject.optString(kText, null);
        JSONArray imagesJsonArray = jsonObject.optJSONArray(kImages);
        // Both link lists are cleared on every parse, so a missing or empty array leaves them
        // empty rather than keeping earlier links.
        images.clear();
        if (imagesJsonArray != null && imagesJsonArray.length() != 0) {
            for (int i = 0; i < imagesJsonArray.length(); i++) {
                String url = imagesJsonArray.optString(i, null);
                images.add(url);
            }
        }
        // Video links come from the "video_url" key as an array, read the same way as the images.
        JSONArray videoJsonArray = jsonObject.optJSONArray(kVideoUrl);
        videoUrls.clear();
        if (videoJsonArray != null && videoJsonArray.length() != 0) {
            for (int i = 0; i < videoJsonArray.length(); i++) {

                String url = videoJsonArray.optString(i, null);
                videoUrls.add(url);
            }
        }

        viewCount = jsonObject.optLong(kViewCount, 0);
        commentCount = jsonObject.optLong(kCommentCount, 0);
        action = jsonObject.optString(kAction, null);
        JSONObject jsonObject1 = jsonObject.optJSONObject(kCircle);
        circle = new CircleItem(jsonObject1);
        likeCnt = jsonObject.optInt(kLikeCnt,0);
        // When the key is missing, the fallback is the literal key name "discuss_url", not null or
        // an empty string.
        discussUrl  = jsonObject.optString(kDiscussUrl,"discuss_url");
        topicId = jsonObject.optInt(kTopicId,0);
        // Only a like_flag of exactly 1 counts as liked; 0, 2 or a missing key give false.
        hasLike = jsonObject.optInt(kLikeStatus,0) == 1 ?true:false;
        // The payload value is multiplied by 1000 to get milliseconds, so 95 becomes 95000; a
        // missing key gives 0.
        videoTime = jsonObject.optLong(kVideoTime)*1000;//单位毫秒
        area = jsonObject.optString(kArea, null);
        source = jsonObject.optString(kSource, null);
        param = jsonObject.optString(kParam, null);
        recomAction = jsonObject.optString(kRecomAction);
        positon = jsonObject.optInt(kPosition, -1);
        JSONArray recommendInfoJsonArray = jsonObject.optJSONArray(kRecommendInfos);
        // Unlike images and videoUrls, recommendInfos is cleared only when a non-empty array
        // arrives, so an absent array keeps the previous recommendations.
        if (recommendInfoJsonArray !=null && recommendInfoJsonArray.length() !=0) {

            recommendInfos.clear();
            for (int i=0; i<recommendInfoJsonArray.length(); i++) {
                JSONObject recommendInfoJsonObject = recommendInfoJsonArray.optJSONObject(i);
                recommendInfos.add(new RecommendInfo(recommendInfoJsonObject));
            }
        }
        time = jsonObject.optLong(kTime);

    }

    @Override
    public JSONObject toJson() {
        // Returns null when parseJson never received a non-null object.
        if(object!=null){
            return object;
        } else {
            return null;
        }
    }
}
