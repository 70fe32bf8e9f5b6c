/*
 * Binds the face-change layout to a ModifyFaceFragment and a ModifyFaceViewModel. The constructor
 * maps the inflated view tree into an array, passes the typed views to the base class and builds
 * three click callbacks with source ids 1 to 3. Setting either variable, or a change in the view
 * model's photoOver ObservableBoolean, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views that depend on
 * them. photoOver goes to bindVisibility for the re-photo and confirm-upload buttons, and its
 * negation goes to the photo button; clicks come back through _internalCallbackOnClick by source
 * id.
 */
package com.dravitro.module.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.R;
import com.dravitro.module.account.generated.callback.OnClickListener;
import com.dravitro.module.base.ui.BaseBindingAdapter;

/**
 * Implements OnClickListener.Listener so each callback wrapper reports its source id back to
 * _internalCallbackOnClick.
 */
public class FragmentModifyFaceBindingImpl extends FragmentModifyFaceBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 4 to 6 in the bindings array;
        // slots 0 to 3 are filled from the views mapBindings finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_top, 4);
        sViewsWithIds.put(R.id.rl_center, 5);
        sViewsWithIds.put(R.id.pv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public FragmentModifyFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-slot array: slot 0 is the root ConstraintLayout,
        // slots 1 to 3 are the three buttons and slots 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentModifyFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the count of observable local fields; it matches the single
        // registration, slot 0 for photoOver, made in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings read to locate these views.
        this.btnConfirmUpload.setTag(null);
        this.btnPhoto.setTag(null);
        this.btnRePhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 2);
        mCallback59 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind, so listeners and visibility are set before anything else
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8L sets only flag 3, the full-bind bit; both blocks in executeBindings test
                // masks that contain it, 0x8 and 0xd, so everything is rebound.
                mDirtyFlags = 8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was not applied.
        if (BR.fragment == variableId) {
            setFragment((com.dravitro.module.account.ui.fragment.ModifyFaceFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dravitro.module.account.vm.security.modifyFace.ModifyFaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dravitro.module.account.ui.fragment.ModifyFaceFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, because the fragment is only read at click
            // time; the rebind still runs but changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.security.modifyFace.ModifyFaceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so a new view model causes photoOver to be read again
            // and all three visibilities to be refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, the one holding photoOver; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoOver((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoOver(androidx.databinding.ObservableBoolean ViewModelPhotoOver, int fieldId) {
        // Only a whole-object notification (BR._all) marks flag 0; returning true tells the base
        // class that a rebind is needed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelPhotoOver = null;
        boolean viewModelPhotoOverGet = false;
        boolean invViewModelPhotoOverGet = false;
        com.dravitro.module.account.vm.security.modifyFace.ModifyFaceViewModel viewModel = this.viewModel;

        // 0xd is flags 0, 2 and 3: photoOver changed, view model replaced, or full bind. For
        // example, after setViewModel only 0x4 is set; 0x4 & 0xd = 0x4, so this block runs and the
        // listener block (0x8) is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.photoOver
                    viewModelPhotoOver = viewModel.getPhotoOver();
                }
                // Moves the slot-0 listener onto the current photoOver, or detaches it when null,
                // so later set() calls reach onFieldChange.
                updateRegistration(0, viewModelPhotoOver);


                // With a null view model or null photoOver the value stays false, so the photo
                // button gets true and the other two buttons get false.
                if (viewModelPhotoOver != null) {
                    // read viewModel.photoOver.get()
                    viewModelPhotoOverGet = viewModelPhotoOver.get();
                }
            // read !viewModel.photoOver.get()
            invViewModelPhotoOverGet = !viewModelPhotoOverGet;
        }
        // Click listeners are attached only on the full-bind pass, because the callback objects
        // never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConfirmUpload.setOnClickListener(mCallback59);
            this.btnPhoto.setOnClickListener(mCallback57);
            this.btnRePhoto.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BaseBindingAdapter.bindVisibility(this.btnConfirmUpload, viewModelPhotoOverGet);
            BaseBindingAdapter.bindVisibility(this.btnPhoto, invViewModelPhotoOverGet);
            BaseBindingAdapter.bindVisibility(this.btnRePhoto, viewModelPhotoOverGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dravitro.module.account.vm.security.modifyFace.ModifyFaceViewModel viewModel = this.viewModel;
        // fragment
        com.dravitro.module.account.ui.fragment.ModifyFaceFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The switch uses the copies of fragment and viewModel taken at the top; a null target
        // turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.takePhoto();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.rePhoto();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.uploadImage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photoOver
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
