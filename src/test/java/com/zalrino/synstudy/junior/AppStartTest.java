package com.zalrino.synstudy.junior;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app starts as Android starts it, against the stub server: the manifest's application, its
 * launcher page, then each page started in turn. With -Dscreens=DIR each page shown is saved there
 * as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubServerRunning.ensure();
    }

    @Before
    public void newPupil() {
        // As on a new install: no pupil or book that an earlier test left in the module manager.
        MainpageTesting.freshPupil();
    }

    @Test
    public void startsWithTheSplashThenTheMainPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> screens = new ArrayList<>();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null && screens.size() < 4) {
            Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(page, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            screens.add(page.getSimpleName());
            save(activity.getWindow().getDecorView(), screens.size() + "-" + page.getSimpleName());
            // The splash hands over after 300 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("MaininLanuchActivity", screens.get(0));
        assertEquals("MainpageMainActivity", screens.get(1));
    }

    private static void save(View view, String name) throws Exception {
        String dir = System.getProperty("screens");
        if (dir == null) {
            return;
        }
        new File(dir).mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
