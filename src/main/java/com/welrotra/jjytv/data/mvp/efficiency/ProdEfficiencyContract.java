/*
 * Declares the callbacks a production-efficiency screen implements: the efficiency answer, one
 * page of adjustment records, and a failure message that both requests share.
 */
package com.welrotra.jjytv.data.mvp.efficiency;

import com.welrotra.jjytv.data.vo.AdjustMachineDataVO;
import com.welrotra.jjytv.data.vo.ProdEfficiencyVO;
import com.hazz.baselibs.mvp.IView;
import com.hazz.baselibs.net.BaseHttpResult;

/**
 * 生产效率
 */
public interface ProdEfficiencyContract {

    interface View extends IView {

        void getDataProdEfficiency(BaseHttpResult<ProdEfficiencyVO> data);

        void onDataProdEfficiencyFailure(String msg);

        void getAdjustMachineData(BaseHttpResult<AdjustMachineDataVO.DataBean> data);
    }
}
