/*
 * Binds the header row of the first section: a date, a yesterday marker, one of three value
 * displays and a tap-to-upload flag. Tapping the flag starts an upload through the shared
 * DataPushMgr when the network is connected, and the listener field resets the flag and spinner
 * when that upload succeeds or fails. isClickUpLoad is set when an upload starts and cleared by
 * either outcome, so taps made while an upload runs are ignored.
 */
package com.talsaro.yuebase.ui.history;

import android.content.res.Resources;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.widget.CircleBgFrameLayout;
import com.talsaro.common.widget.recycleview.RecyclerViewSectionAdapter;
import com.talsaro.sport.common.NetStatusObserver;
import com.talsaro.sport.common.widget.ProgressWheel;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.record.sync.DataPushMgr;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.ui.widget.ToastUtil;

public class FirstHeaderViewHolder extends RecyclerViewSectionAdapter.SectionViewHolder implements View.OnClickListener {

    private TextView labelDay;
    private TextView labelValue;
    private CircleBgFrameLayout valueBg;
    private SimpleDraweeView imageValue;
    private View labelYesterday;
    private TextView updateFlag;
    private ProgressWheel progressWheel;
    private View flagHasSomeData;
    /**
     * Set by the caller before binding; each bind shows the upload flag only while this is true,
     * and a successful upload clears it.
     */
    public boolean hasWaitUploadData = false;
    private boolean isClickUpLoad = false;
    /**
     * Start of yesterday in milliseconds, set by the caller; the yesterday marker appears only
     * when a day's dayBeginMSec equals it exactly.
     */
    public long kYesterdayBegin;

    private DataPushMgr.DataUploadProgressListener dataUploadProgressListener = new DataPushMgr.DataUploadProgressListener() {
        @Override
        public void onUploadProgressUpdate(int progress, DataPushMgr.UploadType type) {

        }

        @Override
        public void onSuccess(DataPushMgr.UploadType type) {
            hasWaitUploadData = false;
            isClickUpLoad = false;
            // Errors from these view updates are caught and printed, so the callback always
            // returns normally to the upload manager.
            try {
                updateFlag.setVisibility(View.INVISIBLE);
                progressWheel.setVisibility(View.INVISIBLE);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFail() {
            isClickUpLoad = false;
            try {
                // Only the spinner is hidden; the flag stays visible with the same text the
                // constructor sets, so the user can tap it again.
                progressWheel.setVisibility(View.GONE);
                updateFlag.setText(Html.fromHtml(updateFlag.getResources().getString(R.string.sport_main_RanCalendar_updateFlag_text)));//上传出现失败
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

    public FirstHeaderViewHolder(View itemView) {
        super(itemView);
        labelDay = (TextView) itemView.findViewById(R.id.run_calendar_list_item_date);
        labelValue = (TextView) itemView.findViewById(R.id.label_sport_value);
        valueBg = (CircleBgFrameLayout) itemView.findViewById(R.id.vg_value_bg);
        imageValue = (SimpleDraweeView) itemView.findViewById(R.id.image_value);
        labelYesterday = itemView.findViewById(R.id.yesterday_flag);
        updateFlag = (TextView) itemView.findViewById(R.id.update_date_tv);
        updateFlag.setOnClickListener(this);
        updateFlag.setText(Html.fromHtml(updateFlag.getResources().getString(R.string.sport_main_RanCalendar_updateFlag_text)));
        progressWheel = (ProgressWheel) itemView.findViewById(R.id.upload_wheel);
        flagHasSomeData = itemView.findViewById(R.id.flag_day_has_some_data);
    }

    // 设置日期、昨天标记和待上传标记
    private void setViewBaseData(DayRecords dayRecords, String dayStr) {
        labelDay.setText(dayStr);
        if (dayRecords.dayBeginMSec == kYesterdayBegin) {
            labelYesterday.setVisibility(View.VISIBLE);
        } else {
            labelYesterday.setVisibility(View.GONE);
        }

        // Re-evaluated on every bind, so a reused holder hides the flag once hasWaitUploadData is
        // false.
        updateFlag.setVisibility(hasWaitUploadData ? View.VISIBLE : View.GONE);
    }

    /**
     * Text variant: shows the value on a coloured circle and hides the image and the has-data dot.
     * Each overload hides the other two displays, so a reused holder never shows two at once.
     */
    public void setViewData(DayRecords dayRecords, String dayStr, String text, int color) {
        setViewBaseData(dayRecords, dayStr);
        labelValue.setText(text);
        valueBg.setColor(color);
        imageValue.setVisibility(View.GONE);
        flagHasSomeData.setVisibility(View.GONE);
        valueBg.setVisibility(View.VISIBLE);
    }

    public void setViewData(DayRecords dayRecords, String dayStr, int img) {
        setViewBaseData(dayRecords, dayStr);
        // The icon is shown as the view's placeholder drawable, taken from resource id img.
        imageValue.getHierarchy().setPlaceholderImage(img);
        valueBg.setVisibility(View.GONE);
        flagHasSomeData.setVisibility(View.GONE);
        imageValue.setVisibility(View.VISIBLE);
    }

    public void setViewData(DayRecords dayRecords, String dayStr) {
        setViewBaseData(dayRecords, dayStr);
        valueBg.setVisibility(View.GONE);
        imageValue.setVisibility(View.GONE);
        flagHasSomeData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (isClickUpLoad)  //如果isClickUpLoad是true，则上传中...
            return;
        Resources resources = v.getResources();
        // 判断网络
        if (!NetStatusObserver.lastStatus().connected) {
            ToastUtil.showToast(ShadowApp.context(), resources.getString(R.string
                    .sport_main_RanCalendar_without_network));
            progressWheel.setVisibility(View.GONE);
            updateFlag.setText(Html.fromHtml(resources.getString(R.string.sport_main_RanCalendar_updateFlag_text)));//上传出现失败
            isClickUpLoad = false;
        } else {
            isClickUpLoad = true;
            updateFlag.setText(resources.getString(R.string.sport_main_RanCalendar_updating));//上传中...
            updateFlag.setVisibility(View.VISIBLE);
            progressWheel.setVisibility(View.VISIBLE);
            // The listener is registered before tryPushRecord, so the progress and result
            // callbacks from this attempt reach it.
            UserInstance.dataPushMgr().setDataUploadProgressListener(dataUploadProgressListener);//设置上传监听
            UserInstance.dataPushMgr().tryPushRecord();//尝试上传数据
        }
    }

}
