/*
 * Logs in on a MacroApiServer before each test and lists the files in MediaStoreFixture as the
 * phone's media. The first test walks the album screens. It creates an album with a picked cover,
 * opens it, adds two picked tracks, reorders them by a drag and a sync, swipes one away and
 * deletes the album, checking the server through AlbumModel at each step. The second test calls
 * the upload directly with one real and one missing file and checks every progress report.
 */
package com.talsaro.app_macrotellect.alibum

import android.Manifest
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.app_macrotellect.alibum.adapter.MusicListAdapter
import com.talsaro.app_macrotellect.alibum.data.MusicBean
import com.talsaro.app_macrotellect.alibum.view.AlbumMainActivity
import com.talsaro.app_macrotellect.alibum.view.myalbum.MyAlbumActivity
import com.talsaro.app_macrotellect.alibum.viewmodel.Album
import com.talsaro.app_macrotellect.idleUntil
import com.talsaro.app_macrotellect.loginOn
import com.talsaro.app_macrotellect.manager.PatientManager
import com.talsaro.app_macrotellect.model.AlbumModel
import com.talsaro.app_macrotellect.resetSession
import com.talsaro.app_macrotellect.row
import com.talsaro.macrotellectlink.R
import com.talsaro.stubs.server.MacroApiServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** My albums: create one with a cover, add local music, reorder and delete tracks, delete the album. */
@RunWith(RobolectricTestRunner::class)
class MyAlbumTest {

    private val server = MacroApiServer()
    private var userId = 0

