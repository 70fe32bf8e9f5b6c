/*
 * Abstract binding for the fragment_lessson layout. It exposes five views as final fields and
 * holds the LessonFragment and LessonFragmentViewModel variables, whose setters a subclass
 * implements. The static inflate and bind helpers all resolve to the same layout id: inflate
 * creates the view tree, and bind wraps a view that has already been inflated. The forms without a
 * component argument supply DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.app_macrotellect.lessons.main.LessonFragment;
import com.talsaro.app_macrotellect.lessons.main.LessonFragmentViewModel;
import com.talsaro.macrotellectlink.R;

public abstract class FragmentLesssonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lessonList;

  @NonNull
  public final ImageView liangbiao;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final RelativeLayout top;

  @Bindable
  protected LessonFragment fragment;

  @Bindable
  protected LessonFragmentViewModel viewModel;

  /**
   * _localFieldCount is how many observable fields the subclass may register. The view references
   * arrive already resolved from the subclass's slot mapping and are stored as given.
   */
  protected FragmentLesssonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lessonList, ImageView liangbiao, RelativeLayout rlContent, TextView subTitle,
      RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonList = lessonList;
    this.liangbiao = liangbiao;
    this.rlContent = rlContent;
    this.subTitle = subTitle;
    this.top = top;
  }

  /**
   * In FragmentLesssonBindingImpl this setter stores the value, sets a dirty bit, notifies
   * property id 16 and requests a rebind.
   */
  public abstract void setFragment(@Nullable LessonFragment fragment);

  public abstract void setViewModel(@Nullable LessonFragmentViewModel viewModel);

  /**
   * Returns the last value passed to setFragment, or null if none has been set.
   */
  @Nullable
  public LessonFragment getFragment() {
    return fragment;
  }

  @Nullable
  public LessonFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentLesssonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLesssonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLesssonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lessson, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLesssonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lessson, null, false, component);
  }

  public static FragmentLesssonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLesssonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, matching it against the fragment_lessson layout id
    // instead of inflating again.
    return (FragmentLesssonBinding)bind(component, view, R.layout.fragment_lessson);
  }
}
