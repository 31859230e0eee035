// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: keeps the data and settings the app gives it.
package com.github.mikephil.charting.interfaces.datasets;

/** The type BarData holds its data sets as; BarDataSet is the one implementation. */
public interface IBarDataSet {
}
