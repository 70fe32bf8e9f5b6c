/*
 * Declares an empty class with no members or behavior.
 */
package com.dravitro.module.account.ui.fragment

class RequestCamera
