/*
 * Declares the binding contract for the fragment_school_list layout. It exposes four views by id
 * as public final fields assigned once in the constructor: a DrawableEndEditText search field, a
 * location image, a location text and a RecyclerView. It also holds bindable SchoolListFragment
 * and SchoolListViewModel variables with abstract setters and plain getters. The static bind and
 * inflate overloads all end in ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_school_list, and use DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.module.account.R;
import com.dravitro.module.account.school.SchoolListFragment;
import com.dravitro.module.account.vm.school.SchoolListViewModel;
import com.dravitro.module.base.ui.widget.DrawableEndEditText;

public abstract class FragmentSchoolListBinding extends ViewDataBinding {
  /**
   * These view references are declared non-null and stay fixed for the binding's lifetime, so
   * callers can use them without lookups.
   */
  @NonNull
  public final DrawableEndEditText etSearchSchool;

  @NonNull
  public final AppCompatImageView mChooseLocationIv;

  @NonNull
  public final AppCompatTextView mChooseLocationTv;

  @NonNull
  public final RecyclerView rvSchoolList;

  /**
   * Null until setFragment or setViewModel is called; the getters below return them unchanged.
   */
  @Bindable
  protected SchoolListFragment fragment;

  @Bindable
  protected SchoolListViewModel viewModel;

  /**
   * The subclass passes the views in this exact order; swapping arguments of the same type would
   * silently misassign fields.
   */
  protected FragmentSchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableEndEditText etSearchSchool, AppCompatImageView mChooseLocationIv,
      AppCompatTextView mChooseLocationTv, RecyclerView rvSchoolList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchSchool = etSearchSchool;
    this.mChooseLocationIv = mChooseLocationIv;
    this.mChooseLocationTv = mChooseLocationTv;
    this.rvSchoolList = rvSchoolList;
  }

  public abstract void setFragment(@Nullable SchoolListFragment fragment);

  public abstract void setViewModel(@Nullable SchoolListViewModel viewModel);

  @Nullable
  public SchoolListFragment getFragment() {
    return fragment;
  }

  @Nullable
  public SchoolListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Expects the root view of an inflated fragment_school_list layout, or the cast in the next
   * overload fails.
   */
  public static FragmentSchoolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSchoolListBinding)bind(component, view, R.layout.fragment_school_list);
  }

  @NonNull
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root is used only for layout params and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSchoolListBinding)inflateInternal(inflater, R.layout.fragment_school_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params are not resolved against a
    // container.
    return (FragmentSchoolListBinding)inflateInternal(inflater, R.layout.fragment_school_list, null, false, component);
  }
}
