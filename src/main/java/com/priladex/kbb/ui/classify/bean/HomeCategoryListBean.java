/*
 * Holds one home-page category entry: id, name, image, price text, several int status flags and
 * three fields that place the entry in a category hierarchy (top ancestor id, parent id and
 * level). The fields mirror StudyAtHomeBean.VideoCategoryListBean, but here the two hierarchy ids
 * are Strings rather than ints.
 */
package com.priladex.kbb.ui.classify.bean;

public class HomeCategoryListBean {

    private int video_category_id;//分类id
    private String category_name;//分类名称
    private String category_image;//分类图片
    /**
     * The int flags in this class all default to 0 until set, which is not among the listed codes,
     * so an unset entry matches none of them.
     */
    private int category_pay; //1 未购买，显示去支付 2显示已购买 3不用转跳，直接就是免费分类
    private int category_is_have;//用于判断是否是自己的，自己的是1
    private String video_pay_msg;//课程的价格
    private int category_is_pay;//1这个课程不能进入
    private int style; //0是普通分类 1是课程区  2是老师区
    private int category_is_code;//扫码控制 1 需要扫码 2 不需要扫码
    //层级关系
    private String top_video_category_id; //最父级id
    /**
     * Kept as a String here, so it is null when unset, whereas the int version in StudyAtHomeBean
     * would read 0.
     */
    private String child_video_category_id; //上级id
    /**
     * Plain int depth with no range check; it defaults to 0.
     */
    private int level;//层级

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The accessor pair is spelled getChild_video_categotry_id / setChild_video_categotry_id, and
     * callers must use that spelling; it reads and writes child_video_category_id.
     */
    public String getChild_video_categotry_id() {
        return child_video_category_id;
    }

    public void setChild_video_categotry_id(String child_video_category_id) {
        this.child_video_category_id = child_video_category_id;
    }

    /**
     * Returns the String id unchanged; comparing it with an int video_category_id needs a
     * conversion by the caller.
     */
    public String getTop_video_category_id() {
        return top_video_category_id;
    }

    public void setTop_video_category_id(String top_video_category_id) {
        this.top_video_category_id = top_video_category_id;
    }

    public int getCategory_is_pay() {
        return category_is_pay;
    }

    public void setCategory_is_pay(int category_is_pay) {
        this.category_is_pay = category_is_pay;
    }

    public int getVideo_category_id() {
        return video_category_id;
    }

    public void setVideo_category_id(int video_category_id) {
        this.video_category_id = video_category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getCategory_pay() {
        return category_pay;
    }

    public void setCategory_pay(int category_pay) {
        this.category_pay = category_pay;
    }

    public String getCategory_image() {
        return category_image;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public int getCategory_is_have() {
        return category_is_have;
    }

    public void setCategory_is_have(int category_is_have) {
        this.category_is_have = category_is_have;
    }

    public String getVideo_pay_msg() {
        return video_pay_msg;
    }

    public void setVideo_pay_msg(String video_pay_msg) {
        this.video_pay_msg = video_pay_msg;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getCategory_is_code() {
        return category_is_code;
    }

    public void setCategory_is_code(int category_is_code) {
        this.category_is_code = category_is_code;
    }
}
