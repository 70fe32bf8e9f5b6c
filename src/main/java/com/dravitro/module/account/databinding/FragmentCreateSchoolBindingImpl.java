/*
 * Keeps the create-school form in step with a CreateSchoolInfoBean, a CreateSchoolViewModel and a
 * CreateSchoolFragment through two-way data binding. Setters and observable-change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads just the values whose bits are set, re-registers observers on the fields it read, and
 * pushes text, label highlighting and list bindings into the views. User edits flow the other way
 * through the InverseBindingListener fields, which copy view text into the bean's
 * ObservableFields, and two click callbacks forward taps to the fragment or the view model.
 */
package com.dravitro.module.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.R;
import com.dravitro.module.account.bean.ui.CreateSchoolInfoBean;
import com.dravitro.module.account.school.SchoolBindingAdapter;
import com.dravitro.module.account.vm.school.CreateSchoolViewModel;
import com.dravitro.module.base.ui.BaseBindingAdapter;

import java.util.List;

/**
 * Implements OnClickListener.Listener so the two click callbacks built in the constructor can hand
 * each tap back to _internalCallbackOnClick together with their numeric source id.
 */
public class FragmentCreateSchoolBindingImpl extends FragmentCreateSchoolBinding implements com.dravitro.module.account.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them and only plain views
     * fill the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry no binding expression but still need a slot in the bindings array,
     * keyed by view id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 18 is the last of the 19 slots passed to mapBindings; the private constructor hands
        // it to the superclass as the second view.
        sViewsWithIds.put(R.id.llcApplyCreateSchool, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView labelSchoolName;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView labelCreator;
    /**
     * Slot 12 edit text, shown from createInfo.creatorName and written back to it by
     * mboundView12androidTextAttrChanged.
     */
    @NonNull
    private final com.dravitro.module.base.ui.widget.DrawableEndEditText mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView labelCreatorSex;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView labelCreatorPhone;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView16;
    /**
     * Slot 17 button; its click is routed through mCallbackSubmit with source id 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView17;
    @NonNull
    private final com.dravitro.module.base.ui.widget.DrawableEndEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView labelSchoolArea;
    /**
     * Slot 8 text view: it shows createInfo.schoolArea, opens the area chooser through source id
     * 1, and also carries a text watcher that copies its text back into the bean.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView labelDetailAddress;
    // listeners
    @Nullable
    private final View.OnClickListener mCallbackChooseArea;
    /**
     * Both callbacks are created once in the constructor but are attached to their views only in
     * executeBindings, on a pass where the invalidate-all bit is set.
     */
    @Nullable
    private final View.OnClickListener mCallbackSubmit;

    /**
     * mapBindings walks the root's view tree and fills a 19-slot array indexed by binding slot,
     * which the private constructor then unpacks into typed fields.
     */
    public FragmentCreateSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCreateSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to super is the number of observable slots, matching local field ids 0 to 8
        // used by updateRegistration and onFieldChange; the six views passed after it are fields
        // of the superclass.
        super(bindingComponent, root, 9
            , (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view has been stored in a field, for the
        // superclass views and the local ones alike.
        this.etSchoolAddress.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.labelSchoolName = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.labelSchoolName.setTag(null);
        this.labelCreator = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.labelCreator.setTag(null);
        this.mboundView12 = (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.labelCreatorSex = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.labelCreatorSex.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.labelCreatorPhone = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.labelCreatorPhone.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.labelSchoolArea = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.labelSchoolArea.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.labelDetailAddress = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.labelDetailAddress.setTag(null);
        this.rvSchoolTeachType.setTag(null);
        this.rvSchoolType.setTag(null);
        this.tvSchoolTeachType.setTag(null);
        this.tvSchoolType.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallbackChooseArea = new com.dravitro.module.account.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 must match the case labels in _internalCallbackOnClick; renumbering
        // one here means renumbering it there.
        mCallbackSubmit = new com.dravitro.module.account.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; without it no text watcher, click listener or initial
        // text would be set, because those steps depend on bit 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces whatever bits were pending,
                // including the all-ones starting value, with only the invalidate-all bit, and
                // every mask tested in executeBindings contains that bit.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings to run later; the views are not updated inside
        // this call.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; reading under the same lock as the writers
     * keeps the 64-bit value from being seen half written.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter; the cast throws ClassCastException when the
     * value's type does not match the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dravitro.module.account.ui.fragment.CreateSchoolFragment) variable);
        }
        else if (BR.createInfo == variableId) {
            setCreateInfo((com.dravitro.module.account.bean.ui.CreateSchoolInfoBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dravitro.module.account.vm.school.CreateSchoolViewModel) variable);
        }
        else {
            // Ids this layout does not use leave the binding untouched and return false, so the
            // caller can tell the variable was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dravitro.module.account.ui.fragment.CreateSchoolFragment Fragment) {
        mFragment = Fragment;
        synchronized(this) {
            // Bit 0x200 appears in none of the masks tested in executeBindings, so setting the
            // fragment changes no view; the fragment is read only when the area view is clicked.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setCreateInfo(@Nullable com.dravitro.module.account.bean.ui.CreateSchoolInfoBean CreateInfo) {
        // updateRegistration on slot 0 stops listening to the previous bean, if any, and listens
        // to the new one, so onChangeCreateInfo only ever fires for the current bean.
        updateRegistration(0, CreateInfo);
        this.mCreateInfo = CreateInfo;
        synchronized(this) {
            // Bit 0x1 is in all six bean-field masks (0x805, 0x809, 0x811, 0x821, 0x841, 0x901),
            // so a new bean makes the next pass re-read every one of its fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.createInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.school.CreateSchoolViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in masks 0xc82, 0xc00, 0xc02 and 0xc80, so a new view model refreshes
            // the eight label strings and both lists, but none of the bean text.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id given at registration selects the handler; a true result makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateInfo((com.dravitro.module.account.bean.ui.CreateSchoolInfoBean) object, fieldId);
            case 1 :
                return onChangeViewModelSchoolTeachType((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeCreateInfoCreatorSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCreateInfoSchoolArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCreateInfoCreatorPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCreateInfoDetailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCreateInfoSchoolName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSchoolType((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 8 :
                return onChangeCreateInfoCreatorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 8 were never registered, so they report no change and trigger no
        // rebind.
        return false;
    }
    private boolean onChangeCreateInfo(com.dravitro.module.account.bean.ui.CreateSchoolInfoBean CreateInfo, int fieldId) {
        // Only a whole-object change (BR._all) counts; a notification naming one property of the
        // bean is ignored, because its fields are observed separately through slots 2 to 6 and 8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchoolTeachType(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelSchoolTeachType, int fieldId) {
        // ObservableField.set notifies with BR._all, so setting a new list on schoolTeachType
        // lands here and marks 0x2, which only masks 0xc82 and 0xc02 test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateInfoCreatorSex(androidx.databinding.ObservableField<java.lang.String> CreateInfoCreatorSex, int fieldId) {
        // Any set on creatorSex marks 0x4, which leads the next pass to re-read only that field
        // and refresh mboundView14.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateInfoSchoolArea(androidx.databinding.ObservableField<java.lang.String> CreateInfoSchoolArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateInfoCreatorPhoneNum(androidx.databinding.ObservableField<java.lang.String> CreateInfoCreatorPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateInfoDetailAddress(androidx.databinding.ObservableField<java.lang.String> CreateInfoDetailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateInfoSchoolName(androidx.databinding.ObservableField<java.lang.String> CreateInfoSchoolName, int fieldId) {
        // Worked case: typing "Oak" into mboundView2 sets schoolName to "Oak", which arrives here
        // and marks 0x40; in executeBindings 0x40 matches 0x97d and 0x841 but none of 0x805,
        // 0x809, 0x811, 0x821, 0x901 or 0xc82, so only the school name is re-read and only
        // mboundView2 gets setText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchoolType(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelSchoolType, int fieldId) {
        // Slot 7 holds schoolType; its bit 0x80 is tested only by masks 0xc82 and 0xc80, so only
        // rvSchoolType is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateInfoCreatorName(androidx.databinding.ObservableField<java.lang.String> CreateInfoCreatorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so the whole pass works against one bean and one
        // view model even if a setter runs meanwhile.
        CreateSchoolInfoBean createInfo = mCreateInfo;
        CreateSchoolViewModel viewModel = mViewModel;
        String createInfoCreatorNameGet = null;
        String createInfoCreatorSexGet = null;
        String createInfoCreatorPhoneNumGet = null;
        String createInfoDetailAddressGet = null;
        String createInfoSchoolNameGet = null;
        String createInfoSchoolAreaGet = null;
        String modelGetStringSchoolTypeImportant = null;
        String modelGetStringSchoolAreaImportant = null;
        String modelGetStringSchoolTeachTypeImportant = null;
        String modelGetStringSchoolCreatorSex = null;
        String modelGetStringSchoolCreatorPhoneNumberImportant = null;
        String modelGetStringSchoolNameImportant = null;
        String modelGetStringSchoolDetailAddress = null;
        String modelGetStringSchoolCreatorImportant = null;
        List<String> viewModelSchoolTeachTypeGet = null;
        List<String> viewModelSchoolTypeGet = null;

        // 0x97d is the OR of the invalidate-all bit, the bean bit and all six bean-field bits;
        // when none of them is set, no bean field is read.
        if ((dirtyFlags & 0x97dL) != 0) {

                // 0x805 is invalidate-all, bean and creatorSex; for example a pass with only 0x10
                // set (phone changed) fails this test and passes 0x811 instead.
                if ((dirtyFlags & 0x805L) != 0) {
                    ObservableField<String> createInfoCreatorSex = null;
                    if (createInfo != null) {
                        // read createInfo.creatorSex
                        createInfoCreatorSex = createInfo.getCreatorSex();
                    }
                    // Registering on every read moves the listener onto the field object of the
                    // current bean; with a null bean the slot gets null, which leaves it
                    // unobserved and the value null.
                    updateRegistration(2, createInfoCreatorSex);
                    if (createInfoCreatorSex != null) {
                        // read createInfo.creatorSex.get()
                        createInfoCreatorSexGet = createInfoCreatorSex.get();
                    }
                }
                if ((dirtyFlags & 0x809L) != 0) {
                    ObservableField<String> createInfoSchoolArea = null;
                    if (createInfo != null) {
                        // read createInfo.schoolArea
                        createInfoSchoolArea = createInfo.getSchoolArea();
                    }
                    // Slot 3 watches schoolArea; its value goes to mboundView8 further down.
                    updateRegistration(3, createInfoSchoolArea);
                    if (createInfoSchoolArea != null) {
                        // read createInfo.schoolArea.get()
                        createInfoSchoolAreaGet = createInfoSchoolArea.get();
                    }
                }
                if ((dirtyFlags & 0x811L) != 0) {
                    ObservableField<String> createInfoCreatorPhoneNum = null;
                    if (createInfo != null) {
                        // read createInfo.creatorPhoneNum
                        createInfoCreatorPhoneNum = createInfo.getCreatorPhoneNum();
                    }
                    updateRegistration(4, createInfoCreatorPhoneNum);
                    if (createInfoCreatorPhoneNum != null) {
                        // read createInfo.creatorPhoneNum.get()
                        createInfoCreatorPhoneNumGet = createInfoCreatorPhoneNum.get();
                    }
                }
                if ((dirtyFlags & 0x821L) != 0) {
                    ObservableField<String> createInfoDetailAddress = null;
                    if (createInfo != null) {
                        // read createInfo.detailAddress
                        createInfoDetailAddress = createInfo.getDetailAddress();
                    }
                    updateRegistration(5, createInfoDetailAddress);
                    if (createInfoDetailAddress != null) {
                        // read createInfo.detailAddress.get()
                        createInfoDetailAddressGet = createInfoDetailAddress.get();
                    }
                }
                if ((dirtyFlags & 0x841L) != 0) {
                    ObservableField<String> createInfoSchoolName = null;
                    if (createInfo != null) {
                        // read createInfo.schoolName
                        createInfoSchoolName = createInfo.getSchoolName();
                    }
                    updateRegistration(6, createInfoSchoolName);
                    if (createInfoSchoolName != null) {
                        // read createInfo.schoolName.get()
                        createInfoSchoolNameGet = createInfoSchoolName.get();
                    }
                }
                if ((dirtyFlags & 0x901L) != 0) {
                    ObservableField<String> createInfoCreatorName = null;
                    if (createInfo != null) {
                        // read createInfo.creatorName
                        createInfoCreatorName = createInfo.getCreatorName();
                    }
                    updateRegistration(8, createInfoCreatorName);
                    if (createInfoCreatorName != null) {
                        // read createInfo.creatorName.get()
                        createInfoCreatorNameGet = createInfoCreatorName.get();
                    }
                }
        }
        // 0xc82 covers invalidate-all, the view model and both list fields, so passes caused only
        // by bean edits skip the view-model reads.
        if ((dirtyFlags & 0xc82L) != 0) {

                // The label strings depend only on the view model, so they are fetched when it was
                // replaced or on a full pass, not when one of its lists changes; with a null view
                // model they stay null.
                if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                    modelGetStringSchoolTypeImportant = viewModel.getString(R.string.school_type_important);
                    modelGetStringSchoolAreaImportant = viewModel.getString(R.string.school_area_important);
                    modelGetStringSchoolTeachTypeImportant = viewModel.getString(R.string.school_teach_type_important);
                    modelGetStringSchoolCreatorSex = viewModel.getString(R.string.school_creator_sex);
                    modelGetStringSchoolCreatorPhoneNumberImportant = viewModel.getString(R.string.school_creator_phone_number_important);
                    modelGetStringSchoolNameImportant = viewModel.getString(R.string.school_name_important);
                    modelGetStringSchoolDetailAddress = viewModel.getString(R.string.school_detail_address);
                    modelGetStringSchoolCreatorImportant = viewModel.getString(R.string.school_creator_important);
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                    ObservableField<List<String>> viewModelSchoolTeachType = null;
                    if (viewModel != null) {
                        // read viewModel.schoolTeachType
                        viewModelSchoolTeachType = viewModel.getSchoolTeachType();
                    }
                    // Slot 1 follows the schoolTeachType field of the current view model, moving
                    // the listener whenever the view model is replaced.
                    updateRegistration(1, viewModelSchoolTeachType);
                    if (viewModelSchoolTeachType != null) {
                        // read viewModel.schoolTeachType.get()
                        viewModelSchoolTeachTypeGet = viewModelSchoolTeachType.get();
                    }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                    ObservableField<List<String>> viewModelSchoolType = null;
                    if (viewModel != null) {
                        // read viewModel.schoolType
                        viewModelSchoolType = viewModel.getSchoolType();
                    }
                    // Slot 7 follows schoolType in the same way as slot 1 follows schoolTeachType.
                    updateRegistration(7, viewModelSchoolType);
                    if (viewModelSchoolType != null) {
                        // read viewModel.schoolType.get()
                        viewModelSchoolTypeGet = viewModelSchoolType.get();
                    }
                }
        }
        // The detail address goes to etSchoolAddress, the superclass view from slot 10, rather
        // than to a local field.
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.etSchoolAddress, createInfoDetailAddressGet);
        }
        // Runs only on a full pass, so each watcher and listener is set once; the inverse
        // listeners read mCreateInfo each time they fire, so replacing the bean later needs no new
        // watcher.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSchoolAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSchoolAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            this.mboundView17.setOnClickListener(mCallbackSubmit);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
                // The area view gets both a click listener and a text watcher, so its text is
                // stored back like the edit texts' text.
                this.mboundView8.setOnClickListener(mCallbackChooseArea);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // Eight labels get their highlight strings from the view model; when the view model is
        // null each receives null.
        if ((dirtyFlags & 0xc00L) != 0) {
            BaseBindingAdapter.highlightImportantText(this.labelSchoolName, modelGetStringSchoolNameImportant);
            BaseBindingAdapter.highlightImportantText(this.labelCreator, modelGetStringSchoolCreatorImportant);
            BaseBindingAdapter.highlightImportantText(this.labelCreatorSex, modelGetStringSchoolCreatorSex);
            BaseBindingAdapter.highlightImportantText(this.labelCreatorPhone, modelGetStringSchoolCreatorPhoneNumberImportant);
            BaseBindingAdapter.highlightImportantText(this.labelSchoolArea, modelGetStringSchoolAreaImportant);
            BaseBindingAdapter.highlightImportantText(this.labelDetailAddress, modelGetStringSchoolDetailAddress);
            BaseBindingAdapter.highlightImportantText(this.tvSchoolTeachType, modelGetStringSchoolTeachTypeImportant);
            BaseBindingAdapter.highlightImportantText(this.tvSchoolType, modelGetStringSchoolTypeImportant);
        }
        // TextViewBindingAdapter.setText returns early when the view already shows the same text,
        // so writing back a value an inverse listener just stored does not call setText on the
        // view again.
        if ((dirtyFlags & 0x901L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, createInfoCreatorNameGet);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, createInfoCreatorSexGet);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, createInfoCreatorPhoneNumGet);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, createInfoSchoolNameGet);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, createInfoSchoolAreaGet);
        }
        // Both lists go through SchoolBindingAdapter.bindCreateSchool with the current view model;
        // a null list is passed on as is.
        if ((dirtyFlags & 0xc02L) != 0) {
            SchoolBindingAdapter.bindCreateSchool(this.rvSchoolTeachType, viewModelSchoolTeachTypeGet, viewModel);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            SchoolBindingAdapter.bindCreateSchool(this.rvSchoolType, viewModelSchoolTypeGet, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (area view) goes to the fragment and id 2 (submit button) to the view model;
        // when the target is null the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dravitro.module.account.ui.fragment.CreateSchoolFragment fragment = mFragment;
                // mFragment is copied to a local first, so a concurrent setFragment cannot null it
                // between the check and the call.
                if (fragment != null) {
                    fragment.chooseArea();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dravitro.module.account.vm.school.CreateSchoolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submit();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSchoolAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires from the text watcher after each edit of etSchoolAddress and copies the text into
        // createInfo.detailAddress, which notifies slot 5 and marks 0x20 for the next pass.
        @Override
        public void onChange() {
            // Inverse of createInfo.detailAddress.get()
            java.lang.String detailAddressGetTextStringEtSchoolAddressGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSchoolAddress);
            // localize variables for thread safety
            com.dravitro.module.account.bean.ui.CreateSchoolInfoBean createInfo = mCreateInfo;
            // With a null bean or a null field the edit is dropped: the view keeps the text but
            // nothing stores it.
            if (createInfo != null) {
                androidx.databinding.ObservableField<java.lang.String> createInfoDetailAddress = createInfo.getDetailAddress();
                if (createInfoDetailAddress != null) {
                    createInfoDetailAddress.set(detailAddressGetTextStringEtSchoolAddressGetText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView12's text into creatorName, which notifies slot 8 and marks 0x100.
        @Override
        public void onChange() {
            // Inverse of createInfo.creatorName.get()
            java.lang.String getTextStringMboundView12GetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            com.dravitro.module.account.bean.ui.CreateSchoolInfoBean createInfo = mCreateInfo;
            if (createInfo != null) {
                androidx.databinding.ObservableField<java.lang.String> createInfoCreatorName = createInfo.getCreatorName();
                if (createInfoCreatorName != null) {
                    createInfoCreatorName.set(getTextStringMboundView12GetText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView14's text into creatorSex, which notifies slot 2 and marks 0x4.
        @Override
        public void onChange() {
            // Inverse of createInfo.creatorSex.get()
            java.lang.String getTextStringMboundView14GetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            com.dravitro.module.account.bean.ui.CreateSchoolInfoBean createInfo = mCreateInfo;
            if (createInfo != null) {
                androidx.databinding.ObservableField<java.lang.String> createInfoCreatorSex = createInfo.getCreatorSex();
                if (createInfoCreatorSex != null) {
                    createInfoCreatorSex.set(getTextStringMboundView14GetText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView16's text into creatorPhoneNum, which notifies slot 4 and marks 0x10.
        @Override
        public void onChange() {
            // Inverse of createInfo.creatorPhoneNum.get()
            java.lang.String getTextStringMboundView16GetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            com.dravitro.module.account.bean.ui.CreateSchoolInfoBean createInfo = mCreateInfo;
            if (createInfo != null) {
                androidx.databinding.ObservableField<java.lang.String> createInfoCreatorPhoneNum = createInfo.getCreatorPhoneNum();
                if (createInfoCreatorPhoneNum != null) {
                    createInfoCreatorPhoneNum.set(getTextStringMboundView16GetText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView2's text into schoolName, which notifies slot 6 and marks 0x40.
        @Override
        public void onChange() {
            // Inverse of createInfo.schoolName.get()
            java.lang.String getTextStringMboundView2GetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.dravitro.module.account.bean.ui.CreateSchoolInfoBean createInfo = mCreateInfo;
            if (createInfo != null) {
                androidx.databinding.ObservableField<java.lang.String> createInfoSchoolName = createInfo.getSchoolName();
                if (createInfoSchoolName != null) {
                    createInfoSchoolName.set(getTextStringMboundView2GetText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView8's text into schoolArea, which notifies slot 3 and marks 0x8; text
        // that executeBindings puts into this view also reaches here through the watcher.
        @Override
        public void onChange() {
            // Inverse of createInfo.schoolArea.get()
            java.lang.String getTextStringMboundView8GetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            com.dravitro.module.account.bean.ui.CreateSchoolInfoBean createInfo = mCreateInfo;
            if (createInfo != null) {
                androidx.databinding.ObservableField<java.lang.String> createInfoSchoolArea = createInfo.getSchoolArea();
                if (createInfoSchoolArea != null) {
                    createInfoSchoolArea.set(getTextStringMboundView8GetText);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createInfo
        flag 1 (0x2L): viewModel.schoolTeachType
        flag 2 (0x4L): createInfo.creatorSex
        flag 3 (0x8L): createInfo.schoolArea
        flag 4 (0x10L): createInfo.creatorPhoneNum
        flag 5 (0x20L): createInfo.detailAddress
        flag 6 (0x40L): createInfo.schoolName
        flag 7 (0x80L): viewModel.schoolType
        flag 8 (0x100L): createInfo.creatorName
        flag 9 (0x200L): fragment
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
