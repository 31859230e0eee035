package com.welrotra.jjytv.wechat.vo;

/**
 * 微信 getticket 接口的回答
 */
public class WeChatTicketVO {
    /**
     * Named as the answer's key; null when the answer lacks it.
     */
    public String ticket;
}
