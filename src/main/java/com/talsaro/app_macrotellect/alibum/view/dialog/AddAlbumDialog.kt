package com.talsaro.app_macrotellect.alibum.view.dialog

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.talsaro.app_macrotellect.utils.document_chooser.DocChooserDialog
import com.talsaro.app_macrotellect.utils.document_chooser.DocGet
import com.talsaro.macrotellectlink.R

/**
 * Asks for a new album's cover (one of the device's images) and title; confirm hands both on,
 * the cover's local path first, and closes the dialog.
 */
class AddAlbumDialog(
    context: Context,
    private val onConfirm: (localPath: String, title: String) -> Unit
) : Dialog(context) {

    /**
     * Empty until a cover is picked, and confirm hands it on empty in that case.
     */
    private var localPath = ""

    init {
        setContentView(R.layout.dialog_add_album)
        val cover = findViewById<ImageView>(R.id.iv_album_cover)!!
        cover.setOnClickListener {
            DocChooserDialog(context, DocGet.TYPE_IMAGE, 3) { images ->
                images.firstOrNull()?.path?.let {
                    localPath = it
                    Glide.with(cover).load(it).into(cover)
                }
            }.show()
        }
        findViewById<android.view.View>(R.id.tv_add_album_confirm)!!.setOnClickListener {
            // The title is trimmed but may be empty. The dialog closes whatever onConfirm does.
            onConfirm(localPath, findViewById<EditText>(R.id.et_album_title)!!.text.toString().trim())
            dismiss()
        }
    }
}
