/*
 * Keeps the main playback screen's views in step with a MainViewModel, a MainMusicModel and a
 * WaveRealTimeFragment held as binding variables, and routes the screen's clicks and seek-bar
 * moves back to them. Each observable the layout reads is registered under a slot from 0 to 15. A
 * change in one sets that slot's bit in mDirtyFlags and requests a rebind, and setting a variable
 * sets a bit of its own. executeBindings later takes and clears the flags under the lock, re-reads
 * only the observables whose bits are set, and pushes the results into the matching views. Clicks
 * reach _internalCallbackOnClick, and seek-bar progress reaches
 * _internalCallbackOnProgressChanged, through small listener objects that each carry a fixed id;
 * both methods read the current variables at event time, not when the listeners were attached.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.LineChart;
import com.peldetia.game.barchart.SlideBarChart;
import com.talsaro.app_macrotellect.alibum.data.Audio;
import com.talsaro.app_macrotellect.alibum.viewmodel.Album;
import com.talsaro.app_macrotellect.main.WaveRealTimeFragment;
import com.talsaro.app_macrotellect.model.MainMusicModel;
import com.talsaro.app_macrotellect.view.widget.timeswitch.TimeSwitchBean;
import com.talsaro.app_macrotellect.viewmodel.MainViewModel;
import com.talsaro.macrotellectlink.R;

/**
 * Implements both listener interfaces so that each click or progress wrapper created in the
 * constructor can call back into this object with its id; the two _internalCallback methods then
 * pick the action from that id.
 */
