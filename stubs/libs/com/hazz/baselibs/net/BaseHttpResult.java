// Stand-in for the com.hazz.baselibs base library, which no registry serves: only the members this app calls.
package com.hazz.baselibs.net;

import java.io.Serializable;

/**
 * 接口统一返回体：{"code":200,"message":"...","data":...}，由 Gson 填充。
 */
public class BaseHttpResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
