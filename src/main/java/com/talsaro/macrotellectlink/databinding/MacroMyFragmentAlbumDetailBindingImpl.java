/*
 * Keeps the album detail screen in step with a MyAlbumDetailViewModel and a MyAlbumDetailFragment.
 * Setters and observable-field callbacks set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes those bits, reads musicList1 and albumInfo1 from the view model, and
 * pushes only the affected values into the views. Both observable fields are re-registered on each
 * read, so replacing the view model moves change tracking to the new fields. Three click
 * listeners, wired on the first full bind, forward the sync, create and play buttons to the view
 * model, reading the current view model and fragment at click time.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaro.macrotellectlink.R;

public class MacroMyFragmentAlbumDetailBindingImpl extends MacroMyFragmentAlbumDetailBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots in the bindings array:
        // top at 10 and view_split at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 10);
        sViewsWithIds.put(R.id.view_split, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback24;

    public MacroMyFragmentAlbumDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array, indices 0 to 11, which
        // the private constructor then casts into named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MacroMyFragmentAlbumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, matching the two updateRegistration indices, 0
        // and 1, used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.create.setTag(null);
        this.ivAlbumPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvRoot.setTag(null);
        this.sdvBgAlbum.setTag(null);
        this.sync.setTag(null);
        this.tvAlbumDuration.setTag(null);
        this.tvAlbumName.setTag(null);
        this.tvPlayTips.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 3 for
        // ivAlbumPlay, 1 for sync and 2 for create, as wired in executeBindings.
        this.mCallback25 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 3);
        this.mCallback23 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
        this.mCallback24 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind; until then mDirtyFlags keeps its all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit 0x10. Every mask tested in executeBindings
                // includes that bit, so the next pass recomputes and reapplies everything,
                // including the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a field change or invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 selects the fragment and 44 the view model. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable was not taken. A value
        // of the wrong type for a known id fails at the cast.
        if (16 == variableId) {
            setFragment((com.talsaro.app_macrotellect.alibum.view.myalbum.MyAlbumDetailFragment) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.alibum.viewmodel.MyAlbumDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talsaro.app_macrotellect.alibum.view.myalbum.MyAlbumDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x1d. A new fragment therefore re-runs bindRvMyMusic with
            // the current list but leaves the count, visibility and album header untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.alibum.viewmodel.MyAlbumDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every data mask, so a new view model re-reads both observable fields
            // and refreshes the list, count, visibility and album header.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for musicList1 and 1 for
        // albumInfo1. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMusicList1((androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.alibum.data.MusicBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelAlbumInfo1((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.alibum.viewmodel.Album>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMusicList1(androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.alibum.data.MusicBean>> ViewModelMusicList1, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the list
        // dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlbumInfo1(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.alibum.viewmodel.Album> ViewModelAlbumInfo1, int fieldId) {
        // Same rule as the music list, setting bit 0x2 for the album header.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at empty defaults. A null view model, field or value leaves them that
        // way, and the apply steps below still run with those defaults.
        int androidXDatabindingViewDataBindingSafeUnboxViewModelAlbumInfo1Durationint0 = 0;
        boolean rvRootInt1 = false;
        java.lang.String tvAlbumDurationAndroidStringAlbumDurationViewModelAlbumInfo1Time = null;
        java.lang.String viewModelAlbumInfo1Title = null;
        java.lang.String tvPlayTipsAndroidStringMacroellectPlayMusicNumInt0 = null;
        com.talsaro.app_macrotellect.alibum.view.myalbum.MyAlbumDetailFragment fragment = this.mFragment;
        java.lang.String viewModelAlbumInfo1Picture = null;
        java.util.List<com.talsaro.app_macrotellect.alibum.data.MusicBean> viewModelMusicList1Get10 = null;
        int rvRootInt0Int0 = 0;
        boolean rvRootInt01 = false;
        com.talsaro.app_macrotellect.alibum.viewmodel.Album viewModelAlbumInfo1Get2 = null;
        com.talsaro.app_macrotellect.alibum.viewmodel.MyAlbumDetailViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.alibum.data.MusicBean>> viewModelMusicList1 = null;
        androidx.databinding.ObservableField<com.talsaro.app_macrotellect.alibum.viewmodel.Album> viewModelAlbumInfo1 = null;

        // 0x1f covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1d means list, fragment, view model or full invalidation. The fragment bit is
                // included because bindRvMyMusic also takes the fragment.
                if ((dirtyFlags & 0x1dL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.musicList1
                            viewModelMusicList1 = viewModel.getMusicList1();
                        }
                        // Registers slot 0 on whichever field was just read, possibly null. Later
                        // set calls on that field then reach onFieldChange, and a replaced view
                        // model stops feeding the old field.
                        updateRegistration(0, viewModelMusicList1);


                        if (viewModelMusicList1 != null) {
                            // read viewModel.musicList1.get()
                            viewModelMusicList1Get10 = viewModelMusicList1.get();
                        }
                    // The count-derived values need only the list, view model or full-invalidation
                    // bits. Example: a 3-item list gives count 3, so the empty view is hidden,
                    // rvRoot is shown and the play tip is formatted with 3. A null or empty list
                    // gives count 0, so the empty view is shown and rvRoot is hidden.
                    if((dirtyFlags & 0x19L) != 0) {


                        if (viewModelMusicList1Get10 != null) {
                            // read viewModel.musicList1.get().size()
                            rvRootInt0Int0 = viewModelMusicList1Get10.size();
                        }


                        // read (viewModel.musicList1.get().size()) == (0)
                        rvRootInt01 = (rvRootInt0Int0) == (0);
                        // read @string/macroellect_play_music_num with the music count
                        tvPlayTipsAndroidStringMacroellectPlayMusicNumInt0 = tvPlayTips.getResources().getString(R.string.macroellect_play_music_num, Integer.valueOf(rvRootInt0Int0));


                        // read (viewModel.musicList1.get().size()) > (0)
                        rvRootInt1 = (rvRootInt0Int0) > (0);
                    }
                }


                // 0x1a means album, view model or full invalidation.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.albumInfo1
                            viewModelAlbumInfo1 = viewModel.getAlbumInfo1();
                        }
                        updateRegistration(1, viewModelAlbumInfo1);


                        if (viewModelAlbumInfo1 != null) {
                            // read viewModel.albumInfo1.get()
                            viewModelAlbumInfo1Get2 = viewModelAlbumInfo1.get();
                        }


                        // A null album leaves the title, picture and duration text null, and those
                        // nulls are still pushed to the views below.
                        if (viewModelAlbumInfo1Get2 != null) {
                            // read viewModel.albumInfo1.get().duration
                            androidXDatabindingViewDataBindingSafeUnboxViewModelAlbumInfo1Durationint0 = viewModelAlbumInfo1Get2.getDuration();
                            // read viewModel.albumInfo1.get().title
                            viewModelAlbumInfo1Title = viewModelAlbumInfo1Get2.getTitle();
                            // read viewModel.albumInfo1.get().picture
                            viewModelAlbumInfo1Picture = viewModelAlbumInfo1Get2.getPicture();
                        }


                        // formatDuration turns the album's own duration into the displayed text.
                        if (viewModelAlbumInfo1Get2 != null) {
                            // read viewModel.albumInfo1.get().formatDuration(viewModel.albumInfo1.get().getDuration())
                            tvAlbumDurationAndroidStringAlbumDurationViewModelAlbumInfo1Time = viewModelAlbumInfo1Get2.formatDuration(androidXDatabindingViewDataBindingSafeUnboxViewModelAlbumInfo1Durationint0);
                        }
                }
        }
        // Uses the same mask 0x19 as the block that computed these values, so defaults are never
        // applied in place of a real count.
        if ((dirtyFlags & 0x19L) != 0) {

                com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.mboundView8, rvRootInt01);
                com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.rvRoot, rvRootInt1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTips, tvPlayTipsAndroidStringMacroellectPlayMusicNumInt0);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers. They
        // need no refresh when the view model or fragment changes, because the click handler reads
        // both fields at click time.
        if ((dirtyFlags & 0x10L) != 0) {

                this.create.setOnClickListener(mCallback24);
                this.ivAlbumPlay.setOnClickListener(mCallback25);
                this.sync.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.sdvBgAlbum.setImageURI(viewModelAlbumInfo1Picture);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumDuration, tvAlbumDurationAndroidStringAlbumDurationViewModelAlbumInfo1Time);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumName, viewModelAlbumInfo1Title);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // Receives the list, the view model and the fragment, any of which may be null.
                com.talsaro.app_macrotellect.alibum.binding_adapter.AlbumBindAdapter.bindRvMyMusic(this.rvRoot, viewModelMusicList1Get10, viewModel, fragment);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talsaro.app_macrotellect.alibum.viewmodel.MyAlbumDetailViewModel viewModel = this.mViewModel;
        // fragment
        com.talsaro.app_macrotellect.alibum.view.myalbum.MyAlbumDetailFragment fragment = this.mFragment;



        // A null view model makes any click a no-op; the fragment is passed on as it is, possibly
        // null.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.playAlbum(callbackArg_0, fragment);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.syncMusic4Album();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addMusic(fragment);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.musicList1
        flag 1 (0x2L): viewModel.albumInfo1
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
