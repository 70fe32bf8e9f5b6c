/*
 * Pairs one grouped step record with an int type tag.
 */
package com.talsaro.yuebase.ui.history.entity;

import com.talsaro.sport.run.step.GroupRunStep;

public class StepInfo {
    public GroupRunStep step;
    public int type;
}
