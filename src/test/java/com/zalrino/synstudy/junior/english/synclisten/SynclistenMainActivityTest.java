/*
 * Drives the synchronous listening page through Robolectric, with every media source reporting a
 * track of trackMs milliseconds. Each test opens the page with open(), which waits for the list
 * adapter. play() then picks a unit and taps the centre button, and playToNext() advances the main
 * looper past a track's end so the page moves on to a new player. Tests read the presenters'
 * playList, nowPlayIndex and playerResource directly to check the queue, the current index and the
 * live player. Teardown destroys any page a test left alive.
 */
package com.zalrino.synstudy.junior.english.synclisten;

import static com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.visualing.zalrino.media.MediaPlayer;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting;
import com.zalrino.synstudy.junior.english.synclisten.entity.SynclistenMainCatalogEntity;
import com.zalrino.synstudy.junior.english.synclisten.entity.SynclistenWorkBookDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

/** The synchronous listening page from the main menu's tile, against the stub server (book 101). */
@RunWith(RobolectricTestRunner.class)
public class SynclistenMainActivityTest {
    /**
     * Length every source reports. The provider lambda reads it each time a source is prepared, so
     * a test that sets it before open() gets longer tracks. For example, 30 minutes outlasts a
     * ten-minute sleep timer. playToNext also idles trackMs + 100 ms to pass a track's end.
     */
    private long trackMs = 2000;
    /**
     * Kept so tests and teardown can drive lifecycle steps and window focus on the same page
     * instance.
     */
    private ActivityController<SynclistenMainActivity> controller;
    private SynclistenMainActivity activity;

