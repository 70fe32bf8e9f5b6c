/*
 * Holds the playback queue for a music player: the album's tracks in order, a shuffled copy of
 * them, one cursor into each list, the current track and the play mode. Next, previous, first and
 * last pick the list and cursor by the mode and wrap at either end. Only the active list's cursor
 * moves, so setCurMusic and mode changes realign the cursors by audio id. updateBeanList swaps in
 * a new album and resets both cursors to -1, so the next step lands on index 0.
 */
package com.talsaro.app_macrotellect.model

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.dravitro.module.base.mvvm.model.BaseModel
import com.talsaro.app_macrotellect.alibum.data.MusicBean
import com.talsaro.app_macrotellect.alibum.manager.MusicListManager
import com.talsaro.app_macrotellect.alibum.viewmodel.Album
import com.talsaro.sport.common.YDLog

class MainMusicModel : BaseModel() {

    companion object {
        const val TAG = "MainMusicModel"
        /**
         * Play modes held by playType and matched in every mode switch below.
         */
        const val TYPE_LIST_LOOP = 1              //列表循环
        const val TYPE_SINGLE_LOOP = 2            //单曲循环
        const val TYPE_RANDOM = 3                 //随机播放
        const val TYPE_SMART_RECOMMEND = 4        //智能推荐

        const val TYPE_TIME_SECONDS = 1           //秒
        const val TYPE_TIME_COUNT = 2             //首
        const val TYPE_TIME_CLOSE = 3             //关闭

        const val PRESSURE_DESTRUCTIVENESS = 5    //破坏性
        const val PRESSURE_HEAVY = 4              //重度
        const val PRESSURE_MODERATE = 3           //中度
        const val PRESSURE_MILD = 2               //轻度
        const val PRESSURE_NO = 1                 //无压力
    }

    /**
     * Track now selected. It is null until a step method or setCurMusic picks one, and it is set
     * back to null when the chosen list is empty.
     */
    var mCurMusicBean: MusicBean? = null
    /**
     * Index into mMusicBeanList, used by list loop, single loop and smart recommend. A value of -1
     * means no position yet, so the next forward step reads index 0.
     */
    var curPlayMusicIndex = -1
    val mMusicBeanList = mutableListOf<MusicBean>()
    /**
     * Index into mRandomMusicBeanList. Only random-mode steps move it, so it goes stale in the
     * other modes until re-synced.
     */
    var curRandomPlayMusicIndex = -1
    /**
     * Same tracks as mMusicBeanList in an order that stays fixed until updateBeanList reshuffles.
     */
    val mRandomMusicBeanList = mutableListOf<MusicBean>()
    var playType: ObservableInt = ObservableInt(TYPE_LIST_LOOP)  //1:列表循环  2：单曲循环 3:随机播放 4:智能推荐
    var currentAlbumInfo: ObservableField<Album?> = ObservableField()

    /**
     * shuffled() returns a new list, so the two orders are independent. Both cursors stay at -1
     * and no current track is chosen here.
     */
    init {
        mMusicBeanList.addAll(MusicListManager.getDefaultMusics())
        mRandomMusicBeanList.addAll(MusicListManager.getDefaultMusics().shuffled())
        currentAlbumInfo.set(MusicListManager.getDefaultAlbum())
    }

    /**
     * Reports whether the mode's cursor can still step forward. With cursor -1 and 3 tracks, -1 <
     * 2 holds, so the first next reads index 0. An empty list gives false, which makes callers
     * fall back to getFistMusic.
     */
    private fun hasNextMusic(): Boolean {
        return if (playType.get() == TYPE_RANDOM) {
            mRandomMusicBeanList.size > 0 && curRandomPlayMusicIndex < mRandomMusicBeanList.size - 1
        } else {
            mMusicBeanList.size > 0 && curPlayMusicIndex < mMusicBeanList.size - 1
        }
    }

