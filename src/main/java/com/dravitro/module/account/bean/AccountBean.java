/*
 * Declares a public class with no fields or methods of its own.
 */
package com.dravitro.module.account.bean;

public class AccountBean {


}
