/*
 * Declares the typed handle for the un-join-school layout. It exposes four public view fields and
 * two bindable variables: a fragment that receives clicks and a view model that supplies the shown
 * data. Callers get an instance through an inflate overload or through bind, and every path
 * resolves to the fragment_un_join_school layout. They then pass the fragment and view model to
 * the setters. The concrete subclass decides how setting a variable marks state dirty and
 * schedules a refresh; this class only holds the fields and returns them from the getters.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravitro.module.account.R;
import com.dravitro.module.account.school.UnJoinSchoolFragment;
import com.dravitro.module.account.vm.school.UnJoinSchoolViewModel;

public abstract class FragmentUnJoinSchoolBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView mConsulterPhoneTv;

  @NonNull
  public final SimpleDraweeView mConsulterQrCodeIv;

  @NonNull
  public final AppCompatTextView mConsulterTipTv;

  @NonNull
  public final AppCompatTextView mSaveQrCodeTv;

  /**
   * The subclass reads this at click time, not during refresh, and while it is null the clicks do
   * nothing.
   */
  @Bindable
  protected UnJoinSchoolFragment fragment;

  /**
   * Supplies the service info for the texts and the QR image; going through setViewModel rather
   * than assigning the field is what marks the change dirty.
   */
  @Bindable
  protected UnJoinSchoolViewModel viewModel;

  protected FragmentUnJoinSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView mConsulterPhoneTv, SimpleDraweeView mConsulterQrCodeIv,
      AppCompatTextView mConsulterTipTv, AppCompatTextView mSaveQrCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mConsulterPhoneTv = mConsulterPhoneTv;
    this.mConsulterQrCodeIv = mConsulterQrCodeIv;
    this.mConsulterTipTv = mConsulterTipTv;
    this.mSaveQrCodeTv = mSaveQrCodeTv;
  }

  public abstract void setFragment(@Nullable UnJoinSchoolFragment fragment);

  @Nullable
  public UnJoinSchoolFragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(@Nullable UnJoinSchoolViewModel viewModel);

  @Nullable
  public UnJoinSchoolViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentUnJoinSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass the default binding component, so every inflate path
    // ends in inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnJoinSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add to a
    // parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_un_join_school, null, false, component);
  }

  @NonNull
  public static FragmentUnJoinSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnJoinSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_un_join_school, root, attachToRoot, component);
  }

  public static FragmentUnJoinSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnJoinSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (FragmentUnJoinSchoolBinding)bind(component, view, R.layout.fragment_un_join_school);
  }
}
