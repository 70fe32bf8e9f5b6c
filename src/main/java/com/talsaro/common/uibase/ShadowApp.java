/*
 * Holds process-wide state in a static singleton: the context, main thread id, debug flag, process
 * identity, shared preferences, and a video cache proxy built on demand. The instance comes from
 * buildInstance or onApplicationCreate, and its constructor reads the current process info once to
 * decide between main and sub process. Most static accessors dereference sShadowApp, so one of
 * those two methods must run first.
 */
package com.talsaro.common.uibase;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.danikula.videocache.HttpProxyCacheServer;
import com.talsaro.common.utils.AiFileNameGenerator;
import com.talsaro.common.utils.AndroidUtils;
import com.talsaro.common.utils.FileEx;
import com.talsaro.common.utils.LogEx;

public class ShadowApp {

	private static Context context = null;
	private static long sMainThreadId;

	private static ShadowApp sShadowApp = null;

	private SharedPreferences appPre;
	private Application application;

	/**
	 * Only the first call builds the instance; later calls with another context are ignored.
	 */
	public static void buildInstance(Context context){
		if (sShadowApp == null) {
			sShadowApp = new ShadowApp(context);
		}
	}
	
	public static Context context(){
		return context;
	}


	public static Application application() {
		return sShadowApp.application;
	}

	private boolean isDebug;
	public static boolean isDebug() {
		return instance().isDebug;
	}

	private boolean isMainProcess = false;
	private String subProcessName = null;
	private int pid = -1;

	@Deprecated
	public static SharedPreferences kvPreferences(){
		return sShadowApp.getPreferences("simple_kv");
	}

	public static long mainThreadId() {
		return sMainThreadId;
	}
	
	private HttpProxyCacheServer proxy;
	private HttpProxyCacheServer newProxy() {
		
		return new HttpProxyCacheServer.Builder(context)
                .cacheDirectory(FileEx.getExternalVideoPath(context))  //设置目录
                .fileNameGenerator(new AiFileNameGenerator()) //设置文件命名规则
                .build();
	
	}




	/**
	 * If an instance exists, only its application and context are replaced; otherwise the
	 * constructor receives the Application itself.
	 */
	public static void onApplicationCreate(Application app) {
		if(sShadowApp != null){
			sShadowApp.application = app;
			context = app.getApplicationContext();
		}else {
			sShadowApp = new ShadowApp(app);
			sShadowApp.application = app;
		}
	}

	public static int pid() {
		return sShadowApp.pid;
	}


	/**
	 * Built on first use from the current static context, then cached on the instance.
	 */
	public static HttpProxyCacheServer getProxy(){
		HttpProxyCacheServer proxy = sShadowApp.proxy;
		if(proxy == null){
			proxy = sShadowApp.newProxy();
			sShadowApp.proxy = proxy;
		}

		return proxy;
	}

	@Deprecated
	public static SharedPreferences preferences(){
		return sShadowApp.appPreference();
	}

	public static SharedPreferences preferences(String name){
		return sShadowApp.getPreferences(name);

	}

	public static ShadowApp instance() {
		return sShadowApp;
	}

	public static boolean isMainProcess() {
		return instance().isMainProcess;
	}

	public static String subProcessName() {
		return instance().subProcessName;
	}

	private ShadowApp(Context context) {
		ShadowApp.context = context;
		// Records whichever thread constructs the instance, so this is the main thread's id only
		// if construction happens there.
		sMainThreadId = Thread.currentThread().getId();
		isDebug = AndroidUtils.isDebugMode(context);
		LogEx.initDebug(isDebug);
		ActivityManager.RunningAppProcessInfo p = AndroidUtils
				.getCurrentProcessInfo(context);

		// With no process info, pid stays -1 and isDebug is already set, but subProcessName is
		// empty.
		if (p == null) {
			isMainProcess = false;
			subProcessName = "";
			return;
		}

		pid = p.pid;

		final String packageName = context.getPackageName();

		final String pName = p.processName;
		// A process name that lacks the package name counts as a sub process under its full name.
		if (pName.contains(packageName) == false) {
			isMainProcess = false;
			subProcessName = pName;
			return;
		}

		// For package pkg, "pkg" is the main process, while "pkg:push" gives subProcessName "push"
		// and isMainProcess false.
		int index = pName.indexOf((int) ':');
		if (index == -1) {
			isMainProcess = true;
			return;
		}

		subProcessName = pName.substring(index + 1);
	}

	/**
	 * Cached after the first call, whereas getPreferences asks the context every time.
	 */
	public SharedPreferences appPreference(){
		if (appPre == null) {
			appPre = context.getSharedPreferences("app",
					Context.MODE_PRIVATE);
		}

		return appPre;
	}
	public SharedPreferences getPreferences(String name){
		return context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
	}
}
