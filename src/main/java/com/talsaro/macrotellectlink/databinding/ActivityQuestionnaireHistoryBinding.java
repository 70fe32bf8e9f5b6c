/*
 * Declares the view holder for the questionnaire history screen. It exposes each view of the
 * activity_questionnaire_history layout as a final field and holds the two variables that the
 * layout's expressions read: an activity and a view model. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * binding object returned is cast to this type. The setters are abstract, and the getters return
 * the stored fields, which stay null until a setter runs.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.app_macrotellect.lessons.history.QuestionnaireHistoryActivity;
import com.talsaro.app_macrotellect.lessons.history.QuestionnaireHistoryViewModel;
import com.talsaro.macrotellectlink.R;

public abstract class ActivityQuestionnaireHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout advice;

  @NonNull
  public final ImageView adviceIcon;

  @NonNull
  public final TextView adviceTv;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final Button gen;

  @NonNull
  public final ImageView handRight;

  @NonNull
  public final ImageView hintShare;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView logoShare;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button ok;

  @NonNull
  public final ImageView pagerIcon;

  @NonNull
  public final TextView pagerTv;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView result;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout score;

  @NonNull
  public final TextView scoreSummary;

  @NonNull
  public final ImageView sep;

  @NonNull
  public final ImageView sep2;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout top;

  /**
   * Read on each rebind and at click time by ActivityQuestionnaireHistoryBindingImpl. setActivity
   * assigns it and schedules a rebind.
   */
  @Bindable
  protected QuestionnaireHistoryActivity mActivity;

  @Bindable
  protected QuestionnaireHistoryViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass listens to. The views must be
   * passed in exactly this order: several share a type, so a swap would still compile but fill the
   * wrong field.
   */
  protected ActivityQuestionnaireHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout advice, ImageView adviceIcon, TextView adviceTv,
      ScrollView container, ImageView defaultImg, Button gen, ImageView handRight,
      ImageView hintShare, ImageView img, ImageView logoShare, TextView name, Button ok,
      ImageView pagerIcon, TextView pagerTv, ImageView qrCode, TextView result,
      RelativeLayout rlContent, LinearLayout score, TextView scoreSummary, ImageView sep,
      ImageView sep2, RelativeLayout share, TextView text1, TextView text2, TextView time,
      RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advice = advice;
    this.adviceIcon = adviceIcon;
    this.adviceTv = adviceTv;
    this.container = container;
    this.defaultImg = defaultImg;
    this.gen = gen;
    this.handRight = handRight;
    this.hintShare = hintShare;
    this.img = img;
    this.logoShare = logoShare;
    this.name = name;
    this.ok = ok;
    this.pagerIcon = pagerIcon;
    this.pagerTv = pagerTv;
    this.qrCode = qrCode;
    this.result = result;
    this.rlContent = rlContent;
    this.score = score;
    this.scoreSummary = scoreSummary;
    this.sep = sep;
    this.sep2 = sep2;
    this.share = share;
    this.text1 = text1;
    this.text2 = text2;
    this.time = time;
    this.top = top;
  }

  /**
   * The implementation stores the activity, marks its dirty bit and requests a rebind. Null is
   * accepted; with null, clicks do nothing and the QR bitmap stays null.
   */
  public abstract void setActivity(@Nullable QuestionnaireHistoryActivity activity);

  @Nullable
  public QuestionnaireHistoryActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable QuestionnaireHistoryViewModel viewModel);

  @Nullable
  public QuestionnaireHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent. root supplies layout params, and
   * attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ActivityQuestionnaireHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because inflateInternal builds the binding registered for this layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityQuestionnaireHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQuestionnaireHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_questionnaire_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view has no layout params until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityQuestionnaireHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionnaireHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityQuestionnaireHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_questionnaire_history, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. The view must come from this
   * layout, since the layout id passed on decides which binding is built.
   */
  public static ActivityQuestionnaireHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionnaireHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuestionnaireHistoryBinding) ViewDataBinding.bind(component, view, R.layout.activity_questionnaire_history);
  }
}
