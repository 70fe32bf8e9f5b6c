/*
 * Declares an empty public class with no fields or methods.
 */
package com.talsaro.yuebase.controller.db;

public class TableBase {

}