    @Before
    fun start() {
        server.start()
        userId = loginOn(server)
        // The fixture is registered under the authority MediaStore uses, so the app's media
        // queries read MediaStoreFixture.files.
        Robolectric.setupContentProvider(MediaStoreFixture::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Clears the patient, login and API host the test left in singletons, and only then shuts the
     * server down.
     */
    @After
    fun stop() {
        PatientManager.clear()
        resetSession()
        server.shutdown()
    }

    /**
     * Each file holds its own name as bytes, so its length is never zero.
     */
    private fun file(name: String) = File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(name.toByteArray()) }

    /**
     * Asks the server through the model and runs the looper until the callback has filled result.
     */
    private fun albums(): List<Album> {
        var result: List<Album>? = null
        AlbumModel().getAlbumList(userId, 1000, 1, {}) { _, list -> result = list }
        idleUntil { result != null }
        return result!!
    }

    private fun tracks(album: Int): List<MusicBean> {
        var result: List<MusicBean>? = null
        AlbumModel().getMusicList(userId, album, 1, 1000, null) { _, list -> result = list }
        idleUntil { result != null }
        return result!!
    }

    /** Picks every file the chooser lists and confirms. */
    private fun chooseAll() {
        val chooser = ShadowDialog.getLatestDialog()
        val docs = chooser.findViewById<RecyclerView>(R.id.rv_docs)!!
        // row() lays the list out first, so every holder exists to be clicked.
        for (i in 0 until docs.adapter!!.itemCount) docs.row(i).performClick()
        chooser.findViewById<View>(R.id.tv_doc_confirm)!!.performClick()
    }

    /** Under the start's graphics mode, which reads the cover from its file. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun createFillReorderAndDelete() {
        val albums = Robolectric.buildActivity(AlbumMainActivity::class.java).setup().get()
        // Waits until the page has put the my-albums entry into its layout.
        idleUntil { albums.findViewById<View>(R.id.my_album) != null }
        albums.findViewById<View>(R.id.my_album)!!.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MyAlbumActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(MyAlbumActivity::class.java, opened).setup().get()
        // The view is looked up on each call, so it follows whichever view holds rv_root at that
        // moment.
        val list = { activity.findViewById<RecyclerView>(R.id.rv_root)!! }

        val cover = file("cover.png")
        // A real 8×8 PNG, which the native graphics mode can decode as the cover.
        cover.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        MediaStoreFixture.files = listOf(cover to 0L)
        activity.findViewById<View>(R.id.create)!!.performClick()
        val add = ShadowDialog.getLatestDialog()
        add.findViewById<View>(R.id.iv_album_cover)!!.performClick()
        chooseAll()
        add.findViewById<EditText>(R.id.et_album_title)!!.setText("睡前")
        add.findViewById<View>(R.id.tv_add_album_confirm)!!.performClick()
        idleUntil { list().adapter?.itemCount == 1 }
        val album = albums().single()
        assertEquals("睡前", album.title.replace("\"", ""))

        list().row(0).performClick()
        idleUntil { activity.findViewById<View>(R.id.sync) != null }
        // The tracks last 120 000 ms and 60 000 ms, and their titles come back without the .mp3.
        MediaStoreFixture.files = listOf(file("rain.mp3") to 120_000L, file("wind.mp3") to 60_000L)
        activity.findViewById<View>(R.id.create)!!.performClick()
        chooseAll()
        idleUntil { list().adapter?.itemCount == 2 }
        assertEquals(listOf("rain", "wind"), tracks(album.id).map { it.audio.audioTitle })
        // The first track's 120 000 ms give a stored duration that, divided by ten, is 120.
        assertEquals(120, tracks(album.id)[0].audio.duration / 10)

        val tracksView = list()
        val adapter = tracksView.adapter as MusicListAdapter
        tracksView.row(0)
        // Dragging row 0 onto row 1 swaps them. The click on sync sends the new order, and the
        // wait ends once the server lists wind before rain.
        adapter.onItemDragMoving(tracksView.findViewHolderForAdapterPosition(0)!!, tracksView.findViewHolderForAdapterPosition(1)!!)
        activity.findViewById<View>(R.id.sync)!!.performClick()
        idleUntil { tracks(album.id).map { it.audio.audioTitle } == listOf("wind", "rain") }

        tracksView.row(0)
        // Swiping the first row, which is now wind, deletes it on the server and leaves rain.
        adapter.onItemSwiped(tracksView.findViewHolderForAdapterPosition(0)!!)
        idleUntil { tracks(album.id).map { it.audio.audioTitle } == listOf("rain") }

        // Back leaves the tracks for the album list, which still has the one album.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.findViewById<View>(R.id.sync) == null && list().adapter?.itemCount == 1 }
        // A long click asks for confirmation, and the positive button deletes the album from both
        // the server and the list.
        list().row(0).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { albums().isEmpty() && list().adapter?.itemCount == 0 }
    }

    /** Uploading local music: each file is counted once as it settles, a missing one as a failure, and the last report is complete. */
    @Test
    fun uploadCountsMissingFilesAsFailures() {
        Robolectric.buildActivity(MyAlbumActivity::class.java).setup()
        var created = ""
        // The album is created through the model, and a non-empty string in the callback marks it
        // done.
        AlbumModel().addAlbumByUploadImage(file("cover.png").path, "夜", userId.toLong()) { created = it }
        idleUntil { created.isNotEmpty() }
        val reports = mutableListOf<Triple<Float, Int, Int>>()
        // gone.mp3 is never written, so one of the two uploads must fail.
        AlbumModel().addMusicForAlbumByMul(
            mutableListOf(file("rain.mp3").path, File(RuntimeEnvironment.getApplication().filesDir, "gone.mp3").path),
            mutableListOf(60_000, 60_000), 0, albums().single().id, userId
        ) { done, ok, failed -> reports.add(Triple(done, ok, failed)) }
        idleUntil { reports.lastOrNull()?.first == 1f }
        // Each settled file adds half to the progress. The missing one comes first, reporting 0.5
        // with one failure. The uploaded one then brings 1.0, with one success and one failure.
        assertEquals(listOf(Triple(0.5f, 0, 1), Triple(1f, 1, 1)), reports)
    }
}
