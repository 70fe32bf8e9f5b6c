/*
 * Binds a Lesson into the item_lesson views. setLesson sets bit 0x1 and requests a rebind, and
 * executeBindings passes the cover URL to LessonBindAdapter.bindUrlImage for lesson1 and writes
 * the title into the TextView at index 2. Bit 0x2 is the full-refresh flag set by invalidateAll,
 * and either bit triggers both writes. Nothing inside a Lesson is observed, so edits show only
 * after the lesson is set again.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaro.app_macrotellect.lessons.main.LessonBindAdapter;
import com.talsaro.app_macrotellect.lessons.training.data.Lesson;

public class ItemLessonBindingImpl extends ItemLessonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The title view has no id, so it is reachable only through this field, filled from index 2.
   */
  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemLessonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 views: the root LinearLayout at 0, the image at 1 and the title text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemLessonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.lesson1.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The first pass runs with 0x2, which passes the 0x3 checks below and writes both views
        // even with no lesson.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLesson(@Nullable Lesson lesson) {
    this.lesson = lesson;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 18 is the id of the lesson variable, the same value setVariable matches.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (18 == variableId) {
      setLesson((Lesson) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String lessonCoverUrl = null;
    String lessonTitle = null;
    Lesson lesson = this.lesson;

    // With a null lesson both values stay null and are still passed on: the title is cleared, and
    // the image adapter receives a null URL.
    if ((dirtyFlags & 0x3L) != 0) {

                if (lesson != null) {
                  // read lesson.coverUrl
                  lessonCoverUrl = lesson.getCoverUrl();
                  // read lesson.title
                  lessonTitle = lesson.getTitle();
                }
    }
    // Both views always update together, since one bit covers the whole lesson.
    if ((dirtyFlags & 0x3L) != 0) {
      LessonBindAdapter.bindUrlImage(this.lesson1, lessonCoverUrl);
      TextViewBindingAdapter.setText(this.mboundView2, lessonTitle);
    }
  }
  /**
   * flag mapping
   *   flag 0 (0x1L): lesson
   *   flag 1 (0x2L): null
   * flag mapping end
   */
}
