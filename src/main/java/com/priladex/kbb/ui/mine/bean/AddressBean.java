/*
 * Serializable node of a two-level city tree. Each entry carries its own id and name, plus a list
 * of child entries that do not nest further.
 */
package com.priladex.kbb.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One item of the /city response.
 */
public class AddressBean implements Serializable {
    private List<child> child;
    private String city_id;
    private String name;

    public List<child> getChild() {
        return child;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getName() {
        return name;
    }
}
