/*
 * Read-only holder for one audio track: stream URL, name, cover image, author, view count, track
 * id and duration text.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * Element of ListenDetailBean.music.
 */
public class music {
    private String music_url;
    private String name;
    private String img_url;
    private String author;
    /**
     * view is an int and defaults to 0 when never filled; time stays a raw string.
     */
    private int view;
    private String album_music_id;
    private String time;

    public String getMusic_url() {
        return music_url;
    }

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getAuthor() {
        return author;
    }

    public int getView() {
        return view;
    }

    public String getAlbum_music_id() {
        return album_music_id;
    }

    public String getTime() {
        return time;
    }
}
