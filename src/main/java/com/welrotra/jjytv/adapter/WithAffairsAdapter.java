/*
 * Renders a list of machine adjustment records in a RecyclerView, one row per entry of the record
 * list in the DataBean given to setData. Each bind stripes the row by position parity and fills
 * the serial, content and user texts. It turns the record's createTime string into elapsed hours
 * and minutes up to now through getTime, and uses testState to pick which of three markers each of
 * the debug, quality-test and success stages shows. No row appears until setData has been called,
 * because the item count is zero while no data is set.
 */
package com.welrotra.jjytv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotra.jjytv.R;
import com.welrotra.jjytv.data.vo.AdjustMachineDataVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WithAffairsAdapter extends RecyclerView.Adapter<WithAffairsAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until setData runs, so getItemCount reports zero and no row is bound. Once set,
     * recordList is read without a null check, both for the count and for every bound field.
     */
    private AdjustMachineDataVO.DataBean data;

    public WithAffairsAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_with_affairs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows 0, 2, 4 get transfer and rows 1, 3, 5 get color_024664; both branches set the
        // background so a recycled row never keeps the other stripe.
        if (position % 2 != 0) {
            holder.ll.setBackgroundResource(R.color.color_024664);
        } else {
            holder.ll.setBackgroundResource(R.color.transfer);
        }
        holder.tv_deviceSerialNum.setText(data.recordList.get(position).deviceSerialNum);
        holder.tv_testContent.setText(data.recordList.get(position).testContent);
        holder.tv_testUserName.setText(data.recordList.get(position).testUserName);
        // The string must match this pattern exactly, for example two digits for month and hour,
        // and it is read as a time in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date createTime = new Date();
        try {
            // Elapsed time runs from the parsed creation time to the moment of binding, so the
            // shown value only changes when the row is bound again.
            createTime = formatter.parse(data.recordList.get(position).createTime);
            holder.tv_time.setText(getTime(createTime, new Date()));

        } catch (ParseException e) {
            // For a string that does not match the pattern, the stack trace is printed and tv_time
            // is not written during this bind.
            e.printStackTrace();
        }

        // testState marks how far a record has progressed. States 1 to 7 all show submit and debug
        // as done. State 1 shows quality test at "before", 2 at "be" and 3 at "after". States 4 to
        // 6 show success at "be", and 7 shows all stages done. Selected stages use white;
        // unselected stages use fgm_prod_efficiency_text.
        if (data.recordList.get(position).testState == 1) {
            // Each branch sets all four stage labels and all nine marker layouts, one visible and
            // two gone per stage, because a recycled holder still carries the previous record's
            // state. A testState outside 1 to 7 matches no branch and leaves these views as they
            // were.
            holder.tv_submit.setTextColor(Color.WHITE);
            holder.tv_submit.setSelected(true);
            holder.ll_debug_before.setVisibility(View.GONE);
            holder.ll_debug_be.setVisibility(View.GONE);
            holder.ll_debug_after.setVisibility(View.VISIBLE);
            holder.tv_debug.setTextColor(Color.WHITE);
            holder.tv_debug.setSelected(true);

            holder.ll_qualityTest_before.setVisibility(View.VISIBLE);
            holder.ll_qualityTest_be.setVisibility(View.GONE);
            holder.ll_qualityTest_after.setVisibility(View.GONE);
            holder.tv_qualityTest.setTextColor(context.getResources().getColor(R.color.fgm_prod_efficiency_text));
            holder.tv_qualityTest.setSelected(false);

            holder.ll_success_before.setVisibility(View.VISIBLE);
            holder.ll_success_be.setVisibility(View.GONE);
            holder.ll_success_after.setVisibility(View.GONE);
            holder.tv_success.setTextColor(context.getResources().getColor(R.color.fgm_prod_efficiency_text));
            holder.tv_success.setSelected(false);
        } else if (data.recordList.get(position).testState == 2) {
            holder.tv_submit.setTextColor(Color.WHITE);
            holder.tv_submit.setSelected(true);
            holder.ll_debug_before.setVisibility(View.GONE);
            holder.ll_debug_be.setVisibility(View.GONE);
            holder.ll_debug_after.setVisibility(View.VISIBLE);
            holder.tv_debug.setTextColor(Color.WHITE);
            holder.tv_debug.setSelected(true);

            holder.ll_qualityTest_before.setVisibility(View.GONE);
            holder.ll_qualityTest_be.setVisibility(View.VISIBLE);
            holder.ll_qualityTest_after.setVisibility(View.GONE);
            holder.tv_qualityTest.setTextColor(context.getResources().getColor(R.color.fgm_prod_efficiency_text));
            holder.tv_qualityTest.setSelected(false);

            holder.ll_success_before.setVisibility(View.VISIBLE);
            holder.ll_success_be.setVisibility(View.GONE);
            holder.ll_success_after.setVisibility(View.GONE);
            holder.tv_success.setTextColor(context.getResources().getColor(R.color.fgm_prod_efficiency_text));
            holder.tv_success.setSelected(false);
        } else if (data.recordList.get(position).testState == 3) {
            holder.tv_submit.setTextColor(Color.WHITE);
            holder.tv_submit.setSelected(true);
            holder.ll_debug_before.setVisibility(View.GONE);
            holder.ll_debug_be.setVisibility(View.GONE);
            holder.ll_debug_after.setVisibility(View.VISIBLE);
            holder.tv_debug.setTextColor(Color.WHITE);
            holder.tv_debug.setSelected(true);

            holder.ll_qualityTest_before.setVisibility(View.GONE);
            holder.ll_qualityTest_be.setVisibility(View.GONE);
            holder.ll_qualityTest_after.setVisibility(View.VISIBLE);
            holder.tv_qualityTest.setTextColor(Color.WHITE);
            holder.tv_qualityTest.setSelected(true);

            holder.ll_success_before.setVisibility(View.VISIBLE);
            holder.ll_success_be.setVisibility(View.GONE);
            holder.ll_success_after.setVisibility(View.GONE);
            holder.tv_success.setTextColor(context.getResources().getColor(R.color.fgm_prod_efficiency_text));
            holder.tv_success.setSelected(false);
        } else if (data.recordList.get(position).testState == 4 || data.recordList.get(position).testState == 5 || data.recordList.get(position).testState == 6) {
            holder.tv_submit.setTextColor(Color.WHITE);
            holder.tv_submit.setSelected(true);
            holder.ll_debug_before.setVisibility(View.GONE);
            holder.ll_debug_be.setVisibility(View.GONE);
            holder.ll_debug_after.setVisibility(View.VISIBLE);
            holder.tv_debug.setTextColor(Color.WHITE);
            holder.tv_debug.setSelected(true);

            holder.ll_qualityTest_before.setVisibility(View.GONE);
            holder.ll_qualityTest_be.setVisibility(View.GONE);
            holder.ll_qualityTest_after.setVisibility(View.VISIBLE);
            holder.tv_qualityTest.setTextColor(Color.WHITE);
            holder.tv_qualityTest.setSelected(true);

            holder.ll_success_before.setVisibility(View.GONE);
            holder.ll_success_be.setVisibility(View.VISIBLE);
            holder.ll_success_after.setVisibility(View.GONE);
            holder.tv_success.setTextColor(context.getResources().getColor(R.color.fgm_prod_efficiency_text));
            holder.tv_success.setSelected(false);
        } else if (data.recordList.get(position).testState == 7) {
            holder.tv_submit.setTextColor(Color.WHITE);
            holder.tv_submit.setSelected(true);
            holder.ll_debug_before.setVisibility(View.GONE);
            holder.ll_debug_be.setVisibility(View.GONE);
            holder.ll_debug_after.setVisibility(View.VISIBLE);
            holder.tv_debug.setTextColor(Color.WHITE);
            holder.tv_debug.setSelected(true);

            holder.ll_qualityTest_before.setVisibility(View.GONE);
            holder.ll_qualityTest_be.setVisibility(View.GONE);
            holder.ll_qualityTest_after.setVisibility(View.VISIBLE);
            holder.tv_qualityTest.setTextColor(Color.WHITE);
            holder.tv_qualityTest.setSelected(true);

            holder.ll_success_before.setVisibility(View.GONE);
            holder.ll_success_be.setVisibility(View.GONE);
            holder.ll_success_after.setVisibility(View.VISIBLE);
            holder.tv_success.setTextColor(Color.WHITE);
            holder.tv_success.setSelected(true);
        }


    }

    @Override
    public int getItemCount() {
        // The count comes from recordList, so position in onBindViewHolder always stays below
        // recordList.size().
        if (data != null) {
            return data.recordList.size();
        } else {
            return 0;
        }
    }

    /**
     * Replaces the whole data set and redraws every row through notifyDataSetChanged, with no
     * per-item change animations; passing null empties the list.
     */
    public void setData(AdjustMachineDataVO.DataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Looks up every row view once when the holder is created, so binds reuse them instead of
     * searching the view tree each time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_deviceSerialNum;// 设备序列号
        private TextView tv_testContent;// 调试描述
        private TextView tv_testUserName; //  调试人
        private TextView tv_time;// 调试时长
        private TextView tv_submit; //  流程一：提交
        private TextView tv_debug; //  流程二：调试中
        private TextView tv_qualityTest; //  流程三：质检
        private TextView tv_success; //  流程四：成功
        /**
         * Three markers per stage; onBindViewHolder keeps exactly one of each trio visible when
         * testState is 1 to 7.
         */
        private LinearLayout ll_debug_before, ll_debug_be, ll_debug_after, ll_qualityTest_before, ll_qualityTest_be, ll_qualityTest_after, ll_success_before, ll_success_be, ll_success_after;
        /**
         * Row container whose background alternates with the position.
         */
        private LinearLayout ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_deviceSerialNum = itemView.findViewById(R.id.item_with_affairs_deviceSerialNum);
            tv_testContent = itemView.findViewById(R.id.item_with_affairs_testContent);
            tv_testUserName = itemView.findViewById(R.id.item_with_affairs_testUserName);
            tv_time = itemView.findViewById(R.id.item_with_affairs_time);

            ll = itemView.findViewById(R.id.item_with_affairs_ll);

            tv_submit = itemView.findViewById(R.id.item_with_affairs_submit);
            tv_debug = itemView.findViewById(R.id.item_with_affairs_debug);
            tv_qualityTest = itemView.findViewById(R.id.item_with_affairs_qualityTest);
            tv_success = itemView.findViewById(R.id.item_with_affairs_success);

            ll_debug_before = itemView.findViewById(R.id.item_with_affairs_debug_before);
            ll_debug_be = itemView.findViewById(R.id.item_with_affairs_debug_be);
            ll_debug_after = itemView.findViewById(R.id.item_with_affairs_debug_after);

            ll_qualityTest_before = itemView.findViewById(R.id.item_with_affairs_qualityTest_before);
            ll_qualityTest_be = itemView.findViewById(R.id.item_with_affairs_qualityTest_be);
            ll_qualityTest_after = itemView.findViewById(R.id.item_with_affairs_qualityTest_after);

            ll_success_before = itemView.findViewById(R.id.item_with_affairs_success_before);
            ll_success_be = itemView.findViewById(R.id.item_with_affairs_success_be);
            ll_success_after = itemView.findViewById(R.id.item_with_affairs_success_after);


        }
    }

    /**
     * 传入两个时间，返回其相差的时长，返回String字符串
     */
    public String getTime(Date date1, Date date2) {
        long date1ms = date1.getTime();//通过date的getTime（）方法转化为毫秒
        long date2ms = date2.getTime();
        // Negative when date1 is later than date2.
        long datediff = date2ms - date1ms;//获得两个时间的毫秒时间差异
        // Integer division drops the remainder: 9,320,000 ms (2 h 35 min 20 s) gives 2. There is
        // no day unit, so 30 hours shows as 30.
        long hours = datediff / (60 * 60 * 1000);//计算差多少小时
        // Subtracts the whole hours already counted: 9,320,000 ms is 155 minutes, minus 120 gives
        // 35, so the result is 2时35分 and the 20 seconds are dropped. A difference of minus 90
        // minutes gives -1 and -30.
        long minutes = (datediff / (60 * 1000)) - (60 * hours);//计算差多少分钟
        return hours + "时" + minutes + "分";
    }
}
