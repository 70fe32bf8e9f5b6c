package com.talsaro.app_macrotellect.alibum

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import java.io.File

/** Test data: the phone's media as MediaStore lists it (authority "media"), one row per file given. */
class MediaStoreFixture : ContentProvider() {

    override fun onCreate() = true

    /**
     * Every query gets the same rows whatever its uri, selection or sort; files is read at query
     * time, so a test can change it between pickers.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf("_display_name", "_size", "duration", "author", "date_added", "_data")).apply {
            files.forEach { (file, durationMs) ->
                // MediaStore keeps _data as a C string, with its closing NUL
                addRow(arrayOf(file.name, file.length().toString(), durationMs.toString(), "", "0", (file.path + "\u0000").toByteArray()))
            }
        }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** The files listed, with their length in milliseconds. */
        var files: List<Pair<File, Long>> = emptyList()
    }
}
