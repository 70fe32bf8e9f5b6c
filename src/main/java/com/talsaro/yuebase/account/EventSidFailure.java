/*
 * Marker type with no state or behavior; only its class carries meaning.
 */
package com.talsaro.yuebase.account;

public class EventSidFailure {}
