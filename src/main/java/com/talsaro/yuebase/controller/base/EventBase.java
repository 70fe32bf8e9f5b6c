/*
 * Empty base type with no fields or methods of its own.
 */
package com.talsaro.yuebase.controller.base;

public class EventBase {
}
