/*
 * Uploads step records that wait in the local footprint database to a server, in batches. tryPush
 * loads and sorts the waiting records on a background task. tryPushOne then merges up to
 * kPushGroupMaxCount groups from the head of the queue, and doPushOne posts them in one request.
 * Each reply in onNetFinished marks accepted groups as pushed and starts the next round. When no
 * group is left, a finish broadcast is sent and the listener gets success. The queue, the current
 * groups and the push and cancel flags are shared across these rounds.
 */
package com.talsaro.sport.controller.record.sync;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.litesuits.android.async.SimpleTask;
import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.run.deamon.DeamonFootObject;
import com.talsaro.sport.run.deamon.FootType;
import com.talsaro.sport.run.deamon.db.DeamonFootDBHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class StepsPushSingleDayImp implements YDNetWorkBase.YDNetCallBack, CancelAble {


	public static final String kActionStepSyncFinished = "step_sync_finished";
	/**
	 * Static, so every instance shares it; it is set from preferences, floored at 10, and may be
	 * changed by the server's next_cnt.
	 */
	private static int kPushGroupMaxCount = 10;
	/**
	 * A group stops growing once its summed steps exceed this; the check comes before adding, so
	 * 1990 + 500 gives a 2490-step group.
	 */
	private static final int kMergeStepMax = 2000;
	/**
	 * Largest gap in seconds between a record's end and the next record's start for both to be
	 * merged.
	 */
	private static final long kMergeStepTimeSec = 15;
	private static final String kTag = "step_push";
	private static final String kKeyPushCount = "step_push_batch_count";
	private static final String kPushUrl = "https://report.example/sport/report_runner_info_step_batch";

	private YDHttpParams params = null;
	private boolean isInPush = false;
	private boolean mbCancel = false;
	private String mStrError;
	private Call call;
	private int total;
	private long uid;
	private StepsPushListener listener;
	private LinkedList<DeamonFootObject> deamonFootObjects;
	/**
	 * Each inner list is one merged group; its position is sent as "index" and used to match
	 * server responses back to records.
	 */
	private ArrayList<LinkedList<DeamonFootObject>> pushingFoots = new ArrayList<>();
	public interface StepsPushListener {
		void onProgress(int current, int total);

		void onStepPushFinished(NetResult res);
	}

	public StepsPushSingleDayImp(StepsPushListener listener) {
		params = YDHttpParams.genValidParams();
		kPushGroupMaxCount = ShadowApp.preferences().getInt(kKeyPushCount, 10);
		if (kPushGroupMaxCount < 10) {
			kPushGroupMaxCount = 10;
		}
		this.listener = listener;
	}

	/**
	 * Each group becomes one JSON object: summed steps, earliest start, latest end and a foot
	 * type. The type is the last record's type unless stillHardwareStep appears, which then
	 * sticks.
	 */
	private void doPushOne() {
		params.put("user_id", uid);
		params.put("kind_id", 2);
		params.put("subtype", 0);
		JSONArray pushArray = new JSONArray();
		int index = 0;
		for (LinkedList<DeamonFootObject> datas : pushingFoots) {
			JSONObject jsonObject = new JSONObject();
			long min = Long.MAX_VALUE;
			long max = -1;
			int step = 0;
			FootType footType = FootType.unkown;
			for (DeamonFootObject data : datas) {
				step += data.getMeasure();
				if (min > data.getStartTime()) {
					min = data.getStartTime();
				}

				if (max < data.getEndTime()) {
					max = data.getEndTime();
				}

				if (FootType.stillHardwareStep != footType) {
					footType = data.getFootType();
				}

			}

			// Times are in seconds while TimeUtil takes milliseconds. A start before the day of
			// the latest end is raised to that day's beginning, so run_ts never falls on an
			// earlier day.
			long startOfDay = TimeUtil.dayBeginningOf(max * 1000) / 1000;
			if (min < startOfDay) {
				min = startOfDay;          //避免时间差错
			}

			try {
				jsonObject.put("cost_time", max - min);
				jsonObject.put("run_ts", min);
				jsonObject.put("step", step);
				jsonObject.put("index", index++);
				jsonObject.put("foot_type", footType.toString());
			} catch (Throwable e) {
				e.printStackTrace();
				YDLog.logError(kTag, " doPushOne error : " , e);
			}

			pushArray.put(jsonObject);
		}

		params.put("steps_array_json", pushArray.toString());
		YDLog.logInfo(kTag, "do one push steps_array_json : " + pushArray.toString());
		call = YDNetWorkBase.netWork().asyncPostInternal(getkPushUrl(), params, this);
		// With no call created there is no callback, so the next round is started directly.
		if (null == call) {
			notifPushFail(false);
			tryPushOne();
		}

	}

	private String getkPushUrl() {
		return kPushUrl;
	}

	/**
	 * Example: A ends at 1000 and B starts at 1010 (gap 10), so they merge. B ends at 1012 and C
	 * starts at 1030 (gap 18), so C starts a new group.
	 */
	private void mergeDatas() {
		pushingFoots.clear();
		for (; ;) {
			if (deamonFootObjects.isEmpty()) {
				break;
			}

			if (pushingFoots.size() >= kPushGroupMaxCount) {
				break;
			}

			DeamonFootObject data = deamonFootObjects.pollFirst();
			LinkedList<DeamonFootObject> steps = new LinkedList<>();
			steps.add(data);
			pushingFoots.add(steps);
			// The first record's end fixes the day; later records must lie fully inside
			// [startOfDay, startOfDay + 86400) to join.
			long startOfDay = TimeUtil.dayBeginningOf(data.getEndTime() * 1000) / 1000;
			long endOfDay = startOfDay + 86400L;
			long lastSeg = data.getEndTime();
			long stepMerge = data.getMeasure();
			for (; ;) {
				if (stepMerge > kMergeStepMax) {
					break;
				}

				DeamonFootObject stepTemp = deamonFootObjects.peekFirst();
				if (null == stepTemp) {
					break;
				}

				if (stepTemp.getStartTime() - lastSeg > kMergeStepTimeSec) {
					break;
				}

				if (stepTemp.getEndTime() < endOfDay && stepTemp.getStartTime() >= startOfDay) {
					lastSeg = stepTemp.getEndTime();
					stepMerge += stepTemp.getMeasure();
					deamonFootObjects.pollFirst();
					steps.add(stepTemp);
				} else {
					break; //脚印跨天了.
				}
			}
		}
	}

	private void notifPushFail(boolean bSuccess) {
		YDLog.logWannig(kTag, " bSuccess : " + bSuccess);
	}

	private void tryPushOne() {
		if (mbCancel) {
			YDLog.logInfo(kTag, "tryPushOne cancel");
			return;
		}
		// Progress counts records already taken from the queue. An empty merge result means the
		// queue is exhausted.
		this.listener.onProgress(total - deamonFootObjects.size(), total);

		mergeDatas();
		if (pushingFoots.isEmpty()) {
			Intent intent = new Intent(kActionStepSyncFinished);
			try {
				ShadowApp.context().sendBroadcast(intent);
			}catch (Throwable e){
				YDLog.logError(kTag, "send broadcast fail,action:" + kActionStepSyncFinished);
			}
			onPushStepFinished();
		} else {
			doPushOne();
		}
	}

	@Override
	public void cancel() {
		mbCancel = true;
		if (null != call) {
			call.cancel();
			call = null;
		}
		isInPush = false;
		YDLog.logInfo(kTag, "cancel");
	}

	public boolean inPush() {
		return isInPush;
	}

	/**
	 * Reports success to the listener and marks the push done in the database, whatever individual
	 * rounds returned. Setting the queue to null makes late replies ignored.
	 */
	private void onPushStepFinished() {
		deamonFootObjects = null;
		isInPush = false;
		DeamonFootDBHelper.getInstance().signStepPushSuccess();
		this.listener.onStepPushFinished(NetResult.sussRes());
		if (!TextUtils.isEmpty(mStrError)) {
			mStrError = null;
		}
		call = null;
		notifPushFail(total > 0);
	}

	@Override
	public void onNetFinished(NetResult result) {
		if (null == deamonFootObjects) {
			return;
		}
		if (result.ok()) {
			if (null != result.data()) {
				progressSuccRes(result);
				int nextCount = result.data().optInt("next_cnt");
				// next_cnt is only adopted when it differs and lies strictly between 10 and 100
				// (20 is taken, 10 or 100 are not). It is persisted for later instances.
				if (nextCount != kPushGroupMaxCount &&
						nextCount < 100 && nextCount > 10) {
					kPushGroupMaxCount = nextCount;
					SharedPreferences.Editor editor = ShadowApp.preferences().edit();
					editor.putInt(kKeyPushCount, kPushGroupMaxCount).apply();
				}
			}
		} else {
			if (!result.ok()) {
				// A failed round only keeps the message; the next round still runs.
				mStrError = result.msg();
			}
		}

		tryPushOne();
	}

	/**
	 * Items with code 0 (also the default when code is missing) have their group, chosen by index,
	 * marked as pushed with the response's runner_id. Bad items, such as an index out of range,
	 * are logged and skipped.
	 */
	private void progressSuccRes(NetResult result) {
		if (null == result) {
			YDLog.logWannig(kTag, "progressSuccRes result error :" );
			return;
		}

		if (null == result.data()) {
			YDLog.logWannig(kTag, "progressSuccRes result error :");
			return;
		}

		JSONArray groupRes = result.data().optJSONArray("steps_array_resp");
		if (null == groupRes || groupRes.length() == 0) {
			YDLog.logWannig(kTag, "progressSuccRes groupRes error :" );
			return;
		}

		int count = groupRes.length();
		for (int i = 0; i != count; ++i) {
			JSONObject singleRes = null;
			try {
				singleRes = groupRes.optJSONObject(i);
				if (null == singleRes) {
					continue;
				}

				int errorCode = singleRes.optInt("code", 0);
				int index = singleRes.optInt("index");
				if (0 != errorCode) { //错误的不会计算
					continue;
				}
				LinkedList<DeamonFootObject> datas = pushingFoots.get(index);
				DeamonFootDBHelper.getInstance().updateDeamonsPushed(datas, result.data().optLong("runner_id"));
			} catch (Throwable e) {
				YDLog.logException(e);
				YDLog.logError(kTag, "progressSuccRes error :", e);
			}
		}
	}

	/**
	 * Does nothing while a run is active or when the uid is -1.
	 */
	public void tryPush() {
		if (isInPush) {
			return;
		}
		uid = AppInstance.uid();
		if (-1 == uid) {
			return;
		}

		mbCancel = false;
		isInPush = true;
		new AsyncLoadTask().execute();
	}

	private class AsyncLoadTask extends SimpleTask<Void> {
		@Override
		protected Void doInBackground() {
			// Runs off the main thread. mergeDatas relies on this natural ordering of
			// DeamonFootObject.
			deamonFootObjects = DeamonFootDBHelper.getInstance().getWaitUploadData();
			Collections.sort(deamonFootObjects);
			total = deamonFootObjects.size();
			YDLog.logInfo(kTag, "deamon total : " + total);
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			tryPushOne();
		}
	}
}
