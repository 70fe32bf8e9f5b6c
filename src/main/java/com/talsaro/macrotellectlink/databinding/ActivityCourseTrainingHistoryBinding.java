/*
 * Abstract binding for the course training history layout: it keeps final references to the
 * layout's views, stores a view model and an activity as bindable variables, and gives static
 * factories that inflate the layout or wrap an already inflated view. Every factory goes through
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_course_training_history, so the
 * object returned is a concrete subclass. That subclass implements the two abstract setters, and
 * the getters here return whatever those setters last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.talsaro.app_macrotellect.lessons.history.CourseTrainingHistory;
import com.talsaro.app_macrotellect.lessons.history.CourseTrainingHistoryViewModel;
import com.talsaro.macrotellectlink.R;

public abstract class ActivityCourseTrainingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView listenIcon;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView rvDataType;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout trainingItem;

  @NonNull
  public final TextView trainingName;

  @NonNull
  public final TextView type;

  /**
   * Protected so the concrete subclass can assign it inside setViewModel; getViewModel reads it
   * without locking.
   */
  @Bindable
  protected CourseTrainingHistoryViewModel mViewModel;

  @Bindable
  protected CourseTrainingHistory mActivity;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change tracking. The view arguments must arrive in the order the subclass casts them out of
   * its mapped view array.
   */
  protected ActivityCourseTrainingHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chart, ConstraintLayout clContent, ImageView img,
      ImageView listenIcon, TextView num, RecyclerView rvDataType, TextView time, RelativeLayout top,
      RelativeLayout trainingItem, TextView trainingName, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.clContent = clContent;
    this.img = img;
    this.listenIcon = listenIcon;
    this.num = num;
    this.rvDataType = rvDataType;
    this.time = time;
    this.top = top;
    this.trainingItem = trainingItem;
    this.trainingName = trainingName;
    this.type = type;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so views update on
   * the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable CourseTrainingHistoryViewModel viewModel);

  @Nullable
  public CourseTrainingHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null is allowed; the implementation then treats a click that would use the activity as a
   * no-op.
   */
  public abstract void setActivity(@Nullable CourseTrainingHistory activity);

  @Nullable
  public CourseTrainingHistory getActivity() {
    return mActivity;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true, the inflated root is added to the given
   * parent.
   */
  @NonNull
  public static ActivityCourseTrainingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseTrainingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths that take an explicit component end here or in the next overload; the
   * others pass the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityCourseTrainingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseTrainingHistoryBinding>inflateInternal(inflater, R.layout.activity_course_training_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCourseTrainingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the view tree without attaching it anywhere.
    return ViewDataBinding.<ActivityCourseTrainingHistoryBinding>inflateInternal(inflater, R.layout.activity_course_training_history, null, false, component);
  }

  /**
   * The view must come from this layout; otherwise the lookup by layout id below cannot yield this
   * binding type.
   */
  public static ActivityCourseTrainingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseTrainingHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind having created a binding for this exact layout id.
    return (ActivityCourseTrainingHistoryBinding)bind(component, view, R.layout.activity_course_training_history);
  }
}
