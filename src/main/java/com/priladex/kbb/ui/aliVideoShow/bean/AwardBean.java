/*
 * Two-part payload: member, a nested MemberBean, and list, rows of AwardListBean. Both stay null
 * when absent, so callers must check them before use.
 */
package com.priladex.kbb.ui.aliVideoShow.bean;

import java.util.List;

/**
 * Data of the /activity/lists response.
 */
public class AwardBean {
    private MemberBean member;
    private List<AwardListBean> list;

    public MemberBean getMember() {
        return member;
    }

    public List<AwardListBean> getList() {
        return list;
    }

    /**
     * Static nested class, so it can be built without an AwardBean instance. All five values are
     * strings, number included.
     */
    public static class MemberBean {
        private String number;
        private String text;
        private String nickname;
        private String headimg_url;
        private String image;

        public String getNumber() {
            return number;
        }

        public String getText() {
            return text;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimg_url() {
            return headimg_url;
        }

        public String getImage() {
            return image;
        }
    }
}
