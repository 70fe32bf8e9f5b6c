/*
 * Declares the binding for the item_training_history layout. It holds six view fields plus a
 * CourseTrainingHistoryBean and two Integers, position and size, which together decide what one
 * history row shows. Static inflate and bind methods create the instance. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which work
 * against R.layout.item_training_history. The three setters are abstract, so the implementation
 * decides how each value is stored and when the views refresh.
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

import com.talsaro.app_macrotellect.lessons.history.data.coursetraining.CourseTrainingHistoryBean;
import com.talsaro.macrotellectlink.R;

public abstract class ItemTrainingHistoryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView img;

  /**
   * A plain View rather than an ImageView or TextView; the implementation only changes its
   * visibility.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView listenIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView trainingName;

  @NonNull
  public final TextView type;

  /**
   * Row data that the implementation reads for the time, title and type views; null until setData
   * is called.
   */
  @Bindable
  protected CourseTrainingHistoryBean mData;

  /**
   * Position of this row and size of the list are boxed Integers, so either may be null.
   * getPosition and getSize return them unchanged.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mSize;

  /**
   * The subclass resolves the views and passes them in, and they are stored once, so these fields
   * never change after construction.
   */
  protected ItemTrainingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, View line, ImageView listenIcon, TextView time, TextView trainingName,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.line = line;
    this.listenIcon = listenIcon;
    this.time = time;
    this.trainingName = trainingName;
    this.type = type;
  }

  public abstract void setData(@Nullable CourseTrainingHistoryBean data);

  @Nullable
  public CourseTrainingHistoryBean getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  @NonNull
  public static ItemTrainingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrainingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrainingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTrainingHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_training_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrainingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTrainingHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_training_history, root, attachToRoot, component);
  }

  public static ItemTrainingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrainingHistoryBinding)ViewDataBinding.bind(component, view, R.layout.item_training_history);
  }
}
