/*
 * Holds the state behind the main screen: music playback through one PLMediaPlayer, a sleep timer
 * counted in seconds or in tracks, the Bluetooth device's EEG or massage pattern, and entering or
 * leaving treatment mode for the chosen patient. init configures audio and starts a once-a-second
 * main-looper tick that copies the play position into mediaProgress and counts the timer down.
 * playMusic creates and prepares a player on first call, and the prepared listener calls playMusic
 * again to start it. Completion releases the player and loads the next track. Device data arrives
 * through onWaveGet and receiveMsgListener and leaves through writeCmd, whose success callback
 * updates pattern and modeMassage; onDestroy stops the tick and releases the player.
 */
package com.talsaro.app_macrotellect.viewmodel

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.adapters.SeekBarBindingAdapter
import com.elririo.bluetoothconnect.bean.BrainWave
import com.clj.fastble.exception.BleException
import com.litesuits.common.utils.HandlerUtil
import com.pili.pldroid.player.AVOptions
import com.pili.pldroid.player.PLMediaPlayer
import com.pili.pldroid.player.PLOnBufferingUpdateListener
import com.pili.pldroid.player.PLOnCompletionListener
import com.pili.pldroid.player.PLOnErrorListener
import com.pili.pldroid.player.PLOnInfoListener
import com.pili.pldroid.player.PLOnPreparedListener
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.peldetia.game.barchart.ChartData
import com.talsaro.app_macrotellect.MedPoint
import com.talsaro.app_macrotellect.alibum.data.Audio
import com.talsaro.app_macrotellect.alibum.data.MusicBean
import com.talsaro.app_macrotellect.alibum.manager.MusicListManager
import com.talsaro.app_macrotellect.blutooth.service.BlueToothService2
import com.talsaro.app_macrotellect.blutooth.service.WriteCmdCallBack
import com.talsaro.app_macrotellect.data.db.bean.Frame
import com.talsaro.app_macrotellect.data.db.bean.Patient
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.util.addChangeListener
import com.talsaro.app_macrotellect.manager.PatientManager
import com.talsaro.app_macrotellect.manager.PatientWaveManager
import com.talsaro.app_macrotellect.model.MainMusicModel
import com.talsaro.app_macrotellect.utils.DataCalculator
import com.talsaro.app_macrotellect.utils.ImageUrlUtil
import com.talsaro.app_macrotellect.utils.makeShortToast
import com.talsaro.app_macrotellect.view.widget.timeswitch.TimeSwitchBean
import com.talsaro.common.utils.LogEx
import com.talsaro.macrotellectlink.R
import com.talsaro.sport.common.YDLog
import okhttp3.internal.and
import org.greenrobot.eventbus.EventBus

class MainViewModel : BaseViewModel() {
    /**
     * The kDevice and kInit groups reuse the values 1 and 2, so a receiver must know which group a
     * code came from; in this class only kInitUnknowError is ever passed, to mInitCallBack from
     * the error listener.
     */
    companion object {
        /**
         * playMode holds one of these two values, and chooseModel toggles between them.
         */
        const val MODE_PATIENT = 1
        const val MODE_MUSIC = 2

        /**
         * 3s 内双击两次返回
         */
        const val BACK_TIME_INTERNAL = 3000

        // UI 模式
        const val UI_MODE_ALBUM = 1
        const val UI_MODE_CHART = 2

        /**
         * Massage submodes stored in modeMassage by writeCmd's success callback and by parseMsg; 0
         * in modeMassage means no submode, as set when EEG mode is confirmed.
         */
        const val MODE_MASSAGE1 = 1
        const val MODE_MASSAGE2 = 2
        const val MODE_MASSAGE3 = 3

        const val kDeviceUnOpen = 1

        const val kDeviceLost = 2
        const val kInitBlueToothError = 3
        const val kInitUnknowError = 4

        const val kInitOk = 0
        const val kInitLocationError = 1

        const val kInitGpsServerError = 2

        //音乐就绪
        const val kMusicPrepare = 1
        //音乐缓冲
        const val kMusicBufferStart = 2

        //音乐开始播放
        const val kMusicRenderStart = 3

        /**
         * These values match the pattern byte that parseMsg accepts from the device (1 or 2), so
         * both sources write the same numbers into pattern.
         */
        const val PATTERN_EEG = 1
        const val PATTERN_EEG_TEXT = "脑电模式"

        const val PATTERN_MASSAGE = 2
        const val PATTERN_MASSAGE_TEXT = "按摩模式"

        const val TAG = "MainViewModel"

        const val TAG_START = "开始"

        const val TAG_END = "结束"
    }

    /**
     * Time in ms of the back press that last showed the exit tip; starting at 0 means the first
     * press always shows the tip, because now minus 0 exceeds 3000.
     */
    private var firstBackTime:Long = 0

    /**
     * 设备电量
     */
    var  currentBattery = ObservableInt(-1)

    /**
     * 当前的播放速度
     */
    val curSpeed = ObservableFloat(1.0f)

    /**
     * 当前的播放定时
     */
    val curTimeSwitch = ObservableField<TimeSwitchBean>(TimeSwitchBean(6, 3, 0, 0,true))

