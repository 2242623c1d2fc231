/*
 * Drives the e-book page reached by the /Elecbook/ElecbookMainActivity route for module 12 of book
 * 101, against the stub server. It covers the page list and each page's piece buttons, the dialog
 * a piece opens with its text toggle and sound, the catalogue that scrolls the list, and the
 * catalogue's cache. Each test starts as a fresh pupil holding book 101, with the cached catalogue
 * cleared and every media source reporting a 2000 ms track. open goes through ARouter, builds the
 * activity from the intent it records and waits for the list adapter; leave tears the activity
 * down afterwards. Time moves by idling the main looper, except where waitFor polls.
 */
package com.zalrino.synstudy.junior.english.elecbook;

import static com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting;
import com.zalrino.synstudy.junior.english.elecbook.entity.ElecbookPiece;
import com.zalrino.synstudy.junior.english.elecbook.logic.ElecbookModuleService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;

/** 电子课本 from the menu's tile (module 12 of book 101) against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ElecbookMainActivityTest {
    /**
     * Length every ShadowMediaPlayer source reports: 2000 ms shows as "00:02" in the dialog, and
     * idling that long runs a track to its end.
     */
    private static final int TRACK_MS = 2000;
    private ActivityController<ElecbookMainActivity> controller;
    private ElecbookMainActivity activity;

    @Before
    public void chooseBook() {
        MainpageTesting.freshPupil();
        MainpageTesting.holdBook101();
        // The key is the book ID followed by catalogueJson; clearing it makes the first catalogue
        // open fetch from the server.
        ElecbookModuleService.getInstance().iStorage().setGlobalParam("101catalogueJson", null);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
    }

    @After
    public void leave() {
        // Tests that build no activity leave controller null, and an activity already destroyed is
        // not torn down a second time.
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theTileRouteShowsEveryPageWithItsPieceButtons() throws Exception {
        open();
        // Book 101 as served gives one list row per page, 18 in all.
        assertEquals(18, activity.elecbook_main_activity_listview.getAdapter().getCount());
        ElecbookPageAdapter.ElecbookPageHolder first = holder(0);
        assertEquals(2, first.page.getChildCount());
        // 720 px wide: the row, its picture and its piece layer are as high as the 747 x 1046 page.
        assertEquals(1008, first.bg.getHeight());
        // 720 × 1046 / 747 ≈ 1008.2, so the picture, the piece layer and the row are all 1008 px
        // high.
        assertEquals(1008, first.page.getHeight());
        assertEquals(1008, ((View) first.page.getParent()).getHeight());
        // The page at position 3 has no pieces, so its layer holds no buttons.
        assertEquals(0, holder(3).page.getChildCount());
    }

    @Test
    public void aPieceShowsItsTextOnRequestAndPlaysItsSoundWithSeek() throws Exception {
        open();
        Dialog dialog = tapPiece(0, 1);
        TextView text = dialog.findViewById(R.id.tv_original_text);
        TextView toggle = dialog.findViewById(R.id.tv_control_text);
        assertEquals("Hi, Tom! I'm Lily.", text.getText().toString());
        // The original text starts hidden; the toggle flips its visibility, and its label switches
        // between 隐藏原文 and 查看原文.
        assertEquals(View.INVISIBLE, text.getVisibility());
        toggle.performClick();
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("隐藏原文", toggle.getText().toString());
        toggle.performClick();
        assertEquals(View.INVISIBLE, text.getVisibility());
        assertEquals("查看原文", toggle.getText().toString());

        View play = dialog.findViewById(R.id.ib_play);
        SeekBar seek = dialog.findViewById(R.id.seekbar_progress);
        TextView now = dialog.findViewById(R.id.tv_current_progress);
        assertEquals("00:02", ((TextView) dialog.findViewById(R.id.tv_total_time)).getText().toString());
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 50, true); // not playing: no seek
        play.performClick();
        // Half a second of a 2000 ms track moves the bar off 0, but it stays below 50, which shows
        // that the earlier change to 50 made no seek while the sound was stopped.
        idle(500);
        assertTrue(seek.getProgress() > 0 && seek.getProgress() < 50);
        // The bar reads as a share of 100: 75 is 1500 ms of 2000, which the time label shows as
        // "00:01".
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 75, true);
        idle(10);
        assertEquals("00:01", now.getText().toString());
        assertTrue(seek.getProgress() >= 75);
        // A whole track length of looper time plays to the end: play is deselected, the time
        // returns to "00:00" and the dialog stays open.
        idle(TRACK_MS);
        assertFalse(play.isSelected());
        assertEquals("00:00", now.getText().toString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aUnitChosenInTheCatalogueScrollsToItsStartPage() throws Exception {
        open();
        // The right toolbar icon starts the catalogue for a result; the catalogue is then built
        // from that intent.
        activity.findViewById(R.id.toolImgRight).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        ElecbookCatalogueActivity catalogue = Robolectric.buildActivity(ElecbookCatalogueActivity.class, started).setup().get();
        ExpandableListView units = catalogue.mainpage_catalogue_activity_expandablelistview;
        assertTrue(waitFor(() -> units.getExpandableListAdapter() != null));
        assertEquals(3, units.getExpandableListAdapter().getGroupCount());
        // Group 1 opens already expanded, so child 1 of it can be tapped without expanding it
        // first.
        assertTrue(units.isGroupExpanded(1));
        // Unit 2's Part B starts on page 13.
        units.getExpandableListAdapter().getChildView(1, 1, false, null, units).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(catalogue).getResultCode());
        assertEquals(13, shadowOf(catalogue).getResultIntent().getIntExtra("SelectCataloguePage", 0));

        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(catalogue).getResultIntent());
        idle(10);
        // Page 13 counts from 1 and list positions count from 0, so the list's first visible row
        // becomes 12.
        assertEquals(12, activity.elecbook_main_activity_listview.getFirstVisiblePosition());
    }

    @Test
    public void theCatalogueIsFetchedOnceAndThenReadFromTheCache() throws Exception {
        ExpandableListView units = openCatalogue();
        // The first open stores the server's catalogue JSON under the book's key.
        String cached = (String) ElecbookModuleService.getInstance().iStorage().getGlobalParam("101catalogueJson");
        assertTrue(cached.contains("Unit 2 My Family"));

        // A one-unit JSON in the cache proves that the second open reads the cache, since the
        // server's catalogue gives three groups.
        ElecbookModuleService.getInstance().iStorage().setGlobalParam("101catalogueJson",
                "[{\"MarketBookCatalogName\":\"Cached\",\"StartPage\":5,\"V_MarketBookCatalogs\":[]}]");
        units = openCatalogue();
        assertEquals(1, units.getExpandableListAdapter().getGroupCount());
        // A unit without lessons is itself the choice.
        units.performItemClick(null, 0, 0);
        // StartPage 5 from the cached JSON comes back as the chosen page.
        assertEquals(5, shadowOf((Activity) units.getContext()).getResultIntent().getIntExtra("SelectCataloguePage", 0));
    }

    @Test
    public void buttonsSitAtTheirPageFractionsOnAScaledPageAndATouchThereOpensThatPiece() {
        ElecbookPageViewGroup page = new ElecbookPageViewGroup(RuntimeEnvironment.getApplication());
        ElecbookPiece left = piece(0.25f, 0.5f), right = piece(1f, 0f);
        page.setConfigs(Arrays.asList(left, right));
        final int[] tapped = {-1};
        page.setOriginalCallback(atIndex -> tapped[0] = atIndex);
        // The layout is exactly twice the 747 × 1046 page, so the fractions map to whole pixels.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(page, new ViewGroup.LayoutParams(1494, 2092));
        idle(10);
        // Buttons are width/15 square, their right edge at x and their top at y.
        View a = page.getChildAt(0), b = page.getChildAt(1);
        // The side is 1494 / 15 = 99.6, kept as 99. Piece one has its right edge at 0.25 × 1494 =
        // 373.5 → 373 and its left at 274; its top is 0.5 × 2092 = 1046 and its bottom 1145.
        assertEquals(Arrays.asList(274, 1046, 373, 1145), Arrays.asList(a.getLeft(), a.getTop(), a.getRight(), a.getBottom()));
        // Piece two has x 1 and y 0, so it sits flush with the top-right corner: right 1494, left
        // 1395, bottom 99.
        assertEquals(Arrays.asList(1395, 0, 1494, 99), Arrays.asList(b.getLeft(), b.getTop(), b.getRight(), b.getBottom()));

        // (300, 1100) lies inside the first button, (600, 1100) inside neither, and (1450, 50)
        // inside the second; the callback receives the piece's index.
        touch(page, 300, 1100);
        assertEquals(0, tapped[0]);
        tapped[0] = -1;
        touch(page, 600, 1100);
        assertEquals(-1, tapped[0]);
        touch(page, 1450, 50);
        assertEquals(1, tapped[0]);
    }

    @Test
    public void theDialogClosesOnATouchAboveOnlyWhileTheTextIsHiddenAndBackStopsTheSound() throws Exception {
        open();
        Dialog dialog = tapPiece(0, 0);
        View menu = dialog.findViewById(R.id.prl_bottom_menu);
        View play = dialog.findViewById(R.id.ib_play);
        // While the text is shown, a touch just above the menu leaves the dialog open; once the
        // text is hidden again, the same touch closes it.
        dialog.findViewById(R.id.tv_control_text).performClick();
        touchAbove(dialog, menu);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_control_text).performClick();
        touchAbove(dialog, menu);
        assertFalse(dialog.isShowing());

        dialog = tapPiece(0, 0);
        SeekBar seek = dialog.findViewById(R.id.seekbar_progress);
        play.performClick();
        idle(500);
        assertTrue(seek.getProgress() > 0);
        // Back closes the dialog and stops the sound, so after more looper time the play button is
        // deselected and the bar is back at 0.
        dialog.onBackPressed();
        idle(500);
        assertFalse(dialog.isShowing());
        assertFalse(play.isSelected());
        assertEquals(0, seek.getProgress());
    }

    // ---- helpers ----

    private void open() throws Exception {
        // Navigates as the menu tile does; ARouter records the start, and the activity is built
        // from that intent.
        ARouter.getInstance().build("/Elecbook/ElecbookMainActivity").withString("moduleId", "12")
                .navigation(RuntimeEnvironment.getApplication());
        final Intent[] intent = new Intent[1];
        // The assignment inside the lambda keeps the intent, and the wait ends at the first start
        // recorded.
        assertTrue(waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        controller = Robolectric.buildActivity(ElecbookMainActivity.class, intent[0]).setup();
        activity = controller.get();
        // The moduleId extra passed to the route reaches the activity's field unchanged.
        assertEquals("12", activity.moduleId);
        assertTrue(waitFor(() -> activity.elecbook_main_activity_listview.getAdapter() != null));
        idle(10);
    }

    private ExpandableListView openCatalogue() throws Exception {
        // Built with no intent, so it shows whichever catalogue the held book and the cache give.
        ElecbookCatalogueActivity catalogue = Robolectric.buildActivity(ElecbookCatalogueActivity.class).setup().get();
        ExpandableListView units = catalogue.mainpage_catalogue_activity_expandablelistview;
        assertTrue(waitFor(() -> units.getExpandableListAdapter() != null));
        return units;
    }

    private ElecbookPageAdapter.ElecbookPageHolder holder(int position) {
        // setSelection followed by 10 ms of looper time lays the row out; its index among the
        // visible children is the position minus the first visible position.
        activity.elecbook_main_activity_listview.setSelection(position);
        idle(10);
        View row = activity.elecbook_main_activity_listview.getChildAt(position - activity.elecbook_main_activity_listview.getFirstVisiblePosition());
        return (ElecbookPageAdapter.ElecbookPageHolder) row.getTag();
    }

    /** A finger on piece button `piece` of the page at `position`, through the activity's window. */
    private Dialog tapPiece(int position, int piece) throws Exception {
        View button = holder(position).page.getChildAt(piece);
        int[] at = new int[2];
        // The touch is aimed at the button's centre in screen coordinates and sent through the
        // activity, so it passes through the whole view tree as a finger's would.
        button.getLocationOnScreen(at);
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_original_text) != null));
        idle(10);
        return ShadowDialog.getLatestDialog();
    }

    private static void touchAbove(Dialog dialog, View menu) {
        Rect at = new Rect();
        menu.getGlobalVisibleRect(at);
        // Five px right of the menu's left edge and 5 px above its top, just outside the menu.
        // Only a down event is sent, to the original-text area.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.left + 5, at.top - 5, 0);
        dialog.findViewById(R.id.prl_original).dispatchTouchEvent(down);
    }

    private static void touch(View view, float x, float y) {
        // Down and up are 10 ms apart, a short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle(10);
    }

    private static ElecbookPiece piece(float x, float y) {
        // Only the coordinate is set, with x and y given as fractions of the page.
        return new com.google.gson.Gson().fromJson("{\"coordinate\":{\"x\":" + x + ",\"y\":" + y + "}}", ElecbookPiece.class);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
