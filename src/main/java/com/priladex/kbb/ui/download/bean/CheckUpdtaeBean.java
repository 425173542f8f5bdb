/*
 * Mutable holder for the update-check response: version says where the new package is and gives
 * its version number, and version_images lists the images the update dialog pages through. Getters
 * and setters are plain field access, so any field may be null, and version_code 0, when absent
 * from the response.
 */
package com.priladex.kbb.ui.download.bean;

import java.util.List;

/**
 * 版本更新检查（checkUpdate）的返回：新版本的下载地址、版本号，以及更新弹窗里翻看的介绍图片
 */
public class CheckUpdtaeBean {

    private VersionBean version;
    /**
     * Null, not empty, when the response has no images, so callers must check before paging.
     */
    private List<VersionImagesBean> version_images;

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    public List<VersionImagesBean> getVersion_images() {
        return version_images;
    }

    public void setVersion_images(List<VersionImagesBean> version_images) {
        this.version_images = version_images;
    }

    public static class VersionBean {
        /**
         * 安装包地址
         */
        private String download_url;
        /**
         * 新版本号，安装包保存为 kbb + version_code + .apk
         */
        private int version_code;

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }
    }

    /**
     * Each image entry holds only its URL.
     */
    public static class VersionImagesBean {
        private String image_url;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }
}
