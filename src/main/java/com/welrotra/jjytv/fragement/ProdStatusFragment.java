/*
 * Fragment without a presenter whose view and data setup do nothing; it inflates
 * fragment_prod_status and shows a short fixed-text toast when its listeners are initialized.
 */
package com.welrotra.jjytv.fragement;

import com.welrotra.jjytv.R;
import com.hazz.baselibs.base.BaseFragment;
import com.hazz.baselibs.mvp.BasePresenter;
import com.hazz.baselibs.utils.ToastUtils;

/**
 * 生产状况
 */
public class ProdStatusFragment extends BaseFragment {

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so nothing here can call one.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prod_status;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        ToastUtils.showShort("生存状况");
    }

    @Override
    public void showError(String msg) {

    }
}
