/*
 * Response envelope carrying only a status code and a message, no data.
 */
package com.priladex.kbb.https;

public class BaseResultMessage<T> {

    public int code;
    public String msg;

}
