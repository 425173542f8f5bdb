/*
 * One recommended video. It has the same fields as VideoBean plus cate_name, but it is a separate
 * class, so it cannot be passed where a VideoBean is expected.
 */
package com.priladex.kbb.ui.baby.bean;

/**
 * One item of the /excellentSchoolGarden/recommend1_1 response.
 */
public class YXYListBean {
    private String video_id;
    private String name;
    private String quarter_id;
    private String cate_name;
    private int view;
    private String litpic;

    public String getVideo_id() {
        return video_id;
    }

    public String getName() {
        return name;
    }

    public String getQuarter_id() {
        return quarter_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public int getView() {
        return view;
    }

    public String getLitpic() {
        return litpic;
    }
}
