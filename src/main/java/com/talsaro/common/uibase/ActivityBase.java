/*
 * Base activity that keeps a static list of live ActivityBase instances in creation order, used to
 * close all of them, close all but one, or find the newest. Lifecycle callbacks update the running
 * and foreground flags and forward create, pause, resume and destroy to one global observer. Each
 * non-null content view gets the root_view id, so onDestroy can find it and tear the view tree
 * down. Per-activity destroy observers run once and are then dropped.
 */
package com.talsaro.common.uibase;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.talsaro.common.R;
import com.talsaro.common.base.OnDestroyObserver;
import com.talsaro.common.base.ReleaseAble;

import java.util.ArrayList;
import java.util.LinkedList;

public class ActivityBase extends FragmentActivity {
	/**
	 * Added in onCreate and removed in onDestroy, so the last element is the most recently created
	 * activity that is still alive.
	 */
	private static ArrayList<ActivityBase> sActivities = new ArrayList<ActivityBase>();
	private static ActivityObserver sActivityObserver;

	private LinkedList<OnDestroyObserver> destroyObservers;
	private boolean isRunning = false;
	private boolean isInForeground = false;

	public static void closeAll() {

		@SuppressWarnings("unchecked")
		ArrayList<Activity> all = (ArrayList<Activity>) sActivities.clone();
		for (Activity act : all) {
			act.finish();
		}

		sActivities.clear();
	}

	public static void closeExpect(ActivityBase theActivity) {

		@SuppressWarnings("unchecked")
		ArrayList<Activity> all = (ArrayList<Activity>) sActivities.clone();
		for (Activity act : all) {
			if (theActivity == act)
				continue;
			if (act != null) {
				act.finish();
			}
		}

		// After this, only theActivity is tracked, even if it was not in the list before.
		sActivities.clear();
		sActivities.add(theActivity);
	}

	public static ActivityBase getTopActivity() {
		if (sActivities.isEmpty()) {
			return null;
		}

		// With activities A then B created and neither destroyed, this returns B, whichever one is
		// in front.
		return sActivities.get(sActivities.size() - 1);
	}

	public static boolean isBackground(Context context) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Finds this app's process by package name and reports true only for
		// IMPORTANCE_BACKGROUND; any other importance, or no matching process, gives false.
		for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
				.getRunningAppProcesses()) {
			if (appProcess.processName.equals(context.getPackageName())) {
				if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}

	public static void open(Activity cur, Class<?> target) {
		Intent i = new Intent(cur, target);
		cur.startActivity(i);
	}

	public static void openForResult(Activity cur, Class<?> target, int code) {
		Intent i = new Intent(cur, target);
		cur.startActivityForResult(i, code);
	}

	public static void setActivityObserver(ActivityObserver ob) {
		sActivityObserver = ob;
	}

	/**
	 * Walks the tree depth first: it detaches the background drawable callback, releases
	 * ReleaseAble views, recurses into children, then removes them. A failure in one child is
	 * printed and the other children still run. removeAllViews is wrapped because some ViewGroups,
	 * such as AdapterView subclasses, throw UnsupportedOperationException.
	 */
	public static void unbindDrawables(View view) {

		if (view == null)
			return;

		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}

		if (view instanceof ReleaseAble) {
			((ReleaseAble) view).release();
		}

		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				try {
					unbindDrawables(((ViewGroup) view).getChildAt(i));
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
			try {
				((ViewGroup) view).removeAllViews();
			} catch (UnsupportedOperationException e) {
			}
		}
	}

	protected int activitiesCount() {
		return sActivities.size();
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
	}

	/**
	 * Created lazily; observers run in insertion order in onDestroy, and an observer added twice
	 * runs twice.
	 */
	public void bindDestroyObserver(OnDestroyObserver l) {
		if (destroyObservers == null) {
			destroyObservers = new LinkedList<OnDestroyObserver>();
		}

		destroyObservers.add(l);
	}

	protected boolean isInForeground() {
		return isInForeground;
	}

	public boolean isRunning() {
		return isRunning;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isRunning = true;
		sActivities.add(this);

		if (sActivityObserver != null) {
			sActivityObserver.onActivityCreate(this);
		}
	}

	@Override
	protected void onDestroy() {
		// Order: the global observer first, then untracking, destroy observers, view teardown, and
		// self-release last. Nulling the list means a later bind starts a fresh one.
		super.onDestroy();
		if (sActivityObserver != null) {
			sActivityObserver.onActivityDestroy(this);
		}

		sActivities.remove(this);

		if (destroyObservers != null) {
			for (OnDestroyObserver ob : destroyObservers) {
				ob.onDestroy();
			}

			destroyObservers.clear();
			destroyObservers = null;
		}

		// Null when no content view was set, which unbindDrawables ignores.
		unbindDrawables(findViewById(R.id.root_view));

		if (this instanceof ReleaseAble) {
			((ReleaseAble) this).release();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		isInForeground = false;
		if (sActivityObserver != null) {
			sActivityObserver.onActivityPause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		isInForeground = true;
		if (sActivityObserver != null) {
			sActivityObserver.onActivityResume(this);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onCreate also sets this, so isRunning is true from creation until the first onStop.
		isRunning = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		isRunning = false;
	}

	@Override
	public void setContentView(View view) {

		if (view != null) {
			view.setId(R.id.root_view);
		}

		super.setContentView(view);
	}

	public static void open(Context cur, Class<?> target) {
		Intent i = new Intent(cur, target);
		cur.startActivity(i);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {

		if (view != null) {
			view.setId(R.id.root_view);
		}

		super.setContentView(view, params);
	}

	@Override
	public void setContentView(int layoutResID) {

		// Inflating with a null parent ignores the layout attributes of the root element.
		View v = LayoutInflater.from(this).inflate(layoutResID, null);

		v.setId(R.id.root_view);

		super.setContentView(v);
	}

	public interface ActivityObserver {
		void onActivityCreate(ActivityBase aty);

		void onActivityDestroy(ActivityBase aty);

		void onActivityPause(ActivityBase aty);

		void onActivityResume(ActivityBase aty);
	}
}
