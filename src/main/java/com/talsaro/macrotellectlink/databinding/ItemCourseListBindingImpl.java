/*
 * Binds a Course and a list position into the item_course_list views. setCourse and setPosition
 * set dirty bits and request a rebind. executeBindings then writes the course title into time and
 * passes the position plus one to CourseBIndAdapter.bindCourseText for trainingName. Bit 0x1 marks
 * position, 0x2 marks course and 0x4 forces both. No observable fields are watched, so changes
 * inside a Course show only once the course is set again.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaro.app_macrotellect.lessons.main.course.courselist.CourseBIndAdapter;
import com.talsaro.app_macrotellect.lessons.training.data.course.Course;
import com.talsaro.macrotellectlink.R;

public class ItemCourseListBindingImpl extends ItemCourseListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The image has an id but no bound expression, so it is looked up by id and stored at index 3,
    // after the root and the two bound text views.
    sViewsWithIds.put(R.id.img, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemCourseListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 views: root 0, trainingName 1, time 2, img 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCourseListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local field slots because nothing observable is bound. Note the order: bindings[2] is
    // time and bindings[1] is trainingName.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.time.setTag(null);
    this.trainingName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; together with 0x5 and 0x6 below, it makes the first pass
        // write both views.
        mDirtyFlags = 0x4L;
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
  public void setCourse(@Nullable Course course) {
    this.course = course;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // 9 is the course variable's id and 31 the position's; setVariable dispatches on the same
    // values.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer position) {
    this.position = position;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any other id so the caller learns the variable does not belong to this
    // layout.
    boolean variableSet = true;
    if (31 == variableId) {
      setPosition((Integer) variable);
    }
    else if (9 == variableId) {
      setCourse((Course) variable);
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
    Integer position = this.position;
    String courseTitle = null;
    int posDataBinderPosition1 = 0;
    int positionPlus1 = 0;
    Course course = this.course;

    // Runs when position changed or on a full refresh. Example: position 4 gives positionPlus1 5,
    // and a null position gives 0 + 1 = 1.
    if ((dirtyFlags & 0x5L) != 0) {

                // read position + 1, a missing position counts as 0
                positionPlus1 = ViewDataBinding.safeUnbox(position) + 1;

                // read ((int)(position + 1))
                posDataBinderPosition1 = ViewDataBinding.safeUnbox(positionPlus1);
    }
    // A null course leaves courseTitle null, which clears the time view below.
    if ((dirtyFlags & 0x6L) != 0) {

            if (course != null) {
              // read course.title
              courseTitle = course.getTitle();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.time, courseTitle);
    }
    // Only a position change or a full refresh calls the adapter, so a course change alone leaves
    // trainingName as it was.
    if ((dirtyFlags & 0x5L) != 0) {
      CourseBIndAdapter.bindCourseText(this.trainingName, posDataBinderPosition1);
    }
  }
  /**
   * flag mapping
   *   flag 0 (0x1L): position
   *   flag 1 (0x2L): course
   *   flag 2 (0x4L): null
   * flag mapping end
   */
}
