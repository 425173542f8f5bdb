/*
 * Holds one process-wide LelinkServiceInfo in a static field. getInstance creates an empty one
 * when the field is unset, while getLelinkServiceInfoData returns the field as it is, possibly
 * null.
 */
package com.priladex.kbb.ui.DoubleTeacher.projectionScreen;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkServiceInfoData {
    private  LelinkServiceInfoData(){

    }
    private static LelinkServiceInfo info;

    public static LelinkServiceInfo getInstance(){
        if (info==null){
            info = new LelinkServiceInfo();
        }
        return info;
    }
    public static void setLelinkServiceInfoData(LelinkServiceInfo info){
        // Passing null here clears the field, so the next getInstance call creates a new empty
        // object.
        LelinkServiceInfoData.info = info;
    }

    public static LelinkServiceInfo getLelinkServiceInfoData(){
        return info;
    }
}
