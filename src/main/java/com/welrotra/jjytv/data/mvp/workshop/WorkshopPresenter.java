/*
 * Loads a workshop's machine grid by factoryConfigId and one machine's details by a parameter map.
 * Both answers and both failures go to WorkshopContract.View on the main thread.
 */
package com.welrotra.jjytv.data.mvp.workshop;

import com.welrotra.jjytv.data.net.ApiClient;
import com.hazz.baselibs.mvp.BasePresenter;

import java.util.Map;

public class WorkshopPresenter extends BasePresenter<WorkshopContract.View> {

    /**
     * 车间的机位网格
     */
    public void getInfoMachine(String factoryConfigId) {
        addDisposable(ApiClient.request(ApiClient.getService().getInfoMachine(factoryConfigId),
                data -> getView().getInfoMachine(data), msg -> getView().onFailure(msg)));
    }

    /**
     * 单台机床详情：device_no, factoryConfigId, deviceSerialNum
     */
    public void getSingleMachineData(Map<String, Object> params) {
        // Uses the same endpoint and map keys as MachineStatusPresenter's details request.
        addDisposable(ApiClient.request(ApiClient.getService().getSingleMachineData(params),
                data -> getView().getSingleMachineData(data), msg -> getView().onFailure(msg)));
    }
}
