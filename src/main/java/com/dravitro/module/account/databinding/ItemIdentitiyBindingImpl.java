/*
 * Fills the identity item from a UserOrgRoleStyleBean. The bean itself supplies an icon resource,
 * a fill color and a stroke color, and its nested role bean supplies the organization, role and
 * user names. setUserOrgRoleStyleBean sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock and, if either bit is set, reads every value with null
 * checks and writes all bound views in one pass. No clicks are handled and no observable fields
 * are tracked.
 */
package com.dravitro.module.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.R;

public class ItemIdentitiyBindingImpl extends ItemIdentitiyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow has an id but no bound value, so it is placed in slot 6 through this map; the
        // other six views fill slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIdentityArrow, 6);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.talsaro.sport.widget.tab.YDMsgView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final com.talsaro.sport.widget.tab.YDMsgView mboundView5;
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemIdentitiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the first YDMsgView, the icon, the title, the organization text,
        // the second YDMsgView and the arrow, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemIdentitiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivIdentityIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talsaro.sport.widget.tab.YDMsgView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.talsaro.sport.widget.tab.YDMsgView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvIdentityTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass writes every bound view even
                // when no bean is set.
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
        if (BR.userOrgRoleStyleBean == variableId) {
            setUserOrgRoleStyleBean((com.dravitro.module.account.data.bean.UserOrgRoleStyleBean) variable);
        }
        else {
            // Any other variable id is left unstored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserOrgRoleStyleBean(@Nullable com.dravitro.module.account.data.bean.UserOrgRoleStyleBean UserOrgRoleStyleBean) {
        this.userOrgRoleStyleBean = UserOrgRoleStyleBean;
        synchronized(this) {
            // Example: starting from flags 0, this leaves 0x1; 0x1 & 0x3 is nonzero, so the next
            // pass rewrites all five bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userOrgRoleStyleBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together means a bean set during this pass marks bits for the next
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravitro.module.account.data.bean.UserOrgRoleStyleBean userOrgRoleStyleBean = this.userOrgRoleStyleBean;
        // With only one variable, either bit leads to the same full write of every bound view.
        if ((dirtyFlags & 0x3L) != 0) {
            // read userOrgRoleStyleBean != null ? userOrgRoleStyleBean.getRoleImageRes() : null
            java.lang.Integer userOrgRoleStyleBeanRoleImageRes = null;
            // read userOrgRoleStyleBean != null ? userOrgRoleStyleBean.getBgColor() : null
            java.lang.Integer userOrgRoleStyleBeanBgColor = null;
            // read userOrgRoleStyleBean != null ? userOrgRoleStyleBean.getBgStrokenColor() : null
            java.lang.Integer userOrgRoleStyleBeanBgStrokenColor = null;
            // read userOrgRoleStyleBean != null ? userOrgRoleStyleBean.getUserOrgRoleBean() : null
            com.dravitro.module.account.bean.UserOrgRoleBean userOrgRoleStyleBeanUserOrgRoleBean = null;
            // read userOrgRoleStyleBean.getUserOrgRoleBean() != null ? userOrgRoleStyleBean.getUserOrgRoleBean().getRoleName() : null
            java.lang.String userOrgRoleStyleBeanUserOrgRoleBeanRoleName = null;
            // read userOrgRoleStyleBean.getUserOrgRoleBean() != null ? userOrgRoleStyleBean.getUserOrgRoleBean().getOrgName() : null
            java.lang.String userOrgRoleStyleBeanUserOrgRoleBeanOrgName = null;
            // read userOrgRoleStyleBean.getUserOrgRoleBean() != null ? userOrgRoleStyleBean.getUserOrgRoleBean().getUserName() : null
            java.lang.String userOrgRoleStyleBeanUserOrgRoleBeanUserName = null;

            // A null bean leaves all four of its values null, and a null nested role bean leaves
            // the three names null.
            if (userOrgRoleStyleBean != null) {
                userOrgRoleStyleBeanUserOrgRoleBean = userOrgRoleStyleBean.getUserOrgRoleBean();
                userOrgRoleStyleBeanBgColor = userOrgRoleStyleBean.getBgColor();
                userOrgRoleStyleBeanBgStrokenColor = userOrgRoleStyleBean.getBgStrokenColor();
                userOrgRoleStyleBeanRoleImageRes = userOrgRoleStyleBean.getRoleImageRes();
            }
            if (userOrgRoleStyleBeanUserOrgRoleBean != null) {
                userOrgRoleStyleBeanUserOrgRoleBeanOrgName = userOrgRoleStyleBeanUserOrgRoleBean.getOrgName();
                userOrgRoleStyleBeanUserOrgRoleBeanUserName = userOrgRoleStyleBeanUserOrgRoleBean.getUserName();
                userOrgRoleStyleBeanUserOrgRoleBeanRoleName = userOrgRoleStyleBeanUserOrgRoleBean.getRoleName();
            }

            // safeUnbox turns a null Integer into 0, so with no bean the icon gets resource id 0
            // and the colors become 0, which as an ARGB color is fully transparent.
            this.ivIdentityIcon.setImageResource(androidx.databinding.ViewDataBinding.safeUnbox(userOrgRoleStyleBeanRoleImageRes));
            // The first YDMsgView takes the fill color as its background and the stroke color
            // through setStrokeColor.
            this.mboundView1.setBackgroundColor(androidx.databinding.ViewDataBinding.safeUnbox(userOrgRoleStyleBeanBgColor));
            this.mboundView1.setStrokeColor(androidx.databinding.ViewDataBinding.safeUnbox(userOrgRoleStyleBeanBgStrokenColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userOrgRoleStyleBeanUserOrgRoleBeanOrgName);
            // The second YDMsgView uses the stroke color as its background and shows the role
            // name, so both YDMsgViews share that color.
            this.mboundView5.setBackgroundColor(androidx.databinding.ViewDataBinding.safeUnbox(userOrgRoleStyleBeanBgStrokenColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userOrgRoleStyleBeanUserOrgRoleBeanRoleName);
            // The title shows the user name, while the organization name goes to the text view at
            // slot 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentityTitle, userOrgRoleStyleBeanUserOrgRoleBeanUserName);
        }
    }
}
