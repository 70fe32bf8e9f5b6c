/*
 * Callbacks a fragment base implements: layout id, view setup, page init, and switching between
 * content, error, empty and loading states.
 */
package com.talsaro.sport.ui.base.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

public interface ISuperFunction {

	int getLayoutId();
	void initViews(View rootView);

	void onInitPages(LayoutInflater inflater, @LayoutRes int resId);
	void onErrorRetry(View layout);
	void showContent();
	void showError();
	void showEmpty();
	void showLoading();
}
