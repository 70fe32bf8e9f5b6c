/*
 * Empty model that only inherits what BaseModel provides.
 */
package com.dravitro.module.base

import com.dravitro.module.base.mvvm.model.BaseModel

class UserConfigModel : BaseModel() {

}
