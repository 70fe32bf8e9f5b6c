/*
 * Demo screen that fills a SlideBarChart with 21 bars and then adds one random bar every ten
 * seconds. onCreate builds the first list, gives it to the chart, registers a listener that only
 * logs the selection, and starts the handler loop. Each handler message adds a bar at the front,
 * pushes the whole list to the chart and schedules the next message. onDestroy drops pending
 * messages to end the loop.
 */
package com.peldetia.game;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.peldetia.game.barchart.ChartData;
import com.peldetia.game.barchart.SlideBarChart;

import java.util.ArrayList;
import java.util.List;

public class ActivitySlideBarChart extends Activity {

    private SlideBarChart slideBarChart;

    List<ChartData> chartDataList = new ArrayList<>();

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChartData chartData = new ChartData();
            // Derived from the list size, so with 21 bars after onCreate the first added bar gets
            // x = 22.
            chartData.x = chartDataList.size() + 1;
            // Math.random() is in [0, 1), so the cast yields y from 1 to 100.
            chartData.y = (int) (Math.random() * 100 + 1);
            chartData.xStr  = chartData.x + "天";
            chartData.valueStr  = chartData.y + "步";
            // Inserting at index 0 keeps the newest bar first, matching the order onCreate builds.
            chartDataList.add(0,chartData);
            slideBarChart.setChartData(chartDataList);
            // Rescheduling from inside handleMessage is what makes the update repeat until
            // onDestroy.
            handler.sendEmptyMessageDelayed(1, 10000);
        }
    };

    public void onClickSelect(View view) {
        slideBarChart.setSelectedItemPos(400);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slide_bar_chart);
        slideBarChart = (SlideBarChart) findViewById(R.id.slide_bar_chart);
        ChartData chartData = new ChartData();
        chartData.x = 0;
        chartData.y = 100;
        chartData.xStr  = chartData.x + "天";
        chartData.valueStr  = "" +chartData.y;
        chartDataList.add(chartData);
        for (int i = 0; i < 20; i++) {
            chartData = new ChartData();
            chartData.x = i+1;
            chartData.y = (int) (Math.random() * 100 + 1);
            chartData.xStr  = chartData.x + "天";
            chartData.valueStr  = ""+chartData.y;
            // Prepending leaves the list in descending x order: x = 20 at index 0 down to x = 0 at
            // index 20.
            chartDataList.add(0,chartData);
        }

        slideBarChart.setChartData(chartDataList);
        slideBarChart.setOnSelectedItemListener(new SlideBarChart.OnSelectedItemListener() {
            @Override
            public void onSelectedItem(int index, ChartData selectedData) {
                Log.e("SlideBarChart", "onSelectedItem: "+index+",chartData,"+selectedData);
            }
        });
        handler.sendEmptyMessageDelayed(1, 10000);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending message, so no update runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
