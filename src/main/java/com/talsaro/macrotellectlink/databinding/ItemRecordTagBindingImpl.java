/*
 * Fills the three text views of the item_record_tag layout from a RecordTag. setBean stores the
 * bean, sets bit 0x1 in mDirtyFlags and requests a rebind; the constructor's invalidateAll sets
 * bit 0x2 instead. executeBindings later takes and clears the flags under the lock. When either
 * bit is set, it reads labelName, st and et from the bean, formats st and et with
 * DateTimeFormatter.getDuration3, and writes the three strings. mDirtyFlags is the only state the
 * setters share with the binding pass, and it is always touched inside synchronized(this).
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaro.app_macrotellect.utils.DateTimeFormatter;

public class ItemRecordTagBindingImpl extends ItemRecordTagBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  /**
   * Starts at -1 so every bit counts as dirty until invalidateAll narrows it to 0x2. Zero means
   * nothing is waiting, which is what hasPendingBindings checks.
   */
  private long mDirtyFlags = -1L;

  public ItemRecordTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 4 views, matching bindings[0] to bindings[3] that the private constructor reads:
    // the root LinearLayout and three TextViews.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemRecordTagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the views get values even if setBean is never called.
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
    // 5 is the id of bean; any other id returns false and changes nothing.
    if (5 == variableId) {
      setBean((com.talsaro.app_macrotellect.patient.RecordTag) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.talsaro.app_macrotellect.patient.RecordTag bean) {
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
      // The flags are cleared while the lock is held. A setBean that lands during this pass
      // therefore sets a fresh bit and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // field/local variables
    java.lang.String beanLabelName = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanDst = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanDstUnboxInt = null;
    com.talsaro.app_macrotellect.patient.RecordTag bean = mBean;
    int beanEt = 0;
    int beanSt = 0;

    // 0x3 covers both the bean bit and the invalidate bit, so either path recomputes all three
    // values.
    if ((dirtyFlags & 0x3L) != 0) {



          // With a null bean, st and et stay 0 and labelName stays null. The two duration views
          // then show getDuration3(0), and the label view is set to null.
          if (bean != null) {
            // read bean.labelName
            beanLabelName = bean.getLabelName();
            // read bean.et
            beanEt = bean.getEt();
            // read bean.st
            beanSt = bean.getSt();
          }


          // read DateTimeFormatter.getDuration3(bean.st)
          androidxDatabindingViewDataBindingSafeUnboxBeanDst = DateTimeFormatter.getDuration3(beanSt);
          // read DateTimeFormatter.getDuration3(bean.et)
          androidxDatabindingViewDataBindingSafeUnboxBeanDstUnboxInt = DateTimeFormatter.getDuration3(beanEt);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxBeanDst);
      TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxBeanDstUnboxInt);
      TextViewBindingAdapter.setText(this.mboundView3, beanLabelName);
    }
  }

  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
