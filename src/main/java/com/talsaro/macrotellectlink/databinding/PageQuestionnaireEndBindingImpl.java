/*
 * Fills the questionnaire end page from the view model and fragment, and sends three clicks back
 * to the fragment. The view model's currentScore and currentLevel are ObservableFields registered
 * in slots 0 and 1; changes to them come in through onFieldChange and set bits 0x1 and 0x2. The
 * fragment and view model setters set bits 0x4 and 0x8, and invalidateAll sets 0x10.
 * executeBindings reads and clears these bits, then recomputes only the values whose masks match.
 * The click callbacks read the fragment field at click time, so a fragment change does not need a
 * rebind to reach them.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaro.app_macrotellect.lessons.questionnaire.ResultUtil;
import com.talsaro.macrotellectlink.R;
import com.talsaro.macrotellectlink.generated.callback.OnClickListener;

public class PageQuestionnaireEndBindingImpl extends PageQuestionnaireEndBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views indexed 10 to 26 are found by id; views with expressions or listeners sit at 0 to
        // 9 and are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.top, 11);
        sViewsWithIds.put(R.id.img, 12);
        sViewsWithIds.put(R.id.default_img, 13);
        sViewsWithIds.put(R.id.score, 14);
        sViewsWithIds.put(R.id.advice, 15);
        sViewsWithIds.put(R.id.advice_icon, 16);
        sViewsWithIds.put(R.id.pager_icon, 17);
        sViewsWithIds.put(R.id.pager_tv, 18);
        sViewsWithIds.put(R.id.share, 19);
        sViewsWithIds.put(R.id.logo_share, 20);
        sViewsWithIds.put(R.id.text1, 21);
        sViewsWithIds.put(R.id.text2, 22);
        sViewsWithIds.put(R.id.hint_share, 23);
        sViewsWithIds.put(R.id.hand_right, 24);
        sViewsWithIds.put(R.id.sep, 25);
        sViewsWithIds.put(R.id.sep2, 26);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Each callback carries a fixed id (1, 2 or 3) and forwards to _internalCallbackOnClick, which
     * dispatches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public PageQuestionnaireEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 slots cover the root at index 0 and every view listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private PageQuestionnaireEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for currentScore and 1 for currentLevel.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.adviceTv.setTag(null);
        this.gen.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.ok.setTag(null);
        this.qrCode.setTag(null);
        this.result.setTag(null);
        this.rlContent.setTag(null);
        this.scoreSummary.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new OnClickListener(this, 2);
        mCallback103 = new OnClickListener(this, 3);
        mCallback101 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1b, 0x19, 0x1a, 0x18,
                // 0x14, 0x10), so a full refresh recomputes everything.
                mDirtyFlags = 0x10L;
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
        // 16 and 44 are the same ids that the matching setters pass to notifyPropertyChanged; any
        // other id returns false.
        if (16 == variableId) {
            setFragment((com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireEndPage) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.lessons.questionnaire.QuestionnaireViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireEndPage Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x4 affects only the QR code mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.lessons.questionnaire.QuestionnaireViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x19, 0x1a and 0x18, so a new view model refreshes the
            // time, the level texts and the patient name.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration; an unknown slot returns
        // false and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentScore((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.AnswerScore>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentScore(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.AnswerScore> ViewModelCurrentScore, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when set, marks the field dirty;
        // returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireEndPage fragment = this.fragment;
        com.talsaro.app_macrotellect.lessons.questionnaire.QuestionnaireViewModel viewModel = this.viewModel;
        com.talsaro.app_macrotellect.data.db.bean.Patient viewModelPatientInfo = null;
        java.lang.String viewModelPatientInfoMemberName = null;
        int viewModelCurrentLevelInt = 0;
        android.graphics.Bitmap fragmentGenQrCode = null;
        java.lang.Integer viewModelCurrentLevelGet = null;
        com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.Data viewModelCurrentScoreGetData = null;
        androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.AnswerScore> viewModelCurrentScore = null;
        java.lang.String viewModelCurrentScoreGetDataUpdatedAt = null;
        com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.AnswerScore viewModelCurrentScoreGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentLevel = null;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 together; a change to the fragment alone (0x4) skips
        // every view model read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentScore
                        viewModelCurrentScore = viewModel.getCurrentScore();
                    }
                    // Runs even when the field is null, so a listener left on an earlier view
                    // model's field is replaced or dropped.
                    updateRegistration(0, viewModelCurrentScore);


                    if (viewModelCurrentScore != null) {
                        // read viewModel.currentScore.get()
                        viewModelCurrentScoreGet = viewModelCurrentScore.get();
                    }


                    // Any null link in the chain leaves updatedAt null, which clears the time
                    // text.
                    if (viewModelCurrentScoreGet != null) {
                        // read viewModel.currentScore.get().getData()
                        viewModelCurrentScoreGetData = viewModelCurrentScoreGet.getData();
                    }


                    if (viewModelCurrentScoreGetData != null) {
                        // read viewModel.currentScore.get().getData().getUpdatedAt()
                        viewModelCurrentScoreGetDataUpdatedAt = viewModelCurrentScoreGetData.getUpdatedAt();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentLevel
                        viewModelCurrentLevel = viewModel.getCurrentLevel();
                    }
                    // Registers currentLevel in slot 1, the slot onFieldChange sends to
                    // onChangeViewModelCurrentLevel.
                    updateRegistration(1, viewModelCurrentLevel);


                    if (viewModelCurrentLevel != null) {
                        // read viewModel.currentLevel.get()
                        viewModelCurrentLevelGet = viewModelCurrentLevel.get();
                    }


                    // read safeUnbox(viewModel.currentLevel.get())
                    viewModelCurrentLevelInt = ViewDataBinding.safeUnbox(viewModelCurrentLevelGet);
            }
            // patientInfo is not observed, so the name is read again only for a new view model or
            // a full refresh (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.patientInfo
                        viewModelPatientInfo = viewModel.getPatientInfo();
                    }


                    if (viewModelPatientInfo != null) {
                        // read viewModel.patientInfo.memberName
                        viewModelPatientInfoMemberName = viewModelPatientInfo.getMemberName();
                    }
            }
        }
        // genQrCode is called again on each pass that matches 0x14, which covers a fragment change
        // or a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

                if (fragment != null) {
                    // read fragment.genQrCode()
                    fragmentGenQrCode = fragment.genQrCode();
                }
        }
        // Each ResultUtil call gets its target view and the level, and sets that view's content
        // from the level.
        if ((dirtyFlags & 0x1aL) != 0) {
            ResultUtil.getSummary(this.scoreSummary, viewModelCurrentLevelInt);
            ResultUtil.getLevelName(this.result, viewModelCurrentLevelInt);
            ResultUtil.getAdvice(this.adviceTv, viewModelCurrentLevelInt);
        }
        // Listeners are attached only on a full refresh; later passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.gen.setOnClickListener(mCallback103);
            this.mboundView1.setOnClickListener(mCallback101);
            this.ok.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.name, viewModelPatientInfoMemberName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Receives null when the fragment is null.
            com.talsaro.app_macrotellect.lessons.history.HistoryAdapter.bindBitMapImg(this.qrCode,fragmentGenQrCode);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.time, viewModelCurrentScoreGetDataUpdatedAt);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids map to views: 1 is mboundView1 (back), 2 is ok (finish) and 3 is gen (genImg).
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireEndPage fragment = this.fragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.genImg();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireEndPage fragment = this.fragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireEndPage fragment = this.fragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentScore
        flag 1 (0x2L): viewModel.currentLevel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
