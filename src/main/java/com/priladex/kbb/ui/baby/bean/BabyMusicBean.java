/*
 * Read-only holder for one baby music entry with album ids, a name, an author and an image URL. It
 * has no setters, so every field stays null until something fills the object.
 */
package com.priladex.kbb.ui.baby.bean;

/**
 * Element of NewBabyData.babyMusic.
 */
public class BabyMusicBean {
    private String album_id;
    private String album_music_id;
    private String name;
    private String author;
    private String img_url;

    public String getAlbum_id() {
        return album_id;
    }

    public String getAlbum_music_id() {
        return album_music_id;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getImg_url() {
        return img_url;
    }
}
