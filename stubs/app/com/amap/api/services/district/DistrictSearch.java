// Stand-in for the AMap (Gaode) 3D map and search SDK (com.amap.api.*), a native map renderer and remote search
// service that can't run here: district search. It answers from a small built-in table of Chinese cities and
// Beijing districts (a keyword matches a name, or a name with 市 appended): one DistrictItem with that centre and
// CODE_AMAP_SUCCESS, else an empty list with a "no data" code. The answer is posted on the main thread.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class DistrictSearch {
    /** Error code when no district matches the keyword. */
    private static final int CODE_NO_DATA = 1800;

    private static final Map<String, LatLonPoint> CENTERS = new LinkedHashMap<>();

    static {
        CENTERS.put("北京市", new LatLonPoint(39.904989, 116.405285));
        CENTERS.put("东城区", new LatLonPoint(39.917544, 116.418757));
        CENTERS.put("西城区", new LatLonPoint(39.915309, 116.366794));
        CENTERS.put("朝阳区", new LatLonPoint(39.921489, 116.486409));
        CENTERS.put("海淀区", new LatLonPoint(39.956074, 116.310316));
        CENTERS.put("上海市", new LatLonPoint(31.231706, 121.472644));
        CENTERS.put("广州市", new LatLonPoint(23.125178, 113.280637));
        CENTERS.put("深圳市", new LatLonPoint(22.547000, 114.085947));
        CENTERS.put("杭州市", new LatLonPoint(30.287459, 120.153576));
        CENTERS.put("成都市", new LatLonPoint(30.659462, 104.065735));
        CENTERS.put("武汉市", new LatLonPoint(30.584355, 114.298572));
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener l) {
        listener = l;
    }

    public void searchDistrictAsyn() {
        String keyword = query == null ? null : query.getKeywords();
        ArrayList<DistrictItem> found = new ArrayList<>();
        if (keyword != null) {
            String name = CENTERS.containsKey(keyword) ? keyword : keyword + "市";
            LatLonPoint center = CENTERS.get(name);
            if (center != null) {
                found.add(new DistrictItem(name, center));
            }
        }
        final DistrictResult result = found.isEmpty()
                ? new DistrictResult(new AMapException("no data", CODE_NO_DATA), found)
                : new DistrictResult(new AMapException("success", AMapException.CODE_AMAP_SUCCESS), found);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDistrictSearched(result);
                }
            }
        });
    }
}
