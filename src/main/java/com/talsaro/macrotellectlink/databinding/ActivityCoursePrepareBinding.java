/*
 * Holds final references to the fourteen views of the course prepare layout. It offers the same
 * inflate and bind factories as the play binding, all resolving to the activity_course_prepare
 * layout. It declares no bindable variables, so it only gives typed access to the views.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.talsaro.macrotellectlink.R;

public abstract class ActivityCoursePrepareBinding extends ViewDataBinding {

  @NonNull
  public final Button btnBlue;
  @NonNull
  public final LineChart chart;
  @NonNull
  public final RelativeLayout dialog;
  @NonNull
  public final ImageView guide1;
  @NonNull
  public final ImageView guide2;
  @NonNull
  public final ImageView imgHeader;
  @NonNull
  public final AppCompatImageView ivLeft;
  @NonNull
  public final LinearLayout llTop;
  @NonNull
  public final RelativeLayout noBlue;
  @NonNull
  public final ImageView noBlueIcon;
  @NonNull
  public final TextView noBlueTv;
  @NonNull
  public final TextView titleMed;
  @NonNull
  public final TextView tvMed;
  @NonNull
  public final TextView tvTitle;

  /**
   * guide1 and guide2 are both ImageView, and titleMed, tvMed and tvTitle are all TextView, so
   * only the argument order pairs these views with the right fields.
   */
  protected ActivityCoursePrepareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBlue, LineChart chart, RelativeLayout dialog,
      ImageView guide1, ImageView guide2, ImageView imgHeader, AppCompatImageView ivLeft,
      LinearLayout llTop, RelativeLayout noBlue, ImageView noBlueIcon, TextView noBlueTv,
      TextView titleMed, TextView tvMed, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlue = btnBlue;
    this.chart = chart;
    this.dialog = dialog;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.imgHeader = imgHeader;
    this.ivLeft = ivLeft;
    this.llTop = llTop;
    this.noBlue = noBlue;
    this.noBlueIcon = noBlueIcon;
    this.noBlueTv = noBlueTv;
    this.titleMed = titleMed;
    this.tvMed = tvMed;
    this.tvTitle = tvTitle;
  }

  /**
   * The overloads without a component delegate to the deprecated ones with DataBindingUtil's
   * default component.
   */
  @NonNull
  public static ActivityCoursePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoursePrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoursePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_prepare, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCoursePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_prepare, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityCoursePrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursePrepareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view and this layout to the prepare binding type.
    return (ActivityCoursePrepareBinding)bind(component, view, R.layout.activity_course_prepare);
  }
}