    /**
     * Needs a cursor of 1 or more. At 0 or -1, callers wrap to getLastOneMusic.
     */
    private fun hasPreviousMusic(): Boolean {
        return if (playType.get() == TYPE_RANDOM) {
            curRandomPlayMusicIndex >= 1
        } else {
            curPlayMusicIndex >= 1
        }
    }

    /**
     * Cycles list loop, then single loop, then random, then smart recommend, and back to list
     * loop. Entering random or smart recommend, or leaving smart recommend, re-syncs the target
     * cursor to the current track by audio id, because that cursor was not moved in the other
     * modes.
     */
    fun changPlayType(): Int {
        YDLog.debegE(TAG, "changPlayType mCurMusicBean : ${mCurMusicBean?.audio?.audioTitle}")
        playType.set(when (playType.get()) {
            TYPE_LIST_LOOP -> {
                TYPE_SINGLE_LOOP
            }

            TYPE_SINGLE_LOOP -> {
                mCurMusicBean?.let {
                    for (i in mRandomMusicBeanList.indices) {
                        // The loop does not stop at a match, so an audio id that appears twice
                        // leaves the cursor on its last position.
                        if (it.audio.id == (mRandomMusicBeanList[i]).audio.id) {
                            curRandomPlayMusicIndex = i
                        }
                    }
                }
                YDLog.debegE(TAG, "changPlayType curRandomPlayMusicIndex : $curRandomPlayMusicIndex")
                TYPE_RANDOM
            }

            TYPE_RANDOM -> {
                syncPlayIndex()
                TYPE_SMART_RECOMMEND
            }

            TYPE_SMART_RECOMMEND -> {
                syncPlayIndex()
                TYPE_LIST_LOOP
            }

            else -> {
                // Any value outside the four modes resets to list loop.
                TYPE_LIST_LOOP
            }
        })

        return playType.get()
    }

    /** Moves the list cursor to the current track by audio id; if there is no match it stays. */
    private fun syncPlayIndex() {
        mCurMusicBean?.let {
            for (i in mMusicBeanList.indices) {
                if (it.audio.id == (mMusicBeanList[i]).audio.id) {
                    curPlayMusicIndex = i
                }
            }
        }
        YDLog.debegE(TAG, "changPlayType curPlayMusicIndex : $curPlayMusicIndex")
    }

    /**
     * Sums the durations of the next count tracks after the cursor, in the current mode's order,
     * wrapping past the end. A count of 0 or less gives 0 because 1..count is empty. Example: 4
     * tracks of 10, 20, 30 and 40 with cursor 2 and count 3 read indices 3, 0 and 1, giving 40 +
     * 10 + 20 = 70.
     */
    fun getAfterCountMusicDuration(count: Int): Int {
        var totalDuration = 0
        YDLog.debegE(TAG, "getAfterCountMusicDuration playType.get() : ${playType.get()}")
        when (playType.get()) {
            // Single loop gives the current duration × count. It gives 0 if there is no current
            // track.
            TYPE_SINGLE_LOOP -> {
                totalDuration = mCurMusicBean?.audio?.duration?.times(count) ?: 0
            }

            TYPE_LIST_LOOP, TYPE_SMART_RECOMMEND -> {
                // Returning early on an empty list keeps the division by size below from dividing
                // by zero.
                if (mMusicBeanList.isEmpty()) return totalDuration
                for (tmpCount in 1..count) {
                    YDLog.debegE(TAG, "getAfterCountMusicDuration TYPE_LIST_LOOP tmpCount : $tmpCount")
                    // With cursor -1, the first step reads index 0.
                    val totalIndex = if (curPlayMusicIndex + tmpCount <= mMusicBeanList.size - 1) {
                        curPlayMusicIndex + tmpCount
                    } else {
                        // Wraps by whole list lengths, which amounts to (index + step) mod size.
                        // The list is not empty here.
                        val multiple = (curPlayMusicIndex + tmpCount) / mMusicBeanList.size
                        YDLog.debegE(TAG, "getAfterCountMusicDuration TYPE_LIST_LOOP multiple : $multiple")
                        curPlayMusicIndex + tmpCount - mMusicBeanList.size * multiple
                    }
                    totalDuration += mMusicBeanList[totalIndex].audio.duration
                }
            }

            // Uses the same wrap arithmetic over the shuffled list and its own cursor.
            TYPE_RANDOM -> {
                for (tmpCount in 1..count) {
                    YDLog.debegE(TAG, "getAfterCountMusicDuration TYPE_RANDOM tmpCount : $tmpCount")
                    val totalIndex = if (curRandomPlayMusicIndex + tmpCount <= mRandomMusicBeanList.size - 1) {
                        curRandomPlayMusicIndex + tmpCount
                    } else {
                        val multiple = (curRandomPlayMusicIndex + tmpCount) / mRandomMusicBeanList.size
                        YDLog.debegE(TAG, "getAfterCountMusicDuration TYPE_RANDOM multiple : $multiple")
                        curRandomPlayMusicIndex + tmpCount - mRandomMusicBeanList.size * multiple
                    }
                    totalDuration += mRandomMusicBeanList[totalIndex].audio.duration
                }
            }
        }
        YDLog.debegE(TAG, "getAfterCountMusicDuration totalDuration : $totalDuration")
        return totalDuration
    }

