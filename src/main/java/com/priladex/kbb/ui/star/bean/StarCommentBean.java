/*
 * Holds one first-level comment as parsed from the response, with its replies as
 * ChildCommentListBean items. There are only getters, so callers change replies by mutating the
 * list that getChild_comment_list returns, as reply expansion does on the player screen.
 */
package com.priladex.kbb.ui.star.bean;

import java.util.List;

/**
 * One item of the /planet/getCommentList response.
 */
public class StarCommentBean {
    /**
     * Read after posting a comment as the work's new total comment count.
     */
    private int comment_count;
    /**
     * The key sent when requesting this comment's reply pages.
     */
    private int planet_comment_id;
    private List<ChildCommentListBean> child_comment_list;
    private String nickname;
    private int user_id;
    private String headimgurl;
    private String content;
    private String create_time;
    private List<ChildCommentListBean> child_comment_list1;
    private int child_commoent_count;

    public int getComment_count() {
        return comment_count;
    }

    public int getPlanet_comment_id() {
        return planet_comment_id;
    }

    /**
     * Returns the field itself, so clear and addAll through it change this bean's replies
     * directly.
     */
    public List<ChildCommentListBean> getChild_comment_list() {
        return child_comment_list;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<ChildCommentListBean> getChild_comment_list1() {
        return child_comment_list1;
    }

    public int getChild_commoent_count() {
        return child_commoent_count;
    }

    /**
     * One reply. Its ids are Strings, unlike the int ids of the parent comment.
     */
    public static class ChildCommentListBean {
        private String planet_child_comment_id;
        private String nickname;
        private String user_id;
        private String headimgurl;
        private String content;
        private String create_time;

        public String getPlanet_child_comment_id() {
            return planet_child_comment_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
