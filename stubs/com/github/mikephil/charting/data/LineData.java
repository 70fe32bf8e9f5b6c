// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data): the lines of a LineChart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * An out-of-range dataSetIndex is skipped in addEntry; MPAndroidChart skips it too but logs an
 * error.
 */
public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public void addEntry(Entry e, int dataSetIndex) {
        if (dataSetIndex >= 0 && dataSetIndex < dataSets.size()) {
            dataSets.get(dataSetIndex).addEntry(e);
        }
    }

    public boolean removeEntry(Entry e, int dataSetIndex) {
        return dataSetIndex >= 0 && dataSetIndex < dataSets.size() && dataSets.get(dataSetIndex).removeEntry(e);
    }

    /** The number of entries of all lines. */
    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
