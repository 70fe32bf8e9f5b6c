/*
 * A greenDAO entity mapped to the table expandSetting and keyed by its string key. Saving the same
 * key again through insertOrReplace replaces its value.
 */
package com.talsaro.sport.main.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * One free key/value setting (table "expandSetting"), read and written through SetttingDBHelper.
 */
@Entity(nameInDb = "expandSetting")
public class ExpandSettingBean {
    /**
     * The string key is the primary key, which lets SetttingDBHelper load a value by key directly.
     */
    @Id
    @Property(nameInDb = "key")
    private String key;
    @Property(nameInDb = "value")
    private String value;

    public ExpandSettingBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public ExpandSettingBean() {
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
