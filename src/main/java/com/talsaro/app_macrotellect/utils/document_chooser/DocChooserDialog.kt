/*
 * Shows media files found by DocGet in a multi-select grid dialog and passes the chosen ones to a
 * callback. The list is queried once, when the dialog is built. Selection lives in each DocInfo's
 * isSelect flag: the click handler flips it, convert paints it and confirm filters on it.
 */
package com.talsaro.app_macrotellect.utils.document_chooser

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.macrotellectlink.R

/**
 * Thumbnails fit inside 200x200, and mp3_icon is shown while loading, on error and for a null
 * path.
 */
fun gildeOptions(): RequestOptions {
    return RequestOptions().fitCenter()
        .placeholder(R.mipmap.mp3_icon)
        .error(R.mipmap.mp3_icon)
        .fallback(R.mipmap.mp3_icon)
        .override(200, 200)
}

/**
 * Lists the device's files of one DocGet type in a grid of spanCount columns; tapping a file
 * selects or unselects it, and confirm hands the selected files on and closes the dialog.
 */
class DocChooserDialog(
    context: Context,
    @DocGet.DocType type: Int,
    spanCount: Int,
    private val onChosen: (List<DocGet.DocInfo>) -> Unit
) : Dialog(context) {

    /**
     * This runs on the thread that constructs the dialog. An empty result just shows an empty
     * grid.
     */
    private val docs = DocGet().setType(type).findALl(context)

    private val adapter = object : BaseQuickAdapter<DocGet.DocInfo, BaseViewHolder>(R.layout.item_doc_chooser) {
        override fun convert(helper: BaseViewHolder?, item: DocGet.DocInfo) {
            helper ?: return
            // The highlight follows isSelect, so an item must be rebound after it is toggled, as
            // the click listener does with notifyItemChanged.
            helper.itemView.setBackgroundColor(
                if (item.isSelect) ContextCompat.getColor(context, R.color.color_67d1ed) else Color.TRANSPARENT
            )
            helper.itemView.findViewById<TextView>(R.id.tv_doc_name)!!.text = item.name
            Glide.with(helper.itemView).load(item.path).apply(gildeOptions())
                .into(helper.itemView.findViewById<ImageView>(R.id.iv_doc)!!)
        }
    }

    init {
        // The content view must be set before the findViewById calls below. Without it they return
        // null and the !! checks throw.
        setContentView(R.layout.dialog_doc_chooser)
        adapter.setOnItemClickListener { _, _, position ->
            docs[position].isSelect = !docs[position].isSelect
            adapter.notifyItemChanged(position)
        }
        adapter.setNewData(docs)
        findViewById<RecyclerView>(R.id.rv_docs)!!.apply {
            layoutManager = GridLayoutManager(context, spanCount)
            adapter = this@DocChooserDialog.adapter
        }
        findViewById<TextView>(R.id.tv_doc_confirm)!!.setOnClickListener {
            // Only flagged items pass. Confirming with nothing selected still calls onChosen with
            // an empty list and then closes the dialog.
            onChosen(docs.filter { it.isSelect })
            dismiss()
        }
    }
}
