package com.welrotra.jjytv.wechat.vo;

/**
 * 微信 access_token 接口的回答
 */
public class WeChatTokenVO {
    /**
     * Named as the answer's key; null when the answer lacks it.
     */
    public String access_token;
}
