/*
 * A serializable money amount paired with a checked flag that starts as false.
 */
package com.talsaro.yuebase.ui.history.entity;

import java.io.Serializable;

public class RewardMoneyInfo implements Serializable{

    public int money;
    public boolean isChecked = false;
    public RewardMoneyInfo(int money) {
      this.money = money;
    }
}
