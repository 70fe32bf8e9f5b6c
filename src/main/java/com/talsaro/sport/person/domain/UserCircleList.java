/*
 * Wraps a list of UserCircleInfo entries with reply counts, notify limits and the ids of muted
 * circles, and converts the whole set to and from JSON for the cache layer. Each entry is parsed
 * and serialized through UserCircleInfo's own parseJson and toJson.
 */
package com.talsaro.sport.person.domain;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserCircleList extends JSONCacheAble implements Serializable{
	private List<UserCircleInfo> infos = new ArrayList<UserCircleInfo>();
	private int code;
	private int circle_num;
	public List<Integer> userMuteCircles = new ArrayList<Integer>();
	private int max_notify_limit=0;
	private int notify_people_num=0;

	public  int  getCircle_num() {
		return circle_num;
	}
	public  int getCode() {
		return code;
	}
	public List<UserCircleInfo> getInfos() {
		return infos;
	}

	public int getMax_notify_limit() {
		return max_notify_limit;
	}

	public int getNotify_people_num() {
		return notify_people_num;
	}

	@Override
	public void parseJson(JSONObject jsonObj) {
		if(jsonObj == null)return;
		code = jsonObj.optInt(kCode);
		circle_num = jsonObj.optInt(kCircleNum);
		max_notify_limit =jsonObj.optInt(kMaxNotifyLimit);
		notify_people_num =jsonObj.optInt(kNotifyPeopleNum);
		JSONArray infosArr = jsonObj.optJSONArray(kInfos);
		// Cleared before refilling, so parsing again replaces the circle list rather than
		// appending to it.
		infos.clear();
		if(infosArr != null && infosArr.length()>0){
			for(int i=0;i<infosArr.length();i++){
				// A non-object element gives null here; UserCircleInfo(null) then builds an
				// all-default entry, so the list length still matches the array length.
				JSONObject item = infosArr.optJSONObject(i);
				UserCircleInfo info = new UserCircleInfo(item);
				infos.add(info);
			}
		}

		JSONArray user_mute_circles = jsonObj.optJSONArray(kUserMuteCircles);
		// A missing or empty user_mute_circles array returns early; the counts and circle list are
		// already set by then.
		if(user_mute_circles == null || user_mute_circles.length()<=0)return;
		for(int j=0;j<user_mute_circles.length();j++){
			// optInt yields 0 for an element that is not a number.
			int circle_id = user_mute_circles.optInt(j);
			userMuteCircles.add(circle_id);
		}
	}
	
	
	
	public void setCircle_num(int circle_num) {
		this.circle_num = circle_num;
	}
	public void setCode(int code) {
		this.code = code;
	}
	/**
	 * Stores the caller's list itself, so later changes to that list show through getInfos and
	 * toJson.
	 */
	public void setInfos(List<UserCircleInfo> infos) {
		this.infos = infos;
	}
	/**
	 * Writes the infos and mute arrays even when empty, so both keys are present in the output;
	 * any exception is swallowed and the partly filled object is returned.
	 */
	@Override
	public JSONObject toJson() {
		JSONObject jsonObj = new JSONObject();
		try{
			jsonObj.put(kCode, code);
			jsonObj.put(kCircleNum, circle_num);
			JSONArray infosArr = new JSONArray();
			for(int i=0;i<infos.size();i++){
				JSONObject json = infos.get(i).toJson();
				infosArr.put(json);
			}
			jsonObj.put(kInfos, infosArr);
			jsonObj.put(kMaxNotifyLimit, max_notify_limit);
			jsonObj.put(kNotifyPeopleNum, notify_people_num);
			JSONArray muteArr = new JSONArray();
			for(int j=0;j<userMuteCircles.size();j++){
				muteArr.put(userMuteCircles.get(j).intValue());
			}
			jsonObj.put(kUserMuteCircles, muteArr);
		}catch(Exception e ){
			
		}
		return jsonObj;

	}

	private final String kInfos = "infos";
	private final String kCode = "code";
	private final String kCircleNum = "circle_num";
	private final String kUserMuteCircles = "user_mute_circles";
	private final String kMaxNotifyLimit = "max_notify_limit";
	private final String kNotifyPeopleNum = "notify_people_num";

	public UserCircleList(){
		super();
	}
	public UserCircleList(JSONObject jsonObj){
		parseJson(jsonObj);
	}


}
