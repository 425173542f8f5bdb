/*
 * Holds one video entry for a category list. It carries display data (title, cover image, like,
 * collect and view counts), the ids that tie it to a category, and several int flags that decide
 * whether the video may play, be previewed, lead to a payment page or show a code. The bean itself
 * applies no logic: callers read the flags and decide what to do.
 */
package com.priladex.kbb.ui.classify.bean;

public class ClassiftVideoListBean {


    /**
     * The three counters are plain ints with no bounds checks; a negative or out-of-range value
     * sent by a caller is stored as given.
     */
    private int video_zan_count;//短视频点赞个数
    private int video_collect_count;//短视频收藏数量
    private int video_view_count;//短视频点击次数
    private int video_id;//视频id
    private String video_title;//视频标题
    private String video_litpic;//图片地址
    /**
     * Every int flag in this class stays 0 until it is set, and 0 is not one of the values listed
     * in these comments, so callers must treat an unset flag as its own case.
     */
    private int video_is_try;//2 视频不能试看 1可以试看
    private int category_pay;//1 可以直接播放,不提示是否付费
    /**
     * Stays null unless set; only meaningful alongside category_pay, which ClassifyIsPlayBean also
     * pairs with a pay URL.
     */
    private String category_pay_url;//付费页面连接
    private int category_is_open;//标示是从课程表进入的任务详情，用户进入之后若退出会原路返回
    private int video_is_look;//是否可以播放 1可以播放 2不能播放
    private int video_category_id;//视频分类id
    private int category_is_code;//点击取消按钮会弹出码，1 码可以关闭 2 码不可以关闭

    /**
     * A free-form message string with no default; it is null when never set.
     */
    private String look_time_msg;
    /**
     * Name of the enclosing category as text, which ClassifyQuarterBean also carries for its
     * quarters.
     */
    private String parent_video_category_name;

    public String getParent_video_category_name() {
        return parent_video_category_name;
    }

    public void setParent_video_category_name(String parent_video_category_name) {
        this.parent_video_category_name = parent_video_category_name;
    }

    public String getLook_time_msg() {
        return look_time_msg;
    }

    public void setLook_time_msg(String look_time_msg) {
        this.look_time_msg = look_time_msg;
    }

    public int getCategory_is_open() {
        return category_is_open;
    }

    public void setCategory_is_open(int category_is_open) {
        this.category_is_open = category_is_open;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public String getVideo_title() {
        return video_title;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public String getVideo_litpic() {
        return video_litpic;
    }

    public void setVideo_litpic(String video_litpic) {
        this.video_litpic = video_litpic;
    }

    public int getVideo_zan_count() {
        return video_zan_count;
    }

    public void setVideo_zan_count(int video_zan_count) {
        this.video_zan_count = video_zan_count;
    }

    public int getVideo_collect_count() {
        return video_collect_count;
    }

    public void setVideo_collect_count(int video_collect_count) {
        this.video_collect_count = video_collect_count;
    }

    public int getVideo_view_count() {
        return video_view_count;
    }

    public void setVideo_view_count(int video_view_count) {
        this.video_view_count = video_view_count;
    }

    /**
     * Returns the stored flag as is; nothing here cross-checks it against video_is_try or
     * category_pay.
     */
    public int getVideo_is_look() {
        return video_is_look;
    }

    public void setVideo_is_look(int video_is_look) {
        this.video_is_look = video_is_look;
    }

    public int getVideo_category_id() {
        return video_category_id;
    }

    public void setVideo_category_id(int video_category_id) {
        this.video_category_id = video_category_id;
    }

    public int getVideo_is_try() {
        return video_is_try;
    }

    public void setVideo_is_try(int video_is_try) {
        this.video_is_try = video_is_try;
    }

    public int getCategory_is_code() {
        return category_is_code;
    }

    public void setCategory_is_code(int category_is_code) {
        this.category_is_code = category_is_code;
    }

    public int getCategory_pay() {
        return category_pay;
    }

    public void setCategory_pay(int category_pay) {
        this.category_pay = category_pay;
    }

    public String getCategory_pay_url() {
        return category_pay_url;
    }

    public void setCategory_pay_url(String category_pay_url) {
        this.category_pay_url = category_pay_url;
    }
}
