/*
 * Binds the questionnaire start page: on a full rebind it attaches the back and start click
 * listeners and hands the second description text to QuestionAdapter.bindDes2Text. It registers no
 * observables, so only invalidateAll and setFragment schedule a rebind. Clicks reach
 * _internalCallbackOnClick with source id 1 for back and 2 for start, which call the
 * QuestionnaireStartPage held at click time.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaro.app_macrotellect.lessons.questionnaire.QuestionAdapter;
import com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireStartPage;
import com.talsaro.macrotellectlink.R;
import com.talsaro.macrotellectlink.generated.callback.OnClickListener;

public class PageQuestionnaireStartBindingImpl extends PageQuestionnaireStartBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Slots 4 to 11 hold views with ids but no expressions, after the tagged views in slots 0 to 3,
   * giving the 12-slot array mapBindings builds.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {

    viewsWithIds.put(R.id.top, 4);
    viewsWithIds.put(R.id.title_icon, 5);
    viewsWithIds.put(R.id.title_1, 6);
    viewsWithIds.put(R.id.des_1, 7);
    viewsWithIds.put(R.id.title_2, 8);
    viewsWithIds.put(R.id.title_3, 9);
    viewsWithIds.put(R.id.title_4, 10);
    viewsWithIds.put(R.id.des_3, 11);
  }

  @NonNull
  private final ImageView backIcon;
  @Nullable
  private final android.view.View.OnClickListener backClickListener;
  @Nullable
  private final android.view.View.OnClickListener startClickListener;

  /**
   * 0x1 means the fragment changed and 0x2 a full rebind; starts with every bit set and the
   * constructor's invalidateAll resets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public PageQuestionnaireStartBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
    this(bindingComponent,
            root,
            mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
  }

  private PageQuestionnaireStartBindingImpl(DataBindingComponent _bindingComponent, View _root,
                                            Object[] bindings) {
    // Local field count 0 matches onFieldChange, which never reports a change; the casts map
    // layout slots to base fields, e.g. slot 7 to des1 and slot 11 to des3.
    super(_bindingComponent,
            _root,
            0,
            (TextView) bindings[3],
            (TextView) bindings[7],
            (TextView) bindings[2],
            (TextView) bindings[11],
            (RelativeLayout) bindings[0],
            (TextView) bindings[6],
            (TextView) bindings[8],
            (TextView) bindings[9],
            (TextView) bindings[10],
            (ImageView) bindings[5],
            (RelativeLayout) bindings[4]
    );
    // Clears the tags that mapBindings used to find the tagged views, now that each is held in a
    // field.
    this.btnStart.setTag(null);
    this.des2.setTag(null);
    this.backIcon = (ImageView) bindings[1];
    this.backIcon.setTag(null);
    this.rlContent.setTag(null);
    setRootTag(_root);
    // listeners
    backClickListener = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
    startClickListener = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 2);
    // invalidate all
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit executeBindings reads, so this is what makes the first pass attach
      // listeners and set des2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (16 == variableId) {
      setFragment((QuestionnaireStartPage) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable QuestionnaireStartPage Fragment) {
    this.mFragment = Fragment;
    synchronized (this) {
      // executeBindings ignores 0x1, so this rebind writes nothing; the new fragment takes effect
      // because clicks read mFragment when they arrive.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered in this layout, so there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a change during the pass sets fresh bits for the
      // next one.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnStart.setOnClickListener(startClickListener);
      // Resolves the question_des2 resource on every full rebind and passes it with des2 to
      // QuestionAdapter.bindDes2Text.
      com.talsaro.app_macrotellect.lessons.questionnaire.QuestionAdapter.bindDes2Text(this.des2, des2.getResources().getString(R.string.question_des2));
      this.backIcon.setOnClickListener(backClickListener);
    }
  }
  // callbacks
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source id 1 is the back icon and 2 the start button, as set in the constructor; with no
    // fragment set, a click does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireStartPage fragment = mFragment;


        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.back();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireStartPage fragment = mFragment;


        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.start();
        }
        break;
      }
    }
  }
}
