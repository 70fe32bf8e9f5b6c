/*
 * Provides a base activity that wires up a title bar and status-bar spacer from the layout,
 * switches between page fragments keyed by a byte page type, shows a loading dialog and scales
 * resources to a fixed design size. onCreate sets a transparent status bar with light mode,
 * injects ARouter fields, runs the base setup and then initTopBar, which finds the views by id and
 * routes title-bar clicks to overridable hooks. bindPageType looks up the page type in
 * getPageTypeConfig: a mapped entry supplies an optional title-bar setup and a fragment factory,
 * and anything else falls back to the showTitleBar and showFragment(Byte) overrides. The private
 * showFragment reuses fragments by tag, hides the previous page and shows the target.
 */
package com.dravitro.module.base.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.base.BuildConfig
import com.dravitro.module.base.R
import com.dravitro.module.base.throwOrLog
import com.dravitro.module.base.mvvm.BaseActivity
import com.dravitro.module.base.ui.widget.YDTitleBar
import com.dravitro.module.base.util.AdaptScreenUtils
import com.dravitro.module.base.util.BarUtils
import com.dravitro.module.base.util.ScreenUtils
import com.talsaro.common.utils.LogEx
import com.talsaro.sport.common.widget.TimeLimitedProgressDialog

abstract class YDBaseActivity : BaseActivity() {
    private var ydTitleBar: YDTitleBar? = null
    private var mPageFragment: Fragment? = null
    private var lastPageType: Byte = -1
    /**
     * In release builds, reaching this default throws; in other builds it blanks both title texts
     * and logs instead.
     */
    open fun showTitleBar(pageType: Byte, ydTitleBar: YDTitleBar) {
        if (BuildConfig.BUILD_TYPE == "release") {
            throw IllegalStateException("must override showTitleBar method!")
        } else {
            ydTitleBar.setRightText("")
            ydTitleBar.setTitleText("")
            LogEx.e("must override showTitleBar method!")
        }
    }

    /**
     * Maps each page type to an optional title-bar setup lambda and a fragment factory; returning
     * null sends every page type to showTitleBar and showFragment(Byte).
     */
    open fun getPageTypeConfig(): Map<Byte, Pair<((YDTitleBar) -> Unit)?, () -> Fragment>>? {
        return null
    }

    protected fun setTitleText(title: String) {
        ydTitleBar?.setTitleText(title)
    }

    protected fun setRightText(title: String) {
        ydTitleBar?.setRightText(title)
    }