    /**
     * 播放状态
     */
    val playState = ObservableField<Boolean>(false)
    /**
     * 压力值
     */
    val pressure = ObservableInt(0)

    /**
     * 治疗者信息
     */
    val patientInfo = ObservableField<Patient>()


    /**
     * 当前音频信息
     */
    val audio = ObservableField<Audio>(
        Audio(
            audioTitle = "music title",
            audioAuthor = "singer",
            audioPic = ImageUrlUtil.getMacroResImageUrl(R.mipmap.macro_image1),
            audioUrl = "http://ssl-pubpic.51yund.com/brain/0_40_2.mp3"
        )
    )

    /**
     * 是否显示头像选择区域
     */
    val isShowAdorn: ObservableBoolean = ObservableBoolean(false)

    /**
     * 播放模式  1 播放治疗模式  2 普通音频模式
     */
    var playMode: ObservableInt = ObservableInt(MODE_MUSIC)

    /**
     * Ui 模式 1 专辑图片 2 统计图表
     */
    var uiMode: ObservableInt = ObservableInt(UI_MODE_ALBUM)

    /**
     * 要显示的专注值
     */
    var med_value: ObservableInt = ObservableInt(0)

    /**
     * Play position in seconds, written by the tick handler (ms / 1000), by a user seek and by the
     * completion listener.
     */
    val mediaProgress = ObservableInt(0)

    /**
     * Track length in seconds, first taken from the Audio's duration and overwritten with the
     * player's duration / 1000 once prepared.
     */
    val maxProgress = ObservableInt(0)

    /**
     * Moves the current position back 15000 ms and marks playState true; exceptions from the
     * player are only logged, and nothing happens when no player exists.
     */
    fun back() {
        try {
            mMediaPlayer?.apply {
                seekTo(currentPosition - 15000)
                playState.set(true)
            }
        } catch (e: Exception) {
            YDLog.logError(TAG, "back e : ${e}")
        }
    }

    /**
     * Same as back but 15000 ms forward.
     */
    fun attack() {
        try {
            mMediaPlayer?.apply {
                seekTo(currentPosition + 15000)
                playState.set(true)
            }
        } catch (e: Exception) {
            YDLog.logError(TAG, "attack e : ${e}")
        }
    }

    /**
     * 切换专辑图片或统计图表UI
     */
    fun changeDisplayUiMode() {
        if (uiMode.get() == UI_MODE_ALBUM) {
            uiMode.set(UI_MODE_CHART)
        } else {
            uiMode.set(UI_MODE_ALBUM)
        }
    }

    /**
     * Device pattern, changed only after a successful mode write or a mode report parsed from the
     * device.
     */
    var pattern: ObservableInt = ObservableInt(PATTERN_EEG)
    val modeMassage: ObservableInt = ObservableInt(0)

    /**
     * 变更为按摩模式
     */
    fun changePatternToMassage() {
        // If treatment mode is active it is ended first: the stop callback toasts on the UI thread
        // once data processing finishes, and lastPressureInterval is reset so the next smart
        // recommendation reloads an album.
        if (playMode.get() == MODE_PATIENT) {
            PatientWaveManager.stop {
                HandlerUtil.runOnUiThread { makeShortToast("数据处理完毕") }
            }
            makeShortToast("治疗模式结束，正在处理数据！")
            lastPressureInterval = -1
            // Inside this branch playMode is MODE_PATIENT, so this always sets MODE_MUSIC.
            playMode.set(if (playMode.get() == MODE_MUSIC) MODE_PATIENT else MODE_MUSIC)
        }
        // pattern and uiMode change only when this write succeeds; the success callback then
        // writes the first massage submode command.
        writeCmd("AA0002000000FF")
    }

    /**
     * 变成脑电模式
     */
    fun changePatternToEEG() {
        // On success writeCmd sets pattern to EEG and clears modeMassage to 0.
        writeCmd("AA0001000000FF")
    }

    /**
     * Playlist model holding the track list, current track, current index and play type.
     */
    val mMusicBeanModel by lazy {
        MainMusicModel()
    }


    /**
     * Null means no player; stopMusic releases and nulls it, and playNextMusic and
     * playPreviousMusic only load a track while it is null, so callers stop first.
     */
    private var mMediaPlayer: PLMediaPlayer? = null

    /**
     * True from the moment playMusic starts preparing until the prepared listener runs;
     * changePressure counts it as playing when asking for an album reload.
     */
    private var isPrepareIng = false

    /**
     * Built once in initMusic and handed to every new player, so initMusic must run before the
     * first prepare.
     */
    private var mAVOptions: AVOptions? = null
    /**
     * Source for the next prepare; updateMusic and the album listener store it with the first
     * "https" replaced by "http", ignoring case.
     */
    private var mAudioPath: String? = null

    private var mInitCallBack : ((Int , String?) -> Unit)? = null
    private var mMusicCallBack : ((Int , String?) -> Unit)? = null
    private var mDeviceCallBack : ((Int , String?) -> Unit)? = null


    /**
     * changePressure uses only the y of the first entry as the current pressure.
     */
    var chartDataList: List<ChartData> = ArrayList()

