/*
 * Detail data for one column: the quarter's description as a QuarterBean, the teacher presenting
 * it, and its videos as VideoBean items. Object fields read null when they are not filled.
 */
package com.priladex.kbb.ui.baby.bean;

import java.util.List;

/**
 * Data of the /excellentSchoolGarden/getCateDetail response.
 */
public class ColumnBean {
    private QuarterBean quarter;
    private TeacherBean teacher;
    private List<VideoBean> video_list;

    public QuarterBean getQuarter() {
        return quarter;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public List<VideoBean> getVideo_list() {
        return video_list;
    }

    /**
     * Teacher profile held as four read-only strings: name, img, desc_img and desc.
     */
    public static class TeacherBean {
        private String name;
        private String img;
        private String desc_img;
        private String desc;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getDesc_img() {
            return desc_img;
        }

        public String getDesc() {
            return desc;
        }
    }
}
