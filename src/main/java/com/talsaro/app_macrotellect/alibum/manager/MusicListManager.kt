/*
 * Holds the current album, its track list and a playback cursor, plus a cache of pressure albums,
 * as a single shared object. On first access it fetches the general album list, whose first
 * album's tracks are then loaded, and the pressure album list. An album can be switched from the
 * network, from the pressure cache by system playlist id, or from a caller-supplied album or
 * single track. Most switches replace the tracks, reset the cursor to -1 and pass a play flag to
 * onAlbumChangeListener. next() then walks the list from the start.
 */
package com.talsaro.app_macrotellect.alibum.manager

import android.widget.Toast
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.mvvm.BaseActivity
import com.talsaro.app_macrotellect.Mute
import com.talsaro.app_macrotellect.alibum.data.MusicBean
import com.talsaro.app_macrotellect.alibum.viewmodel.Album
import com.talsaro.app_macrotellect.model.AlbumModel
import com.talsaro.app_macrotellect.test.getTestAlbum
import com.talsaro.app_macrotellect.test.getTestMusicData
import com.talsaro.common.utils.LogEx
import org.greenrobot.eventbus.EventBus

/**
 * 音乐列表操作类，包含：专辑的获取，压力变化时对应专辑的改变
 */

object MusicListManager {
    /**
     * Index of the track last returned by next(); -1 means none yet, so the following call yields
     * index 0.
     */
    private var currentPosition: Int = -1

    //当前专辑信息
    private var currentAlbumInfo: Album? = getTestAlbum()

    //当前专辑对应的音乐列表
    private var currentMusicList: MutableList<MusicBean> = mutableListOf<MusicBean>().apply {
        clear()
        addAll(getTestMusicData())
    }

    //当前压力专辑对应的专辑列表
    private var currentPressureAlbumList: MutableList<Album> = mutableListOf()

    private val albumModel = AlbumModel()

    fun getAlbum() = currentAlbumInfo

    /**
     * Adopts the caller's list by reference, so later clears and refills of the cache act on that
     * same list.
     */
    fun setCurrentPressureAlbumList(currentPressureAlbumList: MutableList<Album>) {
        this.currentPressureAlbumList = currentPressureAlbumList
    }

    fun getCurrentPressureAlbumList(): MutableList<Album> {
        return currentPressureAlbumList
    }

    /**
     * Asks for up to 1000 albums for user id 1; on a non-empty result it loads the first album's
     * tracks through requestMusicList with play left false.
     */
    private fun requestAlbum() {

        albumModel.getAlbumList(
            pageNum = 1,
            pageSize = 1000,
            userId = 1,
            oError = {
                LogEx.e(" error = " + it)
            },
            onFailed = {
                Toast.makeText(BaseActivity.getTopActivity(), it, Toast.LENGTH_SHORT).show()
            },
            onSuccess = { total, datas ->
                datas.forEach {
                    // Durations are scaled down by 10 in place, e.g. 3600 becomes 360.
                    it.duration = (it.duration / 10)
                }
                if (datas.size > 0) {
                    datas[0]?.let { requestMusicList(it) }
                }
            })
    }

    fun requestPressureAlbumList() {

        albumModel.getPressureAlbums(
            pageNum = 1,
            pageSize = 1000,
            userId = 1,
            oError = {
                LogEx.e("requestPressureAlbumList error = " + it)
            },
            onFailed = {
                Toast.makeText(BaseActivity.getTopActivity(), it, Toast.LENGTH_SHORT).show()
            },
            onSuccess = { total, datas ->
                datas.forEach {
                    it.duration = (it.duration / 10)
                    // Nested tracks are scaled as well, because reLoadPressureMusic copies these
                    // playlists straight into the current track list.
                    it.playlist.forEach {
                        it.audio.duration = (it.audio.duration / 10)
                    }
                }
                if (datas.size > 0) {
                    // The cache is replaced only on a non-empty response; an empty one keeps the
                    // previous albums.
                    getCurrentPressureAlbumList().clear()
                    datas.forEach {
                        getCurrentPressureAlbumList().add(it)
                    }
                }
            })
    }

    /**
     * Invoked with the play flag after the track list has been swapped.
     */
    var onAlbumChangeListener: ((Boolean) -> Unit)? = null

