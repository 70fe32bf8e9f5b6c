/*
 * Makes a set of MyRadioBn buttons behave as one radio group. Each registered button reports its
 * check changes here; the control unchecks the previously checked button, remembers the new one
 * and passes its id to an optional OnCheckChangedListener. setCheckedId selects a button by id
 * from code, and sutepLayout registers buttons found among a layout's children.
 */
package com.talsaro.sport.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import com.talsaro.sport.controller.tools.YDAssert;

import java.util.LinkedList;

public class RadioControl implements MyRadioChangedListener {
    private LinkedList<MyRadioBn> bns;
    private MyRadioBn checkedBn ;
    private OnCheckChangedListener onCheckChangedListener;

    public RadioControl() {
        checkedBn = null;
        bns = new LinkedList<MyRadioBn>();
    }


    public void addRadioBn(MyRadioBn atom) {
        bns.add(atom);
        atom.setOnChangedListener(this);
    }

    public MyRadioBn getCheckedBn() {
        return checkedBn;
    }

    /**
     * checkedBn is null until a button reports a change or setCheckedId finds a match, so callers
     * must only use this after a selection exists.
     */
    public int getCheckedBnId() {
        return checkedBn.getId();
    }

    @Override
    public void onRadioBnCheckChanged(MyRadioBn bn, boolean isChecked) {
        // A repeat report from the current button still notifies the listener, but nothing is
        // unchecked.
        if (checkedBn == bn) {
            if (onCheckChangedListener != null)
                onCheckChangedListener.onCheckChanged(bn.getId());
            return;
        }
        if (checkedBn != null)
            checkedBn.setChecked(false);
        checkedBn = bn;
        if (onCheckChangedListener != null)
            onCheckChangedListener.onCheckChanged(bn.getId());
    }

    public void setCheckedId(int id) {
        if (checkedBn != null && checkedBn.getId() == id) {
            return;
        }
        for (MyRadioBn myRadioBn : bns) {
            if (myRadioBn.getId() == id) {
                if (checkedBn != null)
                    checkedBn.setChecked(false);
                // checkedBn is updated before setChecked(true), so a button that reports back
                // lands in the checkedBn == bn branch instead of unchecking itself.
                checkedBn = myRadioBn;
                myRadioBn.setChecked(true);
                return;
            }
        }
        // Reached only when no registered button has this id; the selection stays as it was.
        YDAssert.assertTrue(false);
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        onCheckChangedListener = listener;
    }

    public interface OnCheckChangedListener {
        public void onCheckChanged(int id);
    }

    /**
     * Direct MyRadioBn children are always registered; with recurse, nested ViewGroups are
     * searched too, but a MyRadioBn that is itself a group is not descended into. Calling this
     * twice registers the same buttons twice.
     */
    public void sutepLayout(ViewGroup layout, boolean recurse) {
        int childCount = layout.getChildCount();
        for (int i = 0; i != childCount; ++i) {
            View v = layout.getChildAt(i);
            if (v instanceof MyRadioBn) {
                addRadioBn((MyRadioBn) v);
            } else if (!recurse) {
                continue;
            } else if (v instanceof ViewGroup) {
                sutepLayout((ViewGroup) v, recurse);
            }
        }
    }
}
