package com.dravitro.module.base.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid: none at the outer edges.
 */
class GridItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Rounded to the nearest pixel: at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
     */
    private val space = (SPACE_DP * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Any other layout manager is treated as one column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // Each cell gives up the same share of the gaps, so the cells keep one width.
        outRect.left = column * space / spanCount
        // Example: space 30 and 3 columns give left/right offsets of 0/20, 10/10 and 20/0, so
        // every cell loses 20 px.
        outRect.right = space - (column + 1) * space / spanCount
        // The first row gets no top gap.
        if (position >= spanCount) outRect.top = space
    }

    companion object {
        private const val SPACE_DP = 10
    }
}
