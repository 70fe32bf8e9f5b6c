/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.talsaro;

public class LogIntercepter {
}
