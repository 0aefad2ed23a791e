/*
 * Declares the record-work backend calls as Retrofit methods returning RxJava Observables;
 * HttpFactory.createApi gets the implementation from ApiManager.
 */
package com.torlanex.jlongg.network;

import com.jz.bookkeepingimpl.bean.MainRecordBean;
import com.jz.scaffold.keel.bean.RespRoot;
import com.torlanex.jlongg.main.bean.StartIdBean;
import com.torlanex.library.core.base.BaseResponse;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * The two register-id calls use different envelopes: BaseResponse, a RespRoot subclass, here
     * and RespRoot itself in the call below.
     */
    @POST("push/start-register-id")
    Observable<BaseResponse<Object>> startRegisterId(@Body StartIdBean startIdBean);

    @POST("push/register-id")
    Observable<RespRoot<Object>> mobPushRegisterId(@Body HashMap<String, Object> params);

    /**
     * The month's totals of the stored day records.
     */
    @GET("record/month-statistics")
    Observable<BaseResponse<MainRecordBean>> getMonthStatistics(@Query("year") int year, @Query("month") int month);
}
