/*
 * Groups one DetailBean with a list of ListBean entries in a mutable holder that has no logic
 * beyond getters and setters. DetailBean and ListBean declare the same 28 fields with the same
 * types and accessors, yet they are unrelated classes, so a value of one cannot be passed where
 * the other is expected. Nothing is validated or copied: each setter stores exactly what it
 * receives, and each getter returns the stored value or reference. Until a setter runs, detail and
 * list are null, int fields are 0 and Object fields are null.
 */
package com.priladex.kbb.ui.principalaid.bean;

import java.util.List;

public class ClassDetailsBean {

    /**
     * Null until setDetail is called, so callers that read nested fields through getDetail must
     * handle that case first.
     */
    private DetailBean detail;
    /**
     * Elements are ListBean, not DetailBean, even though both carry identical fields; the list may
     * be null, empty or hold null entries, since nothing here checks.
     */
    private List<ListBean> list;

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * Replaces any earlier DetailBean reference; the old instance itself is left unchanged.
     */
    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Returns the same List instance that was passed to setList, so adding or removing through the
     * result changes what this bean holds; for example, setList(a) followed by getList().add(x)
     * leaves a with one more element.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the reference as given, without copying; later changes the caller makes to that list
     * show through getList, and passing null clears it.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Single-item record whose fields mirror ListBean one for one: 19 int fields, 8 Object fields
     * and one String, video_name.
     */
    public static class DetailBean {

        /**
         * Primitive int fields in this class default to 0, so a reader cannot tell an unset value
         * from an explicit 0.
         */
        private int kindergarten_video_id;
        /**
         * Declared as Object, these fields accept values of any type; readers must check with
         * instanceof or cast, and they get null when the field was never set.
         */
        private Object litpic;
        private Object teacher_content;
        private Object teacher_litpic;
        private Object teacher_name;
        private Object category_video_image;
        private Object category_name;
        /**
         * Counts are plain ints; this class never increments them, so a count changes only when
         * its setter is called.
         */
        private int video_collect_count;
        private int video_zan_count;
        private Object video_url;
        /**
         * video_name is the only field in this class typed as String, so it is the one text field
         * usable without a cast.
         */
        private String video_name;
        private Object work;
        /**
         * year, month and ri are kept as three separate ints with no range or calendar check;
         * setMonth(13) stores 13 unchanged.
         */
        private int year;
        private int month;
        private int ri;
        private int banbie;
        /**
         * These two ints are not limited to 0 or 1; any int, including a negative one, is kept as
         * passed.
         */
        private int isMemberZan;
        private int isMemberCollect;
        private int video_quarter_id;
        private int view;
        private int video_is_look;
        private int video_is_try;
        private int video_category_id;
        private int category_is_code;
        private int category_pay;
        private int type;
        private int video_is_begin;
        /**
         * Held as int, so a caller holding a long must narrow it with an explicit cast before
         * setTimestamp accepts it.
         */
        private int timestamp;

        public int getKindergarten_video_id() {
            return kindergarten_video_id;
        }

        public void setKindergarten_video_id(int kindergarten_video_id) {
            this.kindergarten_video_id = kindergarten_video_id;
        }

        /**
         * Returns the stored reference itself, of whatever runtime type was set; a String set
         * earlier comes back typed as Object and needs a cast.
         */
        public Object getLitpic() {
            return litpic;
        }

        /**
         * Takes any Object, so no type is enforced at this point; the same holds for every Object
         * setter in this class.
         */
        public void setLitpic(Object litpic) {
            this.litpic = litpic;
        }

        public Object getTeacher_content() {
            return teacher_content;
        }

        public void setTeacher_content(Object teacher_content) {
            this.teacher_content = teacher_content;
        }

        public Object getTeacher_litpic() {
            return teacher_litpic;
        }

        public void setTeacher_litpic(Object teacher_litpic) {
            this.teacher_litpic = teacher_litpic;
        }

        public Object getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(Object teacher_name) {
            this.teacher_name = teacher_name;
        }

