/*
 * Converts a BD09 latitude/longitude pair to GCJ02. It removes fixed offsets, then applies small
 * sine and cosine corrections to the distance and the angle.
 */
package com.priladex.kbb.utils;

/**
 * 坐标系转换：百度 BD09 → 国测局 GCJ02（高德）
 */
public final class GPSUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private GPSUtil() {
    }

    /**
     * @return [0] 纬度，[1] 经度
     */
    public static double[] bd09_To_Gcj02(double lat, double lon) {
        // Offsets are removed first; both corrections below are computed from these shifted
        // values.
        double x = lon - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        // The sine of the angle gives latitude and the cosine gives longitude, so the array keeps
        // the (lat, lon) order of the parameters.
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
