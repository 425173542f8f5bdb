/*
 * Collects body parameters and headers in two HashMaps, which RetrofitRequest sends as the JSON
 * body and the header map. Adding a key that is already present replaces the earlier value.
 */
package com.priladex.kbb.https;

import java.util.HashMap;
import java.util.Map;

public class BaseRequest {

    public Map<String, Object> param;
    public Map<String, Object> headers;

    public BaseRequest() {
        param = new HashMap<>();
        headers = new HashMap<>();
    }

    public void addParameter(String key, Object value) {
        param.put(key, value);
    }

    public void addHeaders(String key, Object value) {
        headers.put(key, value);
    }

}
