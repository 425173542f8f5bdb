/*
 * Read-only holder for one kindergarten task: its id, title, content, an end time kept as a
 * string, a thumbnail and an integer viewed field, which is the only number among them.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * One item of the /kindergarten/taskList response.
 */
public class HomeWorkBean {
    private String kindergarten_task_id;
    private String title;
    private String content;
    private String end_time;
    private String litpic;
    private int viewed;

    public String getKindergarten_task_id() {
        return kindergarten_task_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getLitpic() {
        return litpic;
    }

    public int getViewed() {
        return viewed;
    }
}
