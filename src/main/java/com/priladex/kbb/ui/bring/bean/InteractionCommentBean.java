package com.priladex.kbb.ui.bring.bean;

/**
 * Data of the /comment/add response.
 */
public class InteractionCommentBean {
}
