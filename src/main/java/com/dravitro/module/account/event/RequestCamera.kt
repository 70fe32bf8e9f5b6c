/*
 * Memberless class; instances carry no data, so only the type matters.
 */
package com.dravitro.module.account.event

class RequestCamera
