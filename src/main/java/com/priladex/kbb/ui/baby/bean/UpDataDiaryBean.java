package com.priladex.kbb.ui.baby.bean;

/**
 * Data of the /diary/edit response.
 */
public class UpDataDiaryBean {
}
