/*
 * Starts the app the way the launcher would and prints what the first screen shows. If a dialog is
 * still open over that screen, it prints that dialog's texts too. Then it draws the window into a
 * PNG so the look can be checked by eye.
 */
package com.priladex.kbb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

/**
 * The README's start command (mvn -B -Pstart test): starts the program from the manifest's launcher with its
 * Application, as a phone would, with the stand-in server up; prints the texts on screen and writes
 * target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {

    @Test
    public void start() throws Exception {
        // The server is started but not kept, since the test never reads from it.
        StandInServer.fresh();
        Activity screen = App.start();
        App.idle();
        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getName());
        for (String text : App.texts(root)) {
            System.out.println("  " + text);
        }
        // Only a dialog that is still showing is reported, for example the agreement on a first
        // start.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("over it: " + dialog.getClass().getName());
            for (String text : App.texts(dialog.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        }
        // The decor view must already be laid out with a nonzero size; the configured 360x640dp at
        // xhdpi gives 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start/screen.png");
        // Creates target/start if it is missing; PNG is lossless, so the quality argument 100 has
        // no effect.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("picture: " + out.getAbsolutePath());
    }
}
