// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: keeps the data and settings the app gives it.
package com.github.mikephil.charting.data;

import java.util.List;

/** Shared base of the data sets: the entries, a label and the colours they are drawn in. */
public abstract class DataSet<E extends Entry> {
    private List<E> entries;
    private final String label;
    private int[] colors = {0xFF8CEAFF};

    protected DataSet(List<E> entries, String label) {
        // Null kept; MPAndroidChart uses an empty list.
        this.entries = entries;
        this.label = label;
    }

    /** Replaces the entries. */
    public void setValues(List<E> values) {
        entries = values;
    }

    public void setColors(int... colors) {
        this.colors = colors.clone();
    }
}
