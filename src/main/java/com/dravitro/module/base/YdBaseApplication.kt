/*
 * Starts up the app process. Only the main process builds the Room databases, registers with
 * EventBus, and starts routing, MMKV and Fresco. The remaining SDKs start in initApplication,
 * either right away when PrivacyApiUtil.getAppProcotolShow() is true or later on the
 * "OnAgreePrivacy" string event. Session-failure events show a non-cancelable dialog on the top
 * activity, then log out to the school login screen. The companion exposes the Application, its
 * resources and both databases as process-wide statics.
 */
package com.dravitro.module.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Looper
import android.os.MessageQueue
import androidx.annotation.RestrictTo
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.Room
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.dravitro.module.base.db.CacheApiDB
import com.dravitro.module.base.db.ReportEventDB
import com.dravitro.module.base.mvvm.BaseActivity
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.base.router.service.IUserInfoService
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.util.MmkvManager
import com.dravitro.module.base.util.PrivacyApiUtil
import com.dravitro.module.base.util.ReportEventHelper
import com.dravitro.module.base.util.ToastUtils
import com.dravitro.module.base.util.YdClientInfoHelper
import com.dravitro.module_third_bugly.BuglyManager
import com.talsaro.common.uibase.ActivityBase
import com.talsaro.common.uibase.ShadowApp
import com.talsaro.common.utils.LogEx
import com.talsaro.openutils.YDOpen
import com.talsaro.sport.common.widget.DialogClickListener
import com.talsaro.sport.common.widget.SportsDialog
import com.talsaro.sport.config.OpenConfig
import com.talsaro.sport.controller.net.NetWorkManager
import com.talsaro.sport.main.db.GreenDaoUtil
import com.talsaro.yuebase.account.EventSidFailure
import io.paperdb.Paper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class YdBaseApplication : Application(), ViewModelStoreOwner {

    override fun onCreate() {
        super.onCreate()
        insertLog(1)
        // Secondary processes stop here, so nothing below is set in them, including the companion
        // statics and the ViewModelStore.
        if (!inMainProcess(this)) {
            return
        }
        insertLog(2)


        // Main-thread queries are allowed, so callers may use these databases without switching
        // threads.
        reportDB = Room.databaseBuilder(this, ReportEventDB::class.java, "reportEvent.db")
            .allowMainThreadQueries()
            .build()
        cacheApiDB = Room.databaseBuilder(this, CacheApiDB::class.java, "cacheApi.db")
            .allowMainThreadQueries()
            .build()


        insertLog(4)

        application = this
        // Registering lets the two onEvent subscribers below receive events, including an
        // OnAgreePrivacy event posted after this point.
        EventBus.getDefault().register(this)
        ModuleManager.initARouter(this)
        insertLog(5)
        mViewModelStore = ViewModelStore()

        MmkvManager.init(this)

        insertLog(6)
        val builder = ImagePipelineConfig.newBuilder(applicationContext)
        // Downsampling plus RGB_565 bitmaps (2 bytes per pixel instead of 4 for ARGB_8888) cut
        // decoded image memory.
        builder.setDownsampleEnabled(true).setResizeAndRotateEnabledForNetwork(true)
            .setBitmapsConfig(Bitmap.Config.RGB_565)
        Fresco.initialize(this, builder.build())
        insertLog(7)

        // When this is false, SDK setup waits until the OnAgreePrivacy event calls
        // initApplication.
        if (PrivacyApiUtil.getAppProcotolShow()) {
            initApplication()
        }

    }

    private fun inMainProcess(context: Context): Boolean {
        return android.text.TextUtils.equals(getCurProcessName(context), context.applicationInfo.packageName)
    }

    /**
     * Returns the name of the running process whose pid matches this one; it returns null when
     * none matches, which makes inMainProcess false.
     */
    private fun getCurProcessName(context: Context): String? {
        val pid = android.os.Process.myPid()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return null
    }

    private fun initApplication() {
        insertLog(8)
        YdClientInfoHelper.init(this)
        insertLog(9)
        // The idle handler runs once the main looper has no pending messages, so the config
        // request and event upload come after startup work.
        Looper.myQueue().addIdleHandler(BUSINESS_MODULE_IDLE_HANDLER)
        insertLog(10)
        ShadowApp.onApplicationCreate(this)
        insertLog(11)
        Paper.init(this)
        insertLog(12)
        // A GreenDao init failure is only printed, so the rest of the SDK setup still runs.
        try {
            GreenDaoUtil.getsInstance().init(this)
            insertLog(13)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        insertLog(14)
        YDOpen.buildInstance(this, OpenConfig())
        insertLog(15)
        NetWorkManager.init(this)
        insertLog(16)

        BuglyManager.init(this, isDebugRun())

        insertLog(17)
    }


    override fun getViewModelStore(): ViewModelStore {
        // Throws if read before onCreate creates the store, or in a secondary process, where it is
        // never created.
        return mViewModelStore!!
    }

    var lastTime = 0L
    /**
     * Logs the milliseconds since the previous call; the first call prints 0, and calls at 1000
     * and 1030 ms print 30 for the second.
     */
    fun insertLog(id: Int, tag: String = "") {
        val nowTime = System.currentTimeMillis()
        if (lastTime == 0L) {
            lastTime = nowTime
        }

        LogEx.d("YdBaseApplication${id} ${tag}: ${nowTime - lastTime}")
        lastTime = nowTime
    }

    companion object {
        private val BUSINESS_MODULE_IDLE_HANDLER = MessageQueue.IdleHandler {
            loadAppConfig()
            ReportEventHelper.uploadAllUnreportedEvents()
            LogEx.d("app config request finish.")
            // Returning false removes the handler after its single run.
            false
        }

        fun getRes(): Resources {
            return application.getResources()
        }

        fun getString(@StringRes resId: Int): String {
            return application.getString(resId)
        }

        private fun loadAppConfig() {
            ApplicationModel().loadAppConfig { LogEx.d(it) }
        }


        /**
         * 获取全局唯一的Application对象。
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        lateinit var application: Application

        /**
         * Like application, both databases are assigned only in the main process's onCreate;
         * reading them earlier throws UninitializedPropertyAccessException.
         */
        lateinit var reportDB: ReportEventDB
        lateinit var cacheApiDB: CacheApiDB
    }

    private var mViewModelStore: ViewModelStore? = null
    var dialog: SportsDialog? = null

    /**
     * The top activity seen by the previous session-failure event, used to decide whether the
     * dialog can be reused.
     */
    private var lastTopActivity: BaseActivity? = null


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String?) {
        if (event == "OnAgreePrivacy") {
            initApplication()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventSidFailure?) {
        val currentTopActivity = BaseActivity.getTopActivity()
        if (currentTopActivity != null) {
            val componentName = currentTopActivity.componentName

            val className = componentName.className
            // The welcome screen is skipped, and in that case lastTopActivity is left unchanged.
            if (className.contains("WelcomeActivity")) {
                return
            }
            // A new dialog is built only when the top activity changed since the last event. The
            // first event always builds one, because lastTopActivity starts null.
            if (lastTopActivity !== currentTopActivity) {
                dialog = SportsDialog(currentTopActivity)
            }
            if (dialog != null) {
                // Skipping a dialog that is already showing keeps repeated failures from stacking
                // it or setting it up again.
                if (!dialog!!.isShowing) {
                    dialog!!.show()
                    dialog!!.setTitle("登录信息过期")
                    dialog!!.setMessage("登录信息过期了，需要您重新登录一下")
                    dialog!!.setLeftButHide()
                    dialog!!.setRightButText("好的")
                    dialog!!.setCancelable(false)
                    dialog!!.setOnDialogClick(object : DialogClickListener {
                        override fun onRightClick() {
                            logout()
                        }

                        override fun onLeftClick() {}
                    })
                }
            }
        } else {
            // With no activity on top there is nothing to host a dialog, so a toast is shown and
            // logout happens at once.
            ToastUtils.showShortToast(application, "登录过期")
            logout()
        }
        lastTopActivity = currentTopActivity
    }

    private fun logout() {
        // A missing service is skipped; the activity cleanup and navigation still run.
        val service = ModuleManager.getService<IUserInfoService>("/login/service/userInfoService")
        service?.logout()
        ActivityBase.closeAll()


        // CLEAR_TASK asks Android to clear the existing task when the login screen starts.
        val postcard = ARouter.getInstance().build("/account/activity/school_login_activity")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        postcard.ydNavigation(application)


    }


}
