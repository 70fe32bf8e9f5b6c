/*
 * Binds one school row layout to a SchoolInfoBean and a SchoolActivity, and exposes the row's name
 * text view plus typed getters for both variables. Static inflate and bind methods either build
 * the view tree for R.layout.item_school_info or attach to one that already exists. The shorter
 * overloads fill in DataBindingUtil's default component. The concrete subclass supplies the
 * setters and the code that pushes values into views.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.R;
import com.dravitro.module.account.bean.SchoolInfoBean;
import com.dravitro.module.account.school.SchoolActivity;

public abstract class ItemSchoolInfoBinding extends ViewDataBinding {
  /**
   * Name text view taken from the inflated layout; assigned once in the constructor and never
   * replaced.
   */
  @NonNull
  public final AppCompatTextView mSchoolName;

  /**
   * Row data as last passed to setSchoolInfo; the subclass setter must write it so that the dirty
   * flags and the rebind stay in step.
   */
  @Bindable
  protected SchoolInfoBean mSchoolInfo;

  @Bindable
  protected SchoolActivity mActivity;

  protected ItemSchoolInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView mSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSchoolName = mSchoolName;
  }

  @Nullable
  public SchoolInfoBean getSchoolInfo() {
    return mSchoolInfo;
  }

  /**
   * Implementations store the value and then mark the binding dirty and request a rebind; storing
   * alone would leave the views unchanged.
   */
  public abstract void setSchoolInfo(@Nullable SchoolInfoBean schoolInfo);

  @Nullable
  public SchoolActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable SchoolActivity activity);

  @NonNull
  public static ItemSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return (ItemSchoolInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_school_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSchoolInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_school_info, root, attachToRoot, component);
  }

  public static ItemSchoolInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_school_info instead of inflating a new one; the cast
    // relies on the view having come from that layout.
    return (ItemSchoolInfoBinding)bind(component, view, R.layout.item_school_info);
  }
}
