/*
 * Converts an AMap map coordinate into the point type used by AMap search, copying latitude and
 * longitude unchanged.
 */
package com.priladex.kbb.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * 高德地图坐标转换
 */
public final class AMapUtil {

    private AMapUtil() {
    }

    /**
     * 地图坐标 LatLng 转为搜索用的 LatLonPoint
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latlng) {
        return new LatLonPoint(latlng.latitude, latlng.longitude);
    }
}
