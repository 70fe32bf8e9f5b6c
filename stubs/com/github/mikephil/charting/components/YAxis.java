// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components): the left or right axis of entry
// y values.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
