/*
 * Shows a SpeedBean in one row: tvSpeed gets the value with an x appended, and ivSelected gets a
 * selected or unselected icon. setSpeedBean stores the bean, sets bit 0x1 in mDirtyFlags and
 * requests a rebind; the constructor's invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock. When either bit is set, it reads value and selected from the
 * bean and writes both views together.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaro.macrotellectlink.R;

public class ItemSpeedListBindingImpl extends ItemSpeedListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 marks every bit dirty until invalidateAll narrows it to 0x2. hasPendingBindings reports
   * true for any nonzero value.
   */
  private long mDirtyFlags = -1L;

  public ItemSpeedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 3 views, read by the private constructor as the root at index 0, tvSpeed at 1 and
    // ivSelected at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSpeedListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.ivSelected.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSpeed.setTag(null);
    setRootTag(root);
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
    // 36 is the id of speedBean; other ids return false and change nothing.
    if (36 == variableId) {
      setSpeedBean((com.talsaro.app_macrotellect.view.widget.speedlist.SpeedBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSpeedBean(@Nullable com.talsaro.app_macrotellect.view.widget.speedlist.SpeedBean speedBean) {
    this.mSpeedBean = speedBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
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
      // The flags are cleared while the lock is held, so a setSpeedBean that arrives mid-pass
      // marks a new bit and schedules another pass.
      mDirtyFlags = 0;
    }
    // field/local variables
    int ivSelectedAndroidxDatabindingViewDataBindingSafeUnboxSpeedBeanSelectedInt0R_drawableIcItemUnselectedR_mipmapIcItemSelected = 0;
    float speedBeanValue = 0;
    java.lang.String tvSpeedAndroidStringFloatSpeedBeanValue1 = null;
    boolean speedBeanSelected = false;
    com.talsaro.app_macrotellect.view.widget.speedlist.SpeedBean speedBean = mSpeedBean;

    if ((dirtyFlags & 0x3L) != 0) {



          // A null bean leaves value at 0 and selected false. The row then shows 0.0x with the
          // unselected icon.
          if (speedBean != null) {
            // read speedBean.value
            speedBeanValue = speedBean.getValue();
            // read speedBean.selected
            speedBeanSelected = speedBean.getSelected();
          }


        if((dirtyFlags & 0x3L) != 0) {
          if(speedBeanSelected) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }


      // read speedBean.selected ? @mipmap/ic_item_selected : @drawable/ic_item_unselected
      ivSelectedAndroidxDatabindingViewDataBindingSafeUnboxSpeedBeanSelectedInt0R_drawableIcItemUnselectedR_mipmapIcItemSelected = ((speedBeanSelected) ? (R.mipmap.ic_item_selected) : (R.drawable.ic_item_unselected));


          // read (speedBean.value) + ("x")
          tvSpeedAndroidStringFloatSpeedBeanValue1 = (String.valueOf(speedBeanValue)) + ("x");
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Selected picks R.mipmap.ic_item_selected and unselected picks
      // R.drawable.ic_item_unselected, so the two icons come from different resource folders.
      this.ivSelected.setImageResource(ivSelectedAndroidxDatabindingViewDataBindingSafeUnboxSpeedBeanSelectedInt0R_drawableIcItemUnselectedR_mipmapIcItemSelected);
      // The text comes from String.valueOf on a float, so a value of 1.5 reads 1.5x and a value of
      // 2 reads 2.0x.
      TextViewBindingAdapter.setText(this.tvSpeed, tvSpeedAndroidStringFloatSpeedBeanValue1);
    }
  }

  /* flag mapping
      flag 0 (0x1L): speedBean
      flag 1 (0x2L): null
    flag mapping end*/
}
