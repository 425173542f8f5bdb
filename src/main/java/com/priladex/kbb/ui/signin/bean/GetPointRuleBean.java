/*
 * Holds only the URL of a points-rule picture.
 */
package com.priladex.kbb.ui.signin.bean;

/**
 * One item of the /getPointRule response.
 */
public class GetPointRuleBean {
    private String rule_pic_url;

    public String getRule_pic_url() {
        return rule_pic_url;
    }
}
