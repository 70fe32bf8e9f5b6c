/*
 * Holds the views of the questionnaire middle page, which are 13 fields including a CheckedView
 * list and a ProgressBar. It also holds three bindable variables: a current page number, a
 * QuestionnaireMidPage fragment and a QuestionnaireViewModel. A subclass passes the views to the
 * constructor in parameter order and implements the abstract setters; the getters return what it
 * stored. The static inflate and bind methods all resolve to the page_questionnaire_mid layout and
 * cast the resulting binding to this type.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.app_macrotellect.lessons.questionnaire.QuestionnaireViewModel;
import com.talsaro.app_macrotellect.lessons.questionnaire.view.CheckedView;
import com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireMidPage;
import com.talsaro.macrotellectlink.R;

public abstract class PageQuestionnaireMidBinding extends ViewDataBinding {
  @NonNull
  public final TextView allNum;

  @NonNull
  public final TextView bnSubmit;

  @NonNull
  public final TextView curNum;

  @NonNull
  public final TextView last;

  @NonNull
  public final CheckedView listChoice;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView questionIndex;

  @NonNull
  public final TextView questionInfo;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final ProgressBar sep;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final RelativeLayout top;

  /**
   * A boxed Integer, so it may be null until a page is set.
   */
  @Bindable
  protected Integer currentPage;

  @Bindable
  protected QuestionnaireMidPage fragment;

  @Bindable
  protected QuestionnaireViewModel viewModel;

  /**
   * The subclass supplies the views in this order; _localFieldCount sets how many observable slots
   * the base class reserves.
   */
  protected PageQuestionnaireMidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allNum, TextView bnSubmit, TextView curNum, TextView last, CheckedView listChoice,
      TextView next, TextView questionIndex, TextView questionInfo, RelativeLayout rlContent,
      RelativeLayout rlQuestion, ProgressBar sep, ImageView titleIcon, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allNum = allNum;
    this.bnSubmit = bnSubmit;
    this.curNum = curNum;
    this.last = last;
    this.listChoice = listChoice;
    this.next = next;
    this.questionIndex = questionIndex;
    this.questionInfo = questionInfo;
    this.rlContent = rlContent;
    this.rlQuestion = rlQuestion;
    this.sep = sep;
    this.titleIcon = titleIcon;
    this.top = top;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than updating views
   * directly.
   */
  public abstract void setCurrentPage(@Nullable Integer currentPage);

  @Nullable
  public Integer getCurrentPage() {
    return currentPage;
  }

  public abstract void setFragment(@Nullable QuestionnaireMidPage fragment);

  @Nullable
  public QuestionnaireMidPage getFragment() {
    return fragment;
  }

  public abstract void setViewModel(@Nullable QuestionnaireViewModel viewModel);

  @Nullable
  public QuestionnaireViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PageQuestionnaireMidBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageQuestionnaireMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageQuestionnaireMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates page_questionnaire_mid and returns its binding; the cast relies on
    // that layout mapping to this type.
    return (PageQuestionnaireMidBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_questionnaire_mid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageQuestionnaireMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return (PageQuestionnaireMidBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_questionnaire_mid, null, false, component);
  }

  public static PageQuestionnaireMidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageQuestionnaireMidBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from page_questionnaire_mid; a view from another layout would not
    // produce a binding of this type.
    return (PageQuestionnaireMidBinding)bind(component, view, R.layout.page_questionnaire_mid);
  }
}
