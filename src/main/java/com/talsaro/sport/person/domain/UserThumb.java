package com.talsaro.sport.person.domain;

import com.talsaro.sport.common.domain.PhotoObject;

import java.io.Serializable;
import java.util.List;

public class UserThumb implements Serializable {

    private String msg;
    private int flag;
    private int code;
    private int cnt;

    private List<PhotoObject> info;

    public int getCnt() {
        return cnt;
    }

    public int getCode() {
        return code;
    }

    public int getFlag() {
        return flag;
    }

    public List<PhotoObject> getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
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

    public void setInfo(List<PhotoObject> info) {
        this.info = info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "UserThumb [msg=" + msg + ", flag=" + flag + ", code=" + code
                + ", cnt=" + cnt + ", info=" + info + "]";
    }


}
