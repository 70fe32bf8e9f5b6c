/*
 * Abstract binding for the fragment_mine_layout layout. It exposes sixteen views as final fields
 * and a bindable MineFragment variable whose setter a subclass implements. The static inflate and
 * bind helpers all resolve to the same layout id: inflate creates the view tree, and bind wraps a
 * view that already exists. The forms without a component argument pass DataBindingUtil's default
 * component along to the deprecated forms.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.app_macrotellect.mine.MineFragment;
import com.talsaro.macrotellectlink.R;

public abstract class FragmentMineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout about;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconProtocol;

  @NonNull
  public final ImageView iconSetting;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final RelativeLayout orgReport;

  @NonNull
  public final ImageView orgReportIcon;

  @NonNull
  public final RelativeLayout protocol;

  @NonNull
  public final RelativeLayout schoolHealth;

  @NonNull
  public final ImageView schoolHealthIcon;

  @NonNull
  public final RelativeLayout setting;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userPhone;

  @Bindable
  protected MineFragment fragment;

  /**
   * Each view is stored from its parameter position. Several parameters share a type, such as the
   * five RelativeLayouts and the six ImageViews, so a caller that swaps two of them still compiles
   * but wires the wrong view to each field.
   */
  protected FragmentMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout about, ConstraintLayout clContent, ImageView icon, ImageView iconProtocol,
      ImageView iconSetting, TextView loginTv, ImageView mineIcon, RelativeLayout orgReport,
      ImageView orgReportIcon, RelativeLayout protocol, RelativeLayout schoolHealth,
      ImageView schoolHealthIcon, RelativeLayout setting, TextView title, TextView userId,
      TextView userPhone) {
    // _localFieldCount is the number of observable fields the subclass may register through the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.clContent = clContent;
    this.icon = icon;
    this.iconProtocol = iconProtocol;
    this.iconSetting = iconSetting;
    this.loginTv = loginTv;
    this.mineIcon = mineIcon;
    this.orgReport = orgReport;
    this.orgReportIcon = orgReportIcon;
    this.protocol = protocol;
    this.schoolHealth = schoolHealth;
    this.schoolHealthIcon = schoolHealthIcon;
    this.setting = setting;
    this.title = title;
    this.userId = userId;
    this.userPhone = userPhone;
  }

  /**
   * Subclasses store the fragment here. Whether a change triggers a rebind depends on their
   * implementation.
   */
  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public MineFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: when it is false, root only supplies layout
    // params and the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller must attach the returned root view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_layout, null, false, component);
  }

  public static FragmentMineLayoutBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the existing view against the fragment_mine_layout id and casts the resulting
    // binding to this type.
    return (FragmentMineLayoutBinding)bind(component, view, R.layout.fragment_mine_layout);
  }
}
