package com.priladex.kbb.ui.bring.bean;

/**
 * Data of the /city/getCityId response.
 */
public class CityBean {
}
