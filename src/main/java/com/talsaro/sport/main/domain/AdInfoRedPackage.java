/*
 * Red-package ad record: the full AdInfo360 parse plus adspace_slot_seq, which is 0 when absent.
 */
package com.talsaro.sport.main.domain;

import org.json.JSONObject;

public class AdInfoRedPackage extends AdInfo360 {

    private int adspace_slot_seq;

    public AdInfoRedPackage(JSONObject jsonObject) {
        super(jsonObject);

        adspace_slot_seq = jsonObject.optInt("adspace_slot_seq");
    }

}
