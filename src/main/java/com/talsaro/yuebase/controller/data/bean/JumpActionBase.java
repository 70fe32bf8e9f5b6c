/*
 * Holds a jump action read from JSON: an action type that is compared against the kActionType
 * constants, a target URL, a native code and a raw params string. getParams parses that string
 * again on every call and does not cache the result.
 */
package com.talsaro.yuebase.controller.data.bean;

import com.talsaro.sport.common.utils.RunUtils;

import java.util.Map;

import org.json.JSONObject;

public class JumpActionBase {
    private static final String TAG = "JumpAction";
    protected static final String kNativeIntKey = "native_int";
    protected static final String kJumpUrlKey = "jump_url";
    protected static final String kParamsKey = "params";
    protected static final String kActionTypeKey = "action_type";

    protected int nativeInt;
    protected String jumpUrl;
    protected String params;
    protected int actionType;  //类型 0 url ； 2 x5 内核打开  3native跳转

    public static final int kActionTypeUrl = 0;
    public static final int kActionTypeX5Browse = 2;
    public static final int kActionTypeNative = 3;

    public int getActionType() { return actionType; }
    public String getJumpUrl() { return jumpUrl; }
    public int getNativeInt() { return nativeInt; }
    /**
     * True only when the parsed params contain need_login with the value "1", ignoring case; any
     * other value, or no need_login entry, gives false.
     */
    public boolean getNeedLogin() {
        boolean needLogin = false;
        Map<String, String> stringMap = getParams();
        if (stringMap.containsKey("need_login")) {
            String checked = stringMap.get("need_login");
            needLogin = "1".equalsIgnoreCase(checked);
        }
        return needLogin;
    }
    public Map<String, String> getParams() {return RunUtils.parseUrlToParams(params);}
    public String getStrParams() { return params; }


    /**
     * A null object leaves all fields unchanged. Absent keys give 0 for the int fields and an
     * empty string for the string fields, because those are the defaults of optInt and optString.
     */
    public void parseJson(JSONObject jLinkAction) {
        if (jLinkAction == null)
            return;

        nativeInt = jLinkAction.optInt(kNativeIntKey);
        params = jLinkAction.optString(kParamsKey);
        jumpUrl = jLinkAction.optString(kJumpUrlKey);
        actionType = jLinkAction.optInt(kActionTypeKey);
    }

    public void setActionType(int type) { actionType = type; }
    public void setJumpUrl(String url) { jumpUrl = url; }
    public void setNativeInt(int value) { nativeInt = value; }
    public void setParams(String value) { params = value; }
}
