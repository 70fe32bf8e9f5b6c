/*
 * Fills a school row from a SchoolInfoBean and passes taps on the row to
 * SchoolActivity.onItemCLick. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views they cover. The name view shows the name, a full-width opening bracket, the id
 * and a closing bracket; the second text view shows the address. The bean is not registered for
 * change events, so editing its fields without calling setSchoolInfo again leaves the views as
 * they were.
 */
package com.dravitro.module.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.bean.SchoolInfoBean;
import com.dravitro.module.account.school.SchoolActivity;

public class ItemSchoolInfoBindingImpl extends ItemSchoolInfoBinding implements com.dravitro.module.account.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;


  @NonNull
  private final RelativeLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback50;

  @NonNull
  private final AppCompatTextView mboundView2;

  /**
   * Bits: 0x1 schoolInfo changed, 0x2 activity changed, 0x4 full rebind; the constructor's
   * invalidateAll replaces the initial -1 with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemSchoolInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are mapped: index 0 the RelativeLayout root, 1 the name text and 2 the address
    // text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSchoolInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    this.mSchoolName.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // One click listener per binding, created with this binding as its Listener and source id 1,
    // and reused on every rebind.
    this.mCallback50 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 1);
    // Schedules the first full pass, which sets both texts and installs the click listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings clears the flags.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no property change can mark
    // this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any id other than these two returns false and leaves the binding untouched.
      if (BR.schoolInfo == variableId) {
        setSchoolInfo((SchoolInfoBean) variable);
      }
      else if (BR.activity == variableId) {
        setActivity((SchoolActivity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setSchoolInfo(@Nullable SchoolInfoBean SchoolInfo) {
    this.mSchoolInfo = SchoolInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.schoolInfo);
    super.requestRebind();
  }

  @Override
  public void setActivity(@Nullable SchoolActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x2 is read by no branch of executeBindings; the click handler reads mActivity at the
      // moment of the click instead.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running meanwhile sets fresh bits for
      // the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SchoolInfoBean schoolInfo = mSchoolInfo;
    java.lang.String schoolInfoGetName2 = null;
    java.lang.String schoolInfoGetName = null;
    java.lang.String ___school_name_id___0 = null;
    long schoolInfoGetId = 0;
    java.lang.String schoolInfoGetAddressName = null;

    // Mask 0x5 is a schoolInfo change (0x1) or a full rebind (0x4); e.g. name "Central" and id 17
    // give "Central（17）", while a null bean still concatenates null and 0 into "null（0）".
    if ((dirtyFlags & 0x5L) != 0) {



        if (schoolInfo != null) {
          // read schoolInfo.name
          schoolInfoGetName2 = schoolInfo.getName();
          // read schoolInfo.address
          schoolInfoGetAddressName = schoolInfo.getAddress();
          // read schoolInfo.id
          schoolInfoGetId = schoolInfo.getId();
        }


        // read (schoolInfo.name) + ("（")
        schoolInfoGetName = (schoolInfoGetName2) + ("（");
        // read ((schoolInfo.name) + ("（")) + (schoolInfo.id)
        ___school_name_id___0 = (schoolInfoGetName) + (schoolInfoGetId);
        // read (((schoolInfo.name) + ("（")) + (schoolInfo.id)) + ("）")
        schoolInfoGetName = (___school_name_id___0) + ("）");
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSchoolName, schoolInfoGetName);
      // With a null bean the address view receives null text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, schoolInfoGetAddressName);
    }
    // Only a full rebind installs the listener; the listener object never changes, so later passes
    // skip this step.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback50);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // schoolInfo
    SchoolInfoBean schoolInfo = mSchoolInfo;
    // activity
    SchoolActivity activity = mActivity;
    // activity != null
    boolean activityJavaLangObjectNull = false;



    // The activity is read at click time, so a tap before setActivity has been called does
    // nothing.
    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {




        // Passes whichever bean is bound at the moment of the click, which can be null.
        activity.onItemCLick(schoolInfo);
    }
  }
}
