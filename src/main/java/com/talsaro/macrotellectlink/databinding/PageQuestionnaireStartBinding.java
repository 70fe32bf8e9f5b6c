/*
 * Declares the start page's layout binding: public fields for each view the layout binds, a
 * bindable fragment field, and static helpers that either inflate page_questionnaire_start or
 * attach to an already inflated view. The subclass fills the fields through the protected
 * constructor and implements setFragment; each helper returns the binding ViewDataBinding creates
 * for that layout, cast to this type.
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

import com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireStartPage;
import com.talsaro.macrotellectlink.R;

public abstract class PageQuestionnaireStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;
  @NonNull
  public final TextView des1;
  @NonNull
  public final TextView des2;
  @NonNull
  public final TextView des3;
  @NonNull
  public final RelativeLayout rlContent;
  @NonNull
  public final TextView title1;
  @NonNull
  public final TextView title2;
  @NonNull
  public final TextView title3;
  @NonNull
  public final TextView title4;
  @NonNull
  public final ImageView titleIcon;
  @NonNull
  public final RelativeLayout top;
  @Bindable
  protected QuestionnaireStartPage mFragment;

  /**
   * Only stores the views; _localFieldCount is the number of observable slots, which the subclass
   * passes as 0.
   */
  protected PageQuestionnaireStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStart, TextView des1, TextView des2, TextView des3, RelativeLayout rlContent,
      TextView title1, TextView title2, TextView title3, TextView title4, ImageView titleIcon,
      RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.des1 = des1;
    this.des2 = des2;
    this.des3 = des3;
    this.rlContent = rlContent;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.titleIcon = titleIcon;
    this.top = top;
  }

  /**
   * Attaches to a view already inflated from page_questionnaire_start, using the default binding
   * component.
   */
  public static PageQuestionnaireStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageQuestionnaireStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PageQuestionnaireStartBinding)ViewDataBinding.bind(component, view, R.layout.page_questionnaire_start);
  }

  /**
   * attachToRoot follows LayoutInflater: when true the new view is added to root, when false root
   * only supplies layout parameters.
   */
  @NonNull
  public static PageQuestionnaireStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageQuestionnaireStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PageQuestionnaireStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.page_questionnaire_start, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static PageQuestionnaireStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageQuestionnaireStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PageQuestionnaireStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.page_questionnaire_start, null, false, component);
  }

  /**
   * The implementation stores the fragment in mFragment, sets a dirty bit and requests a rebind.
   */
  public abstract void setFragment(@Nullable QuestionnaireStartPage fragment);

  @Nullable
  public QuestionnaireStartPage getFragment() {
    return mFragment;
  }
}
