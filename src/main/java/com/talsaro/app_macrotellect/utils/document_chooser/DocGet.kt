/*
 * Queries MediaStore for every image, video or audio item on external storage and turns each row
 * into a DocInfo. setType picks which content URI findALl queries from typeArray. findALl walks
 * the cursor, keeping rows with a positive size, and getDocInfo fills each field from its own
 * column. type defaults to images if setType is never called.
 */
package com.talsaro.app_macrotellect.utils.document_chooser

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.SparseArray
import androidx.annotation.IntDef

import com.talsaro.app_macrotellect.utils.executeIgnoreException

class DocGet {

    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
        const val TYPE_AUDIO = 3
    }

    data class DocInfo(
        var name: String? = "",
        var size: String? = "0",
        var path: String? = "",
        var author: String? = "",
        var date: String? = "",
        var duration: String? = "",//音频和视频才有
        var isSelect: Boolean = false,
    )


    /**
     * Keys are the DocType constants. Looking up any other int returns null.
     */
    private val typeArray: SparseArray<Uri> by lazy {
        val typeArray = SparseArray<Uri>()
        typeArray.put(TYPE_IMAGE, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        typeArray.put(TYPE_VIDEO, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        typeArray.put(TYPE_AUDIO, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
        return@lazy typeArray
    }

    @IntDef(TYPE_IMAGE, TYPE_VIDEO, TYPE_AUDIO)
    @Retention(AnnotationRetention.SOURCE)
    annotation class DocType

    @DocType
    var type: Int = TYPE_IMAGE

    /**
     * Returns this so the call can be chained into findALl, as DocChooserDialog does.
     */
    fun setType(@DocType docType: Int): DocGet {
        this.type = docType
        return this
    }

    fun findALl(context: Context): List<DocInfo> {
        // Asks for all columns with no selection or sort order, so rows come in the provider's
        // default order.
        val cursor = context.contentResolver.query(typeArray[type], null, null, null, null)
        val infos: MutableList<DocInfo> = ArrayList()
        cursor?.apply {
            while (moveToNext()) {
                val docInfo = getDocInfo(cursor)
                // A null size counts as 0, so that row and zero-byte files are skipped, e.g.
                // "2048" is kept and "0" is not.
                if ((docInfo.size?.toLong() ?: 0) > 0) {
                    infos.add(docInfo)
                }
            }
            // The cursor is closed after the last row is read. A null cursor yields an empty list.
            cursor.close()
        }
        // map returns a new list instead of the mutable infos, but it holds the same DocInfo
        // objects.
        return infos.map { it }
    }

    fun getDocInfo(cursor: Cursor): DocInfo {
        val docInfo = DocInfo()

        // Each column is read in its own executeIgnoreException block. A field whose block does
        // not assign keeps its DocInfo default, e.g. size stays "0" and findALl then drops the
        // row.
        executeIgnoreException {
            /*
			 类型	字段名			字段描述
             Integer	_ID				媒体内部ID,便于使用ContentResolver查询
             String	_DATA			文件路径，包含文件名
             String	_DISPLAY_NAME	文件名称
             Integer	_SIZE			媒体文件的大小（字节）
             String	TITLE			媒体标题
             String	DATE_ADDED		添加到媒体数据库的时间（从1970开始）
             String	DATE_MODIFIED	上次修改的时间
             String	MIME_TYPE		媒体类型的 MIME 类型
             String	TITLE			文件标题，默认为文件名称
             Integer	DURATION		只在音频和视频类型下使用，表示媒体文件时长
             */
            docInfo.name =
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
        }

        executeIgnoreException {
            docInfo.size =
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
        }

        executeIgnoreException {
            docInfo.duration =
                cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DURATION))
        }

        executeIgnoreException {
            docInfo.author =
                cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.AUTHOR))
        }

        executeIgnoreException {
            docInfo.date =
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED))
        }

        executeIgnoreException {
            // DATA is read as raw bytes and decoded as UTF-8 without its last byte, e.g. a 10-byte
            // blob gives a path from its first 9 bytes.
            val data = cursor.getBlob(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))
            val path =
                String(data, 0, data.size - 1)
            docInfo.path =
                path
        }

        return docInfo
    }

}
