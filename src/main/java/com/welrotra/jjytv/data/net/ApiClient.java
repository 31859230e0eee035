/*
 * Builds the Retrofit service once and runs its calls for every presenter. getService creates an
 * OkHttp client whose interceptor adds the token header, points Retrofit at the server_url
 * resource with Gson and RxJava2 adapters, and caches the result in a static field. request
 * subscribes to a call and sorts its answer into a success callback or a failure callback.
 */
package com.welrotra.jjytv.data.net;

import com.welrotra.jjytv.R;
import com.hazz.baselibs.app.BaseApplication;
import com.hazz.baselibs.net.BaseHttpResult;
import com.hazz.baselibs.utils.cache.CacheManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 云服务器的客户端：地址为字符串资源 server_url，登录时缓存的 token 随每个请求发送
 */
public class ApiClient {

    /**
     * Created on the first getService call and reused afterwards; it is never reset, so the base
     * URL read then stays fixed for the process.
     */
    private static ApiService apiService;

    /**
     * Synchronized so that two simultaneous first calls cannot build two services.
     */
    public static synchronized ApiService getService() {
        if (apiService == null) {
            // The interceptor reads the token on every request, not when the client is built, so a
            // token cached after login is sent without rebuilding the service.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", CacheManager.getString("welrotra_token"))
                            .build()))
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(BaseApplication.getContext().getString(R.string.server_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    /**
     * 在后台线程请求，在主线程把成功的回答（code 200）交给 onSuccess，
     * 把失败的回答或网络错误的消息交给 onFailure
     */
    public static <T> Disposable request(Observable<BaseHttpResult<T>> call,
                                         Consumer<BaseHttpResult<T>> onSuccess, Consumer<String> onFailure) {
        // The returned Disposable is the caller's only handle for cancelling the call.
        return call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Any code other than 200 counts as failure, and its message is passed on
                    // unchanged. If onSuccess itself throws, RxJava routes that exception to the
                    // error handler, so it reaches onFailure with the network prefix.
                    if (result.getCode() == 200) {
                        onSuccess.accept(result);
                    } else {
                        onFailure.accept(result.getMessage());
                    }
                }, error -> onFailure.accept("网络异常：" + error.getMessage()));
    }
}
