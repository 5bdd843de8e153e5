package com.cydeto.yyjapanese.host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app in this host (README: mvn -B test -Dtest=AppLauncher): the backend stand-in, then App
 * and SplashActivity from the launcher intent; the main looper turns for -Dlaunch.seconds (default 5)
 * while each activity the app starts is brought up, and the screen reached is saved as a picture
 * (-Dlaunch.screen, default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Activity top = AppHost.visible(AppHost.launch());
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("launch.seconds", 5);
        while (System.currentTimeMillis() < end) {
            AppHost.run(200);
            if (AppHost.hasStarted()) top = AppHost.visible(AppHost.follow());
        }
        View screen = top.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File(System.getProperty("launch.screen", "target/screen.png"));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + top.getClass().getName() + ", saved to " + file.getAbsolutePath());
    }
}
