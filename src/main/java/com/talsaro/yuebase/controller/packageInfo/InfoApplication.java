/*
 * Holds application attributes as plain strings, plus the list of the application's activities,
 * and prints them as brace-delimited text. getActivityInfos creates an empty list when none is
 * set, so callers can add activities directly and toString never meets a null list.
 */
package com.talsaro.yuebase.controller.packageInfo;

import java.util.ArrayList;
import java.util.List;

public class InfoApplication {
    private String name;
    private String allowBackup;
    private String hardwareAccelerated;
    private String icon;
    private String label;
    private String largeHeap;
    private String persistent;
    private String supportsRtl;
    private String theme;

    /**
     * Setting this to null makes the next getActivityInfos call replace it with a new empty list.
     */
    private List<InfoActivity> activityInfos;

    public List<InfoActivity> getActivityInfos(){
        if (activityInfos == null){
            activityInfos = new ArrayList<>();
        }

        return activityInfos;
    }

    public String getAllowBackup() {
        return allowBackup;
    }

    public String getHardwareAccelerated() {
        return hardwareAccelerated;
    }

    public String getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public String getLargeHeap() {
        return largeHeap;
    }

    public String getName() {
        return name;
    }

    public String getPersistent() {
        return persistent;
    }

    public String getSupportsRtl() {
        return supportsRtl;
    }

    public String getTheme() {
        return theme;
    }

    public void setActivityInfos(List<InfoActivity> activityInfos) {
        this.activityInfos = activityInfos;
    }

    public void setAllowBackup(String allowBackup) {
        this.allowBackup = allowBackup;
    }

    public void setHardwareAccelerated(String hardwareAccelerated) {
        this.hardwareAccelerated = hardwareAccelerated;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLargeHeap(String largeHeap) {
        this.largeHeap = largeHeap;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersistent(String persistent) {
        this.persistent = persistent;
    }

    public void setSupportsRtl(String supportsRtl) {
        this.supportsRtl = supportsRtl;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        // Values are appended without quotes, and a null field prints as null; for example, name
        // app.Main gives "name":app.Main.
        stringBuilder.append("\"name\":");
        stringBuilder.append(name);

        stringBuilder.append(",");
        stringBuilder.append("\"allowBackup\":");
        stringBuilder.append(allowBackup);

        stringBuilder.append(",");
        stringBuilder.append("\"hardwareAccelerated\":");
        stringBuilder.append(hardwareAccelerated);

        stringBuilder.append(",");
        stringBuilder.append("\"icon\":");
        stringBuilder.append(icon);

        stringBuilder.append(",");
        stringBuilder.append("\"label\":");
        stringBuilder.append(label);

        stringBuilder.append(",");
        stringBuilder.append("\"largeHeap\":");
        stringBuilder.append(largeHeap);

        stringBuilder.append(",");
        stringBuilder.append("\"persistent\":");
        stringBuilder.append(persistent);

        stringBuilder.append(",");
        stringBuilder.append("\"supportsRtl\":");
        stringBuilder.append(supportsRtl);


        stringBuilder.append(",");
        stringBuilder.append("\"theme\":");
        stringBuilder.append(theme);

        stringBuilder.append(",");
        stringBuilder.append("\"activities\":[");
        // Each activity is followed by a comma, so two activities give [{...},{...},] and none
        // gives [].
        for (int i = 0; i<getActivityInfos().size();i++){
            stringBuilder.append(getActivityInfos().get(i).toString());
            stringBuilder.append(",");
        }

        stringBuilder.append("]");
        stringBuilder.append("}");


        return  stringBuilder.toString();
    }


}
