/*
 * Holds typed references to the main page layout's views, plus the activity and view model its
 * bindings use, and offers the ways to get an instance. The inflate overloads build the layout
 * from activity_main_page, and bind wraps a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default component. Storing the activity or view model is left to
 * a subclass, and the getters return whatever that subclass stored.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talsaro.app_macrotellect.MainPageActivity;
import com.talsaro.app_macrotellect.viewmodel.MainPageViewModel;
import com.talsaro.macrotellectlink.R;

/**
 * Abstract so that a concrete binding supplies setActivity and setViewModel; every view field is
 * final and set once in the constructor.
 */
public abstract class ActivityMainPageBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout about;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconProtocol;

  @NonNull
  public final AppCompatImageView iconSetting;

  @NonNull
  public final AppCompatImageView ivAppName;

  @NonNull
  public final AppCompatImageView ivBattery;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatImageView mainIcon;

  @NonNull
  public final RelativeLayout orgReport;

  @NonNull
  public final AppCompatImageView orgReportIcon;

  @NonNull
  public final ViewPager2 page;

  @NonNull
  public final RelativeLayout protocol;

  @NonNull
  public final RelativeLayout rlBattery;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final RelativeLayout schoolHealth;

  @NonNull
  public final AppCompatImageView schoolHealthIcon;

  /**
   * Image view for sdvAvator, kept as its own class so callers can use its loading methods
   * directly.
   */
  @NonNull
  public final SimpleDraweeView sdvAvator;

  @NonNull
  public final RelativeLayout setting;

  @NonNull
  public final AppCompatImageView trainingIcon;

  @NonNull
  public final AppCompatTextView tvBattery;

  @NonNull
  public final AppCompatTextView tvBatteryDes;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final AppCompatTextView userPhone;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Protected and marked Bindable so a subclass setter can store the activity and report the
   * change; it stays null until set.
   */
  @Bindable
  protected MainPageActivity mActivity;

  @Bindable
  protected MainPageViewModel mViewModel;

  /**
   * Stores each view as passed, in the same order as the fields. _localFieldCount tells the base
   * class how many observable slots the layout's expressions can watch.
   */
  protected ActivityMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout about, ConstraintLayout clContent, AppCompatTextView deviceName,
      DrawerLayout drawerLayout, AppCompatImageView icon, AppCompatImageView iconProtocol,
      AppCompatImageView iconSetting, AppCompatImageView ivAppName, AppCompatImageView ivBattery,
      LinearLayout llContent, AppCompatImageView mainIcon, RelativeLayout orgReport,
      AppCompatImageView orgReportIcon, ViewPager2 page, RelativeLayout protocol,
      RelativeLayout rlBattery, RelativeLayout rlDevice, RelativeLayout rlUserName,
      RelativeLayout schoolHealth, AppCompatImageView schoolHealthIcon,
      SimpleDraweeView sdvAvator, RelativeLayout setting, AppCompatImageView trainingIcon,
      AppCompatTextView tvBattery, AppCompatTextView tvBatteryDes, AppCompatTextView tvUserName,
      AppCompatTextView userId, AppCompatTextView userPhone, View viewLine1, View viewLine2,
      View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.clContent = clContent;
    this.deviceName = deviceName;
    this.drawerLayout = drawerLayout;
    this.icon = icon;
    this.iconProtocol = iconProtocol;
    this.iconSetting = iconSetting;
    this.ivAppName = ivAppName;
    this.ivBattery = ivBattery;
    this.llContent = llContent;
    this.mainIcon = mainIcon;
    this.orgReport = orgReport;
    this.orgReportIcon = orgReportIcon;
    this.page = page;
    this.protocol = protocol;
    this.rlBattery = rlBattery;
    this.rlDevice = rlDevice;
    this.rlUserName = rlUserName;
    this.schoolHealth = schoolHealth;
    this.schoolHealthIcon = schoolHealthIcon;
    this.sdvAvator = sdvAvator;
    this.setting = setting;
    this.trainingIcon = trainingIcon;
    this.tvBattery = tvBattery;
    this.tvBatteryDes = tvBatteryDes;
    this.tvUserName = tvUserName;
    this.userId = userId;
    this.userPhone = userPhone;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Returns the stored activity, or null if none has been set.
   */
  @Nullable
  public MainPageActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable MainPageActivity activity);

  @Nullable
  public MainPageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MainPageViewModel viewModel);

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainPageBinding>inflateInternal(inflater, R.layout.activity_main_page, null, false, component);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainPageBinding>inflateInternal(inflater, R.layout.activity_main_page, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from activity_main_page. The base bind looks up the binding for that
   * layout id, and the cast gives it this type.
   */
  public static ActivityMainPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainPageBinding)bind(component, view, R.layout.activity_main_page);
  }
}
