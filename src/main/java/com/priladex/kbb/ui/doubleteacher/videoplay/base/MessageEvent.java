/*
 * Carries one int value in an event object; the constructor sets it, and it can be read or
 * replaced later.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.base;

public class MessageEvent {
    //全局扩展属性
    private int intParameter;


    public int getIntParameter() {
        return intParameter;
    }

    public void setIntParameter(int intParameter) {
        this.intParameter = intParameter;

    }

    public MessageEvent(int intParameter) {
        this.intParameter = intParameter;
    }
}
