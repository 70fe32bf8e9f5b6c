/*
 * Runs a floating audio player for a list of course audio items, drawn as two overlay windows
 * added through WindowManager: a small draggable button and a full-screen control panel. A start
 * intent or a "restart_audio" EventBus string supplies the list as a JSON array, and
 * createFloatView rebuilds both windows and a static AudioPlayer before playback starts at
 * currentIndex. Panel taps, phone-call state, bound-client messages and EventBus strings all
 * switch between the visibility modes held in floatViewFlag. Start and end markers with the item's
 * content id go out over EventBus, and the current content id is saved to preferences.
 * onStartCommand must set mainHandler and editor before the toast, progress and saving helpers are
 * used.
 */
package com.talsaro.yuebase.audio.yodocourse;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.android.log.Log;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.EventNetWorkChange;
import com.talsaro.sport.common.NetStatusObserver;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.common.widget.TimeLimitedProgressDialog;
import com.talsaro.sport.ui.event.EventSwitPlayer;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.tools.DensityUtil;
import com.talsaro.yuebase.imodule.ModuleHub;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * One onClick handles every control on the play panel by view id; the float button has its own
 * listeners set in initEvent.
 */
public class AudioPlayService extends Service implements View.OnClickListener {
    /**
     * These view fields are looked up again on each createFloatView run and then point at the
     * newly inflated layouts.
     */
    private FrameLayout playViewLLayout;
    private LinearLayout grayLLayout;
    private LinearLayout floatViewLLayout,coursePlayContainer;
    private TextView startTimeTv, endTimeTv, courseNameTv,closeTv;
    private ImageView stopTv, startImg, preImg, nextImg,playListImg;
    private SeekBar seekBar;
    private Button floatBtn;

    /**
     * playView is the full-screen panel and floatView the small button, each added to
     * windowManager as a separate window with its own LayoutParams.
     */
    View playView;
    View floatView;

    WindowManager windowManager;
    WindowManager.LayoutParams playViewParams;
    WindowManager.LayoutParams floatViewParams;

    /**
     * Written on every touch event of the float button; only the raw screen coordinates are used
     * to place the window.
     */
    float touchRawX;
    float touchRawY;
    float touchX;
    float touchY;

    /**
     * EventBus string keys. START_VALUE and END_VALUE are prefixes that modifyWebStyle joins to a
     * content id with '#'; the others are matched whole in onEvent(String).
     */
    public static final String START_VALUE = "start_audio";// 播放音频的开始
    public static final String LOG_OUT_VALUE = "log_out_audioplay";// 退出登陆
    private static final String END_VALUE = "end_audio";// 播放音频结束
    private static final String CLOSE_VALUE = "close";
    private static final String PAUSE_VALUE = "pause";
    private static final String AUTO_PLAY_VALUE = "auto_play";// 播放下一条
    private static final String PRE_NEXT_VALUE = "pre_next_play";// 播放上一条或第一条
    private SharedPreferences sp;
    /**
     * Set in onStartCommand and used only by saveIndexCache, so saving needs a start command to
     * have run first.
     */
    private SharedPreferences.Editor editor;
    /**
     * Replaced on each start intent and each restart_audio event; the list is cleared before
     * parsing, so bad JSON leaves it empty or holding only the items read before the error.
     */
    ArrayList<CourseAudio> courseAudios = new ArrayList<CourseAudio>();
    /**
     * Not clamped when assigned; playAudio, saveIndexCache and modifyWebStyle check it against the
     * list size before indexing.
     */
    int currentIndex;// 当前播放下标

    /**
     * View mode codes shared by showFloatView, viewHandler and AudioHandle. Mode 3 hides both
     * windows but leaves floatViewFlag unchanged, so a later foreground event can bring the button
     * back; mode 0 hides both and clears the flag.
     */
    private final int NOT_FORGROUNG_VIEW_VALUE = 3;
    private final int PLAY_VIEW_VALUE = 2;
    private final int FLOAT_VIEW_VALUE = 1;
    private final int NO_VIEW_VALUE=0;
    private final int START_IMG = 4;
    private final int COURSE_TITLE = 5;
    /**
     * Static, so the last chosen mode stays readable from outside this instance;
     * NOT_FORGROUNG_VIEW_VALUE is never stored here.
     */
    public static int floatViewFlag = 0;

