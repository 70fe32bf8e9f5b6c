/*
 * Binds the album list layout to an AlbumListViewModel. The loading value shows or hides the list
 * container, and the album list fills the RecyclerView or, when it is empty, shows the empty tip
 * instead. Setting the view model or a change to one of its two observables sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits, reads
 * only what changed, re-registers those observables in slots 0 and 1, and writes the affected
 * views. The fragment is stored for getFragment but has no flag and is not read while binding.
 */
package com.talsaro.macrotellectlink.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaro.macrotellectlink.R;

/**
 * Unlike the detail binding, it attaches no click listener.
 */
public class MacroFragmentAlbumListBindingImpl extends MacroFragmentAlbumListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // top takes slot 4, the last of the 5 slots that mapBindings fills.
        sViewsWithIds.put(R.id.top, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView emptyTipView;
    @NonNull
    private final android.widget.LinearLayout listLayout;

    public MacroFragmentAlbumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 is the size of the bindings array; slots 0 to 3 are found through view tags and slot 4
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MacroFragmentAlbumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 local field slots: loading in slot 0 and the album list in slot 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.emptyTipView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.emptyTipView.setTag(null);
        this.listLayout = (android.widget.LinearLayout) bindings[3];
        this.listLayout.setTag(null);
        this.rvRoot.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks tested in executeBindings, so the next pass
                // recomputes both the loading and the list values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 selects the fragment and 44 the view model; other ids return false and change
        // nothing.
        if (16 == variableId) {
            setFragment((com.talsaro.app_macrotellect.alibum.view.AlbumListFragment) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.alibum.viewmodel.AlbumListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talsaro.app_macrotellect.alibum.view.AlbumListFragment Fragment) {
        // Only stores the value: no flag is set and no rebind is requested, since no view depends
        // on the fragment.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.alibum.viewmodel.AlbumListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 is in both masks, so a new view model re-reads loading and albumList1.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loading and slot 1 is albumList1; unknown slots return false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAlbumList1((androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.alibum.viewmodel.Album>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableInt ViewModelLoading, int fieldId) {
        // Field id 0 is the whole-value change sent by set on the observable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlbumList1(androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.alibum.viewmodel.Album>> ViewModelAlbumList1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps changes made during the pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.talsaro.app_macrotellect.alibum.viewmodel.Album> viewModelAlbumList1Get = null;
        androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.alibum.viewmodel.Album>> viewModelAlbumList1 = null;
        androidx.databinding.ObservableInt viewModelLoading = null;
        boolean viewModelLoadingGetViewModelAlbumList1Int0 = false;
        boolean viewModelAlbumList1RvRootBoolean0 = false;
        boolean viewModelAlbumList1RvRootViewModelAlbumList1Int0 = false;
        int viewModelLoadingGet = 0;
        int viewModelAlbumList1Size = 0;
        int viewModelLoadingGetViewModelAlbumList1Int01 = 0;
        com.talsaro.app_macrotellect.alibum.viewmodel.AlbumListViewModel viewModel = this.mViewModel;

        // 0x19 is full invalidation, a new view model or a loading change; loading.get() of 1
        // shows listLayout, while 0, any other value or a null view model hides it with GONE.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // A null argument removes the listener previously held in slot 0.
                updateRegistration(0, viewModelLoading);


                    // read viewModel.loading.get()
                    viewModelLoadingGet = (viewModelLoading != null) ? viewModelLoading.get() : 0;


                    // read viewModel.loading.get() == 1
                    viewModelLoadingGetViewModelAlbumList1Int0 = (viewModelLoadingGet) == (1);
                // Records in the local copy which branch was taken; these bits are not written
                // back to mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingGetViewModelAlbumList1Int0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.loading.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelLoadingGetViewModelAlbumList1Int01 = viewModelLoadingGetViewModelAlbumList1Int0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x1a is full invalidation, a new view model or an albumList1 change; a null view model
        // or null list counts as size 0.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.albumList1
                    viewModelAlbumList1 = viewModel.getAlbumList1();
                }
                // Re-registering here ties later changes of this exact observable to bit 0x2.
                updateRegistration(1, viewModelAlbumList1);


                    // read viewModel.albumList1.get()
                    viewModelAlbumList1Get = (viewModelAlbumList1 != null) ? viewModelAlbumList1.get() : null;

                    // read viewModel.albumList1.get().size()
                    viewModelAlbumList1Size = (viewModelAlbumList1Get != null) ? viewModelAlbumList1Get.size() : 0;

                    // read viewModel.albumList1.get().size() == 0
                    viewModelAlbumList1RvRootViewModelAlbumList1Int0 = (viewModelAlbumList1Size) == (0);
                    // read viewModel.albumList1.get().size() > 0
                    viewModelAlbumList1RvRootBoolean0 = (viewModelAlbumList1Size) > (0);
        }
        // With 0 albums the empty tip shows and the RecyclerView is hidden; with 4 albums the
        // reverse, since the two conditions are size == 0 and size > 0.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.emptyTipView, viewModelAlbumList1RvRootViewModelAlbumList1Int0);
            // The list passed may be null when no view model or value is present.
            com.talsaro.app_macrotellect.alibum.binding_adapter.AlbumBindAdapter.bindRvAlbum(this.rvRoot, viewModelAlbumList1Get);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.rvRoot, viewModelAlbumList1RvRootBoolean0);
        }
        // Uses the same 0x19 mask as the computation, so the visibility written is always freshly
        // computed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.listLayout.setVisibility(viewModelLoadingGetViewModelAlbumList1Int01);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.albumList1
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading.get() == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.loading.get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
