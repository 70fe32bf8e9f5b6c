/*
 * Declares no members of its own and inherits all behaviour from BaseViewModel.
 */
package com.dravitro.module.account.vm

import com.dravitro.module.base.mvvm.vm.BaseViewModel

class MacroLoginViewModel : BaseViewModel() {

}
