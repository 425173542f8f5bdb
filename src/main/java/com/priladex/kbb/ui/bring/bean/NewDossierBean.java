/*
 * Read-only holder for one child's growth record: name, sex in raw and display form, age, class
 * name, a description and a list of image strings.
 */
package com.priladex.kbb.ui.bring.bean;

import java.util.List;

/**
 * Data of the /growths/detail response.
 */
public class NewDossierBean {
    private String name;
    /**
     * sex_text and sex are stored separately, and nothing here keeps them consistent.
     */
    private String sex_text;
    private String sex;
    /**
     * Age is an int, so it reads 0 rather than null when never filled.
     */
    private int old;
    private String class_name;
    private String desc;
    private List<String> images;

    public String getName() {
        return name;
    }

    public String getSex_text() {
        return sex_text;
    }

    public String getSex() {
        return sex;
    }

    public int getOld() {
        return old;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getImages() {
        return images;
    }
}
