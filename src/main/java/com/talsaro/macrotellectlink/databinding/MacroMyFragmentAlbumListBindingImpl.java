/*
 * Binds the album list screen to a MyAlbumListViewModel and a MyAlbumListFragment. The view
 * model's albumList field is observed through slot 0. A list change, a new view model or a full
 * invalidation sets bits in mDirtyFlags, and executeBindings then reads the list once and uses its
 * size for the list adapter, the list's visibility and the subtitle text. One click listener on
 * create calls the view model's onCreateAlbum with the fragment current at click time.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaro.macrotellectlink.R;

public class MacroMyFragmentAlbumListBindingImpl extends MacroMyFragmentAlbumListBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // top has an id but no binding expression, so it gets fixed slot 4 of the five-slot
        // bindings array.
        sViewsWithIds.put(R.id.top, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback14;

    public MacroMyFragmentAlbumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MacroMyFragmentAlbumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for albumList.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.create.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRoot.setTag(null);
        this.subTitle.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, so _internalCallbackOnClick does not switch on it.
        this.mCallback14 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks that executeBindings tests, 0xd and 0x8, so everything is
                // rebound.
                mDirtyFlags = 0x8L;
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
        // Id 16 selects the fragment and 44 the view model; any other id returns false without
        // changing anything.
        if (16 == variableId) {
            setFragment((com.talsaro.app_macrotellect.alibum.view.myalbum.MyAlbumListFragment) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.alibum.viewmodel.MyAlbumListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talsaro.app_macrotellect.alibum.view.myalbum.MyAlbumListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so a new fragment changes no view; it
            // is read only when create is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.alibum.viewmodel.MyAlbumListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new view model re-reads albumList and re-registers slot
            // 0 on its field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlbumList((androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.alibum.viewmodel.Album>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlbumList(androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.alibum.viewmodel.Album>> ViewModelAlbumList, int fieldId) {
        // Only whole-value changes, fieldId 0, mark the list dirty; other ids return false.
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock, so changes made during the pass trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidXDatabindingViewDataBindingSafeUnboxViewModelAlbumListGetSizeInt0 = 0;
        java.util.List<com.talsaro.app_macrotellect.alibum.viewmodel.Album> viewModelAlbumListGet = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelAlbumListGetSizeInt01 = false;
        androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.alibum.viewmodel.Album>> viewModelAlbumList = null;
        com.talsaro.app_macrotellect.alibum.viewmodel.MyAlbumListViewModel viewModel = this.mViewModel;
        java.lang.String subTitleAndroidStringMacroellectMyAlbumNumInt0 = null;

        // 0xd means list, view model or full invalidation. Example: a 2-album list gives count 2,
        // so rvRoot is shown and the subtitle is formatted with 2. A null view model, field or
        // list gives count 0, so rvRoot is hidden and the subtitle is formatted with 0.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.albumList
                    viewModelAlbumList = viewModel.getAlbumList();
                }
                // Re-registering on each pass moves tracking to the current field, or drops it
                // when the field is null.
                updateRegistration(0, viewModelAlbumList);


                if (viewModelAlbumList != null) {
                    // read viewModel.albumList.get()
                    viewModelAlbumListGet = viewModelAlbumList.get();
                }


                if (viewModelAlbumListGet != null) {
                    // read viewModel.albumList.get().size()
                    androidXDatabindingViewDataBindingSafeUnboxViewModelAlbumListGetSizeInt0 = viewModelAlbumListGet.size();
                }


                // read viewModel.albumList.get().size() > 0
                androidXDatabindingViewDataBindingSafeUnboxViewModelAlbumListGetSizeInt01 = androidXDatabindingViewDataBindingSafeUnboxViewModelAlbumListGetSizeInt0 > 0;



                // read @string/macroellect_my_album_num with the album count
                subTitleAndroidStringMacroellectMyAlbumNumInt0 = subTitle.getResources().getString(R.string.macroellect_my_album_num, androidXDatabindingViewDataBindingSafeUnboxViewModelAlbumListGetSizeInt0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Attached only on a full invalidation; the handler reads the view model and
                // fragment when clicked, so no rebind is needed when they change.
                this.create.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The list, possibly null, goes to the adapter helper before the visibility and
                // subtitle are applied.
                com.talsaro.app_macrotellect.alibum.binding_adapter.AlbumBindAdapter.bindMyAlbumList(this.rvRoot, viewModelAlbumListGet);
                com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.rvRoot, androidXDatabindingViewDataBindingSafeUnboxViewModelAlbumListGetSizeInt01);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, subTitleAndroidStringMacroellectMyAlbumNumInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.talsaro.app_macrotellect.alibum.view.myalbum.MyAlbumListFragment fragment = this.mFragment;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talsaro.app_macrotellect.alibum.viewmodel.MyAlbumListViewModel viewModel = this.mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model makes the click a no-op; the fragment may be null and is passed
        // through.
        if (viewModelJavaLangObjectNull) {




            viewModel.onCreateAlbum(fragment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.albumList
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
