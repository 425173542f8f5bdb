/*
 * Carries one string fixed at construction; the final field cannot change afterwards.
 */
package com.priladex.kbb.event;

/**
 * EventBus 事件：加入附近幼儿园成功，带回列表位置
 */
public class HearbySchoolDialogEvent {

    private final String position;

    public HearbySchoolDialogEvent(String position) {
        this.position = position;
    }
}
