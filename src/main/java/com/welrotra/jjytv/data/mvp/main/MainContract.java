/*
 * Callbacks for the home screen: the workshop configuration answer, the newest-version answer, and
 * getFailure with a failure message.
 */
package com.welrotra.jjytv.data.mvp.main;

import com.welrotra.jjytv.data.vo.FactoryDetailsVO;
import com.welrotra.jjytv.data.vo.UpdatedVersionVO;
import com.hazz.baselibs.mvp.IView;
import com.hazz.baselibs.net.BaseHttpResult;

/**
 * 首页
 */
public interface MainContract {

    interface View extends IView {

        void getFactoryIdDetails(BaseHttpResult<FactoryDetailsVO> data);

        void getFailure(String failure);

        void getUpdatedVersion(BaseHttpResult<UpdatedVersionVO> data);
    }
}
