/*
 * Static holder shared across the photo screens. The selected list lives for the whole process
 * until it is cleared.
 */
package com.priladex.kbb.ui.photo.utils;

import java.util.ArrayList;

/**
 * 已选图片（最多9张），相册页写入，发布页读取
 */
public class Bimp {
    public static int max = 0;

    public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();   //选择的图片的临时列表
}
