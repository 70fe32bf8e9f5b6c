/*
 * Mutable record pairing a local id with a remote id and the sport's cost time, distance, type,
 * status flags and order fields. Every field is public and set directly.
 */
package com.talsaro.sport.run.outer.db;

import org.json.JSONObject;

public class CLocalRemote {
    public long m_local_id = 0;
    public long  m_remote_id = 0;
    public long m_cost_time = 0;
    public long m_distance = 0;
    public long m_timeslamp = 0;
    public long m_sport_type = 0;
    public long m_data_status = 0;      //是否上传完毕
    public long m_remote_status = 0;    //服务器是否保存成功
    public long m_gps_type = 0;    //站点的类型

    public int m_aim_type;

    public String track_pic_url;
    public String user_peak;
    public long room_user_id;


    /**
     * Starts null, unlike the order strings, which start empty.
     */
    public JSONObject mExtras;
    public String m_order_source = "";
    public String m_order_id = "";
    public long m_recommed_id = 0;

}
