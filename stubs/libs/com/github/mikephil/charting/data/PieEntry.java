// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: keeps the data and settings the app gives it.
package com.github.mikephil.charting.data;

/** A slice: its value is the y of the entry, x is unused. */
public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }
}
