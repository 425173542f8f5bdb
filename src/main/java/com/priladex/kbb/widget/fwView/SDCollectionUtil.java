/*
 * Holds a static helper that cuts a list into consecutive fixed-size chunks.
 */
package com.priladex.kbb.widget.fwView;

import java.util.ArrayList;
import java.util.List;

/**
 * 集合工具
 */
public final class SDCollectionUtil {

    private SDCollectionUtil() {
    }

    /**
     * 按 chunkSize 切分列表，如 23 个、每份 10 个 → 10、10、3
     */
    public static <T> List<List<T>> splitList(List<T> list, int chunkSize) {
        List<List<T>> result = new ArrayList<>();
        // A null list or a chunk size of zero or less gives an empty result, never null; an empty
        // list also gives an empty result.
        if (list == null || chunkSize <= 0) {
            return result;
        }
        for (int i = 0; i < list.size(); i += chunkSize) {
            // Each chunk is copied out of subList, so later changes to the source list do not show
            // in the result.
            result.add(new ArrayList<>(list.subList(i, Math.min(list.size(), i + chunkSize))));
        }
        return result;
    }
}
