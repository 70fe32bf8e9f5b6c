/*
 * Abstract binding for the activity_course_list layout: it holds final references to its header
 * image, left icon, RecyclerView, top bar and title, plus the bindable activity and viewModel
 * variables. Static factories inflate the layout or bind an existing view through ViewDataBinding
 * library calls with R.layout.activity_course_list and cast the result to this type. The two
 * setters are abstract, so a concrete class must handle storing a variable and scheduling its
 * rebind.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.app_macrotellect.lessons.main.course.courselist.CourseListActivity;
import com.talsaro.app_macrotellect.lessons.main.course.courselist.CourseListViewModel;
import com.talsaro.macrotellectlink.R;

public abstract class ActivityCourseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CourseListActivity activity;

  @Bindable
  protected CourseListViewModel viewModel;

  /**
   * Views are stored exactly as passed; _localFieldCount is the number of observables the concrete
   * class will track.
   */
  protected ActivityCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgHeader, AppCompatImageView ivLeft, RecyclerView list,
      LinearLayout llTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.ivLeft = ivLeft;
    this.list = list;
    this.llTop = llTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so it matches the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, with no parent given, so the result is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back unattached and the caller must
    // place it.
    return (ActivityCourseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCourseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_course_list instead of creating a new one.
    return (ActivityCourseListBinding)ViewDataBinding.bind(component, view, R.layout.activity_course_list);
  }

  public static ActivityCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CourseListActivity getActivity() {
    // Returns the field as stored; null until a value is assigned.
    return activity;
  }

  @Nullable
  public CourseListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setActivity(@Nullable CourseListActivity activity);

  public abstract void setViewModel(@Nullable CourseListViewModel viewModel);
}
