/*
 * Binds the account security screen: phone, WeChat, face and password rows from a
 * SecurityInfoBean, a version label from the SecurityViewModel, and five click targets that call
 * into the SecurityFragment or the view model. The bean is registered as an observable, and each
 * of its property notifications sets its own dirty bit, so one changed property refreshes one row.
 * executeBindings snapshots and clears mDirtyFlags under the lock, then reads and applies only the
 * values whose masks intersect the snapshot. The bits are 0x1 version name field, 0x2 whole bean,
 * 0x4 fragment, 0x8 view model, 0x10 phone, 0x20 WeChat, 0x40 face, 0x80 password and 0x100 full
 * invalidation.
 */
package com.dravitro.module.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.R;
import com.dravitro.module.account.generated.callback.OnClickListener;

public class FragmentSecurityBindingImpl extends FragmentSecurityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No id table is used; mapBindings locates all eleven views without it.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll narrows
     * the flags to 0x100.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for the version-name field and 1 for the
        // SecurityInfoBean. bindings[6] becomes tvInfo.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 5);
        mCallback43 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 4);
        mCallback41 = new OnClickListener(this, 1);
        mCallback42 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone is in every mask in executeBindings, so the next pass reads all values
            // and attaches the click listeners.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids that are not among the three variables here; a value of the wrong
        // type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.securityInfo == variableId) {
            setSecurityInfo((com.dravitro.module.account.bean.SecurityInfoBean) variable);
        } else if (BR.fragment == variableId) {
            setFragment((com.dravitro.module.account.ui.fragment.SecurityFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.dravitro.module.account.vm.security.SecurityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecurityInfo(@Nullable com.dravitro.module.account.bean.SecurityInfoBean securityInfo) {
        // Registers the new bean in slot 1 before storing it. This moves observation off any
        // previous bean, so only the current bean's property changes reach onChangeSecurityInfo; a
        // null bean simply drops the observer.
        updateRegistration(1, securityInfo);
        this.securityInfo = securityInfo;
        synchronized (this) {
            // 0x2 is in all four row masks, so a new bean refreshes every row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.securityInfo);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.dravitro.module.account.ui.fragment.SecurityFragment fragment) {
        // Bit 0x4 appears in no mask; the fragment is read only inside the click handlers.
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.security.SecurityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is only in the version mask 0x109; the click handlers read the view model
            // directly when clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the version-name field and slot 1 is the bean, as registered in
        // executeBindings and setSecurityInfo.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSecurityInfo((com.dravitro.module.account.bean.SecurityInfoBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecurityInfo(com.dravitro.module.account.bean.SecurityInfoBean SecurityInfo, int fieldId) {
        // BR._all refreshes every row through 0x2, and each named property maps to one row bit.
        // For example, a BR.weChat notification sets 0x20, which matches only mask 0x122, so only
        // the WeChat row is re-read and redrawn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.phoneNum) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.weChat) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.face) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.password) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other property id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so changes made during the update
            // schedule a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String securityInfoFace = null;
        com.dravitro.module.account.bean.SecurityInfoBean securityInfo = this.securityInfo;
        java.lang.String viewModelVersionNameGet = null;
        com.dravitro.module.account.vm.security.SecurityViewModel viewModel = this.viewModel;
        java.lang.String securityInfoWeChat = null;
        java.lang.String securityInfoPhoneNum = null;
        java.lang.String securityInfoPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;

        // 0x1f2 combines the full-invalidation, bean and four property bits. Bean getters are
        // called only for rows whose bit is present, and a null bean leaves every value null.
        if ((dirtyFlags & 0x1f2L) != 0) {

            if ((dirtyFlags & 0x182L) != 0) {
                if (securityInfo != null) {
                    securityInfoPassword = securityInfo.getPassword();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (securityInfo != null) {
                    securityInfoFace = securityInfo.getFace();
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {
                if (securityInfo != null) {
                    securityInfoPhoneNum = securityInfo.getPhoneNum();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (securityInfo != null) {
                    securityInfoWeChat = securityInfo.getWeChat();
                }
            }
        }
        if ((dirtyFlags & 0x109L) != 0) {
            if (viewModel != null) {
                viewModelVersionName = viewModel.getVersionName();
            }
            // Registers the field in slot 0 even when it is null, dropping any observer on a
            // previous view model's field.
            updateRegistration(0, viewModelVersionName);
            if (viewModelVersionName != null) {
                viewModelVersionNameGet = viewModelVersionName.get();
            }

            // Formats the name, which may be null, into the current_version_format resource using
            // mboundView9's resources; the variable then holds the full label text.
            viewModelVersionNameGet = mboundView9.getResources().getString(R.string.current_version_format, viewModelVersionNameGet);
        }
        // 0x100 is set only by invalidateAll, so the click listeners are attached on full
        // invalidation, not on every change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mCallback41);
            this.mboundView10.setOnClickListener(mCallback45);
            this.mboundView3.setOnClickListener(mCallback42);
            this.mboundView5.setOnClickListener(mCallback43);
            this.mboundView7.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            // The phone row gets its text through bindSecurityText rather than setText, and then
            // its size through bindSecurityTextSize.
            com.dravitro.module.account.ui.binding_adapter.SecurityBindingAdapter.bindSecurityText(this.mboundView2, securityInfoPhoneNum);
            com.dravitro.module.account.ui.binding_adapter.SecurityBindingAdapter.bindSecurityTextSize(this.mboundView2, securityInfoPhoneNum);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            com.dravitro.module.account.ui.binding_adapter.SecurityBindingAdapter.bindSecurityTextSize(this.mboundView4, securityInfoWeChat);
            TextViewBindingAdapter.setText(this.mboundView4, securityInfoWeChat);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // For the password row only the size adapter runs; no text is set on mboundView8 here.
            com.dravitro.module.account.ui.binding_adapter.SecurityBindingAdapter.bindSecurityTextSize(this.mboundView8, securityInfoPassword);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelVersionNameGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // tvInfo shows the bean's face value, sized by the same adapter as the other rows.
            com.dravitro.module.account.ui.binding_adapter.SecurityBindingAdapter.bindSecurityTextSize(this.tvInfo, securityInfoFace);
            TextViewBindingAdapter.setText(this.tvInfo, securityInfoFace);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch (sourceId) {
            case 1: {
                java.lang.String securityInfoPhoneNum = null;
                com.dravitro.module.account.ui.fragment.SecurityFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;
                com.dravitro.module.account.bean.SecurityInfoBean securityInfo = this.securityInfo;
                boolean securityInfoJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                securityInfoJavaLangObjectNull = (securityInfo) != (null);
                if (fragmentJavaLangObjectNull && securityInfoJavaLangObjectNull) {

                    securityInfoPhoneNum = securityInfo.getPhoneNum();

                    fragment.modifyBindPhone(securityInfoPhoneNum);
                }
                break;
            }
            case 2: {
                com.dravitro.module.account.ui.fragment.SecurityFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;
                com.dravitro.module.account.bean.SecurityInfoBean securityInfo = this.securityInfo;
                boolean securityInfoJavaLangObjectNull = false;
                java.lang.String securityInfoWeChat = null;

                fragmentJavaLangObjectNull = (fragment) != (null);
                securityInfoJavaLangObjectNull = (securityInfo) != (null);
                if (fragmentJavaLangObjectNull && securityInfoJavaLangObjectNull) {

                    securityInfoWeChat = securityInfo.getWeChat();
                    fragment.modifyWeChat(securityInfoWeChat);
                }
                break;
            }
            case 3: {
                com.dravitro.module.account.ui.fragment.SecurityFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;
                com.dravitro.module.account.bean.SecurityInfoBean securityInfo = this.securityInfo;
                boolean securityInfoJavaLangObjectNull = false;
                java.lang.String securityInfoFace = null;

                fragmentJavaLangObjectNull = (fragment) != (null);
                securityInfoJavaLangObjectNull = (securityInfo) != (null);
                if (fragmentJavaLangObjectNull && securityInfoJavaLangObjectNull) {

                    securityInfoFace = securityInfo.getFace();
                    fragment.showBottomDeleteFaceDialog(securityInfoFace);
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                com.dravitro.module.account.vm.security.SecurityViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.changePassword();
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                com.dravitro.module.account.vm.security.SecurityViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.logout();
                }
                break;
            }
        }
    }

    /**
     * These five listeners are assigned once in the constructor, before invalidateAll schedules
     * the pass that attaches them.
     */
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback44;
    @Nullable
    private final View.OnClickListener mCallback41;
    @Nullable
    private final View.OnClickListener mCallback42;
}
