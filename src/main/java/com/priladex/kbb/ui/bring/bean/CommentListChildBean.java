/*
 * Read-only holder for one reply: the writer's nickname, the text, and the nickname and member id
 * of the person replied to.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * Element of CommentListBean.child: one reply under a comment, shown by CommentTextView.setReply.
 */
public class CommentListChildBean {
    /**
     * Only the replied-to side carries a member id; the writer is known here only by nickname.
     */
    private String parent_member_id;
    private String member_nickname;
    private String parent_member_nickname;
    private String content;

    public String getParent_member_id() {
        return parent_member_id;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public String getParent_member_nickname() {
        return parent_member_nickname;
    }

    public String getContent() {
        return content;
    }
}