    fun requestMusicList(currentAlbumInfo: Album, play: Boolean = false) {
        // The album is set before the request, so getAlbum reports it even when the request fails
        // and the tracks still belong to the previous album.
        MusicListManager.currentAlbumInfo = currentAlbumInfo
        LogEx.i("MainViewModel,requestMusicList lastPressureInterval :")
        // When there is no login info, -1 is sent as the user id.
        albumModel.getMusicList(
            user_id = MacroUserInfoService.loginInfoBean?.data?.id ?: -1,
            playlistId = currentAlbumInfo.id,
            pageNum = 1,
            pageSize = 1000,
            oError = null,
            onFailed = {
                Toast.makeText(BaseActivity.getTopActivity(), it, Toast.LENGTH_SHORT).show()
            },
            onSuccess = { total, data ->
                data.forEach {
                    it.audio.duration = (it.audio.duration / 10)
                }

                getCurrentMusics().clear()
                getCurrentMusics().addAll(data)
                currentPosition = -1
                onAlbumChangeListener?.invoke(play)

            }
        )
    }

    //获取当前专辑配置的所有音乐
    fun getCurrentMusics(): MutableList<MusicBean> {
        return currentMusicList
    }

    fun setAlbum(album: Album) {
        currentAlbumInfo = album
    }

    fun getDefaultAlbum(): Album? {
        return currentAlbumInfo
    }

    fun getDefaultMusics(): MutableList<MusicBean> {
        return currentMusicList
    }

    /**
     * With 3 tracks this is true while the cursor is -1, 0 or 1 and false at 2; for an empty list,
     * -1 < -1 gives false.
     */
    fun hasNext(): Boolean {
        return currentPosition < currentMusicList.size - 1
    }

    fun next(): MusicBean? {
        if (hasNext()) {
            // Pre-increment moves the cursor before indexing, so the first call returns index 0.
            return currentMusicList[++currentPosition]
        } else {
            return null
        }
    }

    fun first(): MusicBean? {
        // Returns the head of the list without moving the cursor, or null when the list is empty.
        if (currentMusicList.isEmpty() || currentPosition >= currentMusicList.size) return null
        return currentMusicList[0]
    }

    fun reLoadPressureMusic(systemPlayListId: Int, play: Boolean = false) {
        LogEx.i("MusicListManager changePressure reLoadPressureMusic  : ${getCurrentPressureAlbumList().size}" )
        LogEx.i("MusicListManager changePressure play  : ${play}" )
        // With an empty cache this only starts a fetch and switches nothing, so the caller has to
        // call again once it arrives.
        if (getCurrentPressureAlbumList().size <= 0) {
            requestPressureAlbumList()
            return
        }

        // The last matching album wins; if none matches, the current album's playlist is reloaded.
        for (album in getCurrentPressureAlbumList()) {
            if (systemPlayListId == album.systemPlayListId) {
                currentAlbumInfo = album
            }
        }

        // A null album or playlist, as after loadMusic, leaves the tracks unchanged and the
        // listener is not called.
        currentAlbumInfo?.playlist?.let {
            currentMusicList.clear()
            currentMusicList.addAll(it)
            currentPosition = -1
            onAlbumChangeListener?.invoke(play)
        }
    }

    /**
     * Only the album and the cursor change; the track list stays as it was and the listener is not
     * called.
     */
    fun loadAlbum(album: Album) {
        currentAlbumInfo = album
        refreshMusic()
        currentPosition = -1
    }

    fun loadAlbum(album: Album, musicList: MutableList<MusicBean>) {
        // Posts Mute to the default EventBus before swapping, then always notifies with play true.
        EventBus.getDefault().post(Mute())
        currentAlbumInfo = album
        // The caller's list is used by reference, not copied.
        currentMusicList = musicList
        currentPosition = -1

        onAlbumChangeListener?.invoke(true)
    }

    fun loadMusic(music: MusicBean) {
        EventBus.getDefault().post(Mute())
        // Plays a single track with no album, so getAlbum returns null afterwards.
        currentAlbumInfo = null
        currentMusicList = mutableListOf(music)
        currentPosition = -1

        onAlbumChangeListener?.invoke(true)
    }

    private fun refreshMusic() {

    }

    init {
        requestAlbum()
        requestPressureAlbumList()
    }
}
