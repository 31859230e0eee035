package com.welrotra.jjytv.wechat.vo;

/**
 * 微信 oauth2/access_token 接口的回答
 */
public class WeChatOpenInfoVO {
    /**
     * Named as the answer's key; null when the answer lacks it.
     */
    public String openid;
}
