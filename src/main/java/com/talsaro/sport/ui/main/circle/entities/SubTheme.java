/*
 * Models a sub-topic entry read from JSON: id, titles, icon link, a preformatted count string, and
 * a type mapped through the nested enum. toJson writes the same keys back, emitting the type as
 * its integer value. SubThemes builds one of these for each element of its "infos" array.
 */
package com.talsaro.sport.ui.main.circle.entities;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONException;
import org.json.JSONObject;

//SubTheme 子话题对象
public class SubTheme extends JSONCacheAble{
    public static final String kSubThemeId = "sub_theme_id";
    public static final String kSubThemeTitle = "sub_theme_title";
    public static final String kRecommendTitle = "recommend_title";
    public static final String kSubThemeIconUrl = "sub_theme_icon_url";
    public static final String kSubThemeNumStr = "sub_theme_num_str";
    public static final String kSubThemeType = "sub_theme_type";


    public String recommendTitle;
    public String subThemeTitle;
    public String subThemeIconUrl;
    public int subThemeId;
    public String subThemeNumStr;
    public SubThemeType subThemeType;
    public SubTheme() {

    }

    public SubTheme(JSONObject jsonObject) {
        parseJson(jsonObject);
    }


    /**
     * Wire codes are 2 for an article and 0 for a topic.
     */
    public enum SubThemeType{
        kArticle( 2 ),//文章
        kTopic ( 0);//话题
        public int value;
        private SubThemeType(int value )
        {
            this.value = value;
        }
        /**
         * Scans the constants in order; any unmatched code, for example 1 or 5, falls back to
         * kArticle.
         */
        public static SubThemeType ofInt( int from)
        {
            for( SubThemeType value : SubThemeType.values() )
            {
                if( value.value == from)
                    return value;
            }

            return SubThemeType.kArticle;
        }
    }

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Missing title, icon and count keys stay null, while a missing recommend_title becomes
        // the empty string.
        subThemeId = jsonObject.optInt(kSubThemeId,0);
        subThemeTitle = jsonObject.optString(kSubThemeTitle,null);
        recommendTitle = jsonObject.optString(kRecommendTitle);
        subThemeIconUrl = jsonObject.optString(kSubThemeIconUrl,null);
        subThemeNumStr = jsonObject.optString(kSubThemeNumStr,null);
        // The fallback of 1 matches no constant, so a missing type key ends up as kArticle through
        // ofInt; a value of 0 gives kTopic.
        subThemeType = SubTheme.SubThemeType.ofInt(jsonObject.optInt(kSubThemeType, 1));

    }

    @Override
    public JSONObject toJson() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(kSubThemeId,subThemeId);
            jsonObject.put(kSubThemeTitle,subThemeTitle);
            jsonObject.put(kRecommendTitle,recommendTitle);
            jsonObject.put(kSubThemeIconUrl,subThemeIconUrl);
            jsonObject.put(kSubThemeNumStr,subThemeNumStr);
            // subThemeType is null unless parseJson ran with a non-null object; the key is then omitted.
            if (subThemeType != null) {
                jsonObject.put(kSubThemeType,subThemeType.value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
