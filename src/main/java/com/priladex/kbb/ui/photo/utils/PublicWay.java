/*
 * Static list shared by the picker screens; its entries stay referenced until they are removed.
 */
package com.priladex.kbb.ui.photo.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图流程中打开的界面
 */
public class PublicWay {
    public static List<Activity> activityList = new ArrayList<Activity>();
}
