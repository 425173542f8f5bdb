/*
 * Holds a list of comments and a total named count, which is a string rather than a number.
 */
package com.priladex.kbb.ui.bring.bean;

import java.util.List;

/**
 * Data of the /comment response.
 */
public class CommentBean {
    private List<CommentListBean> list;
    private String count;

    public List<CommentListBean> getList() {
        return list;
    }

    public String getCount() {
        return count;
    }
}
