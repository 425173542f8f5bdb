/*
 * Read-only holder of the update/android version data. With no constructor arguments or setters,
 * its fields keep their defaults (0, null) unless a parser writes them directly by name.
 */
package com.priladex.kbb.download;

/**
 * update/android 返回的版本信息
 */
public class Version_indexActModel {
    /**
     * 版本号（versionCode）
     */
    private int code;
    /**
     * 下载地址
     */
    private String path;
    /**
     * 版本名
     */
    private String version;
    /**
     * 更新说明（HTML）
     */
    private String desc;

    public int getCode() {
        return code;
    }

    public String getPath() {
        return path;
    }

    public String getVersion() {
        return version;
    }

    public String getDesc() {
        return desc;
    }
}
