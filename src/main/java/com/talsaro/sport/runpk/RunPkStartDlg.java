/*
 * Shows a full-screen run PK prompt built from a RunPkInfo. The caller passes a source code and
 * the info through setRunPkInfo. The dialog's init binds the views and renders once the layout
 * exists, and later setRunPkInfo calls render again. Rendering fills the title and texts from the
 * content config, then inflates one or three competitor cards and a bottom button set chosen by
 * source and group_type. One shared click listener reports an event code, then joins a competitor
 * through RunPkApi, opens the run screen, or closes; isFirstPk, derived from the competitors'
 * last_flag, and source together pick the layout variant and the RunPkReport codes.
 */
package com.talsaro.sport.runpk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.YDDecimalFormat;
import com.talsaro.sport.widget.tab.YDMsgView;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.tools.DensityUtil;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.ui.widget.FullScreenDialog;
import com.talsaro.yuebase.ui.widget.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class RunPkStartDlg extends FullScreenDialog {
    private RunPkInfo runPkInfo;
    /**
     * Caller-supplied code. A value of 1 selects the join/quit or run buttons and its own event
     * codes, and any other value gets the single PK button. Only 0 and 1 trigger the pop report in
     * reportShow.
     */
    private int source;
    private LinearLayout runPkStartCon;
    private TextView runPkStartTitle;
    private TextView runPkStartSubTitle;
    private TextView runPkStartContent;
    private TextView runPkStartRunningText;
    private FrameLayout runPkStartCompetitorCon;
    private SimpleDraweeView runPkStartClose;
    private FrameLayout runPkStartBottomBtn;

    //对战员
    private ImageView runPkStartMiddleSelect, runPkStartLeftSelect, runPkStartRightSelect;

    //是否是第一次PK
    private boolean isFirstPk = true;
    /**
     * Set in init so that setRunPkInfo knows the views exist and can render again right away.
     */
    private boolean isCreate;
    /**
     * Visibility per selector slot (left, middle, right). It starts with the middle slot chosen,
     * matching the default selection in addCompetitorView, and onClickPk reads it to find the
     * chosen competitor.
     */
    private int[] competitorSelectStatus = new int[]{View.INVISIBLE, View.VISIBLE, View.INVISIBLE};
    /**
     * One listener for every clickable view, dispatched by view id; each branch reports a code
     * picked from isFirstPk and source.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.run_pk_start_close) {
                dismiss();
                // The dialog is dismissed first. The four branches cover every isFirstPk/source
                // combination, so exactly one close event is reported.
                if (isFirstPk && source != 1) {
                    RunPkReport.reportRunPkEvent(13);
                } else if (isFirstPk && source == 1) {
                    RunPkReport.reportRunPkEvent(17);
                } else if (!isFirstPk && source != 1) {
                    RunPkReport.reportRunPkEvent(29);
                } else if (!isFirstPk && source == 1) {
                    RunPkReport.reportRunPkEvent(33);
                }
            } else if (id == R.id.run_pk_start_pkbtn) {
                // The PK button is only inflated when source is not 1, so only the two source != 1
                // codes can fire here.
                onClickPk(false);
                if (isFirstPk && source != 1) {
                    RunPkReport.reportRunPkEvent(12);
                } else if (!isFirstPk && source != 1) {
                    RunPkReport.reportRunPkEvent(28);
                }
            } else if (id == R.id.run_pk_start_join) {
                // Join and run buttons are only inflated for source 1, so one of the two codes
                // always fires, and it fires before the join request starts.
                if (isFirstPk && source == 1) {
                    RunPkReport.reportRunPkEvent(15);
                } else if (!isFirstPk && source == 1) {
                    RunPkReport.reportRunPkEvent(31);
                }
                onClickPk(true);
            } else if (id == R.id.run_pk_start_quit) {
                if (isFirstPk && source == 1) {
                    RunPkReport.reportRunPkEvent(16);
                } else if (!isFirstPk && source == 1) {
                    RunPkReport.reportRunPkEvent(32);
                }
                // Quit skips the join request, goes straight to the run screen, then closes.
                beginRunning();
                dismiss();
            } else if (id == R.id.run_pk_start_run) {
                if (isFirstPk && source == 1) {
                    RunPkReport.reportRunPkEvent(15);
                } else if (!isFirstPk && source == 1) {
                    RunPkReport.reportRunPkEvent(31);
                }
                onClickPk(true);
            } else if (id == R.id.run_pk_start_left_con) {
                // The three card containers exist only in the multi-competitor layout; indexes 0,
                // 1 and 2 map to left, middle and right.
                setCompetitorSelector(0);
            } else if (id == R.id.run_pk_start_middle_con) {
                setCompetitorSelector(1);
            } else if (id == R.id.run_pk_start_right_con) {
                setCompetitorSelector(2);
            }
        }
    };


    public RunPkStartDlg(@NonNull Context context) {
        super(context);
    }


    /**
     * Rebuilds the bottom button area. inflate with attachToRoot true appends to the container, so
     * removeAllViews keeps repeated updateViews calls from stacking layouts.
     */
    private void addBottomView() {
        runPkStartBottomBtn.removeAllViews();
        if (source != 1) {
            // With attachToRoot true, inflate returns the container itself, so this lookup
            // searches the whole bottom area.
            View mBottomBtn = LayoutInflater.from(getContext()).inflate(R.layout.layout_run_pk_start_pk_btn, runPkStartBottomBtn, true);
            TextView runPkStartPkbtn = mBottomBtn.findViewById(R.id.run_pk_start_pkbtn);
            if (isFirstPk)
                runPkStartPkbtn.setText(getContext().getResources().getString(R.string.receive_pk));
            else
                runPkStartPkbtn.setText(getContext().getResources().getString(R.string.start_challenge));
            runPkStartPkbtn.setOnClickListener(onClickListener);
        } else {
            // Source 1 with group_type 0 gets quit and join buttons, and any other group_type gets
            // a single run button; updateViews also hides the close button for those other groups.
            if (runPkInfo.group_type == 0) {
                View viewGroup = LayoutInflater.from(getContext()).inflate(R.layout.layout_run_pk_start_join_btn, runPkStartBottomBtn, true);
                SimpleDraweeView runPkStartQuit = viewGroup.findViewById(R.id.run_pk_start_quit);
                SimpleDraweeView runPkStartJoin = viewGroup.findViewById(R.id.run_pk_start_join);
                runPkStartQuit.setOnClickListener(onClickListener);
                runPkStartJoin.setOnClickListener(onClickListener);
            } else {
                View mBottomBtn = LayoutInflater.from(getContext()).inflate(R.layout.layout_run_pk_start_run_btn, runPkStartBottomBtn, true);
                ImageView runPkStartRun = mBottomBtn.findViewById(R.id.run_pk_start_run);
                runPkStartRun.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * A first PK shows only pool entry 0. Otherwise at least three entries are needed and the
     * first three are shown, so fewer leaves the area empty. A null pool list returns before the
     * clear, so whatever was shown before stays.
     */
    private void addCompetitorView() {
        if (runPkInfo.competitorPools == null)
            return;
        runPkStartCompetitorCon.removeAllViews();
        if (isFirstPk) {
            if (runPkInfo.competitorPools.size() > 0) {
                RunPkInfo.CompetitorPool competitorPool = runPkInfo.competitorPools.get(0);
                View viewGroup = LayoutInflater.from(getContext()).inflate(R.layout.layout_run_pk_start_single_competitor, runPkStartCompetitorCon, true);
                SimpleDraweeView runPkStartAvator = viewGroup.findViewById(R.id.run_pk_start_avator);
                TextView runPkStartNick = viewGroup.findViewById(R.id.run_pk_start_nick);
                TextView runPkStartRunDistance = viewGroup.findViewById(R.id.run_pk_start_run_distance);

                setCompetitorInfo(runPkStartAvator, competitorPool.head_url, runPkStartNick, competitorPool.nick, runPkStartRunDistance, competitorPool.sum_distance);
            }
        } else {
            if (runPkInfo.competitorPools.size() >= 3) {
                RunPkInfo.CompetitorPool competitorPool0 = runPkInfo.competitorPools.get(0);
                RunPkInfo.CompetitorPool competitorPool1 = runPkInfo.competitorPools.get(1);
                RunPkInfo.CompetitorPool competitorPool2 = runPkInfo.competitorPools.get(2);

                View viewGroup = LayoutInflater.from(getContext()).inflate(R.layout.layout_run_pk_start_multi_competitor, runPkStartCompetitorCon, true);

                FrameLayout runPkStartLeftCon = viewGroup.findViewById(R.id.run_pk_start_left_con);
                SimpleDraweeView runPkStartLeftAvator = viewGroup.findViewById(R.id.run_pk_start_left_avator);
                // The selector fields are assigned only here, so they stay null in the first-PK
                // layout, and setCompetitorSelector checks for that.
                runPkStartLeftSelect = viewGroup.findViewById(R.id.run_pk_start_left_select);
                YDMsgView runPkStartLeftLast = viewGroup.findViewById(R.id.run_pk_start_left_last);
                TextView runPkStartLeftNick = viewGroup.findViewById(R.id.run_pk_start_left_nick);
                TextView runPkStartLeftRunDistance = viewGroup.findViewById(R.id.run_pk_start_left_run_distance);

                FrameLayout runPkStartMiddleCon = viewGroup.findViewById(R.id.run_pk_start_middle_con);
                SimpleDraweeView runPkStartMiddleAvator = viewGroup.findViewById(R.id.run_pk_start_middle_avator);
                runPkStartMiddleSelect = viewGroup.findViewById(R.id.run_pk_start_middle_select);
                YDMsgView runPkStartMiddleLast = viewGroup.findViewById(R.id.run_pk_start_middle_last);
                TextView runPkStartMiddleNick = viewGroup.findViewById(R.id.run_pk_start_middle_nick);
                TextView runPkStartMiddleRunDistance = viewGroup.findViewById(R.id.run_pk_start_middle_run_distance);

                FrameLayout runPkStartRightCon = viewGroup.findViewById(R.id.run_pk_start_right_con);
                SimpleDraweeView runPkStartRightAvator = viewGroup.findViewById(R.id.run_pk_start_right_avator);
                runPkStartRightSelect = viewGroup.findViewById(R.id.run_pk_start_right_select);
                YDMsgView runPkStartRightLast = viewGroup.findViewById(R.id.run_pk_start_right_last);
                TextView runPkStartRightNick = viewGroup.findViewById(R.id.run_pk_start_right_nick);
                TextView runPkStartRightRunDistance = viewGroup.findViewById(R.id.run_pk_start_right_run_distance);

                setCompetitorInfo(runPkStartLeftAvator, competitorPool0.head_url, runPkStartLeftNick, competitorPool0.nick, runPkStartLeftRunDistance, competitorPool0.sum_distance);
                setCompetitorInfo(runPkStartMiddleAvator, competitorPool1.head_url, runPkStartMiddleNick, competitorPool1.nick, runPkStartMiddleRunDistance, competitorPool1.sum_distance);
                setCompetitorInfo(runPkStartRightAvator, competitorPool2.head_url, runPkStartRightNick, competitorPool2.nick, runPkStartRightRunDistance, competitorPool2.sum_distance);

                // A last_flag of 1 shows the card's YDMsgView badge; the same flag is what set
                // isFirstPk to false in setRunPkInfo.
                setLastCompetitor(runPkStartLeftLast, competitorPool0.last_flag == 1);
                setLastCompetitor(runPkStartMiddleLast, competitorPool1.last_flag == 1);
                setLastCompetitor(runPkStartRightLast, competitorPool2.last_flag == 1);

                // Resets the selection to the middle card on each render. This call also reports
                // an event through setCompetitorSelector.
                setCompetitorSelector(1);

                runPkStartLeftCon.setOnClickListener(onClickListener);
                runPkStartMiddleCon.setOnClickListener(onClickListener);
                runPkStartRightCon.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * Loads the avatar from its URL and writes the nick and distance. sum_distance is divided by
     * 1000 and formatted with two decimals, so 5200 becomes 5.20 inside the recent_run_distance
     * string.
     */
    private void setCompetitorInfo(SimpleDraweeView runPkStartAvator, String url, TextView runPkStartNick, String nick, TextView runPkStartRunDistance, int sum_distance) {
        runPkStartAvator.setImageURI(url);
        runPkStartNick.setText(nick);
        YDDecimalFormat decimalFormat = new YDDecimalFormat("#0.00");
        String distance = decimalFormat.format(sum_distance / 1000.0);
        runPkStartRunDistance.setText(getContext().getString(R.string.recent_run_distance, distance));
    }

    /**
     * INVISIBLE rather than GONE keeps the badge's space in the layout.
     */
    private void setLastCompetitor(View runPkStartLeftLast, boolean b) {
        if (b) {
            runPkStartLeftLast.setVisibility(View.VISIBLE);
        } else {
            runPkStartLeftLast.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Marks one of the three slots VISIBLE and the rest INVISIBLE, then applies that to whichever
     * selector views exist. A position outside 0..2 clears all three, and onClickPk then falls
     * back to index 0. On a non-first PK it also reports 31 for source 1 and 34 for any source
     * other than 0 and 1; source 0 reports nothing.
     */
    public void setCompetitorSelector(int visiblePos) {
        for (int i = 0; i < competitorSelectStatus.length; i++) {
            if (i == visiblePos) {
                competitorSelectStatus[i] = View.VISIBLE;
            } else {
                competitorSelectStatus[i] = View.INVISIBLE;
            }
        }
        if (runPkStartLeftSelect != null)
            this.runPkStartLeftSelect.setVisibility(competitorSelectStatus[0]);
        if (runPkStartMiddleSelect != null)
            this.runPkStartMiddleSelect.setVisibility(competitorSelectStatus[1]);
        if (runPkStartRightSelect != null)
            this.runPkStartRightSelect.setVisibility(competitorSelectStatus[2]);
        if (!isFirstPk && source == 1) {
            RunPkReport.reportRunPkEvent(31);
        } else if (!isFirstPk && source != 0) {
            RunPkReport.reportRunPkEvent(34);
        }
    }

    /**
     * Binds the dialog fields from the inflated layout; init calls it before anything touches
     * these views.
     */
    private void assignViews() {
        runPkStartCon = findViewById(R.id.run_pk_start_con);
        runPkStartTitle = findViewById(R.id.run_pk_start_title);
        runPkStartSubTitle = findViewById(R.id.run_pk_start_sub_title);
        runPkStartContent = findViewById(R.id.run_pk_start_content);
        runPkStartRunningText = findViewById(R.id.run_pk_start_running_text);
        runPkStartCompetitorCon = findViewById(R.id.run_pk_start_competitor_con);
        runPkStartClose = findViewById(R.id.run_pk_start_close);
        runPkStartBottomBtn = findViewById(R.id.run_pk_start_bottom_btn);
    }

    /**
     * Pushes the content container down by a margin derived from the screen width. Width / 1.4097
     * gives a height, which is truncated to int and scaled by 174/266. For a 1080 px screen: 1080
     * / 1.4097 ≈ 766.1, truncated to 766, then 766 / 266 * 174 ≈ 501.07, cast to 501.
     */
    private void initViews() {
        int width = DensityUtil.getScreenWidth(getContext());
        double height = width / 1.4097;
        int toColorMargin = (int) ((int) height / 266. * 174);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) runPkStartCon.getLayoutParams();
        layoutParams.topMargin = toColorMargin;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dlg_run_pk_start;
    }

    /**
     * Marks the dialog as created and sets up the layout. Without info it stops there, and the
     * first later setRunPkInfo with a non-null pool list renders. The RunPkReport display event is
     * sent only here, while updateViews' reportShow runs on every render.
     */
    @Override
    public void init() {
        isCreate = true;
        assignViews();
        initViews();
        if (runPkInfo == null) {
            return;
        }
        updateViews();

        if (isFirstPk && source != 1) {
            RunPkReport.reportRunPkEvent(11);
        } else if (isFirstPk && source == 1) {
            RunPkReport.reportRunPkEvent(14);
        } else if (!isFirstPk && source != 1) {
            RunPkReport.reportRunPkEvent(27);
        } else if (!isFirstPk && source == 1) {
            RunPkReport.reportRunPkEvent(30);
        }
    }

    /**
     * Renders every data-driven part, so runPkInfo and its contentConfig must be non-null. The
     * close button is shown and wired only for group_type 0; other groups get no visible close
     * button.
     */
    private void updateViews() {
        reportShow();

        if (runPkInfo.group_type == 0) {
            runPkStartClose.setVisibility(View.VISIBLE);
            runPkStartClose.setOnClickListener(onClickListener);
        } else
            runPkStartClose.setVisibility(View.INVISIBLE);
        runPkStartTitle.setText(runPkInfo.contentConfig.title);
        runPkStartContent.setText(runPkInfo.contentConfig.content);
        runPkStartRunningText.setText(runPkInfo.contentConfig.sub_title);
        addCompetitorView();
        addBottomView();
    }

    /**
     * Sends the pop report only for sources 0 and 1, passing null as the callback.
     */
    private void reportShow() {
        if (source == 0 || source == 1) {
            RunPkApi.reportRunPkPop(null);
        }
    }

    /**
     * Picks the competitor: pool entry 0 on a first PK, otherwise the slot whose status equals 0.
     * If no competitor resolves, it toasts a failure, starts a run when isRun is set, and closes.
     * On success it returns, and the network callback dismisses the dialog.
     */
    private void onClickPk(boolean isRun) {
        if (!isFirstPk) {
            int finalPos = 0;
            for (int i = 0; i < competitorSelectStatus.length; i++) {
                // View.VISIBLE is 0. With several visible slots the last one wins, and with none
                // the index stays 0.
                if (competitorSelectStatus[i] == 0) {
                    finalPos = i;
                }
            }
            // Guards against a list shorter than the chosen slot. For example, a selected right
            // slot (2) with only two entries falls through to the failure toast.
            if (runPkInfo.competitorPools != null && finalPos < runPkInfo.competitorPools.size()) {
                RunPkInfo.CompetitorPool competitorPool = runPkInfo.competitorPools.get(finalPos);
                if (isRun)
                    joinPkToRun(competitorPool.user_id);
                else
                    joinPk(competitorPool.user_id);
                return;
            }
        } else {
            if (runPkInfo.competitorPools != null && runPkInfo.competitorPools.size() > 0) {
                RunPkInfo.CompetitorPool competitorPool = runPkInfo.competitorPools.get(0);
                if (isRun)
                    joinPkToRun(competitorPool.user_id);
                else
                    joinPk(competitorPool.user_id);
                return;
            }
        }
        ToastUtil.showToast(ShadowApp.context(), "接受Pk不成功");
        if (isRun) {
            beginRunning();
        }
        dismiss();
    }

    /**
     * Sends the join request, and the callback always starts the run screen and dismisses,
     * whatever the result. Success also posts EventRefreshBanner on the default EventBus; failure
     * toasts the server message.
     */
    private void joinPkToRun(int user_id) {
        RunPkApi.joinRunPk(user_id, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                if (netResult.ok()) {
                    ToastUtil.showToast(ShadowApp.context(), "开始挑战");
                    EventBus.getDefault().post(new EventRefreshBanner());
                } else {
                    ToastUtil.showToast(ShadowApp.context(), netResult.msg());
                }
                beginRunning();
                dismiss();
            }
        });
    }

    /**
     * Same request as joinPkToRun, but the callback only toasts, posts the refresh on success, and
     * dismisses, without opening the run screen.
     */
    private void joinPk(int user_id) {
        RunPkApi.joinRunPk(user_id, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                if (netResult.ok()) {
                    ToastUtil.showToast(ShadowApp.context(), "开始挑战");
                    EventBus.getDefault().post(new EventRefreshBanner());
                } else {
                    ToastUtil.showToast(ShadowApp.context(), netResult.msg());
                }
                dismiss();
            }
        });
    }

    /**
     * Calls startPreLoc before opening the start-run activity with 0L and "homepage". Used by the
     * quit button, by failed picks with isRun, and by joinPkToRun.
     */
    private void beginRunning() {
        ModuleHub.moduleSport().iMainService().startPreLoc(getContext());
        ModuleHub.moduleSport().toActivityStartRun(getContext(), 0L, "homepage");
    }

    /**
     * Stores the source even when the info is null, in which case nothing else changes. isFirstPk
     * only ever goes from true to false here, when any pool entry has last_flag 1, so it stays
     * false for later calls on this instance. A null pool list returns before rendering, even
     * after init.
     */
    public void setRunPkInfo(int type, RunPkInfo runPkInfo) {
        this.source = type;
        if (runPkInfo == null)
            return;
        this.runPkInfo = runPkInfo;
        if (runPkInfo.competitorPools == null)
            return;
        for (int i = 0; i < runPkInfo.competitorPools.size(); i++) {
            if (runPkInfo.competitorPools.get(i).last_flag == 1) {
                isFirstPk = false;
            }
        }
        if (isCreate) {
            updateViews();
        }
    }
}
