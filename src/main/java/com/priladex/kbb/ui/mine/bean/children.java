/*
 * Serializable leaf entry of the kindergarten city tree, holding a display text and a city id,
 * with no nested list below it.
 */
package com.priladex.kbb.ui.mine.bean;

import java.io.Serializable;

/**
 * Element of KindergartenAddressBean.children.
 */
public class children implements Serializable {
    private String text;
    private String city_id;

    public String getText() {
        return text;
    }

    public String getCity_id() {
        return city_id;
    }
}
