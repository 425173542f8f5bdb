/*
 * Shows Android toasts through static helpers. showShort, showLong and show create a new toast
 * each time and do nothing when isShow is false. showDefultToast, showTextToastShort and
 * showTextToastLong ignore isShow and reuse one toast held in the static field toast, changing
 * only its text after the first call.
 */
package com.priladex.kbb.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    private ToastUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * This switch is read only by the methods that build a fresh toast.
     */
    public static boolean isShow = true;

    //定义一个默认的全局Toast
    public static Toast toast;

    public static void showShort(Context context, CharSequence message) {
        if (isShow)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Gravity is set only when this call creates the shared toast; if another method created it
     * first, it is not centered.
     */
    public static void showDefultToast(Context context, String message) {
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            toast.setText(message);
            toast.show();
        }
    }

    public static void showShort(Context context, int message) {
        if (isShow)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, CharSequence message) {
        if (isShow)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showLong(Context context, int message) {
        if (isShow)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void show(Context context, CharSequence message, int duration) {
        if (isShow)
            Toast.makeText(context, message, duration).show();
    }

    public static void show(Context context, int message, int duration) {
        if (isShow)
            Toast.makeText(context, message, duration).show();
    }

    /**
     * 短时间显示Toast消息
     * @param context
     * @param msg
     */
    public static void showTextToastShort(Context context, String msg){
        // The duration is fixed when the shared toast is first created, so a later call to the
        // long variant reuses a short toast, and the other way round.
        if(toast==null){
            toast=Toast.makeText(context,msg,Toast.LENGTH_SHORT);
        }else{
            toast.setText(msg);
        }
        toast.show();
    }

    /**
     * 长时间显示Toast消息
     * @param context
     * @param msg
     */
    public static void showTextToastLong(Context context, String msg){
        if(toast==null){
            toast=Toast.makeText(context,msg,Toast.LENGTH_LONG);
        }else{
            toast.setText(msg);
        }
        toast.show();
    }
}
