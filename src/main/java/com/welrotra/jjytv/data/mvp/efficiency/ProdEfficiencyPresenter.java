/*
 * Sends the production-efficiency and adjustment-record requests for ProdEfficiencyContract.View.
 * Each method sends the caller's map as the request body, and ApiClient.request delivers the
 * answer on the main thread. Each subscription is handed to addDisposable.
 */
package com.welrotra.jjytv.data.mvp.efficiency;

import com.welrotra.jjytv.data.net.ApiClient;
import com.hazz.baselibs.mvp.BasePresenter;

import java.util.Map;

public class ProdEfficiencyPresenter extends BasePresenter<ProdEfficiencyContract.View> {

    /**
     * 生产效率：factoryConfigId
     */
    public void getDataProdEfficiency(Map<String, Object> params) {
        addDisposable(ApiClient.request(ApiClient.getService().getDataProdEfficiency(params),
                data -> getView().getDataProdEfficiency(data), msg -> getView().onDataProdEfficiencyFailure(msg)));
    }

    /**
     * 调机记录：factoryId, stateList, page, pageSize
     */
    public void getAdjustMachineData(Map<String, Object> params) {
        // Failures of this request also go to onDataProdEfficiencyFailure, the same callback the
        // efficiency request uses.
        addDisposable(ApiClient.request(ApiClient.getService().getAdjustMachineData(params),
                data -> getView().getAdjustMachineData(data), msg -> getView().onDataProdEfficiencyFailure(msg)));
    }
}
