/*
 * Callback for message-only responses; success receives the server's msg text.
 */
package com.priladex.kbb.https;

public interface IFCallBackMsg {

    void success(String str);
    void fail(String msg);
    void logout();

}
