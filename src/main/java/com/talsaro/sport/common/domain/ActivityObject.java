/*
 * Holds one activity record as plain fields with getters and setters, and can print itself as one
 * text line. Its id, reached through BaseObject.getId, is the integer activity_id as a string. No
 * setter checks or links its values: times, user limits and coordinates are stored as given, and
 * most setters report success by returning true.
 */
package com.talsaro.sport.common.domain;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable covers the fields declared here; BaseObject holds no state, so nothing from it is
 * lost when an instance is serialized.
 */
public class ActivityObject extends BaseObject implements Serializable {
    private int activity_id;
    private String address;
    private String area;
    private float avg_cost;
    /**
     * begin_time, deadline_time and end_time are stored independently; nothing here keeps them in
     * any order.
     */
    private long begin_time;
    private String city;
    private long deadline_time;
    private float distance;
    private long end_time;
    private String intro;
    private int kind_id;
    /**
     * Latitude and longitude are floats, so they keep only about seven significant digits;
     * 116.397128 is held as roughly 116.39713.
     */
    private float latitude;
    private float longitude;
    /**
     * Nothing keeps min_user_num at or below max_user_num, or member_cnt equal to the size of
     * member_user_ids; each is set on its own.
     */
    private int max_user_num;
    private int member_cnt;
    private int min_user_num;
    private String name;
    private long now_time;
    private String phone;
    private String province;
    private long remind_time;
    private String site_name;
    private String source;
    private int status;
    private long update_time;
    private int user_id;
    /**
     * Starts as an empty list, so getMemberUserIds is non-null on a new object. The getter hands
     * out this same list, so a caller adding to it changes this object.
     */
    private ArrayList<Long> member_user_ids = new ArrayList<Long>();

    public int getActivityId() {
        return activity_id;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public float getAvgCost() {
        return avg_cost;
    }

    public long getBeginTime() {
        return begin_time;
    }

    public String getCity() {
        return city;
    }

    public long getDeadlineTime() {
        return deadline_time;
    }

    public float getDistance() {
        return distance;
    }

    public long getEndTime() {
        return end_time;
    }

    @Override
    public String getId() {
        // String.valueOf turns the int into decimal text: activity_id 42 gives "42", and an unset
        // id gives "0".
        return String.valueOf(activity_id);
    }

    public String getIntro() {
        return intro;
    }

    public int getKindId() {
        return kind_id;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public int getMaxUserNum() {
        return max_user_num;
    }

    public int getMemberCnt() {
        return member_cnt;
    }

    public ArrayList<Long> getMemberUserIds() {
        return member_user_ids;
    }

    public int getMinUserNum() {
        return min_user_num;
    }

    public String getName() {
        return name;
    }

    public long getNowTime() {
        return now_time;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public long getRemindTime() {
        return remind_time;
    }

    public String getSiteName() {
        return site_name;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return update_time;
    }

    public int getUserId() {
        return user_id;
    }

    /**
     * Every boolean setter in this class returns true unconditionally, so the result can't signal
     * a rejected value.
     */
    public boolean setActivityId(int activityId) {
        activity_id = activityId;
        return true;
    }

    public boolean setAddress(String address) {
        this.address = address;
        return true;
    }

    public boolean setArea(String area) {
        this.area = area;
        return true;
    }

    public boolean setAvgCost(float avgCost) {
        this.avg_cost = avgCost;
        return true;
    }

    public boolean setBeginTime(long beginTime) {
        begin_time = beginTime;
        return true;
    }

    public boolean setCity(String city) {
        this.city = city;
        return true;
    }

    public boolean setDeadlineTime(long deadlineTime) {
        deadline_time = deadlineTime;
        return true;
    }

    /**
     * Unlike the other setters here, this one returns void.
     */
    public void setDistance(float distance) {
        this.distance = distance;
    }

    public boolean setEndTime(long endTime) {
        end_time = endTime;
        return true;
    }

    public boolean setIntro(String intro) {
        this.intro = intro;
        return true;
    }

    public boolean setKindId(int kindId) {
        this.kind_id = kindId;
        return true;
    }

    public boolean setLatitude(float latitude) {
        this.latitude = latitude;
        return true;
    }

    public boolean setLongitude(float longitude) {
        this.longitude = longitude;
        return true;
    }

    public boolean setMaxUserNum(int maxUserNum) {
        this.max_user_num = maxUserNum;
        return true;
    }

    public boolean setMemberCnt(int memberCnt) {
        this.member_cnt = memberCnt;
        return true;
    }

    /**
     * Keeps the caller's list object itself, so later changes by the caller show up here. Passing
     * null makes getMemberUserIds return null and toString print "null".
     */
    public boolean setMemberUserIds(ArrayList<Long> memberUserIds) {
        this.member_user_ids = memberUserIds;
        return true;
    }

    public boolean setMinUserNum(int minUserNum) {
        this.min_user_num = minUserNum;
        return true;
    }

    public boolean setName(String name) {
        this.name = name;
        return true;
    }

    public boolean setNowTime(long nowTime) {
        now_time = nowTime;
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

    public boolean setRemindTime(long remindTime) {
        remind_time = remindTime;
        return true;
    }

    public boolean setSiteName(String siteName) {
        this.site_name = siteName;
        return true;
    }

    public boolean setSource(String source) {
        this.source = source;
        return true;
    }

    public boolean setStatus(int status) {
        this.status = status;
        return true;
    }

    public boolean setUpdateTime(long updateTime) {
        update_time = updateTime;
        return true;
    }

    public boolean setUserId(int userId) {
        this.user_id = userId;
        return true;
    }

    @Override
    public String toString() {
        // Lists every field as " name:value" after a "toString:" prefix, in an order different
        // from the declarations. The id list prints through ArrayList.toString, as [7, 9], and
        // null strings print as "null".
        StringBuffer sb = new StringBuffer();

        sb.append("toString:");
        sb.append(" latitude:").append(latitude);
        sb.append(" end_time:").append(end_time);
        sb.append(" source:").append(source);
        sb.append(" name:").append(name);
        sb.append(" longitude:").append(longitude);
        sb.append(" kind_id:").append(kind_id);
        sb.append(" area:").append(area);
        sb.append(" remind_time:").append(remind_time);
        sb.append(" deadline_time:").append(deadline_time);
        sb.append(" user_id:").append(user_id);
        sb.append(" avg_cost:").append(avg_cost);
        sb.append(" activity_id:").append(activity_id);
        sb.append(" begin_time:").append(begin_time);
        sb.append(" member_user_ids:").append(member_user_ids);
        sb.append(" site_name:").append(site_name);
        sb.append(" update_time:").append(update_time);
        sb.append(" status:").append(status);
        sb.append(" province:").append(province);
        sb.append(" phone:").append(phone);
        sb.append(" intro:").append(intro);
        sb.append(" max_user_num:").append(max_user_num);
        sb.append(" address:").append(address);
        sb.append(" now_time:").append(now_time);
        sb.append(" min_user_num:").append(min_user_num);
        sb.append(" city:").append(city);
        sb.append(" member_cnt:").append(member_cnt);

        return sb.toString();
    }
}
