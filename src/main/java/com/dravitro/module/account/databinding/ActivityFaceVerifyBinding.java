/*
 * Typed binding for activity_face_verify. The public fcvSecurityContainer field gives callers the
 * FragmentContainerView that holds the face pages, and viewModel is the bindable field the Impl's
 * setter fills. The overloads without a component pass DataBindingUtil's default one. All of them
 * end in ViewDataBinding's inflateInternal or bind with this layout id, which the mapper turns
 * into ActivityFaceVerifyBindingImpl.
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
import androidx.fragment.app.FragmentContainerView;

import com.dravitro.module.account.R;
import com.dravitro.module.account.vm.FaceVerifyViewModel;

/**
 * Binding for R.layout.activity_face_verify: the container of the face page.
 */
public abstract class ActivityFaceVerifyBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvSecurityContainer;

  @Bindable
  protected FaceVerifyViewModel viewModel;

  protected ActivityFaceVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvSecurityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvSecurityContainer = fcvSecurityContainer;
  }

  public abstract void setViewModel(@Nullable FaceVerifyViewModel viewModel);

  @Nullable
  public FaceVerifyViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceVerifyBinding>inflateInternal(inflater, R.layout.activity_face_verify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceVerifyBinding>inflateInternal(inflater, R.layout.activity_face_verify, null, false, component);
  }

  /**
   * The view must be the root of activity_face_verify, since the result is cast to this type.
   */
  public static ActivityFaceVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceVerifyBinding)ViewDataBinding.bind(component, view, R.layout.activity_face_verify);
  }
}
