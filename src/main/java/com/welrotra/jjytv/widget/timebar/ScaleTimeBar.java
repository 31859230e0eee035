package com.welrotra.jjytv.widget.timebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welrotra.jjytv.data.vo.MachineDetailsVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 机台状态时间轴：把每个时间片（startTimeSt..endTimeEt）按当时的状态着色，
 * 从最早的开始到最晚的结束铺满整个宽度。
 */
public class ScaleTimeBar extends View {

    /**
     * A single Paint is reused across draws, so drawing allocates nothing per split.
     */
    private final Paint paint = new Paint();
    /**
     * Holds references to the given splits in its own list, so later changes to the passed lists
     * don't change what is drawn.
     */
    private final List<MachineDetailsVO.MachineSplitInfoListBean.MachineTimeSplitListBean> splits = new ArrayList<>();
    // Time range that the view's width stands for, from the earliest start to the latest end.
    private long start;
    private long end;

    public ScaleTimeBar(Context context) {
        super(context);
    }

    public ScaleTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 机台状态 is_action 对应的颜色：1 运行，2 待机，3 关机，4 报警，5 调机，6 停机；
     * 其他值（含 null）按关机的灰色。
     */
    public static int stateColor(String isAction) {
        // Code "3" has no case of its own and takes the default grey.
        switch (isAction == null ? "" : isAction) {
            case "1":
                return 0xFF67C23A;
            case "2":
                return 0xFFFEC106;
            case "4":
                return 0xFFF56C6C;
            case "5":
                return 0xFF409EFF;
            case "6":
                return 0xFFD737DD;
            default:
                return 0xFF909399;
        }
    }

    /**
     * Keeps the time splits of every entry; a null list, or an entry without splits, just adds
     * nothing.
     */
    public void setData(List<MachineDetailsVO.MachineSplitInfoListBean> data) {
        splits.clear();
        if (data != null) {
            for (MachineDetailsVO.MachineSplitInfoListBean bean : data) {
                if (bean != null && bean.machineTimeSplitList != null) {
                    splits.addAll(bean.machineTimeSplitList);
                }
            }
        }
        // These start at the extremes so that the first split sets both bounds.
        start = Long.MAX_VALUE;
        end = Long.MIN_VALUE;
        for (MachineDetailsVO.MachineSplitInfoListBean.MachineTimeSplitListBean split : splits) {
            start = Math.min(start, split.startTimeSt);
            end = Math.max(end, split.endTimeEt);
        }
        // Requests a redraw with the new range.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No splits leaves end < start, and a single instant leaves end == start: nothing to scale.
        if (end <= start) {
            return;
        }
        // Pixels per time unit: a width of 1800 px over a span of 3600 gives 0.5.
        float scale = getWidth() / (float) (end - start);
        // Drawn in list order, so a later split paints over an earlier one where they overlap.
        for (MachineDetailsVO.MachineSplitInfoListBean.MachineTimeSplitListBean split : splits) {
            paint.setColor(stateColor(split.machineTimeSplitInfoVO == null ? null : split.machineTimeSplitInfoVO.old_is_action));
            canvas.drawRect((split.startTimeSt - start) * scale, 0,
                    (split.endTimeEt - start) * scale, getHeight(), paint);
        }
    }
}
