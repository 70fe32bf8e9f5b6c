/*
 * String constants for passing where a run or training session came from: RUNSOURCE and
 * FITNESSSOURCE are the keys, and the remaining constants are values or further keys used with
 * them.
 */
package com.talsaro.sport.run.outer.listenner;

public class RunSource {
    public static final String RUNSOURCE = "runSource";             //跑步来源  ，String类型
    public static final String NORMAL = "normal";                   //普通跑步
    public static final String RIDEMOBIKE = "mobike";               //摩拜骑行
    public static final String RIDEOFO = "ofo";                     //ofo骑行
    public static final String FITNESSSOURCE = "fitnessSource";     //训练来源，int类型
    public static final String FITNESSPLAN = "fitness_plan";
    public static final String THELONGMARCH = "thelongmarch";
    public static final String CRACH_RE = "crach_re";
    public static final String FROM_URL = "scienceweburl";      //网页跳转的url
}
