/*
 * Binds the Bluetooth search layout to a BlueToothViewModel. The constructor maps ten views,
 * passes eight of them to the superclass and keeps the root ConstraintLayout and the RecyclerView
 * itself. Setting the view model, or a change in the view model's observed device list, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits under the
 * instance lock and pushes the current list into the RecyclerView through
 * BindingAdapter.bindRvPatient. setFragment only stores the fragment and marks nothing dirty, so
 * by itself it never causes a rebind.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaro.app_macrotellect.blutooth.adapter.BindingAdapter;
import com.talsaro.macrotellectlink.R;

public class FragmentBluetoothBindingImpl extends FragmentBluetoothBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slot in the array that mapBindings fills. Slots 2 to 9 are found
        // by id. Slots 0 and 1 are not in this map; the constructor reads them as the root layout
        // and the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.on_list, 3);
        sViewsWithIds.put(R.id.im_searched, 4);
        sViewsWithIds.put(R.id.searched_main, 5);
        sViewsWithIds.put(R.id.searched_sub, 6);
        sViewsWithIds.put(R.id.rv_title, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_state, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array so it covers slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields this binding can register. Slot 0, the
        // devices list, is the only one used in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full dirty mask so the first executeBindings reads the view model's list. If no
        // view model has been set yet, that pass binds a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means refresh everything. It is inside the 0xd mask (0x8 | 0x4 | 0x1)
                // tested in executeBindings, so an invalidation alone re-reads and rebinds the
                // list.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 routes to setFragment and id 44 to setViewModel. Any other id returns false, which
        // tells the caller this binding holds no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (16 == variableId) {
            setFragment((com.talsaro.app_macrotellect.blutooth.view.BlueToothSearchedFragment) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.talsaro.app_macrotellect.blutooth.view.BlueToothSearchedFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the 0xd mask, so swapping the view model makes the next pass
            // fetch the list from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the devices-list ObservableField registered in executeBindings.
                // Any other local id returns false, so no rebind is scheduled.
                return onChangeViewModelDevicesList((androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel.DeviceWrap>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevicesList(androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel.DeviceWrap>> ViewModelDevicesList, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true, which asks the base class for a
        // rebind. Other property ids are ignored.
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // is running sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel viewModel = this.mViewModel;
        java.util.List<com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel.DeviceWrap> viewModelDevicesListGet = null;
        androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel.DeviceWrap>> viewModelDevicesList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.devicesList
                        viewModelDevicesList = viewModel.getDevicesList();
                    }
                    // This runs even when the field is null. That replaces any earlier
                    // registration in slot 0, so after a view model swap only the new model's list
                    // triggers rebinds.
                    updateRegistration(0, viewModelDevicesList);


                    if (viewModelDevicesList != null) {
                        // read viewModel.devicesList.get()
                        viewModelDevicesListGet = viewModelDevicesList.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the view model, its field or the field's value is null, the adapter receives
            // null.
            BindingAdapter.bindRvPatient(this.mboundView1, viewModelDevicesListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
