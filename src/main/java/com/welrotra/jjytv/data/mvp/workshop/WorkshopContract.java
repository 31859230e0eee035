/*
 * Callbacks for the workshop overview: the machine-position grid, one machine's details, and
 * onFailure, which both requests share.
 */
package com.welrotra.jjytv.data.mvp.workshop;

import com.welrotra.jjytv.data.vo.MachineDetailsVO;
import com.welrotra.jjytv.data.vo.WorkshopVO;
import com.hazz.baselibs.mvp.IView;
import com.hazz.baselibs.net.BaseHttpResult;

/**
 * 车间全局
 */
public interface WorkshopContract {

    interface View extends IView {

        void getInfoMachine(BaseHttpResult<WorkshopVO> data);

        void getSingleMachineData(BaseHttpResult<MachineDetailsVO> data);

        void onFailure(String msg);
    }
}
