/*
 * Read-only holder for one listening category: display name, image URL and album_category_id, each
 * with a getter.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * Element of BabyListenBean.category.
 */
public class ListenCategory {
    private String name;
    private String imgurl;
    private String album_category_id;

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getAlbum_category_id() {
        return album_category_id;
    }
}
