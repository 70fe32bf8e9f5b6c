/*
 * Shows a web page inside a pull-to-refresh layout and links it to native features. onViewCreated
 * binds the views, sets up the WebView (settings, user agent, cache mode, cookies, clients, script
 * bridge), starts the Bluetooth service if one resolves, and then loads each URL the view model
 * publishes. loadState ends the pull-down refresh. Results and lifecycle events go to the script
 * bridge or to named page JavaScript functions. Router services are read from ModuleManager's
 * shared cache before falling back to ARouter.
 */
package com.dravitro.module.webview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.base.router.service.IUserInfoService
import com.dravitro.module.base.router.service.IWebViewService
import com.dravitro.module.base.ui.YDBaseFragment
import com.dravitro.module.base.util.DeviceId
import com.dravitro.module.base.util.ScreenUtils
import com.dravitro.module.base.util.network.NetworkUtils
import com.talsaro.common.widget.refreshlayout.TwinklingRefreshLayout
import com.talsaro.common.widget.refreshlayout.inner.RefreshListenerAdapter
import com.talsaro.sport.controller.account.AppInstance

open class WebViewFragment:YDBaseFragment() {

    //region val & var
    lateinit var viewModel:WebViewViewModel
    private lateinit var mRefreshLayout: TwinklingRefreshLayout
    lateinit var mWebView:YDWebView
    private lateinit var mJsInterface: YdJsInterface

    /**
     * Resolved once, when the fragment is constructed. A cached entry is reused only if it is
     * already an IBlueToothService; otherwise ARouter builds the route and caches any IProvider
     * result. A result of another type becomes null, so every use goes through ?.
     */
    val btService: IBlueToothService? =
        if (ModuleManager.mServiceMap.containsKey("/bluetooth/service/webBluetoothService") && ModuleManager.mServiceMap["/bluetooth/service/webBluetoothService"] is IBlueToothService) {
            ModuleManager.mServiceMap["/bluetooth/service/webBluetoothService"] as? IBlueToothService
        } else {
            ARouter.getInstance()
                .build("/bluetooth/service/webBluetoothService")
                .navigation().also {
                    if (it is IProvider) {
                        ModuleManager.mServiceMap["/bluetooth/service/webBluetoothService"] = it
                    }
                } as? IBlueToothService
        }
    //endregion val & var

    //region inner class
    object Constant {

        /**
         * Distinct codes, so each camera variant's result can be told apart when onActivityResult
         * hands it to the script bridge.
         */
        const val REQUEST_CODE_CAMERA = 4098

        const val REQUEST_CODE_CAMERA_BASE64 = 4099

        const val REQUEST_CODE_CAMERA_WITH_CROP = 4100

        const val REQUEST_CODE_CAMERA_WITH_CROP_BASE64 = 4101

        /**
         * Appended to the app files directory; the same path serves as both app cache path and
         * database path.
         */
        const val APP_CACAHE_DIRNAME = "/webcache"
    }
    //endregion inner class

