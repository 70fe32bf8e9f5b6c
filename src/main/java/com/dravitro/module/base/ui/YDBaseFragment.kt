/*
 * Provides the fragment counterpart of the base activity: it switches page fragments inside itself
 * with childFragmentManager and sets up a title bar and status-bar spacer from its own view.
 * onViewCreated injects ARouter fields and calls initTopBar, which looks up the views and routes
 * title-bar clicks to overridable hooks. bindPageType picks a fragment factory from
 * getPageTypeConfig or falls back to showFragment(Byte). Hidden-state changes are passed on to the
 * page currently shown.
 */
package com.dravitro.module.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.base.R
import com.dravitro.module.base.throwOrLog
import com.dravitro.module.base.mvvm.BaseFragment
import com.dravitro.module.base.ui.widget.YDTitleBar
import com.dravitro.module.base.util.BarUtils

abstract class YDBaseFragment : BaseFragment() {
    private var ydTitleBar: YDTitleBar? = null
    private var mStatusBarView: View? = null

    private var mPageFragment: Fragment? = null
    /**
     * Starts null, so the first bindPageType call always shows its page, whatever the type.
     */
    private var lastPageType: Byte? = null

    /**
     * Maps each page type to a fragment factory only; a null map or a missing type goes to
     * showFragment(Byte).
     */
    open fun getPageTypeConfig(): Map<Byte, () -> Fragment>? {
        return null
    }

    open fun getFragmentContainerId(): Int? {
        return null
    }

    open fun bindPageType(pageType: Byte) {
        // Repeating the current type does nothing, and lastPageType is updated either way.
        if (pageType != lastPageType) {
            getPageTypeConfig()?.also {
                val fragment = it[pageType]
                if (fragment != null) {
                    showFragment(pageType, fragment)
                } else {
                    showFragment(pageType)
                }
            } ?: kotlin.run {
                showFragment(pageType)
            }
        }
        lastPageType = pageType
    }

    protected fun setTitleText(title: String) {
        ydTitleBar?.setTitleText(title)
    }

    protected fun setRightText(title: String) {
        ydTitleBar?.setRightText(title)
    }

    private fun showFragment(pageType: Byte, fragment: () -> Fragment) {
        // Uses the same tag scheme as the activity, but with the child manager, so pages live
        // inside this fragment's view; no arguments are set on the fragment.
        var targetFragment = childFragmentManager.findFragmentByTag("$pageType")
        childFragmentManager.beginTransaction().also {
            if (targetFragment == null) {
                targetFragment = fragment()
                it.add(
                    getFragmentContainerId() ?: throw RuntimeException(
                        "you must override getFragmentContainerId method in a type activity"
                    ), targetFragment!!, "$pageType"
                )
            }
            mPageFragment?.also { fragment ->
                it.hide(fragment)
            }
            // Commits synchronously so the tag lookup finds the fragment on the next switch.
            it.show(targetFragment!!).commitNowAllowingStateLoss()
            mPageFragment = targetFragment
        }

    }

    open fun showFragment(pageType: Byte) {
        "must override showFragment method!".throwOrLog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection and the title-bar setup run only once the fragment's view exists, since
        // initTopBar searches that view.
        ARouter.getInstance().inject(this)
        // topbar初始化
        initTopBar(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun initTopBar(view: View) {

        // Looked up again each time the view is created, so the references follow a recreated
        // view.
        ydTitleBar = view.findViewById<YDTitleBar>(R.id.YD_BASE_titleBar)
        mStatusBarView = view.findViewById(R.id.ydStatusBar)
        //初始化状态栏高度
        try {
            val lp = mStatusBarView?.layoutParams
            if (lp != null) {
                // The height is changed on the spacer's existing layout params object; any
                // exception is printed and the click setup still runs.
                lp.height = BarUtils.getStatusBarHeight()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // topbar初始化
        ydTitleBar?.setClickListener { v ->
            when (v.id) {
                R.id.YD_BASE_titleBarBack -> {
                    onTitleBarBack()
                }
                R.id.YD_BASE_titleBarRightTv -> {
                    onTitleBarRightText()
                }
                R.id.YD_BASE_titleBarRightIv -> {
                    onTitleBarRightImage()
                }
            }
        }

    }

    open fun onClickView(view: View) {

    }

    /**
     * 右上角图片点击
     */
    open fun onTitleBarRightImage() {

    }

    /**
     * 右上角文字点击
     */
    open fun onTitleBarRightText() {}

    /**
     * 返回点击
     */
    open fun onTitleBarBack() {
        // Finishes the hosting activity; nothing happens while detached.
        activity?.finish()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the page currently shown hears about the change, so hiding this fragment also tells
        // its visible page.
        mPageFragment?.onHiddenChanged(hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
