package com.dorriren.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dorriren.www.server.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The start command (README): starts the backend stand-in on 127.0.0.1, points the app's server
 * setting at it, launches the manifest's launcher activity under Robolectric as a phone would, follows
 * the screens it opens, and prints the one it lands on. With -Drobolectric.graphicsMode=NATIVE it also
 * writes that screen to a PNG (-Dscreenshot=FILE, default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) {
        // The property must be set before JUnitCore builds the Robolectric runner, which reads it.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Launcher.class);
        // Every failure's stack trace goes to stderr, and any failure gives exit code 1, so a
        // shell can test the result.
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The port comes from -Dserver.port; Integer.getInteger falls back to 0 when it is unset
        // or not a number.
        BackendServer server = BackendServer.start(Integer.getInteger("server.port", 0));
        System.setProperty("server.url", server.url());
        System.out.println("server stand-in: " + server.url());
        MediaHost.install();

        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = open(intent);
        // 跟随启动页打开的界面，直到停在一个界面上
        for (Intent next; activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = open(next);
        }
        System.out.println("screen: " + activity.getClass().getName());
        View screen = activity.getWindow().getDecorView();
        System.out.println("texts: " + AppTestBase.texts(screen));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed; only one still showing is printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + AppTestBase.texts(dialog.getWindow().getDecorView()));
        }
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            // The bitmap takes the decor view's laid-out size; Bitmap.createBitmap rejects a zero
            // width or height.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            String file = System.getProperty("screenshot", "target/screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file);
        }
        server.stop();
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component. Its class is loaded by name and must
        // subclass Activity, or asSubclass throws ClassCastException.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Pending main-looper work runs here, so an activity that finishes and starts the next
        // screen has done so before the loop checks isFinishing.
        AppTestBase.idle();
        return activity;
    }
}
