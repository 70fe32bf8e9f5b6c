/*
 * Fills one music row from two variables: the item position, shown as an order number counted from
 * one, and a music bean whose audio gives the title and the formatted duration. Each setter raises
 * its own dirty bit and requests a rebind. executeBindings takes the bits under the lock and
 * recomputes only the parts whose bits are set, so a position change leaves the title and duration
 * views untouched. invalidateAll sets a third bit that lies in both masks, forcing all three texts
 * to be written.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MacroItemMusicBindingImpl extends MacroItemMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MacroItemMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots hold the root row in slot 0, the order text in slot 1, the name text in slot
        // 2 and the duration text in slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MacroItemMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 feeds
        // tvAlbumDuration, slot 2 feeds tvAlbumName and slot 1 feeds tvMusicOrder.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.llRoot.setTag(null);
        this.tvAlbumDuration.setTag(null);
        this.tvAlbumName.setTag(null);
        this.tvMusicOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit. It is in both masks, 0x5 for position and 0x6 for
                // bean, so every view is rewritten.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBean(@Nullable com.talsaro.app_macrotellect.alibum.data.MusicBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // Bit 0x2 marks the bean; only the name and duration texts depend on it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.itemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x1 marks the position, and property id 17 is announced to listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 17 routes to setItemPosition and id 5 to setBean; a value of the wrong type fails the
        // cast with a ClassCastException.
        if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (5 == variableId) {
            setBean((com.talsaro.app_macrotellect.alibum.data.MusicBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits raised during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // itemPosition
        Integer itemPosition = this.itemPosition;
        // Bean
        com.talsaro.app_macrotellect.alibum.data.MusicBean bean = this.bean;
        // position shown to the user, counted from one
        java.lang.String itemPositionPlusOne = null;
        // read Bean.audio
        com.talsaro.app_macrotellect.alibum.data.Audio beanAudio = null;
        // read Bean.Audio.duration
        int beanAudioDuration = 0;
        // read Bean.Audio.audioTitle
        java.lang.String beanAudioAudioTitle = null;
        // read Bean.formatDuration(duration)
        java.lang.String beanFormatDurationDuration = null;

        // 0x5 is the position bit plus the whole-layout bit.
        if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox turns a null position into 0, so null shows "1"; position 4 becomes 4
                // + 1 and shows "5".
                itemPositionPlusOne = String.valueOf(ViewDataBinding.safeUnbox(itemPosition) + 1);
        }
        // 0x6 is the bean bit plus the whole-layout bit.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read Bean.audio
                    beanAudio = bean.getAudio();
                }


                // A bean without audio leaves the title null and the duration 0, yet
                // formatDuration still runs on 0 because the bean itself is present.
                if (beanAudio != null) {
                    // read Bean.Audio.duration
                    beanAudioDuration = beanAudio.getDuration();
                    // read Bean.Audio.audioTitle
                    beanAudioAudioTitle = beanAudio.getAudioTitle();
                }


                if (bean != null) {
                    // read Bean.formatDuration(duration)
                    beanFormatDurationDuration = bean.formatDuration(beanAudioDuration);
                }
        }
        // The views written are split along the same masks as the reads, so each text is set only
        // when its inputs may have changed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumDuration, beanFormatDurationDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumName, beanAudioAudioTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicOrder, itemPositionPlusOne);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPosition
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
