/*
 * Numeric sport-type codes stored as long constants. The values do not follow declaration order:
 * quick step is 10, bicycle is 3, and -1 marks invalid data.
 */
package com.talsaro.sport.run.outer.db;

public class CSportType {
    public  static final long g_sport_type_run_outdoor = 0;
    public  static final long g_sport_type_run_indoor = 1;
    public  static final long g_sport_type_step = 2;
    public  static final long g_sport_type_QUICK_STEP = 10;
    public  static final long g_sport_type_bicycle  = 3;
    public  static final long g_sport_type_fitness = 4;
    public  static final long g_sport_type_fitness_video = 5;
    public  static final long g_sport_type_hiking = 6;
    public  static final long g_sport_type_share_bicycle = 7;
    public  static final long g_sport_type_treasure_hunt = 8;
    public  static final long g_sport_type_invalid = -1;   //非法数据
}
