/*
 * Defers a fragment's view setup until it both has a view and is visible. onCreateView arms a
 * flag. The first onResume or setUserVisibleHint(true) that finds the flag set calls initViews and
 * clears it, so setup runs once per created view. The class also offers a static permission-alert
 * dialog.
 */
package com.talsaro.sport.ui.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.talsaro.yuebase.permission.PermissionUtil;
import com.talsaro.yuebase.ui.widget.dlg.AlertDialogHelper;
import com.talsaro.yuebase.ui.widget.dlg.DialogCallBack;
import com.talsaro.yuebase.ui.widget.dlg.YDDialog;

/**
 * 懒加载
 * 
 *       initViews() 完成初始化控件后，isPrepareToInit 设置为false, 以此避免在
 *       setUserVisibleHint 和 onResume 中重复初始化
 * 
 */
public abstract class BaseLazyLoadFragment extends BaseFragment {

	/**
	 * Stays true from view creation until initLazyViews runs; a hint that arrives before
	 * onCreateView finds it false and leaves setup to onResume.
	 */
	private boolean isPrepareToInit = false;

	public static void toAlertPermissionDialog(String tip, final Context context) {
		AlertDialogHelper.showPermissionDialog(context, tip, new DialogCallBack() {
			@Override
			public void onCallBack(Dialog customDialog, View dataByView) {
				// Confirming calls PermissionUtil.gotoPermission with the same context; the layout
				// callback returns the view unchanged.
				PermissionUtil.gotoPermission(context);
			}
		}, new DialogCallBack() {
			@Override
			public void onCallBack(Dialog customDialog, View dataByView) {
				// 取消时不做处理
			}
		}, new YDDialog.LayoutCallBack() {
			@Override
			public View setDataByView(Dialog customDialog, View view) {
				return view;
			}
		});
	}

	protected void initLazyViews() {
		initViews(rootView);
		isPrepareToInit = false;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Paged mode returns rootView after onInitPages without inflating; otherwise a zero layout
		// id skips inflation.
		usePages = shouldUsePages();
		layoutResId = getLayoutId();
		if (usePages) {
			onInitPages(inflater, layoutResId);
			isPrepareToInit = true;
			return rootView;
		}

		if (layoutResId != 0) {
			rootView = inflater.inflate(layoutResId, container, false);
		}
		isPrepareToInit = true;
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isPrepareToInit && !isHidden() && getUserVisibleHint()) {
			initLazyViews();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isPrepareToInit && isVisibleToUser) {
			initLazyViews();
		}
	}

}
