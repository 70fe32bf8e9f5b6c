/*
 * Pairs one run lifecycle Action with the RunObject it applies to, plus a user-pause flag and a
 * free-form source string.
 */
package com.talsaro.sport.run.outer;

import com.talsaro.sport.run.outer.domain.RunObject;

public class EventLocationSport {
    public RunObject runObject;
    public Action action;
    public boolean isPauseByUser = false;
    public String source;

    public EventLocationSport(Action action, RunObject runObject) {
        this.action = action;
        this.runObject = runObject;
    }

    @Override
    public String toString() {
        // Dereferences runObject, so an event built with a null RunObject throws here.
        return "EventLocationSport :" + action + ", type:" + runObject.getKind_id();
    }

    public enum Action {
        kStart, kPause, kRestart, kFinish, kRecover, kDiscard, kActivityPause
    }
}
