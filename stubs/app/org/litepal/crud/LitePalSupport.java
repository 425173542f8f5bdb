// Replacement for LitePal (org.litepal), not served by any registry: base class of the models. Each
// model maps to a table named after the class; its non-static, non-transient fields are the columns,
// plus an auto "id" column whose value LitePal keeps in baseObjId after a save or a query.
package org.litepal.crud;

import org.litepal.LitePal;

import java.util.Collections;

public class LitePalSupport {
    /** Row id, 0 until saved. Transient so that JSON (Gson) mapping of the models ignores it. */
    transient long baseObjId;

    /** Inserts the object, or updates its row when it was saved or loaded before. */
    public boolean save() {
        return LitePal.saveAll(Collections.singletonList(this));
    }
}
