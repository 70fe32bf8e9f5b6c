/*
 * Describes one circle as seen by the current user and moves it to and from JSON for the cache
 * layer. parseJson reads each field from a keyed JSON object, toJson writes the same keys back,
 * and the shared key constants keep the two directions in step. The JSONObject constructor simply
 * runs parseJson, and isSportGroupCircle classifies the circle from circle_flag.
 */
package com.talsaro.sport.person.domain;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.io.Serializable;

import org.json.JSONObject;

public class UserCircleInfo extends JSONCacheAble implements Serializable{

	private int circle_id;

	private String title;

	private String content;

	private int ci_user_id;
	
	private String nick;

	private int member_cnt;

	private int topic_cnt;

	private int time;

	private String url;

	private int sex;

	private int rank;

	private int type;

	private int valid_type;

	private String question;

	private String answer;

	private String circle_url;

	private int circle_flag;
	private int latest_topic_new;
	private String latest_topic_title;
	/**
	 * Public, and carried through JSON under the public key kIsselected, so it survives a toJson
	 * and parseJson round trip along with the other fields.
	 */
	public boolean isSelected;
	private int user_status;
	private String latest_topic_content;

	public String getAnswer() {
		return answer;
	}

	public int getCi_user_id() {
		return ci_user_id;
	}

	public int getCircleFlag() {
		return circle_flag;
	}

	public int getCircle_id() {
		return circle_id;
	}

	public String getCircle_url() {
		return circle_url;
	}

	public String getContent() {
		return content;
	}

	public int getLatestTopicNew() {
		return latest_topic_new;
	}

	public String getLatestTopicTitle() {
		return latest_topic_title;
	}

	public String getLatest_topic_content() {
		return latest_topic_content;
	}

	public int getMember_cnt() {
		return member_cnt;
	}

	public String getNick() {
		return nick;
	}

	public String getQuestion() {
		return question;
	}

	public int getRank() {
		return rank;
	}

	public int getSex() {
		return sex;
	}

	public int getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public int getTopic_cnt() {
		return topic_cnt;
	}

	public int getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public int getUserStatus() {
		return user_status;
	}

	public int getValid_type() {
		return valid_type;
	}

	/**
	 * Compares against the three values 1, 2 and 4 one by one rather than testing bits, so a flag
	 * of 3 or 6 returns false, as does any other value including the default 0.
	 */
	public boolean isSportGroupCircle(){
		return 1==circle_flag||2==circle_flag||4==circle_flag;
	}