public class MacroActivityMainBindingImpl extends MacroActivityMainBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener, com.talsaro.macrotellectlink.generated.callback.OnProgressChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Runs once per class load, and the slot table it fills is shared by every instance; sIncludes
     * is left null, so mapBindings is given no included layouts to bind.
     */
    static
    {
        sIncludes = null;
        // Views that have an id but no bound expression go into slots 44 to 49, after the slots
        // the bound views use. The private constructor reads them back by these indexes: slot 47
        // is the LineChart, and slots 48 and 49 are the two Guidelines.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_current_album, 44);
        sViewsWithIds.put(R.id.iv_bobao, 45);
        sViewsWithIds.put(R.id.tv_battery_des, 46);
        sViewsWithIds.put(R.id.chart, 47);
        sViewsWithIds.put(R.id.gl_left, 48);
        sViewsWithIds.put(R.id.gl_right, 49);
    }
    // views
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Its background switches between the selected and unselected drawables on uiMode 1, and a
     * click on it (callback id 6) calls changeDisplayUiMode.
     */
    @NonNull
    private final AppCompatTextView mboundView14;
    /**
     * Counterpart of mboundView14 for uiMode 2; its click (id 7) also calls changeDisplayUiMode.
     */
    @NonNull
    private final AppCompatTextView mboundView15;
    /**
     * A click on it (id 2) opens the fragment's mode dialog.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Shows one of the two literal mode labels, picked from pattern.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows the same playMode label as tvStart, and its click (id 23) calls chooseModel, as
     * tvStart's does.
     */
    @NonNull
    private final AppCompatTextView mboundView40;
    /**
     * Its visibility follows isShowAdorn.
     */
    @NonNull
    private final AppCompatTextView mboundView42;
    /**
     * bindSwitchPatternToast receives the whole view model together with this view, only on a full
     * rebind or when a new view model is set.
     */
    @NonNull
    private final AppCompatTextView mboundView43;

    /**
     * One bit per reason to rebind: bits 0x1 to 0x8000 are the sixteen observable slots, 0x10000
     * to 0x40000 are the three variables, and 0x80000 is the full rebind. It starts as all ones
     * until the constructor's invalidateAll replaces it. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    // listeners
    @Nullable
    private final View.OnClickListener mCallback67;
    /**
     * Wrapper with id 8, attached to uiModeChooser; like ids 6 and 7, it ends in
     * changeDisplayUiMode.
     */
    @Nullable
    private final View.OnClickListener mCallback55;
    /**
     * Wrapper with id 23, attached to mboundView40; it calls chooseModel on the view model.
     */
    @Nullable
    private final View.OnClickListener mCallback70;
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback68;
    @Nullable
    private final View.OnClickListener mCallback71;
    @Nullable
    private final View.OnClickListener mCallback49;
    /**
     * Wrapper with id 18, attached to ivRightFifteenSecond; it calls attack on the view model.
     */
    @Nullable
    private final View.OnClickListener mCallback65;
    @Nullable
    private final View.OnClickListener mCallback52;
    /**
     * The only progress wrapper, id 17. It is attached to seekbar as its progress-changed
     * listener, and id 17 has no case in the click switch.
     */
    @Nullable
    private final SeekBarBindingAdapter.OnProgressChanged mCallback64;
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback66;
    @Nullable
    private final View.OnClickListener mCallback53;
    @Nullable
    private final View.OnClickListener mCallback59;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private final View.OnClickListener mCallback62;
    /**
     * Wrapper with id 1, attached to sdvMenu; it forwards the click to the fragment's onClick.
     */
    @Nullable
    private final View.OnClickListener mCallback48;
    /**
     * Wrapper with id 16, attached to ivLeftFifteenSecond; it calls back on the view model.
     */
    @Nullable
    private final View.OnClickListener mCallback63;
    @Nullable
    private final View.OnClickListener mCallback51;
    @Nullable
    private final View.OnClickListener mCallback69;
    @Nullable
    private final View.OnClickListener mCallback57;
    @Nullable
    private final View.OnClickListener mCallback60;
    @Nullable
    private final View.OnClickListener mCallback58;
    @Nullable
    private final View.OnClickListener mCallback61;

    /**
     * mapBindings walks the inflated tree under root and returns an array of 50 views. Each bound
     * view sits at the slot it was tagged with, and each of the others at the slot sViewsWithIds
     * gives it.
     */
    public MacroActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50,
                sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed on is the number of observable slots and matches cases 0 to 15 of
     * onFieldChange. The views follow in the order the base constructor declares its fields, so
     * the slot indexes here and that parameter list must change together.
     */
    private MacroActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
                , (SlideBarChart) bindings[20], (LineChart) bindings[47], (ConstraintLayout) bindings[0], (Guideline) bindings[48], (Guideline) bindings[49], (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[45], (AppCompatImageView) bindings[37], (AppCompatImageView) bindings[31], (AppCompatImageView) bindings[38], (AppCompatImageView) bindings[39], (AppCompatImageView) bindings[35]
                , (ConstraintLayout) bindings[44], (TextView) bindings[16], (AppCompatImageView) bindings[17], (SimpleDraweeView) bindings[1], (SimpleDraweeView) bindings[19], (AppCompatImageView) bindings[18]
                , (SeekBar) bindings[32], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6]
                , (TextView) bindings[33], (TextView) bindings[34], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[41]
                , (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[29], (ImageView) bindings[23]);
        // Each bound view's tag is cleared after mapBindings has used it to find the view.
        this.barChart.setTag(null);
        this.clContent.setTag(null);
        this.ivBattery.setTag(null);
        this.ivLastMusic.setTag(null);
        this.ivLeftFifteenSecond.setTag(null);
        this.ivMusicPlay.setTag(null);
        this.ivNextMusic.setTag(null);
        this.ivRightFifteenSecond.setTag(null);
        // Views kept only in this class are read from their slots here, before setRootTag and the
        // first rebind.
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView40 = (androidx.appcompat.widget.AppCompatTextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (androidx.appcompat.widget.AppCompatTextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (androidx.appcompat.widget.AppCompatTextView) bindings[43];
        this.mboundView43.setTag(null);
        this.medTv.setTag(null);
        this.sdvBgMusic.setTag(null);
        this.sdvMenu.setTag(null);
        this.sdvMusic.setTag(null);
        this.sdvSecondBgMusic.setTag(null);
        this.seekbar.setTag(null);
        this.tvAlbumList.setTag(null);
        this.tvBattery.setTag(null);
        this.tvCurrentAlbum.setTag(null);
        this.tvCurrentAlbumTips.setTag(null);
        this.tvCurrentPosition.setTag(null);
        this.tvDuration.setTag(null);
        this.tvMed.setTag(null);
        this.tvMedTips.setTag(null);
        this.tvMusicAuthor.setTag(null);
        this.tvMusicList.setTag(null);
        this.tvMusicName.setTag(null);
        this.tvPattern1.setTag(null);
        this.tvPattern2.setTag(null);
        this.tvPattern3.setTag(null);
        this.tvPlaySpeed.setTag(null);
        this.tvPlaySpeed2.setTag(null);
        this.tvPlayType.setTag(null);
        this.tvPlayType2.setTag(null);
        this.tvStart.setTag(null);
        this.tvTimeSwitch.setTag(null);
        this.tvTimeSwitch2.setTag(null);
        this.uiModeChooser.setTag(null);
        // Associates this binding with its root view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 20);
        // Each wrapper passes its id back as sourceId, and no two wrappers share an id. Click ids
        // run from 1 to 24, with 17 given to the progress wrapper. The id decides the action, not
        // the name of the field that holds the wrapper.
        mCallback55 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 8);
        mCallback70 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 23);
        mCallback56 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 9);
        mCallback68 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 21);
        mCallback71 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 24);
        mCallback49 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 2);
        mCallback65 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 18);
        mCallback52 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.talsaro.macrotellectlink.generated.callback.OnProgressChanged(this, 17);
        mCallback54 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 7);
        mCallback66 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 19);
        mCallback53 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 6);
        mCallback59 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 12);
        mCallback50 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 15);
        mCallback48 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 16);
        mCallback51 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 4);
        mCallback69 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 22);
        mCallback57 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 10);
        mCallback60 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 13);
        mCallback58 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 11);
        mCallback61 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 14);
        // Replaces the initial all-ones flags with the full-rebind bit and requests the first
        // executeBindings, which is also the pass that attaches every listener.
        invalidateAll();
    }

    /**
     * Reads the flags under the same lock the setters and change handlers use. Any set bit,
     * including the full-rebind bit from invalidateAll, means executeBindings still has work to
     * do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs. Bit 0x80000 is part of every mask executeBindings tests, so it
     * alone forces every block, and any field bits dropped here are covered by that full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot an observable was given by updateRegistration in executeBindings,
     * so the slot numbers here must match those calls. For example, the pressure ObservableInt is
     * registered at slot 0, and a change to it sets bit 0x1. Returning true tells the base class
     * that a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPressure((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMusicViewModelCurrentAlbumInfo((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.alibum.viewmodel.Album>) object, fieldId);
            case 2 :
                return onChangeViewModelMediaProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelModeMassage((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelMaxProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelCurTimeSwitch((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.view.widget.timeswitch.TimeSwitchBean>) object, fieldId);
            case 6 :
                return onChangeViewModelPlayMode((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeMusicViewModelPlayType((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelMedValue((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelAudio((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.alibum.data.Audio>) object, fieldId);
            case 10 :
                return onChangeViewModelIsShowAdorn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelCurrentBattery((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelCurSpeed((androidx.databinding.ObservableFloat) object, fieldId);
            case 13 :
                return onChangeViewModelUiMode((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelPattern((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelPlayState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that an ObservableInt reports when it is set; any other
     * id is ignored and returns false. Bit 0x1 drives the tvMed text.
     */
    private boolean onChangeViewModelPressure(androidx.databinding.ObservableInt ViewModelPressure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads the album and updates tvCurrentAlbum. It belongs to the music-model masks
     * that start with 0xa, not to the view-model masks.
     */
    private boolean onChangeMusicViewModelCurrentAlbumInfo(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.alibum.viewmodel.Album> MusicViewModelCurrentAlbumInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the time text on the seek bar and on tvCurrentPosition.
     */
    private boolean onChangeViewModelMediaProgress(androidx.databinding.ObservableInt ViewModelMediaProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes the icons and colours of the three pattern buttons.
     */
    private boolean onChangeViewModelModeMassage(androidx.databinding.ObservableInt ViewModelModeMassage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates the seek bar maximum and the tvDuration text.
     */
    private boolean onChangeViewModelMaxProgress(androidx.databinding.ObservableInt ViewModelMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-sends the time-switch bean to both time-switch texts.
     */
    private boolean onChangeViewModelCurTimeSwitch(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.view.widget.timeswitch.TimeSwitchBean> ViewModelCurTimeSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-picks the label shown on tvStart and mboundView40.
     */
    private boolean onChangeViewModelPlayMode(androidx.databinding.ObservableInt ViewModelPlayMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is the second music-model bit; it refreshes the play-type drawable and text on
     * tvPlayType and tvPlayType2.
     */
    private boolean onChangeMusicViewModelPlayType(androidx.databinding.ObservableInt MusicViewModelPlayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes medTv. The text of tvMed is fed by the pressure bit, not by this one.
     */
    private boolean onChangeViewModelMedValue(androidx.databinding.ObservableInt ViewModelMedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the cover image URI, the author and the title.
     */
    private boolean onChangeViewModelAudio(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.alibum.data.Audio> ViewModelAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the visibility of mboundView42.
     */
    private boolean onChangeViewModelIsShowAdorn(androidx.databinding.ObservableBoolean ViewModelIsShowAdorn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the battery image and the battery text together.
     */
    private boolean onChangeViewModelCurrentBattery(androidx.databinding.ObservableInt ViewModelCurrentBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes both speed texts.
     */
    private boolean onChangeViewModelCurSpeed(androidx.databinding.ObservableFloat ViewModelCurSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-evaluates which of the music views and the bar chart are shown, and which mode
     * background is selected.
     */
    private boolean onChangeViewModelUiMode(androidx.databinding.ObservableInt ViewModelUiMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-evaluates the visibility of the two control groups and the mode label.
     */
    private boolean onChangeViewModelPattern(androidx.databinding.ObservableInt ViewModelPattern, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 updates the play/pause icon and the cover rotation.
     */
    private boolean onChangeViewModelPlayState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPlayState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * No block in executeBindings tests bit 0x10000. The fragment is read from mActivity only when
     * a click arrives, so a new value takes effect on the next click without re-attaching
     * listeners. The id 1 passed to notifyPropertyChanged is the same id setVariable maps to this
     * setter.
     */
    @Override
    public void setActivity(@Nullable com.talsaro.app_macrotellect.main.WaveRealTimeFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 is part of both music masks, so the next pass re-reads currentAlbumInfo and
     * playType from the new model and moves their registrations off the old one. Passing null
     * unregisters both, leaves the album title null and sets the play type to 0.
     */
    @Override
    public void setMusicViewModel(@Nullable com.talsaro.app_macrotellect.model.MainMusicModel MusicViewModel) {
        this.mMusicViewModel = MusicViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 is in every view-model mask. A new view model therefore makes the next pass
     * re-read and re-register all fourteen of its observables and call bindSwitchPatternToast
     * again.
     */
    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Maps the variable ids 1, 22 and 44 to their setters; these are the same ids each setter
     * passes to notifyPropertyChanged. A value of the wrong type throws ClassCastException at the
     * cast, and any other id returns false without changing any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((WaveRealTimeFragment) variable);
        }
        else if (22 == variableId) {
            setMusicViewModel((MainMusicModel) variable);
        }
        else if (44 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Works in two phases under the same masks: it first computes new values only for the groups
     * whose dirty bits are set, then writes only those groups to their views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit and schedules another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one consistent pair of
        // models even if a setter runs meanwhile.
        com.talsaro.app_macrotellect.model.MainMusicModel musicViewModel = mMusicViewModel;
        com.talsaro.app_macrotellect.viewmodel.MainViewModel viewModel = mViewModel;
        // These defaults are what a view receives when its model or observable is null. A local
        // left at its default because its block was skipped is never written out, since each write
        // below is guarded by the same mask as its read.
        String musicViewModelCurrentAlbumInfoGetTitle = null;
        int musicViewModelPlayTypeGet = 0;
        String viewModelPressureGetViewModelPressureStringValueOf = null;
        int viewModelMediaProgressGet = 0;
        int viewModelModeMassageInt1IcPattern1 = 0;
        int viewModelModeMassageInt1Color = 0;
        int viewModelModeMassageInt2IcPattern2 = 0;
        int viewModelModeMassageInt2Color = 0;
        int viewModelModeMassageInt3IcPattern3 = 0;
        int viewModelModeMassageInt3Color = 0;
        int viewModelMaxProgressGet = 0;
        TimeSwitchBean viewModelCurTimeSwitchGet = null;
        String viewModelStartGetPlayModeStart = null;
        String viewModelMedValueGetViewModelMedValueStringValueOf = null;
        String viewModelAudioAudioAuthor = null;
        String viewModelAudioAudioTitle = null;
        String viewModelAudioAudioPic = null;
        boolean viewModelIsShowAdornGet = false;
        int viewModelCurrentBatteryGet = 0;
        float viewModelCurSpeedGet = 0f;
        boolean viewModelUiModeInt1 = false;
        boolean viewModelUiModeInt2 = false;
        int viewModelUiModeInt1DrawableBgMusicAndDataSelectedAndroidDrawableBgMusicAndDataUnselected = 0;
        int viewModelUiModeInt2DrawableBgMusicAndDataSelectedAndroidDrawableBgMusicAndDataUnselected = 0;
        int viewModelPatternInt2Start = 0;
        int viewModelPatternInt1Start = 0;
        String viewModelPatternInt1ModeText = null;
        Boolean viewModelPlayStateGet = null;
        int viewModelPlayStateGetMacroIcMusicPauseMacroIcMusicPlay = 0;

        // 0xa0082 combines the full-rebind bit 0x80000, the music-model variable bit 0x20000 and
        // the two music observable bits 0x80 and 0x2, so a change that only touches the view model
        // skips the music reads.
        if ((dirtyFlags & 0xa0082L) != 0) {
            // This sub-mask keeps only the album bit of the two observables, so a playType change
            // alone (0x80) does not re-read the album.
            if ((dirtyFlags & 0xa0002L) != 0) {
                ObservableField<Album> musicViewModelCurrentAlbumInfo = null;
                Album musicViewModelCurrentAlbumInfoGet = null;
                // With a null music model, the observable stays null and the registration below is
                // cleared.
                if (musicViewModel != null) {
                    // read musicViewModel.currentAlbumInfo
                    musicViewModelCurrentAlbumInfo = musicViewModel.getCurrentAlbumInfo();
                }
                // updateRegistration moves the slot 1 listener to the current observable and drops
                // the old one. It must run even when the observable is null, so that a replaced
                // model stops triggering rebinds.
                updateRegistration(1, musicViewModelCurrentAlbumInfo);

                if (musicViewModelCurrentAlbumInfo != null) {
                    // read musicViewModel.currentAlbumInfo.get()
                    musicViewModelCurrentAlbumInfoGet = musicViewModelCurrentAlbumInfo.get();
                }

                // A null album leaves the title null, and that null is still passed to setText for
                // tvCurrentAlbum.
                if (musicViewModelCurrentAlbumInfoGet != null) {
                    // read musicViewModel.currentAlbumInfo.get().title
                    musicViewModelCurrentAlbumInfoGetTitle = musicViewModelCurrentAlbumInfoGet.getTitle();
                }
            }
            // Mask for slot 7: a full rebind, a new music model or a playType change. A null model
            // or observable leaves the play type at 0.
            if ((dirtyFlags & 0xa0080L) != 0) {
                ObservableInt musicViewModelPlayType = null;
                if (musicViewModel != null) {
                    // read musicViewModel.playType
                    musicViewModelPlayType = musicViewModel.getPlayType();
                }
                updateRegistration(7, musicViewModelPlayType);

                if (musicViewModelPlayType != null) {
                    // read musicViewModel.playType.get()
                    musicViewModelPlayTypeGet = musicViewModelPlayType.get();
                }
            }
        }
        // 0xcff7d is 0x80000 and 0x40000 plus every observable bit from 0x1 to 0x8000 except the
        // two music-model bits 0x2 and 0x80, so any view-model change enters here.
        if ((dirtyFlags & 0xcff7dL) != 0) {
            // Each inner block tests the full-rebind bit, the view-model variable bit and its own
            // slot bit, here 0xc0001 for pressure; the same mask later guards the write to the
            // view.
            if ((dirtyFlags & 0xc0001L) != 0) {
                ObservableInt viewModelPressure = null;
                int viewModelPressureGet = 0;
                if (viewModel != null) {
                    viewModelPressure = viewModel.getPressure();
                }
                updateRegistration(0, viewModelPressure);

                // A null view model or observable leaves the value at 0, so tvMed then shows "0";
                // a value of 37 becomes "37".
                if (viewModelPressure != null) {
                    // read viewModel.pressure.get()
                    viewModelPressureGet = viewModelPressure.get();
                }

                // read String.valueOf(viewModel.pressure.get())
                viewModelPressureGetViewModelPressureStringValueOf = String.valueOf(viewModelPressureGet);
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                ObservableInt viewModelMediaProgress = null;
                if (viewModel != null) {
                    viewModelMediaProgress = viewModel.getMediaProgress();
                }
                updateRegistration(2, viewModelMediaProgress);

                if (viewModelMediaProgress != null) {
                    // read viewModel.mediaProgress.get()
                    viewModelMediaProgressGet = viewModelMediaProgress.get();
                }
            }
            // modeMassage selects which of the three pattern buttons looks checked.
            if ((dirtyFlags & 0xc0008L) != 0) {
                ObservableInt viewModelModeMassage = null;
                int viewModelModeMassageGet = 0;
                if (viewModel != null) {
                    viewModelModeMassage = viewModel.getModeMassage();
                }
                updateRegistration(3, viewModelModeMassage);

                if (viewModelModeMassage != null) {
                    // read viewModel.mode_massage.get()
                    viewModelModeMassageGet = viewModelModeMassage.get();
                }

                // Values 1, 2 and 3 each set exactly one flag. Any other value, including the 0
                // read when the model is null, sets none, so all three buttons are left unchecked
                // and white.
                boolean viewModelModeMassageInt2 = viewModelModeMassageGet == 2;
                boolean viewModelModeMassageInt1 = viewModelModeMassageGet == 1;
                boolean viewModelModeMassageInt3 = viewModelModeMassageGet == 3;
                if ((dirtyFlags & 0xc0008L) != 0) {
                    if (viewModelModeMassageInt2) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xc0008L) != 0) {
                    if (viewModelModeMassageInt1) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0xc0008L) != 0) {
                    if (viewModelModeMassageInt3) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // Example: modeMassage 2 gives tvPattern2 the ic_pattern2_checked icon and
                // color_32C2E7, while tvPattern1 and tvPattern3 get their plain icons and white.
                // The values are resource ids, which MainBindAdapter applies.
                viewModelModeMassageInt2IcPattern2 = viewModelModeMassageInt2 ? R.mipmap.ic_pattern2_checked : R.mipmap.ic_pattern2;
                viewModelModeMassageInt2Color = viewModelModeMassageInt2 ? R.color.color_32C2E7 : R.color.white;
                viewModelModeMassageInt1Color = viewModelModeMassageInt1 ? R.color.color_32C2E7 : R.color.white;
                viewModelModeMassageInt1IcPattern1 = viewModelModeMassageInt1 ? R.mipmap.ic_pattern1_checked : R.mipmap.ic_pattern1;
                viewModelModeMassageInt3IcPattern3 = viewModelModeMassageInt3 ? R.mipmap.ic_pattern3_checked : R.mipmap.ic_pattern3;
                viewModelModeMassageInt3Color = viewModelModeMassageInt3 ? R.color.color_32C2E7 : R.color.white;
            }
            // The same maxProgress value feeds seekbar.setMax and the tvDuration text; a null
            // source gives 0.
            if ((dirtyFlags & 0xc0010L) != 0) {
                ObservableInt viewModelMaxProgress = null;
                if (viewModel != null) {
                    viewModelMaxProgress = viewModel.getMaxProgress();
                }
                updateRegistration(4, viewModelMaxProgress);

                if (viewModelMaxProgress != null) {
                    // read viewModel.maxProgress.get()
                    viewModelMaxProgressGet = viewModelMaxProgress.get();
                }
            }
            // The TimeSwitchBean is passed on as it is, possibly null, to both time-switch texts.
            if ((dirtyFlags & 0xc0020L) != 0) {
                ObservableField<TimeSwitchBean> viewModelCurTimeSwitch = null;
                if (viewModel != null) {
                    viewModelCurTimeSwitch = viewModel.getCurTimeSwitch();
                }
                updateRegistration(5, viewModelCurTimeSwitch);

                if (viewModelCurTimeSwitch != null) {
                    // read viewModel.curTimeSwitch.get()
                    viewModelCurTimeSwitchGet = viewModelCurTimeSwitch.get();
                }
            }
            // playMode 2 picks the first literal label, and any other value, including 0 from a
            // null model, picks the second. The result goes to both tvStart and mboundView40.
            if ((dirtyFlags & 0xc0040L) != 0) {
                ObservableInt viewModelPlayMode = null;
                int viewModelPlayModeGet = 0;
                if (viewModel != null) {
                    viewModelPlayMode = viewModel.getPlayMode();
                }
                updateRegistration(6, viewModelPlayMode);

                if (viewModelPlayMode != null) {
                    // read viewModel.playMode.get()
                    viewModelPlayModeGet = viewModelPlayMode.get();
                }

                // read viewModel.playMode.get() == 2
                boolean viewModelPlayModeGetStart = viewModelPlayModeGet == 2;
                if ((dirtyFlags & 0xc0040L) != 0) {
                    if (viewModelPlayModeGetStart) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // read viewModel.playMode.get() == 2 ? 开始 : 结束
                viewModelStartGetPlayModeStart = ((viewModelPlayModeGetStart)? ("开始") : ("结束"));
            }
            // med_value is turned into text with String.valueOf and goes to medTv; a missing
            // source shows "0".
            if ((dirtyFlags & 0xc0100L) != 0) {
                ObservableInt viewModelMedValue = null;
                int viewModelMedValueGet = 0;
                if (viewModel != null) {
                    viewModelMedValue = viewModel.getMed_value();
                }
                updateRegistration(8, viewModelMedValue);

                if (viewModelMedValue != null) {
                    // read viewModel.med_value.get()
                    viewModelMedValueGet = viewModelMedValue.get();
                }

                // read String.valueOf(viewModel.med_value.get())
                viewModelMedValueGetViewModelMedValueStringValueOf = String.valueOf(viewModelMedValueGet);
            }
            // A null Audio leaves the author, title and picture null, and all three views are
            // still written with those nulls.
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableField<Audio> viewModelAudio = null;
                Audio viewModelAudioGet = null;
                if (viewModel != null) {
                    viewModelAudio = viewModel.getAudio();
                }
                updateRegistration(9, viewModelAudio);

                if (viewModelAudio != null) {
                    // read viewModel.audio.get()
                    viewModelAudioGet = viewModelAudio.get();
                }

                if (viewModelAudioGet != null) {
                    // read viewModel.audio.audioAuthor
                    viewModelAudioAudioAuthor = viewModelAudioGet.getAudioAuthor();
                    // read viewModel.audio.audioTitle
                    viewModelAudioAudioTitle = viewModelAudioGet.getAudioTitle();
                    // read viewModel.audio.audioPic
                    viewModelAudioAudioPic = viewModelAudioGet.getAudioPic();
                }
            }
            // isShowAdorn defaults to false when it is missing, and the flag alone goes to
            // bindVisibility for mboundView42.
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableBoolean viewModelIsShowAdorn = null;
                if (viewModel != null) {
                    viewModelIsShowAdorn = viewModel.isShowAdorn();
                }
                updateRegistration(10, viewModelIsShowAdorn);

                if (viewModelIsShowAdorn != null) {
                    // read viewModel.isShowAdorn.get()
                    viewModelIsShowAdornGet = viewModelIsShowAdorn.get();
                }
            }
            // The battery level defaults to 0 and is handed unchanged to both the image adapter
            // and the text adapter.
            if ((dirtyFlags & 0xc0800L) != 0) {
                ObservableInt viewModelCurrentBattery = null;
                if (viewModel != null) {
                    viewModelCurrentBattery = viewModel.getCurrentBattery();
                }
                updateRegistration(11, viewModelCurrentBattery);

                if (viewModelCurrentBattery != null) {
                    // read viewModel.currentBattery.get()
                    viewModelCurrentBatteryGet = viewModelCurrentBattery.get();
                }
            }
            // curSpeed defaults to 0f and is formatted by bindSpeedText for both speed views.
            if ((dirtyFlags & 0xc1000L) != 0) {
                ObservableFloat viewModelCurSpeed = null;
                if (viewModel != null) {
                    viewModelCurSpeed = viewModel.getCurSpeed();
                }
                updateRegistration(12, viewModelCurSpeed);

                if (viewModelCurSpeed != null) {
                    // read viewModel.curSpeed.get()
                    viewModelCurSpeedGet = viewModelCurSpeed.get();
                }
            }
            // uiMode 1 and 2 select the music views or the bar chart. Example: uiMode 1 sets the
            // first flag, so mboundView14 gets bg_music_and_data_selected, mboundView15 gets the
            // unselected drawable, and the music views receive true while barChart receives false.
            // Any other value makes both flags false and both backgrounds unselected.
            if ((dirtyFlags & 0xc2000L) != 0) {
                ObservableInt viewModelUiMode = null;
                int viewModelUiModeGet = 0;
                if (viewModel != null) {
                    viewModelUiMode = viewModel.getUiMode();
                }
                updateRegistration(13, viewModelUiMode);

                if (viewModelUiMode != null) {
                    // read viewModel.uiMode.get()
                    viewModelUiModeGet = viewModelUiMode.get();
                }

                // read viewModel.uiMode.get() == 1
                viewModelUiModeInt1 = (viewModelUiModeGet) == (1);
                // read viewModel.uiMode.get() == 2
                viewModelUiModeInt2 = (viewModelUiModeGet) == (2);
                if ((dirtyFlags & 0xc2000L) != 0) {
                    if (viewModelUiModeInt1) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0xc2000L) != 0) {
                    if (viewModelUiModeInt2) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                viewModelUiModeInt1DrawableBgMusicAndDataSelectedAndroidDrawableBgMusicAndDataUnselected = ((viewModelUiModeInt1) ? (R.drawable.bg_music_and_data_selected) : (R.drawable.bg_music_and_data_unselected));
                viewModelUiModeInt2DrawableBgMusicAndDataSelectedAndroidDrawableBgMusicAndDataUnselected = ((viewModelUiModeInt2) ? (R.drawable.bg_music_and_data_selected) : (R.drawable.bg_music_and_data_unselected));
            }
            // pattern picks which control group is visible, using the View visibility values 0
            // (VISIBLE) and 4 (INVISIBLE). Example: pattern 1 gives Int1Start 0 and Int2Start 4
            // with the first mode label, and pattern 2 swaps the two values and shows the second
            // label. Any other value, including 0 from a null model, gives 4 to both groups with
            // the second label.
            if ((dirtyFlags & 0xc4000L) != 0) {
                ObservableInt viewModelPattern = null;
                int viewModelPatternGet = 0;
                if (viewModel != null) {
                    viewModelPattern = viewModel.getPattern();
                }
                updateRegistration(14, viewModelPattern);

                if (viewModelPattern != null) {
                    // read viewModel.pattern.get()
                    viewModelPatternGet = viewModelPattern.get();
                }

                // read viewModel.pattern.get() == 2
                boolean viewModelPatternInt2 = (viewModelPatternGet) == (2);
                // read viewModel.pattern.get() == 1
                boolean viewModelPatternInt1 = (viewModelPatternGet) == (1);
                if ((dirtyFlags & 0xc4000L) != 0) {
                    if (viewModelPatternInt2) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xc4000L) != 0) {
                    if (viewModelPatternInt1) {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // read viewModelPattern == 2 ? 0 : 4
                viewModelPatternInt2Start = ((viewModelPatternInt2)? (0) : (4));
                // read viewModelPattern == 1 ? 脑电模式 : 按摩模式
                viewModelPatternInt1ModeText = ((viewModelPatternInt1)? ("脑电模式") : ("按摩模式"));
                // read viewModelPattern == 1 ? 0 : 4
                viewModelPatternInt1Start = ((viewModelPatternInt1)? (0) : (4));
            }
            // playState is kept as a Boolean because bindRotateAnimation takes it without
            // converting it.
            if ((dirtyFlags & 0xc8000L) != 0) {
                ObservableField<Boolean> viewModelPlayState = null;
                if (viewModel != null) {
                    viewModelPlayState = viewModel.getPlayState();
                }
                updateRegistration(15, viewModelPlayState);

                if (viewModelPlayState != null) {
                    // read viewModel.playState.get()
                    viewModelPlayStateGet = viewModelPlayState.get();
                }
                // A null Boolean unboxes to false, so a missing playState shows the play icon. The
                // rotation adapter still receives the raw, possibly null, Boolean.
                boolean viewModelPlayStateGetUnboxed = ViewDataBinding.safeUnbox(viewModelPlayStateGet);
                if ((dirtyFlags & 0xc8000L) != 0) {
                    if (viewModelPlayStateGetUnboxed) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // read viewModel.playState.get() ? macro_ic_music_pause : macro_ic_music_play
                viewModelPlayStateGetMacroIcMusicPauseMacroIcMusicPlay = ((viewModelPlayStateGetUnboxed)? (R.mipmap.macro_ic_music_pause) : (R.mipmap.macro_ic_music_play));
            }
        }
        // barChart follows the uiMode 2 flag, while the five music views follow the uiMode 1 flag.
        if ((dirtyFlags & 0xc2000L) != 0) {
            // Called on every uiMode change. The visible flags come from the uiMode comparisons
            // above.
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.barChart, viewModelUiModeInt2);
            this.mboundView14.setBackgroundResource(viewModelUiModeInt1DrawableBgMusicAndDataSelectedAndroidDrawableBgMusicAndDataUnselected);
            this.mboundView15.setBackgroundResource(viewModelUiModeInt2DrawableBgMusicAndDataSelectedAndroidDrawableBgMusicAndDataUnselected);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.sdvBgMusic, viewModelUiModeInt1);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.sdvMusic, viewModelUiModeInt1);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.sdvSecondBgMusic, viewModelUiModeInt1);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.tvMusicAuthor, viewModelUiModeInt1);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.tvMusicName, viewModelUiModeInt1);
        }
        // The battery image and text are updated together from the one level.
        if ((dirtyFlags & 0xc0800L) != 0) {
            com.talsaro.app_macrotellect.main.MainBindAdapter.bindBatteryImage(this.ivBattery, viewModelCurrentBatteryGet);
            com.talsaro.app_macrotellect.main.MainBindAdapter.bindBatteryText(this.tvBattery, viewModelCurrentBatteryGet);
        }
        // Listeners are attached only when the full-rebind bit is set, which after construction
        // means the first pass and any later invalidateAll. They need no refresh when a variable
        // changes, because the dispatch methods read mViewModel and mActivity at event time.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.ivLastMusic.setOnClickListener(mCallback67);
            this.ivLeftFifteenSecond.setOnClickListener(mCallback63);
            this.ivMusicPlay.setOnClickListener(mCallback68);
            this.ivNextMusic.setOnClickListener(mCallback69);
            this.ivRightFifteenSecond.setOnClickListener(mCallback65);
            this.mboundView14.setOnClickListener(mCallback53);
            this.mboundView15.setOnClickListener(mCallback54);
            this.mboundView2.setOnClickListener(mCallback49);
            this.mboundView40.setOnClickListener(mCallback70);
            this.sdvMenu.setOnClickListener(mCallback48);
            // Only the progress-changed callback is set: start and stop tracking are null and no
            // InverseBindingListener is passed, so dragging the bar writes nothing back through
            // this binding to mediaProgress.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback64, (androidx.databinding.InverseBindingListener)null);
            this.tvAlbumList.setOnClickListener(mCallback66);
            this.tvMusicList.setOnClickListener(mCallback71);
            this.tvPattern1.setOnClickListener(mCallback50);
            this.tvPattern2.setOnClickListener(mCallback51);
            this.tvPattern3.setOnClickListener(mCallback52);
            this.tvPlaySpeed.setOnClickListener(mCallback59);
            this.tvPlaySpeed2.setOnClickListener(mCallback62);
            this.tvPlayType.setOnClickListener(mCallback57);
            this.tvPlayType2.setOnClickListener(mCallback60);
            this.tvStart.setOnClickListener(mCallback56);
            this.tvTimeSwitch.setOnClickListener(mCallback58);
            this.tvTimeSwitch2.setOnClickListener(mCallback61);
            this.uiModeChooser.setOnClickListener(mCallback55);
        }
        // The unboxed flag picks the pause icon while playing and the play icon otherwise.
        if ((dirtyFlags & 0xc8000L) != 0) {
            this.ivMusicPlay.setImageResource(viewModelPlayStateGetMacroIcMusicPauseMacroIcMusicPlay);
            com.talsaro.app_macrotellect.binding_adapter.PatientBindAdapter.bindRotateAnimation(this.sdvMusic, viewModelPlayStateGet);
        }
        // The first group (mboundView13, the album and med texts, tvPlaySpeed, tvPlayType, tvStart
        // and tvTimeSwitch) uses the pattern 1 value. The second group (tvPattern1 to 3,
        // tvPlaySpeed2, tvPlayType2 and tvTimeSwitch2) uses the pattern 2 value, so each speed,
        // play-type and time-switch control has a twin that is shown in the other pattern.
        if ((dirtyFlags & 0xc4000L) != 0) {
            this.mboundView13.setVisibility(viewModelPatternInt1Start);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPatternInt1ModeText);
            this.tvCurrentAlbum.setVisibility(viewModelPatternInt1Start);
            this.tvCurrentAlbumTips.setVisibility(viewModelPatternInt1Start);
            this.tvMed.setVisibility(viewModelPatternInt1Start);
            this.tvMedTips.setVisibility(viewModelPatternInt1Start);
            this.tvPattern1.setVisibility(viewModelPatternInt2Start);
            this.tvPattern2.setVisibility(viewModelPatternInt2Start);
            this.tvPattern3.setVisibility(viewModelPatternInt2Start);
            this.tvPlaySpeed.setVisibility(viewModelPatternInt1Start);
            this.tvPlaySpeed2.setVisibility(viewModelPatternInt2Start);
            this.tvPlayType.setVisibility(viewModelPatternInt1Start);
            this.tvPlayType2.setVisibility(viewModelPatternInt2Start);
            this.tvStart.setVisibility(viewModelPatternInt1Start);
            this.tvTimeSwitch.setVisibility(viewModelPatternInt1Start);
            this.tvTimeSwitch2.setVisibility(viewModelPatternInt2Start);
        }
        // The same playMode label goes to both views.
        if ((dirtyFlags & 0xc0040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, viewModelStartGetPlayModeStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, viewModelStartGetPlayModeStart);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.mboundView42, viewModelIsShowAdornGet);
        }
        // Mask 0xc0000 holds only the full-rebind and view-model bits. This adapter is therefore
        // called for a new view model, but not again when one of that model's observables changes.
        if ((dirtyFlags & 0xc0000L) != 0) {
            com.talsaro.app_macrotellect.main.MainBindAdapter.bindSwitchPatternToast(this.mboundView43, viewModel);
        }
        // medTv shows med_value, while tvMed, further down, shows pressure.
        if ((dirtyFlags & 0xc0100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medTv, viewModelMedValueGetViewModelMedValueStringValueOf);
        }
        // setImageURI receives the picture as a String; the author and title may be null when no
        // audio is set.
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.sdvMusic.setImageURI(viewModelAudioAudioPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicAuthor, viewModelAudioAudioAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicName, viewModelAudioAudioTitle);
        }
        // The same progress value goes through bindTimeText to both the seek bar and the
        // current-position text.
        if ((dirtyFlags & 0xc0004L) != 0) {
            com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingBindAdapter.bindTimeText(this.seekbar, viewModelMediaProgressGet);
            com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingBindAdapter.bindTimeText(this.tvCurrentPosition, viewModelMediaProgressGet);
        }
        // maxProgress sets both the seek bar's range and the duration text.
        if ((dirtyFlags & 0xc0010L) != 0) {
            this.seekbar.setMax(viewModelMaxProgressGet);
            com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingBindAdapter.bindTimeText(this.tvDuration, viewModelMaxProgressGet);
        }
        // The album title uses the music-model mask 0xa0002, not a view-model mask.
        if ((dirtyFlags & 0xa0002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentAlbum, musicViewModelCurrentAlbumInfoGetTitle);
        }
        // The pressure text lands in tvMed.
        if ((dirtyFlags & 0xc0001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMed, viewModelPressureGetViewModelPressureStringValueOf);
        }
        // The icons and colours chosen above are applied per button as resource ids.
        if ((dirtyFlags & 0xc0008L) != 0) {
            com.talsaro.app_macrotellect.main.MainBindAdapter.setDrawableTopCompat(this.tvPattern1, viewModelModeMassageInt1IcPattern1);
            com.talsaro.app_macrotellect.main.MainBindAdapter.setTextColor(this.tvPattern1, viewModelModeMassageInt1Color);
            com.talsaro.app_macrotellect.main.MainBindAdapter.setDrawableTopCompat(this.tvPattern2, viewModelModeMassageInt2IcPattern2);
            com.talsaro.app_macrotellect.main.MainBindAdapter.setTextColor(this.tvPattern2, viewModelModeMassageInt2Color);
            com.talsaro.app_macrotellect.main.MainBindAdapter.setDrawableTopCompat(this.tvPattern3, viewModelModeMassageInt3IcPattern3);
            com.talsaro.app_macrotellect.main.MainBindAdapter.setTextColor(this.tvPattern3, viewModelModeMassageInt3Color);
        }
        // Both speed twins get the same speed.
        if ((dirtyFlags & 0xc1000L) != 0) {
            com.talsaro.app_macrotellect.main.MainBindAdapter.bindSpeedText(this.tvPlaySpeed, viewModelCurSpeedGet);
            com.talsaro.app_macrotellect.main.MainBindAdapter.bindSpeedText(this.tvPlaySpeed2, viewModelCurSpeedGet);
        }
        // Both play-type twins get the drawable and the text for the same play type.
        if ((dirtyFlags & 0xa0080L) != 0) {
            com.talsaro.app_macrotellect.main.MainBindAdapter.bindPlayTypeDrawable(this.tvPlayType, musicViewModelPlayTypeGet);
            com.talsaro.app_macrotellect.main.MainBindAdapter.bindPlayTypeText(this.tvPlayType, musicViewModelPlayTypeGet);
            com.talsaro.app_macrotellect.main.MainBindAdapter.bindPlayTypeDrawable(this.tvPlayType2, musicViewModelPlayTypeGet);
            com.talsaro.app_macrotellect.main.MainBindAdapter.bindPlayTypeText(this.tvPlayType2, musicViewModelPlayTypeGet);
        }
        // Both time-switch twins get the same bean.
        if ((dirtyFlags & 0xc0020L) != 0) {
            com.talsaro.app_macrotellect.main.MainBindAdapter.bindTimeSwitchText(this.tvTimeSwitch, viewModelCurTimeSwitchGet);
            com.talsaro.app_macrotellect.main.MainBindAdapter.bindTimeSwitchText(this.tvTimeSwitch2, viewModelCurTimeSwitchGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talsaro.app_macrotellect.viewmodel.MainViewModel viewModel = mViewModel;
        // The variables are copied once, so the null check and the call use the same object. With
        // no fragment or view model bound, the click is dropped.
        com.talsaro.app_macrotellect.main.WaveRealTimeFragment activity = mActivity;
        // sourceId is the id the wrapper was given in the constructor. Ids 1, 3 to 5, 10 to 15, 19
        // to 22 and 24 forward the View to the fragment's onClick, which must tell the views apart
        // itself; the other ids call view-model methods.
        switch(sourceId) {
            // Id 1 comes from sdvMenu.
            case 1: {
                if ((activity) != (null)) {

                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mboundView2 and opens the mode dialog.
            case 2: {
                if ((activity) != (null)) {

                    activity.showModeDialog();
                }
                break;
            }
            // Ids 3 to 5 come from tvPattern1, tvPattern2 and tvPattern3.
            case 3: {
                if ((activity) != (null)) {

                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if ((activity) != (null)) {

                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                if ((activity) != (null)) {

                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Ids 6, 7 and 8 (mboundView14, mboundView15 and uiModeChooser) all call
            // changeDisplayUiMode without passing which view was clicked.
            case 6: {
                if ((viewModel) != (null)) {

                    viewModel.changeDisplayUiMode();
                }
                break;
            }
            case 7: {
                if ((viewModel) != (null)) {

                    viewModel.changeDisplayUiMode();
                }
                break;
            }
            case 8: {
                if ((viewModel) != (null)) {

                    viewModel.changeDisplayUiMode();
                }
                break;
            }
            // Id 9 comes from tvStart; id 23, from mboundView40, calls the same method.
            case 9: {
                if ((viewModel) != (null)) {

                    viewModel.chooseModel();
                }
                break;
            }
            // Ids 10 to 15 come from tvPlayType, tvTimeSwitch and tvPlaySpeed and from their twins
            // tvPlayType2, tvTimeSwitch2 and tvPlaySpeed2.
            case 10: {
                if ((activity) != (null)) {

                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                if ((activity) != (null)) {

                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                if ((activity) != (null)) {

                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                if ((activity) != (null)) {

                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                if ((activity) != (null)) {

                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 15: {
                if ((activity) != (null)) {

                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Id 16 comes from ivLeftFifteenSecond.
            case 16: {
                if ((viewModel) != (null)) {

                    viewModel.back();
                }
                break;
            }
            // Id 18 comes from ivRightFifteenSecond. There is no case 17, because that id belongs
            // to the seek-bar progress wrapper.
            case 18: {
                if ((viewModel) != (null)) {

                    viewModel.attack();
                }
                break;
            }
            // Id 19 comes from tvAlbumList; ids 20 to 22 come from ivLastMusic, ivMusicPlay and
            // ivNextMusic.
            case 19: {
                if ((activity) != (null)) {

                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 20: {
                if ((activity) != (null)) {

                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 21: {
                if ((activity) != (null)) {

                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 22: {
                if ((activity) != (null)) {

                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Id 23 comes from mboundView40.
            case 23: {
                if ((viewModel) != (null)) {

                    viewModel.chooseModel();
                }
                break;
            }
            // Id 24 comes from tvMusicList.
            case 24: {
                if ((activity) != (null)) {

                    activity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked, because the one progress wrapper always passes 17.
     */
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        com.talsaro.app_macrotellect.viewmodel.MainViewModel viewModel = mViewModel;
        if ((viewModel) != (null)) {
            // The listener is fetched from the view model on each event, so replacing it there
            // takes effect without a rebind, and a null view model or listener drops the event.
            // The arguments pass through unchanged as the seek bar, the progress and fromUser.
            SeekBarBindingAdapter.OnProgressChanged viewModelOnProgressChange = viewModel.getOnProgressChange();
            if ((viewModelOnProgressChange) != (null)) {
                viewModelOnProgressChange.onProgressChanged(callbackArg_0, callbackArg_1, callbackArg_2);
            }
        }
    }
}
