/*
 * Response envelope whose data field holds a list, plus code and msg.
 */
package com.priladex.kbb.https;

import java.util.List;

public class BaseRequestArray<T> {

    public int code;
    public List<T> data;
    public String msg;

}
