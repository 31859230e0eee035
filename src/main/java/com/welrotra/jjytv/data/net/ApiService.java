package com.welrotra.jjytv.data.net;

import com.welrotra.jjytv.data.vo.AdjustMachineDataVO;
import com.welrotra.jjytv.data.vo.FactoryDetailsVO;
import com.welrotra.jjytv.data.vo.MachineDetailsVO;
import com.welrotra.jjytv.data.vo.MachineStatusVO;
import com.welrotra.jjytv.data.vo.ProdEfficiencyVO;
import com.welrotra.jjytv.data.vo.SelectFactoryVO;
import com.welrotra.jjytv.data.vo.UpdatedVersionVO;
import com.welrotra.jjytv.data.vo.UserInfoVO;
import com.welrotra.jjytv.data.vo.WorkshopVO;
import com.hazz.baselibs.net.BaseHttpResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 云服务器接口：每个接口回答 {code, message, data}，code 200 为成功
 */
public interface ApiService {

    /** 发送验证码，参数 mobileNo */
    @POST("api/user/sendCode")
    Observable<BaseHttpResult<String>> getSendCode(@Body Map<String, Object> params);

    /** 登录：openId 不为空时按 openId，否则按 mobileNo + code */
    @POST("api/user/login")
    Observable<BaseHttpResult<UserInfoVO>> getLogin(@Body Map<String, Object> params);

    /** 绑定微信：mobileNo, code, openId */
    @POST("api/user/bind")
    Observable<BaseHttpResult<String>> getBindUser(@Body Map<String, Object> params);

    /** 最新版本 */
    @GET("api/app/version")
    Observable<BaseHttpResult<UpdatedVersionVO>> getUpdatedVersion();

    /** 车间配置（大屏标题 tvScreen） */
    @GET("api/factory/details")
    Observable<BaseHttpResult<FactoryDetailsVO>> getFactoryIdDetails(@Query("factoryConfigId") String factoryConfigId);

    /** 当前用户的车间 */
    @GET("api/factory/list")
    Observable<BaseHttpResult<List<SelectFactoryVO>>> getSelectFactory();

    /** 车间全局：机位网格 */
    @GET("api/workshop/machines")
    Observable<BaseHttpResult<WorkshopVO>> getInfoMachine(@Query("factoryConfigId") String factoryConfigId);

    /** 机台状态：factoryId, groupName, devicePosition, status */
    @POST("api/machine/list")
    Observable<BaseHttpResult<MachineStatusVO>> getDeviceList(@Body Map<String, Object> params);

    /** 单台机床详情：device_no, factoryConfigId, deviceSerialNum */
    @POST("api/machine/details")
    Observable<BaseHttpResult<MachineDetailsVO>> getSingleMachineData(@Body Map<String, Object> params);

    /** 生产效率：factoryConfigId */
    @POST("api/efficiency")
    Observable<BaseHttpResult<ProdEfficiencyVO>> getDataProdEfficiency(@Body Map<String, Object> params);

    /** 调机记录：factoryId, stateList, page, pageSize */
    @POST("api/adjust/list")
    Observable<BaseHttpResult<AdjustMachineDataVO.DataBean>> getAdjustMachineData(@Body Map<String, Object> params);
}
