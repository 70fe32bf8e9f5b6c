/*
 * Holds the views of the questionnaire history row (an ImageView, a divider line and three
 * TextViews) and three bindable values: a Data record plus two Integers, position and size. The
 * setters are abstract so the subclass can mark each one dirty. The static inflate and bind
 * methods create or attach a binding for R.layout.item_questionnaire_history, using the default
 * component unless one is given.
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

import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.Data;
import com.talsaro.macrotellectlink.R;

public abstract class ItemQuestionnaireHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final View line;

  @NonNull
  public final TextView paperName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Position is boxed, so it can be null until set. The subclass unboxes null to 0 when it
   * compares position with size.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected Data data;

  /**
   * Size is read together with position: the subclass compares position with size minus one to
   * decide whether the divider line is shown.
   */
  @Bindable
  protected Integer size;

  protected ItemQuestionnaireHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, View line, TextView paperName, TextView time,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.line = line;
    this.paperName = paperName;
    this.time = time;
    this.type = type;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @NonNull
  public static ItemQuestionnaireHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return data;
  }

  @NonNull
  public static ItemQuestionnaireHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionnaireHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attachment, so the returned row must be added to a
    // container by the caller.
    return (ItemQuestionnaireHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_questionnaire_history, null, false, component);
  }

  public static ItemQuestionnaireHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionnaireHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemQuestionnaireHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_questionnaire_history, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemQuestionnaireHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // This attaches a binding to a view tree already inflated from the history layout instead of
    // inflating a new one.
    return (ItemQuestionnaireHistoryBinding)ViewDataBinding.bind(component, view, R.layout.item_questionnaire_history);
  }

  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getSize() {
    return size;
  }
}
