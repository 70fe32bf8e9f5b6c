package com.dravitro.module.base.mvvm

import android.os.Bundle
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.lifecycle.ViewModel
import com.dravitro.module.base.BR
import com.dravitro.module.base.R
import com.dravitro.module.base.databinding.BaseActivityTestBinding
import com.kunminx.architecture.ui.page.DataBindingConfig
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Screens: BaseActivity and BaseFragment inflate their layout, bind the page to it and share view models by scope. */
@RunWith(RobolectricTestRunner::class)
class BaseBindingPageTest {

    class PageViewModel : ViewModel()

    class TestPage : BaseActivity() {
        lateinit var viewModel: PageViewModel

        override fun initViewModel() {
            viewModel = getActivityScopeViewModel(PageViewModel::class.java)
        }

        override fun getDataBindingConfig() =
            DataBindingConfig(R.layout.base_activity_test, BR.viewModel, viewModel).addBindingParam(BR.activity, this)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            findViewById<FrameLayout>(android.R.id.content)!!.addView(FrameLayout(this).apply { id = CONTAINER })
        }
    }

    class TestFragment : BaseFragment() {
        lateinit var own: PageViewModel
        lateinit var shared: PageViewModel

        override fun initViewModel() {
            own = getFragmentScopeViewModel(PageViewModel::class.java)
            shared = getActivityScopeViewModel(PageViewModel::class.java)
        }

        override fun getDataBindingConfig() =
            DataBindingConfig(R.layout.base_activity_test, BR.viewModel, own).addBindingParam(BR.activity, mActivity)
    }

    @Before
    fun addModuleMapper() {
        // the app's mapper, which names the modules' mappers, is not in the build yet
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(com.dravitro.module.base.DataBinderMapperImpl())
    }

    @Test
    fun activityBindsItsLayoutAndIsTheTopPageUntilDestroyed() {
        val first = Robolectric.buildActivity(TestPage::class.java).setup()
        val page = first.get()
        val binding = DataBindingUtil.findBinding<BaseActivityTestBinding>(page.findViewById<android.view.View>(R.id.btn_test)!!)!!
        assertSame(page, binding.activity)
        assertSame(page, binding.lifecycleOwner)
        assertSame(page, BaseActivity.getTopActivity())

        val second = Robolectric.buildActivity(TestPage::class.java).setup()
        assertSame(second.get(), BaseActivity.getTopActivity())
        assertNotSame(page.viewModel, second.get().viewModel)

        BaseActivity.closeAll()
        assertTrue(page.isFinishing && second.get().isFinishing)
        second.destroy()
        assertSame(page, BaseActivity.getTopActivity())
        first.destroy()
        assertNull(BaseActivity.getTopActivity())
    }

    @Test
    fun fragmentBindsItsViewAndSharesTheActivityScope() {
        val page = Robolectric.buildActivity(TestPage::class.java).setup().get()
        val fragment = TestFragment()
        page.supportFragmentManager.beginTransaction().add(CONTAINER, fragment).commitNow()

        val binding = DataBindingUtil.getBinding<BaseActivityTestBinding>(fragment.requireView())!!
        assertSame(page, binding.activity)
        assertSame(fragment.viewLifecycleOwner, binding.lifecycleOwner)
        assertSame(page.viewModel, fragment.shared)
        assertNotSame(page.viewModel, fragment.own)
        BaseActivity.closeAll()
    }

    companion object {
        private const val CONTAINER = 0x7f0b1234
    }
}
