/*
 * Holds one weight record (time, weight, body fat, source, push status) together with the keys
 * that name its table columns and JSON fields. A record is built either from explicit values or
 * from a JSON object, and one built from JSON counts as already pushed.
 */
package com.talsaro.yuebase.ui.weight;

import org.json.JSONObject;

public class PersonWeight {
  /**
   * 时间
   */
  public static final String kTime = "sec";
  /**
   * 体重
   */
  public static final String kWeight = "weight_g";
  /**
   * 体脂
   */
  public static final String kBodyFat = "body_fat_per";
  /**
   * 数据来源
   */
  public static final String kSource = "source";

  public static final int kSourceNormal = 0;
  public static final int kSourceBodyFatScale = 1;
  /**
   * 推送状态
   */
  public static final String kPushStatus = "push_status";
  public static final int kStatusWaiting= 0;
  public static final int kStatusPushed= 1;
  /**
   * Time in seconds, since the table queries compare it against second bounds.
   */
  private long time;
  private int weight;
  private int bodyFat;
  private int source;
  private int  pushStatus;

  public PersonWeight(long time, int weight, int bodyFat,int source,int pushStatus){
    this.time = time;
    this.weight = weight;
    this.bodyFat = bodyFat;
    this.source = source;
    this.pushStatus = pushStatus;
  }

  public int getBodyFat() {
    return bodyFat;
  }

  public  int getPushStatus(){
    return pushStatus;
  }
  public int getSource() {
    return source;
  }

  public long getTime() {
    return time;
  }

  public int getWeight() {
    return weight;
  }

  /**
   * For a null object every field stays 0, so push status equals kStatusWaiting; otherwise absent
   * keys read as 0 through the opt calls.
   */
  public PersonWeight(JSONObject jsonObject) {
    if (jsonObject != null) {
      time = jsonObject.optLong(kTime);
      weight = jsonObject.optInt(kWeight);
      bodyFat = jsonObject.optInt(kBodyFat);
      source = jsonObject.optInt(kSource);
      pushStatus = kStatusPushed;
    }

  }
}
