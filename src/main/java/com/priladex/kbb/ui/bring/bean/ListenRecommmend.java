/*
 * Read-only holder for one recommended album. It has ListenHot's album_id, name, views and logo,
 * plus desc and episodes, all as strings.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * Element of BabyListenBean.recommend.
 */
public class ListenRecommmend {
    private String album_id;
    private String name;
    private String views;
    private String desc;
    private String episodes;
    private String logo;

    public String getAlbum_id() {
        return album_id;
    }

    public String getName() {
        return name;
    }

    public String getViews() {
        return views;
    }

    public String getDesc() {
        return desc;
    }

    public String getEpisodes() {
        return episodes;
    }

    public String getLogo() {
        return logo;
    }
}
