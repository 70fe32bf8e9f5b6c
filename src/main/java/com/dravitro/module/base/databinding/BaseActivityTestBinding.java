/*
 * Binding base for the base_activity_test layout. It holds the Button btnTest and a bindable
 * BaseActivity variable. Every static inflate and bind overload ends in a ViewDataBinding helper
 * given that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and setActivity is left abstract for the concrete class.
 */
package com.dravitro.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.base.mvvm.BaseActivity;

/**
 * 生成的 DataBinding 文件，与布局文件对应。
 */
public abstract class BaseActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTest;

  /**
   * Null until setActivity runs; getActivity returns it as stored.
   */
  @Bindable
  protected BaseActivity mActivity;

  protected BaseActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTest = btnTest;
  }

  @Nullable
  public BaseActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable BaseActivity activity);

  @NonNull
  public static BaseActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.dravitro.module.base.R.layout.base_activity_test, null, false, bindingComponent);
  }

  @NonNull
  public static BaseActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot true adds the inflated view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.dravitro.module.base.R.layout.base_activity_test, root, attachToRoot, bindingComponent);
  }

  public static BaseActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this type; the layout id tells ViewDataBinding.bind which binding the
    // view belongs to.
    return (BaseActivityTestBinding)ViewDataBinding.bind(bindingComponent, view, com.dravitro.module.base.R.layout.base_activity_test);
  }
}
