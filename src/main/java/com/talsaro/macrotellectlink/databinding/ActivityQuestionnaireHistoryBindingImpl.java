/*
 * Fills the questionnaire history views from a QuestionnaireHistoryViewModel and a
 * QuestionnaireHistoryActivity, and routes three clicks back to the activity. Each source of
 * change sets its own bit in mDirtyFlags: a replaced score, level or patient field through
 * onFieldChange, a new activity or view model through the setters, or invalidateAll. requestRebind
 * leads to executeBindings, which takes and clears the bits under the lock, re-reads only the
 * values whose bits are set, re-registers the observable fields it read and writes the matching
 * views. The constructor maps the views and creates the listeners before invalidateAll queues the
 * first full pass.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaro.app_macrotellect.lessons.questionnaire.ResultUtil;
import com.talsaro.macrotellectlink.R;
import com.talsaro.macrotellectlink.generated.callback.OnClickListener;

public class ActivityQuestionnaireHistoryBindingImpl extends ActivityQuestionnaireHistoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(R.id.img, 13);
        sViewsWithIds.put(R.id.default_img, 14);
        sViewsWithIds.put(R.id.score, 15);
        sViewsWithIds.put(R.id.advice, 16);
        sViewsWithIds.put(R.id.advice_icon, 17);
        sViewsWithIds.put(R.id.pager_icon, 18);
        sViewsWithIds.put(R.id.pager_tv, 19);
        sViewsWithIds.put(R.id.share, 20);
        sViewsWithIds.put(R.id.logo_share, 21);
        sViewsWithIds.put(R.id.text1, 22);
        sViewsWithIds.put(R.id.text2, 23);
        sViewsWithIds.put(R.id.hint_share, 24);
        sViewsWithIds.put(R.id.hand_right, 25);
        sViewsWithIds.put(R.id.sep, 26);
        sViewsWithIds.put(R.id.sep2, 27);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView1 (slot 1) and mboundView2 (slot 2) have expressions but no public field, so they
     * are held here. mboundView1 gets the first back listener, and mboundView2 gets the paper
     * title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Each listener is created with the source id that _internalCallbackOnClick switches on:
     * mCallback82 is id 1, mCallback83 is id 2 and mCallback84 is id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    // observed fields
    private static final int INDEX_VIEWMODEL_CURRENT_SCORE = 0;
    /**
     * Indices 0 to 2 link each observed ObservableField to its updateRegistration call and its
     * onFieldChange case. The three of them match the 3 passed to the super constructor.
     */
    private static final int INDEX_VIEWMODEL_CURRENT_LEVEL = 1;
    private static final int INDEX_VIEWMODEL_PATIENT = 2;
    // status
    private long mDirtyFlags = -1L;

    public ActivityQuestionnaireHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 28 views in one walk of the tree, then hands the array to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityQuestionnaireHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot number decides which view lands in which field. For example, slot 0 is the root
        // rlContent and slot 10 is gen, so each cast here must match the slot of that view.
        super(bindingComponent, root, 3
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ScrollView) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.Button) bindings[10]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[9]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[12]
                );
        // Clears the tags that mapBindings read to find the views with expressions, now that they
        // are mapped.
        this.adviceTv.setTag(null);
        this.gen.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.ok.setTag(null);
        this.qrCode.setTag(null);
        this.result.setTag(null);
        this.rlContent.setTag(null);
        this.scoreSummary.setTag(null);
        this.time.setTag(null);
        // Links the binding to its root view so that the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback84 = new OnClickListener(this, 3);
        mCallback82 = new OnClickListener(this, 1);
        mCallback83 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here. 0x20 falls inside every mask that
            // executeBindings tests, so all views are rewritten and the click listeners are
            // attached again.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException. An unknown id returns false, which tells the caller that
        // this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.talsaro.app_macrotellect.lessons.history.QuestionnaireHistoryActivity) variable);
        } else if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.lessons.history.QuestionnaireHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talsaro.app_macrotellect.lessons.history.QuestionnaireHistoryActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x8 appears only in the 0x28 mask. A new activity therefore calls genQrCode
            // again but leaves the text views alone, and the click listeners pick it up at click
            // time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.lessons.history.QuestionnaireHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in the score, level and patient masks. A new view model therefore
            // re-reads all three fields and moves the listeners to its own fields, but the QR
            // image is not regenerated.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateRegistration. Any other index returns
        // false, and no rebind follows.
        switch (localFieldId) {
            case INDEX_VIEWMODEL_CURRENT_SCORE :
                return onChangeViewModelCurrentScore((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.Data>) object, fieldId);
            case INDEX_VIEWMODEL_CURRENT_LEVEL :
                return onChangeViewModelCurrentLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case INDEX_VIEWMODEL_PATIENT :
                return onChangeViewModelPatient((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.data.db.bean.Patient>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentScore(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.Data> ViewModelCurrentScore, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set() replaces its value. Returning
        // true lets the base class schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentLevel, int fieldId) {
        // Same as the score handler, with bit 0x2 for the level.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatient(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.data.db.bean.Patient> ViewModelPatient, int fieldId) {
        // Same again, with bit 0x4 for the patient.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mActivity once into a local, so the null check and the call see the same
        // object. With no activity, the click does nothing. Ids 1 and 2 (mboundView1 and ok) both
        // call back(), and id 3 (gen) calls genImg().
        switch (sourceId) {
            case 1:
            {
                // localize variables for thread safety
                com.talsaro.app_macrotellect.lessons.history.QuestionnaireHistoryActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.back();
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                com.talsaro.app_macrotellect.lessons.history.QuestionnaireHistoryActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.back();
                }
                break;
            }
            case 3:
            {
                // localize variables for thread safety
                com.talsaro.app_macrotellect.lessons.history.QuestionnaireHistoryActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.genImg();
                }
                break;
            }
        }
    }

    /**
     * Bits in mDirtyFlags: 0x1 score field, 0x2 level field, 0x4 patient field, 0x8 activity, 0x10
     * view model, 0x20 full rebind. Each mask below is one value's own bit plus its owner's bit
     * and 0x20. For example, 0x31 = 0x1 | 0x10 | 0x20, so either a replaced score or a new view
     * model refreshes the title and the time.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPatientMemberName = null;
        java.lang.String viewModelCurrentScoreUpdatedAt = null;
        java.lang.String viewModelCurrentScorePaperTitle = null;
        com.talsaro.app_macrotellect.lessons.history.QuestionnaireHistoryActivity activity = mActivity;
        com.talsaro.app_macrotellect.lessons.questionnaire.data.Paper viewModelCurrentScorePaper = null;
        com.talsaro.app_macrotellect.lessons.history.QuestionnaireHistoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.Data> viewModelCurrentScore = null;
        com.talsaro.app_macrotellect.data.db.bean.Patient viewModelPatientGet = null;
        com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.Data viewModelCurrentScoreGet = null;
        int viewModelCurrentLevelIntValue = 0;
        android.graphics.Bitmap activityGenQrCode = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentLevel = null;
        androidx.databinding.ObservableField<com.talsaro.app_macrotellect.data.db.bean.Patient> viewModelPatient = null;

        // 0x28 is the activity bit or a full rebind. A null activity leaves the bitmap null, and
        // that null is still passed to bindBitMapImg.
        if ((dirtyFlags & 0x28L) != 0) {
            if (activity != null) {
                // read activity.genQrCode()
                activityGenQrCode = activity.genQrCode();
            }
        }
        // 0x37 covers every view-model bit, so the three reads below share this guard, and each
        // then checks its own mask.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentScore
                    viewModelCurrentScore = viewModel.getCurrentScore();
                }
                // Runs even when the field is null. After a view model swap, the listener moves to
                // the new field, or is dropped for null. set() on the tracked field then reaches
                // onFieldChange with index 0.
                updateRegistration(0, viewModelCurrentScore);

                if (viewModelCurrentScore != null) {
                    // read viewModel.currentScore.get()
                    viewModelCurrentScoreGet = viewModelCurrentScore.get();
                }
                // A null at any link of viewModel.currentScore.get().paper.title leaves the text
                // null, and a TextView shows null text as empty.
                if (viewModelCurrentScoreGet != null) {
                    // read viewModel.currentScore.get().updatedAt
                    viewModelCurrentScoreUpdatedAt = viewModelCurrentScoreGet.getUpdatedAt();
                    // read viewModel.currentScore.get().paper
                    viewModelCurrentScorePaper = viewModelCurrentScoreGet.getPaper();
                }

                if (viewModelCurrentScorePaper != null) {
                    // read viewModel.currentScore.get().paper.title
                    viewModelCurrentScorePaperTitle = viewModelCurrentScorePaper.getTitle();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentLevel
                    viewModelCurrentLevel = viewModel.getCurrentLevel();
                }
                // Index 1 tracks the level field in the same way.
                updateRegistration(1, viewModelCurrentLevel);

                // read viewModel.currentLevel.get(), a missing value counts as 0
                viewModelCurrentLevelIntValue = ViewDataBinding.safeUnbox(viewModelCurrentLevel != null ? viewModelCurrentLevel.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.patient
                    viewModelPatient = viewModel.getPatient();
                }
                // Index 2 tracks the patient field in the same way.
                updateRegistration(2, viewModelPatient);

                if (viewModelPatient != null) {
                    // read viewModel.patient.get()
                    viewModelPatientGet = viewModelPatient.get();
                }

                if (viewModelPatientGet != null) {
                    // read viewModel.patient.get().memberName
                    viewModelPatientMemberName = viewModelPatientGet.getMemberName();
                }
            }
        }
        // All three ResultUtil calls take the same unboxed level. A missing level is therefore
        // shown as level 0 in the summary, in the result name and in the advice text.
        if ((dirtyFlags & 0x32L) != 0) {
            ResultUtil.getSummary(this.scoreSummary, viewModelCurrentLevelIntValue);
            ResultUtil.getLevelName(this.result, viewModelCurrentLevelIntValue);
            ResultUtil.getAdvice(this.adviceTv, viewModelCurrentLevelIntValue);
        }
        // Listeners are attached only on a full rebind. They read mActivity at click time, so a
        // later setActivity needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.gen.setOnClickListener(mCallback84);
            this.mboundView1.setOnClickListener(mCallback82);
            this.ok.setOnClickListener(mCallback83);
        }
        // The paper title goes to mboundView2 and updatedAt goes to time, both under the score
        // mask.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentScorePaperTitle);
            TextViewBindingAdapter.setText(this.time, viewModelCurrentScoreUpdatedAt);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.name, viewModelPatientMemberName);
        }
        // Applies the bitmap read at the top of this pass, under the same 0x28 mask.
        if ((dirtyFlags & 0x28L) != 0) {
            com.talsaro.app_macrotellect.lessons.history.HistoryAdapter.bindBitMapImg(this.qrCode, activityGenQrCode);
        }
    }
}
