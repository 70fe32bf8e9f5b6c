/*
 * Bottom-sliding date picker built on a ManDlg with year, month and day wheels. show() seeds
 * selectedYear, selectedMonth and selectedDay from a timestamp and positions the wheels. The wheel
 * listeners keep those fields in step. A month change, or a year change while February is
 * selected, recomputes the month length and clamps the day. Submit dismisses the dialog and
 * reports the chosen day through TimeUtil.dayBeginningOf. Cancel and the optional delete button
 * dismiss it and notify their own listeners.
 */
package com.talsaro.yuebase.ui.widget.dlg;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.controller.tools.YDAssert;
import com.talsaro.sport.ui.base.ActivitySportBase;
import com.talsaro.sport.ui.widget.dlg.ManDlg;
import com.talsaro.yuebase.R;

import java.util.Calendar;

public class DlgSelectDay {
    /**
     * Year wheel index 0 maps to this year, so index 50 selects 1990.
     */
    private static final int kYearBegin = 1940;
    /**
     * Read once when the class loads, so the upper bound stays at the year of loading for the life
     * of the process.
     */
    private static final int kYearEnd = Calendar.getInstance().get(Calendar.YEAR);

    private ManDlg dlg;
    WheelYearPicker yearPicker;
    TextView titleView;
    WheelMonthPicker monthPicker;
    WheelDayPicker dayPicker;
    /**
     * The year is held as a full value, the month as 1 to 12 and the day as 1-based.
     */
    int selectedYear, selectedMonth, selectedDay;
    private TextView btnDelete;
    /**
     * Stays null until setDeletable is called.
     */
    private OnDeleteListener onDeleteListener;
    private SelectDayListener listener;

    public interface SelectDayListener {
        void onSelectDay(long dayTimeMillis);

        void onCancelSelectDay();
    }

    public DlgSelectDay(ActivitySportBase activity, SelectDayListener listener) {
        this.listener = listener;
        dlg = new ManDlg(activity);
        dlg.setAnimation(R.anim.dlg_slide_in_bottom, R.anim.dlg_slide_out_bottom);
        dlg.setCancelable(false);
        View view = View.inflate(activity, R.layout.dlg_select_day, null);
        // Must run before the picker calls below, because it assigns the picker and title fields
        // they use.
        getViews(view);
        dlg.setContentView(view, Gravity.BOTTOM);
        yearPicker.setYearFrame(kYearBegin, kYearEnd);
        titleView.setText(activity.getString(R.string.person_modify_select_date));
        yearPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {

            }

            @Override
            public void onWheelSelected(int i) {
                selectedYear = i + kYearBegin;
                // Only February's length depends on the year. For example, moving from 2024 to
                // 2023 with February 29 selected clamps the day to 28.
                if (selectedMonth == 2) {
                    updateDayRange();
                }
            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }
        });
        monthPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {

            }

            @Override
            public void onWheelSelected(int i) {
                // Every month change recomputes the day range, because month lengths differ.
                selectedMonth = i + 1; // begin 1 to 12
                updateDayRange();
            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }
        });
        dayPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {
            }

            @Override
            public void onWheelSelected(int i) {
                // Index 0 is day 1.
                selectedDay = i + 1;
            }

            @Override
            public void onWheelScrollStateChanged(int i) {
            }
        });
    }

    private void getViews(View view) {
        titleView = (TextView) view.findViewById(R.id.label_title);
        yearPicker = (WheelYearPicker) view.findViewById(R.id.wheel_year);
        monthPicker = (WheelMonthPicker) view.findViewById(R.id.wheel_month);
        dayPicker = (WheelDayPicker) view.findViewById(R.id.wheel_day);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.bn_cancel) {
                    cancel();
                } else if (id == R.id.bn_submit) {
                    submit();
                } else if (id == R.id.bn_delete) {
                    onDeleteClicked();
                } else {
                    // The listener is attached only to the three buttons above, so this branch is
                    // not expected to run.
                    YDAssert.assertTrue(false);
                }
            }
        };
        view.findViewById(R.id.bn_cancel).setOnClickListener(listener);
        view.findViewById(R.id.bn_submit).setOnClickListener(listener);
        WheelTools.initDlgWheelView(yearPicker);
        WheelTools.initDlgWheelView(monthPicker);
        WheelTools.initDlgWheelView(dayPicker);
        btnDelete = (TextView) view.findViewById(R.id.bn_delete);
        btnDelete.setOnClickListener(listener);
    }

    /**
     * Dismisses the dialog without calling onSelectDay or onCancelSelectDay.
     */
    private void onDeleteClicked() {
        dlg.dismiss();
        if (onDeleteListener != null) {
            onDeleteListener.onDelete();
        }
    }

    private void updateDayRange() {
        // selectedDay is clamped to the new month's length, so 31 in February becomes its last day.
        Calendar c = Calendar.getInstance();
        // Clears the current time so that only the year and month set below determine the result.
        c.clear();
        // Day 1 keeps the date inside the target month. Keeping today's 31 with a 30-day month
        // would roll over into the next month.
        c.set(selectedYear, selectedMonth - 1, 1);
        // For example, February 2023 gives 28 and February 2024 gives 29.
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectedDay > maxDay) {
            selectedDay = maxDay;
        }
        // The wheel is updated after the clamp so that its range and selection match selectedDay.
        dayPicker.setYearAndMonth(selectedYear, selectedMonth);
        dayPicker.setSelectedDay(selectedDay);
    }

    void cancel() {
        dlg.dismiss();
        if (listener != null) {
            listener.onCancelSelectDay();
        }
    }

    void submit() {
        dlg.dismiss();
        // The Calendar starts at the current time of day. The fields set below are resolved only
        // at getTimeInMillis, and the earlier clamp keeps the day inside the month.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, selectedYear);
        c.set(Calendar.MONTH, selectedMonth - 1);
        c.set(Calendar.DAY_OF_MONTH, selectedDay);
        if (listener != null) {
            // The picked date is passed through TimeUtil.dayBeginningOf before it is reported.
            listener.onSelectDay(TimeUtil.dayBeginningOf(c.getTimeInMillis()));
        }
    }

    /**
     * The listener is stored even when flag is false. The flag only shows or hides the delete
     * button.
     */
    public void setDeletable(boolean flag, OnDeleteListener listener) {
        onDeleteListener = listener;
        if (btnDelete == null) {
            return;
        }
        btnDelete.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * The timestamp is read in the default time zone, and Calendar's 0-based month is converted to
     * the 1-based field.
     */
    public void show(long dayTimeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayTimeInMillis);
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = 1 + calendar.get(Calendar.MONTH);
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        yearPicker.setSelectedYear(selectedYear);
        monthPicker.setSelectedMonth(selectedMonth);
        // The day wheel gets its year and month before the day is selected, so a day such as 31 is
        // placed within the correct month length.
        dayPicker.setYearAndMonth(selectedYear, selectedMonth);
        dayPicker.setSelectedDay(selectedDay);
        dlg.show();
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
