/*
 * Shows the live figures of a run (distance, elapsed time, pace, speed, calories and climb) and
 * lets an indoor walker correct the step length through an input dialog. The constructor inflates
 * the layout, wires the tip and step-change taps, and calls init, which fills every stat card with
 * zero values and binds the voice switch to the saved setting. Callers then push data through the
 * setters. setDistance stores the meters that setTime later uses for pace and that the dialog
 * checks before it opens, so distance should be set before time on each update. The chosen step
 * length leaves only through ChangeStepLenghtCallBack, and its limits must be supplied first by
 * setMinValue and setMaxValue.
 */
package com.talsaro.sport.run.outer.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.StepMeterConfig;
import com.talsaro.sport.common.TypeManage;
import com.talsaro.sport.common.YDDecimalFormat;
import com.talsaro.sport.common.utils.RunUtils;
import com.talsaro.sport.common.widget.ToggleButton;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.audio.IVoicePlayer;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.ui.widget.ToastUtil;
import com.talsaro.yuebase.ui.widget.dlg.AlertDialogHelper;
import com.talsaro.yuebase.ui.widget.dlg.DialogCallBack;
import com.talsaro.yuebase.ui.widget.dlg.YDDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;

public class RunDataView extends LinearLayout {
    private TextView paceText, speedText, timeText, kcalText, altitudeValue;
    private TextView kcalValue, paceValue, speedValue, timeValue;
    protected View pace, speed, time, kcal, altitude, runninn_altitude;
    protected ToggleButton voice_toggle;
    protected TextView tx_time, tx_distance, running_distance_hint;
    protected TextView tx_train;

    protected TextView textViewInnerExchage, textViewInnerTips;

    /**
     * Receives the step-length result from the dialog. It stays null until
     * setChangeStepLenghtCallBack is called, and every use checks for null.
     */
    private ChangeStepLenghtCallBack changeStepLenghtCallBack;

    /**
     * Set once the confirm or cancel path has already told the callback, so the dismiss listener
     * does not send a second -1. It is reset to false each time the dialog opens.
     */
    private volatile boolean isCannel;

    // 室内走路左右限制范围
    private float maxValue;
    /**
     * Limits in the dialog's input unit. The setters divide the raw value by 1000 and round it to
     * two decimals.
     */
    private float minValue;

    /**
     * Text forms of the limits, shown by displaySpace. They stay null until the setters run.
     */
    private String maxValueStr;
    private String minValueStr;


    DecimalFormat decimalFormat = new YDDecimalFormat("#0.00");
    /**
     * Becomes true once setKcalValue supplies calories from outside. From then on setDistance
     * stops overwriting the kcal figure.
     */
    private boolean isDevice = false;

    /**
     * Last meters passed to setDistance. setTime derives pace from it, and the dialog refuses to
     * open while it is below 45.
     */
    private int distance = 0; // 米

    DecimalFormat format = new YDDecimalFormat("#0.0");

    private boolean keep = false;

    private boolean isTrain = false;

    public String TAG = getClass().getSimpleName();

    private long lastSpeekTime = 0;
    /**
     * In milliseconds. init may replace it with the remote parameter "speekLength".
     */
    private int speekLength = 20 * 1000;

    /**
     * Loaded once when the class is initialised, from the application context, so every instance
     * shares it.
     */
    public static final Typeface sportTypeFace = TypeManage.getInstance(ShadowApp.application()).getTypefaceDINItatic();

    /**
     * Rounds half up to two decimals, so 0.456 becomes 0.46. The BigDecimal is built from the
     * float's exact binary value, so a number that prints ending in 5 may round either way.
     */
    private float getFloatValue(float f) {
        BigDecimal bigDecimal = new BigDecimal(f);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.floatValue();
    }

