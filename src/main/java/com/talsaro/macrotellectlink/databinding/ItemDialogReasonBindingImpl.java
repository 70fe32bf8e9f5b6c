/*
 * Holds a bean string for the item_dialog_reason layout, whose only view, tv, is also the root.
 * setBean stores the value without setting a dirty bit or requesting a rebind, and executeBindings
 * only clears the flags, so this binding does not write tv's text.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDialogReasonBindingImpl extends ItemDialogReasonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ItemDialogReasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One view: tv sits at index 0 and is the root itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemDialogReasonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.tv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag. It keeps hasPendingBindings true until the next executeBindings
        // clears it.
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
  public void setBean(@Nullable String bean) {
    this.bean = bean;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the id of bean; any other id returns false, telling the caller the variable is not
    // handled here.
    if (5 == variableId) {
      setBean((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
