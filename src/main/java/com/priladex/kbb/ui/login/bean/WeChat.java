package com.priladex.kbb.ui.login.bean;

/**
 * Result of the WeChat bind request.
 */
public class WeChat {
}
