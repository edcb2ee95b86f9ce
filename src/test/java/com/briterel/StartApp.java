/*
 * Finds the launcher activity through the package manager's launch Intent rather than a named
 * class, sets it up and renders its window to a PNG. After the main looper has run, it taps the
 * decor view's topmost child until only one child is left. This closes the full-screen panels that
 * FullScreenAd.show adds, so the picture shows the screen beneath.
 */
package com.briterel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The README's start command, not a test: the app's screen saved to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(activity.getMainLooper()).idle();
        ViewGroup screen = (ViewGroup) activity.getWindow().getDecorView();
        // The loop relies on each tapped child removing itself, as the ad panels do; a child that
        // stays on top would keep the count from dropping.
        while (screen.getChildCount() > 1) {
            screen.getChildAt(screen.getChildCount() - 1).performClick();
        }
        shadowOf(activity.getMainLooper()).idle();
        // NATIVE graphics mode is what makes draw fill this bitmap with real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // PNG is lossless, so the quality argument of 100 has no effect.
        picture.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }
}
