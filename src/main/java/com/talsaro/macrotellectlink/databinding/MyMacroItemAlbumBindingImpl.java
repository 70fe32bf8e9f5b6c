/*
 * Shows one album row: a position number and an Album bean supply the text of four TextViews
 * inside a RelativeLayout root. Each setter stores its value, sets a dirty bit under the object
 * lock and asks for a rebind. executeBindings later reads and clears the bits together, then
 * rewrites only the views whose bits were set. invalidateAll sets the catch-all bit 0x4, which
 * both masks include, so a full refresh rewrites all four texts.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MyMacroItemAlbumBindingImpl extends MyMacroItemAlbumBinding  {

    /**
     * Null because the layout has no included layouts; the bound views are found by their tags
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MyMacroItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 views; slot 0 is the root itself and
        // slots 1 to 4 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyMacroItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to locate each view leaves the tags free for
        // other use once binding is set up.
        this.allTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.num.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings pass finds every bit it needs and fills all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 already falls inside both masks tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id it does not handle, so a caller can tell that the variable does
        // not belong to this layout.
        if (31 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setBean((com.talsaro.app_macrotellect.alibum.viewmodel.Album) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the property before the rebind is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.talsaro.app_macrotellect.alibum.viewmodel.Album Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setter that runs during binding
            // leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bean
        com.talsaro.app_macrotellect.alibum.viewmodel.Album bean = this.mBean;
        // position
        java.lang.Integer position = this.mPosition;
        // String.valueOf(safeUnbox(position) + 1)
        java.lang.String positionInvokeValueOf1 = null;
        // bean.getDuration()
        int beanGetDuration = 0;
        // bean.getAudioCount()
        int beanGetAudioCount = 0;
        // String.valueOf(bean.getAudioCount())
        java.lang.String beanInvokeGetAudioCounttoString = null;
        // bean.formatDuration(duration)
        java.lang.String beanFormatDuration = null;
        // bean.getTitle()
        java.lang.String beanGetTitle = null;

        // 0x5 is the position bit 0x1 plus the catch-all 0x4. For example, position 0 gives "1"
        // and position 4 gives "5"; a null position unboxes to 0 and also shows "1".
        if ((dirtyFlags & 0x5L) != 0) {
            // shown position is one-based
            positionInvokeValueOf1 = java.lang.String.valueOf(safeUnbox(position) + 1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bean, title and duration text stay null and the count stays 0, so the
            // total view shows "0" while the name and time views are cleared.
            if(bean != null) {
                // read bean.getTitle()
                beanGetTitle = bean.getTitle();
                // read bean.getAudioCount()
                beanGetAudioCount = bean.getAudioCount();
                // read bean.getDuration()
                beanGetDuration = bean.getDuration();
            }

                // read String.valueOf(bean.getAudioCount())
            beanInvokeGetAudioCounttoString = java.lang.String.valueOf(beanGetAudioCount);
            if(bean != null) {
                    // read bean.formatDuration(duration)
                beanFormatDuration = bean.formatDuration(beanGetDuration);
            }
        }

        // Views are written only after every value is worked out; 0x6 is the bean bit 0x2 plus the
        // catch-all 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.allTime, beanFormatDuration);
            TextViewBindingAdapter.setText(this.name, beanGetTitle);
            TextViewBindingAdapter.setText(this.total, beanInvokeGetAudioCounttoString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.num, positionInvokeValueOf1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