    @Before
    public void chooseBook() {
        MainpageTesting.freshPupil();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo((int) trackMs, 0));
        MainpageTesting.holdBook101();
    }

    @After
    public void leaveAndForgetBook() {
        // A null controller means the test never opened the page. An already destroyed page, as in
        // the leaving test, is not run through pause, stop and destroy a second time.
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void opensOnTheTextBookListingUnitsAndLessons() throws Exception {
        open();
        // Group 1 is asserted to start expanded, and the list's parent to be shown once the
        // adapter is set.
        ExpandableListAdapter list = activity.expandablelistview.getExpandableListAdapter();
        assertEquals(3, list.getGroupCount());
        assertEquals("Unit 1 Hello", ((SynclistenMainCatalogEntity) list.getGroup(0)).MarketBookCatalogName);
        assertEquals("Part B", ((SynclistenMainCatalogEntity) list.getChild(1, 1)).MarketBookCatalogName);
        assertTrue(activity.expandablelistview.isGroupExpanded(1));
        assertEquals(View.VISIBLE, ((View) activity.expandablelistview.getParent()).getVisibility());
    }

    @Test
    public void workBookTabListsItsUnitsAndTracksAndTheTextBookTabComesBack() throws Exception {
        open();
        activity.findViewById(R.id.tool_radiobutton_workbook).performClick();
        // The tab switch fills the list asynchronously, so the test polls until the adapter type
        // changes instead of asserting right after the click.
        assertTrue(waitFor(() -> activity.expandablelistview.getExpandableListAdapter() instanceof SynclistenMainWorkBookListAdapter));
        ExpandableListAdapter list = activity.expandablelistview.getExpandableListAdapter();
        assertEquals(2, list.getGroupCount());
        assertEquals("Unit 1 Listening", ((SynclistenWorkBookDataEntity) list.getGroup(0)).name);
        assertEquals(2, list.getChildrenCount(0));
        activity.findViewById(R.id.tool_radiobutton_textbook).performClick();
        assertTrue(waitFor(() -> activity.expandablelistview.getExpandableListAdapter() instanceof SynclistenMainTextBookListAdapter));
    }

    @Test
    public void aChosenUnitPlaysPausesResumesAndMovesOnToItsLastTrack() throws Exception {
        open();
        // Held in a final local so the suppliers re-read the presenter's fields on every poll.
        final SynclistenMainTextBookCachePresenter p = activity.textBookPresenter;
        play(2, () -> p.playerResource); // Review 1, pages 17 and 18
        assertEquals(2, p.playList.size());
        // Index 1 is the last of the two queued pages. playToNext also requires a different player
        // instance, so each track gets its own player.
        playToNext(() -> p.playerResource, 1, () -> p.nowPlayIndex);
        // Pausing and resuming the last track goes on with the same player.
        MediaPlayer last = p.playerResource;
        // The centre button toggles: the first tap pauses, the second resumes the same instance
        // without building a new one.
        activity.ico_center.performClick();
        assertFalse(last.isPlaying());
        activity.ico_center.performClick();
        assertSame(last, p.playerResource);
        assertTrue(last.isPlaying());
    }

    @Test
    public void uncheckingALessonLeavesOnlyTheUnitsOtherLessonsQueued() throws Exception {
        open();
        SynclistenMainTextBookCachePresenter p = activity.textBookPresenter;
        clickGroup(0); // Unit 1, pages 1 to 8
        assertEquals(8, p.playList.size());
        // A lesson row whose unit row is off screen finds no unit box.
        activity.expandablelistview.getExpandableListAdapter().getChildView(0, 1, false, null, new FrameLayout(activity))
                .findViewById(R.id.item_txt_normal).performClick();
        // Unit 1 queued 8 pages; unchecking lesson child 1 leaves 4, the pages of the unit's other
        // lessons.
        assertEquals(4, p.playList.size());
    }

    @Test
    public void onceStopsAfterTheLastTrackCycleStartsAgain() throws Exception {
        open();
        activity.findViewById(R.id.tool_radiobutton_workbook).performClick();
        assertTrue(waitFor(() -> activity.expandablelistview.getExpandableListAdapter() instanceof SynclistenMainWorkBookListAdapter));
        final SynclistenMainWorkBookCachePresenter p = activity.workBookPresenter;
        play(1, () -> p.playerResource); // Unit 2: its own track and one exercise
        assertEquals(2, p.playList.size());
        controller.windowFocusChanged(false); // a dialog or the lock screen over the page
        // Focus loss must not halt the advance: the queue still moves to index 1 and then wraps to
        // 0.
        playToNext(() -> p.playerResource, 1, () -> p.nowPlayIndex);
        // Under the default cycle mode the end of the last track (index 1) goes back to index 0.
        playToNext(() -> p.playerResource, 0, () -> p.nowPlayIndex);

        // The tap switches the repeat mode; txt_right shows the new mode's label.
        activity.layout_cycle.performClick();
        assertEquals("单次", activity.txt_right.getText().toString());
        playToNext(() -> p.playerResource, 1, () -> p.nowPlayIndex);
        // In the once mode, after the last track ends, no player is left and a completion toast
        // appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(trackMs + 100));
        assertNull(p.playerResource);
        assertEquals("播放完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sleepTimerCountsDownAndStopsPlayback() throws Exception {
        // A 30-minute track keeps one track playing past the ten-minute timer. With 2 s tracks the
        // queue would end before the timer did.
        trackMs = 30 * 60 * 1000;
        open();
        final SynclistenMainTextBookCachePresenter p = activity.textBookPresenter;
        play(2, () -> p.playerResource);
        MediaPlayer player = p.playerResource;
        chooseTime(R.id.txt_ten_time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds into a ten-minute countdown the label reads 09:5x. The pattern allows for
        // whichever second the tick lands on.
        assertTrue(activity.txt_left.getText().toString().matches("09:5\\d"));
        // Ten more minutes takes the countdown past zero: playback stops, the player is released
        // and the label goes back to its idle text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertFalse(player.isPlaying());
        assertNull(p.playerResource);
        assertEquals("定时", activity.txt_left.getText().toString());
    }

    @Test
    public void aTimerEndingWhilePausedOrClosedOnlyResetsTheCountdown() throws Exception {
        trackMs = 30 * 60 * 1000;
        open();
        activity.findViewById(R.id.tool_radiobutton_workbook).performClick();
        assertTrue(waitFor(() -> activity.expandablelistview.getExpandableListAdapter() instanceof SynclistenMainWorkBookListAdapter));
        final SynclistenMainWorkBookCachePresenter p = activity.workBookPresenter;
        play(0, () -> p.playerResource);
        chooseTime(R.id.txt_ten_time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Choosing the close option cancels a running countdown and restores the idle label at
        // once.
        chooseTime(R.id.txt_close_time);
        assertEquals("定时", activity.txt_left.getText().toString());

        chooseTime(R.id.txt_ten_time);
        activity.ico_center.performClick(); // pause
        // The timer runs out while paused. The countdown label is reset, and the later resume
        // still finds a player to start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertEquals("定时", activity.txt_left.getText().toString());
        activity.ico_center.performClick(); // resume
        chooseTime(R.id.txt_twenty_time);
        // A fresh 20-minute timer after resuming leaves the player playing.
        assertTrue(p.playerResource.isPlaying());
    }

    @Test
    public void leavingAsksFirstAndStopsTheAudio() throws Exception {
        open();
        final SynclistenMainTextBookCachePresenter p = activity.textBookPresenter;
        play(2, () -> p.playerResource);
        MediaPlayer player = p.playerResource;

        // The first back press only shows a confirmation dialog; cancelling dismisses it and the
        // page stays open.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出同步听吗？", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        dialog.findViewById(R.id.txt_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The second back press shows the same Dialog object again, so the earlier reference is
        // tapped to confirm.
        dialog.findViewById(R.id.txt_confirm).performClick();
        assertTrue(activity.isFinishing());
        // The audio is only checked after the destroy step has run. Teardown then skips this page
        // because it is destroyed.
        controller.pause().stop().destroy();
        assertFalse(player.isPlaying());
        assertNull(p.playerResource);
    }

    /** Opens the page as the menu's tile does and waits for the text book's list. */
    private void open() throws Exception {
        // The same extras the menu tile passes when it opens the page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SynclistenMainActivity.class)
                .putExtra("catalogueId", "1011").putExtra("moduleID", "11");
        // setup() runs create, start and resume; focus is then given as a shown window would have
        // it.
        controller = Robolectric.buildActivity(SynclistenMainActivity.class, intent).setup().windowFocusChanged(true);
        activity = controller.get();
        // The catalogue loads asynchronously; waitFor polls until the list has an adapter.
        assertTrue(waitFor(() -> activity.expandablelistview.getExpandableListAdapter() != null));
    }

    /** Taps a unit's name in the list. */
    private void clickGroup(int group) {
        ExpandableListAdapter list = activity.expandablelistview.getExpandableListAdapter();
        // A row built with no convertView lies outside the list. Clicking its bold title runs the
        // same handler a tap on the unit's name would.
        list.getGroupView(group, true, null, activity.expandablelistview).findViewById(R.id.item_txt_bold).performClick();
    }

    /** Chooses a unit and taps play; waits for its first track. */
    private void play(int group, Supplier<MediaPlayer> player) throws Exception {
        clickGroup(group);
        activity.ico_center.performClick();
        // Playback starts asynchronously, so this waits until the presenter holds a player that is
        // playing.
        assertTrue(waitFor(() -> player.get() != null && player.get().isPlaying()));
    }

    /**
     * Opens the timing dialog from layout_timing, taps the given option, and runs the posted
     * main-looper work so the label is updated before the caller asserts.
     */
    private void chooseTime(int id) {
        activity.layout_timing.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lets the playing track end and waits for the track at index to play. */
    private void playToNext(Supplier<MediaPlayer> player, int index, IntSupplier now) throws Exception {
        // The player is captured first so the wait below can demand a different instance.
        final MediaPlayer before = player.get();
        // Idling 100 ms past the reported length lets the shadow player reach completion and the
        // page's completion handling run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(trackMs + 100));
        assertTrue(waitFor(() -> now.getAsInt() == index && player.get() != null && player.get() != before && player.get().isPlaying()));
    }
}
