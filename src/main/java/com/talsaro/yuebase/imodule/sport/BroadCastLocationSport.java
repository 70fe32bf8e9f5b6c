/*
 * Carries a location sport's action, time and kind, and sends the action and time as a system
 * broadcast on the BoardCast_RUNTING action. sendBroadCast fills only the action and time extras.
 * It broadcasts only when kindId is 3; any other kind builds the Intent and drops it.
 */
package com.talsaro.yuebase.imodule.sport;

import android.content.Context;
import android.content.Intent;

//record action, start, pause, restart, finish

public class BroadCastLocationSport {
    static public enum Action{
        kStart,
        kPause,
        kRestart,
        kFinish,
        kRecover,
        kDiscard,
        kActivityPause,
        kInnerRunFinish
    }

    public Action action;
    public int time;
    public int kindId;
    public String source;

    static public final String BoardCast_RUNTING = "broad_run_newsport";
    static public final String BoardCast_RUNTING_KEy = "BoardCast_run_newsport.key";
    static public final String BoardCast_RUNTING_DISTANCE_KEy = "newsport.distance.key";
    static public final String BoardCast_RUNTING_SPEED_KEy = "newsport.speed.key";
    static public final String BoardCast_RUNTING_TIME_KEy = "newsport.time.key";
    static public final String BoardCast_RUNTING_KIND_KEy = "newsport.kind.key";

    static public void sendBroadCast(Context context,  BroadCastLocationSport runtimeInfo) {
        Intent broad = new Intent(BoardCast_RUNTING);
        // Action is an enum and therefore Serializable, so receivers read it with
        // getSerializableExtra.
        broad.putExtra(BoardCast_RUNTING_KEy, runtimeInfo.action);
        broad.putExtra(BoardCast_RUNTING_TIME_KEy, runtimeInfo.time);
        // only sport kind 3 is broadcast
        if (runtimeInfo.kindId == 3) {
            context.sendBroadcast(broad);
        }
    }

    /**
     * kindId stays 0 with this constructor, so sendBroadCast sends nothing for such an instance.
     */
    public BroadCastLocationSport(Action action) {
        this.action = action;
    }

    /**
     * time stays 0 here, so a broadcast from this instance carries a time of 0.
     */
    public BroadCastLocationSport(Action action, int kind) {
        this.action = action;
        this.kindId = kind;
    }

    public BroadCastLocationSport(Action action,int _time, int kind) {
        this.action = action;
        this.time = _time;
        this.kindId = kind;
    }
}
