/*
 * Holds a user's bound accounts (phone number, QQ open id and nickname, WeChat open id, school
 * account and password, uban name) and converts them to and from an org.json JSONObject. The JSON
 * constructor reads six fields by their key constants, and toJson writes the same six back while
 * skipping any that are null. Absent keys therefore stay absent through a round trip instead of
 * turning into empty values.
 */
package com.talsaro.sport.bind.domain;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户绑定信息类
 *
 */
public class BindInfoPackage {
    /**
     * Key names shared by toJson and the JSON constructor. Changing one here changes both the
     * written and the read name, which keeps the two sides matched.
     */
    private static final String kPhone = "phone_num";
    private static final String kQQOpenId = "qq_openid";
    private static final String kQQNickname = "qq_nickname";
    private static final String kWechat = "wexin_openid";
    private static final String kSchoolAccount = "school_account";
    private static final String kSchoolAccountPwd = "school_account_pwd";
    private static final String kUbanname = "uban_name";

    private String phone_num;           // 电话
    private String qq_openid;           // qq ID
    private String qq_nickname;         // qq 昵称
    private String weixin_openid;       // weixin id
    private String uban_name;             //友班账号
    private String school_account;
    private String school_account_pwd;

    public BindInfoPackage() {
        super();
    }

    public String getPhone_num() {
        return phone_num;
    }

    public String getQq_nickname() {
        return qq_nickname;
    }

    public String getQq_openid() {
        return qq_openid;
    }

    public String getSchool_account() {
        return school_account;
    }

    public String getSchool_account_pwd() {
        return school_account_pwd;
    }

    public String getUban_name() {
        return uban_name;
    }

    public String getWeixin_openid() {
        return weixin_openid;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public void setQq_nickname(String qq_nickname) {
        this.qq_nickname = qq_nickname;
    }

    public void setQq_openid(String qq_openid) {
        this.qq_openid = qq_openid;
    }

    public void setSchool_account(String school_account) {
        this.school_account = school_account;
    }

    public void setSchool_account_pwd(String school_account_pwd) {
        this.school_account_pwd = school_account_pwd;
    }
    /**
     * 设置友班账号
     *
     * @param uban_name
     */
    public void setUban_name(String uban_name) {
        this.uban_name = uban_name;
    }

    /**
     * 设置微信ID
     *
     * @param weixin_openid
     */
    public void setWeixin_openid(String weixin_openid) {
        this.weixin_openid = weixin_openid;
    }

    /**
     * Builds a fresh object on each call, so a package with no fields set yields an empty {}. If
     * put throws JSONException, the stack trace is printed and the object filled so far is
     * returned, so callers never receive the exception.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.phone_num != null)
                json.put(kPhone, phone_num);
            if (this.qq_openid != null)
                json.put(kQQOpenId, qq_openid);
            if (this.qq_nickname != null)
                json.put(kQQNickname, qq_nickname);
            if (this.weixin_openid != null)
                json.put(kWechat, weixin_openid);
            if (this.school_account != null) {
                json.put(kSchoolAccount, school_account);
            }
            if (this.school_account_pwd != null) {
                json.put(kSchoolAccountPwd, school_account_pwd);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        // Lists the phone, QQ, WeChat and uban fields only; the school account and password are
        // not part of the output.
        return "BindInfoPackage [phone_num=" + phone_num + ", qq_openid="
                + qq_openid + ", weixin_openid=" + weixin_openid
                + ", uban_name=" + uban_name + ", qq_nickname=" + qq_nickname
                + "]";
    }

    /**
     * optString with a null fallback leaves a field null when its key is absent, matching the
     * no-argument constructor. A non-string value is turned into its text form, so a phone number
     * stored as a JSON number still arrives as a String.
     */
    public BindInfoPackage(JSONObject json) {
        phone_num = json.optString(kPhone, null);
        qq_openid = json.optString(kQQOpenId, null);
        qq_nickname = json.optString(kQQNickname, null);
        weixin_openid = json.optString(kWechat, null);
        school_account = json.optString(kSchoolAccount, null);
        school_account_pwd = json.optString(kSchoolAccountPwd, null);
    }
}
