/*
 * Read-only holder for one growth dossier entry in DossierActivity's list. It carries the child's
 * name, sex, age text, class, a note, a date with weekday, an integer day and attached images.
 */
package com.priladex.kbb.ui.bring.bean;

import com.priladex.kbb.ui.baby.bean.img;

import java.util.List;

/**
 * One item of the /kindergarten/growthList response.
 */
public class DossierBean {
    /**
     * DossierActivity passes this id as the id extra when opening NewDossierActivity.
     */
    private String kindergarten_growth_id;
    private String name;
    private String content;
    private int day;
    private String date;
    private String week;
    private String sex;
    private String old;
    private String class_name;
    /**
     * Uses the img type from the baby bean package, shared with InteractionBean and
     * InteractionContentBean.
     */
    private List<img> imgs;

    public String getKindergarten_growth_id() {
        return kindergarten_growth_id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getDay() {
        return day;
    }

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public String getSex() {
        return sex;
    }

    public String getOld() {
        return old;
    }

    public String getClass_name() {
        return class_name;
    }

    public List<img> getImgs() {
        return imgs;
    }
}
