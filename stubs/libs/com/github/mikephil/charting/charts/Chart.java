// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: keeps the data and settings the app gives it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

/**
 * Shared base of the chart views: holds the data, description, legend and no-data text. It draws
 * nothing; data changes only invalidate the view.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    private T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    /**
     * This is empty by default, while MPAndroidChart shows "No chart data available."
     */
    private String noDataText = "";

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** No animation here: the chart is simply redrawn. */
    public void animateY(int durationMillis) {
        invalidate();
    }
}
