// Stand-in for BaseRecyclerViewAdapterHelper v2's BaseViewHolder: the RecyclerView holder of one item view.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * This holds only the view; the library's holder also caches child views and has setters such
     * as setText.
     */
    public BaseViewHolder(View view) {
        super(view);
    }
}
