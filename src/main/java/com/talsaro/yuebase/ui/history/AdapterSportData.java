/*
 * Declares the hooks a two-level history list needs: T is the section view holder, V a day's
 * records and X one record. Subclasses build holders, bind day headers and record rows, pick view
 * types and handle record taps.
 */
package com.talsaro.yuebase.ui.history;

import android.view.ViewGroup;

import com.talsaro.common.widget.recycleview.RecyclerViewSectionAdapter;

/**
 *      两级列表历史记录
 *
 *      RecyclerViewSectionAdapter
 *
 *      数据模型的构造和UI的内容显示
 *
 *      onRecordClicked
 */
public abstract class AdapterSportData<T extends  RecyclerViewSectionAdapter.SectionViewHolder, V extends DayRecords, X>{

    /**
     * Fills the DayInfo for one day, the object that CalendarDayViewHolder.setDayInfo draws.
     */
    abstract protected void initDayValue(V day, DayInfo info);

    abstract protected T createViewHolder(ViewGroup  parent, int viewType);

    abstract protected  void onRecordClicked(X record);

    abstract protected void  bindItemViewHolder(T holder, X record);

    protected abstract void bindHeaderViewHolder(T holder, V day);

    protected abstract int headerViewType(int sectionIndex, V day);

    // 有些分组是没有 Header 的
    protected boolean hasHeader(int sectionIndex){ return true;}

    protected abstract int viewType(int sectionIndex, int relativePosition);

}
