/*
 * Keeps the un-join-school layout in step with its two variables and sends clicks on three views
 * to the fragment. Each setter stores its variable, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and refreshes only the
 * parts whose bits are set. The texts and the QR image come from the view model's service info,
 * and the listeners are attached only on a full invalidation. Each listener carries a numeric id
 * that _internalCallbackOnClick maps to a fragment method, reading the fragment at click time.
 */
package com.dravitro.module.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.generated.callback.OnClickListener;

public class FragmentUnJoinSchoolBindingImpl extends FragmentUnJoinSchoolBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views mapped by id alone, mapBindings fills the array
        // only from the tagged views of this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUnJoinSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6: the root, two buttons, the QR image view, the tip text, the
        // phone text and the save text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUnJoinSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags these views carried in the inflated layout.
        this.mConsulterPhoneTv.setTag(null);
        this.mConsulterQrCodeIv.setTag(null);
        this.mConsulterTipTv.setTag(null);
        this.mSaveQrCodeTv.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 2);
        mCallback35 = new OnClickListener(this, 3);
        mCallback33 = new OnClickListener(this, 1);
        // Sets only 0x4, and 0x4 lies inside both masks, so the first executeBindings pass fills
        // the texts and image and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own already selects both branches of
                // executeBindings and earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until the next executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For an id this layout does not declare, nothing is stored and false tells the caller the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dravitro.module.account.school.UnJoinSchoolFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dravitro.module.account.vm.school.UnJoinSchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dravitro.module.account.school.UnJoinSchoolFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Example: 0x1 & 0x6 and 0x1 & 0x4 are both zero, so a fragment change alone rewrites
            // no view; the new fragment simply takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.school.UnJoinSchoolViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: starting from flags 0, this leaves 0x2; 0x2 & 0x6 is nonzero, so the texts
            // and image refresh, while 0x2 & 0x4 is zero, so the listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so no observable fields are tracked
        // and this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so every read below sees the same view model even if setViewModel runs
        // meanwhile.
        com.dravitro.module.account.vm.school.UnJoinSchoolViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel != null ? viewModel.getServiceInfo() : null
            com.dravitro.module.base.bean.ConfigDetailBean.ServiceInfo viewModelServiceInfo = null;
            // read viewModel.getServiceInfo() != null ? viewModel.getServiceInfo().getServiceUrl() : null
            java.lang.String viewModelServiceInfoServiceUrl = null;
            // read viewModel.getServiceInfo() != null ? viewModel.getServiceInfo().getServiceTitle() : null
            java.lang.String viewModelServiceInfoServiceTitle = null;
            // read viewModel.getServiceInfo() != null ? viewModel.getServiceInfo().getServiceButtonTitle() : null
            java.lang.String viewModelServiceInfoServiceButtonTitle = null;
            // read viewModel.getServiceInfo() != null ? viewModel.getServiceInfo().getServiceContent() : null
            java.lang.String viewModelServiceInfoServiceContent = null;

            // A null view model or null service info leaves every value null, so all three texts
            // and the image URI are set to null rather than keeping their old values.
            if (viewModel != null) {
                viewModelServiceInfo = viewModel.getServiceInfo();
            }
            if (viewModelServiceInfo != null) {
                viewModelServiceInfoServiceUrl = viewModelServiceInfo.getServiceUrl();
                viewModelServiceInfoServiceTitle = viewModelServiceInfo.getServiceTitle();
                viewModelServiceInfoServiceButtonTitle = viewModelServiceInfo.getServiceButtonTitle();
                viewModelServiceInfoServiceContent = viewModelServiceInfo.getServiceContent();
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mConsulterPhoneTv, viewModelServiceInfoServiceContent);
            // The service URL string is loaded into the QR image view as its URI.
            this.mConsulterQrCodeIv.setImageURI(viewModelServiceInfoServiceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mConsulterTipTv, viewModelServiceInfoServiceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSaveQrCodeTv, viewModelServiceInfoServiceButtonTitle);
        }
        // The listener objects never change after construction, so they are attached only on a
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mSaveQrCodeTv.setOnClickListener(mCallback35);
            this.mboundView1.setOnClickListener(mCallback33);
            this.mboundView2.setOnClickListener(mCallback34);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fragment field at click time and ignores the click while it is
        // null.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                com.dravitro.module.account.school.UnJoinSchoolFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Id 3 comes from the save text.
                    fragment.saveQrCode();
                }
                break;
            }
            case 2: {
                com.dravitro.module.account.school.UnJoinSchoolFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Id 2 comes from the second button.
                    fragment.applyCreateSchool();
                }
                break;
            }
            case 1: {
                com.dravitro.module.account.school.UnJoinSchoolFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Id 1 comes from the first button.
                    fragment.joinSchool();
                }
                break;
            }
        }
    }
}
