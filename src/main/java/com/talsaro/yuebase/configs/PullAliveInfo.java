/*
 * Holds one pull-alive entry (target package, component, process, interval and extra jump data)
 * and converts it to and from a JSONObject, with parseJson and toJson using the same seven key
 * constants.
 */
package com.talsaro.yuebase.configs;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONException;
import org.json.JSONObject;

public class PullAliveInfo extends JSONCacheAble {

    public String packageName;  // 包名
    public String component;    // 组件路径
    public String process;      // 进程名
    /**
     * Read with optLong, so a missing or non-numeric value becomes 0.
     */
    public long internalTime;  // 拉活间隔
    public String extraPackageName; //需要跳转的包名
    public String extraVersionName; //需要跳转的包名版本
    public String extraParams;      //额外的参数

    /**
     * These keys are the format shared by parseJson and toJson; renaming one stops data written
     * under the old key from being read back.
     */
    public static final String kPackageName = "package_name";
    public static final String kComponent = "component";
    public static final String kProcess = "process";
    public static final String kInternalTime = "internal_time";
    public static final String kExtraPackageName = "extra_package_name";
    public static final String kExtraVersionName = "extra_version_name";
    public static final String kExtraParams = "extra_params";



    @Override
    public void parseJson(JSONObject root) {
        // A null root leaves every field as it was, which for a new object means null strings and
        // 0.
        if (root == null) {
            return;
        }

        // optString gives an empty string for a missing key, so parsed string fields are not null,
        // unlike those of an object built with the no-argument constructor.
        this.packageName = root.optString(kPackageName);
        this.component = root.optString(kComponent);
        this.process = root.optString(kProcess);
        this.internalTime = root.optLong(kInternalTime);
        this.extraPackageName = root.optString(kExtraPackageName);
        this.extraVersionName = root.optString(kExtraVersionName);
        this.extraParams = root.optString(kExtraParams);


    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            // Putting a null String removes the key, so fields that are still null are left out of
            // the output instead of written as JSON null.
            jsonObject.put(kPackageName, this.packageName);
            jsonObject.put(kComponent, this.component);
            jsonObject.put(kProcess, this.process);
            jsonObject.put(kInternalTime, this.internalTime);
            jsonObject.put(kExtraPackageName, this.extraPackageName);

            jsonObject.put(kExtraVersionName, this.extraVersionName);
            jsonObject.put(kExtraParams, this.extraParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * A null root gives an object with all fields at their defaults.
     */
    public PullAliveInfo(JSONObject root) {
        this.parseJson(root);
    }

    public PullAliveInfo() {

    }
}
