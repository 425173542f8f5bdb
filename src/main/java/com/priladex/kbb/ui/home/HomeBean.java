/*
 * Holds the data for a home screen as plain nested beans: a carousel list, three single slots, a
 * list of recommended category columns and a ranking list. The types have only getters and
 * setters, except that the column bean reports its style as its item type for the
 * BaseRecyclerViewAdapterHelper multi-type adapter. The nested types form a tree: a column holds
 * category entries, and a ranking entry holds video entries. Each field is null or zero until it
 * is set, and no setter checks its argument.
 */
package com.priladex.kbb.ui.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeBean {

    /*轮播列表*/
    private List<IndexBannerBean> index_banner_list;
    /**
     * Unlike the other two home_adv slots, this one holds a single category entry with payment and
     * ownership fields, not an image, URL and click code.
     */
    private HomeAdv3Bean home_adv_3;
    /*广告高清语音包 广告位*/
    private HomeAdv2Bean home_adv_2;
    /*会员升级 广告位*/
    private HomeAdv1Bean home_adv_1;
    /*推荐分类 数据*/
    private List<CategoryListBeanX> category_list;
    /*排行榜 数据*/
    private List<RankingListBean> ranking_list;

    /**
     * Each list getter returns the stored list itself, or null if none was set, so callers should
     * check for null before iterating.
     */
    public List<IndexBannerBean> getIndex_banner_list() {
        return index_banner_list;
    }

    public void setIndex_banner_list(List<IndexBannerBean> index_banner_list) {
        this.index_banner_list = index_banner_list;
    }

    public HomeAdv3Bean getHome_adv_3() {
        return home_adv_3;
    }

    public void setHome_adv_3(HomeAdv3Bean home_adv_3) {
        this.home_adv_3 = home_adv_3;
    }

    public HomeAdv2Bean getHome_adv_2() {
        return home_adv_2;
    }

    public void setHome_adv_2(HomeAdv2Bean home_adv_2) {
        this.home_adv_2 = home_adv_2;
    }

    public HomeAdv1Bean getHome_adv_1() {
        return home_adv_1;
    }

    public void setHome_adv_1(HomeAdv1Bean home_adv_1) {
        this.home_adv_1 = home_adv_1;
    }

    public List<CategoryListBeanX> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<CategoryListBeanX> category_list) {
        this.category_list = category_list;
    }

    public List<RankingListBean> getRanking_list() {
        return ranking_list;
    }

    public void setRanking_list(List<RankingListBean> ranking_list) {
        this.ranking_list = ranking_list;
    }

    /**
     * One ranking category: its name, its image, its id and the videos listed under it.
     */
    public static class RankingListBean {

        private String category_image;
        private String category_name;
        /**
         * Here the category id is an int, while IndexBannerBean and CategoryListBean store
         * video_category_id as a String, so comparing ids across these beans needs a conversion.
         */
        private int video_category_id;

        public int getVideo_category_id() {
            return video_category_id;
        }

        public void setVideo_category_id(int video_category_id) {
            this.video_category_id = video_category_id;
        }

        /**
         * Declared after the methods but it is an ordinary field; it is null until set, like the
         * other lists.
         */
        private List<VideoListBean> video_list;

        public String getCategory_image() {
            return category_image;
        }

        public void setCategory_image(String category_image) {
            this.category_image = category_image;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public List<VideoListBean> getVideo_list() {
            return video_list;
        }

        public void setVideo_list(List<VideoListBean> video_list) {
            this.video_list = video_list;
        }

        /**
         * One video in a ranking list, with its id, title and thumbnail image string.
         */
        public static class VideoListBean {

            private int video_id;
            private String video_litpic;
            private String video_title;

            public int getVideo_id() {
                return video_id;
            }

            public void setVideo_id(int video_id) {
                this.video_id = video_id;
            }

            public String getVideo_litpic() {
                return video_litpic;
            }

            public void setVideo_litpic(String video_litpic) {
                this.video_litpic = video_litpic;
            }

            public String getVideo_title() {
                return video_title;
            }

            public void setVideo_title(String video_title) {
                this.video_title = video_title;
            }
        }
    }

    /**
     * One carousel item, with its image, sort value, type codes and the category id or URL that
     * the item points to.
     */
    public static class IndexBannerBean {

        /**
         * Neither type nor video_category_type has its values defined in this class; the code that
         * handles a tap decides what each number means.
         */
        private int video_category_type;
        private String category_name;
        private int index_banner_id;
        private String imgsrc;
        private int sort;
        private int type;
        /**
         * Stored as an int, the same as create_time in CheckActBean.
         */
        private int create_time;
        /**
         * Both category ids are strings here; either may be null when the item has no category.
         */
        private String video_category_id;
        private String kindergarten_video_category_id;
        private String url;

        public int getVideo_category_type() {
            return video_category_type;
        }

        public void setVideo_category_type(int video_category_type) {
            this.video_category_type = video_category_type;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public int getIndex_banner_id() {
            return index_banner_id;
        }

        public void setIndex_banner_id(int index_banner_id) {
            this.index_banner_id = index_banner_id;
        }

        public String getImgsrc() {
            return imgsrc;
        }

        public void setImgsrc(String imgsrc) {
            this.imgsrc = imgsrc;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public String getVideo_category_id() {
            return video_category_id;
        }

        public void setVideo_category_id(String video_category_id) {
            this.video_category_id = video_category_id;
        }

        public String getKindergarten_video_category_id() {
            return kindergarten_video_category_id;
        }

        public void setKindergarten_video_category_id(String kindergarten_video_category_id) {
            this.kindergarten_video_category_id = kindergarten_video_category_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One recommended column on the home screen: a title, a display style and the categories shown
     * under it.
     */
    public static class CategoryListBeanX implements MultiItemEntity {
        private List<CategoryListBean> category_list;
        private String column_name;
        /*显示样式，同时作为列表条目类型*/
        private int style;

        public String getColumn_name() {
            return column_name;
        }

        public void setColumn_name(String column_name) {
            this.column_name = column_name;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        public void setCategory_list(List<CategoryListBean> category_list) {
            this.category_list = category_list;
        }

        /**
         * The adapter picks the layout from this value, so a column with style 2 is drawn with
         * whatever layout is registered for item type 2, and calling setStyle changes the layout
         * used on the next bind.
         */
        @Override
        public int getItemType() {
            return style;
        }

        /**
         * One category tile inside a column; its own style field is separate from the column's
         * style and does not affect the item type.
         */
        public static class CategoryListBean {

            private String video_category_id;
            private String kindergarten_video_category_id;
            private String category_name;
            /**
             * category_pay, category_is_have and category_is_code are integer codes whose values
             * are not defined in this class.
             */
            private int category_pay;
            private String category_image;
            private int category_is_have;
            /**
             * Declared as Object, so its runtime type depends on how the bean was filled; callers
             * must check the type before casting.
             */
            private Object video_pay_msg;
            private int style;
            /**
             * The field carries no annotation or default, so its value stays 0 unless the code
             * that fills the bean sets it.
             */
            private int category_is_code;

            public String getVideo_category_id() {
                return video_category_id;
            }

            public void setVideo_category_id(String video_category_id) {
                this.video_category_id = video_category_id;
            }

            public String getKindergarten_video_category_id() {
                return kindergarten_video_category_id;
            }

            public void setKindergarten_video_category_id(String kindergarten_video_category_id) {
                this.kindergarten_video_category_id = kindergarten_video_category_id;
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

            public Object getVideo_pay_msg() {
                return video_pay_msg;
            }

            public void setVideo_pay_msg(Object video_pay_msg) {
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
    }

    /**
     * The member upgrade slot: a title, an image, a URL, a show flag and a click code.
     */
    public static class HomeAdv1Bean {
        /*栏目名*/
        private String setting_title;
        /**
         * The URL is kept as a plain string; nothing here checks it or ties it to the is_click
         * code.
         */
        private String url;

        private String image;
        /*是否显示 1是显示 0 不显示*/
        private int is_show;
        /*点击跳转 1 支付，2支付宝，3微信,0不跳转*/
        private int is_click;

        public String getSetting_title() {
            return setting_title;
        }

        public void setSetting_title(String setting_title) {
            this.setting_title = setting_title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        /**
         * Returns the raw code; values outside those listed on the field are not rejected here, so
         * the caller has to handle them.
         */
        public int getIs_click() {
            return is_click;
        }

        public void setIs_click(int is_click) {
            this.is_click = is_click;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Has the same fields as HomeAdv1Bean but no shared supertype, so code written for one slot
     * type can't take the other, and a change to one class has to be copied to the other by hand.
     */
    public static class HomeAdv2Bean {
        /*栏目名*/
        private String setting_title;
        private String url;

        private String image;
        /*是否显示 1是显示 0 不显示*/
        private int is_show;
        /*点击跳转 1 支付，2支付宝，3微信,0不跳转*/
        private int is_click;

        public String getSetting_title() {
            return setting_title;
        }

        public void setSetting_title(String setting_title) {
            this.setting_title = setting_title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        /**
         * Same click codes as HomeAdv1Bean; 0 means the caller should do nothing on a tap.
         */
        public int getIs_click() {
            return is_click;
        }

        public void setIs_click(int is_click) {
            this.is_click = is_click;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Has the same fields as CategoryListBean, but it is a separate class, so a method that takes
     * CategoryListBean can't be passed this slot without copying its fields over.
     */
    public static class HomeAdv3Bean {
        private String video_category_id;
        private String category_name;
        private int category_pay;
        private String category_image;
        private int category_is_have;
        /**
         * An Object here as well; its concrete type depends on how the bean was filled.
         */
        private Object video_pay_msg;
        /**
         * This style is plain data; unlike CategoryListBeanX, this class does not implement
         * MultiItemEntity, so the value never picks an adapter layout.
         */
        private int style;

        private int category_is_code;
        /**
         * The kindergarten id sits next to video_category_id; either one may be null depending on
         * how the bean was filled.
         */
        private String kindergarten_video_category_id;

        public String getVideo_category_id() {
            return video_category_id;
        }

        public void setVideo_category_id(String video_category_id) {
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

        public Object getVideo_pay_msg() {
            return video_pay_msg;
        }

        public void setVideo_pay_msg(Object video_pay_msg) {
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

        /**
         * Returns the stored string unchanged; an empty or null value means the slot carries no
         * kindergarten category.
         */
        public String getKindergarten_video_category_id() {
            return kindergarten_video_category_id;
        }

        public void setKindergarten_video_category_id(String kindergarten_video_category_id) {
            this.kindergarten_video_category_id = kindergarten_video_category_id;
        }
    }
}
