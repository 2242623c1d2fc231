/*
 * Runs the main page under Robolectric against the stub server. The menu fragment at fragments[0]
 * lists the modules of the chosen unit, and the person fragment at fragments[1] shows book and
 * user. The activity also checks the app version and starts the unit chooser when no unit is held.
 * chooseUnit feeds that chooser's result back through receiveResult. The update test sets the
 * package's versionName in Robolectric's package manager before each build, so the page compares
 * against that value.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import static com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.english.wordstudy.WordstudyFollowActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpagePersonBookEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.login.MainpageLoginActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpageCatalogueActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main page: its two tabs, the menu of the chosen unit, the tiles, the update check. */
@RunWith(RobolectricTestRunner.class)
public class MainpageMainActivityTest {

    @Before
    public void setUp() {
        // The login test below relies on starting with no user, as its first tile tap must open
        // the login page.
        MainpageTesting.freshPupil();
    }

    @Test
    public void menuShowsTheModulesOfTheChosenUnitAndPersonTabSwitches() throws Exception {
        MainpageTesting.chooseBookAndUnit();
        final MainpageMainActivity activity = Robolectric.buildActivity(MainpageMainActivity.class).setup().get();
        // fragments[0] is cast directly, so that index must stay the menu fragment.
        final MainpageMainFragmentMenu menu = (MainpageMainFragmentMenu) activity.fragments[0];
        assertTrue(waitFor(() -> menu.mainpage_main_fragmentmenu_gridview_bottom.getAdapter() != null));
        // chooseBookAndUnit sets only the book's id and name, so the key checked here was filled
        // in after the page started.
        assertEquals("book101-4f7a2c", menu.iDigitalBooks().getDigitalBookSecretKey());
        // Unit 10111 has two bottom modules in the stub data.
        assertEquals(2, menu.mainpage_main_fragmentmenu_gridview_bottom.getAdapter().getCount());

        activity.mainpage_main_activity_tab_img_person.performClick();
        // The person tab moves the pager to page 1.
        assertEquals(1, activity.mainpage_main_activity_viewpager.getCurrentItem());
        MainpageMainFragmentPerson person = (MainpageMainFragmentPerson) activity.fragments[1];
        // The book name is the one chooseBookAndUnit set; the user line shows the logged-out text
        // because freshPupil removed the user.
        assertEquals("英语 七年级 上册", person.mainpage_main_fragmentperson_txt_bookname.getText().toString());
        assertEquals("您未登录!", person.mainpage_main_fragmentperson_txt_username.getText().toString());
    }

