/*
 * Carries one integer type code as an event payload.
 */
package com.dravitro.module.base.network.macro

class AuthorEvent constructor(val type: Int) {

}
