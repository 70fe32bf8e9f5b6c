/*
 * Holds a title and body text for each share channel and hands them out with built-in defaults.
 * Callers fill the fields one at a time through the setters, or all at once through
 * setShareTitleContent. Each getter returns the stored value unless it is null or empty, in which
 * case it returns a default constant. The Weibo getter falls back to its own literal instead, and
 * the user input getter has no fallback at all. A static helper picks one of six payment share
 * strings at random from the app resources.
 */
package com.talsaro.sport.ui.base;

import android.text.TextUtils;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.yuebase.R;

import java.util.Random;

/**
 * 根据不同的分享渠道，分享不同的内容和标题
 */
public class ShareContentImp implements Cloneable{
    /**
     * Fallback body text for the WeChat, timeline, QQ and QZone content getters when their field
     * is empty.
     */
    private static final String kDefaultShareContent = "我在悦动圈等你";
    /**
     * Fallback title for every title getter when its field is empty.
     */
    private static final String kDefaultShareTitle = "悦动圈——走路、跑步、骑行、健身，最活跃的运动社区";





    private String weChatShareTitle;

    private String weChatShareContent;

    private String timeLineShareTitle;

    private String timeLineShareContent;

    private String qqShareTitle;

    private String qqShareContent;

    private String qZoneShareTitle;

    private String qZoneShareContent;

    private String weiboShareContent;

    /**
     * Free text the user typed; unlike the channel fields it is returned exactly as stored,
     * possibly null.
     */
    private String userInputString;
    public static String getSharePayText(){
        Random random=new Random();
        // nextInt(6) yields 0 through 5 with equal chance, so each of the six resource strings is
        // picked about one time in six; for example, a draw of 3 returns share_pay_text_3.
        int type=random.nextInt(6);
        switch(type){
            case 0:
                return ShadowApp.context().getString(R.string.share_pay_text);

            case 1:
                return ShadowApp.context().getString(R.string.share_pay_text_1);
            case 2:
                return ShadowApp.context().getString(R.string.share_pay_text_2);
            case 3:
                return ShadowApp.context().getString(R.string.share_pay_text_3);
            case 4:
                return ShadowApp.context().getString(R.string.share_pay_text_4);
            case 5:
                return ShadowApp.context().getString(R.string.share_pay_text_5);
                default:
                    return ShadowApp.context().getString(R.string.share_pay_text);

        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field reference into a new instance, so the copy starts with
        // the same strings. Because setters only reassign fields, later setter calls on either
        // object do not affect the other.
        ShareContentImp shareContent = (ShareContentImp)super.clone();

        return shareContent;
    }

    /**
     * qzone分享中的内容
     *
     * @return
     */
    public String getQZoneShareContent() {

        // TextUtils.isEmpty is true for both null and "", so an unset field and an explicitly
        // empty one both yield the default content.
        if(TextUtils.isEmpty(qZoneShareContent))
            return kDefaultShareContent;
        return qZoneShareContent;
    }

    /**
     * qzone分享的标题
     *
     * @return
     */
    public String getQZoneShareTitle() {
        // Same null-or-empty rule as the content getters, falling back to the default title.
        if(TextUtils.isEmpty(qZoneShareTitle))
            return kDefaultShareTitle;
        return qZoneShareTitle;
    }

    /**
     * qq 分享中的内容
     *
     * @return
     */
    public String getQqShareContent() {
        if(TextUtils.isEmpty(qqShareContent))
            return kDefaultShareContent;
        return qqShareContent;
    }

    /**
     * qq 分享中的标题
     *
     * @return
     */
    public String getQqShareTitle() {
        if(TextUtils.isEmpty(qqShareTitle))
            return kDefaultShareTitle;
        return qqShareTitle;
    }

    /**
     * 朋友圈分享内容
     *
     * @return
     */
    public String getTimeLineShareContent() {
        if(TextUtils.isEmpty(timeLineShareContent))
            return kDefaultShareContent;
        return timeLineShareContent;
    }

    /**
     * 朋友圈分享标题
     *
     * @return
     */
    public String getTimeLineShareTitle() {
        if(TextUtils.isEmpty(timeLineShareTitle))
            return kDefaultShareTitle;
        return timeLineShareTitle;
    }

    /**
     * 
     * 用户输入的文字
     */
    public String getUserInputString() {
    	// No default is applied here, so callers get null until setUserInputString has been
    	// called.
    	return userInputString;
    }
    
    public String getWeChatShareContent() {
        if(TextUtils.isEmpty(weChatShareContent))
            return kDefaultShareContent;
        return weChatShareContent;
    }

    public String getWeChatShareTitle() {
        if(TextUtils.isEmpty(weChatShareTitle))
            return kDefaultShareTitle;
        return weChatShareTitle;
    }

    /**
     * 微博分享内容
     *
     * @return
     */
    public String getWeiboShareContent() {
        // Weibo has no title field, so its fallback is a single literal combining the default
        // title and content text rather than the shared constants.
        if(TextUtils.isEmpty(weiboShareContent))
        	return "悦动圈——走路、跑步、骑行、健身，最活跃的运动社区，我在悦动圈等你";
        return weiboShareContent;
    }

    public void setQZoneShareContent(final String qZoneShareContent) {
        this.qZoneShareContent = qZoneShareContent;
    }

    public void setQZoneShareTitle(final String qZoneShareTitle) {
        this.qZoneShareTitle = qZoneShareTitle;
    }

    public void setQqShareContent(final String qqShareContent) {
        this.qqShareContent = qqShareContent;
    }

    public void setQqShareTitle(final String qqShareTitle) {
        this.qqShareTitle = qqShareTitle;
    }

    /**
     * Writes one title and one body to every channel in a single call. The title goes to the four
     * channels that have a title field, and the body goes to all five, including Weibo.
     * userInputString is left unchanged. Passing null or "" sends each channel back to its getter
     * default.
     */
    public void setShareTitleContent(final String shareTitle, final String shareContent) {
        setWeChatShareTitle(shareTitle);
        setWeChatShareContent(shareContent);
        setTimeLineShareTitle(shareTitle);
        setTimeLineShareContent(shareContent);
        setQqShareTitle(shareTitle);
        setQqShareContent(shareContent);
        setQZoneShareContent(shareContent);
        setWeiboShareContent(shareContent);
        setQZoneShareTitle(shareTitle);
    }

    public void setTimeLineShareContent(final String timeLintShareContent) {
        this.timeLineShareContent = timeLintShareContent;
    }

    public void setTimeLineShareTitle(final String timeLineShareTitle) {
        this.timeLineShareTitle = timeLineShareTitle;
    }
    
    public void setUserInputString(final String userInputString) {
    	this.userInputString = userInputString;
    }
    
    public void setWeChatShareContent(final String weChatShareContent) {
        this.weChatShareContent = weChatShareContent;
    }

    public void setWeChatShareTitle(final String weChatShareTitle) {
        this.weChatShareTitle = weChatShareTitle;
    }

    public void setWeiboShareContent(final String weiboShareContent) {
        this.weiboShareContent = weiboShareContent;
    }
}
