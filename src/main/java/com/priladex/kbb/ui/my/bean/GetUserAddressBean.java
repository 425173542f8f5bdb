/*
 * Carries one saved shipping address: recipient name and phone, province, city and area as both
 * display text and ids, the street address, a default flag and the address's own id. It implements
 * Serializable, so it can travel in an Intent or Bundle. It exposes getters only.
 */
package com.priladex.kbb.ui.my.bean;

import java.io.Serializable;

/**
 * Data of the /user/addUserAddress response.
 */
public class GetUserAddressBean implements Serializable {
    private String consignee_name;
    private String consignee_telephone;
    private String consignee_province_string;
    private String consignee_city_string;
    private String consignee_area_string;
    private String consignee_address;
    /**
     * Numeric default-address flag, kept as the raw int.
     */
    private int consignee_default;
    /**
     * Region ids are kept as strings, alongside the matching display names above.
     */
    private String consignee_province_id;
    private String consignee_city_id;
    private String consignee_area_id;
    private String user_address_id;

    public String getConsignee_name() {
        return consignee_name;
    }

    public String getConsignee_telephone() {
        return consignee_telephone;
    }

    public String getConsignee_province_string() {
        return consignee_province_string;
    }

    public String getConsignee_city_string() {
        return consignee_city_string;
    }

    public String getConsignee_area_string() {
        return consignee_area_string;
    }

    public String getConsignee_address() {
        return consignee_address;
    }

    public int getConsignee_default() {
        return consignee_default;
    }

    public String getConsignee_province_id() {
        return consignee_province_id;
    }

    public String getConsignee_city_id() {
        return consignee_city_id;
    }

    public String getConsignee_area_id() {
        return consignee_area_id;
    }

    public String getUser_address_id() {
        return user_address_id;
    }
}
