/*
 * Plain holder for one fitness table row; every field starts at zero until it is filled from a
 * cursor or by the caller.
 */
package com.talsaro.sport.db.fitness;

public class CFitness {
    public long m_fitness_id = 0;
    public long m_fitness_day_id = 0; //日期primary key
    public long m_run_id = 0; //跑步的Id
    public long m_run_local_id = 0; //本地Id
    public long m_cost_time = 0; //花费的时间
    public long m_distance = 0;
    public long m_timeslamp = 0;
    public long m_data_status = 0;
}
