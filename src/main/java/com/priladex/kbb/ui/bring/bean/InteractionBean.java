/*
 * Read-only holder for one interaction-wall post: poster id, nickname and avatar, text, time,
 * comment and zan values, images, and two integer flags, member_zan and is_guanzhu.
 * MyInteractionSendActivity reads interaction_id from it to open the post's detail screen.
 */
package com.priladex.kbb.ui.bring.bean;

import com.priladex.kbb.ui.baby.bean.img;

import java.util.List;

/**
 * One item of the /interaction response.
 */
public class InteractionBean {
    private String interaction_id;
    private String member_nickname;
    private String content;
    private String add_time;
    private String member_headimg_url;
    /**
     * comment and zan are strings, while member_zan and is_guanzhu are ints.
     */
    private String comment;
    private String zan;
    /**
     * Images use the shared img type from the baby bean package.
     */
    private List<img> imgList;
    private int member_zan;
    private int is_guanzhu;
    private String member_id;

    public String getInteraction_id() {
        return interaction_id;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public String getContent() {
        return content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getMember_headimg_url() {
        return member_headimg_url;
    }

    public String getComment() {
        return comment;
    }

    public String getZan() {
        return zan;
    }

    public List<img> getImgList() {
        return imgList;
    }

    public int getMember_zan() {
        return member_zan;
    }

    public int getIs_guanzhu() {
        return is_guanzhu;
    }

    public String getMember_id() {
        return member_id;
    }
}