    /**
     * Dispatches on the packet flag: wave packets are handled on the UI thread, while raw samples
     * go straight to the calculator on the calling thread.
     */
    val onWaveGet: (Byte, BrainWave?, Int?) -> Unit = { mode, brainWave, rawValue ->
        when (mode) {
            BlueToothService2.EEG_POWER_DATA_FLAG_WAVE -> HandlerUtil.runOnUiThread {
                brainWave?.apply {
                    pressure.set(this.med)
                    EventBus.getDefault().post(MedPoint(this.med))
                    // A med of 0 shows the adorn area, any positive value hides it, and a negative
                    // value leaves it as it was.
                    when (med) {
                        0 -> {
                            isShowAdorn.set(true)
                        }
                        in 1..Int.MAX_VALUE -> {
                            isShowAdorn.set(false)
                        }
                        else -> {
                        }
                    }
                    // All band values go to the calculator, and onGetFrame is registered with it
                    // in init, so its frames reach PatientWaveManager.
                    dataCalculator.onGetWaveData(
                        att, med, delta, theta, lowAlpha, highAlpha,
                        lowBeta, highBeta, lowGamma, middleGamma
                    )
                }
            }
            // toShort keeps only the low 16 bits, so a raw value outside the Short range wraps
            // around.
            BlueToothService2.EEG_POWER_DATA_FLAG_RAW -> rawValue?.let {
                dataCalculator.onGetRawData(rawValue.toShort())
            }
        }
    }

    /**
     * 设备消息监听
     */
    val receiveMsgListener: (ByteArray) -> Unit = {
        parseMsg(it)
    }


    /**
     * 实时数据计算器
     */
    private val dataCalculator by lazy {
        DataCalculator()
    }


    /**
     * Hands each calculated frame to PatientWaveManager for the treatment record.
     */
    private val onGetFrame: (Frame) -> Unit = {
        PatientWaveManager.addFrames(it)
    }


    /**
     * Set in initMusic: with a maximum of 15, curVolume is 15 / 1.5 = 10.0, truncated to 10, and
     * the music stream is set to that.
     */
    private var maxVolume = 0
    private var curVolume = 0

    fun onStop() {
    }

    /**
     * Requests the pressure album list again on every resume.
     */
    fun onResume() {
        MusicListManager.requestPressureAlbumList()
    }

