/*
 * Same dialog as BabyRecordType2, with the viewing-time message set in the constructor.
 */
package com.priladex.kbb.ui.my.dialog;

/**
 * 进入园所视频的校验提示（isIn == 3：还没到观看时间）
 */
public class BabyRecordType3 extends BabyRecordType2 {

    public BabyRecordType3() {
        setText("每晚五点以后，才能观看此视频内容！");
    }
}
