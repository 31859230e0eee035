package com.welrotra.jjytv;

import com.hazz.baselibs.app.BaseApplication;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends BaseApplication {
    @Override
    public void onCreate() {
        // The base application is set up first, so whatever it prepares already exists when the
        // analytics SDK is initialised below.
        super.onCreate();
        /**
         * 友盟统计: 初始化commonsdk
         * 参数1:上下文
         * 参数2:appKey
         * 参数3:channel ：渠道
         * 参数4:Device Type： 设备类型， 必 须参数，传参数为UMConfigure.DEVICE_TYPE_PHONE则表示手机；传参数
         *   为UMConfigure.DEVICE_TYPE_BOX则表示盒子；默认为手机
         * 参数5:设备唯一性标识
         */
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

}
