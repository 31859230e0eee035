/*
 * A RelativeLayout that adds no behaviour: each of its three constructors only forwards its
 * arguments, so it inflates and lays out like the base class.
 */
package com.welrotra.jjytv.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * 车间机位的条目
 */
public class FocusRelativeLayout extends RelativeLayout {

    public FocusRelativeLayout(Context context) {
        super(context);
    }

    public FocusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
