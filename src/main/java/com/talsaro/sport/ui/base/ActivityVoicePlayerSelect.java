/*
 * Two-wheel picker for voice broadcast settings. The left wheel picks a broadcast type. The right
 * wheel picks an interval from the distance list when the type index is 0, and from the time list
 * otherwise. Starting selections come from the intent extras "voive_bro_type" and
 * "voice_bro_value", looked up by text through the adapters. Confirm saves the type and value to
 * Configs and returns the value as "voicevalue" with RESULT_OK; cancel finishes with no result.
 * onCreate runs initBaseData before loadData because the wheels need the filled lists.
 */
package com.talsaro.sport.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.talsaro.sport.common.Configs;
import com.talsaro.yuebase.R;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class ActivityVoicePlayerSelect extends Activity implements OnClickListener {
    private WheelView voiceOperType;
    private WheelView voiceOperValue;
    private TextView cancleTextView;
    private TextView confirmTextView;

    int operTypeIndex;
    int valueIndex;

    /**
     * These three lists are filled once, from string-array resources, in initBaseData.
     */
    private List<String> operType = new ArrayList<>();
    private List<String> valueList = new ArrayList<>();
    private List<String> timeValueList = new ArrayList<>();
    private String curOper = "";
    private String curValue = "";

    /**
     * Index of the distance entry in voice_bro_type. setData compares against this constant, while
     * loadVoiceValue tests the literal 0 for the same case.
     */
    private final int TYPE_DISTANCE = 0;

    private void getView(){
        voiceOperType = (WheelView) findViewById(R.id.wv_voice_oper_type);
        voiceOperValue = (WheelView) findViewById(R.id.wv_voice_value);
        cancleTextView = (TextView) findViewById(R.id.tv_cancle);
        confirmTextView = (TextView) findViewById(R.id.tv_confirm);
    }

    private void initBaseData() {
        String[] ops = getResources().getStringArray(R.array.voice_bro_type);
        String[] distanceValue = getResources().getStringArray(R.array.voice_dis_value);
        String[] timeValue = getResources().getStringArray(R.array.voice_time_value);
        // Callers must use these exact keys. A missing extra leaves the field null, and the wheels
        // then use their default indexes.
        curOper = getIntent().getStringExtra("voive_bro_type");
        curValue = getIntent().getStringExtra("voice_bro_value");
        for (int i = 0; i < ops.length; i++) {
            operType.add(ops[i]);
        }
        for (int i = 0; i < distanceValue.length; i++) {
            valueList.add(distanceValue[i]);
        }
        for (int i = 0; i < timeValue.length; i++) {
            timeValueList.add(timeValue[i]);
        }
    }

    private void loadData(){
        loadVoiceOperData();
        loadVoiceValue();
    }

    private void loadVoiceOperData(){
        VoiceFrequencyAdapter adapter = new VoiceFrequencyAdapter(this, operType);
        adapter.setTextColor(Color.WHITE);
        adapter.setItemResource(R.layout.text_wheel_black_layout);
        voiceOperType.setWheelBackground(android.R.color.transparent);
        voiceOperType.setWheelForeground(R.drawable.wheel_val_holo);
        voiceOperType.setShadowColor(0xffffffff, 0x88ffffff, 0x00ffffff);
        voiceOperType.setDrawShadows(false);
        // With no type passed in, the first type is selected.
        operTypeIndex = 0;
        if (!TextUtils.isEmpty(curOper)) {
            operTypeIndex = adapter.getItemIndex(curOper);
        }
        voiceOperType.setViewAdapter(adapter);
        // Switching the type rebuilds the value wheel from the other list.
        voiceOperType.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                operTypeIndex = newValue;
                loadVoiceValue();
            }
        });

        voiceOperType.setCurrentItem(operTypeIndex);
    }

    /**
     * Builds a new adapter on every call, so the value wheel's list always matches the current
     * operTypeIndex.
     */
    private void loadVoiceValue(){
        VoiceFrequencyAdapter adapter = null;
        if (operTypeIndex == 0) {
            adapter = new VoiceFrequencyAdapter(this, valueList);
        }
        else {
            adapter = new VoiceFrequencyAdapter(this, timeValueList);
        }
        adapter.setTextColor(Color.WHITE);
        adapter.setItemResource(R.layout.text_wheel_black_layout);
        voiceOperValue.setWheelBackground(android.R.color.transparent);
        voiceOperValue.setWheelForeground(R.drawable.wheel_val_holo);
        voiceOperValue.setShadowColor(0xffffffff, 0x88ffffff, 0x00ffffff);
        voiceOperValue.setDrawShadows(false);
        voiceOperValue.setViewAdapter(adapter);
        // With no value passed in, the second entry is the default. curValue keeps the text passed
        // in, so after a type switch that same text is looked up in the new list.
        valueIndex = 1;
        if (!TextUtils.isEmpty(curValue)) {
            valueIndex = adapter.getItemIndex(curValue);
        }
        voiceOperValue.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                valueIndex = newValue;
            }
        });
        // set current item
        voiceOperValue.setCurrentItem(valueIndex);
    }

    /**
     * The value is read from the wheel's current item, not from valueIndex. For example, type
     * index 0 with wheel item 2 saves valueList.get(2).
     */
    private void setData(){
        // The type is saved before the try block, so it persists even when the value lookup fails.
        Configs.getInstance().setVoiceBroTye(operType.get(operTypeIndex));
        Intent intent = new Intent();
        try {
            if (operTypeIndex == TYPE_DISTANCE) {
                intent.putExtra("voicevalue",valueList.get(voiceOperValue.getCurrentItem()));
                Configs.getInstance().setVoiceBroValue(valueList.get(voiceOperValue.getCurrentItem()));
            } else {
                intent.putExtra("voicevalue",timeValueList.get(voiceOperValue.getCurrentItem()));
                Configs.getInstance().setVoiceBroValue(timeValueList.get(voiceOperValue.getCurrentItem()));
            }
        } catch (Exception e) {
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setEvent(){
        confirmTextView.setOnClickListener(this);
        cancleTextView.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_voiceplayer_select);
        getView();
        setEvent();
        initBaseData();
        loadData();
    }

    @Override
    public void onClick(View v) {
        // The two ids differ, so at most one branch runs per click.
        if (v.getId() == R.id.tv_cancle) {
            finish();
        }
        if (v.getId() == R.id.tv_confirm) {
            setData();
        }
    }
}
