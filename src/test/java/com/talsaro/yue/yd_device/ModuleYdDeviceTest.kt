package com.talsaro.yue.yd_device

import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import com.dravitro.module.base.mvvm.BaseBindingPageTest
import com.talsaro.common.uibase.ActivityBase
import com.talsaro.yuebase.imodule.ModuleHub
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A1: declining the protocol closes the app; the device module that ModuleHub loads by name finishes every live page. */
@RunWith(RobolectricTestRunner::class)
class ModuleYdDeviceTest {

    @Test
    fun closeFinishesThePagesOfBothStacks() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(com.dravitro.module.base.DataBinderMapperImpl())
        val libraryPage = Robolectric.buildActivity(ActivityBase::class.java).setup().get()
        val modulePage = Robolectric.buildActivity(BaseBindingPageTest.TestPage::class.java).setup().get()

        ModuleHub.moduleYdDevice().close()

        assertTrue(libraryPage.isFinishing)
        assertTrue(modulePage.isFinishing)
    }
}
