// Stand-in for the AMap (Gaode) 3D map and search SDK (com.amap.api.*), a native map renderer and remote search
// service that can't run here: reverse geocoding. With no address service, the formatted address is built from the
// point's own coordinates; the answer is posted on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    /** Error code for a request without a point ("invalid parameter"). */
    private static final int CODE_INVALID_PARAMS = 1901;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener l) {
        listener = l;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final LatLonPoint p = query == null ? null : query.getPoint();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (p == null) {
                    listener.onRegeocodeSearched(null, CODE_INVALID_PARAMS);
                    return;
                }
                String address = String.format(Locale.US, "位置(%.6f,%.6f)", p.getLatitude(), p.getLongitude());
                listener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(address)),
                        AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
