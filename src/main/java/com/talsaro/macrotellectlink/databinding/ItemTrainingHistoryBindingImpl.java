/*
 * Fills one training history row from three inputs. Position and size decide whether the divider
 * line is shown. The CourseTrainingHistoryBean supplies the study time, the lesson title and the
 * values passed to HistoryAdapter.bindTrainingHistoryTime. Each setter sets its own bit in
 * mDirtyFlags (position 0x1, data 0x2, size 0x4) and requests a rebind, and invalidateAll sets
 * 0x8. executeBindings takes and clears the flags under the lock and recomputes only the group
 * whose bits changed. A data change alone leaves the line untouched, and a position or size change
 * leaves the texts untouched.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaro.app_macrotellect.lessons.training.data.course.Course;
import com.talsaro.app_macrotellect.utils.DateTimeFormatter;
import com.talsaro.macrotellectlink.R;

public class ItemTrainingHistoryBindingImpl extends ItemTrainingHistoryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // img and listen_icon are found by id and placed in slots 5 and 6. The constructor passes them
    // to the base class, but executeBindings never writes to either.
    sViewsWithIds.put(R.id.img, 5);
    sViewsWithIds.put(R.id.listen_icon, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemTrainingHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at 0, trainingName at 1, time at 2, type at 3, line at 4, plus the two
    // id-mapped image views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemTrainingHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.line.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.time.setTag(null);
    this.trainingName.setTag(null);
    this.type.setTag(null);
    setRootTag(root);
    // Sets 0x8, which both masks below include, so the first pass fills the line and all three
    // texts.
    invalidateAll();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 31, 12 and 35 map to position, data and size; any other id returns false.
    if (31 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (12 == variableId) {
      setData((com.talsaro.app_macrotellect.lessons.history.data.coursetraining.CourseTrainingHistoryBean) variable);
    }
    else if (35 == variableId) {
      setSize((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable java.lang.Integer position) {
    this.mPosition = position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable com.talsaro.app_macrotellect.lessons.history.data.coursetraining.CourseTrainingHistoryBean data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setSize(@Nullable java.lang.Integer size) {
    this.mSize = size;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a setter that runs during this pass schedule a fresh one.
      mDirtyFlags = 0;
    }
    // field/local variables
    boolean androidxDatabindingViewDataBindingSafeUnboxPositionInt2AndroidxDatabindingViewDataBindingSafeUnboxSizeInt1 = false;
    java.lang.String dataCourseLessonTitle = null;
    Course dataCourseLesson = null;
    java.lang.String dataCreatedAt = null;
    java.lang.String dataStudyTime1 = null;
    int dataStudyTime = 0;
    int androidxDatabindingViewDataBindingSafeUnboxPositionInt2AndroidxDatabindingViewDataBindingSafeUnboxSizeInt12 = 0;
    com.talsaro.app_macrotellect.lessons.history.data.coursetraining.CourseTrainingHistoryBean data = mData;
    java.lang.Integer size = mSize;
    java.lang.Integer position = mPosition;

    // 0xd covers position, size and invalidate, so a data change alone (0x2) skips this block.
    // safeUnbox turns a null Integer into 0. With position 4 and size 5 the row is last and the
    // line is GONE; with both null, 0 == -1 is false and the line stays VISIBLE.
    if ((dirtyFlags & 0xdL) != 0) {



          // read safeUnbox(position) == safeUnbox(size) - 1
          androidxDatabindingViewDataBindingSafeUnboxPositionInt2AndroidxDatabindingViewDataBindingSafeUnboxSizeInt1 = ViewDataBinding.safeUnbox(position) == ViewDataBinding.safeUnbox(size) - 1;
        if((dirtyFlags & 0xdL) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxPositionInt2AndroidxDatabindingViewDataBindingSafeUnboxSizeInt1) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }


          // the divider line is hidden on the last item
          androidxDatabindingViewDataBindingSafeUnboxPositionInt2AndroidxDatabindingViewDataBindingSafeUnboxSizeInt12 = ((androidxDatabindingViewDataBindingSafeUnboxPositionInt2AndroidxDatabindingViewDataBindingSafeUnboxSizeInt1) ? (View.GONE) : (View.VISIBLE));
    }
    // 0xa covers data and invalidate, so only a new bean or a full invalidate reformats the texts.
    if ((dirtyFlags & 0xaL) != 0) {



          // A null bean leaves studyTime at 0 and createdAt and the lesson null. The time view
          // then shows getStanderTime(0), the title is null, and bindTrainingHistoryTime receives
          // null and 0.
          if (data != null) {
            // read data.courseLesson
            dataCourseLesson = data.getCourseLesson();
            // read data.studyTime
            dataStudyTime = data.getStudyTime();
            // read data.createdAt
            dataCreatedAt = data.getCreatedAt();
          }


          // read DateTimeFormatter.getStanderTime(data.studyTime)
          dataStudyTime1 = DateTimeFormatter.getStanderTime(dataStudyTime);
        // The lesson is checked on its own because the bean can be present with no courseLesson;
        // in that case the title stays null.
        if (dataCourseLesson != null) {
          // read data.courseLesson.title
          dataCourseLessonTitle = dataCourseLesson.getTitle();
        }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

      this.line.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPositionInt2AndroidxDatabindingViewDataBindingSafeUnboxSizeInt12);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      TextViewBindingAdapter.setText(this.time, dataStudyTime1);
      TextViewBindingAdapter.setText(this.trainingName, dataCourseLessonTitle);
      // The type view is not given a string here. bindTrainingHistoryTime receives createdAt and
      // the raw studyTime and decides its content.
      com.talsaro.app_macrotellect.lessons.history.HistoryAdapter.bindTrainingHistoryTime(this.type, dataCreatedAt, dataStudyTime);
    }
  }

  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): data
      flag 2 (0x4L): size
      flag 3 (0x8L): null
    flag mapping end*/
}
