/*
 * Binds a school search screen's views to a SchoolListViewModel and a SchoolListFragment. Setters
 * and observable callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, re-reads only the view-model values whose bits are
 * set, and pushes them to the search box, location label, result-count text and list. The search
 * box is two-way: edits flow back into the keyword LiveData through an inverse listener, and a
 * click on the location label calls the fragment's chooseCity. Bits 0x1 to 0x8 belong to the four
 * observed view-model values, 0x10 and 0x20 to the fragment and view model, and 0x40 to a full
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

public class FragmentSchoolListBindingImpl extends FragmentSchoolListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 5 of the mapped bindings array is found by this view id rather than by a tag; the
        // constructor passes bindings[5] to the superclass as the location image view.
        sViewsWithIds.put(R.id.mChooseLocationIv, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback77;

    public FragmentSchoolListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into a six-slot array of views, with slot 0 holding the root layout; the
        // private constructor then picks each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSchoolListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching registration slots 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
                , (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // Clears the tag each mapped view carried for lookup; setRootTag then records this binding
        // on the root view.
        this.etSearchSchool.setTag(null);
        this.mChooseLocationTv.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvSchoolList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone matches every mask tested in executeBindings
            // except the text-variant bits 0x80 and 0x100, so all values are re-read and the
            // listeners are attached.
            mDirtyFlags = 0x40L;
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
        // Returns false for any id other than fragment and viewModel, so callers can tell the
        // variable does not belong to this layout; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dravitro.module.account.school.SchoolListFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.dravitro.module.account.vm.school.SchoolListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dravitro.module.account.school.SchoolListFragment fragment) {
        // The fragment is read only when the location label is clicked, so its bit 0x10 is in no
        // mask that updates a view; setting it schedules a pass that changes nothing on screen.
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.school.SchoolListViewModel ViewModel) {
        // Bit 0x20 is in every view-model mask, so replacing the view model re-reads all four
        // values and moves each observer registration to the new model's fields.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; true asks for a rebind, and an unknown slot returns false so the event
        // is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSchoolCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelSchoolList((androidx.databinding.ObservableField<java.util.List<com.dravitro.module.account.bean.SchoolInfoBean>>) object, fieldId);
            case 2:
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSchoolCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSchoolCount, int fieldId) {
        // ObservableField reports a new value with BR._all, so only that id marks bit 0x1 for the
        // count text; other ids are ignored. The next three handlers follow the same pattern for
        // bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSchoolList(androidx.databinding.ObservableField<java.util.List<com.dravitro.module.account.bean.SchoolInfoBean>> ViewModelSchoolList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots the bits and clears them in one locked step; a change arriving while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSchoolCountGet = null;
        java.lang.String viewModelSchoolCountEmptyViewModelSchoolCountGetGroupLiftColon2VmGroupWithSchooDanWeiGeLiftUMark = null;
        java.lang.String viewModelKeywordGetValue = null;
        com.dravitro.module.account.vm.school.SchoolListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSchoolCount = null;
        boolean viewModelSchoolCountEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocation = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKeyword = null;
        java.lang.String viewModelSchoolCountEmptyViewModelSchoolCountGetGroupLiftColon2VmGroupWithSchooDanWeiGeLiftUMark1 = null;
        androidx.databinding.ObservableField<java.util.List<com.dravitro.module.account.bean.SchoolInfoBean>> viewModelSchoolList = null;
        java.util.List<com.dravitro.module.account.bean.SchoolInfoBean> viewModelSchoolListGet = null;
        java.lang.String viewModelLocationGetString = null;

        // 0x6f covers the four observed values, the view model and full invalidation, but not the
        // fragment bit 0x10.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelSchoolCount = viewModel.getSchoolCount();
                }
                // Registration runs even when the field is null, which replaces any observer left
                // on a previous view model's field in slot 0.
                updateRegistration(0, viewModelSchoolCount);
                if (viewModelSchoolCount != null) {
                    viewModelSchoolCountGet = viewModelSchoolCount.get();
                }
                // Only null counts as empty; an empty string still takes the count-text branch and
                // yields the prefix directly followed by the suffix.
                viewModelSchoolCountEmpty = viewModelSchoolCountGet == null;
                // mark which text variant has to be built below
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelSchoolCountEmpty) {
                        // These bits go only into the local copy and steer which text is built
                        // below; 0x80 is consumed by the next block.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelSchoolList = viewModel.getSchoolList();
                }
                updateRegistration(1, viewModelSchoolList);
                if (viewModelSchoolList != null) {
                    viewModelSchoolListGet = viewModelSchoolList.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelKeyword = viewModel.getKeyword();
                }
                // LiveData is observed only once a lifecycle owner has been set on this binding;
                // without one the keyword is read here, but later changes do not trigger rebinds.
                updateLiveDataRegistration(2, viewModelKeyword);
                if (viewModelKeyword != null) {
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelLocation = viewModel.getLocation();
                }
                updateRegistration(3, viewModelLocation);
                if (viewModelLocation != null) {
                    viewModelLocationGetString = viewModelLocation.get();
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Builds the result text as fixed prefix, then the count, then a fixed suffix; with a
            // count of "12", the label shows the prefix, 12 and the suffix.
            viewModelSchoolCountEmptyViewModelSchoolCountGetGroupLiftColon2VmGroupWithSchooDanWeiGeLiftUMark = ("搜索结果（共" + viewModelSchoolCountGet);

            viewModelSchoolCountEmptyViewModelSchoolCountGetGroupLiftColon2VmGroupWithSchooDanWeiGeLiftUMark1 = (viewModelSchoolCountEmptyViewModelSchoolCountGetGroupLiftColon2VmGroupWithSchooDanWeiGeLiftUMark + "条）");
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null count replaces the text with the fixed no-results message, so the label never
            // shows a literal "null".
            if (viewModelSchoolCountEmpty) {
                viewModelSchoolCountEmptyViewModelSchoolCountGetGroupLiftColon2VmGroupWithSchooDanWeiGeLiftUMark1 = "未搜索到数据";
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Pushes the keyword into the search box. The adapter skips the call when the text
            // already matches, which stops the inverse listener's write from echoing back in a
            // loop.
            TextViewBindingAdapter.setText(this.etSearchSchool, viewModelKeywordGetValue);
        }
        // Bit 0x40 is set only by invalidateAll, so the text watcher and click listener are
        // attached on a full invalidation, not on every value change.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearchSchool, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etSearchSchoolandroidTextAttrChanged);
            this.mChooseLocationTv.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mChooseLocationTv, viewModelLocationGetString);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Receives either the built count text or the no-results message, depending on which
            // branch ran above.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSchoolCountEmptyViewModelSchoolCountGetGroupLiftColon2VmGroupWithSchooDanWeiGeLiftUMark1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The list is null when the view model or its field is null; the adapter is called
            // anyway.
            com.dravitro.module.account.school.SchoolBindingAdapter.bindSchoolListAdapter(this.rvSchoolList, viewModelSchoolListGet);
        }
    }

    /**
     * Only one click source exists here, so sourceId is not checked. The fragment is copied into a
     * local before the null check, and a click before any fragment is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravitro.module.account.school.SchoolListFragment fragment = this.fragment;
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.chooseCity();
        }
    }

    /**
     * Runs when the search box text changes. It reads the current text and writes it into the view
     * model's keyword LiveData; if the view model or its keyword is null, the edit is not stored.
     */
    private androidx.databinding.InverseBindingListener etSearchSchoolandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.getValue()
            //         is viewModel.keyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etSearchSchool);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
            com.dravitro.module.account.vm.school.SchoolListViewModel viewModel = FragmentSchoolListBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelKeywordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeyword = viewModel.getKeyword();

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {

                    viewModelKeyword.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
