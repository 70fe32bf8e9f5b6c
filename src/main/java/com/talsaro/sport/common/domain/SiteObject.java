/*
 * Holds one site's place, contact and coordinate data, plus current and previous city codes kept
 * as independent strings. Its id comes from the phone number rather than a numeric key.
 */
package com.talsaro.sport.common.domain;

import java.io.Serializable;

public class SiteObject extends BaseObject implements Serializable {
    private String address;
    private String area;
    private String city;
    /**
     * Coordinates are doubles here, unlike the float coordinates of ActivityObject, so they keep
     * full double precision.
     */
    private double latitude;
    private double longitude;
    private String name;
    private String phone;
    private String province;

    /**
     * Both codes start non-null, setting one never changes the other, and toString prints neither.
     */
    private String cityCode = "";  //城市编号
    private String lastCityCode = "";  //上次的城市编号

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    @Override
    public String getId() {
        // For a String argument String.valueOf picks its Object overload, so a null phone gives
        // the text "null". Every site without a phone then shares that id.
        return String.valueOf(phone);
    }

    public String getLastCityCode() {
        return lastCityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Boolean setters always return true; the two city code setters return void.
     */
    public boolean setAddress(String address) {
        this.address = address;
        return true;
    }

    public boolean setArea(String area) {
        this.area = area;
        return true;
    }

    public boolean setCity(String city) {
        this.city = city;
        return true;
    }

    public void setCityCode(String city_code) {
        cityCode = city_code;
    }

    public void setLastCityCode(String city_code) {
        lastCityCode = city_code;
    }

    public boolean setLatitude(double latitude) {
        this.latitude = latitude;
        return true;
    }

    public boolean setLongitude(double longitude) {
        this.longitude = longitude;
        return true;
    }

    public boolean setName(String name) {
        this.name = name;
        return true;
    }

    public boolean setPhone(String phone) {
        this.phone = phone;
        return true;
    }

    public boolean setProvince(String province) {
        this.province = province;
        return true;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append("toString:");
        sb.append(" province:").append(province);
        sb.append(" city:").append(city);
        sb.append(" area:").append(area);
        sb.append(" address:").append(address);
        sb.append(" phone:").append(phone);
        // name is preceded by a comma instead of a space, so the output reads like "
        // phone:null,name:Gym".
        sb.append(",name:").append(name);
        sb.append(" longitude:").append(longitude);
        sb.append(" latitude:").append(latitude);

        return sb.toString();
    }
}
