/*
 * UI tests that seed the stub server with one system playlist and its audio files, log in, and
 * drive the album screens through clicks. The first test goes from the main page to the album
 * list, then to an album's tracks, then to playback. It reads the player state from the main
 * page's MainViewModel. The second test takes an open album detail through pause, stop and
 * saveInstanceState. It then writes the saved bundle into a Parcel, which would throw if the
 * bundle held a value a Parcel cannot write.
 */
package com.talsaro.app_macrotellect.alibum

import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.app_macrotellect.MainPageActivity
import com.talsaro.app_macrotellect.alibum.view.AlbumMainActivity
import com.talsaro.app_macrotellect.idleUntil
import com.talsaro.app_macrotellect.loginOn
import com.talsaro.app_macrotellect.resetSession
import com.talsaro.app_macrotellect.row
import com.talsaro.app_macrotellect.viewmodel.MainViewModel
import com.talsaro.macrotellectlink.R
import com.talsaro.stubs.server.MacroApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** System albums: the main page opens the album list, an album shows its tracks, play hands them to the player. */
@RunWith(RobolectricTestRunner::class)
class SystemAlbumTest {

    /**
     * JUnit creates a new test instance for each test method, so every test gets its own server.
     */
    private val server = MacroApiServer()

    @After
    fun stop() {
        resetSession()
        server.shutdown()
    }

    @Test
    fun listDetailAndPlay() {
        server.start()
        val album = server.addSystemPlaylist("舒缓", "")
        // Tracks are added in this order, and the player's list is expected in the same order.
        server.addAudio(album, "海浪", server.addFile("wave.mp3", "audio/mpeg", ByteArray(0)), 1800)
        server.addAudio(album, "雨声", server.addFile("rain.mp3", "audio/mpeg", ByteArray(0)), 600)
        loginOn(server)
        // The provider gives each data source a duration of 180000 ms and no preparation delay, so
        // the shadow player can prepare the empty files.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(180_000, 0) }
        val page = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        page.findViewById<View>(R.id.tv_album_list)!!.performClick()
        // The click only records the intent, so the test starts AlbumMainActivity itself with that
        // intent.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val albums = Robolectric.buildActivity(AlbumMainActivity::class.java, opened).setup().get()
        // The same rv_root shows one album row and, after a row click, two track rows, so it is
        // looked up again on each call.
        val list = { albums.findViewById<RecyclerView>(R.id.rv_root)!! }
        idleUntil { list().adapter?.itemCount == 1 }
        assertEquals("舒缓", list().row(0).findViewById<TextView>(R.id.tv_album_name)!!.text.toString())

        assertTrue(list().row(0).isShown)
        list().row(0).performClick()
        // Both the play button and the two track rows must be present before play is clicked.
        idleUntil { albums.findViewById<View>(R.id.iv_album_play) != null && list().adapter?.itemCount == 2 }
        assertEquals("海浪", list().row(0).findViewById<TextView>(R.id.tv_album_name)!!.text.toString())
        val play = albums.findViewById<View>(R.id.iv_album_play)!!
        assertTrue(play.isShown)
        play.performClick()
        // The provider is scoped to the main page, so it returns the view model that page uses.
        val player = ViewModelProvider(page)[MainViewModel::class.java]
        idleUntil { player.isMusicPlay() }
        assertEquals("海浪", page.findViewById<TextView>(R.id.tv_music_name)!!.text.toString())
        // The whole album becomes the current list, not just the first track.
        assertEquals(listOf("海浪", "雨声"), player.mMusicBeanModel.curMusicList.map { it.audio.audioTitle })
        assertTrue(page.findViewById<TextView>(R.id.tv_current_album)!!.text.contains("舒缓"))
    }

    @Test
    fun anOpenAlbumsStateIsSavedWhenTheScreenGoesToTheBackground() {
        server.start()
        server.addAudio(server.addSystemPlaylist("舒缓", ""), "海浪", server.addFile("wave.mp3", "audio/mpeg", ByteArray(0)), 1800)
        loginOn(server)
        // The controller is kept, not just the activity, so it can be paused, stopped and saved.
        val albums = Robolectric.buildActivity(AlbumMainActivity::class.java).setup()
        val list = { albums.get().findViewById<RecyclerView>(R.id.rv_root)!! }
        idleUntil { list().adapter?.itemCount == 1 }
        list().row(0).performClick()
        idleUntil { albums.get().findViewById<View>(R.id.iv_album_play) != null }
        // the system writes the saved state, with the album the detail page was given, into a parcel
        val state = Bundle().also { albums.pause().stop().saveInstanceState(it) }
        Parcel.obtain().apply { writeBundle(state); recycle() }
    }
}
