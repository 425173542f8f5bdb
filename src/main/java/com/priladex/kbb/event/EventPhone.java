/*
 * Holds one string, set only in the constructor and read back through getName; a null is kept as
 * given.
 */
package com.priladex.kbb.event;

/**
 * EventBus 事件：修改后的手机号（getName 返回手机号）
 */
public class EventPhone {

    private String name;

    public EventPhone(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
