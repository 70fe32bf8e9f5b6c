/*
 * Ties the old-password field to ModifyPasswordInfoBean.oldPassword in both directions.
 * setModifyInfo registers the bean in observable slot 0, so its change events arrive through
 * onFieldChange and set dirty bits. executeBindings copies getOldPassword into the field. Typing
 * in the field runs the inverse listener, which writes the text back through setOldPassword. The
 * view model is only stored and takes no part in binding.
 */
package com.dravitro.module.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.bean.ModifyPasswordInfoBean;
import com.dravitro.module.account.vm.security.ModifyPwdByOldViewModel;
import com.dravitro.module.base.ui.widget.DrawableEndEditText;

public class LayoutModifyPwdByOldPwdBindingImpl extends LayoutModifyPwdByOldPwdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;


  @NonNull
  private final LinearLayoutCompat mboundView0;

  @NonNull
  private final View mboundView2;

  /**
   * Runs on each text change in the field and copies the current text into the bean; with no bean
   * bound the text is dropped.
   */
  private InverseBindingListener etOldPasswordandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of mModifyInfo.oldPassword
                //         is mModifyInfo.setOldPassword((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPassword);
                // localize variables for thread safety
                // modifyInfo != null
                boolean mModifyInfoJavaLangObjectNull = false;
                // modifyInfo
                ModifyPasswordInfoBean modifyInfo = mModifyInfo;



                mModifyInfoJavaLangObjectNull = (modifyInfo) != (null);
                if (mModifyInfoJavaLangObjectNull) {




                    modifyInfo.setOldPassword(callbackArg_0);
                }
            }
        };
  /**
   * Bits: 0x1 bean replaced or all its properties changed, 0x4 oldPassword changed, 0x8 full
   * rebind; bit 0x2 is never set.
   */
  private long mDirtyFlags = -1L;

  public LayoutModifyPwdByOldPwdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Accepts several root views; three views are mapped, index 0 the LinearLayoutCompat, 1 the
    // password field and 2 a plain View.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private LayoutModifyPwdByOldPwdBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] becomes the binding's root view, and 1 reserves one observable slot for the bean.
    super(bindingComponent, roots[0], 1
        , (DrawableEndEditText) bindings[1]
        );
    this.etOldPassword.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full rebind sets only 0x8, which both reloads the text and installs the text watcher.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered field, so every other id falls through to false.
            return onChangeModifyInfo((ModifyPasswordInfoBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModifyInfo(ModifyPasswordInfoBean ModifyInfo, int fieldId) {
    // Returning true tells the caller the binding is now dirty; any property other than _all and
    // oldPassword returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.oldPassword) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((ModifyPwdByOldViewModel) variable);
      }
      else if (BR.modifyInfo == variableId) {
        setModifyInfo((ModifyPasswordInfoBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModifyInfo(@Nullable ModifyPasswordInfoBean ModifyInfo) {
    // The registration moves to the new bean; passing null drops the old registration without
    // adding a new one.
    updateRegistration(0, ModifyInfo);
    this.mModifyInfo = ModifyInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.modifyInfo);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ModifyPwdByOldViewModel ViewModel) {
    // Stores only: no dirty bit and no rebind, since no expression reads the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ModifyPasswordInfoBean modifyInfo = mModifyInfo;
    java.lang.String modifyInfoOldPassword = null;

    // Mask 0xd is 0x1 | 0x4 | 0x8, i.e. any bean or oldPassword change or a full rebind; a null
    // bean writes null text.
    if ((dirtyFlags & 0xdL) != 0) {



        if (modifyInfo != null) {
          // read modifyInfo.oldPassword
          modifyInfoOldPassword = modifyInfo.getOldPassword();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // TextViewBindingAdapter.setText leaves the field alone when its text already matches, which
      // keeps this from looping with the inverse listener.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPassword, modifyInfoOldPassword);
    }
    // The watcher is installed once per full rebind, so the listener field must be initialised
    // before the constructor calls invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPasswordandroidTextAttrChanged);
    }
  }
}
