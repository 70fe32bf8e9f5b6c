/*
 * Holds the views of the questionnaire end page and its two bindable variables: a
 * QuestionnaireEndPage fragment and a QuestionnaireViewModel. A subclass receives the 26 views
 * found in the inflated layout and hands them to the constructor, which stores them in public
 * final fields. The subclass also implements the abstract setters, and the getters return whatever
 * it stored. The static inflate and bind methods all resolve to the page_questionnaire_end layout.
 * They pass either the default component or a supplied one, and cast the binding that the library
 * builds for that layout to this type.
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

import com.talsaro.app_macrotellect.lessons.questionnaire.QuestionnaireViewModel;
import com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireEndPage;
import com.talsaro.macrotellectlink.R;

/**
 * Callers reach the page's views through these fields rather than by looking them up by id.
 */
public abstract class PageQuestionnaireEndBinding extends ViewDataBinding {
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
  public final TextView gen;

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
   * Written by the subclass setter; the getter returns it with no copy or notification.
   */
  @Bindable
  protected QuestionnaireEndPage fragment;

  /**
   * Also written only through the subclass setter, which marks the bindings that depend on it for
   * refresh.
   */
  @Bindable
  protected QuestionnaireViewModel viewModel;

  /**
   * The subclass passes views in this exact parameter order; _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  protected PageQuestionnaireEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout advice, ImageView adviceIcon, TextView adviceTv, ScrollView container,
      ImageView defaultImg, TextView gen, ImageView handRight, ImageView hintShare, ImageView img,
      ImageView logoShare, TextView name, Button ok, ImageView pagerIcon, TextView pagerTv,
      ImageView qrCode, TextView result, RelativeLayout rlContent, LinearLayout score,
      TextView scoreSummary, ImageView sep, ImageView sep2, RelativeLayout share, TextView text1,
      TextView text2, TextView time, RelativeLayout top) {
    // The base class must be set up with the root and slot count before the view fields are
    // assigned.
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
   * Implementations store the fragment, mark it dirty and request a rebind instead of writing
   * views at once.
   */
  public abstract void setFragment(@Nullable QuestionnaireEndPage fragment);

  @Nullable
  public QuestionnaireEndPage getFragment() {
    return fragment;
  }

  public abstract void setViewModel(@Nullable QuestionnaireViewModel viewModel);

  @Nullable
  public QuestionnaireViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PageQuestionnaireEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component set in DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageQuestionnaireEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageQuestionnaireEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the cast holds because this
    // layout maps to a subclass of this type.
    return (PageQuestionnaireEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_questionnaire_end, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageQuestionnaireEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout parameters from a parent are not
    // applied.
    return (PageQuestionnaireEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_questionnaire_end, null, false, component);
  }

  public static PageQuestionnaireEndBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageQuestionnaireEndBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from page_questionnaire_end; any other layout would fail the
    // cast or the binding lookup.
    return (PageQuestionnaireEndBinding)bind(component, view, R.layout.page_questionnaire_end);
  }
}
