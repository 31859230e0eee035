/*
 * Displays device time exceptions in a RecyclerView, one row per DeviceTimeExceptionListBean
 * showing its serial number, a status label, the message and a preformatted time string.
 * setDataList swaps in a new list and redraws every row. Until it is called the list is null and
 * the adapter reports zero rows. Each bind colours the status label from the bean's type and
 * stripes the rows by position.
 */
package com.welrotra.jjytv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotra.jjytv.R;
import com.welrotra.jjytv.data.vo.ProdEfficiencyVO;

import java.util.List;

public class AbnormalShutdownAdapter extends RecyclerView.Adapter< AbnormalShutdownAdapter.ViewHolder >{

    public Context mContext;
    /**
     * Stored as given by setDataList and null before the first call; getItemCount treats null as
     * an empty list.
     */
    public List<ProdEfficiencyVO.DeviceTimeExceptionListBean> dataList;

    public AbnormalShutdownAdapter(Context mContext){
        this.mContext = mContext;
    }

    public void setDataList( List<ProdEfficiencyVO.DeviceTimeExceptionListBean> dataList  ){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public AbnormalShutdownAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_abnormal_shutdown, parent, false);
        return new AbnormalShutdownAdapter.ViewHolder( view );
    }

    @Override
    public void onBindViewHolder(AbnormalShutdownAdapter.ViewHolder holder, int position) {
        // dataList is never null here, because getItemCount returns 0 while it is null, so no
        // position is ever bound.
        holder.setData( position , dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout llItem;
        private TextView tvName ,tvStatus ,tvText ,tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById( R.id.ll_item_abnormal_shutdown );

            tvName = itemView.findViewById( R.id.tv_item_abnormal_name );
            tvStatus = itemView.findViewById( R.id.tv_item_abnormal_status );
            tvText = itemView.findViewById( R.id.tv_item_abnormal_text );
            tvTime = itemView.findViewById( R.id.tv_item_abnormal_time );

        }

        public void setData( int position , ProdEfficiencyVO.DeviceTimeExceptionListBean bean ){
            tvName.setText( bean.device_serial_num );
            // getStatus also sets the text colour of tvStatus, so each bind resets the colour a
            // recycled holder may still carry from another row.
            tvStatus.setText( getStatus(bean.type , tvStatus));
            tvText.setText( bean.message );
            tvTime.setText( bean.timeString);

            // Even positions are transparent and odd ones get color_024664, so rows 0, 1, 2 show
            // plain, shaded, plain. Both branches set a background so a recycled row never keeps
            // the wrong stripe.
            if( position % 2 == 0 ){
                llItem.setBackground(null );
            } else {
                llItem.setBackgroundColor( mContext.getResources().getColor( R.color.color_024664 ));
            }
        }

        /** Status：1待机，2报警，3其他*/
        private String getStatus(int type , TextView tvStatus) {
            String typeStr = "";
            switch (type){
                case 1:
                    tvStatus.setTextColor(Color.parseColor("#FEC106"));
                    typeStr = "待机";
                    break;
                case 2:
                    tvStatus.setTextColor(Color.parseColor("#F56C6C"));
                    typeStr = "报警";
                    break;
                case 3:
                    tvStatus.setTextColor(Color.parseColor("#666666"));
                    typeStr = "其他";
                    break;
                default:
                    // Unknown types get the same grey as type 3 but keep the empty label, so for
                    // example type 0 shows a blank status.
                    tvStatus.setTextColor(Color.parseColor("#666666"));
                    break;
            }
            return typeStr;
        }
    }
}
