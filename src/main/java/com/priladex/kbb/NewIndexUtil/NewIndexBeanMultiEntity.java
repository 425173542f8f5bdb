/*
 * Holds one home-list row: its identifiers, name, header picture, style_id, sort and create_time,
 * plus a list of category entries that the providers turn into tiles. The adapter reads style_id
 * to choose a view type. The providers read index_pic and category_list during binding. Each
 * nested entry carries the id, name, picture and index_type that a tile's click sends on.
 */
package com.priladex.kbb.NewIndexUtil;

import java.util.List;

public class NewIndexBeanMultiEntity {
    /**
     * These are view-type keys: each provider's viewType() returns one of them, and the adapter's
     * getViewType must produce the same number for a row to reach that provider; -1 is also the
     * adapter's result for any style_id outside 1 to 9.
     */
    public static final int GifStyle = -1;
    public static final int STUDY_AT_HOME = 0;
    public static final int DOUBLE_TEACHER = 1;
    public static final int EARLY_EDUCATION = 2;
    public static final int ACCOMPANYING_READING = 3;
    public static final int FourStyle = 4;
    public static final int FiveStyle = 5;
    public static final int SixStyle = 6;
    public static final int SevenStyle = 7;
    public static final int EightStyle = 8;
    public static final int NineStyle = 9;
    /**
     * OneStyle, TowStyle and ThreeStyle reuse the values 1 to 3, so as keys they equal
     * DOUBLE_TEACHER, EARLY_EDUCATION and ACCOMPANYING_READING.
     */
    public static final int OneStyle = 1;
    public static final int TowStyle = 2;
    public static final int ThreeStyle = 3;

    private int index_id;
    private int index_type;
    private String index_name;
    private String index_pic;
    /**
     * Chooses the row's layout: the adapter maps 1 to 9 to the same-numbered view type and
     * anything else to -1.
     */
    private int style_id;
    private int sort;
    private int create_time;

    /**
     * Providers index this list directly; some check it for null or empty, others expect entries
     * to be present.
     */
    private List<CategoryListBean> category_list;

    public int getIndex_id() {
        return index_id;
    }

    public void setIndex_id(int index_id) {
        this.index_id = index_id;
    }

    public int getIndex_type() {
        return index_type;
    }

    public void setIndex_type(int index_type) {
        this.index_type = index_type;
    }

    public String getIndex_name() {
        return index_name;
    }

    public void setIndex_name(String index_name) {
        this.index_name = index_name;
    }

    public String getIndex_pic() {
        return index_pic;
    }

    public void setIndex_pic(String index_pic) {
        this.index_pic = index_pic;
    }

    public int getStyle_id() {
        return style_id;
    }

    public void setStyle_id(int style_id) {
        this.style_id = style_id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public List<CategoryListBean> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<CategoryListBean> category_list) {
        this.category_list = category_list;
    }

    public static class CategoryListBean {
        private int video_category_id;
        private String video_category_name;
        private String video_category_pic;
        /**
         * The grid providers pass this, along with the id and name, to
         * ShanCommonUtil.StartActivity when a tile is clicked.
         */
        private int index_type;

        public String getVideo_category_pic() {
            return video_category_pic;
        }

        public void setVideo_category_pic(String video_category_pic) {
            this.video_category_pic = video_category_pic;
        }

        public int getVideo_category_id() {
            return video_category_id;
        }

        public void setVideo_category_id(int video_category_id) {
            this.video_category_id = video_category_id;
        }

        public String getVideo_category_name() {
            return video_category_name;
        }

        public void setVideo_category_name(String video_category_name) {
            this.video_category_name = video_category_name;
        }

        public int getIndex_type() {
            return index_type;
        }

        public void setIndex_type(int index_type) {
            this.index_type = index_type;
        }
    }
}
