// Stand-in for the com.hazz.baselibs base library, which no registry serves: only the members this app calls.
package com.hazz.baselibs.mvp;

/**
 * MVP 中 View 层的最小接口。
 */
public interface IView {

    void showError(String msg);
}
