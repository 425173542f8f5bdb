/*
 * Event carrying the uploaded image URLs; the list is stored as passed, not copied.
 */
package com.priladex.kbb.event;

import java.util.List;

/**
 * EventBus 事件：身份证照片上传完成，netPath 依次为正面、反面的网络地址
 */
public class AddBankEvent {

    private List<String> netPath;

    public AddBankEvent(List<String> netPath) {
        this.netPath = netPath;
    }

    public List<String> getNetPath() {
        return netPath;
    }
}
