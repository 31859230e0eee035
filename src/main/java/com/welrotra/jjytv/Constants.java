/*
 * Holds static WeChat settings: app id, secret, a share-cache folder name, and request URLs built
 * once at class load by joining the id and secret into fixed query strings. The access-token URL
 * ends with "&code=", so a caller must append an authorization code.
 */
package com.welrotra.jjytv;

import android.graphics.Point;

/*
 * 常量
 */
public class Constants {
    /**
     * Mutable and shared by the whole app; it starts as null.
     */
    public static Point point;

    /**
     * 微信APPID
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * 微信APPSecret
     */
    public static final String AppSecret = "YOUR_WECHAT_APP_SECRET";

    /**
     * 微信分享缓存路径
     */
    public static final String CACHE_WXBMP = "CloudTVwxbmp";

    /**
     * 微信登陆地址
     */
    public static final String WeChatLoginURL = "https://api.weixin.qq.com/cgi-bin/token?grant_type=client_credential&appid=" + APP_ID + "&secret=" + AppSecret;

    /**
     * 微信获取AccessToken
     */
    public static final String WeChatLoginSnSAccessToken = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + APP_ID + "&secret=" + AppSecret + "&code=";
    /**
     * 微信获取ticket地址
     */
    public static final String WeChatLoginTicket = "https://api.weixin.qq.com/cgi-bin/ticket/getticket?";
}