    @Test
    public void aTileOpensItsModuleForAUserAndTheLoginForANewPupil() throws Exception {
        MainpageTesting.chooseBookAndUnit();
        MainpageMainActivity activity = Robolectric.buildActivity(MainpageMainActivity.class).setup().get();
        final MainpageMainFragmentMenu menu = (MainpageMainFragmentMenu) activity.fragments[0];
        // Waiting on laid-out child views, not just the adapter, makes
        // findViewHolderForAdapterPosition below return a holder.
        assertTrue(waitFor(() -> menu.mainpage_main_fragmentmenu_recyclertop.getChildCount() == 5));
        // The second top tile is module 4, word follow-reading, which needs a user.
        MainpageMainFragmentMenuTopHolder tile = (MainpageMainFragmentMenuTopHolder)
                menu.mainpage_main_fragmentmenu_recyclertop.findViewHolderForAdapterPosition(1);
        assertEquals("4", tile.ID);
        tile.mainpage_main_fragmentmenutop_item_layout.performClick();
        // With no user the tap starts the login activity instead of the module.
        assertEquals(MainpageLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // logIn waits for the login page to finish, so a user is held before the same tile is
        // tapped again.
        MainpageTesting.logIn("student01", "abc123");
        tile.mainpage_main_fragmentmenutop_item_layout.performClick();
        final Intent[] started = new Intent[1];
        // The array lets the lambda keep the intent it found, since getNextStartedActivity takes
        // it off the queue and a second call would not return it.
        assertTrue(waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(WordstudyFollowActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("10111", started[0].getStringExtra("catalogueId"));
        // The intent carries the unit id and the module id as strings; the module id differs from
        // the tile's ID of 4.
        assertEquals("14", started[0].getStringExtra("moduleID"));
    }

    @Test
    public void withoutAUnitTheMenuAsksForTheUnit() {
        MainpageTesting.chooseBookAndUnit();
        // Clearing only the unit keeps book 101 chosen, so the chooser started is the unit one.
        MainpageModuleService.getInstance().clearCatalogue();
        // The chooser is started during setup(), so it is already queued without a wait.
        MainpageMainActivity noUnit = Robolectric.buildActivity(MainpageMainActivity.class).setup().get();
        assertEquals(MainpageCatalogueActivity.class.getName(),
                shadowOf(noUnit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aUnitNamedWithACommaAndAUnitWithoutModulesShowTheirMenusAlsoAfterAReload() throws Exception {
        MainpagePersonBookEntity book = new MainpagePersonBookEntity();
        book.MarketBookID = 103;
        // Book 103 is set by id only; one of its units has a comma in its name, which matters
        // because a chosen unit is stored as id and name joined by a comma.
        MainpageModuleService.getInstance().setSelectBook(book);
        MainpageModuleService.getInstance().clearCatalogue();
        // With no unit, building the page starts the chooser for a result, which chooseUnit picks
        // up.
        MainpageMainActivity activity = Robolectric.buildActivity(MainpageMainActivity.class).setup().get();
        final MainpageMainFragmentMenu menu = (MainpageMainFragmentMenu) activity.fragments[0];
        chooseUnit(activity, 3);
        assertTrue(waitFor(() -> menu.scrollView.isShown()));
        // The title shows the whole name, comma included, not just the part before it.
        assertEquals("Unit 2 Food, Drinks", menu.mainpage_main_fragmentmenu_title.getText().toString());
        assertEquals(5, menu.mainpage_main_fragmentmenu_recyclertop.getAdapter().getItemCount());

        // Tapping the title starts the chooser again, so chooseUnit finds a new request queued.
        menu.mainpage_main_fragmentmenu_title.performClick();
        chooseUnit(activity, 4);
        assertTrue(waitFor(() -> menu.scrollView.isShown()));
        // Review 1 has no modules; the menu is still shown, with an empty top list.
        assertEquals(0, menu.mainpage_main_fragmentmenu_recyclertop.getAdapter().getItemCount());
        // The person page reloads the menu after a login.
        activity.showFirstFragment(true);
        // The check is that a unit without modules still ends with the menu shown after the
        // reload.
        assertTrue(waitFor(() -> menu.scrollView.isShown()));
    }

    /** Picks the unit in that row of book 103's chooser (3: Unit 2 Food, Drinks; 4: Review 1). */
    private static void chooseUnit(MainpageMainActivity activity, int row) throws Exception {
        // getNextStartedActivityForResult takes the request off the queue, so each call reads the
        // chooser started since the last one.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        MainpageCatalogueActivity units = Robolectric.buildActivity(MainpageCatalogueActivity.class, started).setup().get();
        final ExpandableListView list = units.findViewById(R.id.mainpage_catalogue_activity_expandablelistview);
        // Book 103's list has five rows with all groups open.
        assertTrue(waitFor(() -> list.getChildCount() == 5));
        // Position and id are both the row, as in the list's own clicks.
        list.performItemClick(list.getChildAt(row), row, row);
        // The chooser's own result code reaches the main page; the data is null because the choice
        // already sits in the module service.
        shadowOf(activity).receiveResult(started, shadowOf(units).getResultCode(), null);
    }

    @Test
    public void anOlderAppIsOfferedTheUpdateForcedOnlyPastAForcedVersion() throws Exception {
        // The APK goes to the installer through FileProvider, whose cached folders from an earlier
        // test's app are cleared first.
        MainpageTesting.forgetFileProviderRoots();
        MainpageUpdateDialogShown forced = startWithVersion("1.0.0");
        // 280 dp wide, as its layout says.
        assertEquals(280, ((View) forced.dialog.findViewById(R.id.btn_update).getParent()).getWidth());
        // A forced update hides the close button and cannot be cancelled.
        assertEquals(View.INVISIBLE, forced.dialog.findViewById(R.id.update_close).getVisibility());
        assertFalse(shadowOf(forced.dialog).isCancelable());
        forced.dialog.findViewById(R.id.btn_update).performClick();
        // The APK is fetched, checked against the MD5 and handed to the installer.
        assertTrue(waitFor(() -> {
            Intent started = shadowOf(forced.activity).getNextStartedActivity();
            // The installer is recognised by the APK MIME type on the started intent.
            return started != null && "application/vnd.android.package-archive".equals(started.getType());
        }));

        // This version is past the forced one, so the dialog still offers the update but can be
        // closed.
        MainpageUpdateDialogShown optional = startWithVersion("1.0.8");
        assertEquals(View.VISIBLE, optional.dialog.findViewById(R.id.update_close).getVisibility());
        optional.dialog.findViewById(R.id.update_close).performClick();
        // Close only dismisses the dialog; nothing is fetched.
        assertFalse(optional.dialog.isShowing());
    }

    /**
     * Pairs the page with the dialog it showed, since the dialog is found through ShadowDialog,
     * not through the activity.
     */
    private static class MainpageUpdateDialogShown {
        MainpageMainActivity activity;
        Dialog dialog;
    }

    private MainpageUpdateDialogShown startWithVersion(String versionName) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The version is changed before the activity is built, so the page's check reads it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versionName;
        // Clearing ShadowDialog's record makes getLatestDialog return a dialog of this build, not
        // of the previous call.
        ShadowDialog.reset();
        MainpageUpdateDialogShown shown = new MainpageUpdateDialogShown();
        shown.activity = Robolectric.buildActivity(MainpageMainActivity.class).setup().get();
        // The check for btn_update skips any other dialog that happens to be latest.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_update) != null));
        shown.dialog = ShadowDialog.getLatestDialog();
        return shown;
    }
}
