/*
 * Feeds a list view with timeline rows built from DeamonFootObject segments. updateList replaces
 * the backing list and triggers a refresh. getView then inflates one of four layouts by activity
 * type (walk, the three running types, sit/move/quiet, or anything else) and caches its child
 * views in a RowHolder stored as the view's tag. It then binds start time, duration, calories or
 * distance. For walk, run and sit-like rows, setLevelHeight stretches the vertical line by
 * duration, and getItemViewType keys recycling on the type's ordinal so a reused view has the
 * matching layout.
 */
package com.talsaro.sport.run.deamon;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.YDDecimalFormat;
import com.talsaro.sport.common.utils.RunUtils;
import com.talsaro.yuebase.R;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimelineAdaptor extends BaseAdapter {

	/**
	 * Owned by the adapter: updateList replaces its contents rather than the reference.
	 */
	private List<DeamonFootObject> lstRunObject = new ArrayList<DeamonFootObject>();

	int halfHourSeconds = 30 * 60;
	int hourSeconds = 60 * 60;
	/**
	 * Used only to compare calendar days as yyyyMMdd strings in getView.
	 */
	private final DateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
	/**
	 * The pattern comes from a string resource read through ShadowApp.context() when the adapter
	 * is built. It replaces the detail format for segments that cross into today.
	 */
	private final DateFormat yestodayFormat = new SimpleDateFormat(ShadowApp.context().getResources().getString(R.string.adapter_line_time_simple_date_format), Locale.CHINA);
	private final DecimalFormat decimalFormat = new YDDecimalFormat("#0.00");

	private Context context;

	public TimelineAdaptor(Context context) {
		this.context = context;
	}

	/**
	 * Grows a row's line with the duration: height = 70dp × (1 + 10 × diff / 86400), capped at
	 * twice 70dp. At density 2 (140 px base), a one-hour segment gives 140 + 140 × 0.0417 × 10 ≈
	 * 198 px. Anything from 8640 s (2.4 h) up hits the 280 px cap.
	 */
	private void setLevelHeight(View view, int diff) {
		if (diff > 24 * 3600) {// 超过24小时以24小时计算
			diff = 24 * 3600;
		}
		int standard_height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, context.getResources().getDisplayMetrics());
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
		params.height = standard_height;
		float style = (float) diff / (24.0f * 3600);
		params.height = (int) (standard_height + standard_height * style * 10);
		int full_height = standard_height * 2;
		if (params.height >= full_height) {
			params.height = full_height;
		}
		view.setLayoutParams(params);
	}

	@Override
	public int getCount() {
		return lstRunObject.size();
	}

	/**
	 * Recycling by ordinal also matters for visibility changes. The distance layout hidden for a
	 * plain run can only be reused by another plain-run row, never by an indoor or outdoor run
	 * that expects it shown.
	 */
	@Override
	public int getItemViewType(int position) {
		DeamonFootObject runobject = lstRunObject.get(position);
		return runobject.getFootType().ordinal();
	}

	/**
	 * One holder serves all four layouts. Only the fields looked up for the inflated layout are
	 * set; the others stay null.
	 */
	static class RowHolder {
		TextView startTimeView;
		View lineView;
		TextView walkCountView;
		TextView walkCalorieView;
		TextView typeView;
		TextView runStartTimeView;
		TextView runUseTimeView;
		TextView runDistanceView;
		ImageView runInfoView;
		TextView runCalorieView;
		TextView emptyStartTimeView;
		LinearLayout runDistanceLayout;
		public TextView timeline_still_start_time;
		public TextView timeline_still_type_txt;
		public TextView timeline_time_gap;
	}

	@Override
	public View getView(final int pos, View convertView, ViewGroup parent) {

		RowHolder holder;
		final DeamonFootObject runObject = getItem(pos);
		View view = convertView;
		FootType currentType = runObject.getFootType();
		// Inflation and lookups happen only for a new row. The branches mirror the binding
		// branches below so each type gets exactly the views it writes to.
		if (view == null) {
			holder = new RowHolder();
			if (currentType == FootType.walk) {
				view = LayoutInflater.from(context).inflate(R.layout.timeline_item_step_run, null);
				holder.startTimeView = (TextView) view.findViewById(R.id.timeline_start_time);
				holder.lineView = view.findViewById(R.id.timeline_line);
				holder.walkCountView = (TextView) view.findViewById(R.id.time_line_walk_count);
				holder.walkCalorieView = (TextView) view.findViewById(R.id.timeline_walk_calorie);
				holder.typeView = (TextView) view.findViewById(R.id.timeline_type_txt);
			} else if (currentType == FootType.run || currentType == FootType.innerRun || currentType == FootType.outterRun) {
				view = LayoutInflater.from(context).inflate(R.layout.timeline_item_gps_run, null);
				holder.runStartTimeView = (TextView) view.findViewById(R.id.timeline_run_start_time);
				holder.runUseTimeView = (TextView) view.findViewById(R.id.timeline_run_use_time);
				holder.lineView = view.findViewById(R.id.timeline_line);
				holder.runDistanceView = (TextView) view.findViewById(R.id.timeline_run_distance);
				holder.runDistanceLayout = (LinearLayout) view.findViewById(R.id.timeline_run_llt_distance);
				holder.runCalorieView = (TextView) view.findViewById(R.id.timeline_run_calorie);
				holder.runInfoView = (ImageView) view.findViewById(R.id.timeline_run_info);
				holder.typeView = (TextView) view.findViewById(R.id.timeline_type_txt);
			}else if(currentType == FootType.sit || currentType == FootType.move || currentType == FootType.quiet){
				view = LayoutInflater.from(context).inflate(R.layout.timeline_item_sit, null);
				holder.lineView = view.findViewById(R.id.timeline_line);
				holder.timeline_still_start_time = (TextView) view.findViewById(R.id.timeline_still_start_time);
				holder.timeline_still_type_txt = (TextView) view.findViewById(R.id.timeline_still_type_txt);
				holder.timeline_time_gap = (TextView) view.findViewById(R.id.timeline_time_gap);
			} 
			else {
				view = LayoutInflater.from(context).inflate(R.layout.timeline_item_no_walk, null);
				holder.lineView = view.findViewById(R.id.timeline_line);
				holder.emptyStartTimeView = (TextView) view.findViewById(R.id.timeline_empty_start_time);
			}
			view.setTag(holder);
		} else {
			holder = (RowHolder) view.getTag();
		}

		// 得到时间，格式化
		long objectStartTime = (runObject.getStartTime() * 1000);
		// Seconds are scaled to milliseconds for Date. diff converts the span back to whole
		// seconds for duration text and line height.
		long objectEndTime = (runObject.getEndTime() * 1000);
		int diff = (int) ((objectEndTime - objectStartTime) / 1000);
		// RunUtils picks the format from the start time. The check below swaps it for segments
		// that cross midnight into today.
		DateFormat currentSimpleDateFormat = RunUtils.getDetailFormatTime(objectStartTime);
		// Applies when the segment began on another day but ends today, e.g. 23:30 yesterday to
		// 00:20 today. Both days are compared as yyyyMMdd strings in the default time zone.
		if (!dayFormat.format(new Date(objectStartTime)).equalsIgnoreCase(dayFormat.format(new Date(System.currentTimeMillis())))
				&& dayFormat.format(new Date(objectEndTime)).equalsIgnoreCase(dayFormat.format(new Date(System.currentTimeMillis())))) {
			currentSimpleDateFormat = yestodayFormat;
		}

		if (currentType == FootType.walk) {			
			holder.startTimeView.setText(currentSimpleDateFormat.format(new Date(objectStartTime)));
			// The walk count view receives the duration from RunUtils.getWalkTime, not a step
			// total.
			holder.walkCountView.setText(RunUtils.getWalkTime(diff));
			holder.walkCalorieView.setText(context.getString(R.string.auto_run_distance, String.valueOf(runObject.getCalories())));
			holder.typeView.setText(R.string.adapter_line_time_walk);
			setLevelHeight(holder.lineView, diff);
		} else if (currentType == FootType.run || currentType == FootType.innerRun || currentType == FootType.outterRun) {
			holder.runStartTimeView.setText(currentSimpleDateFormat.format(new Date(objectStartTime)));
			// The measure is divided by 1000 and shown with pattern #0.00. Values below 0.01,
			// including zero, display as 0.01, so a measure of 5 shows 0.01 and 5234 shows about
			// 5.23.
			float j = (float) runObject.getMeasure() / 1000;
			holder.runDistanceView.setText(decimalFormat.format(j < 0.01 ? 0.01 : j));
			holder.runUseTimeView.setText(RunUtils.getWalkTime(diff));
			holder.runCalorieView.setText(context.getString(R.string.auto_run_distance, String.valueOf(runObject.getCalories())));
			holder.runInfoView.setTag(currentType);
			if (currentType == FootType.innerRun) {
				holder.typeView.setText(context.getString(R.string.item_month_record_tab_run_indoor));
				holder.runInfoView.setVisibility(View.GONE);
			} else if (currentType == FootType.outterRun) {
				holder.typeView.setText(context.getString(R.string.item_month_record_tab_run_outdoor));
				holder.runInfoView.setVisibility(View.GONE);
			} else {
				holder.typeView.setText(R.string.adapter_line_time_run);
				holder.runInfoView.setVisibility(View.GONE);
				// Only plain runs hide the distance block; indoor and outdoor runs leave it as
				// inflated.
				holder.runDistanceLayout.setVisibility(View.GONE);				
			}

			holder.runInfoView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}

			});
			setLevelHeight(holder.lineView, diff);
		}else if(currentType == FootType.sit || currentType == FootType.move || currentType == FootType.quiet){
			holder.timeline_still_start_time.setText(currentSimpleDateFormat.format(new Date(objectStartTime)));
			if(currentType == FootType.sit)  holder.timeline_still_type_txt.setText(R.string.adapter_line_time_sit_long);
			else if(currentType == FootType.move)  holder.timeline_still_type_txt.setText(R.string.adapter_line_time_move);
			else if(currentType == FootType.quiet) holder.timeline_still_type_txt.setText(R.string.adapter_line_time_sleep);
			holder.timeline_time_gap.setText(RunUtils.getWalkTime(diff));
			// Sit, move and quiet rows show their duration in the gap view and stretch the line
			// like walks and runs.
			setLevelHeight(holder.lineView, diff);
		}else {
			// Any other type shows only the start time, and its line keeps the height from its
			// layout.
			holder.emptyStartTimeView.setText(currentSimpleDateFormat.format(new Date(objectStartTime)));
		}

		return view;
	}

	/**
	 * A null list empties the adapter; either way the list view is told to refresh.
	 */
	public void updateList(List<DeamonFootObject> latest) {
		lstRunObject.clear();
		if (latest != null) {
			lstRunObject.addAll(latest);
		}
		notifyDataSetChanged();
	}

	@Override
	public DeamonFootObject getItem(int pos) {
		return lstRunObject.get(pos);
	}

	@Override
	public long getItemId(int paramInt) {
		// The position doubles as the id, so an id refers to a different segment after updateList
		// changes the order.
		return paramInt;
	}

	@Override
	public int getViewTypeCount() {
		return 9;
	}

}
