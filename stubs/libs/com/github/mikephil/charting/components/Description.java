// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: keeps the data and settings the app gives it.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * This is empty by default, while MPAndroidChart's is "Description Label".
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }
}
