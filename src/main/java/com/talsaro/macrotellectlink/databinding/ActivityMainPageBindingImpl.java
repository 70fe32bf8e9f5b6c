/*
 * Connects the main page layout's views to a MainPageActivity and a MainPageViewModel. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings then copies
 * and clears those bits, reads only the view-model fields whose bits are set, and pushes battery,
 * page-icon, user-name, id and phone values into the views. The five observable fields are
 * registered under local slots 0–4 during executeBindings, and onFieldChange maps those slots back
 * to dirty bits. The eleven click listeners built in the constructor all route through
 * _internalCallbackOnClick, which reads the current activity and view model at click time.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaro.macrotellectlink.R;
import com.talsaro.macrotellectlink.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each shared OnClickListener instance can call back here
 * with the integer source id it was built with.
 */
public class ActivityMainPageBindingImpl extends ActivityMainPageBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only needs the id table below.
        sIncludes = null;
        // Maps view ids to slots 18–32 of the 33-slot bindings array. The constructor casts each
        // slot to a fixed view type, so a slot number here must match the index used there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 18);
        sViewsWithIds.put(R.id.page, 19);
        sViewsWithIds.put(R.id.cl_content, 20);
        sViewsWithIds.put(R.id.sdv_avator, 21);
        sViewsWithIds.put(R.id.view_line_1, 22);
        sViewsWithIds.put(R.id.device_name, 23);
        sViewsWithIds.put(R.id.rl_battery, 24);
        sViewsWithIds.put(R.id.view_line_2, 25);
        sViewsWithIds.put(R.id.org_report_icon, 26);
        sViewsWithIds.put(R.id.school_health_icon, 27);
        sViewsWithIds.put(R.id.icon, 28);
        sViewsWithIds.put(R.id.icon_protocol, 29);
        sViewsWithIds.put(R.id.icon_setting, 30);
        sViewsWithIds.put(R.id.view_line_3, 31);
        sViewsWithIds.put(R.id.iv_app_name, 32);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback87;
    /**
     * Each mCallback field holds an OnClickListener tagged with a source id in the constructor.
     * The number in the field name is not that id: mCallback94 carries 8.
     */
    @Nullable
    private final View.OnClickListener mCallback94;
    @Nullable
    private final View.OnClickListener mCallback90;
    @Nullable
    private final View.OnClickListener mCallback88;
    @Nullable
    private final View.OnClickListener mCallback95;
    @Nullable
    private final View.OnClickListener mCallback91;
    @Nullable
    private final View.OnClickListener mCallback89;
    @Nullable
    private final View.OnClickListener mCallback96;
    @Nullable
    private final View.OnClickListener mCallback92;
    @Nullable
    private final View.OnClickListener mCallback97;
    @Nullable
    private final View.OnClickListener mCallback93;

    /**
     * mapBindings walks root and fills a 33-slot array with the views it finds, using
     * sViewsWithIds for slots 18–32. The private constructor then casts and stores those views.
     */
    public ActivityMainPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, one slot for each observable view-model field registered
     * in executeBindings (slots 0–4).
     */
    private ActivityMainPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[31]
            );
        // Clears the tags that mapBindings used to locate these views. setRootTag below then tags
        // the root so the binding can be found from it.
        this.about.setTag(null);
        this.drawerLayout.setTag(null);
        this.ivBattery.setTag(null);
        this.mainIcon.setTag(null);
        // mboundView12 and mboundView13 are not passed to the base class, so they are kept here as
        // private fields for attaching their click listeners.
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.orgReport.setTag(null);
        this.protocol.setTag(null);
        this.rlDevice.setTag(null);
        this.rlUserName.setTag(null);
        this.schoolHealth.setTag(null);
        this.setting.setTag(null);
        this.trainingIcon.setTag(null);
        this.tvBattery.setTag(null);
        this.tvBatteryDes.setTag(null);
        this.tvUserName.setTag(null);
        this.userId.setTag(null);
        this.userPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 1);
        // Source ids run from 1 to 11, and these are the only values _internalCallbackOnClick
        // switches on.
        mCallback94 = new OnClickListener(this, 8);
        mCallback90 = new OnClickListener(this, 4);
        mCallback88 = new OnClickListener(this, 2);
        mCallback95 = new OnClickListener(this, 9);
        mCallback91 = new OnClickListener(this, 5);
        mCallback89 = new OnClickListener(this, 3);
        mCallback96 = new OnClickListener(this, 10);
        mCallback92 = new OnClickListener(this, 6);
        mCallback97 = new OnClickListener(this, 11);
        mCallback93 = new OnClickListener(this, 7);
        // Ends construction with only bit 0x80 set. The first executeBindings therefore reads
        // every view-model field and attaches all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x80 alone is enough to update every view. Each mask tested in
                // executeBindings except 0x100 includes 0x80, and 0x100 is derived inside that
                // same pass.
                mDirtyFlags = 0x80L;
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
        if (1 == variableId) {
            setActivity((com.talsaro.app_macrotellect.MainPageActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.viewmodel.MainPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talsaro.app_macrotellect.MainPageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.viewmodel.MainPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPatientInfo((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.data.db.bean.Patient>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentBattery((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit (0x1, 0x2, 0x4, 0x8 or 0x10) only when fieldId is 0, the
     * notification for the whole observable. Any other field id returns false and leaves
     * mDirtyFlags unchanged.
     */
    private boolean onChangeViewModelId(androidx.databinding.ObservableField<java.lang.String> ViewModelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatientInfo(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.data.db.bean.Patient> ViewModelPatientInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPage(androidx.databinding.ObservableInt ViewModelCurrentPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentBattery(androidx.databinding.ObservableInt ViewModelCurrentBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the dirty bits under the lock. A change that arrives during the
        // rest of this method sets fresh bits for a later pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCurrentPageInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelId = null;
        // Reads mViewModel once into a local so every branch below works on the same instance.
        com.talsaro.app_macrotellect.viewmodel.MainPageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelIdGet = null;
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableInt viewModelCurrentPage = null;
        int viewModelCurrentPageGet = 0;
        androidx.databinding.ObservableInt viewModelCurrentBattery = null;
        int viewModelCurrentBatteryGet = 0;
        boolean viewModelCurrentPageInt1 = false;
        androidx.databinding.ObservableField<com.talsaro.app_macrotellect.data.db.bean.Patient> viewModelPatientInfo = null;
        int viewModelCurrentPageIconAndroidMipmapMainSelectedViewModelCurrentPageIconAndroidMipmapMainUnselect = 0;
        boolean viewModelPatientInfoNull = false;
        com.talsaro.app_macrotellect.data.db.bean.Patient viewModelPatientInfoGet = null;
        java.lang.String viewModelPatientInfoGetMemberName = null;
        java.lang.String userNameResourcesGetStringR1String = null;
        int viewModelCurrentPageIconAndroidMipmapTrainingSelectedViewModelCurrentPageIconAndroidMipmapTrainingUnselected = 0;
        boolean javaLangStringViewModelCurrentBatteryViewModelCurrentBatteryInt = false;

        // 0xdf covers bits 0–4, 6 and 7: any field change, a new view model, or invalidateAll. Bit
        // 5 (activity) is excluded because no view value depends on it.
        if ((dirtyFlags & 0xdfL) != 0) {
            // 0xc1 is the id bit (0x1) plus the viewModel bit (0x40) plus the invalidate bit
            // (0x80). Example: a change to mobile sets only 0x2, so this block is skipped and
            // userId keeps its text.
            if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.id
                    viewModelId = viewModel.getId();
                }
                // Re-registers slot 0 on each pass through this branch, including with null. Only
                // the current view model's id field stays observed, and a null view model leaves
                // viewModelIdGet null for setText.
                updateRegistration(0, viewModelId);


                if (viewModelId != null) {
                    // read viewModel.id.get()
                    viewModelIdGet = viewModelId.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getMobile();
                }
                updateRegistration(1, viewModelMobile);


                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.patientInfo
                    viewModelPatientInfo = viewModel.getPatientInfo();
                }
                updateRegistration(2, viewModelPatientInfo);


                if (viewModelPatientInfo != null) {
                    // read viewModel.patientInfo.get()
                    viewModelPatientInfoGet = viewModelPatientInfo.get();
                }


                // A null view model, a null patientInfo field or a null Patient all make
                // viewModelPatientInfoNull true.
                viewModelPatientInfoNull = (viewModelPatientInfoGet) == (null);
                // Records the outcome in the local copy of the flags: 0x200 when there is no
                // patient and 0x100 otherwise. Only 0x100 later leads to reading memberName.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelPatientInfoNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentPage
                    viewModelCurrentPage = viewModel.getCurrentPage();
                }
                updateRegistration(3, viewModelCurrentPage);


                // A null view model or field leaves the value at 0, which selects the main icon.
                // Example: 0 gives main_selected with training_unselected, 1 gives main_unselected
                // with training_selected, and 2 leaves both unselected.
                if (viewModelCurrentPage != null) {
                    // read viewModel.currentPage.get()
                    viewModelCurrentPageGet = viewModelCurrentPage.get();
                }


                    // read viewModel.currentPage.get() == 0
                    viewModelCurrentPageInt0 = (viewModelCurrentPageGet) == (0);
                    // read viewModel.currentPage.get() == 1
                    viewModelCurrentPageInt1 = (viewModelCurrentPageGet) == (1);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelCurrentPageInt0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelCurrentPageInt1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read viewModel.currentPage.get() == 0 ? R.mipmap.main_selected : R.mipmap.main_unselected
                    viewModelCurrentPageIconAndroidMipmapMainSelectedViewModelCurrentPageIconAndroidMipmapMainUnselect = ((viewModelCurrentPageInt0) ? (R.mipmap.main_selected) : (R.mipmap.main_unselected));
                    // read viewModel.currentPage.get() == 1 ? R.mipmap.training_selected : R.mipmap.training_unselected
                    viewModelCurrentPageIconAndroidMipmapTrainingSelectedViewModelCurrentPageIconAndroidMipmapTrainingUnselected = ((viewModelCurrentPageInt1) ? (R.mipmap.training_selected) : (R.mipmap.training_unselected));
            }
            // 0xd0 is the battery bit (0x10) plus the viewModel and invalidate bits.
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentBattery
                    viewModelCurrentBattery = viewModel.getCurrentBattery();
                }
                updateRegistration(4, viewModelCurrentBattery);


                // Visibility depends on the value being at least 0: 57 gives true and -1 gives
                // false. A null view model or field leaves 0, which counts as visible.
                if (viewModelCurrentBattery != null) {
                    // read viewModel.currentBattery.get()
                    viewModelCurrentBatteryGet = viewModelCurrentBattery.get();
                }


                    // read viewModel.currentBattery.get() >= 0
                    javaLangStringViewModelCurrentBatteryViewModelCurrentBatteryInt = (viewModelCurrentBatteryGet) >= (0);
            }
        }
        // Tests the local copy, so 0x100 here comes from the patientInfo branch of this same pass,
        // which sets it only for a non-null patient.
        if ((dirtyFlags & 0x100L) != 0) {
                // read viewModel.patientInfo.get().memberName
                if (viewModelPatientInfoGet != null) {
                    viewModelPatientInfoGetMemberName = viewModelPatientInfoGet.getMemberName();
                }

        }
        // Example: with no patient the text is the choose_role string taken from tvUserName's
        // resources. With a patient it is that patient's memberName, which may itself be null.
        if ((dirtyFlags & 0xc4L) != 0) {

                // read viewModel.patientInfo.get() == null ? tvUserName.resources.getString(R.string.choose_role) : viewModel.patientInfo.get().memberName
                userNameResourcesGetStringR1String = ((viewModelPatientInfoNull) ? (tvUserName.getResources().getString(R.string.choose_role)) : (viewModelPatientInfoGetMemberName));
        }
        // Listeners are attached only when 0x80 is set, because the listener objects never change.
        // Each one reads the current activity and view model when clicked, so later setter calls
        // need no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.about.setOnClickListener(mCallback93);
            this.mainIcon.setOnClickListener(mCallback87);
            this.mboundView12.setOnClickListener(mCallback94);
            this.mboundView13.setOnClickListener(mCallback95);
            this.orgReport.setOnClickListener(mCallback91);
            this.protocol.setOnClickListener(mCallback96);
            this.rlDevice.setOnClickListener(mCallback90);
            this.rlUserName.setOnClickListener(mCallback89);
            this.schoolHealth.setOnClickListener(mCallback92);
            this.setting.setOnClickListener(mCallback97);
            this.trainingIcon.setOnClickListener(mCallback88);
        }
        // MainBindAdapter derives the battery icon and text from the raw value. All three battery
        // views share the single non-negative flag for visibility.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.talsaro.app_macrotellect.main.MainBindAdapter.bindBatteryImage(this.ivBattery, viewModelCurrentBatteryGet);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.ivBattery, javaLangStringViewModelCurrentBatteryViewModelCurrentBatteryInt);
            com.talsaro.app_macrotellect.main.MainBindAdapter.bindBatteryText(this.tvBattery, viewModelCurrentBatteryGet);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.tvBattery, javaLangStringViewModelCurrentBatteryViewModelCurrentBatteryInt);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.tvBatteryDes, javaLangStringViewModelCurrentBatteryViewModelCurrentBatteryInt);
        }
        // Both page icons are updated together from the same currentPage read, so exactly one or
        // neither shows as selected.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mainIcon.setImageResource(viewModelCurrentPageIconAndroidMipmapMainSelectedViewModelCurrentPageIconAndroidMipmapMainUnselect);
            this.trainingIcon.setImageResource(viewModelCurrentPageIconAndroidMipmapTrainingSelectedViewModelCurrentPageIconAndroidMipmapTrainingUnselected);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Runs for the same 0xc4 mask that computed the text above, so the value is never
            // stale from an earlier pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNameResourcesGetStringR1String);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, viewModelIdGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhone, viewModelMobileGet);
        }
    }
    /**
     * Source ids map to actions as follows. Id 1 (mainIcon) calls checkoutPage(0) and id 2
     * (trainingIcon) calls checkoutPage(1). Id 3 (rlUserName) calls gotoPatient, 4 (rlDevice)
     * calls jumpToBlueTooth, 5 calls gotoOrgReport and 6 calls gotoSchoolHealth. Ids 7, 8 and 9
     * (about, mboundView12, mboundView13) call gotoAbout. Id 10 (protocol) calls gotoPrivacy and
     * 11 calls gotoSetting. A null target makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Copies the fields into locals so the null check and the call below use the same
        // reference.
        com.talsaro.app_macrotellect.MainPageActivity activity = mActivity;
        com.talsaro.app_macrotellect.viewmodel.MainPageViewModel viewModel = mViewModel;
        boolean activityJavaLangObjectNull = false;



        // The cases are not in numeric order. Each one is independent and ends with break, so
        // order does not matter.
        switch(sourceId) {
            case 1: {
                // viewModel is not null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkoutPage(0);
                }
                break;
            }
            case 8: {
                // activity is not null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoAbout();
                }
                break;
            }
            case 4: {
                // activity is not null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.jumpToBlueTooth();
                }
                break;
            }
            case 2: {
                // viewModel is not null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkoutPage(1);
                }
                break;
            }
            case 9: {
                // activity is not null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoAbout();
                }
                break;
            }
            case 5: {
                // activity is not null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoOrgReport();
                }
                break;
            }
            case 3: {
                // activity is not null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoPatient();
                }
                break;
            }
            case 10: {
                // activity is not null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoPrivacy();
                }
                break;
            }
            case 6: {
                // activity is not null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoSchoolHealth();
                }
                break;
            }
            case 11: {
                // activity is not null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoSetting();
                }
                break;
            }
            case 7: {
                // activity is not null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoAbout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.id
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel.patientInfo
        flag 3 (0x8L): viewModel.currentPage
        flag 4 (0x10L): viewModel.currentBattery
        flag 5 (0x20L): activity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.patientInfo.get() == null ? R.string.choose_role : viewModel.patientInfo.get().memberName
        flag 9 (0x200L): viewModel.patientInfo.get() == null ? R.string.choose_role : viewModel.patientInfo.get().memberName
        flag 10 (0x400L): viewModel.currentPage.get() == 0 ? R.mipmap.main_selected : R.mipmap.main_unselected
        flag 11 (0x800L): viewModel.currentPage.get() == 0 ? R.mipmap.main_selected : R.mipmap.main_unselected
        flag 12 (0x1000L): viewModel.currentPage.get() == 1 ? R.mipmap.training_selected : R.mipmap.training_unselected
        flag 13 (0x2000L): viewModel.currentPage.get() == 1 ? R.mipmap.training_selected : R.mipmap.training_unselected
    flag mapping end*/
}
