/*
 * Same dialog as BabyRecordType2, with its message replaced in the constructor.
 */
package com.priladex.kbb.ui.my.dialog;

/**
 * 进入园所视频的校验提示（isIn == 1：所在园所尚未开通）
 */
public class BabyRecordType1 extends BabyRecordType2 {

    public BabyRecordType1() {
        setText("您所在园所尚未开通双师课程，购买后才能观看视频");
    }
}
