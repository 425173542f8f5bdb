/*
 * Read-only holder for one album in the full album list: album_id, name, logo and a view count
 * kept as a string.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * One item of the /album/getAllList response.
 */
public class ListenHot {
    private String views;
    private String album_id;
    private String name;
    private String logo;

    public String getViews() {
        return views;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
