/*
 * Abstract binding for the history layout: it holds final references to the layout's views,
 * including a ProgressBar, a RecyclerView and two tab labels with their marker views, and keeps a
 * HistoryViewModel and a HistoryActivity as bindable variables. The static factories inflate
 * R.layout.activity_history or wrap an existing view through ViewDataBinding, and return a
 * concrete subclass that implements the abstract setters.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.app_macrotellect.lessons.history.HistoryActivity;
import com.talsaro.app_macrotellect.lessons.history.HistoryViewModel;
import com.talsaro.macrotellectlink.R;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView pager;

  @NonNull
  public final TextView questionnaireTv;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout tab;

  @NonNull
  public final View tagQuestionnaire;

  @NonNull
  public final View tagTraining;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView trainingTv;

  /**
   * Protected so the concrete subclass can assign it in setViewModel; getViewModel returns the
   * last stored value.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  @Bindable
  protected HistoryActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views must be
   * passed in the order the subclass maps them.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, RecyclerView pager, TextView questionnaireTv, RelativeLayout rlContent,
      RelativeLayout tab, View tagQuestionnaire, View tagTraining, RelativeLayout top,
      TextView trainingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.pager = pager;
    this.questionnaireTv = questionnaireTv;
    this.rlContent = rlContent;
    this.tab = tab;
    this.tagQuestionnaire = tagQuestionnaire;
    this.tagTraining = tagTraining;
    this.top = top;
    this.trainingTv = trainingTv;
  }

  /**
   * The implementation is expected to store the value and request a rebind rather than update
   * views right away.
   */
  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable HistoryActivity activity);

  @Nullable
  public HistoryActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so only callers of the deprecated overloads choose their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view tree; the caller must attach the root itself.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  /**
   * The view must have been inflated from activity_history for the cast in the next overload to
   * hold.
   */
  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the layout id, and this cast relies on that id
    // matching.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
