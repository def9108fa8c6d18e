/*
 * Launches the app's launcher activity under Robolectric as the system would; its own test renders
 * the window to a PNG and prints each visible text. launch and idle are the entry points the other
 * tests share. idle must follow any action that posts work, since fragment transactions run on the
 * main looper.
 */
package com.galmevio.shifu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does, prints the texts on screen and writes target/start.png.
 * Not part of the test suite: run it with mvn test -Dtest=Start. The tests start the app through launch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Native graphics mode is what lets the decor view draw real pixels into the bitmap.
        View screen = launch(null).get().getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target directory must exist, as it does under a Maven build, or FileOutputStream
        // throws. PNG is lossless, so the quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        print(screen);
    }

    /**
     * The launcher's activity, started from the launcher intent with extras added.
     */
    public static ActivityController<? extends Activity> launch(Bundle extras) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Taken from the manifest's launcher entry, so the tests start whichever activity the app
        // declares there.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (extras != null) launch.putExtras(extras);
        // setup runs create, start, post-create and resume, and makes the window visible.
        ActivityController<? extends Activity> app = Robolectric.buildActivity(Class.forName(
                launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // Lets the fragment transactions committed in onCreate take effect before callers look up
        // views.
        idle();
        return app;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(View view) {
        // A hidden view skips its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead; an empty field without a hint prints
            // nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null) System.out.println(shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
