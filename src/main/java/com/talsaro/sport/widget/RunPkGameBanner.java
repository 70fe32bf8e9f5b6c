/*
 * Shows a two-player running PK as a banner: each side's avatar, nickname and distance, plus a
 * status label and a split progress bar. updateView stores the RunPkInfo and chooses what to draw
 * from game_id. A game_id of 0 means the user has no game, so only the user's side is filled, from
 * the signed-in account; any other id fills both sides from gameInfo. A tap opens a start dialog
 * or a progress dialog, chosen by the same game_id test on the stored info, so taps do nothing
 * until updateView has received non-null info.
 */
package com.talsaro.sport.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talsaro.common.utils.StrUtil;
import com.talsaro.sport.common.YDDecimalFormat;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.runpk.RunPkInfo;
import com.talsaro.sport.runpk.RunPkProgressDlg;
import com.talsaro.sport.runpk.RunPkReport;
import com.talsaro.sport.runpk.RunPkStartDlg;
import com.talsaro.yuebase.R;

import java.text.DecimalFormat;

public class RunPkGameBanner extends FrameLayout {
    private TextView pkBannerStatus;
    private TiltedVsProgress pkBannerProgress;
    private SimpleDraweeView pkBannerMeAvator;
    private TextView pkBannerMeNick;
    private TextView pkBannerMeDistance;
    private SimpleDraweeView pkBannerCompetitorAvator;
    private TextView pkBannerCompetitorDistance;
    private TextView pkBannerCompetitorNick;
    /**
     * Last info passed to updateView; the click listener reads it, so taps only act after an
     * update.
     */
    private RunPkInfo mRunPkInfo;

    public RunPkGameBanner(@NonNull Context context) {
        this(context, null);
    }

    public RunPkGameBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RunPkGameBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true, inflate returns this banner itself, so the click listener set
        // below covers the whole banner.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_run_pk_game_banner, this, true);
        pkBannerStatus = (TextView) view.findViewById(R.id.pk_banner_status);
        pkBannerProgress = (TiltedVsProgress) view.findViewById(R.id.pk_banner_progress);
        pkBannerMeAvator = (SimpleDraweeView) view.findViewById(R.id.pk_banner_me_avator);
        pkBannerMeNick = (TextView) view.findViewById(R.id.pk_banner_me_nick);
        pkBannerMeDistance = (TextView) view.findViewById(R.id.pk_banner_me_distance);

        pkBannerCompetitorAvator = (SimpleDraweeView) view.findViewById(R.id.pk_banner_competitor_avator);
        pkBannerCompetitorDistance = (TextView) view.findViewById(R.id.pk_banner_competitor_distance);
        pkBannerCompetitorNick = (TextView) view.findViewById(R.id.pk_banner_competitor_nick);

        view.setOnClickListener(onClickListener);
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mRunPkInfo == null) {
                return;
            }

            // game_id 0 selects the start dialog and any other value the progress dialog, matching
            // the branch updateView used to draw the banner.
            if (mRunPkInfo.gameInfo.game_id == 0) {
                RunPkStartDlg dlg = new RunPkStartDlg(getContext());
                dlg.setRunPkInfo(2, mRunPkInfo);
                dlg.show();
            } else {
                RunPkProgressDlg pkProgressDlg = new RunPkProgressDlg(getContext());
                pkProgressDlg.setRunPkInfo(mRunPkInfo);
                pkProgressDlg.show();
            }
        }
    };

    private void updateJoinStatus() {
        if (mRunPkInfo == null) {
            return;
        }

        RunPkInfo.GameInfo gameInfo = mRunPkInfo.gameInfo;
        DecimalFormat df = new YDDecimalFormat("#0.00");
        // Only status 0 shows the in-progress label; every other value is shown as finished.
        if (gameInfo.game_status == 0) {
            pkBannerStatus.setText(getContext().getString(R.string.PK_in_progress));
        } else {
            pkBannerStatus.setText(getContext().getString(R.string.PK_finished));
        }

        pkBannerMeAvator.setImageURI(gameInfo.userInfo.head_url);
        String userNick = gameInfo.userInfo.nick;
        if (TextUtils.isEmpty(userNick)) {
            pkBannerMeNick.setText(getContext().getString(R.string.default_text));
        } else {
            pkBannerMeNick.setText(userNick);
        }
        // sum_distance is divided by 1000 and formatted with pattern #0.00 before the fixed suffix
        // is appended, so 5230 shows as 5.23 and 0 as 0.00.
        pkBannerMeDistance.setText(
                StrUtil.linkObjects(df.format(gameInfo.userInfo.sum_distance / (double) 1000), "\u516c\u91cc"));

        pkBannerCompetitorAvator.setImageURI(gameInfo.competitorInfo.head_url);
        String competitorNick = gameInfo.competitorInfo.nick;
        if (TextUtils.isEmpty(competitorNick)) {
            pkBannerCompetitorNick.setText(getContext().getString(R.string.default_text));
        } else {
            pkBannerCompetitorNick.setText(competitorNick);
        }
        pkBannerCompetitorDistance.setText(StrUtil
                .linkObjects(df.format(gameInfo.competitorInfo.sum_distance / (double) 1000), "\u516c\u91cc"));

        // The bar shows the user's share of the combined distance, truncated to an int: 3000
        // against 1000 gives 3000 / 4000 * 100 = 75. When both distances are 0 the division is
        // skipped and the bar sits at the midpoint, 50.
        int barPercentage = 0;
        int userDistance = gameInfo.userInfo.sum_distance;
        int competitorDistance = gameInfo.competitorInfo.sum_distance;
        int totalDistance = userDistance + competitorDistance;
        if (totalDistance > 0) {
            barPercentage = (int) (userDistance * 1.0 / totalDistance * 100);
        } else {
            barPercentage = 50;
        }

        pkBannerProgress.setProgress(barPercentage);
    }

    /**
     * Fills only the user's side, from the signed-in account, and centers the bar at 50; the
     * competitor views keep whatever they showed before. An empty nick shows -- here, rather than
     * the default_text resource used for joined games.
     */
    public void updateNoJoinStatus() {
        pkBannerStatus.setText(getContext().getString(R.string.no_join_pk));

        pkBannerProgress.setProgress(50);
        pkBannerMeAvator.setImageURI(AppInstance.account().getUserObject().head_url);
        String userNick = AppInstance.account().getUserObject().getNick();
        if (TextUtils.isEmpty(userNick)) {
            pkBannerMeNick.setText("--");
        } else {
            pkBannerMeNick.setText(userNick);
            pkBannerMeDistance.setText("--");
        }
    }

    /**
     * A null argument is ignored, leaving the previous info and views in place. The info is stored
     * before drawing because the click listener reads it later, and an event is reported on every
     * non-null update, whichever branch ran.
     */
    public void updateView(RunPkInfo runPkInfo) {
        if (runPkInfo == null) {
            return;
        }
        mRunPkInfo = runPkInfo;
        if (runPkInfo.gameInfo.game_id == 0) {
            updateNoJoinStatus();
        } else {
            updateJoinStatus();
        }

        RunPkReport.reportRunPkEvent(19);

    }
}
