// Stand-in for the Baidu LBS location SDK (com.baidu.location), a GPS/network positioning service that isn't here:
// start() and requestLocation() hand every registered listener one BDLocation, posted on the main thread. It is
// built from the fixed test location that a run or test sets with setTestLocation; with none set the result is a
// TypeServerError (167) with no coordinates (Double.MIN_VALUE).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static double testLat;
    private static double testLng;
    private static String testProvince;
    private static String testCity;
    private static String testDistrict;
    private static String testAddress;
    private static boolean hasTestLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    /**
     * The context is ignored here, while the real client uses it to bind its positioning service.
     */
    public LocationClient(Context context) {
    }

    /** Test hook: the position every later fix reports. */
    public static synchronized void setTestLocation(double lat, double lng, String province, String city,
                                                    String district, String address) {
        testLat = lat;
        testLng = lng;
        testProvince = province;
        testCity = city;
        testDistrict = district;
        testAddress = address;
        hasTestLocation = true;
    }

    /** Test hook: back to "no position", so fixes report TypeServerError. */
    public static synchronized void clearTestLocation() {
        hasTestLocation = false;
    }

    public void setLocOption(LocationClientOption locOption) {
        option = locOption;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        deliver();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** Returns 0 when a fix is on its way, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        deliver();
        return 0;
    }

    private void deliver() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = currentLocation();
                for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(location);
                }
            }
        });
    }

    private static synchronized BDLocation currentLocation() {
        if (!hasTestLocation) {
            return new BDLocation(BDLocation.TypeServerError, Double.MIN_VALUE, Double.MIN_VALUE, 0f,
                    null, null, null, null);
        }
        // Every fix is reported as a network fix with a fixed 30 m radius, whatever mode or GPS
        // setting the option holds; the real client picks GPS or network positioning from those
        // options.
        return new BDLocation(BDLocation.TypeNetWorkLocation, testLat, testLng, 30f, testProvince, testCity,
                testDistrict, testAddress);
    }
}
