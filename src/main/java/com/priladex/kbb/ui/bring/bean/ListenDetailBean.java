/*
 * Read-only holder for one album's detail: logo, description, view and episode counts kept as
 * strings, and its tracks as a list of music items.
 */
package com.priladex.kbb.ui.bring.bean;

import java.util.List;

/**
 * Data of the /album/detail response.
 */
public class ListenDetailBean {
    private String logo;
    private String desc;
    private String views;
    private String episodes;
    private List<music> music;

    public String getLogo() {
        return logo;
    }

    public String getDesc() {
        return desc;
    }

    public String getViews() {
        return views;
    }

    public String getEpisodes() {
        return episodes;
    }

    public List<music> getMusic() {
        return music;
    }
}
