package com.priladex.kbb.ui.bring.bean;

/**
 * Data of the /index.php/kindergarten/isGo response.
 */
public class IsgoBean {
}
