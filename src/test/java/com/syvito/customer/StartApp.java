/*
 * Follows launches as the system would, building each activity from the intent its predecessor
 * started until one starts nothing. The last one is drawn with native graphics into a bitmap of
 * its decor view's size, and each shown, non-empty text in its view tree is printed depth first.
 */
package com.syvito.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvito.customer.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Server;

/**
 * The start command's runner (not a test): starts the stub servers, then the app as a phone would, App and the
 * manifest's launcher, following the activities it starts; prints the screen in front and saves it as a PNG.
 * Run it with ./start.sh.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Server server = Host.start();
        System.out.println("stub server: " + server.url());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Getting the next intent consumes it, so each one is followed once.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println(activity.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // visible() attaches the window so the decor view is measured and laid out, giving the
            // bitmap a nonzero size.
            activity = Robolectric.buildActivity(type, next).setup().visible().get();
        }
        // An always-true condition still idles the main looper once, running work the last screen
        // posted before it is drawn.
        Host.waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        server.stop();
    }

    private static void printTexts(View view) {
        // isShown also checks every ancestor, so hidden subtrees are skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
