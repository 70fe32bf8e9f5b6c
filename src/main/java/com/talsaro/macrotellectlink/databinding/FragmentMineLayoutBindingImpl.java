/*
 * Binds a layout to a MineFragment by resolving its views into a 22-slot array, handing most of
 * them to the parent binding and keeping six more in its own fields. The constructor builds eleven
 * click listeners, each tagged with a source id from 1 to 11, and then calls invalidateAll, which
 * sets dirty bit 0x2 and asks for a rebind. executeBindings reads the current login info once,
 * writes the user id and mobile number into two text views, and attaches the listeners. Each click
 * comes back through _internalCallbackOnClick, which calls a navigation method on whatever
 * fragment is set at that moment.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitro.module.account.data.bean.MacroLoginInfoBean;
import com.dravitro.module.account.user.MacroUserInfoService;
import com.talsaro.macrotellectlink.R;

/**
 * Implements the callback Listener so that every click listener it creates routes back into this
 * object with a numeric source id, instead of each listener holding its own logic.
 */
public class FragmentMineLayoutBindingImpl extends FragmentMineLayoutBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 14 to 21 in the bindings
        // array; slots 0 to 13 hold the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.mine_icon, 15);
        sViewsWithIds.put(R.id.login_tv, 16);
        sViewsWithIds.put(R.id.org_report_icon, 17);
        sViewsWithIds.put(R.id.school_health_icon, 18);
        sViewsWithIds.put(R.id.icon, 19);
        sViewsWithIds.put(R.id.icon_protocol, 20);
        sViewsWithIds.put(R.id.icon_setting, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * These six views are not fields of the parent binding, so executeBindings can reach them only
     * through these fields when it attaches click listeners.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Listener fields are named by counter, not by source id: mCallbackN carries source id N minus
     * 2. For example, mCallback13 sends 11 and mCallback3 sends 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Resolves the views under root into 22 slots (indexes 0 to 21) using the id table above, then
     * delegates to the private constructor.
     */
    public FragmentMineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable object is tracked. The casts fix
        // which slot feeds each parent field; for example, slot 9 becomes about and slot 0 becomes
        // clContent.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on each bound view once it has been stored; the id-only views in slots 14
        // to 21 are left untouched.
        this.about.setTag(null);
        this.clContent.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.orgReport.setTag(null);
        this.protocol.setTag(null);
        this.schoolHealth.setTag(null);
        this.setting.setTag(null);
        this.userId.setTag(null);
        this.userPhone.setTag(null);
        // Tags the root with this binding so that a later lookup on the root view can find it
        // again.
        setRootTag(root);
        // listeners
        mCallback13 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 11);
        // Source ids 1 to 3 lead to gotoOrgReport, 4 to 6 to gotoSchoolHealth, 7 to 9 to
        // gotoAbout, 10 to gotoPrivacy and 11 to gotoSetting, as decided in
        // _internalCallbackOnClick.
        mCallback11 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 9);
        mCallback8 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 10);
        mCallback10 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 7);
        mCallback7 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
        // Runs after every listener field is assigned, so the pending bind can attach them. It
        // replaces the all-ones starting value of mDirtyFlags with just bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks, so setting it is what triggers a
                // full refresh of the login text and the listeners.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set, including bit 0x1 from
            // setFragment, even though executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and it is the same id setFragment notifies. Any other
        // id returns false, telling the caller this layout has no such variable.
        if (16 == variableId) {
            setFragment((com.talsaro.app_macrotellect.mine.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talsaro.app_macrotellect.mine.MineFragment Fragment) {
        // The click handlers read this field at click time, so a new fragment takes effect on the
        // next click without redrawing; bit 0x1 gates no view update.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a flag set by another thread after this
        // point is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read the logged-in user's id and mobile number.
        int loginInfoDataId = 0;
        java.lang.String loginInfoDataMobile = null;
        java.lang.String userIdText = null;
        java.lang.String userPhoneText = null;

        // Login data is read only on a full invalidate, so a later login change is not shown until
        // invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {
            MacroLoginInfoBean loginInfoBean = MacroUserInfoService.INSTANCE.getLoginInfoBean();
            MacroLoginInfoBean.Data loginInfoData = null;
            // A null bean or null data is tolerated: the id stays 0 and the mobile number stays
            // null.
            if (loginInfoBean != null) {
                loginInfoData = loginInfoBean.getData();
            }
            if (loginInfoData != null) {
                loginInfoDataId = loginInfoData.getId();
                loginInfoDataMobile = loginInfoData.getMobile();
            }
            userIdText = java.lang.String.valueOf(loginInfoDataId);
            // String.valueOf on a null String reference picks the Object overload and yields the
            // text "null". With no login info, userId therefore shows 0 and userPhone shows null.
            userPhoneText = java.lang.String.valueOf(loginInfoDataMobile);
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Because the listeners are final fields, attaching them once per full invalidate is
            // enough.
            this.about.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.orgReport.setOnClickListener(mCallback3);
            this.protocol.setOnClickListener(mCallback12);
            this.schoolHealth.setOnClickListener(mCallback6);
            this.setting.setOnClickListener(mCallback13);
            // The adapter compares the new text against the current text and skips the update when
            // nothing changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, userIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhone, userPhoneText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed when each listener was built; an id outside 1 to 11
        // matches no case and does nothing.
        switch(sourceId) {
            // Ids 1, 2 and 3 come from orgReport, mboundView4 and mboundView5, so all three views
            // lead to gotoOrgReport.
            case 1: {
                com.talsaro.app_macrotellect.mine.MineFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // A click that arrives while no fragment is set, whether before setFragment or
                // after it was set to null, is dropped silently.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.gotoOrgReport();
                }
                break;
            }
            case 2: {
                com.talsaro.app_macrotellect.mine.MineFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.gotoOrgReport();
                }
                break;
            }
            case 3: {
                com.talsaro.app_macrotellect.mine.MineFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.gotoOrgReport();
                }
                break;
            }
            // Ids 4, 5 and 6 come from schoolHealth, mboundView7 and mboundView8.
            case 4: {
                com.talsaro.app_macrotellect.mine.MineFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.gotoSchoolHealth();
                }
                break;
            }
            case 5: {
                com.talsaro.app_macrotellect.mine.MineFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.gotoSchoolHealth();
                }
                break;
            }
            case 6: {
                com.talsaro.app_macrotellect.mine.MineFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.gotoSchoolHealth();
                }
                break;
            }
            // Ids 7, 8 and 9 come from about, mboundView10 and mboundView11.
            case 7: {
                com.talsaro.app_macrotellect.mine.MineFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.gotoAbout();
                }
                break;
            }
            case 8: {
                com.talsaro.app_macrotellect.mine.MineFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.gotoAbout();
                }
                break;
            }
            case 9: {
                com.talsaro.app_macrotellect.mine.MineFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.gotoAbout();
                }
                break;
            }
            // Id 10 comes from the protocol view.
            case 10: {
                com.talsaro.app_macrotellect.mine.MineFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.gotoPrivacy();
                }
                break;
            }
            // Id 11 comes from the setting view.
            case 11: {
                com.talsaro.app_macrotellect.mine.MineFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.gotoSetting();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
