/*
 * Holds an intent filter's priority as a string, together with its data entries.
 */
package com.talsaro.yuebase.controller.packageInfo;

import java.util.ArrayList;
import java.util.List;

public class InfoIntentFilter {
    private String priority;
    private List<InfoData> infoDatas;

    public List<InfoData> getInfoDatas() {
        // Created on first read, so callers can add entries directly. After setInfoDatas(null),
        // the next read starts a new empty list.
        if (infoDatas == null){
            infoDatas = new ArrayList<>();
        }

        return infoDatas;
    }

    public String getPriority() {
        return priority;
    }

    public void setInfoDatas(List<InfoData> infoDatas) {
        this.infoDatas = infoDatas;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }
}
