/*
 * Holds only the city_id returned for a city lookup, read through one getter.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * Data of the /city/getCityId response.
 */
public class CityBean {
    private String city_id;

    public String getCity_id() {
        return city_id;
    }
}
