/*
 * Abstract binding for the fragment_webview layout, exposing its TwinklingRefreshLayout and
 * YDWebView views and a bindable WebViewViewModel whose setter a subclass supplies. The inflate
 * overloads inflate R.layout.fragment_webview through ViewDataBinding, and bind wraps an existing
 * view of that layout. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.dravitro.module.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.webview.WebViewViewModel;
import com.dravitro.module.webview.YDWebView;
import com.talsaro.common.widget.refreshlayout.TwinklingRefreshLayout;

/**
 * 生成的 DataBinding 文件，与布局文件对应。
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned once from the constructor arguments.
   */
  @NonNull
  public final TwinklingRefreshLayout trRefreshLayout;

  @NonNull
  public final YDWebView webView;

  /**
   * Read through getViewModel and null until assigned.
   */
  @Bindable
  protected WebViewViewModel viewModel;

  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinklingRefreshLayout trRefreshLayout, YDWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trRefreshLayout = trRefreshLayout;
    this.webView = webView;
  }

  @Nullable
  public WebViewViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false: the inflated root is left unattached.
    return ViewDataBinding.inflateInternal(inflater, com.dravitro.module.webview.R.layout.fragment_webview, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent and attachToRoot true, the inflated root is added to that parent.
    return ViewDataBinding.inflateInternal(inflater, com.dravitro.module.webview.R.layout.fragment_webview, root, attachToRoot, bindingComponent);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The mapper's getDataBinder decides the object: the root tag must be
    // "layout/fragment_webview_0" or it throws, and the result is cast to this type.
    return (FragmentWebviewBinding)ViewDataBinding.bind(bindingComponent, view, com.dravitro.module.webview.R.layout.fragment_webview);
  }
}
