/*
 * Serializable leaf of the AddressBean tree, holding a city id and name and having no children of
 * its own.
 */
package com.priladex.kbb.ui.mine.bean;

import java.io.Serializable;

/**
 * Element of AddressBean.child.
 */
public class child implements Serializable {
    private String city_id;
    private String name;

    public String getCity_id() {
        return city_id;
    }

    public String getName() {
        return name;
    }
}
