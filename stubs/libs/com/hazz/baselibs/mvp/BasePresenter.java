// Stand-in for the com.hazz.baselibs base library, which no registry serves: only the members this app calls.
package com.hazz.baselibs.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter 基类：持有 View，统一管理 RxJava 订阅，解绑时全部取消。
 */
public class BasePresenter<V extends IView> {

    private V mView;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public void attachView(V view) {
        mView = view;
        // 重新绑定时换一个新的容器，之前 dispose 过的不能再用
        if (mDisposables.isDisposed()) {
            mDisposables = new CompositeDisposable();
        }
    }

    public void detachView() {
        mView = null;
        // dispose 之后再 add 的订阅会被立即取消，避免回调到已销毁的界面
        mDisposables.dispose();
    }

    public V getView() {
        return mView;
    }

    public void addDisposable(Disposable d) {
        if (d != null) {
            mDisposables.add(d);
        }
    }
}
