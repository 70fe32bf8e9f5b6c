/*
 * Renders a PatientItem as one measurement row. executeBindings reads the bean's start time,
 * meditation average and meditation level. It turns them into strings and a color through
 * StrFormatUtil and DateTimeFormatter, then writes the degree, level and time text views plus the
 * degree's text color. setBean sets dirty bit 0x1, invalidateAll sets 0x2, and any set bit redoes
 * every view. Only the arrow image is reached through an id; the text views are found through
 * binding tags.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaro.macrotellectlink.R;

public class ItemPatientDetectBindingImpl extends ItemPatientDetectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow carries no expression, so only it needs an id entry. Slot 4 follows the
        // root and three bound text views, matching the count of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.arrow_iv, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemPatientDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPatientDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots come from the layout's binding tags, not from field order: degree is 3,
        // levelTv is 1 and timeTv is 2. These casts must stay in step with the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The bound views lose their marker tags before setRootTag stores this binding on the
        // root.
        this.degree.setTag(null);
        this.levelTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full redraw; executeBindings does not tell it apart from the bean
                // bit.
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
        // 5 is the id of the variable named bean. Other ids return false, so the caller knows they
        // are not handled.
        if (5 == variableId) {
            setBean((com.talsaro.app_macrotellect.patient.PatientItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.talsaro.app_macrotellect.patient.PatientItem Bean) {
        // The field is set before the flag, so the rebind that sees the flag also reads this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setBean that arrives mid-pass
            // sets a new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        long beanSt = 0;
        java.lang.String levelTvTextByBeanMeditationLevel = null;
        int beanMeditationAvg = 0;
        int beanMeditationLevel = 0;
        java.lang.String degreeAndroidStringBeanMeditationAvg = null;
        int levelTvAndroidColorStatusBeanMeditationLevel = 0;
        java.lang.String timeTvGetDateTimeWithNoSecondsBeanSt = null;
        com.talsaro.app_macrotellect.patient.PatientItem bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves st, the average and the level at 0. Those zeros still pass
                // through the formatters below, so the row shows text, color and time derived from
                // 0 rather than blanks.
                if (bean != null) {
                    // read bean.st
                    beanSt = bean.getSt();
                    // read bean.meditationAvg
                    beanMeditationAvg = bean.getMeditationAvg();
                    // read bean.meditationLevel
                    beanMeditationLevel = bean.getMeditationLevel();
                }


                // read StrFormatUtil.INSTANCE.getTextByMed(bean.meditationLevel)
                levelTvTextByBeanMeditationLevel = com.talsaro.app_macrotellect.utils.StrFormatUtil.INSTANCE.getTextByMed(beanMeditationLevel);
                // read StrFormatUtil.INSTANCE.getColorIntByMed(bean.meditationLevel)
                levelTvAndroidColorStatusBeanMeditationLevel = com.talsaro.app_macrotellect.utils.StrFormatUtil.INSTANCE.getColorIntByMed(beanMeditationLevel);

                // String.valueOf of an int is never null; for example, an average of 72 shows as
                // "72".
                degreeAndroidStringBeanMeditationAvg = java.lang.String.valueOf(beanMeditationAvg);
                // read com.talsaro.app_macrotellect.utils.DateTimeFormatter.getDateTimeWithNoSeconds(bean.st)
                timeTvGetDateTimeWithNoSecondsBeanSt = com.talsaro.app_macrotellect.utils.DateTimeFormatter.getDateTimeWithNoSeconds(beanSt);
        }
        // Same mask as above, so any dirty bit rewrites all four view properties together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.degree, degreeAndroidStringBeanMeditationAvg);
            // The degree text takes its color from the level, not from the average it displays.
            com.dravitro.module.base.ui.BaseBindingAdapter.bindTextColor(this.degree, levelTvAndroidColorStatusBeanMeditationLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelTv, levelTvTextByBeanMeditationLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, timeTvGetDateTimeWithNoSecondsBeanSt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
