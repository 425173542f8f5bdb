/*
 * Response envelope holding a status code, a message and one data value.
 */
package com.priladex.kbb.https;

public class BaseResult<T> {

    public int code;
    public T data;
    public String msg;

}
