/*
 * Holds the data for a study-at-home screen as two lists: the category entries to show and the
 * introduction items (image, link, type, order). The nested VideoCategoryListBean has the same
 * fields as HomeCategoryListBean, plus teacher name and avatar, but keeps its hierarchy ids as
 * ints. Both lists start null and are stored and returned by reference, so changes made through a
 * returned list show up in this bean.
 */
package com.priladex.kbb.ui.classify.bean;

import java.util.List;

public class StudyAtHomeBean {


    /**
     * Null until setVideoCategoryList is called; callers must check for null before iterating.
     */
    private List<VideoCategoryListBean> videoCategoryList;
    /**
     * Also null until set; kept separate from the category list, and nothing here ties its entries
     * to categories except each item's own category_id.
     */
    private List<CategoryIntroduceListBean> categoryIntroduceList;

    /**
     * Returns the held list itself rather than a copy, so adding or removing items through it
     * changes this bean's contents.
     */
    public List<VideoCategoryListBean> getVideoCategoryList() {
        return videoCategoryList;
    }

    /**
     * Stores the given reference directly; a null argument is accepted and makes the getter return
     * null again.
     */
    public void setVideoCategoryList(List<VideoCategoryListBean> videoCategoryList) {
        this.videoCategoryList = videoCategoryList;
    }

    public List<CategoryIntroduceListBean> getCategoryIntroduceList() {
        return categoryIntroduceList;
    }

    public void setCategoryIntroduceList(List<CategoryIntroduceListBean> categoryIntroduceList) {
        this.categoryIntroduceList = categoryIntroduceList;
    }

    /**
     * One category entry in the list. Its teacher fields only carry values when the entry has
     * them; otherwise they stay null.
     */
    public static class VideoCategoryListBean {

        private String teacher_name;//老师区老师名字
        private String teacher_head_img;//老师区老师头像
        private int video_category_id;
        private String category_name;
        private int category_pay;//1 未购买，显示去支付 2显示已购买 3不用转跳，直接就是免费分类

        /**
         * Every int flag in this class defaults to 0 until set.
         */
        private int category_is_pay;//1这个课程不能进入
        /**
         * Image address as text; null when unset.
         */
        private String category_image;//分类的图片
        private int category_is_have;//用于判断是否是自己的，自己的是1
        private String video_pay_msg;//课程的价格
        private int style; //0是普通分类 1是课程区  2是老师区
        private int category_is_code;//扫码控制 1 需要扫码 2 不需要扫码
        //层级关系
        private int top_video_category_id; //最父级id
        private int child_video_category_id; //上级id
        /**
         * Depth in the category tree as a plain int, with no range check.
         */
        private int level;//层级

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

        public int getCategory_is_pay() {
            return category_is_pay;
        }

        public void setCategory_is_pay(int category_is_pay) {
            this.category_is_pay = category_is_pay;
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

        public int getTop_video_category_id() {
            return top_video_category_id;
        }

        public void setTop_video_category_id(int top_video_category_id) {
            this.top_video_category_id = top_video_category_id;
        }

        public int getChild_video_category_id() {
            return child_video_category_id;
        }

        public void setChild_video_category_id(int child_video_category_id) {
            this.child_video_category_id = child_video_category_id;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        /**
         * Returns null for entries that were never given a teacher name.
         */
        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getTeacher_head_img() {
            return teacher_head_img;
        }

        public void setTeacher_head_img(String teacher_head_img) {
            this.teacher_head_img = teacher_head_img;
        }
    }

    /**
     * One introduction item: an image, a link, an int type, the owning category id, an ordering
     * value and a creation time kept as a string.
     */
    public static class CategoryIntroduceListBean  {

        private String introduce_img;
        private int introduce_id;
        /**
         * Link text stored as given; the bean does not check its format.
         */
        private String introduce_url;
        /**
         * An unexplained int code that defaults to 0; the bean does not act on it.
         */
        private int introduce_type;
        private int category_id;
        /**
         * Ordering key only; the bean does not sort the list, so any ordering by this value must
         * be done by the caller.
         */
        private int sort;
        /**
         * Stored as raw text, not parsed, so comparing times means parsing the string first.
         */
        private String create_time;

        public String getIntroduce_img() {
            return introduce_img;
        }

        public void setIntroduce_img(String introduce_img) {
            this.introduce_img = introduce_img;
        }

        public int getIntroduce_id() {
            return introduce_id;
        }

        public void setIntroduce_id(int introduce_id) {
            this.introduce_id = introduce_id;
        }

        public String getIntroduce_url() {
            return introduce_url;
        }

        public void setIntroduce_url(String introduce_url) {
            this.introduce_url = introduce_url;
        }

        public int getIntroduce_type() {
            return introduce_type;
        }

        public void setIntroduce_type(int introduce_type) {
            this.introduce_type = introduce_type;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }



}
