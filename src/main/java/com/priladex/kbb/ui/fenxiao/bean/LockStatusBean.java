/*
 * Carries four text values about a lock: status, keyword, content and message. The status is kept
 * as a String rather than a number or boolean, so any check on it is a text comparison. Unset
 * fields stay null.
 */
package com.priladex.kbb.ui.fenxiao.bean;

public class LockStatusBean {

    private String lock_status;
    private String lock_keyword;
    private String lock_content;
    private String lock_msg;

    public String getLock_status() {
        return lock_status;
    }

    public void setLock_status(String lock_status) {
        this.lock_status = lock_status;
    }

    public String getLock_keyword() {
        return lock_keyword;
    }

    public void setLock_keyword(String lock_keyword) {
        this.lock_keyword = lock_keyword;
    }

    public String getLock_content() {
        return lock_content;
    }

    public void setLock_content(String lock_content) {
        this.lock_content = lock_content;
    }

    public String getLock_msg() {
        return lock_msg;
    }

    public void setLock_msg(String lock_msg) {
        this.lock_msg = lock_msg;
    }
}
