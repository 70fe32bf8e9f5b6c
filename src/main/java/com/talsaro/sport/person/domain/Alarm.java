/*
 * Holds one alarm row as AlarmDBHelper.getAlarmList reads it; every field is a plain int with no
 * validation and starts at 0.
 */
package com.talsaro.sport.person.domain;

public class Alarm {
    private int hour,minute;
    /**
     * id holds the SQLite rowid that deleteAlarm uses, while clock is the column modifyAlarm
     * matches on; the two are separate values.
     */
    private int state,repeateMode,clock,id;
    public int getClock() {
        return clock;
    }
    public int getHour() {
        return hour;
    }
    public int getId() {
        return id;
    }
    public int getMinute() {
        return minute;
    }
    public int getRepeateMode() {
        return repeateMode;
    }
    public int getState() {
        return state;
    }
    public void setClock(int clock) {
        this.clock = clock;
    }
    public void setHour(int hour) {
        this.hour = hour;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setMinute(int minute) {
        this.minute = minute;
    }
    public void setRepeateMode(int repeateMode) {
        this.repeateMode = repeateMode;
    }
    public void setState(int state) {
        this.state = state;
    }
    @Override
    public String toString() {
        return "Alarm [state=" + state + ", id=" + id + ", repeateMode="
                + repeateMode + ", clock=" + clock + ", hour=" + hour
                + ", minute=" + minute + "]";
    }
}
