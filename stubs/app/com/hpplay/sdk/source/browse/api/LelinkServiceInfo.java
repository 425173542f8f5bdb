// Stand-in for the Lebo (LeLink) screen-projection SDK (com.hpplay.*), casting to a TV receiver that isn't here: a
// receiver found by browsing. Only LelinkSourceSDK.addTestDevice makes them with a name; every test receiver is
// online and advertises channel 1 under browser-info key 1.
package com.hpplay.sdk.source.browse.api;

import com.hpplay.sdk.source.browse.c.b;

import java.util.HashMap;
import java.util.Map;

public class LelinkServiceInfo {
    private String name;
    private String uid;
    private int types;
    private boolean onLine;
    private final Map<Integer, b> browserInfos = new HashMap<>();

    public LelinkServiceInfo() {
    }

    public LelinkServiceInfo(String name, String uid) {
        this.name = name;
        this.uid = uid;
        this.types = 1;
        this.onLine = true;
        browserInfos.put(1, new b(1));
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public int getTypes() {
        return types;
    }

    public boolean isOnLine() {
        return onLine;
    }

    public Map<Integer, b> getBrowserInfos() {
        return browserInfos;
    }
}
