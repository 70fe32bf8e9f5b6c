/*
 * Holds membership tip text, a remaining count, a status flag and a picture URL, all set by the
 * constructor.
 */
package com.talsaro.sport.run.domain;

public class MembershipInfo {
    public int surplus_cnt;

    public String tips_content;

    /**
     * 用户会员状态
     */
    public int membership_flag;

    public String pic_url;

    /**
     * Takes tips_content before surplus_cnt, unlike the field order.
     */
    public MembershipInfo(String tips_content, int surplus_cnt,
                          int membership_flag, String pic_url) {
        this.tips_content = tips_content;
        this.membership_flag = membership_flag;
        this.surplus_cnt = surplus_cnt;
        this.pic_url = pic_url;

    }

}
