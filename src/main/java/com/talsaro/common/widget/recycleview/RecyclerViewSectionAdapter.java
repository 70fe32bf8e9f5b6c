package com.talsaro.common.widget.recycleview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows are grouped in sections, each led by a header row; header and item rows are
 * held by SectionViewHolders.
 */
public abstract class RecyclerViewSectionAdapter<VH extends RecyclerViewSectionAdapter.SectionViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * Header and item rows share this one holder type, so a single VH covers both.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {

        public SectionViewHolder(View itemView) {
            // itemView must not be null; RecyclerView.ViewHolder throws IllegalArgumentException
            // on null.
            super(itemView);
        }
    }
}
