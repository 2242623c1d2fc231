/*
 * Exercises the person centre with Robolectric against the stub server. Each test starts with no
 * user and with book 101 and unit 10111 chosen, and logs in through the account page where it
 * needs a user. Pages are built from the intent the previous page started, so the extras they pass
 * are part of what is tested, and results come back through receiveResult. Checks on server
 * replies go through waitFor.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import static com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageStatisticsService;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpagePersonHelpActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpagePersonModifyActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpagePersonSettingsActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpagePersonalDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** The person centre: the page, personal data, avatar, name, settings and logout, help, share. */
@RunWith(RobolectricTestRunner.class)
public class MainpagePersonTest {

    @Before
    public void setUp() {
        MainpageTesting.freshPupil();
        // Without a chosen unit the main page would start the unit chooser at once, which these
        // tests don't want.
        MainpageTesting.chooseBookAndUnit();
    }

    @Test
    public void thePersonPageShowsTheUserAndLogoutInSettingsClearsItAndGoesToTheMenu() throws Exception {
        // The person page can fill the name only once a user is stored.
        MainpageTesting.logIn("student01", "abc123");
        MainpageMainActivity main = Robolectric.buildActivity(MainpageMainActivity.class).setup().get();
        main.mainpage_main_activity_tab_img_person.performClick();
        final MainpageMainFragmentPerson person = (MainpageMainFragmentPerson) main.fragments[1];
        // The name comes from this account's stub data, so the test waits for it to arrive.
        assertTrue(waitFor(() -> "李明".equals(person.mainpage_main_fragmentperson_txt_username.getText().toString())));
        person.mainpage_main_fragmentperson_txt_share.performClick();
        // Share opens no page; it only raises a toast.
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());

        person.mainpage_main_fragmentperson_txt_settings.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // Settings is built from the intent the person page started, so its extras reach it.
        final MainpagePersonSettingsActivity settings = Robolectric.buildActivity(MainpagePersonSettingsActivity.class, opened).setup().get();
        assertEquals("1.1.0", ((TextView) settings.findViewById(R.id.txt_version)).getText().toString());
        final TextView cache = settings.findViewById(R.id.mainpage_personsettings_activity_txt_cache);
        // The cache size appears with an M suffix once it is worked out, hence the wait.
        assertTrue(waitFor(() -> cache.getText().toString().endsWith("M")));
        settings.findViewById(R.id.mainpage_personsettings_activity_btn_exitlogin).performClick();
        assertTrue(waitFor(settings::isFinishing));
        // Logout clears the user both in the settings page and in the module service.
        assertNull(settings.iUser());
        assertNull(MainpageModuleService.getInstance().getLoginUser());

        // A RESULT_OK from settings sends the main page back to the menu tab, page 0.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, null);
        assertEquals(0, main.mainpage_main_activity_viewpager.getCurrentItem());
        // onResume is called by hand so the fragment reads the now empty user again.
        person.onResume();
        assertEquals("您未登录!", person.mainpage_main_fragmentperson_txt_username.getText().toString());
    }

    @Test
    public void aNewNameIsSavedOnTheServerAndReadBack() throws Exception {
        MainpageTesting.logIn("student02", "xyz789");
        MainpagePersonalDataActivity data = Robolectric.buildActivity(MainpagePersonalDataActivity.class).setup().get();
        // Phone and school come from this account's stub data.
        assertEquals("13800000002", ((TextView) data.findViewById(R.id.mainpage_personaldata_txt_userphonenum)).getText().toString());
        assertEquals("第一中学", ((TextView) data.findViewById(R.id.mainpage_personaldata_txt_userschool)).getText().toString());
        data.findViewById(R.id.mainpage_personaldata_txt_username).performClick();
        Intent opened = shadowOf(data).getNextStartedActivity();
        // Tapping the name opens a separate modify page.
        assertEquals(MainpagePersonModifyActivity.class.getName(), opened.getComponent().getClassName());

        final MainpagePersonModifyActivity modify = Robolectric.buildActivity(MainpagePersonModifyActivity.class, opened).setup().get();
        // nanoTime modulo 1000 varies the name between runs, so the last check cannot pass on a
        // name the server kept from an earlier run.
        final String name = "王芳" + System.nanoTime() % 1000;
        EditText field = modify.findViewById(R.id.mainpage_personmodify_etxt_name);
        assertTrue(field.isShown() && field.getHeight() > 0); // below the toolbar, not squeezed out by it
        field.setText(name);
        // The right toolbar button saves; the page finishes only after the save, hence the wait.
        modify.findViewById(R.id.toolBtnRight).performClick();
        assertTrue(waitFor(modify::isFinishing));

        // The person page shows the user as the server now has it.
        MainpageMainActivity main = Robolectric.buildActivity(MainpageMainActivity.class).setup().get();
        // A new main page makes the person fragment read the user again; the wait ends when the
        // new name shows.
        final MainpageMainFragmentPerson person = (MainpageMainFragmentPerson) main.fragments[1];
        assertTrue(waitFor(() -> name.equals(person.mainpage_main_fragmentperson_txt_username.getText().toString())));
    }

    @Test
    public void aPictureFromTheGalleryIsUploadedAsTheNewAvatar() throws Exception {
        MainpageTesting.logIn("student01", "abc123");
        // Storage permission is granted up front so choosing a picture is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainpagePersonalDataActivity data = Robolectric.buildActivity(MainpagePersonalDataActivity.class).setup().get();
        data.findViewById(R.id.mainpage_personaldata_simpledraweeview).performClick();
        // The avatar tap opens a dialog, and its choose button starts the gallery picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.mainpage_personaldata_window_btn_choose).performClick();
        Intent gallery = shadowOf(data).getNextStartedActivity();

        // A 300 by 200 bitmap compressed to PNG is what the content resolver returns for the
        // chosen picture.
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        final ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri chosen = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(chosen, () -> new ByteArrayInputStream(png.toByteArray()));
        // The gallery result carries the picture's URI as its data, as a picker returns it.
        shadowOf(data).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(chosen));

        assertTrue(waitFor(() -> "头像设置成功".equals(ShadowToast.getTextOfLatestToast())));
        // The user's image path now points into the server's uploads folder.
        assertTrue(data.iUser().getUserImage().contains("/files/uploads/"));
    }

    @Test
    public void helpOpensTheHelpPageAndStatisticsAreFoundByTheirRoute() {
        MainpagePersonHelpActivity help = Robolectric.buildActivity(MainpagePersonHelpActivity.class).setup().get();
        // The help page loads its fixed help centre address into the WebView.
        assertEquals("http://helpcenter.example/h5/english/HelpCenter", shadowOf(help.getWebView()).getLastLoadedUrl());
        // ARouter resolves the statistics route to an instance of MainpageStatisticsService.
        assertTrue(ARouter.getInstance().build("/core/statistics").navigation() instanceof MainpageStatisticsService);
    }
}
