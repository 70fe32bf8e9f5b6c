/*
 * Binds one album item layout to an album bean, filling the cover image, the title text and a
 * formatted duration. Setting the bean raises a dirty bit and requests a rebind. The later
 * executeBindings pass takes and clears the bits under the object's lock, reads the bean once and
 * pushes its values to the three views. invalidateAll marks the whole layout stale, so the pass
 * after construction writes every view even while the bean is still null.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MacroItemAlbumBindingImpl extends MacroItemAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MacroItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into an array of 4 slots: slot 0 is the root
        // ConstraintLayout, slot 1 the image, slot 3 the duration text and slot 2 the name text,
        // as read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MacroItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The view tags that let mapBindings find these views are cleared, since the views are now
        // held in fields.
        this.mboundView0.setTag(null);
        this.sdvBgAlbum.setTag(null);
        this.tvAlbumDuration.setTag(null);
        this.tvAlbumName.setTag(null);
        // Records this binding on the root view, so a later lookup from that root finds this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a bit raised on another
        // thread is seen here.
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
                // Assigns instead of OR-ing: 0x2 is the whole-layout bit, and it lies in the 0x3
                // mask that executeBindings tests, so it forces every view to be written.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered; the local field count passed to
        // the superclass is 0.
        return false;
    }

    @Override
    public void setBean(@Nullable com.talsaro.app_macrotellect.alibum.viewmodel.Album Bean) {
        this.mBean = Bean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 5 changed; requestRebind then schedules executeBindings
        // to apply the new bean.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id returns false, so the caller knows this layout has
        // no such variable.
        if (5 == variableId) {
            setBean((com.talsaro.app_macrotellect.alibum.viewmodel.Album) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a bit raised while the views are being written is
        // kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bean
        com.talsaro.app_macrotellect.alibum.viewmodel.Album bean = this.mBean;
        // read Bean.picture
        java.lang.String beanPicture = null;
        // read Bean.duration
        int beanDuration = 0;
        // read Bean.title
        java.lang.String beanTitle = null;
        // read Bean.formatDuration(duration)
        java.lang.String beanFormatDurationDuration = null;

        // Mask 0x3 is the bean bit plus the whole-layout bit. With a null bean the locals keep
        // their defaults: picture, title and formatted text null, duration 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read Bean.picture
                    beanPicture = bean.getPicture();
                    // read Bean.duration
                    beanDuration = bean.getDuration();
                    // read Bean.title
                    beanTitle = bean.getTitle();
                }


                // formatDuration is called on the same bean with the duration just read; with a
                // null bean it is skipped and the duration text stays null.
                if (bean != null) {
                    // read Bean.formatDuration(duration)
                    beanFormatDurationDuration = bean.formatDuration(beanDuration);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindUrl receives the picture value as read, which is null when the bean is null.
            com.talsaro.app_macrotellect.alibum.binding_adapter.AlbumBindAdapter.bindUrl(this.sdvBgAlbum, beanPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumDuration, beanFormatDurationDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumName, beanTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
