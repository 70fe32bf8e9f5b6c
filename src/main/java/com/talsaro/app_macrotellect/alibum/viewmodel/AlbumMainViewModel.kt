/*
 * A view model that adds no members of its own to BaseViewModel.
 */
package com.talsaro.app_macrotellect.alibum.viewmodel

import com.dravitro.module.base.mvvm.vm.BaseViewModel

class AlbumMainViewModel : BaseViewModel()
