// Stand-in for the UMeng share SDK (com.umeng.socialize), not served by any registry: an entry of the share board.
package com.umeng.socialize.shareboard;

/**
 * UMeng's SnsPlatform also carries keyword, icon and platform fields.
 */
public class SnsPlatform {
    /** Key of the entry's label, e.g. "umeng_sharebutton_weixin". */
    public String mShowWord;

    public SnsPlatform(String showWord) {
        this.mShowWord = showWord;
    }
}
