// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: keeps the data and settings the app gives it.
package com.github.mikephil.charting.utils;

public final class ColorTemplate {
    private ColorTemplate() {
    }

    /** "FEC106" (a leading # is allowed) gives the opaque colour 0xFFFEC106. */
    public static int rgb(String hex) {
        // An eight-digit hex may throw here; MPAndroidChart ignores alpha.
        return Integer.parseInt(hex.replace("#", ""), 16) | 0xFF000000;
    }
}