    //region fun
    /**
     * 初始化View事件绑定等
     */
    private fun initView() {
        mRefreshLayout.setEnableLoadmore(false) //true启用/false禁用 上啦加载
        mRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // The spinner keeps turning until the loadState observer in onViewCreated calls
                // finishRefreshing.
                mWebView.reload()
            }
        })

    }

    /**
     * 初始化WebUI
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        mWebView.requestFocus()

        val settings = mWebView.settings
        // 缓存目录
        val appCachePath = context?.filesDir?.absolutePath + Constant.APP_CACAHE_DIRNAME

        settings.javaScriptEnabled = true
        settings.displayZoomControls = false
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings.blockNetworkImage = false
        settings.domStorageEnabled = true
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MiB cap.
        settings.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        settings.setAppCachePath(appCachePath)
        settings.setAppCacheEnabled(true)
        settings.databaseEnabled = true
        settings.databasePath = appCachePath
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.allowFileAccess = true
        // Strictly greater, so mixed content is allowed from API 22 onward; API 21 keeps the
        // default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        settings.setGeolocationEnabled(true)
        settings.pluginState = WebSettings.PluginState.ON

        // 启用硬件加速
        try {
            // Catching Throwable lets setup go on with the default layer type if this call fails.
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Set user-agent
        configureUserAgent(settings)
        // 设置缓存模式
        setCacheModel()
        // Syncing Cookies
        syncCookies()

        // User agent, cache mode and cookies are in place before any load, since here pages load
        // only from the url observer registered later in onViewCreated.
        mWebView.webViewClient = YDWebViewClient(this)
        mWebView.webChromeClient = YDWebChromeClient(this)
        // js调用原生
        mJsInterface = YdJsInterface(this)
        requireView().findViewById<YDWebView>(R.id.webView)!!
            .addJavascriptInterface(mJsInterface, "YDJSInterface")

    }

    /**
     * 设置缓存模式，网络畅通时清除历史、表单与缓存并使用WebSettings.LOAD_DEFAULT，否则使用WebSettings.LOAD_CACHE_ELSE_NETWORK
     */
    private fun setCacheModel() {
        // Without ACCESS_NETWORK_STATE on Android M or later this returns early, so nothing is
        // cleared and the default cache mode stays. The check is skipped when no activity is
        // attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null && requireActivity().checkSelfPermission(
                Manifest.permission.ACCESS_NETWORK_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Online: history, form data and cache, disk files included because of true, are wiped and
        // pages load normally. Offline: cached copies are used even if expired, and the network
        // only when none exists.
        if (NetworkUtils.isConnected()) {
            requireView().findViewById<YDWebView>(R.id.webView)!!.clearHistory()
            requireView().findViewById<YDWebView>(R.id.webView)!!.clearFormData()
            requireView().findViewById<YDWebView>(R.id.webView)!!.clearCache(true)
            requireView().findViewById<YDWebView>(R.id.webView)!!.settings.cacheMode =
                WebSettings.LOAD_DEFAULT
        } else {
            requireView().findViewById<YDWebView>(R.id.webView)!!.settings.cacheMode =
                WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // viewModel is lateinit, so initViewModel must have run before the binding is built.
        return DataBindingConfig(R.layout.fragment_webview, BR.viewModel, viewModel)
    }

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(WebViewViewModel::class.java)
    }
    //endregion fun

    //region func
    /**
     *  是否可以向后倒退
     */
    fun canGoBack():Boolean = mWebView.canGoBack()

    /**
     * 向后倒退
     */
    fun goBack() {
        mWebView.goBack()
    }
    //endregion func

    //region override fun
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every request code is forwarded, not just the Constant ones.
        mJsInterface.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the code and grant results are passed on; permission names are dropped.
        mJsInterface.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onDestroyView() {
        btService?.removeConnectListener()
        btService?.removeWaveDataListener()
        // Same cache-then-router lookup as btService, then cast to WebViewService to reach its
        // destroy.
        val mWebViewService = if (ModuleManager.mServiceMap.containsKey("/webView/service/webViewService") && ModuleManager.mServiceMap["/webView/service/webViewService"] is IWebViewService) {
            ModuleManager.mServiceMap["/webView/service/webViewService"] as? IWebViewService
        } else {
            ARouter.getInstance().build("/webView/service/webViewService").navigation().also {
                if (it is IProvider) {
                    ModuleManager.mServiceMap["/webView/service/webViewService"] = it
                }
            } as? IWebViewService
        } as WebViewService?
        mWebViewService?.destroy()
        super.onDestroyView()
        WebJavascriptManager.loadJavascriptMethod(requireView().findViewById(R.id.webView), "javascript:viewDidDisappear()")
    }

    override fun onPause() {
        super.onPause()
        // Pairs with viewDidAppear() in onResume, so the page may get both hooks many times while
        // the view lives.
        WebJavascriptManager.loadJavascriptMethod(requireView().findViewById(R.id.webView), "javascript:viewWillDisappear()")
    }

    override fun onResume() {
        super.onResume()
        WebJavascriptManager.loadJavascriptMethod(requireView().findViewById(R.id.webView), "javascript:viewDidAppear()")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both lateinit views must be bound before initView and initWebView use them; a missing id
        // throws at the !!.
        mWebView = view.findViewById(R.id.webView)!!
        mRefreshLayout = view.findViewById(R.id.trRefreshLayout)!!

        initView()
        initWebView()
        // Receives the same WebView after initWebView; the two listeners registered here are
        // removed in onDestroyView.
        btService?.init(requireContext(), mWebView)
        btService?.registerConnectListener()
        btService?.registerWaveDataListener()

        // Scoped to viewLifecycleOwner, so delivery stops with the view. On re-creation LiveData
        // redelivers the latest url, which loads again.
        viewModel.url.observe(viewLifecycleOwner, {
            mWebView.loadUrl(it)
        })

        // Example: a change 1 → 2 stops the spinner and sets isRefreshable true; 3 only stops it;
        // the initial 1 or any other value leaves it running.
        viewModel.loadState.observe(viewLifecycleOwner,{
            // 按加载状态结束下拉刷新
            when (it) {
                3.toByte() -> mRefreshLayout.finishRefreshing()
                2.toByte() -> {
                    mRefreshLayout.finishRefreshing()
                    viewModel.isRefreshable.value = true
                }
            }
        })
    }
    //endregion override fun

    //region link fun
    /**
     * Syncing Cookies
     */
    protected open fun syncCookies() {
        // Most cookies carry a leading-dot Domain, so subdomains get them too, and Max-Age=3600
        // drops them an hour after each view creation rewrites them.
        val cookieManager = CookieManager.getInstance()

        cookieManager.setAcceptCookie(true)
        val cookie = ("timezone=" + "+8"
                + ";Max-Age=3600" + ";Domain=.exampleapp.example" + ";Path = /")
        cookieManager.setCookie("exampleapp.example", cookie)
        cookieManager.setCookie(
            "exampleapp.example",
            "locale=" + "zh_CN" + ";Max-Age=3600" + ";Domain=.exampleapp.example" + ";Path = /"
        )
        cookieManager.setCookie(
            "exampleapp.example",
            "language=" + "zh" + ";Max-Age=3600" + ";Domain=.exampleapp.example" + ";Path = /"
        )
        // Wrapped so a failing screen-size read does not stop the sid, user_id and is_login
        // cookies below.
        try {
            val cookieForDisplay =
                "display_width=" + ScreenUtils.getScreenWidth() + ";display_height=" + ScreenUtils.getScreenHeight() + ";"
            cookieManager.setCookie("exampleapp.example", cookieForDisplay + "")
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // sid comes from xyy() and user_id from uid() on the current account; is_login is written
        // as 1 whatever the account state.
        cookieManager.setCookie(
            "exampleapp.example",
            "sid=" + AppInstance.account().xyy() + ";Max-Age=3600;Domain=.exampleapp.example;Path = /"
        )
        val mUserInfoService = if (ModuleManager.mServiceMap.containsKey("/login/service/userInfoService") && ModuleManager.mServiceMap["/login/service/userInfoService"] is IUserInfoService) {
            ModuleManager.mServiceMap["/login/service/userInfoService"] as? IUserInfoService
        } else {
            ARouter.getInstance().build("/login/service/userInfoService").navigation().also {
                if (it is IProvider) {
                    ModuleManager.mServiceMap["/login/service/userInfoService"] = it
                }
            } as? IUserInfoService
        }
        cookieManager.setCookie(
            "exampleapp.example",
            "user_id=" + AppInstance.account().uid() + ";Max-Age=3600;Domain=.exampleapp.example;Path = /"
        )
        cookieManager.setCookie(
            "exampleapp.example",
            "is_login=1" + ";Max-Age=3600" + ";Domain=.exampleapp.example" + ";Path = /"
        )
    }

    /**
     * Configure User-Agent
     * @param settings
     */
    protected open fun configureUserAgent(settings: WebSettings) {
        //获取webView默认User-Agent
        var userAgent = settings.userAgentString
        val deviceId: String? = DeviceId.getDeviceId()
        // Tags are appended straight onto the default string: a default ending in Safari/537.36
        // becomes Safari/537.36model=X-osverison=Y-deviceid=Z-app=exampleapp-isPac=examplepac.
        userAgent = (userAgent + "model=" + android.os.Build.MODEL + "-osverison="
                + android.os.Build.VERSION.RELEASE + "-deviceid=" + deviceId
                + "-app=exampleapp-isPac=examplepac")

        //设置webView新的User-Agent
        settings.userAgentString = userAgent
    }

//endregion link fun
}