    /**
     * These getters return the live lists, not copies, so any edit a caller makes changes the
     * queue without touching the cursors.
     */
    val curMusic: MusicBean?
        get() = mCurMusicBean

    val curMusicList: MutableList<MusicBean>
        get() = mMusicBeanList

    val curRandomMusicList: MutableList<MusicBean>
        get() = mRandomMusicBeanList

    /**
     * Moves the mode's cursor to 0 and makes that track current. On an empty list it clears the
     * current track and leaves the cursor unchanged. It is also the wrap target when next runs off
     * the end.
     */
    fun getFistMusic(): MusicBean? {
        if (playType.get() == TYPE_RANDOM) {
            if (mRandomMusicBeanList.size > 0) {
                curRandomPlayMusicIndex = 0
                mCurMusicBean = mRandomMusicBeanList[curRandomPlayMusicIndex]
            } else {
                mCurMusicBean = null
            }
        } else {
            if (mMusicBeanList.size > 0) {
                curPlayMusicIndex = 0
                mCurMusicBean = mMusicBeanList[curPlayMusicIndex]
            } else {
                mCurMusicBean = null
            }
        }
        return mCurMusicBean
    }

    /**
     * Moves the mode's cursor to the last index and makes that track current. On an empty list it
     * clears the current track. It is also the wrap target when previous runs off the start.
     */
    fun getLastOneMusic(): MusicBean? {
        if (playType.get() == TYPE_RANDOM) {
            if (mRandomMusicBeanList.size > 0) {
                curRandomPlayMusicIndex = mRandomMusicBeanList.size - 1
                mCurMusicBean = mRandomMusicBeanList[curRandomPlayMusicIndex]
            } else {
                mCurMusicBean = null
            }
        } else {
            if (mMusicBeanList.size > 0) {
                curPlayMusicIndex = mMusicBeanList.size - 1
                mCurMusicBean = mMusicBeanList[curPlayMusicIndex]
            } else {
                mCurMusicBean = null
            }
        }
        return mCurMusicBean
    }

