/*
 * Empty event type; the class alone identifies the event.
 */
package com.talsaro.sport.controller.account;

import com.talsaro.yuebase.controller.base.EventBase;

public class MsgLoginInfo extends EventBase {
}
