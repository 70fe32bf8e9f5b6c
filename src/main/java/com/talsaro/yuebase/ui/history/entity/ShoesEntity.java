/*
 * Holds one shoe record and builds it from a JSON object through parseByJson. Keys that are
 * missing fall back to the defaults of JSONObject's opt accessors. A null object gives an entity
 * whose fields all keep their Java defaults.
 */
package com.talsaro.yuebase.ui.history.entity;

import org.json.JSONObject;

public class ShoesEntity {

    public String shoes_type;

    public long shoes_id;
    public long use_flag;
    public long type_id;
    public long brand_id;
    public long user_id;
    public String brand_name;
    public String type_name;
    public boolean color_select = false;
    public String distance ;
    public String pic_url ;
    public String color ;
    public String shoes_name;
    public String user_cnt;
    /**
     * Like color_select, this field is not read by parseByJson, so it stays 0 unless a caller sets
     * it.
     */
    public int discussion_cnt;
//  噢西学
    public int noopsyche_shoe_flag;
    public int topic_id;
    public int comment_num;

    /**
     * Never returns null; each field is read independently, so one absent key does not stop the
     * others from being filled.
     */
    public static ShoesEntity parseByJson(JSONObject jsonObject){
        ShoesEntity entity = new ShoesEntity();
        if(jsonObject != null) {
            entity.shoes_name = jsonObject.optString("shoes_name");
            entity.user_cnt = jsonObject.optString("user_cnt");
            entity.distance = jsonObject.optString("distance");
            entity.pic_url = jsonObject.optString("pic_url");
            entity.brand_name = jsonObject.optString("brand_name");
            entity.shoes_id = jsonObject.optLong("shoes_id");
            entity.type_id = jsonObject.optLong("type_id");
            entity.user_id = jsonObject.optLong("user_id");
            entity.use_flag = jsonObject.optLong("use_flag");
            entity.shoes_type = jsonObject.optString("shoes_type");
            entity.brand_id = jsonObject.optLong("brand_id");
            entity.color = jsonObject.optString("color");
            entity.type_name = jsonObject.optString("type_name");
            entity.noopsyche_shoe_flag=jsonObject.optInt("noopsyche_shoe_flag");
            entity.comment_num = jsonObject.optInt("comment_num");
            entity.topic_id = jsonObject.optInt("topic_id");
        }
        return entity;
    }

}
