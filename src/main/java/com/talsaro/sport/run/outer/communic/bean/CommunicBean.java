/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.talsaro.sport.run.outer.communic.bean;

public class CommunicBean {
}
