package com.dravitro.module.lib.wheelpicker.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**********************
 * @Description: 地区 (an entry of YD_Region.dat)
 ***********************/
public class Region implements Serializable {

    private String id;

    private String name;

    @SerializedName("fullname")
    private String fullName;

    /**
     * [start, end) of this region's children in the next level's array; absent for a region
     * without children.
     */
    private int[] cidx;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public int[] getCidx() {
        return cidx;
    }
}
