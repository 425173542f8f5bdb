// Stand-in for the AMap (Gaode) 3D map and search SDK (com.amap.api.*), a native map renderer and remote search
// service that can't run here: the map controller. It draws nothing; it keeps the camera (starting at Beijing, zoom
// 10), the markers, the UI settings and the my-location style. It reports "map loaded" once its MapView has had
// onCreate, and a long press on the MapView as a long click at the camera target. There is no positioning, so the
// my-location listener is never called. Callbacks are posted on the main thread.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target = new LatLng(39.908823, 116.397470);
    private float zoom = 10f;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private boolean loaded;
    private boolean loadedReported;
    private OnMapLoadedListener mapLoadedListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    /**
     * Here this only stores the flag; in the real SDK, enabling it starts positioning and draws
     * the my-location layer.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** The markers still on the map (not removed). */
    public List<Marker> getMapScreenMarkers() {
        // Unlike the real SDK, which returns only the markers inside the current screen region,
        // this ignores the camera and returns every marker not removed.
        List<Marker> shown = new ArrayList<>();
        for (Marker m : markers) {
            if (m.isVisible()) {
                shown.add(m);
            }
        }
        return shown;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener l) {
        mapLoadedListener = l;
        if (loaded) {
            postLoaded();
        }
    }

    public void setOnMapLongClickListener(OnMapLongClickListener l) {
        mapLongClickListener = l;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener l) {
        myLocationChangeListener = l;
    }

    void onViewCreated() {
        loaded = true;
        postLoaded();
    }

    void onViewLongPressed() {
        final LatLng at = target;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mapLongClickListener != null) {
                    mapLongClickListener.onMapLongClick(at);
                }
            }
        });
    }

    void release() {
        handler.removeCallbacksAndMessages(null);
    }

    private void postLoaded() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mapLoadedListener != null && !loadedReported) {
                    loadedReported = true;
                    mapLoadedListener.onMapLoaded();
                }
            }
        });
    }
}
