package com.talsaro.sport.main.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * The single row of login settings (table "setting"): user id, login flags and phone number.
 * outSchoolLogin is 0 when not logged in out of school, 1 for a school account, 2 for a
 * Tencent-Edu sign-in.
 */
@Entity(nameInDb = "setting")
public class SettingBean {
    /**
     * SetttingDBHelper only uses row id 1. The type is Long, so greenDAO can treat a null id as a
     * new row.
     */
    @Id
    private Long id;
    /**
     * -1 while no user has been saved.
     */
    @Property(nameInDb = "user_id")
    private long userId;
    /**
     * 1 means logged in; any other value reads as not logged in.
     */
    @Property(nameInDb = "login")
    private int login;
    @Property(nameInDb = "out_school_login")
    private int outSchoolLogin;
    @Property(nameInDb = "phone")
    private String phone;

    public SettingBean(Long id, long userId, int login, int outSchoolLogin, String phone) {
        this.id = id;
        this.userId = userId;
        this.login = login;
        this.outSchoolLogin = outSchoolLogin;
        this.phone = phone;
    }

    /**
     * greenDAO needs this constructor to build the rows it loads.
     */
    public SettingBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getLogin() {
        return this.login;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public int getOutSchoolLogin() {
        return this.outSchoolLogin;
    }

    public void setOutSchoolLogin(int outSchoolLogin) {
        this.outSchoolLogin = outSchoolLogin;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
