/*
 * Runs the login screen's four requests through ApiClient.request and routes each answer to
 * LoginContract.View on the main thread, handing every subscription to addDisposable. Login, code
 * sending and binding report failures through getLoginFailure, while the version check uses
 * IView's showError.
 */
package com.welrotra.jjytv.data.mvp.login;

import com.welrotra.jjytv.data.net.ApiClient;
import com.hazz.baselibs.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginContract.View> {

    /**
     * 最新版本
     */
    public void getUpdatedVersion() {
        // Version failures go to showError, not getLoginFailure.
        addDisposable(ApiClient.request(ApiClient.getService().getUpdatedVersion(),
                data -> getView().getUpdatedVersion(data), msg -> getView().showError(msg)));
    }

    /**
     * 登录：mobileNo + code，或 openId
     */
    public void getLogin(Map<String, Object> params) {
        addDisposable(ApiClient.request(ApiClient.getService().getLogin(params),
                data -> getView().getLogin(data), msg -> getView().getLoginFailure(msg)));
    }

    /**
     * 发送验证码
     */
    public void getSendCode(String mobileNo) {
        // The mobileNo key is built here, so callers pass only the number.
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", mobileNo);
        // A successful send reaches no view callback; only a failure is reported, through the same
        // getLoginFailure used by login and binding.
        addDisposable(ApiClient.request(ApiClient.getService().getSendCode(params),
                data -> { }, msg -> getView().getLoginFailure(msg)));
    }

    /**
     * 绑定微信：mobileNo, openId
     */
    public void getBindUser(Map<String, Object> params) {
        addDisposable(ApiClient.request(ApiClient.getService().getBindUser(params),
                data -> getView().getBindUser(data), msg -> getView().getLoginFailure(msg)));
    }
}