    /**
     * isAuto matters only in single loop. An automatic advance keeps the same track, while isAuto
     * = false steps through mMusicBeanList as in list loop. Example: 3 tracks with cursor 2 make
     * hasNextMusic false, so getFistMusic returns index 0.
     */
    fun getNextMusic(isAuto: Boolean = true): MusicBean? {
        when (playType.get()) {
            TYPE_LIST_LOOP, TYPE_SMART_RECOMMEND -> {
                mCurMusicBean = if (hasNextMusic()) {
                    if (curPlayMusicIndex < mMusicBeanList.size - 1) {
                        mMusicBeanList[++curPlayMusicIndex]
                    } else {
                        null
                    }
                } else {
                    getFistMusic()
                }
            }

            TYPE_SINGLE_LOOP -> {
                mCurMusicBean = if (isAuto) {
                    mCurMusicBean
                } else {
                    if (hasNextMusic()) {
                        if (curPlayMusicIndex < mMusicBeanList.size - 1) {
                            mMusicBeanList[++curPlayMusicIndex]
                        } else {
                            null
                        }
                    } else {
                        getFistMusic()
                    }
                }
            }

            TYPE_RANDOM -> {
                mCurMusicBean = if (hasNextMusic()) {
                    if (curRandomPlayMusicIndex < mRandomMusicBeanList.size - 1) {
                        mRandomMusicBeanList[++curRandomPlayMusicIndex]
                    } else {
                        null
                    }
                } else {
                    getFistMusic()
                }
            }

            else -> {
                // An unknown mode yields no track.
                mCurMusicBean = null
            }
        }
        return mCurMusicBean
    }

    /**
     * Only random walks the shuffled list. Single loop and the other modes step back through
     * mMusicBeanList, so previous never repeats the same track. Example: cursor 0 wraps to the
     * last index.
     */
    fun getPreviousMusic(): MusicBean? {
        when (playType.get()) {
            TYPE_SINGLE_LOOP -> {
                mCurMusicBean = if (hasPreviousMusic()) {
                    if (curPlayMusicIndex >= 1) {
                        mMusicBeanList[--curPlayMusicIndex]
                    } else {
                        null
                    }
                } else {
                    getLastOneMusic()
                }
            }

            TYPE_RANDOM -> {
                mCurMusicBean = if (hasPreviousMusic()) {
                    if (curRandomPlayMusicIndex >= 1) {
                        mRandomMusicBeanList[--curRandomPlayMusicIndex]
                    } else {
                        null
                    }
                } else {
                    getLastOneMusic()
                }
            }

            else -> {
                mCurMusicBean = if (hasPreviousMusic()) {
                    if (curPlayMusicIndex >= 1) {
                        mMusicBeanList[--curPlayMusicIndex]
                    } else {
                        null
                    }
                } else {
                    getLastOneMusic()
                }
            }
        }
        return mCurMusicBean
    }

    /**
     * Moves both cursors to the given track by audio id, so later steps continue from it in any
     * mode. If the id is in neither list, the cursors keep their old values while the current
     * track is still replaced.
     */
    fun setCurMusic(musicBean: MusicBean) {
        mCurMusicBean = musicBean

        mCurMusicBean?.let {
            for (i in mMusicBeanList.indices) {
                if (it.audio.id == (mMusicBeanList[i]).audio.id) {
                    curPlayMusicIndex = i
                }
            }

            for (i in mRandomMusicBeanList.indices) {
                if (it.audio.id == (mRandomMusicBeanList[i]).audio.id) {
                    curRandomPlayMusicIndex = i
                }
            }
        }
    }

    /**
     * Replaces both lists with the new album's tracks and gives the shuffled copy a fresh order on
     * every call. Outside single loop, mCurMusicBean keeps the previous track even though both
     * cursors go back to -1.
     */
    fun updateBeanList(album: Album?, mutableList: MutableList<MusicBean>) {
        currentAlbumInfo.set(album)
        curPlayMusicIndex = -1
        mMusicBeanList.clear()
        mMusicBeanList.addAll(mutableList)

        curRandomPlayMusicIndex = -1
        mRandomMusicBeanList.clear()
        mRandomMusicBeanList.addAll(mutableList.shuffled())

        YDLog.debegE(TAG, "updatBeanList mRandomMusicBeanList : $mRandomMusicBeanList")
        // Single loop needs a current track to repeat, so it is pinned to the first item when the
        // new list has one.
        if (playType.get() == TYPE_SINGLE_LOOP && mMusicBeanList.isNotEmpty()) {
            mCurMusicBean = mMusicBeanList.get(0)
            curPlayMusicIndex = 0
        }
    }

}
