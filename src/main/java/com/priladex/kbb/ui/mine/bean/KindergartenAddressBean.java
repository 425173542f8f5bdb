/*
 * Serializable top level of a kindergarten city tree: a display text plus its list of child
 * entries, which carry the city ids.
 */
package com.priladex.kbb.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One item of the /kindergarten/city response.
 */
public class KindergartenAddressBean implements Serializable {
    private List<children> children;
    private String text;

    public List<children> getChildren() {
        return children;
    }

    public String getText() {
        return text;
    }
}
