package com.priladex.kbb.ui.baby.bean;

/**
 * Data of the /DoubleTeacher/Index/getClassify response.
 */
public class FenleiBean {
}
