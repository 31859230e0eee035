/*
 * Renders one card per machine status row in a RecyclerView. setDataList swaps in the list and
 * refreshes all rows. onBindViewHolder hides rows without a machine and hands the rest to
 * ViewHolder.setData, which fills every text field. The machine's is_action value drives both the
 * card background (getBackgRes) and the colour and label of the title and position number
 * (getType). Each bind also installs a focus listener that enlarges the focused card and a click
 * listener that passes the row's bean to the OnItemClickLiener registered through
 * setOnItemClickLiener.
 */
package com.welrotra.jjytv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotra.jjytv.R;
import com.welrotra.jjytv.data.vo.MachineStatusVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MachineStatusRightAdapter extends RecyclerView.Adapter<MachineStatusRightAdapter.ViewHolder> {

    public Context mContext;
    /**
     * Null until setDataList is called; getItemCount reports 0 rows in that case, so binding never
     * reads a null list.
     */
    private List<MachineStatusVO.ListBean> dataList;


    /**
     * Read only when a card is clicked, so a listener set after the rows are bound still receives
     * their clicks.
     */
    private OnItemClickLiener mOnItemClickLiener;

    public MachineStatusRightAdapter(Context mContext){
        this.mContext = mContext;
    }

    public void setDataList(List<MachineStatusVO.ListBean> dataList ){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_machine_status_right, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows whose machine is null are not bound; their card is hidden, so a recycled holder shows
        // neither the previous row's text nor takes its clicks.
        holder.itemView.setVisibility(dataList.get(position).machine != null ? View.VISIBLE : View.INVISIBLE);
        if( dataList.get(position).machine != null ){
            holder.setData( position , dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll ,llRight;
        private TextView tvTitleType ,tvPositionNo,tvProductName,tvProjectName,tvProgramName,tvProcessCount;
        private TextView tvS1,tvSpindleRate,tvActFeed,tvFeedRate,tvRFeedRate,tvOPMode,tvTimeDifference,tvAlarmInfo,tvOperator;


        public ViewHolder(View itemView) {
            super(itemView);
            ll = itemView.findViewById( R.id.ll_item_machine_status );
            tvTitleType = itemView.findViewById( R.id.tv_item_machine_status_title_type );
            llRight = itemView.findViewById( R.id.ll_item_machine_status_right );
            tvPositionNo  = itemView.findViewById( R.id.tv_item_machine_status_position_no );
            tvProductName = itemView.findViewById( R.id.tv_item_machine_status_product_name );
            tvProgramName = itemView.findViewById( R.id.tv_item_machine_status_program_name );
            tvProjectName = itemView.findViewById( R.id.tv_item_machine_status_project_name );
            tvProcessCount = itemView.findViewById( R.id.tv_item_machine_status_process_count);


            tvS1 = itemView.findViewById( R.id.tv_item_machine_status_s_1 );
            tvSpindleRate = itemView.findViewById( R.id.tv_item_machine_status_spindle_rate );
            tvActFeed = itemView.findViewById( R.id.tv_item_machine_status_act_feed );
            tvFeedRate = itemView.findViewById( R.id.tv_item_machine_status_feed_rate );
            tvRFeedRate = itemView.findViewById( R.id.tv_item_machine_status_feed_rate_r );

            tvOPMode = itemView.findViewById( R.id.tv_item_machine_status_op_mode );
            tvTimeDifference = itemView.findViewById( R.id.tv_item_machine_status_time_difference );
            tvAlarmInfo = itemView.findViewById( R.id.tv_item_machine_status_alarm_info );
            tvOperator = itemView.findViewById( R.id.tv_item_machine_status_operator );

        }

        public void setData( int position , MachineStatusVO.ListBean bean ){
            if( !TextUtils.isEmpty(String.valueOf(bean.machine.is_action))){
                // getBackgRes maps is_action to an image. For example, 4 selects bg_3, while 3 and
                // any value without its own case fall to bg_4.
                llRight.setBackgroundResource(getBackgRes( bean.machine.is_action));
            } else {
                llRight.setBackground(null);
            }
            // getType sets the colours of tvTitleType and tvPositionNo as a side effect and
            // returns the label with formart_time_total appended. For example, is_action 5 with
            // time "X" gives "已调机：X".
            tvTitleType.setText( getType(bean.machine.is_action , bean.machine.formart_time_total));
            // Appending an empty string turns position_no into text, whatever its declared type.
            tvPositionNo.setText( bean.position_no + "" );

            tvProductName.setText( bean.machine.product_name );
            // A scan-info label is written first; a non-empty machineScanLabeVOList below
            // overwrites it. When neither list has entries, tvProjectName is blank.
            tvProjectName.setText("");
            // The wrapper, its list and the list's size are each checked before entry 0 is read.
            // Only that first entry is shown, as "project_name > proLabe".
            if (bean.machine.machineScanInfoVO !=null && bean.machine.machineScanInfoVO.list != null && bean.machine.machineScanInfoVO.list.size()>0){
                tvProjectName.setText(bean.machine.machineScanInfoVO.list.get(0).project_name + " > "+bean.machine.machineScanInfoVO.list.get(0).proLabe);
            }

            tvProgramName.setText("程序："+bean.machine.program_name );
            tvProcessCount.setText("计数："+bean.machine.process_count);
            if (bean.machine.machineScanLabeVOList !=null && bean.machine.machineScanLabeVOList.size() > 0){
                tvProjectName.setText( bean.machine.machineScanLabeVOList.get(0).project_name + " > "+bean.machine.machineScanLabeVOList.get(0).proLabe);
            }

            tvS1.setText( bean.machine.actual_rotational_speed + "" );
            // Only positive rates get a percent sign. 85 shows "85%" and 0 shows nothing. The else
            // branch clears the text so a recycled card does not keep another machine's rate.
            // feed_rate and r_feed_rate below follow the same rule.
            if( bean.machine.spindle_rate > 0 ){
                tvSpindleRate.setText( bean.machine.spindle_rate + "%" );
            } else {
                tvSpindleRate.setText( "" );
            }
            tvActFeed.setText( bean.machine.act_feed + "" );
            if( bean.machine.feed_rate > 0 ){
                tvFeedRate.setText( bean.machine.feed_rate + "%" );
            } else {
                tvFeedRate.setText( "" );
            }

            if( bean.machine.r_feed_rate > 0 ){
                tvRFeedRate.setText( bean.machine.r_feed_rate + "%" );
            } else {
                tvRFeedRate.setText( "" );
            }

            tvOPMode.setText( bean.machine.opMode + "" );
            // cycle_time_current is a string of seconds, and Long.parseLong throws on non-numeric
            // text. Seconds × 1000 gives the milliseconds that Date expects, so 125 shows "02:05".
            // When it is empty, the text is blank.
            if( !TextUtils.isEmpty(bean.machine.cycle_time_current) ){
                // cycle_time is multiplied by 1000 directly, with no parsing. The mm:ss pattern
                // has no hour field, so whole hours do not appear in either half of the
                // "current/total" text.
                tvTimeDifference.setText( getDateToString( Long.parseLong(bean.machine.cycle_time_current) * 1000 , "mm:ss" ) + "/" +
                        getDateToString( bean.machine.cycle_time * 1000 , "mm:ss" )  );
            } else {
                tvTimeDifference.setText( "" );
            }


            // The text "0" counts as no alarm, the same as null, and leaves the field blank.
            if( bean.machine.alram_msg != null && !bean.machine.alram_msg.equals("0")){
                tvAlarmInfo.setText( bean.machine.alram_msg);
            } else {
                tvAlarmInfo.setText( "" );
            }

            // A null or empty staff value shows "--" after the operator label, so the field is
            // never left blank.
            if( !TextUtils.isEmpty(bean.machine.staff) ){
                tvOperator.setText(" 操作人："+bean.machine.staff );
            }else{
                tvOperator.setText(" 操作人："+"--" );
            }

            // setOnFocusChangeListener replaces any listener from an earlier bind of this holder,
            // so recycled cards never stack listeners.
            ll.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // 当条目获得焦点时，对其进行放大
                        v.setScaleX(1.08f); // 放大8%
                        v.setScaleY(1.08f); // 放大8%
                    } else {
                        // 当条目失去焦点时，恢复原始大小
                        v.setScaleX(1.0f); // 恢复原始大小
                        v.setScaleY(1.0f); // 恢复原始大小
                    }
                }
            });
            // Like the focus listener, this replaces the previous click listener, and the latest
            // bind's bean is the one reported.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean captured here is the row last bound to this card. A listener must
                    // be registered through setOnItemClickLiener before any card can be clicked.
                    mOnItemClickLiener.onItemClickLiener( bean );
                }
            });


        }

        /** 状态：2：待机，3：关机，4：报警，5：调机，6：停机，其他值不显示状态文字*/
        private String getType( int type , String yx_time_total) {
            String typeStr = "";
            switch (type){
                // Case 1 only sets green colours and leaves the label empty, so the title shows no
                // status text for this value.
                case 1:
                    tvTitleType.setTextColor(Color.parseColor("#67C23A"));
                    tvPositionNo.setTextColor(Color.parseColor("#67C23A"));
                    break;
                case 2:

                    tvTitleType.setTextColor(Color.parseColor("#FEC106"));
                    tvPositionNo.setTextColor(Color.parseColor("#FEC106"));
                    typeStr = "已待机："+ yx_time_total;
                    break;
                case 4:
                    tvTitleType.setTextColor(Color.parseColor("#F56C6C"));
                    tvPositionNo.setTextColor(Color.parseColor("#F56C6C"));
                    typeStr = "已报警："+ yx_time_total;
                    break;
                case 5:
                    tvTitleType.setTextColor(Color.parseColor("#406EFF"));
                    tvPositionNo.setTextColor(Color.parseColor("#406EFF"));
                    typeStr = "已调机："+ yx_time_total;
                    break;
                case 6:
                    tvTitleType.setTextColor(Color.parseColor("#D737DD"));
                    tvPositionNo.setTextColor(Color.parseColor("#D737DD"));
                    typeStr = "已停机："+ yx_time_total;
                    break;
                // Only state 3 replaces a null or empty duration with "--". The other labelled
                // states append the value as is.
                case 3:
                    tvTitleType.setTextColor(Color.parseColor("#909399"));
                    tvPositionNo.setTextColor(Color.parseColor("#909399"));
                    if (yx_time_total != null && yx_time_total.length() > 0){
                        typeStr = "已关机："+ yx_time_total;
                    }else{
                        typeStr = "已关机："+ "--";
                    }

                    break;
                // Unlisted values use the same green as case 1 and also return an empty label.
                default:
                    tvTitleType.setTextColor(Color.parseColor("#67C23A"));
                    tvPositionNo.setTextColor(Color.parseColor("#67C23A"));
                    break;
            }
            return typeStr;
        }

        /** 根据状态选择条目背景图*/
        private int getBackgRes( int type ){
            // This starting value is always overwritten, because every path through the switch,
            // including default, assigns res.
            int res = R.mipmap.img_machine_status_item_bg_1;
            switch (type){
                case 1:
                    res = R.mipmap.img_machine_status_item_bg_1;
                    break;
                case 2:
                    res = R.mipmap.img_machine_status_item_bg_2;
                    break;
                case 4:
                    res = R.mipmap.img_machine_status_item_bg_3;
                    break;
                case 5:
                    res = R.mipmap.img_machine_status_item_bg_5;
                    break;
                case 6:
                    res = R.mipmap.img_machine_status_item_bg_6;
                    break;
                default:
                    res = R.mipmap.img_machine_status_item_bg_4;
                    break;
            }
            return res;
        }
    }
    /**
     * Stores the single listener that every card's click handler calls. A later call replaces the
     * earlier listener for all cards.
     */
    public void setOnItemClickLiener(OnItemClickLiener onItemClickLiener) {
        this.mOnItemClickLiener = onItemClickLiener;
    }

    /**
     * Receives the whole ListBean of the clicked card rather than its position.
     */
    public interface OnItemClickLiener {
        void onItemClickLiener(MachineStatusVO.ListBean item);
    }

    /**
     * 将时间戳按指定格式转换成字符串
     *
     * @param milSecond 时间戳
     * @param pattern 格式
     * @return 格式化后的字符串
     */
    public static String getDateToString(long milSecond, String pattern) {
        // milSecond is read as milliseconds since the epoch. A new SimpleDateFormat is built on
        // each call and formats in the default locale and time zone. The method is static, so it
        // can run without an adapter instance.
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

}
