/*
 * Read-only holder for one kindergarten's detail: name, phone, address, opening and closing times,
 * a text body, and lists of banner and student-work beans.
 */
package com.priladex.kbb.ui.bring.bean;

import java.util.List;

/**
 * Data of the /kindergarten/detail response.
 */
public class NearKindergartenDetailBean {
    private String name;
    private String telephone;
    private String address;
    /**
     * Times are kept as raw strings; nothing here parses them or checks start_time against
     * close_time.
     */
    private String start_time;
    private String close_time;
    private String content;
    /**
     * Both lists stay null unless filled from outside, so callers must check before iterating.
     */
    private List<KindergartenBannerBean> banner;
    private List<StudentWorkBean> student_work;

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getAddress() {
        return address;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getClose_time() {
        return close_time;
    }

    public String getContent() {
        return content;
    }

    public List<KindergartenBannerBean> getBanner() {
        return banner;
    }

    public List<StudentWorkBean> getStudent_work() {
        return student_work;
    }
}
