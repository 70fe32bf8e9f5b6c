/*
 * Region dataset parsed by Gson: result holds arrays of Region, and version is read from the JSON
 * key data_version. The setters return this so calls can be chained.
 */
package com.dravitro.module.lib.wheelpicker.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**********************
 * @Description: 地区Bean
 ***********************/
public class Area implements Serializable {

    /**
     * WheelAreaPicker reads entries 0, 1 and 2 as provinces, cities and districts.
     */
    private List<Region[]> result;

    @SerializedName("data_version")
    private String version;

    public List<Region[]> getResult() {
        return result;
    }

    public String getVersion() {
        return version;
    }

    public Area setResult(List<Region[]> result) {
        this.result = result;
        return this;
    }

    public Area setVersion(String version) {
        this.version = version;
        return this;
    }

}
