package com.talsaro.app_macrotellect.utils

import androidx.annotation.DrawableRes

object ImageUrlUtil {
    fun getMacroResImageUrl(@DrawableRes resId: Int) =
        getResImageUrl("com.talsaro.macrotellectlink", resId)

    fun getResImageUrl(packName: String, @DrawableRes resId: Int):String{

        return "res://$packName/$resId"
    }
}
