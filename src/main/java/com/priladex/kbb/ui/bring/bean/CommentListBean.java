/*
 * Read-only holder for one comment: author nickname and avatar, time, text, a zan value, an
 * integer is_zan flag and the replies under it.
 */
package com.priladex.kbb.ui.bring.bean;

import java.util.List;

/**
 * Element of CommentBean.list.
 */
public class CommentListBean {
    private String comment_id;
    private String member_nickname;
    private String add_time;
    private String member_imgurl;
    /**
     * zan is a string while is_zan is an int, so callers read them differently.
     */
    private String zan;
    private int is_zan;
    private String content;
    /**
     * Replies to this comment, each a CommentListChildBean.
     */
    private List<CommentListChildBean> child;

    public String getComment_id() {
        return comment_id;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getMember_imgurl() {
        return member_imgurl;
    }

    public String getZan() {
        return zan;
    }

    public int getIs_zan() {
        return is_zan;
    }

    public String getContent() {
        return content;
    }

    public List<CommentListChildBean> getChild() {
        return child;
    }
}
