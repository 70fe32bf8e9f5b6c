/*
 * Describes one entry of the second personal-page list and remembers, per entry, whether its
 * notification has already been seen. The seen flag lives in a SharedPreferences store under a key
 * built from title, notify_type and notify_title. A changed notification text therefore yields a
 * fresh key that reads as unseen. updateNotifyVal marks the current key as seen with 1,
 * initNotifyVal resets it to 0, and getNotifyUpdateTips reports true while the stored value is 0.
 */
package com.talsaro.sport.main.domain;

import android.content.SharedPreferences;

import com.talsaro.sport.controller.UserInstance;

/*
* "item_tag": "",     #item的tag
        "action": "yddlny?name=feed_fetch_join",   #点击跳转的action
        "title": "动态测试",   #标题
        "position_flag": "0" , #是否置顶显示
        "image": "...",
        "weight": "1",         #权重值
        "notify_title":"未读消息：88",  #通知消息的文本
        "notify_type":"1",   #通知类型的标识（1：默认通知条数；2：不显示通知条数）
        "guide_text":"gggg"  另一个常见的文本输入的框数据
    }*/
public class PersonViewV2Info {
    /**
     * Item type constants run from 0 to 13; itemType starts at -1, which matches none of them
     * until setItemType is called.
     */
    public static final int kItemPurse = 0;  //我的钱包
    public static final int kItemCard = 1; //我的月卡
    public static final int kItemShop = 2; //商城
    public static final int kItemIns = 3;  //狗粮号
    public static final int kItemVip = 4;  //VIP会员
    public static final int kItemAchievement = 5; //我的成就
    public static final int kItemHardWare = 6; //智能设备
    public static final int kItemWeixinRank = 7;  //微信运动排行
    public static final int kItemQQsport = 8;  //qq运动数据
    public static final int kItemPlan = 9; //健身计划
    public static final int kItemElfin = 10; //我的寄存精灵
    public static final int kItemProblem = 11; //问题反馈
    public static final int kItemInvite = 12;//邀请好友
    public static final int kItemUrlAction = 13;//url打开action控制

    private String image = "";
    private String action = "";
    private String title = "";
    private String guide_text = "";
    private String item_tag = "";
    private int notify_type = 0;
    private String notify_title = "";
    private int position_flag = 0;
    private int weight = 0;
    private int itemType = -1;  //item类型

    /**
     * Held only in memory and not tied to the stored seen flag; setNeedNotify and the preference
     * methods change separate state.
     */
    private boolean needNotify; //需要通知
    /**
     * Fetched once per instance when it is constructed, so two instances with the same key read
     * and write the same stored flag.
     */
    SharedPreferences sp = UserInstance.getPersonViewV2Preferences();

    public String getAction() {
        return action;
    }

    public String getGuide_text() {
        return guide_text;
    }

    public String getImage() {
        return image;
    }

    public int getItemType() {
        return itemType;
    }

    public String getItem_tag() {
        return item_tag;
    }

    /**
     * Plain string concatenation, e.g. title "Feed", notify_type 1, notify_title "Unread: 88"
     * gives "Feed1Unread: 88"; when the title becomes "Unread: 89" the key changes and its flag
     * reads 0 again.
     */
    public String getNotifyKey() {
        return title + notify_type + notify_title;
    }

    /**
     * True when nothing was stored for the current key or it was reset by initNotifyVal, since
     * both read as 0.
     */
    public boolean getNotifyUpdateTips() {
        return getNotifyUpdateVal() == 0;
    }

    /**
     * Returns 0 when the key has never been written.
     */
    public int getNotifyUpdateVal() {
        return sp.getInt(getNotifyKey(), 0);
    }

    public String getNotify_title() {
        return notify_title;
    }

    public int getNotify_type() {
        return notify_type;
    }

    public int getPosition_flag() {
        return position_flag;
    }

    public String getTitle() {
        return title;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * following getNotifyUpdateVal already sees 0.
     */
    public void initNotifyVal() {
        sp.edit().putInt(getNotifyKey(), 0).apply();
    }

    public boolean isNeedNotify() {
        return needNotify;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setGuide_text(String guide_text) {
        this.guide_text = guide_text;
    }

    public void setImage(String image) {
        this.image = image;
    }


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setItem_tag(String item_tag) {
        this.item_tag = item_tag;
    }

    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public void setNotify_title(String notify_title) {
        this.notify_title = notify_title;
    }

    public void setNotify_type(int notify_type) {
        this.notify_type = notify_type;
    }

    public void setPosition_flag(int position_flag) {
        this.position_flag = position_flag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Stores 1 for the current key, which turns getNotifyUpdateTips false until the key changes or
     * initNotifyVal runs.
     */
    public void updateNotifyVal() {
        sp.edit().putInt(getNotifyKey(), 1).apply();
    }
}
