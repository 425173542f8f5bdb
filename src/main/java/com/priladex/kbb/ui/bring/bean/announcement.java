/*
 * Read-only holder for one kindergarten announcement: its id, title, time text and content.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * One item of the /kindergarten/announcementList response.
 */
public class announcement {
    private String kindergarten_announcement_id;
    private String title;
    /**
     * add_time is kept as a raw string, so any ordering or formatting is left to the caller.
     */
    private String add_time;
    private String content;

    public String getKindergarten_announcement_id() {
        return kindergarten_announcement_id;
    }

    public String getTitle() {
        return title;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getContent() {
        return content;
    }
}
