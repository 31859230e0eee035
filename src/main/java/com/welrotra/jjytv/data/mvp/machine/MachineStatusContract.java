/*
 * Callbacks for the machine status screen. The device list and one machine's details each arrive
 * as the whole answer, and failures of both requests reach onDeviceListFailure.
 */
package com.welrotra.jjytv.data.mvp.machine;

import com.welrotra.jjytv.data.vo.MachineDetailsVO;
import com.welrotra.jjytv.data.vo.MachineStatusVO;
import com.hazz.baselibs.mvp.IView;
import com.hazz.baselibs.net.BaseHttpResult;

/**
 * 机床状态
 */
public interface MachineStatusContract {

    interface View extends IView {

        void getDeviceList(BaseHttpResult<MachineStatusVO> data);

        void onDeviceListFailure(String msg);

        void getSingleMachineData(BaseHttpResult<MachineDetailsVO> data);
    }
}
