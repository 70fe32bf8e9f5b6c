/*
 * Holds one row of the circle feed list: a RowType plus the single payload field that type uses,
 * with the other payload fields left null. Three constructors fill it. One casts a ready-made
 * object by type, one builds the entity from JSON for four types, and one picks an article layout
 * from a TopicItem's contents.
 */
package com.talsaro.sport.ui.main.circle;

import android.text.TextUtils;

import com.talsaro.sport.controller.model.RollBanner;
import com.talsaro.sport.main.domain.AdInfoBase;
import com.talsaro.sport.ui.main.circle.entities.HotActivity;
import com.talsaro.sport.ui.main.circle.entities.HotThemes;
import com.talsaro.sport.ui.main.circle.entities.LiveCover;
import com.talsaro.sport.ui.main.circle.entities.MyCircle;
import com.talsaro.sport.ui.main.circle.entities.RecommendInfos;
import com.talsaro.sport.ui.main.circle.entities.SubThemes;
import com.talsaro.sport.ui.main.circle.entities.TopicItem;

import org.json.JSONObject;

public class CircleRow {
    /**
     * No constructor here assigns this field, so callers must set it directly.
     */
    public String header;
    public String jumpAction;
    public RollBanner banner;
    public LiveCover liveCover;
    public TopicItem topicItem;
    public AdInfoBase ad360Item;
    public RecommendInfos recommendInfos;
    public SubThemes allTopic;
    /**
     * Selects which payload field a row carries: kCircle and kArticleNoImageItem built from an
     * object carry none, while every type set by the TopicItem constructor carries topicItem.
     */
    public static enum RowType{
        kBanner,
        kCircle,
        kHeader,
        kMyCircle,
        kLiveEntrance,
        kHotActivity,
        kArticleNoImageItem,
        kArticleOneImageItem,
        kArticleTwoImageItem,
        kArticleThreeImageItem,
        kArticleVideoItem,
        kHotThemes,
        kArticleLive,
        kUserRecommend,
        kAd360,
        kAllTopic
    }

    public HotActivity hotActivity;
    public MyCircle myCircle;

    public HotThemes hotThemes;

    public RowType type;

    /**
     * obj must match the payload class for the type, or the cast throws ClassCastException. For
     * kHeader the string goes to jumpAction, not header. Types without a case, such as
     * kArticleLive, keep only the type.
     */
    public CircleRow(RowType type, Object obj){
        this.type = type;
        switch (type) {
            case kHotActivity:
                hotActivity = (HotActivity) obj;
                break;
            case kMyCircle:
                myCircle = (MyCircle) obj;
                break;
            case kHeader:
                jumpAction = (String) obj;
                break;
            case kBanner:
                banner = (RollBanner)obj;
                break;
            case kArticleNoImageItem:
                break;
            case kCircle:
                break;
            case kHotThemes:
                hotThemes = (HotThemes)obj;
                break;
            case kLiveEntrance:
                liveCover = (LiveCover)obj;
                break;
            case kUserRecommend:
                recommendInfos = (RecommendInfos) obj;
                break;
            case kAd360:
                ad360Item = (AdInfoBase)obj;
                break;
            // This case falls through into default, which only breaks, so the assignment still
            // holds.
            case kAllTopic:
                allTopic = (SubThemes)obj;
            default:
                break;
        }
    }

    /**
     * Only the four types below parse JSON into an entity; any other rowType yields a row whose
     * payload fields are all null.
     */
    public CircleRow(RowType rowType, JSONObject jsonObject) {
        this.type = rowType;
        switch (rowType) {
            case kHotActivity:
                hotActivity = new HotActivity(jsonObject);
                break;
            case kMyCircle:
                myCircle = new MyCircle(jsonObject);
                break;
            case kHotThemes:
                hotThemes = new HotThemes(jsonObject);
                break;
            case kLiveEntrance:
                liveCover = new LiveCover(jsonObject);
                break;
        }
    }

    /**
     * The type is chosen in priority order: a non-empty param makes a live article, then having no
     * video URLs selects an image layout, and otherwise the row is a video article.
     */
    public CircleRow(TopicItem item){

        if(!TextUtils.isEmpty(item.param)){
            type = RowType.kArticleLive;
        }else if(item.videoUrls.size() == 0){
            // Only image counts 1 to 3 get their own layout. For example, an item with an empty
            // param, no videos and five images falls to default and becomes kArticleNoImageItem,
            // as does one with zero images.
            int imageSize = item.images.size();
            switch (imageSize){
                case 1:
                    type = RowType.kArticleOneImageItem;
                    break;
                case 2:
                    type = RowType.kArticleTwoImageItem;
                    break;
                case 3:
                    type = RowType.kArticleThreeImageItem;
                    break;
                default:
                    type = RowType.kArticleNoImageItem;
            }
        }else{
            type = RowType.kArticleVideoItem;
        }

        topicItem = item;
    }
}
