package com.priladex.kbb.ui.DoubleTeacher.bean;

/**
 * Data of the /DoubleTeacher/Index/isPlay response.
 */
public class isPlayBean {
}
