/*
 * Data holder for one message entry. The id, title and content have getters only. The select flag,
 * false by default, is changed through its setter.
 */
package com.priladex.kbb.utils;

/**
 * 消息列表项（message/getMessageList）；select 为列表勾选状态，不来自接口
 */
public class MessageListBean {

    private int message_id;
    private String message_title;
    private String message_content;
    private boolean select;

    public int getMessage_id() {
        return message_id;
    }

    public String getMessage_title() {
        return message_title;
    }

    public String getMessage_content() {
        return message_content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
