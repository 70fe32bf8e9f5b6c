/*
 * Connects the identity-choice screen's views to a fragment, so that tapping one of three rows
 * calls the fragment with a role code. The constructor finds the views through mapBindings, hands
 * twelve of them to the parent and keeps the root and the three row layouts itself. It then builds
 * one click listener per row, each tagged with a source id. invalidateAll sets the only flag that
 * executeBindings acts on, so the listeners are attached on the first binding pass. A later click
 * returns through _internalCallbackOnClick, which reads the current mFragment and forwards the
 * matching code.
 */
package com.dravitro.module.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.R;

public class FragmentIdentityCreateBindingImpl extends FragmentIdentityCreateBinding implements com.dravitro.module.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 to 3 (the root and the three
        // row layouts) are not listed here and are read by index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStudentIcon, 4);
        sViewsWithIds.put(R.id.tvStudentTitle, 5);
        sViewsWithIds.put(R.id.tvStudentSecondTitle, 6);
        sViewsWithIds.put(R.id.mStudentArrow, 7);
        sViewsWithIds.put(R.id.ivTeacherIcon, 8);
        sViewsWithIds.put(R.id.tvTeacherTitle, 9);
        sViewsWithIds.put(R.id.tvTeacherSecondTitle, 10);
        sViewsWithIds.put(R.id.mTeacherArrow, 11);
        sViewsWithIds.put(R.id.ivAdminIcon, 12);
        sViewsWithIds.put(R.id.tvAdminTitle, 13);
        sViewsWithIds.put(R.id.tvAdminSecondTitle, 14);
        sViewsWithIds.put(R.id.mAdminArrow, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.RelativeLayout studentLayout;
    @NonNull
    private final android.widget.RelativeLayout teacherLayout;
    @NonNull
    private final android.widget.RelativeLayout adminLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener teacherClickListener;
    @Nullable
    private final android.view.View.OnClickListener adminClickListener;
    @Nullable
    private final android.view.View.OnClickListener studentClickListener;

    public FragmentIdentityCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, one for each index from 0 to 15 that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentIdentityCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent constructor's parameter order, not in index order.
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each kept view's tag is cleared once the view is held in a field, and setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        this.studentLayout = (android.widget.RelativeLayout) bindings[1];
        this.studentLayout.setTag(null);
        this.teacherLayout = (android.widget.RelativeLayout) bindings[2];
        this.teacherLayout.setTag(null);
        this.adminLayout = (android.widget.RelativeLayout) bindings[3];
        this.adminLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.teacherClickListener = new com.dravitro.module.account.generated.callback.OnClickListener(this, 2);
        // The source ids are student 1, teacher 2 and admin 3. In _internalCallbackOnClick the
        // same number becomes the code passed to createIdentity.
        this.adminClickListener = new com.dravitro.module.account.generated.callback.OnClickListener(this, 3);
        this.studentClickListener = new com.dravitro.module.account.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 flag is dropped. That changes
                // nothing, because executeBindings acts only on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag, including the unused 0x1, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable. A
        // value of the wrong type fails at the cast with ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.dravitro.module.account.ui.fragment.IdentityCreateFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dravitro.module.account.vm.identity.IdentityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dravitro.module.account.ui.fragment.IdentityCreateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x1 is never checked in executeBindings(). The listeners read mFragment only when clicked, so
            // a fragment set after binding is still used.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dravitro.module.account.vm.identity.IdentityViewModel ViewModel) {
        // Only stores the value. No flag is set, and executeBindings() does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    // Applies the click listeners once the initial binding flag is set.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set while the views are
            // being updated waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setFragment alone dirtyFlags is 0x1, and 0x1 & 0x4 is 0, so the
        // already attached listeners are left as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.studentLayout.setOnClickListener(this.studentClickListener);
            this.teacherLayout.setOnClickListener(this.teacherClickListener);
            this.adminLayout.setOnClickListener(this.adminClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dravitro.module.account.ui.fragment.IdentityCreateFragment fragment = mFragment;



        // A click before setFragment, or after the fragment is set to null, does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // For example, a tap on teacherLayout arrives here with sourceId 2 and calls
            // createIdentity((byte) 2). Any id other than 1 to 3 passes through without a call.
            switch(sourceId) {
                case 2: {
                    // fragment.createIdentity(2)
                    fragment.createIdentity(((byte) 2));
                    break;
                }
                case 3: {
                    // fragment.createIdentity(3)
                    fragment.createIdentity(((byte) 3));
                    break;
                }
                case 1: {
                    // fragment.createIdentity(1)
                    fragment.createIdentity(((byte) 1));
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
