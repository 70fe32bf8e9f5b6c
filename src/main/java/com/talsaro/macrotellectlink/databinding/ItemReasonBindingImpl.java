/*
 * Shows one reason string in a TextView and picks the view's background from it. When the string
 * equals one fixed literal, the background is R.drawable.shape_add_select; otherwise it is
 * R.drawable.shape_edit. setBean stores the string and sets dirty bit 0x1, and invalidateAll sets
 * 0x2. Under the 0x3 mask, executeBindings chooses the drawable id, loads it through
 * AppCompatResources with the TextView's context, then applies the background and text in the same
 * pass.
 */
package com.talsaro.macrotellectlink.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talsaro.macrotellectlink.R;

public class ItemReasonBindingImpl extends ItemReasonBinding {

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
    private final RelativeLayout mboundView0;

    public ItemReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root RelativeLayout at 0 and the tagged TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // This queues the first pass before any value is supplied. With a null bean, that pass
        // gives the TextView the shape_edit background and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bean bit, since 0x2 alone passes the 0x3 mask and
                // rewrites both the background and the text.
                mDirtyFlags = 0x2L;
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
        // 5 is the id of the "bean" variable
        if (5 == variableId) {
            // The cast means a non-String value under id 5 throws ClassCastException instead of
            // being ignored.
            setBean((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable String Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // This returns false since the String is never observed. Only setBean or invalidateAll
        // trigger a new pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setBean arriving during this
            // pass marks a bit for another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bean = this.bean;
        Context tvContextAndroidxAppcompatContentResResourcesGetDrawableTvContextR_drawableShape_add_selectTvContextR_drawableShape_edit = null;
        Drawable tvContextAndroidxAppcompatContentResContextKtGetDrawableTvContextBeanEqualsLogAdd1TvContextR_drawableShape_add_selectTvContextR_drawableShape_edit = null;
        boolean beanEqualsLogAdd1 = false;
        int tvContextBeanEqualsLogAdd1R_drawableShape_add_selectR_drawableShape_edit = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // the "add" entry gets its own background
            if (bean != null) {
                // equals is called on the bean itself, so the null check must come first. A null
                // bean leaves the flag false and gets the edit shape.
                beanEqualsLogAdd1 = bean.equals("\u6dfb\u52a0");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanEqualsLogAdd1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // The resource id is chosen once here, and both later branches pass this same id.
                // So only beanEqualsLogAdd1 decides which drawable is loaded.
                tvContextBeanEqualsLogAdd1R_drawableShape_add_selectR_drawableShape_edit = ((beanEqualsLogAdd1) ? (R.drawable.shape_add_select) : (R.drawable.shape_edit));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The context comes from tv, so AppCompatResources resolves the drawable against
                // that view's theme and configuration.
                if(beanEqualsLogAdd1) {
                    // read tv.getContext()
                    tvContextAndroidxAppcompatContentResResourcesGetDrawableTvContextR_drawableShape_add_selectTvContextR_drawableShape_edit = tv.getContext();
                }
                else {
                    // read tv.getContext()
                    tvContextAndroidxAppcompatContentResResourcesGetDrawableTvContextR_drawableShape_add_selectTvContextR_drawableShape_edit = tv.getContext();
                }

                if(beanEqualsLogAdd1) {
                    // read AppCompatResources.getDrawable(tv.getContext(), R.drawable.shape_add_select)
                    tvContextAndroidxAppcompatContentResContextKtGetDrawableTvContextBeanEqualsLogAdd1TvContextR_drawableShape_add_selectTvContextR_drawableShape_edit = AppCompatResources.getDrawable(tvContextAndroidxAppcompatContentResResourcesGetDrawableTvContextR_drawableShape_add_selectTvContextR_drawableShape_edit, tvContextBeanEqualsLogAdd1R_drawableShape_add_selectR_drawableShape_edit);
                }
                else {
                    // read AppCompatResources.getDrawable(tv.getContext(), R.drawable.shape_edit)
                    tvContextAndroidxAppcompatContentResContextKtGetDrawableTvContextBeanEqualsLogAdd1TvContextR_drawableShape_add_selectTvContextR_drawableShape_edit = AppCompatResources.getDrawable(tvContextAndroidxAppcompatContentResResourcesGetDrawableTvContextR_drawableShape_add_selectTvContextR_drawableShape_edit, tvContextBeanEqualsLogAdd1R_drawableShape_add_selectR_drawableShape_edit);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.tv, tvContextAndroidxAppcompatContentResContextKtGetDrawableTvContextBeanEqualsLogAdd1TvContextR_drawableShape_add_selectTvContextR_drawableShape_edit);
            TextViewBindingAdapter.setText(this.tv, bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean is not the add entry, R.drawable.shape_edit
        flag 3 (0x8L): bean is the add entry, R.drawable.shape_add_select
    flag mapping end*/
}
