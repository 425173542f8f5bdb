/*
 * Read-only holder for one banner: image, state, link url and title, plus optional target ids
 * (album, music, video, quarter, recommended article, article, recipe and activity) and an
 * is_share flag, all kept as strings.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * Element of YXYbean.banners.
 */
public class banner {
    private String imgurl;
    /**
     * state is an uninterpreted string, so choosing a target from the ids below is up to the
     * caller.
     */
    private String state;
    private String url;
    private String title;
    private String album_id;
    private String album_music_id;
    private String video_id;
    private String quarter_id;
    private String recommend_article_id;
    private String article_id;
    private String recipe_id;
    /**
     * ShareWebActivity treats an is_share extra as off when it is "0" or empty, so a value passed
     * on from here follows that rule.
     */
    private String is_share;
    private String kindergarten_activity_id;

    public String getImgurl() {
        return imgurl;
    }

    public String getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public String getAlbum_music_id() {
        return album_music_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getQuarter_id() {
        return quarter_id;
    }

    public String getRecommend_article_id() {
        return recommend_article_id;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getRecipe_id() {
        return recipe_id;
    }

    public String getIs_share() {
        return is_share;
    }

    public String getKindergarten_activity_id() {
        return kindergarten_activity_id;
    }
}
