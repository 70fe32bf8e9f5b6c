/*
 * Builds and shows a modal on top of ManDlg, either as a centred alert or as a bottom action
 * sheet. The constructor inflates the layout for the chosen Style and sets how the dialog can be
 * cancelled. setTitle, setMessage and addAction then fill it in as chained calls, and show picks
 * each button's background from its position before displaying. Every action is a TextView tagged
 * with its integer code; a tap dismisses the dialog and passes that code to the listener.
 */
package com.talsaro.sport.ui.widget.dlg;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsaro.sport.controller.tools.YDAssert;
import com.talsaro.sport.ui.base.ActivitySportBase;
import com.talsaro.yuebase.R;

import java.util.Iterator;
import java.util.LinkedList;

public class DlgAlertHelper implements View.OnClickListener
{
	public enum Style
	{
		kStyleAlert,
		kActionSheet,
	}

	/**
	 * Destructive gets the warning text colour, while Normal and Cancel share the normal colour.
	 * In a sheet, Cancel also sets the action apart as its own group.
	 */
	public enum ActionStyle
	{
		kActionStyleDestructive, // 文本使用警示颜色，例如删除操作。
		kActionStyleNormal,
		kActionStyleCancel,
	}



	private Activity activity;
	private Style style;
	private OnAlertActionClickedListener listener;
	private ManDlg dlg;

	private LinearLayout optionsContainer;
	private TextView labelMessage;
	private int actionTextSize;
	/**
	 * Action views in the order they were added. The background passes in show walk this list.
	 */
	private LinkedList<TextView> actions = new LinkedList<TextView>();
	private TextView labelTitle;
	private int actionPadding;
	private Resources resources;

	/**
	 * Alert style cannot be cancelled and is centred with side margins. The sheet style closes on
	 * back or an outside tap and sits at the bottom with side and bottom padding. In the sheet
	 * layout the root view itself holds the actions.
	 */
	public DlgAlertHelper(ActivitySportBase activity, Style style, OnAlertActionClickedListener listener)
	{
		this.activity = activity;
		this.listener = listener;
		this.style = style;
		this.resources = activity.getResources();

		dlg = new ManDlg(activity);
		actionTextSize = getResources().getDimensionPixelSize(R.dimen.action_sheet_text_size);

		View rootView;
		if (style == Style.kStyleAlert)
		{
			dlg.setCancelable(false);
			rootView = View.inflate(activity, R.layout.view_alert_view, null);
			labelMessage = (TextView) rootView.findViewById(R.id.label_msg);
			optionsContainer = (LinearLayout) rootView.findViewById(R.id.options_container);

			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			params.leftMargin = getResources().getDimensionPixelSize(R.dimen.action_sheet_padding_left_right);
			params.rightMargin = params.leftMargin;
			params.gravity = Gravity.CENTER;

			dlg.setContentView(rootView, params);
		}
		else
		{
			dlg.setCancelable(true);
			dlg.setTouchCancelable(true);

			int paddingLR = getResources().getDimensionPixelSize(R.dimen.action_sheet_padding_left_right);
			int paddingBottom = getResources().getDimensionPixelSize(R.dimen.action_sheet_padding_bottom);
			rootView = View.inflate(activity, R.layout.view_action_sheet, null);
			optionsContainer = (LinearLayout) rootView;
			optionsContainer.setPadding(paddingLR, 0, paddingLR, paddingBottom);
			actionPadding = getResources().getDimensionPixelSize(R.dimen.action_sheet_action_padding);

			dlg.setContentView(rootView, Gravity.BOTTOM);
			dlg.setAnimation(R.anim.dlg_slide_in_bottom, R.anim.dlg_slide_out_bottom);
		}

		labelTitle = (TextView) rootView.findViewById(R.id.label_title);
	}

	/**
	 * Style of the most recently added sheet action, or null before the first one. It decides the
	 * spacing before the next action, and in show it decides the last action's background.
	 */
	ActionStyle frontStyle = null;

