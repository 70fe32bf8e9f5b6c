/*
 * Declares a class with no members, so instances carry only their type.
 */
package com.talsaro.sport.runpk;

public class EventRefreshBanner {

}
