/*
 * Requests the device list and one machine's details, sending the caller's map as the body.
 * Answers reach MachineStatusContract.View on the main thread through ApiClient.request.
 */
package com.welrotra.jjytv.data.mvp.machine;

import com.welrotra.jjytv.data.net.ApiClient;
import com.hazz.baselibs.mvp.BasePresenter;

import java.util.Map;

public class MachineStatusPresenter extends BasePresenter<MachineStatusContract.View> {

    /**
     * 机台列表：factoryId, groupName, devicePosition, status
     */
    public void getDeviceList(Map<String, Object> params) {
        addDisposable(ApiClient.request(ApiClient.getService().getDeviceList(params),
                data -> getView().getDeviceList(data), msg -> getView().onDeviceListFailure(msg)));
    }

    /**
     * 单台机床详情：device_no, factoryConfigId, deviceSerialNum
     */
    public void getSingleMachineData(Map<String, Object> params) {
        // Details failures also go to onDeviceListFailure, so one failure callback serves both
        // requests.
        addDisposable(ApiClient.request(ApiClient.getService().getSingleMachineData(params),
                data -> getView().getSingleMachineData(data), msg -> getView().onDeviceListFailure(msg)));
    }
}