    /**
     * Callbacks are removed first so the tick stops touching the player before it is released;
     * errors from release are printed, not rethrown.
     */
    fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        try {
            destroyMusic()
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 音乐销毁
     */
    private fun destroyMusic() {
        // The player is stopped and released before the field is cleared; focus is abandoned with
        // a null listener, matching the null listener used when requesting it in initMusic.
        if (mMediaPlayer != null) {
            mMediaPlayer!!.stop()
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }

        val mAudioManager: AudioManager =
            YdBaseApplication.application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mAudioManager.abandonAudioFocus(null)
    }

    /**
     * 初始化界面
     */
    fun init() {
        // 初始化进度条
        initProgress()
        // 音乐初始化
        initMusic()
        // patientInfo is filled only when PatientManager has a patient; otherwise it stays null
        // and chooseModel refuses to start treatment.
        PatientManager.apply {
            if (hasPatient()) {
                patientInfo.set(curPatientInfo)
            }
        }

        // The flag chooses the outcome: true stops any current playback and auto-plays the next
        // track from the new list; false loads the list's first track without playing, resets
        // progress and increments the model's play index.
        MusicListManager.onAlbumChangeListener = {
            mMusicBeanModel.updateBeanList(MusicListManager.getAlbum(), MusicListManager.getCurrentMusics())
            YDLog.debegE(TAG, "changePressure onAlbumChangeListener  it : $it")
            if (it) {
                if (isMusicPlay()) {
                    pauseMusic()
                }
                stopMusic()
                playNextMusic(true)
            } else {
                var musicM = mMusicBeanModel.mMusicBeanList[0].apply {
                    mMusicBeanModel.mCurMusicBean = this
                    mMusicBeanModel.curPlayMusicIndex++
                }
                audio.set(musicM.audio.copy())
                mAudioPath = musicM.audio.audioUrl.replaceFirst("https","http",true)
                audio.get()?.apply{
                    maxProgress.set(duration)
                }
                mediaProgress.set(0)
                // Seeking and pausing come before stopMusic releases the player, leaving
                // mMediaPlayer null so the next playMusic prepares the new mAudioPath.
                mMediaPlayer?.seekTo(0)
                mMediaPlayer?.pause()
                stopMusic()
                setPlayState(false)
            }
        }

        // Each frame the calculator produces now reaches PatientWaveManager through onGetFrame.
        dataCalculator.addListener(onGetFrame)

        // Applies a speed change to a live player; playMusic also reapplies curSpeed on every
        // start, which covers players created after the change.
        addChangeListener(curSpeed) {
            mMediaPlayer?.setPlaySpeed(curSpeed.get())
        }
    }

    /**
     * 音乐初始化
     */
    private fun initMusic() {
        // With no first track, a fixed default address is used as the source.
        val initMusic = mMusicBeanModel.getFistMusic()
        mAudioPath = initMusic?.audio?.audioUrl?:"http://ssl-pubpic.51yund.com/brain/0_40_2.mp3"

        mMusicBeanModel.getFistMusic()?.audio?.apply {
            maxProgress.set(duration)
        }

        mMusicBeanModel.getFistMusic()?.audio?.copy()?.let {
            audio.set(it)
        }
        // 音乐播放初始化
        mAVOptions = AVOptions()

        // the unit of timeout is ms
        mAVOptions!!.setInteger("timeout", 10 * 1000)
        // 1 -> hw codec enable, 0 -> disable
        mAVOptions!!.setInteger("mediacodec", 0)
        // 从头开始播放
        mAVOptions!!.setInteger("start-position", 0)

        //初始化声音
        val mAudioManager: AudioManager =
            YdBaseApplication.application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Request audio focus for playback
        mAudioManager.requestAudioFocus(
            null, AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        // The stream is set to two thirds of its maximum, rounded down, and audio focus was
        // requested first.
        maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        curVolume = (maxVolume / 1.5).toInt()

        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, curVolume, 0);
    }

    /**
     * 初始化进度条
     */
    private fun initProgress() {
        // Starts the self-reposting tick; each call to init posts another message, and each
        // message posts the next one, so init should run once.
        handler?.sendEmptyMessage(MSG_GET_PROGRESS)
    }

    /**
     * 解析设备上报的消息
     * @param msg 7 字节的消息
     */
    private fun parseMsg(msg: ByteArray) {
        // Only 7-byte messages are read. Masking with 255 turns the signed byte into 0..255, so
        // byte -1 becomes command 255.
        if (msg.size == 7) {
            val cmd = msg[2] and 255
            YDLog.logDebegV2(TAG, "parseMsg cmd : $cmd")
            when (cmd) {
                // 电量
                6 -> YDLog.logDebegV2(TAG, "parseMsg battery : ${msg[4] and 255}")
                // 模式
                7 -> {
                    val dataPattern = msg[4] and 255
                    val dataModeMassage = msg[5] and 255
                    YDLog.logDebegV2(TAG, "parseMsg dataPattern : $dataPattern dataModeMassage : $dataModeMassage")
                    // Pattern bytes other than 1 or 2 are ignored. The submode is taken only with
                    // the massage pattern and a byte in 1..3: pattern 2 with submode 3 sets
                    // modeMassage to 3, while pattern 1 with submode 3 leaves modeMassage
                    // unchanged.
                    if (dataPattern in 1..2) {
                        pattern.set(dataPattern)
                        if (dataPattern == PATTERN_MASSAGE && dataModeMassage in 1..3) {
                            modeMassage.set(dataModeMassage)
                        }
                    }
                }
            }
        }
    }

    /**
     * 下一首音乐
     */
    fun nextMusic() {
        // A user skip: the player is released, the next track is loaded with isAuto false, and the
        // skip counts against a track-count timer.
        YDLog.debegE(TAG, "nextMusic mMediaPlayer != null : ${mMediaPlayer != null}")
        if (mMediaPlayer != null) {
            stopMusic()
        }

        setPlayState(false)
        playNextMusic(false)
        // The count never drops below 0, and notifyChange is needed because the bean is changed in
        // place.
        curTimeSwitch.get()?.let {
          // 按曲数定时
          if(it.type == MainMusicModel.TYPE_TIME_COUNT){
              if(it.value > 0) {
                  --it.value
              }
              curTimeSwitch.notifyChange()
          }
        }
    }

    /**
     * 播放下一首
     */
    private fun playNextMusic(isAuto: Boolean): Boolean {
        YDLog.debegE(TAG, "playNextMusic mMediaPlayer == null : ${mMediaPlayer == null}")
        // Loads nothing while a player exists; returns false also when the model has no next
        // track, which the completion listener turns into a "music finished" tip.
        if (mMediaPlayer == null) {
            val bean = mMusicBeanModel.getNextMusic(isAuto)
            YDLog.debegE(TAG, "playNextMusic bean != null : ${bean != null}")
            if (bean != null) {
                updateMusic(bean)
                return true
            }
        }
        return false
    }

    /**
     * 根据当前选中的音乐播放音乐
     * @param musicBean 音乐信息
     */
    fun playMusic(musicBean: MusicBean) {
        // Stops any current track, then makes the chosen bean current in the model before loading
        // it, so later next and previous start from it.
        if (mMediaPlayer != null) {
            stopMusic()
            setPlayState(false)
        }
        mMusicBeanModel.setCurMusic(musicBean)
        updateMusic(musicBean)
    }

    /**
     * 上一首音乐
     */
    fun previousMusic() {
        YDLog.debegE(TAG, "previousMusic mMediaPlayer != null : ${mMediaPlayer != null}")
        if (mMediaPlayer != null) {
            stopMusic()
        }
        setPlayState(false)
        playPreviousMusic()
    }

    /**
     * 播放上一首
     */
    private fun playPreviousMusic(): Boolean {
        // Like playNextMusic but moving backward; returns false if a player still exists or there
        // is no previous track.
        if (mMediaPlayer == null) {
            val nextMusic = mMusicBeanModel.getPreviousMusic()
            if (nextMusic != null) {
                updateMusic(nextMusic)
                return true
            }
        }
        return false
    }

    /**
     * 根据音频更新播放器
     * @param musicBean 音频类
     */
    private fun updateMusic(musicBean: MusicBean) {
        // The displayed Audio is a copy, a separate object from the playlist's bean, and playMusic
        // prepares it because no player exists at this point.
        mAudioPath = musicBean.audio.audioUrl.replaceFirst("https","http",true)
        audio.set(musicBean.audio.copy())
        playMusic()
    }

    /**
     * 创建播放器并异步准备音频
     */
    private fun prepare() {
        // Creates one player with its listeners, video off, no looping, a partial wake lock and
        // full volume, then sets the source and prepares it asynchronously; the outcome arrives in
        // mOnPreparedListener or mOnErrorListener.
        if (mMediaPlayer == null) {

            val mediaPlayer = PLMediaPlayer(YdBaseApplication.application, mAVOptions)
            mMediaPlayer = mediaPlayer.also {
                // 音频使用
                it.setVideoEnabled(false)
                // 不循环播放
                it.setLooping(false)

                it.setOnPreparedListener(mOnPreparedListener)
                it.setOnCompletionListener(mOnCompletionListener)
                it.setOnErrorListener(mOnErrorListener)
                it.setOnInfoListener(mOnInfoListener)
                it.setOnBufferingUpdateListener(mOnBufferingUpdateListener)

                // 保持唤醒
                it.setWakeMode(YdBaseApplication.application, PowerManager.PARTIAL_WAKE_LOCK)
                // 设置音量大小
                it.setVolume(1f, 1f)
            }
        }

        mMediaPlayer!!.apply {
            setDataSource(mAudioPath)
            LogEx.e("MainViewModel audiopath = $mAudioPath")
            prepareAsync()
        }
    }

    /**
     * 开始播放音乐
     */
    fun playMusic() {
        // Works in two phases: with no player it sends two callbacks, marks preparing, starts
        // prepare and returns; the prepared listener then calls playMusic again, which finds the
        // player and starts it.
        if (null == mMediaPlayer) {
            mMusicCallBack?.invoke(kMusicRenderStart,"")
            mMusicCallBack?.invoke(kMusicPrepare, "音乐资源准备中...")
            isPrepareIng = true
            prepare()
            return
        }

        mMediaPlayer!!.start()
        mMediaPlayer?.setPlaySpeed(curSpeed.get())
        setPlayState(true)

        // A track-count timer at 0 closes the timer here. With value 1, finishing a track first
        // loads the next one and then drops the value to 0, so when that next track is prepared
        // and started, this branch pauses it and resets progress.
        curTimeSwitch.get()?.let {
            Log.d(TAG,"playMusic it.type : ${it.type} it.value : ${it.value}")
            // 按曲数定时
            if(it.type == MainMusicModel.TYPE_TIME_COUNT) {
                if(it.value  < 1 ) {
                    // 定时结束，取消定时并暂停
                    it.type = MainMusicModel.TYPE_TIME_CLOSE
                    it.id = 6
                    mediaProgress.set(0)
                    mMediaPlayer?.pause()
                    Log.d(TAG,"playMusic changePressure playState.set(false)")
                    setPlayState(false)
                    HandlerUtil.runOnUiThread {
                        mMusicCallBack?.invoke(kMusicRenderStart,"开始播放音乐")
                    }
                    Log.d(TAG,"playMusic return!")
                    return
                }
                curTimeSwitch.notifyChange()
            }
        }

        // In treatment mode each track start is recorded with its time; audio has always been set
        // by then, through updateMusic or the initial value.
        if (playMode.get() == MODE_PATIENT) {
            PatientWaveManager.apply {
                recordMusicStart(audio.get()!!, System.currentTimeMillis())
            }
        }
    }

    /**
     * 停止音乐
     */
    private fun stopMusic() {
        // The field is cleared even when it was already null, so repeated calls do no harm.
        if (null != mMediaPlayer) {
            mMediaPlayer!!.stop()
            mMediaPlayer!!.release()
        }
        mMediaPlayer = null
    }

    /**
     * 暂停播放音乐
     */
    fun pauseMusic() {
        // Does nothing without a player; in treatment mode it also records the stop time, which
        // pairs with the start recorded in playMusic.
        if (null != mMediaPlayer) {
           mMediaPlayer!!.pause()
           Log.d(TAG, "pauseMusic changePressure playState.set(false)")
           setPlayState(false)

            if (playMode.get() == MODE_PATIENT) {
                PatientWaveManager.apply {
                        recordMusicStop(System.currentTimeMillis())
                }

            }
        }
    }

    fun isMusicPlay(): Boolean {
        mMediaPlayer?.apply {
            return this.isPlaying
        }

        return false
    }

    /**
     * Converts the duration from ms to seconds, e.g. 245300 becomes 245, then calls playMusic,
     * which now finds the player and starts it.
     */
    private val mOnPreparedListener =
        PLOnPreparedListener {
            isPrepareIng = false

            maxProgress.set((mMediaPlayer!!.duration / 1000).toInt())
            playMusic()
            LogEx.i( "MainViewModel,mOnPreparedListener")
        }

    /**
     * The buffering callback runs on the listener's thread, while the render-start callback is
     * posted to the UI thread.
     */
    private val mOnInfoListener =
         PLOnInfoListener { what, extra, any ->
            when (what) {
                // 开始缓冲
                701 -> {
                    mMusicCallBack?.invoke(kMusicBufferStart,"音乐缓存中...")
                }
                // 音频开始渲染
                10002 -> {
                    HandlerUtil.runOnUiThread{mMusicCallBack?.invoke(kMusicRenderStart,"开始播放音乐")}
                }
                else -> {

                }
            }
        }


    private val mOnBufferingUpdateListener =
         PLOnBufferingUpdateListener { i -> }

    /**
     * Saves the final position in seconds, then releases the player before advancing, because
     * playNextMusic only loads a track while mMediaPlayer is null.
     */
    private val mOnCompletionListener =
        PLOnCompletionListener {
            if (null != mMediaPlayer) {
                val l: Long = mMediaPlayer!!.currentPosition / 1000
                mediaProgress.set(l.toInt())
            }
            stopMusic()
            Log.d(TAG,"mOnCompletionListener changePressure playState.set(false)")
            setPlayState(false)
            if (playMode.get() == MODE_PATIENT) {
                PatientWaveManager.apply {
                        recordMusicStop(System.currentTimeMillis())
                }
            }
            if (!playNextMusic(true)) {
                tips.postValue("音乐已经播完")
            }

            // A finished track counts against a track-count timer in the same way as a user skip
            // in nextMusic.
            curTimeSwitch.get()?.let {
                // 按曲数定时
                if(it.type == MainMusicModel.TYPE_TIME_COUNT){
                    if(it.value > 0) {
                        --it.value
                    }
                    curTimeSwitch.notifyChange()
                }
            }
        }

    /**
     * IO errors return false without notifying; every other code is logged, reported to
     * mInitCallBack as kInitUnknowError and answered with true.
     */
    private val mOnErrorListener =
        PLOnErrorListener { errorCode, o ->
            when (errorCode) {
                // 打开失败
                -2 -> LogEx.i("MainViewModel,failed to open player !")
                // IO 错误
                -3 -> {
                    LogEx.i( "MainViewModel,IO Error !")
                    return@PLOnErrorListener false
                }
                // seek 失败
                -4 -> LogEx.i("MainViewModel,failed to seek !")
                else -> {
                    LogEx.i("MainViewModel,unknown error !")
                }
            }
            mInitCallBack?.invoke(kInitUnknowError, "未知错误")
            true
        }

    /**
     * 写数据到设备，设置模式，获取电池电量等。
     * @param cmd
     */
    fun writeCmd(cmd : String) {
        // Refuses with a toast unless the service reports a successful connection. State changes
        // happen only in onWriteSuccess, and the massage command's success sends a second write
        // for submode 1; a failed write is only logged.
        val state = BlueToothService2.getInstance().currentState.get()
        if((state == null) || (state != BlueToothService2.CONNECT_STATE_FLAG_CONNECT_SUCCESS)) {
            makeShortToast("请先连接设备")
            return
        }
        BlueToothService2.getInstance().write(cmd, object : WriteCmdCallBack {
            override fun onWriteFailure(cmd: String, e: BleException) {
                Log.d(TAG, "writeCmd onWriteFailure cmd : $cmd")
            }
            override fun onWriteSuccess(cmd: String) {
                Log.d(TAG, "writeCmd onWriteSuccess cmd : $cmd")
                   when(cmd) {
                   //脑电模式
                   "AA0001000000FF" -> {
                       pattern.set(PATTERN_EEG)
                       modeMassage.set(0)
                       BlueToothService2.getInstance().pattern = PATTERN_EEG
                   }
                   //按摩模式
                   "AA0002000000FF" -> {
                       pattern.set(PATTERN_MASSAGE)
                       BlueToothService2.getInstance().pattern = PATTERN_MASSAGE
                       uiMode.set(UI_MODE_ALBUM)
                       writeCmd("AA0003000000FF")
                   }
                    //模式1
                   "AA0003000000FF" -> {
                       modeMassage.set(MODE_MASSAGE1)
                   }
                    //模式2
                   "AA0004000000FF" -> {
                       modeMassage.set(MODE_MASSAGE2)
                   }
                    //模式3
                   "AA0005000000FF" -> {
                       modeMassage.set(MODE_MASSAGE3)
                   }
               }
            }
        })
    }

    /**
     * Reacts only to user drags: progress in seconds is sent to the player in ms, so 90 becomes
     * 90000; nothing happens without a player.
     */
    var onProgressChange = SeekBarBindingAdapter.OnProgressChanged { seekBar, progress, fromUser ->
        mMediaPlayer?.apply {
            if(fromUser) {
                Log.d("CourseTrainingViewModel", "seek to progress:" + progress + " ")
                this.seekTo((progress * 1000).toLong())
                mediaProgress.set(progress)
                Log.d(TAG, "seek to progress playState.set(true)")
                setPlayState(true)
            }
        }
    }

    private fun setPlayState(state:Boolean) {
        playState.set(state)
    }

    fun setMusicCallBack(musicCallBack: (Int, String?) -> Unit) {
        mMusicCallBack = musicCallBack
    }

    fun setDeviceCallBack(deviceCallBack: (Int, String?) -> Unit) {
        mDeviceCallBack = deviceCallBack
    }

    /**
     * 切换播放模式
     */
    fun changePlayType() {
        // Switching to smart recommend calls changePressure at once, so an album matching the
        // current pressure can load without waiting.
        val playType = mMusicBeanModel.changPlayType()
        var playTypeReturn = ""

        when (playType) {
            MainMusicModel.TYPE_SINGLE_LOOP -> playTypeReturn = "单曲循环"
            MainMusicModel.TYPE_RANDOM -> playTypeReturn = "随机播放"
            MainMusicModel.TYPE_SMART_RECOMMEND -> {
                changePressure()
                playTypeReturn = "智能推荐"
            }
            else -> playTypeReturn = "列表循环"
        }
        makeShortToast(playTypeReturn)
    }

    /**
     * Pressure bucket of the last album reload; -1 means none, so the next smart-recommend check
     * always reloads.
     */
    private var lastPressureInterval = -1

    /**
     * 切换不同的音乐专辑
     */
    fun changePressure() {
        LogEx.i("MainViewModel,changePressure")
        // 4: 智能推荐
        if (mMusicBeanModel.playType.get() != MainMusicModel.TYPE_SMART_RECOMMEND) {
            return
        }

        if(chartDataList.isEmpty()) {
            return
        }

        // Buckets are 20 wide: a y of 55 gives 3 and 100 gives 5, while 120 or a negative value
        // gives -1 and is ignored.
        var pressure = chartDataList.first().y
        LogEx.i( "MainViewModel,changePressure pressure : $pressure")

        val curPressureInterval: Int = when (pressure) {
            in 0..20 -> 1
            in 21..40 -> 2
            in 41..60 -> 3
            in 61..80 -> 4
            in 81..100 -> 5
            else -> -1
        }

        if (curPressureInterval == -1 ) {
            return
        }

        // Reloads only when the bucket changes. playState is read after stopMusic, which does not
        // clear it, so the flag still tells whether music was playing or preparing.
        if(lastPressureInterval != curPressureInterval) {
            lastPressureInterval = curPressureInterval
            LogEx.i("MainViewModel,changePressure lastPressureInterval : $lastPressureInterval")
            stopMusic()

            LogEx.i("MainViewModel,changePressure isPrepareIng : $isPrepareIng")
            LogEx.i("MainViewModel,changePressure playState.get() : ${playState.get()}")
            MusicListManager.reLoadPressureMusic(curPressureInterval, playState.get() == true || isPrepareIng)
        }
    }

    // 切换治疗模式
    fun chooseModel() {
        // 如果未选择患者
        val curPationInfo = patientInfo.get()
        // A patient must be chosen and the device connected before treatment mode can be entered
        // or left.
        if(curPationInfo == null) {
            makeShortToast("请选择先选择治疗角色")
            return
        }
        //如果未链接蓝牙
        var state =  BlueToothService2.getInstance().currentState.get()
        if((state == null)||(state != BlueToothService2.CONNECT_STATE_FLAG_CONNECT_SUCCESS)) {
            makeShortToast("需要连接设备才能进入治疗模式哦")
            return
        }

        // On entry the current Audio is passed only if the player is actually playing, otherwise
        // null. On exit, pausing records the music stop before the manager stops.
        if (playMode.get() == MODE_MUSIC) {
            val patientId = patientInfo.get()!!.id!!
            var audio: Audio? = null
            if (this.audio.get() != null && mMediaPlayer != null && mMediaPlayer!!.isPlaying) {
                audio = this.audio.get()
            }
            PatientWaveManager.start(patientId, audio, MacroUserInfoService.loginInfoBean!!.data.id.toLong())
            makeShortToast("开始进入治疗模式!")
        } else {
            pauseMusic()
            PatientWaveManager.stop {
                HandlerUtil.runOnUiThread { makeShortToast("数据处理完毕") }
            }
            makeShortToast("治疗模式结束，正在处理数据！")
            lastPressureInterval = -1
        }
        // One toggle after both branches: MODE_MUSIC becomes MODE_PATIENT and the reverse.
        playMode.set(if (playMode.get() == MODE_MUSIC) MODE_PATIENT else MODE_MUSIC)
    }

    /**
     * 播放后 剩余时间显示
     * @param count 剩余曲数
     * @return 剩余秒数
     */
    fun getLeftTimeForCountTimeSwitch(count : Int) : Int {
        // Seconds left in the current track, from the player when one exists or from maxProgress
        // minus mediaProgress otherwise, plus what the model reports for the following count - 1
        // tracks; count 3 asks for 2 more tracks.
        YDLog.debegE(TAG, "setCurTimeSwitch mMediaPlayer : $mMediaPlayer")
        val leftTime1 = if(mMediaPlayer == null) {
            maxProgress.get() - mediaProgress.get()
        } else {
            mMediaPlayer?.let {
                (it.duration/1000).toInt() - (it.currentPosition/1000).toInt()
            }?:0
        }

        YDLog.debegE(TAG, "setCurTimeSwitch leftTime1 : $leftTime1")

       return  if(count > 1) {
            leftTime1 + mMusicBeanModel.getAfterCountMusicDuration(count - 1)
        } else {
            leftTime1
        }
    }

    /**
     * A seconds timer copies value into showValue, which the tick counts down; in massage pattern,
     * 900, 1800 and 3600 also send a matching device command, and other values send none. A count
     * timer shows the computed remaining seconds.
     */
    fun setCurTimeSwitch(timeSwitchBean:TimeSwitchBean) {
        when(timeSwitchBean.type) {
            // 按时间定时
            MainMusicModel.TYPE_TIME_SECONDS -> {
                timeSwitchBean.showValue = timeSwitchBean.value
                if(pattern.get() == PATTERN_MASSAGE) {
                    when(timeSwitchBean.value) {
                        900 -> {
                            writeCmd("AA000702000FFF")
                        }
                        1800 -> {
                            writeCmd("AA000702001EFF")
                        }
                        3600 -> {
                            writeCmd("AA000702003CFF")
                        }
                    }
                }
            }
            // 按曲数定时
            MainMusicModel.TYPE_TIME_COUNT -> {
                val curLeftTime  = getLeftTimeForCountTimeSwitch(timeSwitchBean.value)
                YDLog.debegE(TAG, "setCurTimeSwitch curLeftTime : $curLeftTime")
                timeSwitchBean.showValue = curLeftTime
            }
        }
        curTimeSwitch.set(timeSwitchBean)
    }

    /**
     * Message code for the once-a-second tick, which runs on the main looper and posts itself
     * again each time.
     */
    private val MSG_GET_PROGRESS = 0x01
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_GET_PROGRESS) {
                // Position is copied only while playing, so a paused track keeps its last shown
                // progress.
                if (mMediaPlayer != null && mMediaPlayer!!.isPlaying) {
                    mMediaPlayer?.apply {
                        onProgressUpdate(currentPosition.toInt())
                    }
                }

                curTimeSwitch.get()?.let {
                    // 按时间定时
                    if (it.type == MainMusicModel.TYPE_TIME_SECONDS) {
                        // The countdown runs even while paused; expiry takes effect on the first
                        // tick where showValue is at or below zero while playState is true, which
                        // pauses music and closes the timer.
                        --it.showValue
                        YDLog.debegE(TAG, "handleMessage it.showValue : ${it.showValue}")
                        if((it.showValue <= 0) && (playState.get() == true)) {
                            pauseMusic()
                            // 定时结束，取消定时
                            it.type = MainMusicModel.TYPE_TIME_CLOSE
                            it.id = 6
                            it.showValue = 0
                        }
                    // 按曲数定时
                    } else if(it.type == MainMusicModel.TYPE_TIME_COUNT) {
                        // The remaining time of a count timer is recomputed only while the player
                        // is playing.
                        mMediaPlayer?.let { player ->
                            if(player.isPlaying) {
                                it.showValue = getLeftTimeForCountTimeSwitch(it.value)
                            }
                        }
                    }
                    // Fields of the bean are changed in place, so notifyChange is needed for bound
                    // views to refresh.
                    curTimeSwitch.notifyChange()
                }

                sendEmptyMessageDelayed(MSG_GET_PROGRESS, 1000)
            }
        }
    }


    /**
     * 进度条值变化
     * @param progress 当前播放时间
     */
    private fun onProgressUpdate(progress: Int) {
        // Converts ms to whole seconds, e.g. 61500 becomes 61.
        mediaProgress.set(progress / 1000)
    }

    /**
     * 初始化页面蓝牙连接状态描述
     */
    fun initDeviceName() : String {
        // Maps the service's connection state to a label: the device name when connected, "未知设备"
        // if it has no name, and "未连接" for a null or unlisted state.
        var state = BlueToothService2.getInstance().currentState.get()
        var  lableTips = "未连接"
        if((state!= null)&&(state == BlueToothService2.CONNECT_STATE_FLAG_START)) {
            lableTips = "开始连接..."
        } else if((state!= null)&&(state == BlueToothService2.CONNECT_STATE_FLAG_CONNECT_FAILED)) {
            lableTips = "连接失败"
        } else if ((state!= null)&&(state == BlueToothService2.CONNECT_STATE_FLAG_CONNECT_SUCCESS)) {
            var deviceWrap = BlueToothService2.getInstance().currentDeviceWrap.get()
            lableTips = deviceWrap?.deviceName ?: "未知设备"

        }  else if ((state!= null)&&(state == BlueToothService2.CONNECT_STATE_FLAG_CONNECT_LOST)) {
            lableTips= "断开已连接"
        }
        return lableTips
    }

    /**
     * A second press within 3000 ms runs backCallback. Pressing at 10000 shows the tip and one at
     * 12000 exits, while one at 14000 is 4000 ms later, so it shows the tip again and restarts the
     * window.
     */
    fun onBackPressed(backCallBack : ()->Unit) {
        var now = System.currentTimeMillis()
        if((now - firstBackTime) > BACK_TIME_INTERNAL) {
            firstBackTime = now
            tips.postValue("再按一次返回键退出")
        } else {
            backCallBack()
        }
    }

}
