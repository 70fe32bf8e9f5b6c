/*
 * Plain holder of a data and an intro string; each setter stores an empty string for null or empty
 * input, otherwise the given text.
 */
package com.dravitro.module.lib.wheelpicker.talsaro;

import android.text.TextUtils;

public class GoalData {

    public String data;
    public String intro;

    public void setData(String data) {
        if (TextUtils.isEmpty(data)) {
            this.data = "";
        } else {
            this.data = data;
        }
    }

    public void setIntro(String intro) {
        if (TextUtils.isEmpty(intro)) {
            this.intro = "";
        } else {
            this.intro = intro;
        }
    }
}
