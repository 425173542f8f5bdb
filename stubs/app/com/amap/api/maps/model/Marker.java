// Stand-in for the AMap (Gaode) 3D map and search SDK (com.amap.api.*), a native map renderer and remote search
// service that can't run here: a marker on the map; remove() takes it off the map (it is then no longer visible).
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;
    private boolean visible = true;

    /**
     * Only the position is taken here and the icon and draggable options are dropped, unlike the
     * real marker, which shows the icon and can be dragged.
     */
    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        visible = false;
    }
}
