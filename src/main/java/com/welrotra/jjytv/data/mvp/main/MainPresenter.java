/*
 * Fetches the workshop configuration with factoryConfigId as a query parameter, then hands the
 * answer or the failure message to MainContract.View on the main thread.
 */
package com.welrotra.jjytv.data.mvp.main;

import com.welrotra.jjytv.data.net.ApiClient;
import com.hazz.baselibs.mvp.BasePresenter;

public class MainPresenter extends BasePresenter<MainContract.View> {

    /**
     * 车间配置（大屏标题）
     */
    public void getFactoryIdDetails(String factoryConfigId) {
        addDisposable(ApiClient.request(ApiClient.getService().getFactoryIdDetails(factoryConfigId),
                data -> getView().getFactoryIdDetails(data), msg -> getView().getFailure(msg)));
    }
}
