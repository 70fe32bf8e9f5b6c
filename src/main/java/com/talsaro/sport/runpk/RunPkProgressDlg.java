/*
 * Shows a full-screen dialog with the user's running PK against one competitor. It displays both
 * avatars, nicknames and distances, a tilted bar of the user's share of the combined distance, and
 * a bottom button chosen by game state. Data arrives through setRunPkInfo, either before init
 * (kept and drawn there) or after it (drawn at once, since isCreate is set). updateView rebuilds
 * the texts, rule area, next-competitor slot and bottom button from mRunPkInfo. A refresh replaces
 * mRunPkInfo with the result of a new homepage query and calls updateView again. Every button
 * shares one listener, which dispatches by view id and reports an event for each action.
 */
package com.talsaro.sport.runpk;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.sahasbhop.apngview.ApngDrawable;
import com.github.sahasbhop.apngview.ApngImageLoader;
import com.github.sahasbhop.apngview.assist.ApngImageLoaderCallback;
import com.github.sahasbhop.apngview.assist.ApngImageLoadingListener;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.StrUtil;
import com.talsaro.sport.common.YDDecimalFormat;
import com.talsaro.sport.widget.TiltedVsProgress;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.tools.DensityUtil;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.ui.widget.FullScreenDialog;
import com.talsaro.yuebase.ui.widget.ToastUtil;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class RunPkProgressDlg extends FullScreenDialog {
    /**
     * Animated PNG that init loads into runPkProgressVictory, only for a won game.
     */
    private static final String BG_ANI_URL = "https://static.example/img/sport_achieve_dlg_bg_ani_v2.png";
    private FrameLayout runPkProgressPage;
    private LinearLayout runPkProgressCon, runPkProgressRefresh;
    private TextView runPkProgressTitle, runPkProgressSubTitle, runPkProgressContent, runPkProgressRunningText,
            runPkProgressMeNick, runPkProgressCompetitorNick, runPkProgressMeDistance, runPkProgressCompetitorDistance, runPkProgressFinish;
    private SimpleDraweeView runPkProgressMeAvator, runPkProgressCompetitorAvator, runPkProgressVs, runPkProgressClose;
    private TiltedVsProgress runPkProgress;
    /**
     * Assigned by the auto-play callback once a load succeeds, so it holds the most recently
     * loaded drawable.
     */
    private ApngDrawable apngDrawable = null;
    private FrameLayout runPkProgressBottomBtn, runPkProgressNextCompetitorCon, runPkProgressRuleCon;
    private ImageView runPkProgressVictory;

    /**
     * Null until setRunPkInfo is called, and replaced on each successful refresh; updateView,
     * reportPkFinish and onClickStartPkBtn return early while it is null.
     */
    private RunPkInfo mRunPkInfo;
    /**
     * Set at the start of init; from then on setRunPkInfo redraws immediately instead of leaving
     * the drawing to init.
     */
    private boolean isCreate;

    public RunPkProgressDlg(@NonNull Context context) {
        super(context);
    }

    /**
     * Clears runPkProgressBottomBtn, then inflates into it with attachToRoot true, so each call
     * leaves only the current button.
     */
    private void addBottomView() {
        runPkProgressBottomBtn.removeAllViews();
        // Per the inline notes, game_status 0 means the run is still going and gets the start-run
        // button; any other status gets the PK button, labelled by game_ret.
        if (mRunPkInfo.gameInfo.game_status == 0) {
            /*跑步未结束*/
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_run_pk_start_run_btn, runPkProgressBottomBtn, true);
            ImageView runPkStartRun = view.findViewById(R.id.run_pk_start_run);
            runPkStartRun.setOnClickListener(onClickListener);
        } else {
            /*跑步结束*/
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_run_pk_start_pk_btn, runPkProgressBottomBtn, true);
            TextView runPkStartPkBtn = view.findViewById(R.id.run_pk_start_pkbtn);
            int pkResult = mRunPkInfo.gameInfo.game_ret;
            // game_ret 1 picks its label by group_type, and game_ret 2 has its own label; any
            // other value keeps the text from the layout.
            if (pkResult == 1) {
                if (mRunPkInfo.group_type == 0) {
                    runPkStartPkBtn.setText("与更多用户继续PK");
                } else {
                    runPkStartPkBtn.setText("我知道了");
                }

            } else if (pkResult == 2) {
                runPkStartPkBtn.setText("继续挑战，赢回来");
            }
            runPkStartPkBtn.setOnClickListener(onClickListener);
        }
    }

    /**
     * Fills the next-competitor slot from the first entry of competitorPools. With a null or empty
     * pool, the inflated layout keeps its default content.
     */
    private void addNextCompetitorCon() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_run_pk_next_competitor, runPkProgressNextCompetitorCon, true);
        SimpleDraweeView nextAvator = view.findViewById(R.id.run_pk_next_avator);
        TextView nextNick = view.findViewById(R.id.run_pk_next_nick);
        TextView nextDistance = view.findViewById(R.id.run_pk_next_distance);
        if (mRunPkInfo.competitorPools != null && mRunPkInfo.competitorPools.size() > 0) {
            DecimalFormat decimalFormat = new YDDecimalFormat("#0.00");
            RunPkInfo.CompetitorPool competitorPool = mRunPkInfo.competitorPools.get(0);
            nextAvator.setImageURI(competitorPool.head_url);
            nextNick.setText(competitorPool.nick);
            // The next competitor's own distance, metres to km, e.g. 12345 / 1000.0 gives "12.35".
            nextDistance.setText(String.format("近7天跑步%s公里", decimalFormat.format(competitorPool.sum_distance / 1000.0)));
        }
    }

    private void assignViews() {
        runPkProgressPage = findViewById(R.id.run_pk_progress_page);
        runPkProgressCon = findViewById(R.id.run_pk_progress_con);
        runPkProgressTitle = findViewById(R.id.run_pk_progress_title);
        runPkProgressSubTitle = findViewById(R.id.run_pk_progress_sub_title);
        runPkProgressContent = findViewById(R.id.run_pk_progress_content);
        runPkProgressRunningText = findViewById(R.id.run_pk_progress_running_text);
        runPkProgressMeAvator = findViewById(R.id.run_pk_progress_me_avator);
        runPkProgressMeNick = findViewById(R.id.run_pk_progress_me_nick);
        runPkProgressCompetitorAvator = findViewById(R.id.run_pk_progress_competitor_avator);
        runPkProgressCompetitorNick = findViewById(R.id.run_pk_progress_competitor_nick);
        runPkProgress = findViewById(R.id.run_pk_progress);
        runPkProgressVs = findViewById(R.id.run_pk_progress_vs);
        runPkProgressMeDistance = findViewById(R.id.run_pk_progress_me_distance);
        runPkProgressCompetitorDistance = findViewById(R.id.run_pk_progress_competitor_distance);
        runPkProgressFinish = findViewById(R.id.run_pk_progress_finish);
        runPkProgressRefresh = findViewById(R.id.run_pk_progress_refresh);
        runPkProgressClose = findViewById(R.id.run_pk_progress_close);
        runPkProgressBottomBtn = findViewById(R.id.run_pk_progress_bottom_btn);
        runPkProgressNextCompetitorCon = findViewById(R.id.run_pk_progress_next_competitor_con);
        runPkProgressRuleCon = findViewById(R.id.run_pk_progress_rule_con);
        runPkProgressVictory = findViewById(R.id.run_pk_progress_victory);
    }

    /**
     * Starts location pre-loading before opening the start-run screen, with mode 0 and source
     * "homepage".
     */
    private void beginRunning() {
        ModuleHub.moduleSport().iMainService().startPreLoc(getContext());
        ModuleHub.moduleSport().toActivityStartRun(getContext(), 0, "homepage");
    }

    /**
     * Returns null when there is no config or autoPlay is off, so the loading listener gets no
     * callback. Otherwise the callback starts the loaded drawable, applying numPlays only when it
     * is positive. It also stores the drawable in apngDrawable.
     */
    private ApngImageLoaderCallback getAutoPlayHandler(final ApngImageLoader.ApngConfig config) {
        if (config == null || !config.autoPlay) {
            return null;
        }
        return new ApngImageLoaderCallback() {

            @Override
            public void onLoadFinish(boolean successful, String imageUri, View view) {
                if (!successful) {
                    return;
                }
                apngDrawable = ApngDrawable.getFromView(view);
                if (apngDrawable == null) {
                    return;
                }
                if (config.numPlays > 0) {
                    apngDrawable.setNumPlays(config.numPlays);
                }
                apngDrawable.start();
            }
        };
    }

    private void initViews() {
        // The container's top margin scales with screen width. For example, a width of 1080 px
        // gives con_h = (int)(1080 / 1.4097) = 766, and the margin is (int)(766 / 266.0 * 174) =
        // 501.
        int con_h = (int) ((DensityUtil.getScreenWidth(getContext()) / 1.4097));
        int bg_top_margin = (int) (con_h / 266.0 * 174);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) runPkProgressCon.getLayoutParams();
        layoutParams.topMargin = bg_top_margin;
        runPkProgressPage.setMinimumHeight(DensityUtil.getScreenHeight(getContext()));
        layoutParams = (FrameLayout.LayoutParams) runPkProgressBottomBtn.getLayoutParams();
        // Places the bottom button 130 dp above the screen's bottom edge, and the page's minimum
        // height keeps it on screen.
        layoutParams.topMargin = DensityUtil.getScreenHeight(getContext()) - DensityUtil.dip2px(getContext(), 130f);
        runPkProgressClose.setOnClickListener(onClickListener);
    }

    /**
     * Asks the server to start a PK with the given opponent. Whatever the result, it shows a
     * toast, posts EventRefreshBanner so listeners reload, and closes this dialog.
     */
    private void joinPk(int opponent_user_id) {
        RunPkApi.joinRunPk(opponent_user_id, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                if (getContext() == null) {
                    return;
                }
                if (netResult.ok()) {
                    ToastUtil.showToast(ShadowApp.context(), "开始挑战");
                } else {
                    ToastUtil.showToast(ShadowApp.context(), netResult.msg());
                }
                EventBus.getDefault().post(new EventRefreshBanner());
                dismiss();
            }
        });
    }

    /**
     * A single listener serves the start-run, PK, close and refresh buttons; it tells them apart
     * by the clicked view's id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.run_pk_start_pkbtn) {
                onClickStartPkBtn();
                RunPkReport.reportRunPkEvent(25);
            } else if (id == R.id.run_pk_start_run) {
                RunPkReport.reportRunPkEvent(22);
                beginRunning();
                RunPkProgressDlg.this.dismiss();
            } else if (id == R.id.run_pk_progress_close) {
                // Closing reports event 23 when game_ret is 0 and event 26 in every other case,
                // including when there is no data.
                if (mRunPkInfo != null && mRunPkInfo.gameInfo.game_ret == 0) {
                    RunPkReport.reportRunPkEvent(23);
                } else {
                    RunPkReport.reportRunPkEvent(26);
                }
                RunPkProgressDlg.this.dismiss();
            } else if (id == R.id.run_pk_progress_refresh) {
                onClickRefresh();
                RunPkReport.reportRunPkEvent(21);
            }
        }
    };

    /**
     * Re-queries the PK homepage. A successful result replaces mRunPkInfo and redraws, but only
     * while the dialog is still showing. A failure shows the server message as a toast either way.
     */
    private void onClickRefresh() {
        RunPkApi.queryRunPkHomepage(new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                if (netResult.ok()) {
                    if (getContext() != null && isShowing()) {
                        mRunPkInfo = new RunPkInfo(netResult.data());
                        updateView();
                    }
                } else {
                    ToastUtil.showToast(ShadowApp.context(), netResult.msg());
                }
            }
        });
    }

    /**
     * With group_type 0, hands over to RunPkStartDlg (mode 3, with the current data) and closes
     * this dialog. Otherwise it joins the first pooled competitor, or, with no pool, just
     * refreshes the banner and closes.
     */
    private void onClickStartPkBtn() {
        if (mRunPkInfo == null) {
            return;
        }
        if (mRunPkInfo.group_type == 0) {
            RunPkStartDlg runPkStartDlg = new RunPkStartDlg(getContext());
            runPkStartDlg.setRunPkInfo(3, mRunPkInfo);
            runPkStartDlg.show();
            this.dismiss();
            return;
        }
        // Only a non-zero group_type reaches this point.
        if (mRunPkInfo == null || mRunPkInfo.competitorPools == null || mRunPkInfo.competitorPools.size() < 1) {
            EventBus.getDefault().post(new EventRefreshBanner());
            this.dismiss();
        } else {
            joinPk(mRunPkInfo.competitorPools.get(0).user_id);
        }

    }

    /**
     * Sends the finish acknowledgement for game_id only when game_status is 1. It is called on
     * every updateView, so each redraw of a finished game sends it again.
     */
    private void reportPkFinish() {
        if (mRunPkInfo == null) {
            return;
        }
        RunPkInfo.GameInfo gameInfo = mRunPkInfo.gameInfo;
        if (gameInfo.game_status == 1) {
            RunPkApi.reportRunPkAck(gameInfo.game_id, null);
        }

    }

    /**
     * Rebuilds the whole screen from mRunPkInfo, starting with the finish report, and ends by
     * replacing the bottom button.
     */
    private void updateView() {
        if (mRunPkInfo == null) {
            return;
        }
        reportPkFinish();

        runPkProgressTitle.setText(mRunPkInfo.contentConfig.title);
        runPkProgressContent.setText(mRunPkInfo.contentConfig.content);
        RunPkInfo.GameInfo gameInfo = mRunPkInfo.gameInfo;

        // Cleared on every update, so the rule layout appears once while the game runs and
        // disappears after it ends.
        runPkProgressRuleCon.removeAllViews();
        if (gameInfo.game_status == 0) {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_run_pk_rule, runPkProgressRuleCon, true);

            runPkProgressRunningText.setText(mRunPkInfo.contentConfig.running_text);
            runPkProgressVs.setImageResource(R.mipmap.img_runner_pk_line_vs);
            runPkProgressRefresh.setVisibility(View.VISIBLE);
            runPkProgressRefresh.setOnClickListener(onClickListener);
            // end_ts is in seconds.
            long finish_time = mRunPkInfo.gameInfo.end_ts * 1000;
            long cur_time = System.currentTimeMillis();
            cur_time = finish_time - cur_time;
            // The remaining milliseconds are split into days, hours and minutes. For example,
            // 90,061,000 ms gives 1 day, 1 hour and 1 minute.
            int day = (int) (cur_time / 86400000);
            int hour = (int) (cur_time % 86400000 / 3600000);
            int minute = (int) (cur_time % 3600000 / 60000);
            runPkProgressFinish.setText(String.format("PK结束还剩：%d天%d时%d分", day, hour, minute));
        } else {
            //显示下一位PK用户和输赢后显示的图片
            if (gameInfo.game_ret == 1) {
                runPkProgressRunningText.setText(mRunPkInfo.contentConfig.win_text);
                runPkProgressVs.setImageResource(R.mipmap.img_runner_pk_line_victory);
            } else if (gameInfo.game_ret == 2) {
                runPkProgressRunningText.setText(mRunPkInfo.contentConfig.fail_text);
                runPkProgressVs.setImageResource(R.mipmap.img_runner_pk_line_lose);
            }
            runPkProgressRefresh.setVisibility(View.GONE);
            // Hidden first, then shown again with a fixed text only for group_type 0; other group
            // types show the next competitor instead.
            runPkProgressFinish.setVisibility(View.GONE);
            if (mRunPkInfo.group_type == 0) {
                runPkProgressFinish.setVisibility(View.VISIBLE);
                runPkProgressFinish.setText("本轮PK已结束");
            } else {
                addNextCompetitorCon();
                // The close button is hidden whenever the next-competitor slot is shown.
                runPkProgressClose.setVisibility(View.GONE);
            }
        }

        DecimalFormat decimalFormat = new YDDecimalFormat("#0.00");
        runPkProgressMeAvator.setImageURI(gameInfo.userInfo.head_url);
        String nick = gameInfo.userInfo.nick;
        // An empty or null nickname falls back to the default_text string resource.
        if (TextUtils.isEmpty(nick)) {
            runPkProgressMeNick.setText(getContext().getString(R.string.default_text));
        } else {
            runPkProgressMeNick.setText(nick);
        }
        // Distances arrive in metres and are shown in km with two decimals; for example, 5000
        // becomes "5.00" followed by the km label.
        runPkProgressMeDistance.setText(StrUtil.linkObjects(decimalFormat.format(gameInfo.userInfo.sum_distance / 1000.0), "公里"));

        runPkProgressCompetitorAvator.setImageURI(gameInfo.competitorInfo.head_url);
        nick = gameInfo.competitorInfo.nick;
        if (TextUtils.isEmpty(nick)) {
            runPkProgressCompetitorNick.setText(getContext().getString(R.string.default_text));
        } else {
            runPkProgressCompetitorNick.setText(nick);
        }
        runPkProgressCompetitorDistance.setText(StrUtil.linkObjects(decimalFormat.format(gameInfo.competitorInfo.sum_distance / 1000.0), "公里"));


        int progress;
        // The bar shows the user's percentage of the combined distance, truncated. For example,
        // 3000 m against 1000 m gives (int)(0.75 * 100) = 75.
        int total = gameInfo.userInfo.sum_distance + gameInfo.competitorInfo.sum_distance;
        if (total > 0) {
            progress = (int) ((gameInfo.userInfo.sum_distance * 1.0 / (total)) * 100);
        } else {
            // With no distance on either side, the bar sits in the middle instead of dividing by
            // zero.
            progress = 50;
        }
        runPkProgress.setProgress(progress);
        // Called on each update; addBottomView replaces the earlier button.
        addBottomView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dlg_run_pk_progress;
    }

    @Override
    public void init() {
        // isCreate is set before anything else, and views are looked up before initViews uses
        // them. Without data, only the static layout is prepared.
        isCreate = true;
        assignViews();
        initViews();
        if (mRunPkInfo == null) {
            return;
        }
        updateView();
        if (mRunPkInfo.gameInfo.game_ret == 1) {
            long mem = ModuleHub.moduleMain().getRamInfoByFreeRam(ShadowApp.context());
            // The victory animation loads only on Android 8.0 (API 26) and later, and only when
            // the reported free RAM exceeds 300 * 1024 * 1024 * 2 = 629,145,600. It loops for
            // Integer.MAX_VALUE plays.
            if (Build.VERSION.SDK_INT >= 26 && mem > 0 && mem > 300 * 1024 * 1024 * 2) {
                ApngImageLoader.getInstance().displayImage(BG_ANI_URL, runPkProgressVictory, new ApngImageLoadingListener(
                        getContext(),
                        Uri.parse(BG_ANI_URL),
                        getAutoPlayHandler(new ApngImageLoader.ApngConfig(Integer.MAX_VALUE, true))
                ));
            }
        }
        // Reports event 20 on opening when game_ret is 0, and event 24 otherwise.
        if (mRunPkInfo.gameInfo.game_ret == 0) {
            RunPkReport.reportRunPkEvent(20);
        } else {
            RunPkReport.reportRunPkEvent(24);
        }
    }

    /**
     * Can be called before or after the dialog is shown; before init, the data is only stored and
     * drawn later by init.
     */
    public void setRunPkInfo(RunPkInfo runPkInfo) {
        mRunPkInfo = runPkInfo;
        if (isCreate) {
            updateView();
        }
    }
}
