/*
 * Holds one action: its params string, native page code, action type and H5 URL, all public and
 * filled in by the constructor.
 */
package com.talsaro.sport.run.domain;

public class ActionInfo {

    public String params;// 参数
    public int native_int;// 跳转页面
    public int action_type;// 行为动作
    public String jump_url;// h5地址

    public ActionInfo(String params, int native_int, int action_type, String jump_url) {

        this.action_type = action_type;
        this.params = params;
        this.native_int = native_int;
        this.jump_url = jump_url;
    }
}
