/*
 * Declares the request entry points a presenter calls, each taking the presenter, a relative path
 * and a callback. The callback type selects the response shape. Overloads differ in whether a
 * BaseRequest supplies body and headers, and whether the data is one object, a list, or nested
 * lists.
 */
package com.priladex.kbb.https;

import com.priladex.kbb.base.BasePresenter;

public interface IFRequest {

    <T> void request(BasePresenter presenter, String path, Class clazz, IFCallBack<T> callBack);

    <T> void request(BasePresenter presenter, String path, BaseRequest request, Class clazz, IFCallBack<T> callBack);

    <T> void requestList(BasePresenter presenter, String path, BaseRequest request, Class clazz, IFCallBackList<T> callBack);

    <T> void requestHeader(BasePresenter presenter, String path, BaseRequest request, Class clazz, IFCallBackList<T> callBack);

    <T> void request(BasePresenter presenter, String path, BaseRequest request, Class clazz, IFCallBackList<T> callBack);

    void request(BasePresenter presenter, String path, BaseRequest request, IFCallBackMsg callBack);

}
