/*
 * Describes one queued popup: an id naming its kind, a weight that PopupWindowQueue sorts by with
 * the highest first, a data map and a mutable state. The static factories pair each id constant
 * with its weight, so callers get a consistent ranking without passing numbers themselves.
 */
package com.talsaro.yuebase.controller.popup;

import java.util.HashMap;

public class QueueItem {
    public int getId() {
        return id;
    }

    public HashMap<String, Object> getDatas() {
        return datas;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getWeight() {
        return weight;
    }

    private HashMap<String, Object> datas;
    private int weight;
    private int id;
    private int state;

    /**
     * PopupWindowQueue compares these ids to replace an item of the same kind instead of queuing
     * it twice.
     */
    public static final int kIdChallengeReward = 1;    //等级挑战奖励
    public static final int kIdWeeklyReward = 2;
    public static final int kId7_21Challenge = 3;
    public static final int kIdServerAdd = 4;
    public static final int kIdChallengeGuide = 5;
    public static final int kIdNotifyAuthority = 6;


    /**
     * Ranking from first to last: 80, 60, 40, 20, 10. kWeight7_21Challenge and
     * kWeightChallengeGuide are both 40, so those two stay in the order they were added.
     */
    public static final int kWeightChallengeReward = 80;   //等级挑战奖励
    public static final int kWeightWeeklyReward = 60;
    public static final int kWeight7_21Challenge = 40;
    public static final int kWeightServerAdd = 20;
    public static final int kWeightChallengeGuide = 40;
    public static final int kWeightNotifyAuthority = 10;


    public static final String kId = "id";
    public static final String kData = "data";
    public static final String kWeight = "weight";
    public static final String kState = "state";


    /**
     *
     * @param id     标识
     * @param weight 权重
     * @param data   数据
     */
    public QueueItem(HashMap<String, Object> data , int weight , int id ) {
        // The map is stored by reference, so later changes by the caller show through getDatas.
        datas = data;
        this.weight = weight;
        this.id = id;
    }

    /**
     * Leaves datas null and id, weight and state at 0, so such an item sorts after every
     * factory-built one.
     */
    public QueueItem(){

    }

    /** @param data 等级挑战奖励 */
    public static QueueItem itemChallengeReward(HashMap<String, Object> data) {
        return new QueueItem(data,kWeightChallengeReward,kIdChallengeReward);
    }

    /** @param data 周运动奖励 */
    public static QueueItem itemWeeklyReward(HashMap<String, Object> data) {
        return new QueueItem(data,kWeightWeeklyReward,kIdWeeklyReward);
    }

    /** @param data 7-21天挑战 */
    public static QueueItem item7_21Challenge(HashMap<String, Object> data) {
        return new QueueItem(data, kWeight7_21Challenge,kId7_21Challenge);
    }

    /** @param data 服务器数据 */
    public static QueueItem itemServerAdd(HashMap<String, Object> data) {
        return new QueueItem(data, kWeightServerAdd,kIdServerAdd);
    }

    /** @param data 挑战引导 */
    public static QueueItem itemPupchallegeGuide(HashMap<String, Object> data) {
        return new QueueItem(data,kWeightChallengeGuide, kIdChallengeGuide);
    }

    /** @param data 通知授权 */
    public static QueueItem itemNotifyAuthority(HashMap<String, Object> data) {
        return new QueueItem(data , kWeightNotifyAuthority , kIdNotifyAuthority);
    }
}
