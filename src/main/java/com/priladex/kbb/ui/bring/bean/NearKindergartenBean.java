/*
 * Read-only holder for one nearby kindergarten: id, name, address, dean name, telephone and logo,
 * all strings.
 */
package com.priladex.kbb.ui.bring.bean;

import java.io.Serializable;

/**
 * One item of the /kindergarten/nearby response.
 */
public class NearKindergartenBean implements Serializable {
    /**
     * The class is Serializable and every field is a String, so a whole item can be put into an
     * Intent or Bundle as a Serializable extra.
     */
    private String kindergarten_id;
    private String name;
    private String address;
    private String dean_name;
    private String telephone;
    private String logo;

    public String getKindergarten_id() {
        return kindergarten_id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDean_name() {
        return dean_name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getLogo() {
        return logo;
    }
}
