/*
 * Callbacks for the settings screen: the current user's workshop list and the newest-version
 * answer. Failures reach the view through IView.
 */
package com.welrotra.jjytv.data.mvp.set;

import com.welrotra.jjytv.data.vo.SelectFactoryVO;
import com.welrotra.jjytv.data.vo.UpdatedVersionVO;
import com.hazz.baselibs.mvp.IView;
import com.hazz.baselibs.net.BaseHttpResult;

import java.util.List;

/**
 * 设置
 */
public interface SetContract {

    interface View extends IView {

        void getSelectFactory(BaseHttpResult<List<SelectFactoryVO>> data);

        void getUpdatedVersion(BaseHttpResult<UpdatedVersionVO> data);
    }
}
