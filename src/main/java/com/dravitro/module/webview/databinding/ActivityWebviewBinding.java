/*
 * Abstract binding for the activity_webview layout: it exposes the FragmentContainerView with id
 * fcvWebView and keeps a WebViewViewModel that ActivityWebviewBindingImpl stores through
 * setViewModel. Each static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_webview. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
import androidx.fragment.app.FragmentContainerView;

import com.dravitro.module.webview.WebViewViewModel;

/**
 * 生成的 DataBinding 文件，与布局文件对应。
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvWebView;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected WebViewViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityWebviewBindingImpl passes 0.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvWebView = fcvWebView;
  }

  @Nullable
  public WebViewViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root is not attached; the binding
    // object comes from the mapper's getDataBinder for this layout id.
    return ViewDataBinding.inflateInternal(inflater, com.dravitro.module.webview.R.layout.activity_webview, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.dravitro.module.webview.R.layout.activity_webview, root, attachToRoot, bindingComponent);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because the mapper builds an ActivityWebviewBindingImpl for this layout id; a
    // root tag other than "layout/activity_webview_0" makes it throw instead.
    return (ActivityWebviewBinding)ViewDataBinding.bind(bindingComponent, view, com.dravitro.module.webview.R.layout.activity_webview);
  }
}
