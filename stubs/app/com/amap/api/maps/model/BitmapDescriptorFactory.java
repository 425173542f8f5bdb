// Stand-in for the AMap (Gaode) 3D map and search SDK (com.amap.api.*), a native map renderer and remote search
// service that can't run here: makes icons from drawable resources.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
