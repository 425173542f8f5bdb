/*
 * Only getContentLayout is overridden, so every view id the parent looks up must also exist in
 * this layout.
 */
package com.priladex.kbb.ui.my.activity;

import com.priladex.kbb.R;

//
// 我的作业某一周详情：与过往作业的周详情相同，只是布局里班级名称的控件不同（dt_ass_my_class_name）
//

public class DTAssignmentMyWeekActivity extends DTAssignmentPassByWeekActivity {

    @Override
    public int getContentLayout() {
        return R.layout.activity_dt_ass_my_week;
    }
}
