/*
 * Immutable holder for one int message code, set in the constructor and read back through getMsg.
 */
package com.talsaro.yuebase.account;

public class TimerEvent{
    private int msg = 0;
    public TimerEvent(int msg){
        this.msg = msg;
    }
    public int getMsg(){
        return msg;
    }
}
