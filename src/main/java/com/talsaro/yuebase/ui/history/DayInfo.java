package com.talsaro.yuebase.ui.history;

/**
 * One day cell of the record calendar. type -1 marks a day without records.
 */
public class DayInfo {
    public long dayBeginMSec;
    public String dayStr;
    public int year;
    public int month;
    public boolean selected;
    public String textValue;
    /**
     * Starts at -1, so a day counts as without records until a type is set.
     */
    public int type = -1;
    public int bgColor;
}
