// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components): the chart's caption, which
// the code only turns off; this chart draws none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
