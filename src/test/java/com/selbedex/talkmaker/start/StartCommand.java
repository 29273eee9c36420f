package com.selbedex.talkmaker.start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;


/**
 * The start command (README): boots the app from the manifest's launcher with the server
 * stand-in running, agrees, signs in by SMS code and reaches the main screen, printing each
 * screen's visible text and saving a PNG of it under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {

    private int step;

    @Test
    public void start() throws Exception {
        StartFlowTest.pointAppAtStandIn();
        File dir = new File("target/start");
        dir.mkdirs();
        StartFlowTest.walkToMain("13800000001", (name, root) -> show(dir, name, root));
        System.out.println("main screen reached; screenshots in " + dir.getAbsolutePath());
    }

    @After
    public void stop() {
        StartFlowTest.stopAsAProcessEnd();
    }

    private void show(File dir, String name, View root) {
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("== " + name + ":" + text);
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, (++step) + "-" + name.replace(' ', '-') + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        System.out.println("   " + png.getPath());
    }

    private static void collectText(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