    /**
     * Created lazily on the main thread by ShowProgress and reused for later calls.
     */
    public static TimeLimitedProgressDialog dialog;

    private final String NOT_FORGROUND = "notforeground";
    private final String IN_FORGROUND = "inforeground";
    /**
     * Static so other classes can reach it through getPlayer. createFloatView and restart_audio
     * replace it; the stop button and EventSwitPlayer set it to null.
     */
    public static AudioPlayer player;
    String courseUrl;// 播放课程跳转的网页地址

    /**
     * Constructed without a Looper, so it is bound to the thread that creates the service; the
     * restart_audio branch queues UI changes here, and they run in the order sent once that
     * handler returns.
     */
    Handler viewHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The first four branches repeat the showFloatView mapping for modes 1, 2, 3 and 0.
            if (msg.what == FLOAT_VIEW_VALUE) {
                floatViewLLayout.setVisibility(View.VISIBLE);
                playViewLLayout.setVisibility(View.GONE);
                floatViewFlag = FLOAT_VIEW_VALUE;
            } else if(msg.what == PLAY_VIEW_VALUE){
                floatViewLLayout.setVisibility(View.GONE);
                playViewLLayout.setVisibility(View.VISIBLE);
                floatViewFlag = PLAY_VIEW_VALUE;
                Log.e( "Audio","setfloatView is called");
            }else if (msg.what==NOT_FORGROUNG_VIEW_VALUE){
                floatViewLLayout.setVisibility(View.GONE);
                playViewLLayout.setVisibility(View.GONE);
            }else if (msg.what == NO_VIEW_VALUE){
                floatViewLLayout.setVisibility(View.GONE);
                playViewLLayout.setVisibility(View.GONE);
                floatViewFlag = NO_VIEW_VALUE;
            }else if (msg.what == START_IMG){
                startImg.setImageResource(R.drawable.ic_pause_play);
            }else if (msg.what == COURSE_TITLE){
                // Reads currentIndex when the message is handled, after the restart_audio branch
                // has stored the new index.
                courseNameTv.setText(courseAudios.get(currentIndex).getTitle());
            }
        }
    };

    /**
     * Wires the panel controls, the phone listener and the float button; called from
     * createFloatView after the views are inflated and both windows are added.
     */
    private void initEvent() {
        courseNameTv.setOnClickListener(this);
        startTimeTv.setOnClickListener(this);
        endTimeTv.setOnClickListener(this);
        stopTv.setOnClickListener(this);
        preImg.setOnClickListener(this);
        startImg.setOnClickListener(this);
        nextImg.setOnClickListener(this);
        grayLLayout.setOnClickListener(this);
        coursePlayContainer.setOnClickListener(this);
        // While disabled the container delivers no clicks, even though it has a listener.
        coursePlayContainer.setEnabled(false);
        playListImg.setOnClickListener(this);

        TelephonyManager tm = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(new phoneListener(),  PhoneStateListener.LISTEN_CALL_STATE);// 电话监听事件
        // 2 is PLAY_VIEW_VALUE: a tap on the button opens the full panel.
        floatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFloatView(2);
                Log.e("Audio","float btn onclick function is called");
            }
        });
        // Centers the button window on the finger, 30 px higher. Example: raw touch (500, 1200)
        // with a 150×150 view gives x = 500 − 75 = 425 and y = 1200 − 75 − 30 = 1095. Returning
        // false lets the click listener still fire.
        floatBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                touchRawX = event.getRawX();
                touchRawY = event.getRawY();
                touchX = event.getX();
                touchY = event.getY();
                floatViewParams.x = (int) (touchRawX - floatView.getWidth() / 2);
                floatViewParams.y = (int) (touchRawY - floatView.getHeight() / 2 - 30);
                windowManager.updateViewLayout(floatView, floatViewParams);
                return false;
            }
        });
        // Returns false so no key event is consumed by the panel.
        playView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
    }



    /**
     * Asks ActivityManager for the single most recent task and compares the package of its top
     * activity with this app's package.
     */
    private boolean isRunningForeground(Context context){
        ActivityManager forgroundManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = forgroundManager.
                getRunningTasks(1);
        ActivityManager.RunningTaskInfo ar = taskList.get(0);
        String topPackageName = ar.topActivity.getPackageName();
        String packageName = getPackageName();
        return topPackageName != null && topPackageName.equals(packageName);
    }

    /**
     * Converts the bar position to milliseconds on every change but seeks only when the finger
     * lifts. Example: progress 30, max 100, duration 200000 ms gives 30 × 200000 / 100 = 60000 ms,
     * and elapsedSeconds becomes 60. The product is computed in int before dividing, so progress ×
     * duration must stay within int range.
     */
    class SeekBarChangeEvent implements SeekBar.OnSeekBarChangeListener {
        int seekPosition;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            if (seekBar != null && player != null) {
                seekPosition = progress
                        * player.mediaPlayer
                        .getDuration() / seekBar.getMax();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (player != null
                    && player.mediaPlayer != null) {
                player.mediaPlayer
                        .seekTo(seekPosition);
                // Keeps the player's elapsed-seconds counter in step with the new position.
                player.elapsedSeconds=seekPosition / 1000;
            }
        }

    }

    public AudioPlayService() {

    }
    /**
     * Created and registered once in onCreate; onDestroy unregisters it.
     */
    private NetStatusObserver netStatusObserver = null;
    @Override
    public void onCreate() {
        super.onCreate();
        if (netStatusObserver==null) {
            netStatusObserver = new NetStatusObserver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(netStatusObserver,intentFilter);
        }
    }

    /**
     * Checks the last network status NetStatusObserver recorded. Mobile data shows a notice but
     * still plays; no connection shows an error and plays nothing. The whole list and the index go
     * to the player along with the chosen URL.
     */
    public void playAudio() {
        if (NetStatusObserver.lastStatus().connected){
            if (!NetStatusObserver.lastStatus().isWifi){
                showToast(ShadowApp.context().getString(R.string.network_mobile_net_info));
            }
            if (courseAudios != null && currentIndex >= 0
                    && currentIndex < courseAudios.size()) {
                player.playFromNetwork(courseAudios.get(currentIndex).getUrl(),
                        currentIndex, courseAudios);
            }
        }else {
            showToast(ShadowApp.context().getString(R.string.network_erro_info));
        }

    }

    /**
     * Static, but it posts to mainHandler, which only onStartCommand sets, so it depends on the
     * service having received a start command. The dialog is shown on the main thread and cannot
     * be dismissed by back press or an outside tap.
     */
    public static void ShowProgress() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog == null) {
                    dialog = new TimeLimitedProgressDialog(ShadowApp.context());
                }
                dialog.setMessage(ShadowApp.context().getString(R.string.audio_is_loading));
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });

    }

    /**
     * Bound to the main looper in onStartCommand so static helpers and showToast can post UI work
     * from any thread.
     */
    static Handler mainHandler;

    public static void hideProgress() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dialog.close();
            }
        });

    }

    public static AudioPlayer getPlayer() {

        return player;
    }

    /**
     * Stores the current item's content id, parsed as an int, under "content_id". An id that is
     * empty or not a decimal number makes Integer.parseInt throw NumberFormatException, which this
     * method does not catch. commit() writes synchronously.
     */
    public void saveIndexCache() {
        if (currentIndex >= 0 && currentIndex < courseAudios.size()) {
            String courseId = courseAudios.get(currentIndex).getContentId();
            int courseIndex = Integer.parseInt(courseId);
            editor.putInt("content_id", courseIndex);
            editor.commit();
        }
    }

    /**
     * Bound clients get the messenger's binder, and their messages reach AudioHandle.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }


    public class phoneListener extends PhoneStateListener {
        /**
         * Separates a pause caused by ringing from one the user made, so idle resumes only the
         * former.
         */
        private boolean pausedByCall;
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Ringing pauses and marks the player paused; returning to idle resumes only when
            // the call itself paused it.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (player != null && pausedByCall) {
                        player.startPlay();
                    }
                    pausedByCall = false;
                    break;
                // Nothing changes while the call is active, and pausedByCall stays set, so
                // playback resumes when the line goes idle after the call.
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if (player != null && player.isplaying()) {
                        player.pause();
                        // Also sets the service-wide flag, so a play tap during the call resumes
                        // playback rather than restarting from zero.
                        paused = true;
                        pausedByCall = true;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Tells onClick whether a stopped player was paused (resume) or not (restart from position 0
     * through playAudio).
     */
    boolean paused;
    /**
     * Set by the previous and next taps, which also make the play button unclickable; the
     * PRE_NEXT_VALUE event turns the button back on only when this is set.
     */
    boolean preNextPending=false;

    /**
     * Runs synchronously on the caller's thread, unlike viewHandler. Any key other than 1, 2 or 3,
     * including 0, hides both windows and clears floatViewFlag.
     */
    public void showFloatView(int key) {
        YDLog.logInfo("Audio", "showFloatView:", key);
        if (key == FLOAT_VIEW_VALUE) {
            floatViewLLayout.setVisibility(View.VISIBLE);
            playViewLLayout.setVisibility(View.GONE);
            floatViewFlag = FLOAT_VIEW_VALUE;
        } else if(key == PLAY_VIEW_VALUE) {
            floatViewLLayout.setVisibility(View.GONE);
            playViewLLayout.setVisibility(View.VISIBLE);
            floatViewFlag = PLAY_VIEW_VALUE;
        }else if(key == NOT_FORGROUNG_VIEW_VALUE){
            floatViewLLayout.setVisibility(View.GONE);
            playViewLLayout.setVisibility(View.GONE);
        }else {
            floatViewLLayout.setVisibility(View.GONE);
            playViewLLayout.setVisibility(View.GONE);
            floatViewFlag=NO_VIEW_VALUE;
        }
    }

    /**
     * Rebuilds the overlay from scratch. It removes any attached windows, inflates fresh layouts,
     * sets window params, stops the old player, makes a new one bound to the new seekBar and time
     * labels, adds both windows, shows the button mode and wires listeners. Playback starts only
     * when connected and the index is valid. Everything is inside a Throwable catch that only
     * logs, so a failure partway leaves some fields updated and others not.
     */
    public void createFloatView() {
        try {
            // 获取WindowManager
            windowManager = (WindowManager) getApplication().getSystemService(
                    Context.WINDOW_SERVICE);
            // A view is detached before it is added again, because WindowManager rejects adding a
            // view that already has a parent.
            if (playView != null && playView.getParent() != null) {
                windowManager.removeView(playView);
            }
            if (floatView != null && floatView.getParent() != null) {
                windowManager.removeView(floatView);
            }
            // 设置play弹框layout参数
            playViewParams = new WindowManager.LayoutParams();
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            playView = layoutInflater.inflate(
                    R.layout.activity_yodocourse_play, null);
            floatView = layoutInflater.inflate(R.layout.item_btn_float, null);
            playViewLLayout = (FrameLayout) playView
                    .findViewById(R.id.ll_playview);
            floatViewLLayout = (LinearLayout) floatView
                    .findViewById(R.id.ll_floatview);
            grayLLayout=(LinearLayout) playView
                    .findViewById(R.id.gray_area);
            coursePlayContainer = (LinearLayout) playView
                    .findViewById(R.id.course_play_container);
            seekBar = (SeekBar) playView.findViewById(R.id.seekbar);
            courseNameTv = (TextView) playView
                    .findViewById(R.id.tv_course_name);
            startTimeTv = (TextView) playView.findViewById(R.id.tv_star_time);
            endTimeTv = (TextView) playView.findViewById(R.id.tv_end_time);
            stopTv = (ImageView) playView.findViewById(R.id.tv_end_play);
            preImg = (ImageView) playView.findViewById(R.id.iv_pre_play);
            startImg = (ImageView) playView.findViewById(R.id.iv_play_pause);
            nextImg = (ImageView) playView.findViewById(R.id.iv_next_play);
            playListImg = (ImageView) playView.findViewById(R.id.iv_list_play);
            playViewParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            playViewParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            playViewParams.gravity = Gravity.TOP;
            playViewParams.alpha = 0.96f;
            playViewParams.format = PixelFormat.TRANSLUCENT;
            playViewParams.windowAnimations= android.R.style.Animation_Toast;
            // Picks the overlay window type by API level: TYPE_PHONE on N and N_MR1,
            // TYPE_APPLICATION_OVERLAY from O onward (where apps must use it for overlays), and
            // TYPE_TOAST below N.
            if((android.os.Build.VERSION.SDK_INT)<=android.os.Build.VERSION_CODES.N_MR1 && (android.os.Build.VERSION.SDK_INT)>=android.os.Build.VERSION_CODES.N){
                playViewParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }else if ((android.os.Build.VERSION.SDK_INT)>=Build.VERSION_CODES.O){
                playViewParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }else {
                playViewParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
            // The panel window never takes focus, so key input goes to the window beneath it.
            playViewParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // 设置float弹框layout参数
            floatViewParams = new WindowManager.LayoutParams();
            // A 56 dp square placed at the left edge, 70 % down the screen. Example: a 1920 px
            // tall screen gives y = 1344.
            floatViewParams.width = DensityUtil.dip2px(ShadowApp.context(), 56);
            floatViewParams.height = DensityUtil.dip2px(ShadowApp.context(), 56);
            floatViewParams.format = PixelFormat.TRANSLUCENT;
            floatViewParams.x = 0;
            floatViewParams.y = (int) (DensityUtil.getScreenHeight(ShadowApp.context()) * 0.7f);
            floatViewParams.gravity = Gravity.TOP | Gravity.LEFT;// 调整悬浮窗口至左侧
            if((android.os.Build.VERSION.SDK_INT)<=android.os.Build.VERSION_CODES.N_MR1 && (android.os.Build.VERSION.SDK_INT)>=android.os.Build.VERSION_CODES.N){
                floatViewParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }else if ((android.os.Build.VERSION.SDK_INT)>=Build.VERSION_CODES.O){
                floatViewParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }else {
                floatViewParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
            floatViewParams.flags = 8;

            floatBtn = (Button) floatView.findViewById(R.id.ic_btn_float);
            // Stops the previous player before replacing it, so two players never play at once
            // after a repeated start command.
            if (player != null) {
                player.stopAll();
            }
            player = new AudioPlayer(this, seekBar,
                    startTimeTv, endTimeTv);
            seekBar.setOnSeekBarChangeListener(new SeekBarChangeEvent());
            if (currentIndex >= 0
                    && currentIndex < courseAudios.size()) {
                courseNameTv.setText(courseAudios.get(currentIndex)
                        .getTitle());
            }
            windowManager.addView(floatView, floatViewParams);
            windowManager.addView(playView, playViewParams);
            //默认显示float
            showFloatView(1);
            initEvent();
            if (NetStatusObserver.lastStatus().connected){
                // The pause icon is set before playAudio so the button already reads as playing
                // while loading.
                startImg.setImageResource(R.drawable.ic_pause_play);
                if (currentIndex >= 0
                        && currentIndex < courseAudios.size()) {
                    playAudio();
                    saveIndexCache();
                }
            }
            else {
                showToast(ShadowApp.context().getString(R.string.network_erro_info));
            }
        } catch (Throwable tr) {
            YDLog.logError("AudioPlayService","error："+tr.getMessage());
        }

    }

    /**
     * Posts to the main looper so it can be called from any thread; it needs mainHandler to be
     * set.
     */
    private void showToast(final String msg){
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Handles messages from bound clients through messenger. what == 1 hides both windows in mode
     * 3 without clearing floatViewFlag; any other value shows the button.
     */
    public class AudioHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showFloatView(3);
            } else {
                showFloatView(1);
            }
        }

    }

    /**
     * Driven by the AUTO_PLAY_VALUE event. It posts an end marker for the current item, advances,
     * then plays the next URL and posts a start marker. At the last item the increment still
     * happens, leaving currentIndex equal to the list size, so later bound checks skip playing and
     * saving.
     */
    public void autoPlayAudio() {
        if (NetStatusObserver.lastStatus().connected){
            if (!NetStatusObserver.lastStatus().isWifi){
                showToast(ShadowApp.context().getString(R.string.network_wifi_info));
            }
            modifyWebStyle(1);
            if(++currentIndex < courseAudios.size()){
                String url=courseAudios.get(currentIndex).getUrl();
                player.playFromNetwork2(url);
                courseNameTv.setText(courseAudios.get(currentIndex).getTitle());
                modifyWebStyle(0);
                saveIndexCache();
            }
        }else {
            showToast(ShadowApp.context().getString(R.string.network_erro_info));
        }


    }

    /**
     * Every panel control that calls onClick is matched here by view id; ids with no branch are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_play_pause) {
            if (player != null&&player.mediaPlayer!=null) {
                if (!player.isplaying()) {
                    // Not playing and not paused means playback finished or never started, so it
                    // rewinds and reloads through playAudio instead of resuming.
                    if (!paused) { // 更准确的点击表示不是从pause转play过来的需要重播
                        player.mediaPlayer.seekTo(0);
                        player.elapsedSeconds=0;
                        startImg.setImageResource(R.drawable.ic_pause_play);
                        playAudio();
                    } else {
                        startImg.setImageResource(R.drawable.ic_pause_play);
                        if (NetStatusObserver.lastStatus().connected){
                            if (!NetStatusObserver.lastStatus().isWifi){
                                showToast(ShadowApp.context().getString(R.string.network_wifi_info));
                            }
                            player.startPlay();
                            modifyWebStyle(0);
                        }
                        else {
                            showToast(ShadowApp.context().getString(R.string.network_erro_info));
                        }

                    }
                } else {
                    // Pausing posts the end marker for the current item and sets paused, so the
                    // next tap resumes.
                    modifyWebStyle(1);
                    startImg.setImageResource(R.drawable.ic_play_audio);
                    player.pause();
                    paused = true;
                }
            }
        } else if (id == R.id.tv_end_play) {
            // Hides both windows (0) and drops the player; later panel taps fail their player
            // checks until a start command or restart_audio creates a new one.
            if(player!=null&&player.mediaPlayer!=null){
                showFloatView(0);
                player.stop();
                player = null;
                modifyWebStyle(1);
            }
        } else if (id == R.id.tv_course_name) {
            // Collapses to the button and opens courseUrl, the page address from the last start
            // intent or restart_audio event.
            showFloatView(1);
            ModuleHub.moduleMain().openCourese(getBaseContext(),courseUrl);
        } else if (id == R.id.iv_pre_play) {
            // Example with five items: from index 2 it stops, posts an end marker for item 2,
            // moves to 1, shows its title and plays it. At index 0 it shows a toast, rewinds the
            // current item and keeps playing it.
            if(player!=null&&player.mediaPlayer!=null){
                preNextPending=true;
                startImg.setClickable(false);
                if (courseAudios == null) {
                    return;
                }
                if (player != null&&currentIndex!=0) {
                    player.stop();
                }
                if (currentIndex > 0 && currentIndex <= courseAudios.size() - 1) {
                    modifyWebStyle(1);
                    --currentIndex;
                    if (currentIndex >= 0 && currentIndex < courseAudios.size()) {
                        courseNameTv.setText(courseAudios.get(currentIndex).getTitle());
                    }
                    playAudio();
                } else if (currentIndex == 0) {
                    showToast("已播放到顶");
                    player.mediaPlayer.seekTo(0);
                    currentIndex = 0;
                }
                saveIndexCache();
                startImg.setImageResource(R.drawable.ic_pause_play);
            }
        } else if (id == R.id.gray_area) {
            showFloatView(1);
        } else if (id == R.id.iv_next_play) {
            if(player!=null&&player.mediaPlayer!=null){
                startImg.setClickable(false);
                preNextPending=true;
                if (courseAudios == null) {
                    return;
                }
                if (currentIndex >= 0 && currentIndex < courseAudios.size() - 1) {
                    modifyWebStyle(1);
                    ++currentIndex;
                    courseNameTv.setText(courseAudios.get(currentIndex).getTitle());
                    if (currentIndex > 0 && currentIndex <= courseAudios.size()) {
                        playAudio();
                    }
                } else if (currentIndex == courseAudios.size() - 1) {
                    showToast(ShadowApp.context().getString(R.string.audio_play_end));
                }
                saveIndexCache();
                startImg.setImageResource(R.drawable.ic_pause_play);
            }
        } else if (id == R.id.iv_list_play) {
            // Opens the fixed playlist page address held in playListUrl.
            ModuleHub.moduleMain().openCourese(getBaseContext(),playListUrl);
        }

    }
    private Timer timer;
    private TimerTask timerTask;
    long elapsedTime=0;
    private final String playListUrl="https://circle.example/charge_camp/camp_kind?kind=free&is_share=true&visit_from=mb";
    /**
     * mainHandler and editor are set first because createFloatView, showToast and saveIndexCache
     * use them. EventBus throws if the same subscriber registers twice, hence the check. The
     * intent carries "index" as a string, "info" as a JSON array with title, mediaUrlStr and
     * content_id, and "courseUrl". Missing keys become empty strings through optString. A null
     * intent keeps the previous list and index.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mainHandler = new Handler(Looper.getMainLooper());
        editor = ShadowApp.preferences("Audio_index").edit();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (intent != null) {
            String index = intent.getStringExtra("index");
            if (index != null)
                currentIndex = Integer.parseInt(index);
            String infor = intent.getStringExtra("info");
            courseUrl = intent.getStringExtra("courseUrl");
            JSONArray jsonArr = null;
            try {
                courseAudios.clear();
                jsonArr = new JSONArray(infor);
                for (int i = 0; i < jsonArr.length(); i++) {
                    CourseAudio courseAudio = new CourseAudio();
                    courseAudio.setTitle(jsonArr.getJSONObject(i).optString(
                            "title"));
                    courseAudio.setUrl(jsonArr.getJSONObject(i).optString(
                            "mediaUrlStr"));
                    courseAudio.setContentId(jsonArr.getJSONObject(i)
                            .optString("content_id"));
                    courseAudios.add(courseAudio);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Runs on every start command, replacing the overlay views and the player each time.
        createFloatView();

        // For a plain Service the default result asks the system to restart it, which can deliver
        // a null intent; the null check above covers that case.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * EventBus is unregistered before the cleanup steps. Inside the try, an exception from any
     * step skips the steps after it and is only logged.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        try {
            if (player != null) {
                player.stopAll();
            }
            player = null;
            windowManager.removeView(playView);
            windowManager.removeView(floatView);
            unregisterReceiver(netStatusObserver);
            stopSelf();
        } catch (Throwable e) {
            YDLog.logError("Audio_Exception",e.toString());
        }
    }


    /**
     * Runs on the main thread for every String posted on the default bus, including this service's
     * own start and end markers. Those match no branch, because they are not equal to any key and
     * do not contain "restart_audio".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final String key) {
        if (key.equals(NOT_FORGROUND)) {
            showFloatView(3);
        } else if (key.equals(IN_FORGROUND)) {
            try {
                // The button comes back only if the user had not closed everything (mode 0).
                if (floatViewFlag != NO_VIEW_VALUE) {
                    showFloatView(1);
                }
            }catch (Throwable e){

            }

        } else if (key.equals(CLOSE_VALUE)) {
            // Collapses the panel to the button only when the panel is the current mode.
            if (floatViewFlag == PLAY_VIEW_VALUE) {
                showFloatView(1);
            }
        } else if (key.equals(PAUSE_VALUE)) {
            // Goes through viewHandler, so the panel opens after this event handler returns.
            viewHandler.sendEmptyMessage(PLAY_VIEW_VALUE);
            Log.e("Audio","pause onevent is called");
        } else if (key.equals(AUTO_PLAY_VALUE)) {
            autoPlayAudio();
        }else if (key.equals(PRE_NEXT_VALUE)) {
            if (preNextPending){
                startImg.setClickable(true);
            }

        } else if (key.equals(LOG_OUT_VALUE)) {
            showFloatView(0);
            modifyWebStyle(1);
        } else if (key.contains("restart_audio")) {
            // Expected format: restart_audio##index##jsonArray##courseUrl, e.g.
            // "restart_audio##2##[...]##page". The split and parseInt run outside the try, so a
            // key with fewer than four parts or a non-numeric index throws out of this handler.
            String[] infoArr = key.split("##");
            String currentIndexStr = infoArr[1];
            // The end marker goes out while currentIndex still points at the old item.
            modifyWebStyle(1);
            currentIndex = Integer.parseInt(currentIndexStr);
            String info = infoArr[2];
            courseUrl = infoArr[3];
            JSONArray jsonArr = null;

            try {
                courseAudios.clear();
                jsonArr = new JSONArray(info);
                for (int i = 0; i < jsonArr.length(); i++) {
                    CourseAudio courseAudio = new CourseAudio();
                    courseAudio.setTitle(jsonArr.getJSONObject(i).optString(
                            "title"));
                    courseAudio.setUrl(jsonArr.getJSONObject(i).optString(
                            "mediaUrlStr"));
                    courseAudio.setContentId(jsonArr.getJSONObject(i)
                            .optString("content_id"));
                    courseAudios.add(courseAudio);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // An existing player is reused, stopped if it is playing, and the button is shown only
            // when everything was hidden. With no player, a new one is bound to the current panel
            // views. The title update is queued last so it reads the new index.
            if (player != null) {
                if (player.isplaying()) {
                    player.stop();
                }
                if (floatViewFlag == NO_VIEW_VALUE) {
                    viewHandler.sendEmptyMessage(FLOAT_VIEW_VALUE);
                }
                viewHandler.sendEmptyMessage(START_IMG);
                playAudio();
                saveIndexCache();
            } else {
                viewHandler.sendEmptyMessage(FLOAT_VIEW_VALUE);
                player = new AudioPlayer(this, seekBar,
                        startTimeTv, endTimeTv);
                viewHandler.sendEmptyMessage(START_IMG);
                playAudio();
                saveIndexCache();
            }
            viewHandler.sendEmptyMessage(COURSE_TITLE);
        }

    }

    /**
     * Created with the instance, so onBind can return its binder at any time.
     */
    public Messenger messenger = new Messenger(new AudioHandle());

    /**
     * 0 posts "start_audio#<id>" and 1 posts "end_audio#<id>"; for content id "42" and i = 1 that
     * is "end_audio#42". Other values of i, or an index outside the list, post nothing.
     */
    public void modifyWebStyle(int i) {
        if (currentIndex >= 0 && currentIndex < courseAudios.size() ) {
            if (i == 0) {
                EventBus.getDefault().post(
                        START_VALUE + "#" + courseAudios.get(currentIndex).getContentId());
            } else if (i == 1) {
                EventBus.getDefault().post(
                        END_VALUE + "#" + courseAudios.get(currentIndex).getContentId());
            }
        }

    }
    /**
     * Another player is taking over: hide both windows, stop and drop this player, and post the
     * end marker for the current item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventSwitPlayer event) {
        showFloatView(0);
        if (player != null) {
            player.stop();
            player = null;
        }
        modifyWebStyle(1);
    }

    /**
     * Network toasts are limited to one per 2000 ms. Example: events at 0, 1500 and 2600 ms show
     * toasts at 0 and 2600. The 1500 ms event is dropped and does not restart the window.
     */
    long lastNetworkEventTime = 0;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNetWorkChange netWorkChange) {
        if (System.currentTimeMillis()-lastNetworkEventTime>2000){
            lastNetworkEventTime = System.currentTimeMillis();
            if (netWorkChange.connected){
                if (netWorkChange.isWifi){
                    showToast(ShadowApp.context().getString(R.string.network_wifi_info));
                }
                else {
                    showToast(ShadowApp.context().getString(R.string.network_mobile_net_info));
                }
            }
            else {
                showToast(ShadowApp.context().getString(R.string.network_erro_info));
            }
        }
    }
}
