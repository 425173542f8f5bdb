// Replacement for LitePal (org.litepal), not served by any registry: the older model base class
// with its static query API; everything is delegated to LitePal.
package org.litepal.crud;

import org.litepal.LitePal;

import java.util.List;

public class DataSupport extends LitePalSupport {

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        return LitePal.findAll(modelClass, ids);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePal.deleteAll(modelClass, conditions);
    }
}
