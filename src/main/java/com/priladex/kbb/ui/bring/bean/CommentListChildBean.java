package com.priladex.kbb.ui.bring.bean;

/**
 * Element of CommentListBean.child.
 */
public class CommentListChildBean {
    private String parent_member_id;

    public String getParent_member_id() {
        return parent_member_id;
    }
}
