/*
 * Holds the views and variables of the fragment_identity_create layout. It has twelve view
 * references, three groups (admin, student, teacher) each made of an icon, an arrow, a title and a
 * second title. It also has two bindable variables: the IdentityCreateFragment and the same
 * IdentityViewModel type used by FragmentIdentityAuthBinding. A subclass implements both setters
 * and stores what the getters return. The static inflate and bind factories pass
 * R.layout.fragment_identity_create to ViewDataBinding to build an instance or attach to an
 * existing view.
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

import com.dravitro.module.account.R;
import com.dravitro.module.account.ui.fragment.IdentityCreateFragment;
import com.dravitro.module.account.vm.identity.IdentityViewModel;

public abstract class FragmentIdentityCreateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAdminIcon;

  @NonNull
  public final AppCompatImageView ivStudentIcon;

  @NonNull
  public final AppCompatImageView ivTeacherIcon;

  /**
   * mAdminArrow, mStudentArrow and mTeacherArrow are public final view references fixed in the
   * constructor, like the icon fields above.
   */
  @NonNull
  public final AppCompatImageView mAdminArrow;

  @NonNull
  public final AppCompatImageView mStudentArrow;

  @NonNull
  public final AppCompatImageView mTeacherArrow;

  @NonNull
  public final AppCompatTextView tvAdminSecondTitle;

  @NonNull
  public final AppCompatTextView tvAdminTitle;

  @NonNull
  public final AppCompatTextView tvStudentSecondTitle;

  @NonNull
  public final AppCompatTextView tvStudentTitle;

  @NonNull
  public final AppCompatTextView tvTeacherSecondTitle;

  @NonNull
  public final AppCompatTextView tvTeacherTitle;

  /**
   * Both bindable fields remain null until the subclass setters run, so getFragment and
   * getViewModel can return null.
   */
  @Bindable
  protected IdentityCreateFragment mFragment;

  @Bindable
  protected IdentityViewModel mViewModel;

  /**
   * Each view argument is assigned to the field of the same name, so the caller must pass all
   * twelve in this order. Views of the same type swapped by mistake would compile but be wired to
   * the wrong fields. _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected FragmentIdentityCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAdminIcon, AppCompatImageView ivStudentIcon,
      AppCompatImageView ivTeacherIcon, AppCompatImageView mAdminArrow,
      AppCompatImageView mStudentArrow, AppCompatImageView mTeacherArrow,
      AppCompatTextView tvAdminSecondTitle, AppCompatTextView tvAdminTitle,
      AppCompatTextView tvStudentSecondTitle, AppCompatTextView tvStudentTitle,
      AppCompatTextView tvTeacherSecondTitle, AppCompatTextView tvTeacherTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdminIcon = ivAdminIcon;
    this.ivStudentIcon = ivStudentIcon;
    this.ivTeacherIcon = ivTeacherIcon;
    this.mAdminArrow = mAdminArrow;
    this.mStudentArrow = mStudentArrow;
    this.mTeacherArrow = mTeacherArrow;
    this.tvAdminSecondTitle = tvAdminSecondTitle;
    this.tvAdminTitle = tvAdminTitle;
    this.tvStudentSecondTitle = tvStudentSecondTitle;
    this.tvStudentTitle = tvStudentTitle;
    this.tvTeacherSecondTitle = tvTeacherSecondTitle;
    this.tvTeacherTitle = tvTeacherTitle;
  }

  /**
   * Only the subclass decides how setting a variable updates the views; this class keeps no dirty
   * state.
   */
  public abstract void setFragment(@Nullable IdentityCreateFragment fragment);

  public abstract void setViewModel(@Nullable IdentityViewModel viewModel);

  @Nullable
  public IdentityCreateFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public IdentityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIdentityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIdentityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated hierarchy to root, while false with a non-null
    // root only borrows its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_identity_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIdentityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_identity_create, null, false, component);
  }

  public static FragmentIdentityCreateBinding bind(@NonNull View view) {
    // Uses the default component, the same as the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdentityCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of fragment_identity_create, because the
    // binding class is chosen by this layout id.
    return (FragmentIdentityCreateBinding)ViewDataBinding.bind(component, view, R.layout.fragment_identity_create);
  }
}
