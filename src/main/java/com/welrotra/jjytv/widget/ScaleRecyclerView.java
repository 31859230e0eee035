/*
 * A RecyclerView that adds nothing of its own: the three constructors only forward their
 * arguments, so layout, adapters and scrolling come from the base class.
 */
package com.welrotra.jjytv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 机台网格与卡片列表
 */
public class ScaleRecyclerView extends RecyclerView {

    public ScaleRecyclerView(Context context) {
        super(context);
    }

    public ScaleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
