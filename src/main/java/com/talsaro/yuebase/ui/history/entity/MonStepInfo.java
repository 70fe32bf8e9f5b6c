/*
 * Plain holder for one month's step data: step count, distance sum, calorie sum, a label, grouped
 * step records and footprint city names.
 */
package com.talsaro.yuebase.ui.history.entity;

import com.talsaro.sport.run.step.GroupRunStep;

import java.util.ArrayList;

public class MonStepInfo {

    public int StepCount;
    public double stepDistenceSum;
    public int calSum;
    public String timeStr;
    public ArrayList<GroupRunStep> stepList = new ArrayList<>();
    public ArrayList<String> footPrintCitys= new ArrayList<>();
}
