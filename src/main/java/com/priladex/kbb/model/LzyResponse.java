/*
 * Generic reply envelope holding an integer code, a message text and a payload of type T.
 */
package com.priladex.kbb.model;

import java.io.Serializable;

/**
 * 服务器返回的统一格式 {code, msg, data}
 */
public class LzyResponse<T> implements Serializable {

    private static final long serialVersionUID = 5213230387175987834L;

    public int code;
    public String msg;
    public T data;
}
