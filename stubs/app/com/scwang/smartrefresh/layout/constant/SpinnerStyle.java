// Replacement for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served by any registry:
// how a header/footer follows the pull. Translate: moves with the content; Scale: grows in the gap.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /**
     * Only two styles here; SmartRefreshLayout 1.x also has FixedBehind, FixedFront and
     * MatchLayout.
     */
    Translate, Scale
}
