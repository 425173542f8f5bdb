/*
 * Holds the list of path strings returned by an upload; no other fields are mapped.
 */
package com.priladex.kbb.ui.my.bean;

import java.util.List;

/**
 * Data of the /upload response.
 */
public class UploadBean {
    private List<String> localPath;

    public List<String> getLocalPath() {
        return localPath;
    }
}
