// Stand-in for the Qiniu PLDroid player SDK (com.pili.pldroid.player), a native video engine that can't run here: a
// plain bag of integer options; the stand-in player reads only the start position.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    public static final String KEY_START_POSITION = "start-position";

    private final Map<String, Integer> values = new HashMap<>();

    public AVOptions() {
    }

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    public int getInteger(String key, int defaultValue) {
        Integer v = values.get(key);
        return v == null ? defaultValue : v;
    }
}
