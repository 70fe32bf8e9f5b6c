/*
 * Stores JSONCacheAble objects as JSON strings under their fully qualified class name, in an
 * app-wide or a per-user multi-process preferences store, with an optional in-memory map in front.
 * Readers check the memory map first, fall back to the store, then build a fresh instance through
 * the no-arg constructor and fill it with parseJson. The app and user paths share the one memory
 * map, which onLogout empties. Reads return null when nothing is found or when construction or
 * parsing throws.
 */
package com.talsaro.yuebase.controller.data.cache;

import com.talsaro.common.utils.JsonEx;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;

import java.util.HashMap;

import org.json.JSONObject;

public class ObjectCache {
    /**
     * One map for both app and user saves, keyed only by class name, so a memory hit is returned
     * whichever store it was written for; access is not synchronized.
     */
    private static HashMap<String, JSONObject> sMemCache = new HashMap<>();

    /**
     * 从应用全局缓存中取得指定的缓存，此缓存换号切换无关
     *
     * @param info 需转化成的类
     * @param <T>  JSONCacheAble的子类
     * @return 对应的 JSONCacheAble 子类
     */
    public static <T extends JSONCacheAble> T getFromAppCache(Class<T> info) {
        final String keyName = info.getName();
        JSONObject iJSON = sMemCache.get(keyName);

        if (iJSON == null) {
            // If no string is stored or JsonEx yields null, the check below returns null.
            iJSON = JsonEx.jsonFromString(AppInstance.mulProcessPreferences().getString(keyName, null));
        }
        if (iJSON == null) {
            return null;
        }
        try {
            // Needs an accessible no-arg constructor; each call returns a new object built from
            // the cached JSON.
            final T obj = info.newInstance();
            obj.parseJson(iJSON);
            return obj;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 从用户缓存中取得指定的缓存，注销时会被清理
     *
     * @param info 需转化成的类
     * @param <T>  JSONCacheAble的子类
     * @return 对应的 JSONCacheAble 子类
     */
    public static <T extends JSONCacheAble> T getFromUserCache(Class<T> info) {
        final String keyName = info.getName();
        JSONObject iJSON = sMemCache.get(keyName);

        if (iJSON == null) {
            iJSON = JsonEx.jsonFromString(UserInstance.userMulProcessPreferences().getString(keyName, null));
        }
        if (iJSON == null) {
            return null;
        }
        try {
            final T obj = info.newInstance();
            obj.parseJson(iJSON);
            return obj;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 用户注销时，清理内存缓存
     */
    public static void onLogout() {
        // Also drops entries saved through saveToAppCache, since the map is shared; neither
        // preferences store is touched here.
        sMemCache.clear();
    }


    /**
     * 缓存对象到应用的全局缓存中，存储时不区分用户
     *
     * @param obj        需要缓存的对象
     * @param bSaveToMem 是否需要同时保存到内存缓存中
     */
    public static void saveToAppCache(JSONCacheAble obj, boolean bSaveToMem) {
        // Memory keeps the JSONObject itself while the store gets its string form.
        final JSONObject iJSON = obj.toJson();
        String keyName = obj.getClass().getName();
        if (bSaveToMem) {
            sMemCache.put(keyName, iJSON);
        }
        AppInstance.mulProcessPreferences().setString(keyName, iJSON.toString());
    }

    /**
     * 缓存对象到用户相关的缓存中，保存位置于 UserInstance.userMulProcessPreferences，存储时区分用户
     *
     * @param obj        需要缓存的对象
     * @param bSaveToMem 是否需要同时保存到内存缓存中
     */
    public static void saveToUserCache(JSONCacheAble obj, boolean bSaveToMem) {
        JSONObject iJson = obj.toJson();
        String keyName = obj.getClass().getName();
        if (bSaveToMem) {
            sMemCache.put(keyName, iJson);
        }
        UserInstance.userMulProcessPreferences().setString(keyName, iJson.toString());
    }
}
