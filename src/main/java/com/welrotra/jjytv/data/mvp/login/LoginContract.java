/*
 * Callbacks for the login screen. The login, bind and newest-version answers each arrive whole,
 * and getLoginFailure carries the failure message of login, code sending and binding.
 */
package com.welrotra.jjytv.data.mvp.login;

import com.welrotra.jjytv.data.vo.UpdatedVersionVO;
import com.welrotra.jjytv.data.vo.UserInfoVO;
import com.hazz.baselibs.mvp.IView;
import com.hazz.baselibs.net.BaseHttpResult;

/**
 * 登录
 */
public interface LoginContract {

    interface View extends IView {

        void getLogin(BaseHttpResult<UserInfoVO> data);

        void getLoginFailure(String errMsg);

        void getBindUser(BaseHttpResult<String> data);

        void getUpdatedVersion(BaseHttpResult<UpdatedVersionVO> data);
    }
}