	@Override
	public void parseJson(JSONObject jsonObj) {
		// Null input returns without touching any field, so the object keeps what it held before,
		// or its defaults when called from the constructor.
		if(jsonObj == null)return;
		circle_id = jsonObj.optInt(kCircleId);
		// optString turns a missing key into an empty string, so after parsing the String fields
		// are non-null even when the reply left them out.
		title = jsonObj.optString(kTitle);
		content = jsonObj.optString(kContent);
		ci_user_id = jsonObj.optInt(kCiUserId);
		nick = jsonObj.optString(kNick);
		member_cnt = jsonObj.optInt(kMemberCnt);
		topic_cnt = jsonObj.optInt(kTopicCnt);
		time = jsonObj.optInt(kTime);
		url = jsonObj.optString(kUrl);
		sex = jsonObj.optInt(kSex);
		rank = jsonObj.optInt(kRank);
		type = jsonObj.optInt(kType);
		valid_type = jsonObj.optInt(kValidType);
		question = jsonObj.optString(kQuestion);
		answer = jsonObj.optString(kAnswer);
		circle_url = jsonObj.optString(kCircleUrl);
		// A missing or non-boolean is_selected leaves the selection off.
		isSelected = jsonObj.optBoolean(kIsselected,false);
		circle_flag = jsonObj.optInt(kCircleFlag);
		latest_topic_new = jsonObj.optInt(kLatestTopicNew);
		latest_topic_title = jsonObj.optString(kLatestTopicTitle);
		user_status = jsonObj.optInt(kUserStatus);
		latest_topic_content =  jsonObj.optString(kLatestTopicContent);
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setCi_user_id(int ci_user_id) {
		this.ci_user_id = ci_user_id;
	}

	public void setCircleFlag(int circleFlag) {
		this.circle_flag = circleFlag;
	}

	public void setCircle_id(int circle_id) {
		this.circle_id = circle_id;
	}

	public void setCircle_url(String circle_url) {
		this.circle_url = circle_url;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setLatestTopicNew(int latestTopicNew) {
		this.latest_topic_new = latestTopicNew;
	}

	public void setLatestTopicTitle(String latestTopicTitle) {
		this.latest_topic_title = latestTopicTitle;
	}

	public void setLatest_topic_content(String latest_topic_content) {
		this.latest_topic_content = latest_topic_content;
	}

	public void setMember_cnt(int member_cnt) {
		this.member_cnt = member_cnt;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTopic_cnt(int topic_cnt) {
		this.topic_cnt = topic_cnt;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUserStatus(int userStatus) {
		this.user_status = userStatus;
	}

	public void setValid_type(int valid_type) {
		this.valid_type = valid_type;
	}

	@Override
	public JSONObject toJson() {
		// A null String field goes through put(key, null), which removes the key rather than
		// storing JSON null, so reading the output back gives the empty string for it.
		JSONObject jsonObj = new JSONObject();
		// Any exception is swallowed and the partly filled object is returned, so a failure midway
		// yields output holding only the keys written before it.
		try{	
			jsonObj.put(kCircleId, circle_id);
			jsonObj.put(kTitle, title);
			jsonObj.put(kContent, content);
			jsonObj.put(kCiUserId, ci_user_id);
			jsonObj.put(kNick, nick);
			jsonObj.put(kMemberCnt, member_cnt);
			jsonObj.put(kTopicCnt, topic_cnt);
			jsonObj.put(kTime, time);
			jsonObj.put(kUrl, url);
			jsonObj.put(kSex, sex);
			jsonObj.put(kRank, rank);
			jsonObj.put(kType, type);
			jsonObj.put(kValidType, valid_type);
			jsonObj.put(kQuestion, question);
			jsonObj.put(kAnswer, answer);
			jsonObj.put(kCircleUrl, circle_url);
			jsonObj.put(kIsselected, isSelected);
			jsonObj.put(kCircleFlag,circle_flag);
			jsonObj.put(kLatestTopicNew,latest_topic_new);
			jsonObj.put(kLatestTopicTitle, latest_topic_title);
			jsonObj.put(kUserStatus,user_status);
			jsonObj.put(kLatestTopicContent,latest_topic_content);
		}catch(Exception e){
		}
		return jsonObj;

	}


	/**
	 * Instance final fields set from string literals are constant variables, so parseJson sees
	 * these values even though the declarations come after the methods that use them.
	 */
	private final String kCircleId = "circle_id";
	private final String kTitle = "title";
	private final String kContent = "content";
	private final String kCiUserId = "ci_user_id";
	private final String kNick = "nick";
	private final String kMemberCnt = "member_cnt";
	private final String kTopicCnt = "topic_cnt";
	private final String kTime = "time";
	private final String kUrl = "url";
	private final String kSex = "sex";
	private final String kRank = "rank";
	private final String kType = "type";
	private final String kValidType = "valid_type";
	private final String kQuestion = "question";
	private final String kAnswer = "answer";
	private final String kCircleUrl = "circle_url";
	/**
	 * Static and public, unlike the other keys, so code outside this class can read or write the
	 * selection flag in the same JSON shape.
	 */
	public final static String kIsselected = "is_selected";
	private final String kCircleFlag = "circle_flag";
	private final String kLatestTopicNew = "latest_topic_new";
	private final String kLatestTopicTitle = "latest_topic_title";
	private final String kUserStatus = "user_status";
	private final String kLatestTopicContent = "latest_topic_content";
	public UserCircleInfo() {
		super();
	}
	/**
	 * Delegates entirely to parseJson; a null argument yields an all-default object.
	 */
	public UserCircleInfo(JSONObject jsonObj){
		parseJson(jsonObj);
	}

	/**
	 * Returns the JSON key name "user_status", not the stored status, which getUserStatus returns.
	 */
	public String getkUserStatus() {
		return kUserStatus;
	}

}
