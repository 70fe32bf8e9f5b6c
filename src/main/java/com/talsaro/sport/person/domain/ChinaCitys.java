package com.talsaro.sport.person.domain;

/**
 * A province or city of the bundled city database: its key (addkey) and name (toponym).
 */
public class ChinaCitys {
    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }
}
