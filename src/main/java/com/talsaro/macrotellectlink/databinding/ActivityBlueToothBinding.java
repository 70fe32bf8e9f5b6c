/*
 * Abstract binding for the activity_blue_tooth layout, which exposes one view, a
 * FragmentContainerView, and declares no bindable variables. The static factories either inflate
 * the layout or attach to an existing view, and each one ends in a ViewDataBinding library call
 * with R.layout.activity_blue_tooth.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talsaro.macrotellectlink.R;

public abstract class ActivityBlueToothBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView blueToothNavGraph;

  /**
   * The container comes from slot 1 of the subclass's bindings array and is stored unchanged.
   */
  protected ActivityBlueToothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView blueToothNavGraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueToothNavGraph = blueToothNavGraph;
  }

  @NonNull
  public static ActivityBlueToothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so it matches the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlueToothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlueToothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the returned root is detached and the caller must add
    // it.
    return (ActivityBlueToothBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_blue_tooth, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBlueToothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBlueToothBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_blue_tooth, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityBlueToothBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_blue_tooth instead of inflating again.
    return (ActivityBlueToothBinding)ViewDataBinding.bind(component, view, R.layout.activity_blue_tooth);
  }

  public static ActivityBlueToothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
