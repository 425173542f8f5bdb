// Stand-in for the AMap (Gaode) 3D map and search SDK (com.amap.api.*), a native map renderer and remote search
// service that can't run here: the style of the my-location layer, kept as set (type 0 shows the point only, 1
// locates once and moves the camera there).
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int myLocationType = 1;
    private BitmapDescriptor myLocationIcon;
    private int strokeColor;
    private int radiusFillColor;
    private float strokeWidth;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
