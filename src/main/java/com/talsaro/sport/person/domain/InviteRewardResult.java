/*
 * Bean holding a count, a code, a message, a flag, a big_title string and a list of
 * InviteRewardItem entries, each stored and returned unchanged by its accessors.
 */
package com.talsaro.sport.person.domain;

import java.util.List;

/**
 * 查询红包接口的返回
 */
public class InviteRewardResult {

    private int cnt;
    private int code;
    private String msg;
    private int flag;
    private String big_title;
    /**
     * Null until setInfos is called; the caller's list is kept by reference, not copied.
     */
    private List<InviteRewardItem> infos;

    public String getBig_title() {
        return big_title;
    }

    public int getCnt() {
        return cnt;
    }

    public int getCode() {
        return code;
    }

    public int getFlag() {
        return flag;
    }

    public List<InviteRewardItem> getInfos() {
        return infos;
    }

    public String getMsg() {
        return msg;
    }

    public void setBig_title(String big_title) {
        this.big_title = big_title;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setInfos(List<InviteRewardItem> infos) {
        this.infos = infos;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // String fields are printed in single quotes, so a null msg shows as 'null'; infos is
        // printed through the list's own toString.
        return "InviteRewardResult{" +
                "big_title='" + big_title + '\'' +
                ", cnt=" + cnt +
                ", code=" + code +
                ", flag=" + flag +
                ", msg='" + msg + '\'' +
                ", infos=" + infos +
                '}';
    }
}
