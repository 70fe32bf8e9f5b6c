/*
 * Declares the typed binding for the face-modification layout, holding final references to six
 * views (three text buttons, a camera PreviewView, a RelativeLayout and a top TextView) and two
 * bindable variables, fragment and viewModel, whose setters are left abstract. Static inflate and
 * bind factories resolve R.layout.fragment_modify_face, and the short overloads hand
 * DataBindingUtil's default component to the deprecated ones that do the work.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.R;
import com.dravitro.module.account.ui.fragment.ModifyFaceFragment;
import com.dravitro.module.account.vm.security.modifyFace.ModifyFaceViewModel;

public abstract class FragmentModifyFaceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirmUpload;

  @NonNull
  public final TextView btnPhoto;

  @NonNull
  public final TextView btnRePhoto;

  @NonNull
  public final PreviewView pv;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final TextView textTop;

  @Bindable
  protected ModifyFaceFragment fragment;

  @Bindable
  protected ModifyFaceViewModel viewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount sizes the base class's table
   * of observed fields.
   */
  protected FragmentModifyFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirmUpload, TextView btnPhoto, TextView btnRePhoto, PreviewView pv,
      RelativeLayout rlCenter, TextView textTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmUpload = btnConfirmUpload;
    this.btnPhoto = btnPhoto;
    this.btnRePhoto = btnRePhoto;
    this.pv = pv;
    this.rlCenter = rlCenter;
    this.textTop = textTop;
  }

  /**
   * Left abstract so the subclass stores the value and schedules a rebind; the getter only returns
   * the protected field.
   */
  public abstract void setFragment(@Nullable ModifyFaceFragment fragment);

  @Nullable
  public ModifyFaceFragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(@Nullable ModifyFaceViewModel viewModel);

  @Nullable
  public ModifyFaceViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentModifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentModifyFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentModifyFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentModifyFaceBinding>inflateInternal(inflater, R.layout.fragment_modify_face, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentModifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModifyFaceBinding>inflateInternal(inflater, R.layout.fragment_modify_face, null, false, component);
  }

  @Deprecated
  public static FragmentModifyFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_modify_face, since the lookup is keyed
    // by that layout id.
    return (FragmentModifyFaceBinding)bind(component, view, R.layout.fragment_modify_face);
  }
}
