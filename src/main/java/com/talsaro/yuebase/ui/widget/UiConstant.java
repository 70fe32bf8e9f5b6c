/*
 * Declares an empty class with no fields or methods.
 */
package com.talsaro.yuebase.ui.widget;

public class UiConstant {
}
