/*
 * Event that carries a user's updated rank info, fixed at construction and read through its public
 * final field.
 */
package com.talsaro.yuebase.controller.account;

import com.talsaro.yuebase.controller.account.rank.UserRankInfo;
import com.talsaro.yuebase.controller.base.EventBase;

public class EventUserRankInfoUpdate extends EventBase {

    final public UserRankInfo rankInfo;

    public EventUserRankInfoUpdate(UserRankInfo rankInfo) {
        this.rankInfo = rankInfo;
    }
}
