/*
 * Wires the click listeners of a login-options screen to the fragment variable. The static table
 * reserves slots for two views that have an id but no binding, and the constructor pulls all nine
 * views out of the inflated root. It then calls invalidateAll to queue a first pass, in which
 * executeBindings attaches six listeners. On a click, each listener calls _internalCallbackOnClick
 * with its own id, which forwards the view to the current fragment's onClickView. No observable
 * fields are tracked, so setting the fragment only marks a bit and never changes the views.
 */
package com.dravitro.module.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.R;

public class FragmentLoginMoreBindingImpl extends FragmentLoginMoreBinding implements com.dravitro.module.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take the slots after the expression views:
        // iv_logo takes slot 7 and ll_more_way_tips_con slot 8. That is why the constructor asks
        // mapBindings for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.ll_more_way_tips_con, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentLoginMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable-field count because the layout watches no observable values;
        // each view is cast from the slot mapBindings filled, e.g. slot 1 is btnPhoneLogin and
        // slot 2 btnNumberLogin.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the tags removes the markers used to find views during mapping; setRootTag then
        // links the root back to this binding.
        this.btnNumberLogin.setTag(null);
        this.btnPhoneLogin.setTag(null);
        this.ivTencentLogin.setTag(null);
        this.ivWechatLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTencentLoginTips.setTag(null);
        this.tvWechatLoginTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 6);
        // Needed so the listeners get attached at all, since executeBindings acts only when bit
        // 0x2 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; assigning it replaces the initial -1L.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L before the first pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.fragment, so callers learn the layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dravitro.module.account.ui.fragment.LoginMoreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dravitro.module.account.ui.fragment.LoginMoreFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; a new fragment takes effect because the
            // click handler reads this.fragment at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes nothing, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps any bit set during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnNumberLogin.setOnClickListener(mCallback25);
            this.btnPhoneLogin.setOnClickListener(mCallback24);
            this.ivTencentLogin.setOnClickListener(mCallback27);
            this.ivWechatLogin.setOnClickListener(mCallback26);
            this.tvTencentLoginTips.setOnClickListener(mCallback29);
            this.tvWechatLoginTips.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.dravitro.module.account.ui.fragment.LoginMoreFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        // All six ids behave alike: the clicked view goes to onClickView, which must tell the
        // buttons apart by the view; while fragment is null the click is dropped.
        switch(sourceId) {
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 6: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
}
