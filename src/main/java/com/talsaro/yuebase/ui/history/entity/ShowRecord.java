/*
 * Totals calories and time for the day that starts at dayBegin; initStr turns the totals into
 * display strings.
 */
package com.talsaro.yuebase.ui.history.entity;

public class ShowRecord {
    public int sumCalorie = 0;
    public int sumTime = 0;

    public String timeStr ;
    public String calorieStr;
    public long dayBegin;

    public ShowRecord(long dayBeginMSec) {
        this.dayBegin = dayBeginMSec;
    }

    public void initStr() {
        // Integer division truncates, e.g. 179 gives "2".
        timeStr = Integer.toString(sumTime / 60);
        // Adding 500 before dividing by 1000 rounds half up, e.g. 1499 gives "1" and 1500 gives
        // "2".
        calorieStr = Integer.toString((sumCalorie+500) / 1000);
    }
}
