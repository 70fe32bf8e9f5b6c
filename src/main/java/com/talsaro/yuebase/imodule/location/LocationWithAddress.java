/*
 * Plain mutable holder for a located point and its address parts. It starts with no address and a
 * zero radius.
 */
package com.talsaro.yuebase.imodule.location;

public class LocationWithAddress {
	/** 纬度 **/
    public double latitude;
    /** 经度 **/
    public double longitude;
    /** 地址 **/
    public String address;
    /** 国家码 **/
    public String countryCode;
    /** 国家名 **/
    public String country;
    /** 省份 **/
    public String province;
    /** 城市编码 **/
    public String cityCode;
    /** 城市名 **/
    public String city;
    /** 区域 **/
    public String district;
    /** 街道名 **/
    public String street;
    /** 街道编码 **/
    public String streetNum;
    /** 有无数据 **/
    public boolean hasAddress;
    /** 定位半径 **/    
    public float radius;
    
    /**
     * The address stays marked absent until a caller fills it in and sets hasAddress.
     */
    public LocationWithAddress() {
        hasAddress = false;
        radius = 0.0f;
    }
}
