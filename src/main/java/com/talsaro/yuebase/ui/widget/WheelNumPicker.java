/*
 * Number wheel picker whose items are strings kept in its own list, filled by one of three range
 * setters and handed to the base picker; setCurrentNumber maps a number back to a wheel position
 * using the stored begin and end.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelNumPicker extends WheelPicker {

    private List<String> numbers = new ArrayList<>();

    private int begin;
    private int end;

    public WheelNumPicker(Context context) {
        this(context, null);
    }

    public WheelNumPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setCurved(true);
    }

    /**
     * Calls the base setData directly because this class's own setData throws.
     */
    private void init() {
        super.setData(numbers);
    }

    public void setCurrentNumber(int number) {
        // Clamps into begin..end and offsets by begin: after setRange(5, 10), setCurrentNumber(12)
        // selects position 5, which shows "10".
        int num = Math.min(Math.max(begin, number), end);
        setSelectedItemPosition(num - begin);
    }

    public void setCustomRange(List<String> numbers) {
        begin = 0;
        end = numbers.size();
        this.numbers.clear();
        this.numbers.addAll(numbers);
        super.setData(this.numbers);
    }

    @Override
    public void setData(List data) {
        throw new RuntimeException("Set data will not allow here!");
    }

    public void setPrefixRange(int begin, int end) {
        this.begin = begin;
        this.end = end;
        numbers.clear();
        // End is exclusive here, and values below 10 get a leading zero: setPrefixRange(0, 60)
        // yields "00" to "59".
        for (int i = begin; i < end; i++) {
            String prefix = i < 10 ? "0" : "";
            numbers.add(prefix + i);
        }
        super.setData(numbers);
    }

    public void setRange(int begin, int end) {
        this.begin = begin;
        this.end = end;
        numbers.clear();
        // End is inclusive; unitName is read now, so setUnitName must come before this call to
        // take effect.
        for (int i = begin; i <= end; i++) {
            numbers.add(TextUtils.isEmpty(unitName) ? Integer.toString(i) : Integer.toString(i) + unitName);
        }
        super.setData(numbers);
    }

    private String unitName;

    public void setUnitName(String name) {
        this.unitName = name;
    }
}