    public RunDataView(final Context context) {
        super(context);
        // Inflates into this view itself, so the findViewById calls below search the inflated
        // children.
        View.inflate(context, R.layout.running_data, this);
        tx_time = (TextView) findViewById(R.id.running_tx_time);
        tx_distance = (TextView) findViewById(R.id.running_current_distance);
        altitude = findViewById(R.id.altitude);
        kcal = findViewById(R.id.kcal);

        time = findViewById(R.id.time);
        speed = findViewById(R.id.speed);
        pace = findViewById(R.id.pace);

        runninn_altitude = findViewById(R.id.runninn_altitude);
        voice_toggle = (ToggleButton) findViewById(R.id.voice_toggle);
        running_distance_hint = (TextView) findViewById(R.id.running_distance_hint);
        tx_train = (TextView) findViewById(R.id.running_speed_train);

        tx_distance = (TextView) findViewById(R.id.running_current_distance);

        tx_distance.setTypeface(sportTypeFace);

        textViewInnerExchage = (TextView) findViewById(R.id.tv_rundata_exchage);
        textViewInnerTips = (TextView) findViewById(R.id.tv_rundata_tips);

        // Logs the tap with argument 0 before the dialog opens. A confirmed change later logs the
        // same event with 1.
        textViewInnerExchage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (ModuleHub.moduleUmeng() != null) {
                    ModuleHub.moduleUmeng().onEvent(context, "run_indoor_step_change", String.valueOf(0));
                }
                onClickDialog(v, context);
            }
        });
        // Tapping the tip hides it with GONE. hideTipsViwe(false) can bring it back.
        textViewInnerTips.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textViewInnerTips != null) {
                    if (textViewInnerTips.getVisibility() == VISIBLE) {
                        textViewInnerTips.setVisibility(GONE);
                    }
                }
            }
        });

        // Needs the stat card views found above, because init looks up their title and text
        // children.
        init();
    }

    /**
     * Bike rides hide the voice switch and show the climb row.
     */
    public void setBicycleMode() {
        hideVoiceSetting();
        showAltitude();

    }

    /**
     * Opens the step-length dialog only after at least 45 meters have been recorded. Below that it
     * shows a toast and returns without calling the callback.
     */
    private void onClickDialog(final View v, final Context context) {
        if (textViewInnerExchage != null) {
            if (textViewInnerTips != null) {
                if (textViewInnerTips.getVisibility() == VISIBLE) {
                    textViewInnerTips.setVisibility(GONE);
                }
            }
            // 距离太短时不允许修改步长
            if (distance < 45) {
                ToastUtil.showToast(ShadowApp.context(), context.getString(R.string.inner_toast_distance_short));
                return;
            } else {

                if (changeStepLenghtCallBack != null) {
                    // Called before the dialog is built, so the owner hears of the pending change
                    // first.
                    changeStepLenghtCallBack.limitStep();
                }

                isCannel = false;
                // The first callback handles confirm, the second handles cancel and the third sets
                // up the input field. The callback receives the value times 1000 on a valid
                // confirm, -1 on cancel, or -1 from the dismiss listener when neither path has set
                // isCannel.
                Dialog dialog = AlertDialogHelper.showInnerInput(v.getContext(), R.layout.inner_input_dialog, new DialogCallBack() {

                    @Override
                    public void onCallBack(Dialog customDialog, View contentView) {
                        EditText et = (EditText) contentView.findViewById(R.id.et_inner_input);
                        if (et == null) {
                            return;
                        }
                        String value = et.getText().toString();
                        if (!TextUtils.isEmpty(value)) {
                            // The input filter keeps at most two decimals; text that does not
                            // parse, such as a lone ".", is treated like empty input. Input is in
                            // the same unit as minValue/maxValue; the callback gets it times 1000,
                            // so 0.75 becomes 750.
                            float f;
                            try {
                                f = Float.parseFloat(value);
                            } catch (NumberFormatException e) {
                                YDDialog.enable = true;
                                return;
                            }
                            // The bounds are inclusive. With limits 0.4 and 1.2, an input of 1.2
                            // passes and 1.21 shows the range toast. Every rejected input sets
                            // YDDialog.enable back to true.
                            if ((f < minValue || f > maxValue) && context != null) {
                                YDDialog.enable = true;
                                ToastUtil.showToast(ShadowApp.context(), context.getString(R.string.inner_toast_limit_space));
                                return;
                            }

                            reportUmengDistanArea(context, f);

                            YDDialog.enable = false;
                            isCannel = true;
                            if (changeStepLenghtCallBack != null) {
                                changeStepLenghtCallBack.chageSetpLenght((int) (f * 1000));
                            }
                        } else {
                            YDDialog.enable = true;
                        }

                    }
                }, new DialogCallBack() {
                    @Override
                    public void onCallBack(Dialog customDialog, View contentView) {
                        // Marks the change as handled before sending -1, so the dismiss that
                        // follows sends nothing more.
                        isCannel = true;
                        if (changeStepLenghtCallBack != null) {
                            changeStepLenghtCallBack.chageSetpLenght(-1);
                        }
                    }
                }, new YDDialog.LayoutCallBack() {
                    @Override
                    public View setDataByView(final Dialog dialog, View contentView) {

                        final EditText et = (EditText) contentView.findViewById(R.id.et_inner_input);
                        // Shows the allowed range once the field holds a value with one decimal.
                        final TextView durieView = (TextView) contentView.findViewById(R.id.et_inner_durie);

                        // 最多允许输入两位小数
                        InputFilter filter = new InputFilter() {
                            @Override
                            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                                       int dstart, int dend) {
                                // Typing "." into an empty field yields "0.", so the text always
                                // starts with a digit.
                                if (source.equals(".") && dest.toString().length() == 0) {
                                    return "0.";
                                }
                                if (dest.toString().contains(".")) {
                                    int index = dest.toString().indexOf(".");
                                    // dest is the text before the current keystroke, measured from
                                    // the dot. "1." gives 1, "1.2" gives 2 and "1.23" gives 3, so
                                    // at 3 the new characters are rejected.
                                    int mlength = dest.toString().substring(index).length();
                                    if (mlength >= 3) {
                                        return "";
                                    } else {
                                        if (durieView != null && et != null) {
                                            if (mlength == 2) {
                                                // The range hint is set only when the field text
                                                // parses as a float. Any error is swallowed and the
                                                // hint stays as it was.
                                                try {
                                                    float f = Float.parseFloat(et.getText().toString());
                                                    if (context != null) {
                                                        final String string = context.getString(R.string.inner_input_space, displaySpace());
                                                        durieView.setText(Html.fromHtml(string));
                                                    }
                                                } catch (Throwable e) {

                                                }
                                            }
                                        }
                                    }
                                }
                                // Returning null keeps the typed characters unchanged.
                                return null;
                            }
                        };

                        InputFilter[] filters = {filter};
                        et.setFilters(filters);
                        return contentView;
                    }
                });
                if (dialog != null) {
                    // Covers a dismiss that went through neither the confirm path nor the cancel
                    // path. In that case it tells the owner -1.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (changeStepLenghtCallBack == null || isCannel) {
                                // do nothing......
                            } else {
                                changeStepLenghtCallBack.chageSetpLenght(-1);
                            }
                        }
                    });
                }

            }
        }
    }

    /**
     * Builds "min - max" from the rounded limits, for example "0.4 - 1.2", since String.valueOf
     * drops the trailing zero of 0.40. Before the setters run it gives "null - null".
     */
    public String displaySpace() {
        StringBuilder sb = new StringBuilder();
        try {
            sb.append(minValueStr).append(" - ").append(maxValueStr);
        } catch (Throwable e) {

        }
        return sb.toString();
    }

    /**
     * Buckets the chosen value: below 0.5 is 0, below 1 is 1, below 2 is 2, and anything else is
     * 3. So 0.75 reports area 1. It also logs the step-change event with 1 for the confirmed
     * change.
     */
    private void reportUmengDistanArea(Context context, float f) {
        int key = 0;
        if (f < 0.5) {
            key = 0;
        } else if (f < 1) {
            key = 1;
        } else if (f < 2) {
            key = 2;
        } else {
            key = 3;
        }
        if (ModuleHub.moduleUmeng() != null) {
            ModuleHub.moduleUmeng().onEvent(context, "run_indoor_distance_area", String.valueOf(key));
            ModuleHub.moduleUmeng().onEvent(context, "run_indoor_step_change", String.valueOf(1));
        }
    }

    /**
     * Returns whatever text the pace card shows, which is "0'00''" before the first setTime.
     */
    public String getPaceValue() {
        return paceValue.getText().toString();
    }

    public String getSpeedValue() {
        return speedValue.getText().toString();
    }

    // 隐藏或显示提示框
    public void hideTipsViwe(boolean flag) {
        if (textViewInnerTips != null) {
            if (flag) {
                if (textViewInnerTips.getVisibility() == VISIBLE) {
                    textViewInnerTips.setVisibility(INVISIBLE);
                    textViewInnerTips.setEnabled(false);
                }
            } else {
                if (textViewInnerTips.getVisibility() != VISIBLE) {
                    textViewInnerTips.setVisibility(VISIBLE);
                    textViewInnerTips.setEnabled(true);
                }
            }
        }
    }

    /**
     * Hides both the switch and its label.
     */
    public void hideVoiceSetting() {
        voice_toggle.setVisibility(View.GONE);
        findViewById(R.id.voice_tx).setVisibility(View.GONE);
    }

    /**
     * Every stat card uses the same child ids, title and text, so the labels and values are looked
     * up inside each card view.
     */
    public void init() {
        paceText = (TextView) pace.findViewById(R.id.title);
        speedText = (TextView) speed.findViewById(R.id.title);
        timeText = (TextView) time.findViewById(R.id.title);
        kcalText = (TextView) kcal.findViewById(R.id.title);

        paceText.setText(getResources().getString(R.string.activity_running_average_speed));
        speedText.setText(R.string.view_data_run_current_speed_kilimeters_hour);
        timeText.setText(R.string.view_four_finish_run_total_time);
        kcalText.setText(R.string.view_four_finish_run_expend_kcal);

        paceValue = (TextView) pace.findViewById(R.id.text);
        speedValue = (TextView) speed.findViewById(R.id.text);
        timeValue = (TextView) time.findViewById(R.id.text);
        kcalValue = (TextView) kcal.findViewById(R.id.text);

        RunUtils.setRoboDIN(getContext(), paceValue);
        RunUtils.setRoboDIN(getContext(), speedValue);
        RunUtils.setRoboDIN(getContext(), timeValue);
        RunUtils.setRoboDIN(getContext(), kcalValue);

        paceValue.setText("0\'00\'\'");
        speedValue.setText("0.0");
        timeValue.setText("00:00");
        kcalValue.setText("0");

        try {
            // Keeps the default of 20 seconds when the module or the remote value is unavailable.
            // Any failure is swallowed.
            speekLength = ModuleHub.moduleUmeng().getUmengParams("speekLength", speekLength);
        } catch (Throwable e) {
        }


        TextView altitudeText = (TextView) altitude.findViewById(R.id.title);
        altitudeValue = (TextView) altitude.findViewById(R.id.text);
        altitudeValue.setText("0");
        altitudeText.setText(R.string.view_four_finish_run_accumulator_climb);
        setLeftImage(altitudeText, R.drawable.altitude_gray);

        RunUtils.setRoboDIN(getContext(), altitudeValue);

        RunUtils.setRoboDIN(getContext(), paceValue);
        RunUtils.setRoboDIN(getContext(), speedValue);
        RunUtils.setRoboDIN(getContext(), timeValue);
        RunUtils.setRoboDIN(getContext(), kcalValue);
        RunUtils.setRoboDIN(getContext(), tx_distance);

        // The switch starts from the saved voice setting. Flipping it saves the new state and
        // turns the voice player on or off at once.
        if (Configs.getInstance().isVoiceOn()) {
            voice_toggle.setToggleOn();
        } else {
            voice_toggle.setToggleOff();
        }
        voice_toggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {

            @Override
            public void onToggle(boolean on) {
                Configs.getInstance().switchVoice(on);
                IVoicePlayer.instance().setEnable(on);
            }
        });
    }

    public void setAltitude(float value) {
        // Shows one decimal, so 12.34 becomes "12.3".
        altitudeValue.setText("" + format.format(value));
    }

    /**
     * Relabels the speed card as an average. A later setCurrentSpeed switches the label back.
     */
    public void setAvgSpeed(int distance, int time) {
        speedValue.setText(RunUtils.getAvgSpeed(distance, time));
        speedText.setText(R.string.view_data_run_average_speed_kilimeter_hour);
    }

    public void setChangeStepLenghtCallBack(ChangeStepLenghtCallBack changeStepLenghtCallBack) {
        this.changeStepLenghtCallBack = changeStepLenghtCallBack;
    }

    public void setCurrentSpeed(float value) {
        if (isTrain) {
            tx_time.setText(R.string.view_data_run_current_speed_kilimeters_hour);
            setLeftImage(tx_time, R.drawable.run_speed);
            tx_distance.setText(format.format(value));
        } else {
            speedText.setText(R.string.view_data_run_current_speed_kilimeters_hour);
            // Shows one decimal, so 8.46 becomes "8.5".
            speedValue.setText(format.format(value));
        }
    }

    /**
     * Must run before setTime on each update, because pace uses the stored meters. In the normal
     * branch, 1500 m shows as "1.50" km. Calories follow from the meters unless setKcalValue has
     * taken over.
     */
    public void setDistance(int meter) {
        distance = meter;
        if (isTrain) {
            speedText.setText(R.string.view_data_run_total_journey);
            setLeftImage(speedText, R.drawable.distance);
            speedValue.setText((distance / 10) / 100.0f + "");
        } else {
            tx_distance.setText(decimalFormat.format(meter / 1000f));
        }
        if (isDevice) {
            return;
        }
        kcalValue.setText("" + StepMeterConfig.getInstance().getRunCalories(meter));
    }

    /**
     * Switches kcal to outside values for the rest of this view's life, because nothing here
     * resets isDevice.
     */
    public void setKcalValue(String setKcalValue) {
        isDevice = true;
        kcalValue.setText(setKcalValue);
    }

    /**
     * Labels get half the size by integer division, so 25 sp values get 12 sp labels.
     */
    public void setTextSize(int textSize) {
        paceValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        speedValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        timeValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        kcalValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        paceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize / 2);
        speedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize / 2);
        timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize / 2);
        kcalText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize / 2);
    }

    /**
     * Turns seconds into clock text. 3725 gives "1:02:05", and 125 gives "02:05" because the hour
     * part is left out under an hour.
     */
    public void setTime(int timeStamp) {
        int hour = timeStamp / 3600;
        if (hour > 0) {
            timeValue.setText(String.format("%1$01d:%2$02d:%3$02d", hour, (timeStamp % 3600) / 60,
                    timeStamp % 60));
        } else {
            timeValue.setText(String.format("%1$02d:%2$02d", (timeStamp % 3600) / 60, timeStamp % 60));
        }
        // Pace uses the distance from the last setDistance call.
        String pace = RunUtils.calPace(distance, timeStamp);
        paceValue.setText(pace);
    }

    public void setLeftImage(TextView view, int resId) {
        Drawable draleft = getContext().getResources().getDrawable(resId);
        // setCompoundDrawables draws only with bounds set, so the drawable's minimum size is used
        // here.
        draleft.setBounds(0, 0, draleft.getMinimumWidth(), draleft.getMinimumHeight());
        view.setCompoundDrawables(draleft, null, null, null);
    }

    /**
     * Takes a value a thousand times the input unit, so 1200 becomes 1.2 and maxValueStr becomes
     * "1.2".
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = getFloatValue(maxValue / 1000.0f);
        this.maxValueStr = String.valueOf(this.maxValue);
    }

    /**
     * Uses the same scaling as setMaxValue, so 400 becomes 0.4.
     */
    public void setMinValue(float minValue) {
        this.minValue = getFloatValue(minValue / 1000.0f);
        this.minValueStr = String.valueOf(this.minValue);
    }

    public void setRunTime(long StartTime) {
        // Takes seconds and multiplies them by 1000 for the millisecond formatters. The text then
        // turns white and any left icon is removed.
        long mm = StartTime * 1000;
        String s = RunUtils.getSimpleFormatTime(mm) + " " + RunUtils.getDetailFormatTime(mm).format(new Date(mm));
        tx_time.setText(s);
        tx_time.setTextColor(getResources().getColor(R.color.white));
        tx_time.setCompoundDrawables(null, null, null, null);
    }

    public void setSpeedValue(String setSpeedValue) {
        speedValue.setText("" + setSpeedValue);
    }

    public void showAltitude() {
        runninn_altitude.setVisibility(View.VISIBLE);
    }

    /**
     * chageSetpLenght gets the confirmed value times 1000, or -1 when the dialog is cancelled or
     * dismissed without a confirm. limitStep is called just before the dialog opens.
     */
    static public interface ChangeStepLenghtCallBack {

        void chageSetpLenght(int changeLength);

        void limitStep();
    }
}
