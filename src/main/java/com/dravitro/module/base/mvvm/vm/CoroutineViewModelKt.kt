package com.dravitro.module.base.mvvm.vm
