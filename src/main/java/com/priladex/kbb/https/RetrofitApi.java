/*
 * Retrofit service in which every call is a POST to a path passed per call through @Url, resolved
 * against the base URL configured in RetrofitRequest. Map bodies are serialized to JSON by the
 * Gson converter, and headers come from a map. The return type selects the envelope: one data
 * value, message only, or a data list.
 */
package com.priladex.kbb.https;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RetrofitApi {

    //请求返回包含data
    @POST()
    Observable<BaseResult> getResponse(@Url String url);

    @POST()
    Observable<BaseResult> getResponse(@Url String url,@Body Map<String, Object> param,@HeaderMap Map<String, Object> headers);

    //请求返回包含message
    @POST()
    Observable<BaseResultMessage> getResponseMsg(@Url String url);

    @POST()
    Observable<BaseResultMessage> getResponseMsg(@Url String url, @Body Map<String, Object> param, @HeaderMap Map<String, Object> headers);

    //请求返回包含data列表
    @POST()
    Observable<BaseRequestArray> getResponseList(@Url String url,@HeaderMap Map<String, Object> headers);

    //请求返回包含data列表
    @POST()
    Observable<BaseRequestArray> getResponseList(@Url String url,@Body Map<String, Object> param, @HeaderMap Map<String, Object> headers);

    //返回的data列表是多个列表对象所以单独写一个
    @POST()
    Observable<BaseRequestArray> getResponseList2(@Url String url,@Body Map<String, Object> param, @HeaderMap Map<String, Object> headers);

}
