/*
 * Plain holder for the day-by-day listing response: a class name, the list of classes, and one
 * entry per day, each day carrying its label object and the videos shown under it. There are no
 * setters or constructors, so the fields can only be filled reflectively, which ties each field
 * name to a response key.
 */
package com.priladex.kbb.ui.doubleteacher.main.base;

import java.util.List;

/**
 * Data of the /doubleTeacher/listByDay response.
 */
public class DTWeekBean {
    private List<ClassListBean> class_list;
    private String class_name;
    /**
     * Per-day groups in response order; null, not empty, when the key is missing.
     */
    private List<DayListBean> day_list;

    public List<ClassListBean> getClass_list() {
        return class_list;
    }

    public String getClass_name() {
        return class_name;
    }

    public List<DayListBean> getDay_list() {
        return day_list;
    }

    /**
     * The day label is wrapped in its own object rather than given as a string, so callers reach
     * it through getDay().getDay_name() and must check getDay() for null first.
     */
    public static class DayListBean {
        private DayBean day;
        private List<VideoListBean> video_list;

        public DayBean getDay() {
            return day;
        }

        public List<VideoListBean> getVideo_list() {
            return video_list;
        }

        public static class VideoListBean {
            private String litpic;
            private String teacher_litpic;
            private String teacher_content;
            private String video_name;
            private String category_name;
            private String teacher_name;
            /**
             * Counts default to 0 when the key is absent, so a zero cannot tell a missing count
             * from a real zero.
             */
            private int video_zan_count;
            private int video_collect_count;
            /**
             * Also 0 when absent, so 0 is not a usable identifier.
             */
            private int kindergarten_video_id;

            public String getLitpic() {
                return litpic;
            }

            public String getTeacher_litpic() {
                return teacher_litpic;
            }

            public String getTeacher_content() {
                return teacher_content;
            }

            public String getVideo_name() {
                return video_name;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public int getVideo_zan_count() {
                return video_zan_count;
            }

            public int getVideo_collect_count() {
                return video_collect_count;
            }

            public int getKindergarten_video_id() {
                return kindergarten_video_id;
            }
        }

        public static class DayBean {
            private String day_name;

            public String getDay_name() {
                return day_name;
            }
        }
    }

    /**
     * Only the name of each class is kept; the outer class_name is a separate, independent field.
     */
    public static class ClassListBean {
        private String class_name;

        public String getClass_name() {
            return class_name;
        }
    }
}
