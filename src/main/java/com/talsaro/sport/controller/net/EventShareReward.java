/*
 * An empty class that declares no fields or methods.
 */
package com.talsaro.sport.controller.net;

public class EventShareReward {

}
