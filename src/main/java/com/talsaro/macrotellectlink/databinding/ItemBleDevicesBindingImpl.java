/*
 * Keeps tvName and tvState in step with a BlueToothViewModel.DeviceWrap. setDevice, and changes to
 * the device's observable state field, set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and writes only the text views whose inputs
 * changed. Bit 0x1 means the state field changed, 0x2 means a new device was set, and 0x4 forces a
 * full pass; every read and write of the flags is synchronized on the binding.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel;

public class ItemBleDevicesBindingImpl extends ItemBleDevicesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with all bits set, so nothing counts as clean before the constructor's invalidateAll
   * narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemBleDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the number of views: index 0 is the root, 1 the name and 2 the state. No ids are mapped
    // separately.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemBleDevicesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used to observe the current device's deviceState field.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvState.setTag(null);
    setRootTag(root);
    // Forces the first pass to write both text views even before any device is set; with no device
    // both end up with null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is registered in executeBindings with the device's deviceState field, so the cast
        // matches what was registered.
        return onChangeDeviceDeviceState((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDeviceDeviceState(ObservableField<String> DeviceDeviceState, int fieldId) {
    // fieldId 0 means the whole field changed. Returning true tells the library to schedule a
    // rebind.
    if (fieldId == 0) {

      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setDevice(@Nullable BlueToothViewModel.DeviceWrap device) {
    this.device = device;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // 14 is the id of the device variable, the same value setVariable matches.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (14 == variableId) {
      setDevice((BlueToothViewModel.DeviceWrap) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String deviceDeviceName = null;
    String deviceDeviceStateGet = null;
    BlueToothViewModel.DeviceWrap device = this.device;
    ObservableField<String> deviceDeviceState = null;

    // 0x7 covers every bit. A state-only change (0x1) skips re-reading the name but still re-reads
    // the state.
    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x6L) != 0) {

                if (device != null) {
                  // read device.deviceName
                  deviceDeviceName = device.getDeviceName();
                }
        }

              // This runs on any dirty bit, not only 0x2, so the state field is re-read after its
              // own change. Example: with dirty 0x1, deviceDeviceName stays null, but the name
              // view is not touched because its write below needs 0x6.
              if (device != null) {
                // read device.deviceState
                deviceDeviceState = device.getDeviceState();
              }
        // Moves the slot 0 listener to the current device's state field, or drops it when the
        // device or its field is null. Without this, a replaced device's state would keep driving
        // tvState.
        updateRegistration(0, deviceDeviceState);

                if (deviceDeviceState != null) {
                  // read device.deviceState.get()
                  deviceDeviceStateGet = deviceDeviceState.get();
                }
    }
    // Only a new device or a full refresh rewrites the name.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvName, deviceDeviceName);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.tvState, deviceDeviceStateGet);
    }
  }
  /**
   * flag mapping
   *   flag 0 (0x1L): device.deviceState
   *   flag 1 (0x2L): device
   *   flag 2 (0x4L): null
   * flag mapping end
   */
}
