package com.welrotra.jjytv.data.vo;

import java.io.Serializable;

/**
 * {
 * "createBy": null,
 * "createTime": null,
 * "dictionaryName": "3", // 版本
 * "dictionaryNameCn": "2.0.0", // 版本号
 * "dictionaryPid": null,
 * "dictionaryValue": "...", // 文件地址
 * "id": null,
 * "lastTime": null,
 * "modifyBy": null,
 * "orderId": 1001,
 * "appId": null
 * }
 */

public class UpdatedVersionVO implements Serializable{


    /**
     * Fields are public and named to match the JSON keys above, so renaming one stops it from
     * being filled; keys typed Object arrive null in the sample.
     */
    public Object id;
    public Object dictionaryPid;
    public String dictionaryName;
    public String dictionaryValue;
    public String dictionaryNameCn;
    public int orderId;
    public Object lastTime;
    public Object modifyBy;
    public Object createBy;
    public Object createTime;
    public Object appId;

}
