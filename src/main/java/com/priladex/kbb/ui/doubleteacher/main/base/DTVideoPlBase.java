/*
 * Holds one video-detail result: a DetailBean for the current video and a list of ListBean video
 * entries. The two share most fields, such as ids, names, teacher data, counts, date parts and a
 * nested work with an image list. They are separate types with separate nested work classes, so
 * moving data from one to the other means copying field by field. ListBean adds fields DetailBean
 * lacks, such as isPlaying, category pay and code values, and look and try values. Every type is a
 * plain holder whose object fields stay null until set.
 */
package com.priladex.kbb.ui.doubleteacher.main.base;

import java.util.List;

public class DTVideoPlBase {

    /**
     * Null until set, so code reading detail fields must check it first.
     */
    private DetailBean detail;
    /**
     * Null rather than empty when unset.
     */
    private List<ListBean> list;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One video with its teacher, counts, date parts and homework, set through the setters below.
     */
    public static class DetailBean {
        /**
         * kindergarten_video_id : 4
         * video_name : 衣帽间中秋节
         * teacher_content : 这就可能老天爷给就可以使用刷卡四季度缤纷多彩的开始
         * category_name : 健康
         * video_collect_count : 33
         * video_zan_count : 47
         * year : 1979
         * month : 4
         * ri : 6
         * banbie : 1
         * isMemberCollect : 0
         * isMemberZan : 0
         */

        private int kindergarten_video_id;
        private String video_name;
        /**
         * Stored as the string given; nothing here checks its form.
         */
        private String video_url;
        private String litpic;
        private String teacher_content;
        private String teacher_litpic;
        private String teacher_name;
        private String category_video_image;
        private String category_name;
        private int video_collect_count;
        private int video_zan_count;
        /**
         * Null when no work has been set for the video.
         */
        private WorkBean work;
        /**
         * year, month, ri and banbie are separate ints rather than a date object, and combining
         * them is left to the caller.
         */
        private int year;
        private int month;
        private int ri;
        private int banbie;
        /**
         * Both member values are ints, not booleans, so callers compare numbers such as 0 instead
         * of testing true or false.
         */
        private int isMemberCollect;
        private int isMemberZan;
        /**
         * Present in both DetailBean and ListBean with the same int type.
         */
        private int video_quarter_id;
        /**
         * Both point values are Strings, and the class applies no conversion, so any arithmetic on
         * them needs parsing first.
         */
        private String get_share_point;
        private String get_watch_point;


        public String getGet_share_point() {
            return get_share_point;
        }

        public void setGet_share_point(String get_share_point) {
            this.get_share_point = get_share_point;
        }

        public String getGet_watch_point() {
            return get_watch_point;
        }

        public void setGet_watch_point(String get_watch_point) {
            this.get_watch_point = get_watch_point;
        }

        public int getKindergarten_video_id() {
            return kindergarten_video_id;
        }

        public void setKindergarten_video_id(int kindergarten_video_id) {
            this.kindergarten_video_id = kindergarten_video_id;
        }

        public String getLitpic() {
            return litpic;
        }

        public void setLitpic(String litpic) {
            this.litpic = litpic;
        }

        public String getTeacher_content() {
            return teacher_content;
        }

        public void setTeacher_content(String teacher_content) {
            this.teacher_content = teacher_content;
        }

        public String getTeacher_litpic() {
            return teacher_litpic;
        }

