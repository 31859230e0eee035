// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: keeps the data and settings the app gives it.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** Shared base of a chart's data: its data sets and how their values are labelled. */
public abstract class ChartData<T> {
    private final List<T> dataSets;
    private float valueTextSize = 10f;
    private int valueTextColor = Color.BLACK;

    protected ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** Nothing is derived from the entries here, so there is nothing to recompute. */
    public void notifyDataChanged() {
    }

    /**
     * This is kept here only, while MPAndroidChart applies it to each data set.
     */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
