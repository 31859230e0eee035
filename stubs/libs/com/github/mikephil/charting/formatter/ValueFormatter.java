// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: keeps the data and settings the app gives it.
package com.github.mikephil.charting.formatter;

/** Turns an axis position or value into the label shown for it. */
public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
