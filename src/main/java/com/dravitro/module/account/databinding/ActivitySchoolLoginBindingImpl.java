/*
 * Has no binding expressions of its own. Its work is to host the included
 * LayoutUserProcotolBinding and forward to it: invalidation, pending-binding checks, the lifecycle
 * owner and each binding pass all pass through to the child. The child is also watched as local
 * field 0, so a change it reports marks this binding dirty.
 */
package com.dravitro.module.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.R;

public class ActivitySchoolLoginBindingImpl extends ActivitySchoolLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are four binding slots in all. The include sits inside slot 0, the root, and its
    // binding fills slot 2. top and the container are found by id and go into slots 1 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_user_procotol"},
            new int[] {2},
            new int[] {R.layout.layout_user_procotol});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.login_nav_host_fragment, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivitySchoolLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySchoolLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (LayoutUserProcotolBinding) bindings[2], (FragmentContainerView) bindings[3]
        , (View) bindings[1]
        );
    // Makes this binding the child's container, so rebind requests from the child are routed
    // through this binding.
    setContainedBinding(this.includeUserProcotol);
    // initialize components
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used, then tags the root with this binding and schedules the
    // first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh. The child is invalidated as well, so the next pass, which
        // calls into it, rebinds all of its views.
        mDirtyFlags = 0x2L;
    }
    this.includeUserProcotol.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending work here too.
    if (includeUserProcotol.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the child's lifecycle-aware observation follows the same owner as this binding.
    this.includeUserProcotol.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeUserProcotol((LayoutUserProcotolBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeUserProcotol(
      LayoutUserProcotolBinding IncludeUserProcotol,
      int fieldId) {
    // Only BR._all sets bit 0x1. Any other field id returns false and requests nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read, since no expression here depends on them.
      // executeBindingsOn then runs the child's pending bindings.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.includeUserProcotol);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeUserProcotol
      flag 1 (0x2L): null
  flag mapping end*/
}
