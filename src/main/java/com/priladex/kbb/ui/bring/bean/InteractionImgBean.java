package com.priladex.kbb.ui.bring.bean;

/**
 * Element of InteractionAddBean.imgList.
 */
public class InteractionImgBean {
}
