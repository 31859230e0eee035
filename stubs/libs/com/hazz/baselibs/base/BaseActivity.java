// Stand-in for the com.hazz.baselibs base library, which no registry serves: only the members this app calls.
package com.hazz.baselibs.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.hazz.baselibs.mvp.BasePresenter;
import com.hazz.baselibs.mvp.IView;

/**
 * Activity 基类：设置布局、创建并绑定 Presenter，按顺序调用初始化方法。
 */
public abstract class BaseActivity<P extends BasePresenter> extends FragmentActivity implements IView {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        getIntent(getIntent());
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void getIntent(Intent intent);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    public abstract void showLoading();

    public abstract void hideLoading();

    public abstract void afterRequestPermission(int requestCode, boolean isAllGranted);
}
