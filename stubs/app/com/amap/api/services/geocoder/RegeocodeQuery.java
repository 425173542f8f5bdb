// Stand-in for the AMap (Gaode) 3D map and search SDK (com.amap.api.*), a native map renderer and remote search
// service that can't run here: a reverse-geocode request: a point, a search radius in metres and the coordinate
// type.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;
    private final String latLonType;

    /**
     * Radius and coordinate type are stored but never read here, while the real service searches
     * within the radius.
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
