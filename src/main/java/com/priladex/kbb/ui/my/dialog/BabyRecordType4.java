/*
 * Same dialog as BabyRecordType2, with the no-kindergarten message set in the constructor.
 */
package com.priladex.kbb.ui.my.dialog;

/**
 * 进入园所视频的校验提示（isIn == 4：还没有匹配园所）
 */
public class BabyRecordType4 extends BabyRecordType2 {

    public BabyRecordType4() {
        setText("您尚未匹配园所！");
    }
}