	private void addActionSheetAction(int action, String title, ActionStyle style)
	{
		View actionView = createActionSheetAction(action, title, style);

		LinearLayout.LayoutParams params =
		new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		// Trace for a titled sheet with Delete, Share and Cancel: separator, Delete, separator,
		// Share, then Cancel with a group-space top margin and no separator. Without a title, the
		// first action gets no separator.
		if (frontStyle == null)
		{
			if (labelTitle.getVisibility() == View.VISIBLE)
			{
				addHorizontalSeparator();
			}
		}
		else
		{
			if (style == ActionStyle.kActionStyleCancel)
			{
				params.topMargin = resources.getDimensionPixelSize(R.dimen.action_sheet_group_space);
			}
			else
			{
				addHorizontalSeparator();
			}
		}

		frontStyle = style;
		optionsContainer.addView(actionView, params);
	}

	private void addAlertAction(int action, String title, ActionStyle style)
	{
		View actionView = createAlertAction(action, title, style);

		// Zero width with weight 1 gives every alert button an equal share of the row.
		LinearLayout.LayoutParams params =
		new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

		params.weight = 1;
		if (optionsContainer.getChildCount() > 0)
		{
			addVerticalSeparator();
		}

		optionsContainer.addView(actionView, params);
	}

	private void addHorizontalSeparator()
	{
		View sep = new View(activity);
		sep.setBackgroundColor(getResources().getColor(R.color.dlg_separator_color));

		LinearLayout.LayoutParams params =
		new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				getResources().getDimensionPixelSize(R.dimen.dlg_bn_separator_size));

