/*
 * One item of watched-video history: the video and its quarter, the id of the history record, the
 * time it was added, and its cover.
 */
package com.priladex.kbb.ui.baby.bean;

/**
 * One item of the /excellentSchoolGarden/history1_1 response.
 */
public class ExcellentHistoryBean {
    private String video_id;
    private String name;
    private String quarter_id;
    /**
     * Starts false unless it is filled. setSelected is the only setter in the class, so this is
     * the one field the UI can change after loading.
     */
    private boolean selected;
    private String video_history_id;
    private String add_time;
    private String litpic;

    public String getVideo_id() {
        return video_id;
    }

    public String getName() {
        return name;
    }

    public String getQuarter_id() {
        return quarter_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getVideo_history_id() {
        return video_history_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getLitpic() {
        return litpic;
    }
}
