/*
 * Single callback that hands back a MessageUserIdList together with a NetResult.
 */
package com.talsaro.sport.controller.user;

import com.talsaro.common.net.NetResult;
import com.talsaro.sport.message.domain.MessageUserIdList;

public interface OnGetMsgUidListCallback {
    void onGetMsgUidList(MessageUserIdList list,NetResult netResult);
}