        public Object getCategory_video_image() {
            return category_video_image;
        }

        public void setCategory_video_image(Object category_video_image) {
            this.category_video_image = category_video_image;
        }

        public Object getCategory_name() {
            return category_name;
        }

        public void setCategory_name(Object category_name) {
            this.category_name = category_name;
        }

        public int getVideo_collect_count() {
            return video_collect_count;
        }

        public void setVideo_collect_count(int video_collect_count) {
            this.video_collect_count = video_collect_count;
        }

        public int getVideo_zan_count() {
            return video_zan_count;
        }

        public void setVideo_zan_count(int video_zan_count) {
            this.video_zan_count = video_zan_count;
        }

        public Object getVideo_url() {
            return video_url;
        }

        public void setVideo_url(Object video_url) {
            this.video_url = video_url;
        }

        /**
         * Returns null if setVideo_name was never called or was called with null.
         */
        public String getVideo_name() {
            return video_name;
        }

        public void setVideo_name(String video_name) {
            this.video_name = video_name;
        }

        public Object getWork() {
            return work;
        }

        public void setWork(Object work) {
            this.work = work;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getRi() {
            return ri;
        }

        /**
         * Stores ri as given; like year and month it is independent of the other date parts, so an
         * inconsistent combination is kept.
         */
        public void setRi(int ri) {
            this.ri = ri;
        }

        public int getBanbie() {
            return banbie;
        }

        public void setBanbie(int banbie) {
            this.banbie = banbie;
        }

        public int getIsMemberZan() {
            return isMemberZan;
        }

        public void setIsMemberZan(int isMemberZan) {
            this.isMemberZan = isMemberZan;
        }

        public int getIsMemberCollect() {
            return isMemberCollect;
        }

        public void setIsMemberCollect(int isMemberCollect) {
            this.isMemberCollect = isMemberCollect;
        }

        public int getVideo_quarter_id() {
            return video_quarter_id;
        }

        public void setVideo_quarter_id(int video_quarter_id) {
            this.video_quarter_id = video_quarter_id;
        }

        /**
         * view holds whatever int was last set; this class does not derive it from other fields.
         */
        public int getView() {
            return view;
        }

        public void setView(int view) {
            this.view = view;
        }

        public int getVideo_is_look() {
            return video_is_look;
        }

        public void setVideo_is_look(int video_is_look) {
            this.video_is_look = video_is_look;
        }

        public int getVideo_is_try() {
            return video_is_try;
        }

        public void setVideo_is_try(int video_is_try) {
            this.video_is_try = video_is_try;
        }

        public int getVideo_category_id() {
            return video_category_id;
        }

        public void setVideo_category_id(int video_category_id) {
            this.video_category_id = video_category_id;
        }

        /**
         * category_is_code and category_pay are plain ints; nothing in this class compares them
         * against particular values, so any meaning lies with the callers.
         */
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getVideo_is_begin() {
            return video_is_begin;
        }

        public void setVideo_is_begin(int video_is_begin) {
            this.video_is_begin = video_is_begin;
        }

        public int getTimestamp() {
            return timestamp;
        }

        /**
         * Accepts any int value and stores it without conversion.
         */
        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * List entry type with the same fields and accessors as DetailBean; a change to one class is
     * not reflected in the other, so both must be edited to keep them in step.
     */
    public static class ListBean {

        /**
         * Defaults match DetailBean: 0 for each int and null for each Object field and for
         * video_name.
         */
        private int kindergarten_video_id;
        private Object litpic;
        private Object teacher_content;
        private Object teacher_litpic;
        private Object teacher_name;
        private Object category_video_image;
        private Object category_name;
        private int video_collect_count;
        private int video_zan_count;
        /**
         * Typed Object as in DetailBean, so code reading a list entry must cast before using the
         * value as text.
         */
        private Object video_url;
        private String video_name;
        private Object work;
        private int year;
        private int month;
        private int ri;
        private int banbie;
        private int isMemberZan;
        private int isMemberCollect;
        private int video_quarter_id;
        private int view;
        private int video_is_look;
        private int video_is_try;
        private int video_category_id;
        private int category_is_code;
        private int category_pay;
        private int type;
        private int video_is_begin;
        private int timestamp;

        /**
         * Two entries with the same id are still distinct objects, because neither this class nor
         * DetailBean overrides equals or hashCode; List.contains therefore matches only the very
         * same instance.
         */
        public int getKindergarten_video_id() {
            return kindergarten_video_id;
        }

        public void setKindergarten_video_id(int kindergarten_video_id) {
            this.kindergarten_video_id = kindergarten_video_id;
        }

        public Object getLitpic() {
            return litpic;
        }

        public void setLitpic(Object litpic) {
            this.litpic = litpic;
        }

        public Object getTeacher_content() {
            return teacher_content;
        }

        public void setTeacher_content(Object teacher_content) {
            this.teacher_content = teacher_content;
        }

        public Object getTeacher_litpic() {
            return teacher_litpic;
        }

        public void setTeacher_litpic(Object teacher_litpic) {
            this.teacher_litpic = teacher_litpic;
        }

        public Object getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(Object teacher_name) {
            this.teacher_name = teacher_name;
        }

        public Object getCategory_video_image() {
            return category_video_image;
        }

        public void setCategory_video_image(Object category_video_image) {
            this.category_video_image = category_video_image;
        }

        public Object getCategory_name() {
            return category_name;
        }

        public void setCategory_name(Object category_name) {
            this.category_name = category_name;
        }

        public int getVideo_collect_count() {
            return video_collect_count;
        }

        public void setVideo_collect_count(int video_collect_count) {
            this.video_collect_count = video_collect_count;
        }

        public int getVideo_zan_count() {
            return video_zan_count;
        }

        public void setVideo_zan_count(int video_zan_count) {
            this.video_zan_count = video_zan_count;
        }

        public Object getVideo_url() {
            return video_url;
        }

        public void setVideo_url(Object video_url) {
            this.video_url = video_url;
        }

        public String getVideo_name() {
            return video_name;
        }

        /**
         * Stores the String as given; null or empty text is accepted.
         */
        public void setVideo_name(String video_name) {
            this.video_name = video_name;
        }

        public Object getWork() {
            return work;
        }

        public void setWork(Object work) {
            this.work = work;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getRi() {
            return ri;
        }

        public void setRi(int ri) {
            this.ri = ri;
        }

        public int getBanbie() {
            return banbie;
        }

        public void setBanbie(int banbie) {
            this.banbie = banbie;
        }

        public int getIsMemberZan() {
            return isMemberZan;
        }

        public void setIsMemberZan(int isMemberZan) {
            this.isMemberZan = isMemberZan;
        }

        public int getIsMemberCollect() {
            return isMemberCollect;
        }

        public void setIsMemberCollect(int isMemberCollect) {
            this.isMemberCollect = isMemberCollect;
        }

        public int getVideo_quarter_id() {
            return video_quarter_id;
        }

        public void setVideo_quarter_id(int video_quarter_id) {
            this.video_quarter_id = video_quarter_id;
        }

        public int getView() {
            return view;
        }

        public void setView(int view) {
            this.view = view;
        }

        public int getVideo_is_look() {
            return video_is_look;
        }

        public void setVideo_is_look(int video_is_look) {
            this.video_is_look = video_is_look;
        }

        public int getVideo_is_try() {
            return video_is_try;
        }

        public void setVideo_is_try(int video_is_try) {
            this.video_is_try = video_is_try;
        }

        public int getVideo_category_id() {
            return video_category_id;
        }

        public void setVideo_category_id(int video_category_id) {
            this.video_category_id = video_category_id;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getVideo_is_begin() {
            return video_is_begin;
        }

        public void setVideo_is_begin(int video_is_begin) {
            this.video_is_begin = video_is_begin;
        }

        public int getTimestamp() {
            return timestamp;
        }

        /**
         * Like its DetailBean counterpart, this accepts any int unchanged.
         */
        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }
    }
}
