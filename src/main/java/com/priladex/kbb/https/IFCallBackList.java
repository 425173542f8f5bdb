/*
 * Same as IFCallBack, except success receives a list of parsed objects.
 */
package com.priladex.kbb.https;

import java.util.List;

public interface IFCallBackList<T> {

    void success(List<T> t);
    void fail(String msg);
    void logout();

}
