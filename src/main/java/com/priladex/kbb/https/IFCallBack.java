/*
 * Receives a request outcome: one parsed object, an error message, or a logout signal.
 */
package com.priladex.kbb.https;

public interface IFCallBack<T> {

    void success(T t);
    void fail(String msg);
    void logout();

}
