/*
 * Binds one questionnaire history row from three inputs, each with its own dirty bit: position
 * 0x1, data 0x2 and size 0x4, plus 0x8 for a full rebind. executeBindings splits the work by mask.
 * A change in position or size recomputes only the divider visibility, and a change in data
 * rewrites only the title, the updatedAt text and the level in the type view. The level is
 * ResultUtil.getLevel applied to the score, and it is passed with the type view to
 * ResultUtil.getLevelName. The ImageView is found by id and receives no bound value.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaro.app_macrotellect.lessons.questionnaire.ResultUtil;
import com.talsaro.app_macrotellect.lessons.questionnaire.data.Paper;
import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.Data;
import com.talsaro.macrotellectlink.R;

public class ItemQuestionnaireHistoryBindingImpl extends ItemQuestionnaireHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image has no binding expression, so it is mapped by its id to slot 5 rather than by
        // a binding tag. Unlike the tagged views, its tag is not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemQuestionnaireHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root at 0, the three TextViews at 1 to 3, the line at 4 and the
        // id-mapped image at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuestionnaireHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.line.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paperName.setTag(null);
        this.time.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks used later, 0xd and 0xa, so a full rebind redoes
                // both the divider and the data texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 31 position, 12 data, 35 size
        if (31 == variableId) {
            setPosition((Integer) variable);
        }
        else if (12 == variableId) {
            setData((Data) variable);
        }
        else if (35 == variableId) {
            setSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Position and size each carry their own bit, but both fall under the 0xd mask.
            // Setting either one recomputes the comparison against the current value of the other.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable Data Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setSize(@Nullable Integer Size) {
        this.size = Size;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Changes made inside a Data object after setData appear
        // only after setData is called again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = this.position;
        int safeUnboxPosition = 0;
        int safeUnboxSize = 0;
        boolean positionInt1 = false;
        int lineVisibility = 0;
        Integer size = this.size;
        int paperLevel = 0;
        String dataUpdatedAt = null;
        Data data = this.data;
        Paper dataPaper = null;
        String paperTitle = null;
        int dataScore = 0;

        // 0xd is position | size | full rebind (0x1 | 0x4 | 0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                safeUnboxPosition = ViewDataBinding.safeUnbox(position);
                // read androidx.databinding.ViewDataBinding.safeUnbox(size)
                safeUnboxSize = ViewDataBinding.safeUnbox(size);

                // the divider is hidden under the last item
                positionInt1 = (safeUnboxPosition) == (safeUnboxSize - 1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(positionInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // 8 and 0 are View.GONE and View.VISIBLE. With position 4 and size 5 the test is 4
                // == 4, so the line is removed; position 3 gives 3 != 4, so the line shows. With
                // neither value set, safeUnbox yields 0 for both, the test is 0 == -1, and the
                // line stays visible.
                lineVisibility = ((positionInt1) ? (8) : (0));
        }

        // 0xa is data | full rebind (0x2 | 0x8).
        if ((dirtyFlags & 0xaL) != 0) {





                // With no data, the score stays 0, so getLevel(0) still runs. The title and
                // updatedAt text are then written as null.
                if (data != null) {
                    // read data.score
                    dataScore = data.getScore();
                    // read data.paper
                    dataPaper = data.getPaper();
                    // read data.updatedAt
                    dataUpdatedAt = data.getUpdatedAt();
                }


                // read ResultUtil.getLevel(data.score)
                paperLevel = ResultUtil.getLevel(dataScore);
                // A Data whose paper is null leaves the title null instead of failing on the
                // nested read.
                if (dataPaper != null) {
                    // read data.paper.title
                    paperTitle = dataPaper.getTitle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                this.line.setVisibility(lineVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.paperName, paperTitle);
            TextViewBindingAdapter.setText(this.time, dataUpdatedAt);
            // The level is not turned into text here. The type view and the level number are
            // handed to ResultUtil.getLevelName, and any return value is ignored.
            ResultUtil.getLevelName(this.type, paperLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): size
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(position) == safeUnbox(size) - 1 is false
        flag 5 (0x20L): safeUnbox(position) == safeUnbox(size) - 1 is true
    flag mapping end*/
}
