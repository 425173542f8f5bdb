/*
 * Outcome of a coin change: a numeric status, where SignInActivity treats 1 as success, and the
 * changed amount as a string.
 */
package com.priladex.kbb.ui.signin.bean;

/**
 * Data of the /user/pointChange response.
 */
public class PointChangeBean {
    private int status;
    private String changePoint;

    public int getStatus() {
        return status;
    }

    public String getChangePoint() {
        return changePoint;
    }
}