        public void setTeacher_litpic(String teacher_litpic) {
            this.teacher_litpic = teacher_litpic;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getCategory_video_image() {
            return category_video_image;
        }

        public void setCategory_video_image(String category_video_image) {
            this.category_video_image = category_video_image;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        /**
         * No method here changes the counts. To update one, call its setter with the new total;
         * for example, 5 likes become 6 by calling setVideo_zan_count(6).
         */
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

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getVideo_name() {
            return video_name;
        }

        public void setVideo_name(String video_name) {
            this.video_name = video_name;
        }

        public WorkBean getWork() {
            return work;
        }

        public void setWork(WorkBean work) {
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

        public int getIsMemberCollect() {
            return isMemberCollect;
        }

        public void setIsMemberCollect(int isMemberCollect) {
            this.isMemberCollect = isMemberCollect;
        }

        /**
         * The accessor pair is spelled getIsMemeberZan and setIsMemeberZan while the field is
         * isMemberZan. ListBean spells its pair getIsMemberZan, so code handling both types must
         * use each class's own name.
         */
        public int getIsMemeberZan() {
            return isMemberZan;
        }

        public void setIsMemeberZan(int isMemeberZan) {
            this.isMemberZan = isMemeberZan;
        }


        public int getVideo_quarter_id() {
            return video_quarter_id;
        }

        public void setVideo_quarter_id(int video_quarter_id) {
            this.video_quarter_id = video_quarter_id;
        }

        /**
         * Homework attached to the detail video, with its counts, score and images.
         */
        public static class WorkBean {

            /**
             * kindergarten_video_work_id : 3
             * work_content : 这是参考答案，就是这些了
             * work_finish_type : 0
             * work_zan_count : 2
             * work_complete_count : 0
             * work_score : 4
             */

            private int kindergarten_video_work_id;
            private String work_content;
            private int work_finish_type;
            private int work_zan_count;
            private int work_complete_count;
            private int work_score;
            /**
             * Items are WorkImagesBean; null until set.
             */
            private List<WorkImagesBean> work_images;

            /**
             * This is the only constructor, so a WorkBean cannot be built without all seven
             * values. Each argument is stored as given, and the image list is kept by reference,
             * so later changes to the caller's list show up here.
             */
            public WorkBean(int kindergarten_video_work_id, String work_content, int work_finish_type, int work_zan_count, int work_complete_count, int work_score, List<WorkImagesBean> work_images) {
                this.kindergarten_video_work_id = kindergarten_video_work_id;
                this.work_content = work_content;
                this.work_finish_type = work_finish_type;
                this.work_zan_count = work_zan_count;
                this.work_complete_count = work_complete_count;
                this.work_score = work_score;
                this.work_images = work_images;
            }



            public int getKindergarten_video_work_id() {
                return kindergarten_video_work_id;
            }

            public void setKindergarten_video_work_id(int kindergarten_video_work_id) {
                this.kindergarten_video_work_id = kindergarten_video_work_id;
            }

            public String getWork_content() {
                return work_content;
            }

            public void setWork_content(String work_content) {
                this.work_content = work_content;
            }

            public int getWork_finish_type() {
                return work_finish_type;
            }

            public void setWork_finish_type(int work_finish_type) {
                this.work_finish_type = work_finish_type;
            }

            public int getWork_zan_count() {
                return work_zan_count;
            }

            public void setWork_zan_count(int work_zan_count) {
                this.work_zan_count = work_zan_count;
            }

            public int getWork_complete_count() {
                return work_complete_count;
            }

            public void setWork_complete_count(int work_complete_count) {
                this.work_complete_count = work_complete_count;
            }

            public int getWork_score() {
                return work_score;
            }

            public void setWork_score(int work_score) {
                this.work_score = work_score;
            }

            public List<WorkImagesBean> getWork_images() {
                return work_images;
            }

            public void setWork_images(List<WorkImagesBean> work_images) {
                this.work_images = work_images;
            }

            /**
             * One homework image, held as a single string.
             */
            public static class WorkImagesBean {

                private String image;




                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }
    }

    /**
     * One video entry of the list. It mirrors DetailBean and adds playback state plus category
     * pay, code, look and try values.
     */
    public static class ListBean {
        /**
         * kindergarten_video_id : 4
         * video_name : 衣帽间中秋节
         * year : 1979
         * month : 4
         * ri : 6
         * banbie : 1
         * isMemberCollect : 0
         * video_zan_count : 47
         * video_collect_count : 33
         * teacher_content : 这就可能老天爷给就可以使用刷卡四季度缤纷多彩的开始
         * video_category_id : 1
         */

        private int kindergarten_video_id;
        private String video_name;
        private int year;
        private int month;
        private int ri;
        private int banbie;
        private int isMemberCollect;
        private String litpic;
        private int video_zan_count;
        private int video_collect_count;
        private String teacher_content;
        private String teacher_name;
        private String teacher_litpic;
        private String video_url;
        private int video_category_id;
        private String category_video_image;
        private String category_name;
        /**
         * Typed as WorkBeanX, not DetailBean.WorkBean; the two classes are not related by type, so
         * one cannot be assigned to the other.
         */
        private WorkBeanX work;

        /**
         * The only boolean in ListBean; it defaults to false, and its accessors are isPlaying and
         * setPlaying.
         */
        private boolean isPlaying;
        /**
         * category_pay and category_is_code are ints that this class stores without interpreting.
         */
        private int category_pay;
        private int category_is_code;


        private String get_share_point;

        private String get_watch_point;


        public String getGet_share_point() {
            return get_share_point;
        }

        public void setGet_share_point(String get_share_point) {
            this.get_share_point = get_share_point;
        }

        public String getGet_watch_point() {
            return get_watch_point;
        }

        public void setGet_watch_point(String get_watch_point) {
            this.get_watch_point = get_watch_point;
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

        /**
         * Declared among the accessors instead of with the other fields. Unlike DetailBean, its
         * pair is spelled getIsMemberZan and setIsMemberZan.
         */
        private int isMemberZan;

        public int getIsMemberZan() {
            return isMemberZan;
        }

        public void setIsMemberZan(int isMemberZan) {
            this.isMemberZan = isMemberZan;
        }




        public boolean isPlaying() {
            return isPlaying;
        }

        /**
         * Assigns only this flag; no other field changes when the playing state is set.
         */
        public void setPlaying(boolean playing) {
            isPlaying = playing;
        }

        public int getKindergarten_video_id() {
            return kindergarten_video_id;
        }

        public void setKindergarten_video_id(int kindergarten_video_id) {
            this.kindergarten_video_id = kindergarten_video_id;
        }

        public String getVideo_name() {
            return video_name;
        }

        public void setVideo_name(String video_name) {
            this.video_name = video_name;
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

        public int getIsMemberCollect() {
            return isMemberCollect;
        }

        public void setIsMemberCollect(int isMemberCollect) {
            this.isMemberCollect = isMemberCollect;
        }

        public String getLitpic() {
            return litpic;
        }

        public void setLitpic(String litpic) {
            this.litpic = litpic;
        }

        public int getVideo_zan_count() {
            return video_zan_count;
        }

        /**
         * As in DetailBean, the count changes only when a caller passes the new total to this
         * setter.
         */
        public void setVideo_zan_count(int video_zan_count) {
            this.video_zan_count = video_zan_count;
        }

        public int getVideo_collect_count() {
            return video_collect_count;
        }

        public void setVideo_collect_count(int video_collect_count) {
            this.video_collect_count = video_collect_count;
        }

        public String getTeacher_content() {
            return teacher_content;
        }

        public void setTeacher_content(String teacher_content) {
            this.teacher_content = teacher_content;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getTeacher_litpic() {
            return teacher_litpic;
        }

        public void setTeacher_litpic(String teacher_litpic) {
            this.teacher_litpic = teacher_litpic;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public int getVideo_category_id() {
            return video_category_id;
        }

        public void setVideo_category_id(int video_category_id) {
            this.video_category_id = video_category_id;
        }

        public String getCategory_video_image() {
            return category_video_image;
        }

        public void setCategory_video_image(String category_video_image) {
            this.category_video_image = category_video_image;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public WorkBeanX getWork() {
            return work;
        }

        public void setWork(WorkBeanX work) {
            this.work = work;
        }

        /**
         * Has the same fields as DetailBean.WorkBean but declares no constructor, so the implicit
         * no-argument one exists. It holds WorkImagesBeanX items.
         */
        public static class WorkBeanX {
            /**
             * kindergarten_video_work_id : 3
             * work_content : 这是参考答案，就是这些了
             * work_finish_type : 0
             * work_zan_count : 2
             * work_complete_count : 0
             * work_score : 4
             */

            private int kindergarten_video_work_id;
            private String work_content;
            private int work_finish_type;
            private int work_zan_count;
            private int work_complete_count;
            private int work_score;
            private List<WorkImagesBeanX> work_images;

            public int getKindergarten_video_work_id() {
                return kindergarten_video_work_id;
            }

            public void setKindergarten_video_work_id(int kindergarten_video_work_id) {
                this.kindergarten_video_work_id = kindergarten_video_work_id;
            }

            public String getWork_content() {
                return work_content;
            }

            public void setWork_content(String work_content) {
                this.work_content = work_content;
            }

            public int getWork_finish_type() {
                return work_finish_type;
            }

            public void setWork_finish_type(int work_finish_type) {
                this.work_finish_type = work_finish_type;
            }

            public int getWork_zan_count() {
                return work_zan_count;
            }

            public void setWork_zan_count(int work_zan_count) {
                this.work_zan_count = work_zan_count;
            }

            public int getWork_complete_count() {
                return work_complete_count;
            }

            public void setWork_complete_count(int work_complete_count) {
                this.work_complete_count = work_complete_count;
            }

            public int getWork_score() {
                return work_score;
            }

            public void setWork_score(int work_score) {
                this.work_score = work_score;
            }

            public List<WorkImagesBeanX> getWork_images() {
                return work_images;
            }

            public void setWork_images(List<WorkImagesBeanX> work_images) {
                this.work_images = work_images;
            }

            /**
             * Same shape as WorkImagesBean but a separate type, so lists of the two cannot be
             * mixed.
             */
            public static class WorkImagesBeanX {

                private String image;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }

        /**
         * Declared after WorkBeanX; like every int field here, it is 0 until set.
         */
        private int video_quarter_id;
        /**
         * video_is_look and video_is_try are ints that this class stores without applying any
         * meaning.
         */
        private int video_is_look;
        private int video_is_try;

        public int getVideo_quarter_id() {
            return video_quarter_id;
        }

        public void setVideo_quarter_id(int video_quarter_id) {
            this.video_quarter_id = video_quarter_id;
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
    }
}
