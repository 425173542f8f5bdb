/*
 * A lazily created, process-wide singleton that keeps no state of its own and hands out the
 * Application from MyApp to helpers that have no context.
 */
package com.priladex.kbb.widget.photoView;

import android.app.Application;

import com.priladex.kbb.app.MyApp;

/**
 * SD 工具库的入口：提供 Application（即 MyApp）
 */
public class SDLibrary {

    private static SDLibrary sInstance;

    private SDLibrary() {
    }

    public static synchronized SDLibrary getInstance() {
        if (sInstance == null) {
            sInstance = new SDLibrary();
        }
        return sInstance;
    }

    public Application getApplication() {
        return MyApp.getApplication();
    }
}
