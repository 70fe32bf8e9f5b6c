/*
 * Shows the user-protocol container only until the view model's firstHasShow becomes true. It
 * routes clicks on the container and on both buttons to the view model's onClickView, and sets the
 * message to span text built from a string resource. Bit 0x4 of mDirtyFlags means a full refresh.
 * The listeners and the message text are applied only on that first full pass, and the visibility
 * is recomputed whenever any bit is set.
 */
package com.dravitro.module.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.R;

public class LayoutUserProcotolBindingImpl extends LayoutUserProcotolBinding implements com.dravitro.module.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_content_con, 4);
        sViewsWithIds.put(R.id.dialog_title, 5);
    }
    /**
     * Each callback carries an id (2 cancel, 3 confirm, 1 container) that comes back as sourceId
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public LayoutUserProcotolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, are mapped from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutUserProcotolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 means one observed slot, firstHasShow. Index 0 is the container, 1 the
        // message, 2 and 3 the buttons, 5 the title and 4 the content layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talsaro.sport.widget.tab.YDMsgView) bindings[2]
            , (com.talsaro.sport.widget.tab.YDMsgView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Only the four views found by tag are cleared here. The title and the content layout are
        // found by id through sViewsWithIds.
        this.clUserProtocolCon.setTag(null);
        this.dialogCancelBut.setTag(null);
        this.dialogConfirmBut.setTag(null);
        this.dialogMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment that makes the next pass apply every branch, including the
                // listeners and the span text.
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
        if (BR.userProcotolViewModel == variableId) {
            setUserProcotolViewModel((com.dravitro.module.account.vm.UserProcotolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProcotolViewModel(@Nullable com.dravitro.module.account.vm.UserProcotolViewModel UserProcotolViewModel) {
        // firstHasShow is not observed here. Bit 0x2 falls within the 0x7 mask, so executeBindings
        // re-registers slot 0 from the new model.
        this.mUserProcotolViewModel = UserProcotolViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userProcotolViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot. Any other slot returns false.
                return onChangeUserProcotolViewModelFirstHasShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProcotolViewModelFirstHasShow(androidx.databinding.ObservableBoolean UserProcotolViewModelFirstHasShow, int fieldId) {
        // Only a whole-object change marks 0x1 and returns true to ask for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean userProcotolViewModelFirstHasShow = null;
        com.dravitro.module.account.vm.UserProcotolViewModel userProcotolViewModel = mUserProcotolViewModel;
        boolean notUserProcotolViewModelFirstHasShowGet = false;

        // Any of the three bits triggers a re-read. Slot 0 is re-registered each time so that a
        // replaced model's observable is the one being watched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (userProcotolViewModel != null) {
                    // read userProcotolViewModel.firstHasShow
                    userProcotolViewModelFirstHasShow = userProcotolViewModel.getFirstHasShow();
                }
                updateRegistration(0, userProcotolViewModelFirstHasShow);


                if (userProcotolViewModelFirstHasShow != null) {
                    // read userProcotolViewModel.firstHasShow.get()
                    notUserProcotolViewModelFirstHasShowGet = userProcotolViewModelFirstHasShow.get();
                }
                // read !userProcotolViewModel.firstHasShow.get()
                notUserProcotolViewModelFirstHasShowGet = !notUserProcotolViewModelFirstHasShowGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.clUserProtocolCon, notUserProcotolViewModelFirstHasShowGet);
        }
        // Runs only on the full pass that invalidateAll started.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clUserProtocolCon.setOnClickListener(mCallback62);
            this.dialogCancelBut.setOnClickListener(mCallback63);
            this.dialogConfirmBut.setOnClickListener(mCallback64);
            // The protocol text is read from the message view's own resources.
            com.dravitro.module.account.ui.binding_adapter.AccountBindingAdapter.bindProtocolSpanText(this.dialogMsg,this.dialogMsg.getResources().getString(R.string.account_user_protocol));
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userProcotolViewModel
        com.dravitro.module.account.vm.UserProcotolViewModel userProcotolViewModel = mUserProcotolViewModel;
        // userProcotolViewModel != null
        boolean userProcotolViewModelJavaLangObjectNull = false;



        // All three ids call the same onClickView with the clicked view, so the view model tells
        // the views apart by that argument. A null model or an unknown id does nothing.
        switch(sourceId) {
            case 2: {
                userProcotolViewModelJavaLangObjectNull = (userProcotolViewModel) != (null);
                if (userProcotolViewModelJavaLangObjectNull) {



                    userProcotolViewModel.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                userProcotolViewModelJavaLangObjectNull = (userProcotolViewModel) != (null);
                if (userProcotolViewModelJavaLangObjectNull) {



                    userProcotolViewModel.onClickView(callbackArg_0);
                }
                break;
            }
            case 1: {
                userProcotolViewModelJavaLangObjectNull = (userProcotolViewModel) != (null);
                if (userProcotolViewModelJavaLangObjectNull) {



                    userProcotolViewModel.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): userProcotolViewModel.firstHasShow
        flag 1 (0x2L): userProcotolViewModel
    flag mapping end*/
}
