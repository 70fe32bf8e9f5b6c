/*
 * Holds one user's profile: identity, location, body measures, friend and info lists, and assorted
 * numeric flags. Most fields are private with accessors, while birthday, head_url and gps_g are
 * public and used directly. Height and both weights are clamped to zero when read, and age is
 * computed from birthday on each call rather than stored.
 */
package com.talsaro.sport.common.domain;

import com.talsaro.common.utils.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class UserObject extends BaseObject implements Serializable{
    private String city;
    private int day;
    private double distance;
    private long time;

    private String constellation; // 星座
    private String hometown_province;//故乡省份
    private String hometown_city;//故乡城市

    private String love_sports; // 运动爱好
    private int foot_print;
    private int height;
    private String signature;
    private int sex;
    private String nick;
    /**
     * friend_user_ids and kol_infos start as empty lists, and their getters return these same list
     * objects, so callers adding to them change this user.
     */
    private ArrayList<Long> friend_user_ids = new ArrayList<Long>();
    /**
     * birthday is public and is multiplied by 1000 in getAge, so it must hold a value in seconds
     * to match System.currentTimeMillis.
     */
    public long birthday;

    private String phone;
    private int rank;

    public String head_url;

    /**
     * user_id is a long here, while ActivityObject and PhotoObject keep user_id as int.
     */
    private long user_id;
    private String province;
    private int launch_activity_num;

    private int use_welfare_type_flag;
	private int use_new_style_flag;
    /**
     * float_weight and weight are separate fields that setFloat_weight and setWeight never sync;
     * weight starts at 0.
     */
    private float float_weight;
    /**
     * gps_g is public and starts at 20 on each new object; nothing in this class reads or changes
     * it.
     */
    public int gps_g = 20;

    private int new_rank;
    private int hx_flag;
    private String hx_pwd;
    private int status;
    /**
     * kol_infos has no setter here; only getKolInfo exposes it.
     */
    private ArrayList<String> kol_infos = new ArrayList<String>();
    private int weight = 0;

    private int yd_office_noresp; // 乐动小助手是否回复

    public int getAge() {
        // Subtracts the yearOfTime result for birthday in milliseconds from the one for now.
        // Whatever those two values are, they are subtracted directly, with no adjustment for
        // month or day.
        return TimeUtil.yearOfTime(System.currentTimeMillis()) - TimeUtil.yearOfTime(birthday * 1000);
    }

    public String getCity() {
        return city;
    }

    public String getConstellation() {
        return constellation;
    }

    public int getDay() {
        return day;
    }

    public double getDistance() {
        return distance;
    }

    /***
     * 以公斤为单位
     */
    public float getFloat_weight() {
        // A negative stored weight reads as 0: a stored -2.5 returns 0, while the field itself
        // keeps -2.5.
        return float_weight < 0 ? 0 : float_weight;
    }

    public int getFoot_print() {
        return foot_print;
    }

    public ArrayList<Long> getFriendUserIds() {
        return friend_user_ids;
    }

    /***
     * 以厘米为单位
     */
    public int getHeight() {
        // Same clamp: a stored height of -1 reads as 0.
        return height < 0 ? 0 : height;
    }

    public String getHometown_city() {
        return hometown_city;
    }

    public String getHometown_province() {
        return hometown_province;
    }

    public int getHx_flag() {
        return hx_flag;
    }

    public String getHx_pwd() {
        return hx_pwd;
    }

    @Override
    public String getId() {
        return String.valueOf(user_id);
    }

    public ArrayList<String> getKolInfo() {
        return kol_infos;
    }

    public int getLaunchActivityNum() {
        return launch_activity_num;
    }

    public String getLoveSports() {
        return love_sports;
    }

    public int getNewRank() {
        return new_rank;
    }

    public String getNick() {
        return nick;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public int getRank() {
        return rank;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public int getUse_new_style_flag() {
        return use_new_style_flag;
    }

    public int getUse_welfare_type_flag() {
        return use_welfare_type_flag;
    }

    public long getUserId() {
        return user_id;
    }

    public int getWeight() {
        // weight is clamped the same way as height and float_weight.
        return weight < 0 ? 0 : weight;
    }

    public int getYd_office_noresp() {
        return yd_office_noresp;
    }

    /**
     * The boolean setters here always return true; the rest return void.
     */
    public boolean setCity(String city) {
        this.city = city;
        return true;
	}

    public void setConstellation(String type) {
        this.constellation = type;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setFloat_weight(float weight) {
        float_weight = weight;
    }

    public void setFoot_print(int foot_print) {
        this.foot_print = foot_print;
    }

    /**
     * Stores the caller's list itself; passing null makes getFriendUserIds return null.
     */
    public boolean setFriendUserIds(ArrayList<Long> friendUserIds) {
        this.friend_user_ids = friendUserIds;
        return true;
	}

	/***
     * 以厘米为单位
	 */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setHometown_city(String type) {
        this.hometown_city = type;
    }

    public void setHometown_province(String type) {
        this.hometown_province = type;
    }

    public void setHx_flag(int hx_flag) {
        this.hx_flag = hx_flag;
	}

    public void setHx_pwd(String hx_pwd) {
        this.hx_pwd = hx_pwd;
	}

    public boolean setLaunchActivityNum(int launchActivityNum) {
        this.launch_activity_num = launchActivityNum;
        return true;
	}

    public boolean setLoveSports(String love_sports) {
        this.love_sports = love_sports;
        return true;
	}

    /**
     * Writes new_rank, which getNewRank reads; no setter is named after new_rank itself.
     */
    public void setNewLevel(int level) {
        this.new_rank = level;
    }

    public boolean setNick(String nick) {
        this.nick = nick;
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

    public boolean setRank(int rank) {
        this.rank = rank;
        return true;
	}

    public boolean setSex(int sex) {
        this.sex = sex;
        return true;
    }

    public boolean setSignature(String signature) {
        this.signature = signature;
        return true;
	}

    public boolean setStatus(int status) {
        this.status = status;
        return true;
	}

    public boolean setTime(long time) {
        this.time = time;
        return true;
    }

    public void setUse_new_style_flag(int use_new_style_flag) {
        this.use_new_style_flag = use_new_style_flag;
	}

    public void setUse_welfare_type_flag(int use_welfare_type_flag) {
        this.use_welfare_type_flag = use_welfare_type_flag;
    }

    public boolean setUserId(long userId) {
        this.user_id = userId;
        return true;
	}

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setYd_office_noresp(int yd_office_noresp) {
        this.yd_office_noresp = yd_office_noresp;
    }
}
