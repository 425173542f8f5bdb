/*
 * Holds the single file name string returned for one uploaded item.
 */
package com.priladex.kbb.ui.mine.bean;

/**
 * One item of the /upload response.
 */
public class Base64Bean {
    private String file_name;

    public String getFile_name() {
        return file_name;
    }
}
