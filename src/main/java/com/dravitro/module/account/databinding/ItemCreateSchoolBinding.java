/*
 * Typed handle for a list item layout with one bindable string, typeName. An instance comes from
 * an inflate overload or from bind, and all of them are tied to the item_create_school layout. The
 * subclass implements setTypeName to store the string and schedule the text refresh, and
 * getTypeName returns the stored value.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.R;

public abstract class ItemCreateSchoolBinding extends ViewDataBinding {
  @Bindable
  protected String typeName;

  protected ItemCreateSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTypeName(@Nullable String typeName);

  @Nullable
  public String getTypeName() {
    return typeName;
  }

  @NonNull
  public static ItemCreateSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view stays detached; the overloads that take a root let the
    // parent's layout parameters apply and choose whether to attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_create_school, null, false, component);
  }

  @NonNull
  public static ItemCreateSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so that both root-taking forms reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_create_school, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; uses the default binding component.
   */
  public static ItemCreateSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreateSchoolBinding)bind(component, view, R.layout.item_create_school);
  }
}
