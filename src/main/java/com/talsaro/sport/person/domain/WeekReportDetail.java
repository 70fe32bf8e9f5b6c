package com.talsaro.sport.person.domain;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.TreeMap;

import org.json.JSONObject;

public class WeekReportDetail extends JSONCacheAble {

	private int rank;   //积分排行
	private int flag;     // 达标天数
	private int score;   //本周参与积分
	private int week_cnt;  //参与周数
	private int status;
	private String title;
	private String content;
	private long begin_time;     // 开始时间
	private long end_time;    //结束时间

	// 每天的数值, 键为 1-7
	private TreeMap<Integer, Integer> days_steps = new TreeMap<>();

	private TreeMap<Integer, Integer> days_distances = new TreeMap<>();

	private TreeMap<Integer, Integer> days_rides = new TreeMap<>();

	private TreeMap<Integer, Integer> days_bodys = new TreeMap<>();
	
	/**
	 * 本周热量消耗
	 */
	private int caloric;
	private int steps;   //本周运动总步数
	private int rides;   //本周骑行公里数
	private int bodys;  //本周身体活动时间

	public long getBegin_time() {
		return begin_time;
	}

	public int getBodys() {
		return bodys;
	}

	public int getCaloric() {
		return caloric;
	}

	public String getContent() {
		return content;
	}

	public TreeMap<Integer, Integer> getDays_bodys() {
		return days_bodys;
	}

	public TreeMap<Integer, Integer> getDays_distances() {
		return days_distances;
	}

	public TreeMap<Integer, Integer> getDays_rides() {
		return days_rides;
	}

	public TreeMap<Integer, Integer> getDays_steps() {
		return days_steps;
	}

	public int getDistances() {
		return distances;
	}

	public long getEnd_time() {
		return end_time;
	}

	public int getFlag() {
		return flag;
	}

	public int getRank() {
		return rank;
	}

	public int getRides() {
		return rides;
	}

	public int getScore() {
		return score;
	}

	public int getStatus() {
		return status;
	}

	public int getSteps() {
		return steps;
	}

	public String getTitle() {
		return title;
	}
	private int distances;

	public int getWeek_cnt() {
		return week_cnt;
	}
	

	
	@Override
	public void parseJson(JSONObject jsonObject) {
		caloric = jsonObject.optInt("caloric");
		steps = jsonObject.optInt("steps");
		distances = jsonObject.optInt("distances");
		rides = jsonObject.optInt("rides");
		bodys = jsonObject.optInt("bodys");
		rank = jsonObject.optInt("rank");
		flag = jsonObject.optInt("flag");
		score = jsonObject.optInt("score");
		week_cnt = jsonObject.optInt("week_cnt");
		status = jsonObject.optInt("status");
		title = jsonObject.optString("title",""); 
		content = jsonObject.optString("content","");
		begin_time = jsonObject.optLong("begin_time");
		end_time = jsonObject.optLong("end_time");
		
		JSONObject days_steps_info = jsonObject.optJSONObject("days_steps");
		if(days_steps_info != null){
			days_steps.clear();
			for(int i =1 ; i < 8 ;i++){
				if(days_steps_info.has(String.valueOf(i))){
					days_steps.put(i, days_steps_info.optInt(String.valueOf(i)));
				}
			}
		}
		
		JSONObject days_distances_info = jsonObject.optJSONObject("days_distances");
		if(days_distances_info != null){
			days_distances.clear();
			for(int i =1 ; i < 8 ;i++){
				if(days_distances_info.has(String.valueOf(i))){
					days_distances.put(i, days_distances_info.optInt(String.valueOf(i)));
				}
			}
		}
		
		
		JSONObject rides_info = jsonObject.optJSONObject("days_rides");
		if(rides_info != null){
			days_rides.clear();
			for(int i =1 ; i < 8 ;i++){
				if(rides_info.has(String.valueOf(i))){
					days_rides.put(i, rides_info.optInt(String.valueOf(i)));
				}
			}
		}
		
		JSONObject days_bodys_info = jsonObject.optJSONObject("days_bodys");
		if(days_bodys_info != null){
			days_bodys.clear();
			for(int i =1 ; i < 8 ;i++){
				if(days_bodys_info.has(String.valueOf(i))){
					days_bodys.put(i, days_bodys_info.optInt(String.valueOf(i)));
				}
			}
		}
	}

	@Override
	public JSONObject toJson() {
		return null;
	}
}
