/*
 * Shows one type data entry as a single text view whose text, background and text color follow the
 * bean's name and selected state. setBean raises a dirty bit and requests a rebind.
 * executeBindings takes the bits under the lock, reads selected and name, picks the selected or
 * unselected drawable and color resource, and writes all three to the view. The whole-layout bit
 * from invalidateAll shares the same 0x3 mask, so a full refresh and a bean change run the same
 * path.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaro.macrotellectlink.R;

public class MacroItemTypeDataBindingImpl extends MacroItemTypeDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MacroItemTypeDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the root of this layout is the text view itself, so slot 0 serves as both
        // root and tvTypeData.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MacroItemTypeDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // The tag that let mapBindings find the view is cleared, since the view is now held in a
        // field.
        this.tvTypeData.setTag(null);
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
                // Assigns the whole-layout bit 0x2, which falls inside the 0x3 mask in
                // executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered; the local field count is 0.
        return false;
    }

    @Override
    public void setBean(@Nullable com.talsaro.app_macrotellect.data.TypeDataBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean; property id 5 is then announced and a rebind scheduled.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setBean((com.talsaro.app_macrotellect.data.TypeDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits raised while the view is updated are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bean
        com.talsaro.app_macrotellect.data.TypeDataBean bean = this.bean;
        // read Bean.selected
        boolean beanSelected = false;
        // read Bean.name
        java.lang.String beanName = null;
        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTypeData.getContext(),Bean.selected? R.drawable.shape_record_type_select:R.drawable.shape_record_type_unselect)
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableTvTypeDataGetContextBeanSelectedR_drawableShapeRecordTypeSelectRDrawableShapeRecordTypeUnselect = null;
        // read Bean.selected? R.color.color_67d1ed:R.color.color_333333
        int beanSelectedR_colorColor_67d1edR_colorColor_333333 = 0;

        // Everything below runs only when the bean bit or the whole-layout bit is set; the
        // drawable is loaded with the text view's own context.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves selected false and name null, so the view gets the unselected
                // drawable and color and null text.
                if (bean != null) {
                    // read Bean.selected
                    beanSelected = bean.getSelected();
                    // read Bean.name
                    beanName = bean.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTypeData.getContext(),Bean.selected? R.drawable.shape_record_type_select:R.drawable.shape_record_type_unselect)
                androidxAppcompatContentResAppCompatResourcesGetDrawableTvTypeDataGetContextBeanSelectedR_drawableShapeRecordTypeSelectRDrawableShapeRecordTypeUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTypeData.getContext(), beanSelected ? R.drawable.shape_record_type_select : R.drawable.shape_record_type_unselect);
                // read Bean.selected? R.color.color_67d1ed:R.color.color_333333
                beanSelectedR_colorColor_67d1edR_colorColor_333333 = beanSelected ? R.color.color_67d1ed : R.color.color_333333;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background is replaced on every pass that passes the mask, even when selected
            // has not changed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTypeData, androidxAppcompatContentResAppCompatResourcesGetDrawableTvTypeDataGetContextBeanSelectedR_drawableShapeRecordTypeSelectRDrawableShapeRecordTypeUnselect);
            // bindTextColor is passed a color resource id taken from R.color, not a resolved color
            // value.
            com.dravitro.module.base.ui.BaseBindingAdapter.bindTextColor(this.tvTypeData, beanSelectedR_colorColor_67d1edR_colorColor_333333);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeData, beanName);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
