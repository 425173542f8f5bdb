/*
 * Index data for the video section: a list of banners from the bring package, and the categories
 * that HomeIndexFragment splits into pages for the category grid.
 */
package com.priladex.kbb.ui.baby.bean;

import com.priladex.kbb.ui.bring.bean.banner;

import java.util.List;

/**
 * Data of the /excellentSchoolGarden/index1_1 response.
 */
public class YXYbean {
    private List<banner> banners;
    private List<CatesBean> cates;

    public List<banner> getBanners() {
        return banners;
    }

    public List<CatesBean> getCates() {
        return cates;
    }
}
