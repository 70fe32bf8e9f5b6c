/*
 * Binds the album detail layout to an AlbumDetailViewModel and an AlbumDetailFragment. The view
 * model's loading value, music list and album info drive the views' visibility, list content and
 * text, and a click on the play image calls back into the view model. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, recomputes just the values whose bits are set, and writes
 * them to the views. Each observable read during binding is re-registered in its own slot (0
 * loading, 1 music list, 2 album info), so onFieldChange can map a change back to its flag.
 */
package com.talsaro.macrotellectlink.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaro.macrotellectlink.R;

/**
 * Also serves as the target of the click listener built in the constructor, which routes clicks to
 * _internalCallbackOnClick.
 */
public class MacroFragmentAlbumDetailBindingImpl extends MacroFragmentAlbumDetailBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expression to their slots in the bindings array that
     * mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // top lands in slot 9 and view_split in slot 10, the last two of the 11 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.top, 9);
        sViewsWithIds.put(R.id.view_split, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept private because only this class writes to it, from the music-list size.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView emptyTipView;
    /**
     * Its visibility follows the loading value.
     */
    @NonNull
    private final android.widget.LinearLayout playTipsLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener playClickListener;

    public MacroFragmentAlbumDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 is the size of the bindings array, slots 0 to 10, which the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MacroFragmentAlbumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the number of observable slots this binding registers (loading, music list, album
        // info), matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clears the tag that mapBindings used to find this view, so it no longer carries a
        // binding tag.
        this.ivAlbumPlay.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyTipView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.emptyTipView.setTag(null);
        this.playTipsLayout = (android.widget.LinearLayout) bindings[8];
        this.playTipsLayout.setTag(null);
        this.rvRoot.setTag(null);
        this.sdvBgAlbum.setTag(null);
        this.tvAlbumDuration.setTag(null);
        this.tvAlbumName.setTag(null);
        this.tvPlayTips.setTag(null);
        // Lets the root view be mapped back to this binding instance.
        setRootTag(root);
        // listeners
        playClickListener = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass so every view is written once before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits; every mask tested in
                // executeBindings includes 0x20, so the next pass recomputes and writes every
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits set by setFragment that no view depends on, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 44 select the fragment and the view model; any other id leaves both untouched
        // and returns false, so callers know the variable is not part of this layout.
        if (16 == variableId) {
            setFragment((com.talsaro.app_macrotellect.alibum.view.AlbumDetailFragment) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.alibum.viewmodel.AlbumDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talsaro.app_macrotellect.alibum.view.AlbumDetailFragment Fragment) {
        // Bit 0x8 appears in no mask in executeBindings, so a new fragment updates no view; the
        // click handler reads this.fragment at click time instead.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.alibum.viewmodel.AlbumDetailViewModel ViewModel) {
        // Bit 0x10 is in the loading, music-list and album masks, so a new view model forces all
        // three observables to be re-read and re-registered.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the view model property changed, before the rebind
        // is queued.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMusicList1((androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.alibum.data.MusicBean>>) object, fieldId);
            case 2 :
                return onChangeViewModelAlbumInfo1((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.alibum.viewmodel.Album>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableInt ViewModelLoading, int fieldId) {
        // Field id 0 is the whole-value change that ObservableInt and ObservableField report from
        // set; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMusicList1(androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.alibum.data.MusicBean>> ViewModelMusicList1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlbumInfo1(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.alibum.viewmodel.Album> ViewModelAlbumInfo1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlbumInfo1Title = null;
        java.util.List<com.talsaro.app_macrotellect.alibum.data.MusicBean> viewModelMusicList1Get = null;
        java.lang.String androidxDatabindingObservableFieldGetAlbumInfo1 = null;
        com.talsaro.app_macrotellect.alibum.viewmodel.Album viewModelAlbumInfo1Get = null;
        int viewModelDuration = 0;
        androidx.databinding.ObservableField<com.talsaro.app_macrotellect.alibum.viewmodel.Album> viewModelAlbumInfo1 = null;
        androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.alibum.data.MusicBean>> viewModelMusicList1 = null;
        androidx.databinding.ObservableInt viewModelLoading = null;
        int viewModelLoadingGet = 0;
        boolean viewModelMusicList1RvRootBoolean0 = false;
        java.lang.String viewModelAlbumInfo1Picture = null;
        java.lang.String java0LangStringTvPlayTipsAndroidStringMacroellect_play_music_num = null;
        int viewModelMusicList1Size = 0;
        boolean viewModelLoadingGetViewModelMusicList1Int0 = false;
        boolean viewModelMusicList1RvRootViewModelMusicList1Int0 = false;
        com.talsaro.app_macrotellect.alibum.viewmodel.AlbumDetailViewModel viewModel = this.viewModel;
        int viewModelLoadingGetViewModelMusicList1Int01 = 0;

        // 0x37 covers every bit that feeds a computed value, which is all bits except the fragment
        // bit 0x8.
        if ((dirtyFlags & 0x37L) != 0) {


            // Runs for a full invalidation, a new view model or a loading change; for example
            // loading.get() of 1 gives VISIBLE, while 0, 2 or a null view model gives GONE.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Passing a null observable drops the listener previously held in slot 0, so an
                // old view model's loading no longer triggers rebinds.
                updateRegistration(0, viewModelLoading);


                    // read viewModel.loading.get()
                    viewModelLoadingGet = (viewModelLoading != null) ? viewModelLoading.get() : 0;


                    // read viewModel.loading.get() == 1
                    viewModelLoadingGetViewModelMusicList1Int0 = (viewModelLoadingGet) == (1);
                // Records in the local copy which branch of the loading condition was taken; these
                // bits are not written back to mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoadingGetViewModelMusicList1Int0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.loading.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelLoadingGetViewModelMusicList1Int01 = viewModelLoadingGetViewModelMusicList1Int0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // A null view model or null list yields size 0; a list of 3 items gives size 3, so the
            // empty tip is hidden, the RecyclerView is shown and the tip text is formatted with 3.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.musicList1
                    viewModelMusicList1 = viewModel.getMusicList1();
                }
                updateRegistration(1, viewModelMusicList1);


                    // read viewModel.musicList1.get()
                    viewModelMusicList1Get = (viewModelMusicList1 != null) ? viewModelMusicList1.get() : null;

                    // read viewModel.musicList1.get().size()
                viewModelMusicList1Size = (viewModelMusicList1Get != null) ? viewModelMusicList1Get.size() : 0;

                    // read viewModel.musicList1.get().size() == 0
                viewModelMusicList1RvRootViewModelMusicList1Int0 = (viewModelMusicList1Size) == (0);
                    // read viewModel.musicList1.get().size() > 0
                viewModelMusicList1RvRootBoolean0 = (viewModelMusicList1Size) > (0);

                // Formats the string resource with the item count as its only argument, resolved
                // through the tips view's resources.
                java0LangStringTvPlayTipsAndroidStringMacroellect_play_music_num = tvPlayTips.getResources().getString(R.string.macroellect_play_music_num, viewModelMusicList1Size);
            }

            // Runs on a full invalidation, a new view model or a change to albumInfo1.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.albumInfo1
                    viewModelAlbumInfo1 = viewModel.getAlbumInfo1();
                }
                updateRegistration(2, viewModelAlbumInfo1);


                    // read viewModel.albumInfo1.get()
                    viewModelAlbumInfo1Get = (viewModelAlbumInfo1 != null) ? viewModelAlbumInfo1.get() : null;

                // With no album, duration stays 0 and title and picture stay null, which clears
                // the name text and the image.
                if (viewModelAlbumInfo1Get != null) {
                    // read viewModel.albumInfo1.duration
                    viewModelDuration = viewModelAlbumInfo1Get.getDuration();
                    // read viewModel.albumInfo1.title
                    viewModelAlbumInfo1Title = viewModelAlbumInfo1Get.getTitle();
                    // read viewModel.albumInfo1.picture
                    viewModelAlbumInfo1Picture = viewModelAlbumInfo1Get.getPicture();
                }

                // formatDuration is only called on a present album, so the duration text is null
                // rather than a formatted 0 when no album is set.
                if (viewModelAlbumInfo1Get != null) {
                    // read viewModel.albumInfo1.formatDuration(viewModel.albumInfo1.duration)
                    androidxDatabindingObservableFieldGetAlbumInfo1 = viewModelAlbumInfo1Get.formatDuration(viewModelDuration);
                }
            }
        }
        // Visibility of the empty tip and the list are set from opposite conditions (size == 0 and
        // size > 0), so exactly one of the two is shown.
        if ((dirtyFlags & 0x32L) != 0) {

            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.emptyTipView, viewModelMusicList1RvRootViewModelMusicList1Int0);
            // The list passed here may be null when the view model or its value is absent.
            com.talsaro.app_macrotellect.alibum.binding_adapter.AlbumBindAdapter.bindRvMusic(this.rvRoot, viewModelMusicList1Get);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.rvRoot, viewModelMusicList1RvRootBoolean0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTips, java0LangStringTvPlayTipsAndroidStringMacroellect_play_music_num);
        }
        // Only a full invalidation attaches the listener, because the listener object never
        // changes after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivAlbumPlay.setOnClickListener(playClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.playTipsLayout.setVisibility(viewModelLoadingGetViewModelMusicList1Int01);
        }
        // All three album views are written together, so they always reflect the same album
        // snapshot.
        if ((dirtyFlags & 0x34L) != 0) {

            this.sdvBgAlbum.setImageURI(viewModelAlbumInfo1Picture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumDuration, androidxDatabindingObservableFieldGetAlbumInfo1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumName, viewModelAlbumInfo1Title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both values are read when the click happens, so the latest setters win; the fragment may
        // be null and is passed through as is, but a null view model makes the click do nothing.
        com.talsaro.app_macrotellect.alibum.view.AlbumDetailFragment fragment = this.fragment;
        com.talsaro.app_macrotellect.alibum.viewmodel.AlbumDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.playAlbum(callbackArg_0, fragment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.musicList1
        flag 2 (0x4L): viewModel.albumInfo1
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loading.get() == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.loading.get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
