/*
 * Immutable event pairing the class type code with its display name; both are fixed at
 * construction.
 */
package com.priladex.kbb.event;

/**
 * EventBus 事件：选择的班级（1 大班，2 中班，3 小班）
 */
public class ClassEvent {

    private final int classifyType;
    private final String className;

    public ClassEvent(int classifyType, String className) {
        this.classifyType = classifyType;
        this.className = className;
    }

    public int getClassifyType() {
        return classifyType;
    }

    public String getClassName() {
        return className;
    }
}
