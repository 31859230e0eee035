/*
 * Loads the user's workshop list and the newest version for the settings screen. Neither request
 * takes parameters, and both report failures through IView's showError rather than through a
 * contract callback.
 */
package com.welrotra.jjytv.data.mvp.set;

import com.welrotra.jjytv.data.net.ApiClient;
import com.hazz.baselibs.mvp.BasePresenter;

public class SetPresenter extends BasePresenter<SetContract.View> {

    /**
     * 当前用户的车间
     */
    public void getSelectFactory() {
        addDisposable(ApiClient.request(ApiClient.getService().getSelectFactory(),
                data -> getView().getSelectFactory(data), msg -> getView().showError(msg)));
    }

    /**
     * 最新版本
     */
    public void getUpdatedVersion() {
        addDisposable(ApiClient.request(ApiClient.getService().getUpdatedVersion(),
                data -> getView().getUpdatedVersion(data), msg -> getView().showError(msg)));
    }
}
