/*
 * Declares the typed binding for the item_course_list layout. It exposes an image and two text
 * views and holds a Course and a list position for a concrete subclass to bind. The inflate and
 * bind factories all route to ViewDataBinding with R.layout.item_course_list. The overloads
 * without a component fill in DataBindingUtil's default one.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.app_macrotellect.lessons.training.data.course.Course;
import com.talsaro.macrotellectlink.R;

public abstract class ItemCourseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * The subclass writes the course title here.
   */
  @NonNull
  public final TextView time;

  /**
   * The subclass fills this view from position through CourseBIndAdapter, not from the course.
   */
  @NonNull
  public final TextView trainingName;

  @Bindable
  protected Course course;

  /**
   * Boxed so that it can be null; the subclass unboxes a null position as 0 before adding one.
   */
  @Bindable
  protected Integer position;

  /**
   * The views arrive in the order img, time, trainingName, already cast by the subclass from its
   * view array.
   */
  protected ItemCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView time, TextView trainingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.time = time;
    this.trainingName = trainingName;
  }

  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return course;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root itself.
   */
  @Deprecated
  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_list, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view of item_course_list; the cast in the two-argument form assumes that
   * layout.
   */
  public static ItemCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseListBinding)bind(component, view, R.layout.item_course_list);
  }
}
