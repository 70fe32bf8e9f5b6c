package com.talsaro.yuebase.controller.data.cache;

import org.json.JSONObject;

/**
 * Subclasses need a no-argument constructor, because ObjectCache builds them by reflection and
 * then fills them through parseJson.
 */
public abstract class JSONCacheAble {
    /**
     * 将该对象内容转换成JSONObject
     *
     * @return JSONObject
     */
    public abstract JSONObject toJson();

    /**
     * 将JSONObject解析成此对象
     *
     * @param json JSONObject
     */
    public abstract void parseJson(JSONObject json);
}
