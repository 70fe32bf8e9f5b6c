/*
 * Parses a shoe ranking response into a banner and one combined shoe list. Entries from
 * noopsyche_shoe_infos are added first and counted in smartSize, and entries from infos follow
 * without being counted, so the first smartSize items of shoesEntities come from the first array.
 * parseJson appends to the existing list and counter instead of resetting them, so calling it
 * twice on one instance accumulates entries.
 */
package com.talsaro.yuebase.ui.history.entity;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShoesRankInfo extends JSONCacheAble {
    private final String kBannerInfo = "banner_info";
    private final String kInfos = "infos";

    /**
     * Created up front, so it is non-null even when the response has no banner_info.
     */
    public ShoesRankBannerInfo bannerInfo = new ShoesRankBannerInfo();
    public List<ShoesEntity> shoesEntities = new ArrayList<>();
    public int smartSize;

    @Override
    public void parseJson(JSONObject object) {
        if(object == null){
            return;
        }

        JSONObject bannerInfoJson = object.optJSONObject(kBannerInfo);
        if(bannerInfoJson!=null){
            bannerInfo.parseJson(bannerInfoJson);
        }

        JSONArray jsonArray = object.optJSONArray(kInfos);
        // 噢西学鞋 部分
        JSONArray noopsycheShoeInfos = object.optJSONArray("noopsyche_shoe_infos");

        // Example: two entries here and three in infos give five list items with smartSize 2,
        // where items 0 and 1 come from this array. An element that is not an object makes
        // getJSONObject throw; that element is skipped and not counted, which keeps smartSize
        // equal to the number of leading items.
        if(noopsycheShoeInfos!=null){
            for (int i = 0; i < noopsycheShoeInfos.length(); i++) {
                try {
                    ShoesEntity shoesEntity = ShoesEntity.parseByJson(noopsycheShoeInfos.getJSONObject(i));
                    shoesEntities.add(shoesEntity);
                    // 必须加size
                    smartSize++;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }

        // Entries from infos always come after the counted block, and a bad element is skipped in
        // the same way.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    ShoesEntity shoesEntity = ShoesEntity.parseByJson(jsonArray.getJSONObject(i));
                    shoesEntities.add(shoesEntity);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
    }

    @Override
    public JSONObject toJson() {
        return null;
    }
}
