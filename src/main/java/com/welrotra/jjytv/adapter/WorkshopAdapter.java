/*
 * Shows workshop positions as tiles, one per ListBean in the list passed to the constructor. Each
 * bind uses position_no to choose between a blank, non-focusable gap and a focusable machine tile,
 * which getColor colors from the machine's is_action code. The bind also starts or stops a
 * blinking alpha animation according to isFlash. Focus changes write the tile position to
 * WorkshopOverallFragment.pos and keep the bean's isBoolean in step with the white stroke
 * highlight, and a click passes the bean to the listener set through setOnItemClickLiener.
 */
package com.welrotra.jjytv.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotra.jjytv.R;
import com.welrotra.jjytv.data.vo.WorkshopVO;
import com.welrotra.jjytv.fragement.WorkshopOverallFragment;

import java.util.List;

public class WorkshopAdapter extends RecyclerView.Adapter<WorkshopAdapter.ViewHolder> {

    /**
     * Held by reference rather than copied; getItemCount reports zero when it is null or empty.
     */
    private List<WorkshopVO.ListBean> dataList;
    public Context mContext;
    /**
     * Called without a null check on each click, so it must be set before any tile can be clicked.
     */
    private OnItemClickLiener mOnItemClickLiener;

    public WorkshopAdapter(Context context, List<WorkshopVO.ListBean> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public WorkshopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_workshop, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (dataList !=null && !dataList.isEmpty()) {
            return dataList.size();
        }
        return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout frlItemWorkshop;
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            frlItemWorkshop = itemView.findViewById(R.id.frl_item_workshop);
            tvName = itemView.findViewById(R.id.tv_item_workshop_name);
        }

        public void setData(final WorkshopVO.ListBean bean, final int position) {
            if (bean != null) {
                // A null or "x" value goes to the blank-tile branch below; "z" is treated the same
                // way inside this branch.
                if (bean.position_no != null && !bean.position_no.equals("x")) {
                    if (!bean.position_no.equals("z")) {
                        frlItemWorkshop.setFocusable(true);
                        tvName.setText(bean.position_no);

                        // Only a tile with a machine is colored by is_action; with no machine it
                        // falls back to the code "3" color, and a code outside 1 to 6 gets
                        // transfer.
                        if (bean.machine != null && !TextUtils.isEmpty(String.valueOf(bean.machine.is_action))) {
                            tvName.setBackgroundResource(getColor(String.valueOf(bean.machine.is_action)));
                        } else {
                            tvName.setBackgroundResource(getColor("3"));
                        }
                    } else {
                        tvName.setText("");
                        // A blank tile is not focusable, so focus navigation skips it and it never
                        // gets the focus highlight.
                        frlItemWorkshop.setFocusable(false);
                        if (!TextUtils.isEmpty(bean.position_no)) {
                            tvName.setBackgroundResource(getColor(""));
                        } else {
                            tvName.setBackgroundResource(getColor("3"));
                        }
                    }

                } else {
                    tvName.setText("");
                    frlItemWorkshop.setFocusable(false);
                    // TextUtils.isEmpty treats null as empty, so a null position_no gets the code
                    // "3" color while "x" gets transfer.
                    if (!TextUtils.isEmpty(bean.position_no)) {
                        tvName.setBackgroundResource(getColor(""));
                    } else {
                        tvName.setBackgroundResource(getColor("3"));
                    }
                }
                // Runs after the branches above, so a "g" tile, which went through the focusable
                // branch, stays focusable and clickable but has its text and background replaced.
                if (bean.position_no != null && bean.position_no.equals("g")) {
                    tvName.setText("大门");
                    tvName.setBackgroundResource(R.color.font_spectacular_blue);
                }
                // Passing false stops an animation already attached to this view, which a recycled
                // holder may carry from a flashing machine.
                setFlash(frlItemWorkshop, isFlash(bean));
            }

            // isBoolean keeps the highlight across rebinds: the focus listener sets it, and this
            // step restores or clears the stroke when the holder is bound again.
            if (bean.isBoolean) {
                //选中效果
                frlItemWorkshop.setBackgroundResource(R.drawable.my_stroke_ffffff);
            } else {
                //取消选中效果
                frlItemWorkshop.setBackground(null);
            }
            //焦点选中效果
            frlItemWorkshop.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Written on both gaining and losing focus, so the field holds the bind-time
                    // position of whichever tile's callback ran last.
                    WorkshopOverallFragment.pos = position;
                    if (hasFocus) {
                        bean.isBoolean = true;
                        //选中效果
                        v.setBackgroundResource(R.drawable.my_stroke_ffffff);
                    } else {
                        bean.isBoolean = false;
                        //取消选中效果
                        v.setBackground(null);
                    }
                }
            });
            // Listeners are replaced on every bind, so each one refers to the bean bound most
            // recently.
            frlItemWorkshop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLiener.onItemClickLiener(bean);
                }
            });

        }
    }

    public void setOnItemClickLiener(OnItemClickLiener listener) {
        this.mOnItemClickLiener = listener;
    }

    public interface OnItemClickLiener {
        void onItemClickLiener(WorkshopVO.ListBean bean);
    }

    /**
     * Maps an is_action code to a color resource id: "1" to "6" each have their own color, and any
     * other string, including the empty one, gets transfer.
     */
    private int getColor(String state) {
        switch (state) {
            case "1":
                return R.color.color_67c23a;
            case "2":
                return R.color.color_fec106;
            case "3":
                return R.color.color_909399;
            case "4":
                return R.color.color_f56c6c;
            case "5":
                return R.color.color_409eff;
            case "6":
                return R.color.color_d737dd;
            default:
                return R.color.transfer;
        }
    }
    /**
     * 闪烁
     */
    private void setFlash(View view, boolean isFlash) {
        if (view == null) {
            return;
        }
        if (isFlash) {
            // Fades from 10 percent to full opacity over one second, jumps back to 10 percent, and
            // repeats until clearAnimation is called.
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
            alphaAnimation.setDuration(1000);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setRepeatMode(Animation.RESTART);
            view.setAnimation(alphaAnimation);
            alphaAnimation.start();
        } else {
            view.clearAnimation();
        }
    }

    /**
     * 获取是否为闪烁状态
     */
    private boolean isFlash(WorkshopVO.ListBean dataBean) {
        if (dataBean != null && dataBean.machine != null) {
            // Only codes "2" and "4" can blink, and only when is_sparkle is 1; a null bean or a
            // missing machine never blinks.
            if (TextUtils.equals("2", String.valueOf(dataBean.machine.is_action)) && dataBean.machine.is_sparkle == 1) {
                return true;
            } else if (TextUtils.equals("4", String.valueOf(dataBean.machine.is_action)) && dataBean.machine.is_sparkle == 1) {
                return true;
            }
        }
        return false;
    }
}
