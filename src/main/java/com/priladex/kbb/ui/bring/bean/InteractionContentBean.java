/*
 * Read-only holder for one interaction post's detail: poster id, nickname and avatar, time, text
 * and images. It also holds like data as an int count, a member_zan flag and a list of
 * ZanListBean, plus comments. The comments reuse CommentListBean, the same element type
 * CommentBean lists.
 */
package com.priladex.kbb.ui.bring.bean;

import com.priladex.kbb.ui.baby.bean.img;

import java.util.List;

/**
 * Data of the /interaction/detail response.
 */
public class InteractionContentBean {
    private int member_zan;
    private String interaction_id;
    private String member_id;
    private String member_headimg_url;
    private String member_nickname;
    private String add_time;
    /**
     * zan_count is an int here, while the list item InteractionBean carries zan as a string.
     */
    private int zan_count;
    private String content;
    private int is_guanzhu;
    private List<ZanListBean> zan_list;
    private List<CommentListBean> comment_list;
    /**
     * comment_count is a string even though zan_count beside it is an int.
     */
    private String comment_count;
    private List<img> imgList;

    public int getMember_zan() {
        return member_zan;
    }

    public String getInteraction_id() {
        return interaction_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_headimg_url() {
        return member_headimg_url;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public String getAdd_time() {
        return add_time;
    }

    public int getZan_count() {
        return zan_count;
    }

    public String getContent() {
        return content;
    }

    public int getIs_guanzhu() {
        return is_guanzhu;
    }

    public List<ZanListBean> getZan_list() {
        return zan_list;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public String getComment_count() {
        return comment_count;
    }

    public List<img> getImgList() {
        return imgList;
    }
}
