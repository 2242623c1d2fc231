/*
 * Runs the app from its launcher intent through a new pupil's first visit: splash, main page with
 * its update dialog, book and unit choice, menu, login, e-book, personal page and name editing.
 * Each page is built by Robolectric from the intent the page before it started. start does this
 * and calls shown, which waits until loading views are hidden and every Fresco picture has
 * settled, then saves a PNG if asked. A cover's colour is checked against the picture the stub
 * server serves; draw first advances the main looper so the fade-in finishes. Native graphics and
 * a fixed 360 × 640 dp xhdpi screen give real sizes and real pixels.
 */
package com.zalrino.synstudy.junior;

import static com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The app starts as Android starts it, then a new pupil goes through its pages (see the README).
 * With -Dscreens=DIR each screen shown is saved there as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    /**
     * Runs before the test, so the main page starts with no login and no book; the book request
     * below depends on that.
     */
    @Before
    public void newPupil() {
        MainpageTesting.freshPupil();
    }

    @Test
    public void startsWithTheSplashThenTheMainPageAndAPupilsWayThroughItsPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Installed at 1.0.8, older than the server's 1.1.0: the main page offers the update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.8";
        // The launcher intent resolves to the activity the manifest marks as the entry point.
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), "1-splash").get();
        assertEquals("MaininLanuchActivity", splash.getClass().getSimpleName());
        // The splash hands over after 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getNextStartedActivity only returns the recorded intent; start builds and shows the page
        // from it.
        ActivityController<? extends Activity> mainPage = start(shadowOf(app).getNextStartedActivity(), "2-main");
        Activity main = mainPage.get();
        assertEquals("MainpageMainActivity", main.getClass().getSimpleName());
        // Waits until the latest dialog is the update dialog, recognised by having a btn_update
        // view.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_update) != null));
        save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "3-update");
        ShadowDialog.getLatestDialog().findViewById(R.id.update_close).performClick();

        // Without a book the main page asks for one: the covers are the pictures the server serves.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity books = start(chooser, "4-books").get();
        // The first cover's centre, in window coordinates, is where the drawn screen is sampled.
        View cover = books.findViewById(R.id.mainpage_personbook_activity_item_img);
        int[] at = new int[2];
        cover.getLocationInWindow(at);
        // Compares a single colour: the top-left pixel of the served image against the centre
        // pixel of the drawn cover.
        try (InputStream served = new URL(StubServerRunning.ensure() + "/files/img/book_101.png").openStream()) {
            assertEquals(BitmapFactory.decodeStream(served).getPixel(0, 0),
                    draw(books.getWindow().getDecorView()).getPixel(at[0] + cover.getWidth() / 2, at[1] + cover.getHeight() / 2));
        }
        cover.performClick();
        Intent unitChooser = shadowOf(books).getNextStartedActivityForResult().intent;
        // The unit page is started for a result by the books page; only its expandable list is
        // kept.
        ExpandableListView units = start(unitChooser, "5-units").get().findViewById(R.id.mainpage_catalogue_activity_expandablelistview);
        // Flat position 1 is the row just below the first group's header.
        units.getChildAt(1).performClick(); // Unit 1, Part A
        // Results are delivered innermost first: the unit choice goes to the books page, then the
        // book choice to the main page, as they would unwind on a device.
        shadowOf(books).receiveResult(unitChooser, Activity.RESULT_OK, null);
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, null);
        ArrayList<View> tile = new ArrayList<>();
        assertTrue(waitFor(() -> {
            // findViewsWithText appends to the list, so the wait ends once any view shows the
            // tile's text; the clickable tile is that view's parent.
            main.getWindow().getDecorView().findViewsWithText(tile, "电子课本", View.FIND_VIEWS_WITH_TEXT);
            return !tile.isEmpty();
        }));
        shown(main, "6-menu");

        // A new pupil logs in first.
        shadowOf(app).clearNextStartedActivities();
        ((View) tile.get(0).getParent()).performClick();
        // The first click, made as a guest, opens the login page and not the e-book.
        start(shadowOf(app).getNextStartedActivity(), "7-login");
        MainpageTesting.logIn("student01", "abc123");
        // Clears the login start so that the next intent read is the one the second click starts.
        shadowOf(app).clearNextStartedActivities();
        ((View) tile.get(0).getParent()).performClick();
        Intent[] elecbook = new Intent[1];
        // Polls for the started intent instead of reading it once, since after login it need not
        // be recorded at the moment of the click.
        assertTrue(waitFor(() -> (elecbook[0] = shadowOf(app).getNextStartedActivity()) != null));
        start(elecbook[0], "8-elecbook");

        // Pausing and resuming the main page runs its resume step again, as a return to it does.
        mainPage.pause().resume(); // back from the e-book
        main.findViewById(R.id.mainpage_main_activity_tab_img_person).performClick();
        shown(main, "9-person");
        main.findViewById(R.id.mainpage_main_fragmentperson_simpledraweeview).performClick();
        Activity data = start(shadowOf(main).getNextStartedActivityForResult().intent, "10-person-data").get();
        // Started intents are recorded for the whole app, so the queue is cleared to make the next
        // intent read the one from the username tap.
        shadowOf(app).clearNextStartedActivities();
        data.findViewById(R.id.mainpage_personaldata_txt_username).performClick();
        start(shadowOf(data).getNextStartedActivity(), "11-name");
    }

    /** Starts the page of the intent and saves its screen once it is shown. */
    private static ActivityController<? extends Activity> start(Intent intent, String screen) throws Exception {
        // Loads the class named by the intent's component, so the intent must name an explicit
        // component.
        Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the page through create, start, resume and visible, as a real launch does.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(page, intent).setup();
        shown(controller.get(), screen);
        return controller;
    }

    /** Saves the screen once the page has left its loading state and every requested picture has arrived. */
    private static void shown(Activity activity, String screen) throws Exception {
        // The result of waitFor is not checked, so a page that never settles is still saved.
        waitFor(() -> loaded(activity.getWindow().getDecorView()));
        save(activity.getWindow().getDecorView(), screen);
    }

    /**
     * Returns false while a loading view is shown or any drawee is still fetching; a loading
     * view's own children are not visited.
     */
    private static boolean loaded(View view) throws Exception {
        if (view.getId() == R.id.core_base_status_loading) {
            return !view.isShown();
        }
        // A drawee without a controller has nothing to wait for and falls through as loaded.
        if (view instanceof SimpleDraweeView && ((SimpleDraweeView) view).getController() != null) {
            // A controller drops its data source once the picture (or its failure) has arrived.
            Field fetch = AbstractDraweeController.class.getDeclaredField("mDataSource");
            fetch.setAccessible(true);
            return fetch.get(((SimpleDraweeView) view).getController()) == null;
        }
        // The loop runs zero times for a view that is not a group, which then counts as loaded.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (!loaded(((ViewGroup) view).getChildAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Draws the view as a device does frame by frame: Fresco fades a picture in over 300 ms. */
    private static Bitmap draw(View view) {
        // The bitmap has the view's laid-out size, so the view must already be laid out with a
        // width and height above zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The first draw starts the fade. 400 ms of looper time then passes, more than the 300 ms
        // fade, and the second draw paints the settled picture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void save(View view, String name) throws Exception {
        // Without the screens property nothing is drawn or saved, and the 400 ms of looper time
        // that draw advances is skipped too.
        String dir = System.getProperty("screens");
        if (dir != null) {
            new File(dir).mkdirs();
            try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                draw(view).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
