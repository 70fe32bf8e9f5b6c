/*
 * Holds final references to every view of the course play layout and two bindable slots for a
 * CourseTrainingActivity and a CourseTrainingViewModel. Callers get an instance from the inflate
 * or bind factories, which all go through ViewDataBinding with the activity_course_play layout and
 * the default component unless one is given. Storing the two variables is left to subclasses
 * through the abstract setters. The getters return whatever mActivity and mViewModel hold, so they
 * stay null until a subclass stores values there.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingActivity;
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingViewModel;
import com.talsaro.macrotellectlink.R;

public abstract class ActivityCoursePlayBinding extends ViewDataBinding {

  /**
   * Each view field is final and set only in the constructor, so a binding never changes which
   * views it refers to.
   */
  @NonNull
  public final Button btnBlueOk;
  @NonNull
  public final LineChart chart;
  @NonNull
  public final ImageView close;
  @NonNull
  public final TextView currentPosition;
  @NonNull
  public final RelativeLayout dialog;
  @NonNull
  public final RelativeLayout dialogBg;
  @NonNull
  public final TextView dialogText;
  @NonNull
  public final TextView dialogTitle;
  @NonNull
  public final FrameLayout fullSurface;
  @NonNull
  public final ImageView guide1;
  @NonNull
  public final ImageView imgHeader;
  @NonNull
  public final AppCompatImageView ivLeft;
  @NonNull
  public final LinearLayout llTop;
  @NonNull
  public final TextView maxPosition;
  @NonNull
  public final Button nextCourse;
  @NonNull
  public final RelativeLayout noBlue;
  @NonNull
  public final ImageView noBlueIcon;
  @NonNull
  public final TextView noBlueTv;
  @NonNull
  public final ImageView openPlayer;
  @NonNull
  public final AppCompatImageView pause;
  @NonNull
  public final FrameLayout progress;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView progressTv;
  @NonNull
  public final SeekBar seekbar;
  @NonNull
  public final TextureView surfaceLarge;
  @NonNull
  public final TextureView surfaceSmall;
  @NonNull
  public final ScrollView svContent;
  @NonNull
  public final TextView titleMed;
  @NonNull
  public final TextView tvMed;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ImageView vvLeft;
  @NonNull
  public final ImageView vvRight;
  /**
   * getActivity returns this as it is, so it is null until a subclass's setActivity assigns it.
   */
  @Bindable
  protected CourseTrainingActivity mActivity;

  @Bindable
  protected CourseTrainingViewModel mViewModel;

  /**
   * A subclass must pass the views in exactly this order. Several neighbours share a type, such as
   * dialog and dialogBg (RelativeLayout) or surfaceLarge and surfaceSmall (TextureView), so a
   * swapped argument still compiles but binds the wrong view to the field.
   */
  protected ActivityCoursePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBlueOk, LineChart chart, ImageView close, TextView currentPosition,
      RelativeLayout dialog, RelativeLayout dialogBg, TextView dialogText, TextView dialogTitle,
      FrameLayout fullSurface, ImageView guide1, ImageView imgHeader, AppCompatImageView ivLeft,
      LinearLayout llTop, TextView maxPosition, Button nextCourse, RelativeLayout noBlue,
      ImageView noBlueIcon, TextView noBlueTv, ImageView openPlayer, AppCompatImageView pause,
      FrameLayout progress, ProgressBar progressBar, TextView progressTv, SeekBar seekbar,
      TextureView surfaceLarge, TextureView surfaceSmall, ScrollView svContent, TextView titleMed,
      TextView tvMed, TextView tvTitle, ImageView vvLeft, ImageView vvRight) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable field slots the
    // subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlueOk = btnBlueOk;
    this.chart = chart;
    this.close = close;
    this.currentPosition = currentPosition;
    this.dialog = dialog;
    this.dialogBg = dialogBg;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.fullSurface = fullSurface;
    this.guide1 = guide1;
    this.imgHeader = imgHeader;
    this.ivLeft = ivLeft;
    this.llTop = llTop;
    this.maxPosition = maxPosition;
    this.nextCourse = nextCourse;
    this.noBlue = noBlue;
    this.noBlueIcon = noBlueIcon;
    this.noBlueTv = noBlueTv;
    this.openPlayer = openPlayer;
    this.pause = pause;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
    this.seekbar = seekbar;
    this.surfaceLarge = surfaceLarge;
    this.surfaceSmall = surfaceSmall;
    this.svContent = svContent;
    this.titleMed = titleMed;
    this.tvMed = tvMed;
    this.tvTitle = tvTitle;
    this.vvLeft = vvLeft;
    this.vvRight = vvRight;
  }

  /**
   * Left abstract so the subclass can store the value and mark its own dirty bits, as the course
   * list binding's setActivity does.
   */
  public abstract void setActivity(@Nullable CourseTrainingActivity Activity);

  public abstract void setViewModel(@Nullable CourseTrainingViewModel viewModel);

  @Nullable
  public CourseTrainingActivity getActivity() {
    return mActivity;
  }
  @Nullable
  public CourseTrainingViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Inflates with the default component; with attachToRoot false the view is returned without
   * being added to root.
   */
  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes an explicit component; like the one-argument overload, the result is never attached to
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_play, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_play, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static ActivityCoursePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout from the view and casts it to this type.
    return (ActivityCoursePlayBinding)bind(component, view, R.layout.activity_course_play);
  }
}
