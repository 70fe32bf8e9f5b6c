/*
 * Memberless class; its instances carry no data beyond their type.
 */
package com.dravitro.module.account.event

class TurnCamera