		optionsContainer.addView(sep, params);
	}

	private void addVerticalSeparator()
	{
		View sep = new View(activity);
		sep.setBackgroundColor(getResources().getColor(R.color.dlg_separator_color));

		LinearLayout.LayoutParams params =
		new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dlg_bn_separator_size),
				LinearLayout.LayoutParams.MATCH_PARENT);

		optionsContainer.addView(sep, params);
	}

	/**
	 * Calls next without checking, so at least one action must exist; show asserts at least two
	 * for a sheet.
	 */
	private void configActionSheetActionBg()
	{
		Iterator<TextView> iter = actions.iterator();

		// With no title, the first action takes the top background. With a title, it falls into
		// the loop below and gets mid.
		if (labelTitle.getVisibility() != View.VISIBLE)
		{
			// 第一个
			TextView bn = iter.next();
			bn.setBackgroundResource(R.drawable.selector_action_sheet_top_bg);
		}

		// 中间
		while (iter.hasNext())
		{
			TextView bn = iter.next();
			bn.setBackgroundResource(R.drawable.selector_action_sheet_mid_bg);
		}

		// The last action is always overwritten: single when it is a Cancel, bottom otherwise.
		// Without a title, A, B, C normal give top, mid, bottom. With a title, Delete, Share,
		// Cancel give mid, mid, single.
		if (frontStyle == ActionStyle.kActionStyleCancel)
		{
			actions.peekLast().setBackgroundResource(R.drawable.selector_action_sheet_single_bg);
		}
		else
		{
			// 最后一个
			actions.peekLast().setBackgroundResource(R.drawable.selector_action_sheet_bottom_bg);
		}
	}

	private void configAlertActionsBg()
	{
		if (actions.isEmpty())
		{
			return;
		}

		// Two buttons end up left and right, because the loop marks the second mid and the last
		// step overwrites it. Three buttons end up left, mid, right.
		if (actions.size() == 1)
		{
			TextView bn = actions.get(0);
			bn.setBackgroundResource(R.drawable.selector_alert_action_single_bg);
		}
		else
		{
			Iterator<TextView> iterator = actions.iterator();

			// 第一个
			TextView first = iterator.next();
			first.setBackgroundResource(R.drawable.selector_alert_action_left_bg);

			// 中间
			while (iterator.hasNext())
			{
				TextView next = iterator.next();
				next.setBackgroundResource(R.drawable.selector_alert_action_mid_bg);
			}

			// 最后一个
			TextView last = actions.peekLast();
			last.setBackgroundResource(R.drawable.selector_alert_action_right_bg);
		}
	}

	private void configTextView(TextView tv, ActionStyle style)
	{
		Resources r = activity.getResources();
		switch (style)
		{
		case kActionStyleNormal:
			tv.setTextColor(r.getColor(R.color.alert_action_text_color));
			break;

		case kActionStyleDestructive:
			tv.setTextColor(r.getColor(R.color.alert_action_destructive_text_color));
			break;

		case kActionStyleCancel:
			tv.setTextColor(r.getColor(R.color.alert_action_text_color));
			break;

		default:
			break;
		}

		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, r.getDimensionPixelSize(R.dimen.alert_action_text_size));
	}

	private View createActionSheetAction(Integer action, String title, ActionStyle style)
	{
		TextView actionView = new TextView(activity);
		actionView.setGravity(Gravity.CENTER);
		// The action code is boxed into the tag and onClick casts it back, so the tag must stay an
		// Integer.
		actionView.setTag(action);
		actionView.setText(title);
		actionView.setOnClickListener(this);
		actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, actionTextSize);
		configTextView(actionView, style);

		actions.add(actionView);

		int padding = actionPadding;
		actionView.setPadding(padding, padding, padding, padding);
		return actionView;
	}

	private View createAlertAction(Integer action, String title, ActionStyle style)
	{
		TextView actionView = new TextView(activity);
		actionView.setGravity(Gravity.CENTER);
		actionView.setTag(action);
		actionView.setText(title);
		actionView.setOnClickListener(this);
		configTextView(actionView, style);

		actions.add(actionView);

		return actionView;
	}

	private Resources getResources()
	{
		return activity.getResources();
	}

	/**
	 * Each overload routes by the dialog's style, not the action's. The action style only affects
	 * colour and, for a sheet, spacing and backgrounds.
	 */
	public DlgAlertHelper addAction(int action, int titleRes, ActionStyle style)
	{
		String title = activity.getResources().getString(titleRes);

		if (this.style == Style.kActionSheet)
		{
			addActionSheetAction(action, title, style);
		}
		else
		{
			addAlertAction(action, title, style);
		}

		return this;
	}
	@Override
	public void onClick(View v)
	{
		// The dialog closes before the listener sees the code, so the listener may open another
		// dialog.
		dlg.dismiss();

		if (listener != null)
		{
			listener.onActionClicked((Integer) v.getTag());
		}
	}

	public DlgAlertHelper setMessage(String message)
	{
		// An action sheet has no message label, so its message becomes the title.
		if (style == Style.kActionSheet)
		{
			setTitle(message);
		}
		else
		{
			labelMessage.setText(message);
		}

		return this;
	}

	public DlgAlertHelper setTitle(String title)
	{
		labelTitle.setText(title);
		// For a sheet, call this before the first addAction. Separators are decided as each action
		// is added, while backgrounds read this visibility at show.
		labelTitle.setVisibility(View.VISIBLE);
		return this;
	}

	public static interface OnAlertActionClickedListener
	{
		void onActionClicked(int action);
	}

	public void show()
	{
		if (style == Style.kStyleAlert)
		{
			configAlertActionsBg();
		}
		else
		{
			// A sheet needs at least two actions, because the background pass reads the first and
			// last entries unchecked.
			YDAssert.assertTrue(actions.size() >= 2);
			configActionSheetActionBg();
		}

		dlg.show();
	}
	
	public DlgAlertHelper setTitle(int msg)
	{
		return setTitle(resources.getString(msg));
	}
	
	public DlgAlertHelper setMessage(int msg)
	{
		return setMessage(resources.getString(msg));
	}

	public DlgAlertHelper addAction(int action, String title, ActionStyle style)
	{
		if (this.style == Style.kActionSheet)
		{
			addActionSheetAction(action, title, style);
		}
		else
		{
			addAlertAction(action, title, style);
		}

		return this;
	}
	
	
	public DlgAlertHelper addAction(int action, int titleRes)
	{
		return addAction(action, titleRes, ActionStyle.kActionStyleNormal);
	}
}
