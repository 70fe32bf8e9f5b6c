/*
 * Binds the middle questionnaire page's views to a QuestionnaireViewModel and sends its four
 * clickable views to a QuestionnaireMidPage. Each setter or observable change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the view model's observables and writes only the views whose bits are set. The
 * last-question, max-page, current-page and current-topic observables are registered in slots 0 to
 * 3, and onFieldChange maps each slot back to its bit. Clicks go through listeners tagged 1 to 4
 * into _internalCallbackOnClick, which uses whatever fragment is set at click time.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dravitro.module.base.ui.BaseBindingAdapter;
import com.talsaro.app_macrotellect.lessons.questionnaire.QuestionAdapter;
import com.talsaro.app_macrotellect.lessons.questionnaire.QuestionnaireViewModel;
import com.talsaro.app_macrotellect.lessons.questionnaire.data.Topic;
import com.talsaro.app_macrotellect.lessons.questionnaire.view.CheckedView;
import com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireMidPage;
import com.talsaro.macrotellectlink.R;
import com.talsaro.macrotellectlink.generated.callback.OnClickListener;

public class PageQuestionnaireMidBindingImpl extends PageQuestionnaireMidBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Puts the three views that have ids but no binding expressions at fixed slots 11 to 13 of the
   * bindings array, after the tagged views in slots 0 to 10.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {

    viewsWithIds.put(R.id.top, 11);
    viewsWithIds.put(R.id.title_icon, 12);
    viewsWithIds.put(R.id.rl_question, 13);
  }

  /**
   * Kept in this class rather than the base class, taken from slot 1 and used only to attach the
   * back click listener.
   */
  @NonNull
  private final ImageView backIcon;
  /**
   * Each listener carries a source id (back 1, last 2, next 3, submit 4) that
   * _internalCallbackOnClick switches on.
   */
  @Nullable
  private final android.view.View.OnClickListener lastClickListener;
  @Nullable
  private final android.view.View.OnClickListener submitClickListener;
  @Nullable
  private final android.view.View.OnClickListener nextClickListener;
  @Nullable
  private final android.view.View.OnClickListener backClickListener;

  /**
   * Pending-work bits: 0x1 last question, 0x2 max page, 0x4 current page, 0x8 current topic, 0x10
   * fragment, 0x40 view model, 0x80 full rebind; starts with every bit set and the constructor's
   * invalidateAll resets it to 0x80.
   */
  private long mDirtyFlags = -1L;

  public PageQuestionnaireMidBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
    // Fourteen slots cover tagged views 0 to 10 plus the id-only views 11 to 13.
    this(bindingComponent,
            root,
            mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }

  private PageQuestionnaireMidBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
    // The 4 is the number of observable slots, matching cases 0 to 3 of onFieldChange; each later
    // argument casts one bindings slot to the view type the base class expects.
    super(bindingComponent,
            root,
            4,
            (TextView) bindings[3],
            (TextView) bindings[10],
            (TextView) bindings[2],
            (TextView) bindings[8],
            (CheckedView) bindings[7],
            (TextView) bindings[9],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (RelativeLayout) bindings[0],
            (RelativeLayout) bindings[13],
            (ProgressBar) bindings[4],
            (ImageView) bindings[12],
            (RelativeLayout) bindings[11]
    );
    // Clears the tags that mapBindings used to find these views, now that each one is held in a
    // field.
    this.allNum.setTag(null);
    this.bnSubmit.setTag(null);
    this.curNum.setTag(null);
    this.last.setTag(null);
    this.listChoice.setTag(null);
    this.backIcon = (ImageView) bindings[1];
    this.backIcon.setTag(null);
    this.next.setTag(null);
    this.questionIndex.setTag(null);
    this.questionInfo.setTag(null);
    this.rlContent.setTag(null);
    this.sep.setTag(null);
    setRootTag(root);
    // listeners
    lastClickListener = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 2);
    submitClickListener = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 4);
    nextClickListener = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 3);
    backClickListener = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
    // invalidate all
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs because 0x80 already covers every view, so other pending bits
      // would add nothing.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first pass, and again after any setter or observable
      // change until the next pass clears the bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An unknown id returns false, telling the caller this layout has no such variable.
    if (16 == variableId) {
      setFragment((QuestionnaireMidPage) variable);
    } else if (11 == variableId) {
      setCurrentPage((Integer) variable);
    } else if (44 == variableId) {
      setViewModel((QuestionnaireViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCurrentPage(@Nullable Integer CurrentPage) {
    this.currentPage = CurrentPage;
  }

  @Override
  public void setFragment(@Nullable QuestionnaireMidPage Fragment) {
    // Bit 0x10 is outside every mask executeBindings checks, so this rebind writes no views; the
    // new fragment counts only because click callbacks read this.fragment when a click arrives.
    this.fragment = Fragment;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable QuestionnaireViewModel ViewModel) {
    // 0x40 is in every view mask, so a new view model refreshes all data-driven views and moves
    // the four observable registrations onto its fields.
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, so each case casts
    // to the type registered there; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLastQuestion((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelMaxPage((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelCurrentPage((ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelCurrentTopic((ObservableField<Topic>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLastQuestion(ObservableInt ViewModelLastQuestion, int fieldId) {
    // Only fieldId 0, a change of the whole observable, marks the bit; returning true makes the
    // base class request a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 drives the total label, the progress bar's max and the next button.
   */
  private boolean onChangeViewModelMaxPage(ObservableInt ViewModelMaxPage, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 drives the current number, question label, progress, the last button and the next
   * button.
   */
  private boolean onChangeViewModelCurrentPage(ObservableInt ViewModelCurrentPage, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 drives the choice list and the question title.
   */
  private boolean onChangeViewModelCurrentTopic(ObservableField<Topic> ViewModelCurrentTopic, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change arriving while views are written sets
    // fresh bits and gets its own pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what the views get when the view model or an observable is null: null
    // text, progress 0, max 0, submit visibility 0.
    java.lang.String allNumText = null;
    java.lang.String curNumText = null;
    java.lang.String questionIndexText = null;
    int maxPage = 0;
    int submitVisibility = 0;
    int currentProgress = 0;
    int lastColor = 0;
    int lastVisibility = 0;
    boolean lastEnabled = false;
    int nextColor = 0;
    boolean nextEnabled = false;
    com.talsaro.app_macrotellect.lessons.questionnaire.QuestionnaireViewModel viewModel = this.viewModel;
    com.talsaro.app_macrotellect.lessons.questionnaire.data.Topic viewModelCurrentTopicGet = null;
    java.lang.String viewModelCurrentTopicGetTitle = null;

    // A fragment-only change (0x10) skips every read here and, below, every view write.
    if ((dirtyFlags & 0xcfL) != 0) {

      if ((dirtyFlags & 0xc1L) != 0) {
        ObservableInt viewModelLastQuestion = null;
        if (viewModel != null) {
          viewModelLastQuestion = viewModel.getLastQuestion();
        }
        // Runs even with null so that a cleared or replaced view model stops notifying this
        // binding through slot 0.
        updateRegistration(0, viewModelLastQuestion);
        // the view model holds the submit button's visibility value directly
        if (viewModelLastQuestion != null) {
          submitVisibility = viewModelLastQuestion.get();
        }
      }

      // Both page values are read together because deciding whether the current page is the last
      // one needs both.
      if ((dirtyFlags & 0xc6L) != 0) {
        ObservableInt viewModelMaxPage = null;
        ObservableInt viewModelCurrentPage = null;
        if (viewModel != null) {
          viewModelMaxPage = viewModel.getMax_page();
          viewModelCurrentPage = viewModel.getCurrentPage();
        }
        updateRegistration(1, viewModelMaxPage);
        updateRegistration(2, viewModelCurrentPage);
        if (viewModelMaxPage != null) {
          maxPage = viewModelMaxPage.get();
        }
        int currentPageIndex = 0;
        if (viewModelCurrentPage != null) {
          currentPageIndex = viewModelCurrentPage.get();
        }
        // The total label follows only the max page or a full rebind, not moves between pages.
        if ((dirtyFlags & 0xc2L) != 0) {
          allNumText = allNum.getResources().getString(R.string.topic_progress, Integer.valueOf(maxPage));
        }
        // With maxPage 5 the last index is 4; with no view model both stay 0, so 0 == -1 is false
        // and next stays enabled.
        boolean onLastPage = currentPageIndex == maxPage - 1;
        if (onLastPage) {
          dirtyFlags |= 0x800L | 0x20000L;
        } else {
          dirtyFlags |= 0x400L | 0x10000L;
        }
        nextColor = onLastPage ? R.color.color_question_enable : R.color.color_question_disable;
        // ViewBindingAdapter.setOnClick later sets the listener and then this clickable state, so
        // next cannot be clicked on the last page.
        nextEnabled = !onLastPage;

        if ((dirtyFlags & 0xc4L) != 0) {
          // The page index is zero-based and the shown number one-based: index 0 shows 1, index 4
          // shows 5, and the progress bar gets the same value.
          boolean onFirstPage = currentPageIndex == 0;
          currentProgress = currentPageIndex + 1;
          if (onFirstPage) {
            dirtyFlags |= 0x200L | 0x2000L | 0x8000L;
          } else {
            dirtyFlags |= 0x100L | 0x1000L | 0x4000L;
          }
          lastEnabled = !onFirstPage;
          // On the first page the last button is removed with GONE and made unclickable, so there
          // is no step back from question 1.
          lastVisibility = onFirstPage ? View.GONE : View.VISIBLE;
          lastColor = onFirstPage ? R.color.color_question_enable : R.color.color_question_disable;
          questionIndexText = questionIndex.getResources().getString(R.string.question_q, Integer.valueOf(currentProgress));
          curNumText = String.valueOf(currentProgress);
        }
      }

      // If the observable holds no topic, both the choice list and the title are bound with null.
      if ((dirtyFlags & 0xc8L) != 0) {
        ObservableField<Topic> viewModelCurrentTopic = null;
        if (viewModel != null) {
          viewModelCurrentTopic = viewModel.getCurrentTopic();
        }
        updateRegistration(3, viewModelCurrentTopic);
        if (viewModelCurrentTopic != null) {
          viewModelCurrentTopicGet = viewModelCurrentTopic.get();
        }
        if (viewModelCurrentTopicGet != null) {
          viewModelCurrentTopicGetTitle = viewModelCurrentTopicGet.getTitle();
        }
      }
    }

    // sep is the ProgressBar: its max follows the page count here and its progress follows the
    // current page further down.
    if ((dirtyFlags & 0xc2L) != 0) {
      TextViewBindingAdapter.setText(this.allNum, allNumText);
      this.sep.setMax(maxPage);
    }
    // Submit and back listeners never change, so they are set only on a full rebind; last and next
    // are set with their clickable state in the blocks below.
    if ((dirtyFlags & 0x80L) != 0) {
      this.bnSubmit.setOnClickListener(submitClickListener);
      this.backIcon.setOnClickListener(backClickListener);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      this.bnSubmit.setVisibility(submitVisibility);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      TextViewBindingAdapter.setText(this.curNum, curNumText);
      BaseBindingAdapter.bindTextColor(this.last, lastColor);
      this.last.setVisibility(lastVisibility);
      ViewBindingAdapter.setOnClick(this.last, lastClickListener, lastEnabled);
      TextViewBindingAdapter.setText(this.questionIndex, questionIndexText);
      this.sep.setProgress(currentProgress);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      // Passes the current topic, possibly null, to QuestionAdapter.bindTopic to fill the choice
      // view.
      QuestionAdapter.bindTopic(this.listChoice, viewModelCurrentTopicGet);
      TextViewBindingAdapter.setText(this.questionInfo, viewModelCurrentTopicGetTitle);
    }
    if ((dirtyFlags & 0xc6L) != 0) {
      BaseBindingAdapter.bindTextColor(this.next, nextColor);
      ViewBindingAdapter.setOnClick(this.next, nextClickListener, nextEnabled);
    }
  }
  // callbacks
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id each listener got in the constructor: 1 back, 2 previous question, 3 next
    // question, 4 submit.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireMidPage fragment = this.fragment;


        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // A click that arrives while no fragment is set is ignored.
        if (fragmentJavaLangObjectNull) {




          fragment.back();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireMidPage fragment = this.fragment;


        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.lastQuestion();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireMidPage fragment = this.fragment;


        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.nextQuestion();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireMidPage fragment = this.fragment;


        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.submit();
        }
        break;
      }
    }
  }
}
