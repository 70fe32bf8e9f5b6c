/*
 * Empty class with no fields; only its type can carry meaning to a receiver.
 */
package com.talsaro.yuebase.imodule.sport;

public class EventUpdateAddress {

}