    protected fun toggleSoftInput2() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)?.toggleSoftInput(
            0,
            InputMethodManager.SHOW_FORCED
        )
    }

    open fun getFragmentContainerId(): Int? {
        return null
    }

    private var mStatusBarView: View? = null

    /**
     * The tag is the page type's decimal text, so type 3 gets tag "3" and a later call with 3
     * reuses that instance without calling the factory. The container id is only asked for when
     * the factory runs.
     */
    private fun showFragment(pageType: Byte, fragment: () -> Fragment) {
        var targetFragment = supportFragmentManager.findFragmentByTag("$pageType")
        supportFragmentManager.beginTransaction().also {
            if (targetFragment == null) {
                targetFragment = fragment()
                it.add(
                    getFragmentContainerId() ?: throw RuntimeException(
                        "you must override getFragmentContainerId method in a type activity"
                    ), targetFragment!!, "$pageType"
                )
            }
            // Hides the page shown last, so only one page fragment stays visible.
            mPageFragment?.also { fragment ->
                it.hide(fragment)
            }

            // Non-null arguments are reassigned on every show, including for a fragment that was reused.
            getArguments(pageType)?.also { args -> targetFragment?.arguments = args }
            // The synchronous commit makes the fragment findable by tag at once for the next call,
            // and it still goes through after state has been saved.
            it.show(targetFragment!!).commitNowAllowingStateLoss()
            mPageFragment = targetFragment
        }
    }

    open fun getArguments(pageType: Byte): Bundle? {
        return null
    }

    open fun showFragment(pageType: Byte) {
        "must override showFragment method!".throwOrLog()
    }

    private var mProgressDialog: TimeLimitedProgressDialog? = null

    /**
     * 显示loading窗口
     */
    open fun showProgress(msg: String?, cancelAble: Boolean = true) {
        if (isFinishing) return
        // The dialog is built once and reused until dismissProgress drops it, so msg only takes
        // effect when a new dialog is created; the time limit passed is 30 * 1000 = 30000.
        if (mProgressDialog == null) {
            mProgressDialog = TimeLimitedProgressDialog(this, msg, null, null)
            mProgressDialog!!.setStime(30 * 1000)
            mProgressDialog!!.setCancelable(true)
        }
        mProgressDialog!!.show()
    }

    /**
     * 隐藏loading窗口他
     */
    open fun dismissProgress() {
        if (isFinishing) return
        // Forgetting the dialog makes the next showProgress build a fresh one with its new
        // message.
        mProgressDialog?.also {
            it.close()
            mProgressDialog = null
        }
    }

    protected fun getProgressDialog(): TimeLimitedProgressDialog? {
        return mProgressDialog
    }

    protected fun setProgressDialog(progressDialog: TimeLimitedProgressDialog?) {
        // Lets a subclass hand in its own dialog, which showProgress then shows and
        // dismissProgress closes.
        mProgressDialog = progressDialog
    }


    override fun getResources(): Resources {//设置为要适配的设计图的宽度（单位 dp）
        // Checked on every resource lookup, so portrait scales against a width of 360 and
        // landscape against a height of 640.
        return if (ScreenUtils.isPortrait()) {
            AdaptScreenUtils.adaptWidth(super.getResources(), 360)
        } else {
            AdaptScreenUtils.adaptHeight(super.getResources(), 640)
        }
    }

    open fun bindPageType(pageType: Byte) {
        // Repeating the current type does nothing. Since lastPageType starts at -1, a first call
        // with -1 is skipped too.
        if (pageType != lastPageType) {
            getPageTypeConfig()?.also {
                val fragment = it[pageType]
                if (fragment == null) {
                    // The !! needs initTopBar to have found the title bar first.
                    showTitleBar(pageType, ydTitleBar!!)
                    showFragment(pageType)
                } else {
                    // When the entry carries a setup lambda, it replaces showTitleBar for this
                    // type.
                    if (fragment.first != null) fragment.first!!.invoke(ydTitleBar!!) else showTitleBar(
                        pageType, ydTitleBar!!
                    )
                    showFragment(pageType, fragment.second)
                }
            } ?: kotlin.run {
                showTitleBar(pageType, ydTitleBar!!)
                showFragment(pageType)
            }
        }
        // Updated even when nothing was shown.
        lastPageType = pageType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is made transparent with light mode before the base onCreate runs.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(this, true)
        ARouter.getInstance().inject(this)

        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the view lookups happen only once the base setup is done.
        initTopBar()
    }

    /**
     * 隐藏键盘
     */
    protected open fun hideSoftInput() {
        // Needs a focused view with a window token; without one, the keyboard is left as it is.
        currentFocus?.let {
            it.windowToken?.also { windowToken ->
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * 初始化状态栏高度和标题栏
     */
    fun initTopBar() {
        //初始化状态栏高度
        if (mStatusBarView == null) mStatusBarView = findViewById(R.id.ydStatusBar)
        // Sets the spacer to the status bar height; any exception is printed so the title-bar
        // setup below still runs.
        try {
            val lp = mStatusBarView?.layoutParams
            if (lp != null) {
                lp.height = BarUtils.getStatusBarHeight()
            }
            mStatusBarView?.setLayoutParams(lp)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // topbar初始化
        if (ydTitleBar == null) {
            ydTitleBar = findViewById<YDTitleBar>(R.id.YD_BASE_titleBar)
        }
        // Dispatches on the clicked child's id to the three hooks; other ids are ignored.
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

    /**
     * 右上角图片点击
     */
    open fun onTitleBarRightImage() =Unit

    /**
     * 右上角文字点击
     */
    open fun onTitleBarRightText() =Unit

    /**
     * 返回点击
     */
    open fun onTitleBarBack() {
        // By default, back finishes the activity.
        finish()
    }

}
