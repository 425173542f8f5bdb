/*
 * Read-only album entry with album_id, episodes and views as ints, and name and logo as strings.
 * Unfilled ints read 0 and unfilled strings read null.
 */
package com.priladex.kbb.ui.listen.bean;

/**
 * One item of the /music/getAlbumList response.
 */
public class ListenAlbumListBean {
    private int album_id;
    private String name;
    private String logo;
    private int episodes;
    private int views;

    public int getAlbum_id() {
        return album_id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getEpisodes() {
        return episodes;
    }

    public int getViews() {
        return views;
    }
}
