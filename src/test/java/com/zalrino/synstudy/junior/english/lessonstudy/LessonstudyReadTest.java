/*
 * Drives 课文跟读 for unit 10111, module 17 of book 101, against the stub server. It covers the parts
 * list, the whole-text page that plays, records and scores line by line, the report that uploads
 * and replays a reading, the sentence page, and the login check on the report route. Each test
 * starts as a fresh pupil holding book 101, with every media source reporting a 1000 ms track.
 * Recording is simulated: MainpageTesting.feed supplies 16 kHz samples built by voice, silence and
 * concat and counts how many have been read, while read taps record, waits for all of them,
 * advances looper time by their length and taps record again. Pages come from ARouter routes or
 * taps, and are built from the intent that nextStarted returns.
 */
package com.zalrino.synstudy.junior.english.lessonstudy;

import static com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.visualing.kinsun.core.storage.VisualingCoreSourceLoader;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.StubServerRunning;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadDataEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadLastBestResultEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadTextSentencesEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.login.MainpageLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/** 课文跟读 from the menu's tile (unit 10111, module 17 of book 101) against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LessonstudyReadTest {
    /**
     * Length of every track; playsLine advances looper time until each line in turn has played it
     * through.
     */
    private static final int TRACK_MS = 1000;

    @Before
    public void guestWithBook() {
        MainpageTesting.freshPupil();
        MainpageTesting.holdBook101();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
    }

    @Test
    public void theTileListsEachPartTwiceAndOpensWholeTextAboveAndSentencesBelow() throws Exception {
        LessonstudyReadActivity page = openParts("10111");
        RecyclerView top = page.lessonstudy_read_activity_recyclerview_top;
        // Each list has one row per part: the whole-text rows above, the sentence rows below.
        assertEquals(2, top.getAdapter().getItemCount());
        assertEquals("Part A 2", title(top, 1));
        assertEquals("Part A 1", title(page.lessonstudy_read_activity_recyclerview_bottom, 0));

        Intent text = tap(top, 0);
        assertEquals(LessonstudyReadTextActivity.class.getName(), text.getComponent().getClassName());
        assertEquals("10111", text.getStringExtra("CatalogueId"));
        assertEquals("17", text.getStringExtra("moduleID"));
        // The part 1 bean carries its three lines to the text page.
        assertEquals(3, ((LessonstudyReadDataEntity.ModulesBean) text.getParcelableExtra("ReadData")).contents.size());

        Intent sentences = tap(page.lessonstudy_read_activity_recyclerview_bottom, 1);
        assertEquals(LessonstudyReadSentenceActivity.class.getName(), sentences.getComponent().getClassName());
        assertEquals("10111", sentences.getStringExtra("CatalogueId"));
        // Row 1 below opens part 2, whose first content has sort 2.
        assertEquals(2, ((LessonstudyReadDataEntity.ModulesBean) sentences.getParcelableExtra("ReadData")).contents.get(0).sort);
    }

    @Test
    public void aUnitWithoutTextSaysSo() throws Exception {
        // Unit 10122 has no text on the server, so the page says 暂无数据 in a toast.
        ARouter.getInstance().build("/lessonstudy/LessonstudyRead").withString("catalogueId", "10122")
                .withString("moduleID", "17").navigation(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(LessonstudyReadActivity.class, nextStarted()).setup();
        assertTrue(waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theWholeTextPlaysLineByLineIsScoredPerLineAndNextAveragesTheLatestReading() throws Exception {
        // Logged in, so Next leads to the report rather than to login.
        MainpageTesting.logIn("student01", "abc123");
        Intent open = tap(openParts("10111").lessonstudy_read_activity_recyclerview_top, 0);
        final LessonstudyReadTextActivity page = Robolectric.buildActivity(LessonstudyReadTextActivity.class, open).setup().windowFocusChanged(true).get();
        final ListView lines = page.findViewById(R.id.lessonstudy_readtext_activity_listview);
        playsLine(lines, 0);
        playsLine(lines, 1);
        lines.performItemClick(null, 2, 2); // a tapped line plays from there
        assertEquals(Color.GREEN, content(lines, 2).getCurrentTextColor());

        // Even three seconds of silence ends in a reading that makes Next visible.
        read(page.lessonstudy_readtext_activity_img_record, silence(3000));
        assertTrue(waitFor(() -> page.lessonstudy_readtext_activity_img_next.getVisibility() == View.VISIBLE));
        // The latest reading alone counts: line 1 read, line 2 one word begun, line 3 three words of five.
        read(page.lessonstudy_readtext_activity_img_record, concat(silence(200), voice(900), silence(1800), voice(800), silence(500)));
        // The reading just fed lasts 4.2 s (0.2 quiet, 0.9 voice, 1.8 quiet, 0.8 voice, 0.5
        // quiet), or 67 200 samples, and each scored word is coloured by a span.
        assertTrue(waitFor(() -> wordColour(lines, 1, "Hi") == 0xFFF39800));
        assertEquals(0xFF2E9E44, wordColour(lines, 0, "Tom"));
        assertEquals(0xFFE53935, wordColour(lines, 2, "too"));

        page.lessonstudy_readtext_activity_img_next.performClick();
        Intent report = shadowOf(page).getNextStartedActivity();
        LessonstudyReadLastBestResultEntity result = report.getParcelableExtra("ReadData");
        // (100 + 9.7 + 60) / 3 = 169.7 / 3 ≈ 56.57, shown to one decimal as 56.6.
        assertEquals(56.6, result.AvgScore, 0); // lines 100, 9.7 and 60
        assertEquals(10111, result.CatalogID);
        // Sort 1 is the first part of the unit.
        assertEquals(1, result.Sort);
        // Weakest first, by number: 9.7 before 60.
        assertEquals(Arrays.asList("Hi, Tom! I'm Lily. Nice to meet you.", "Nice to meet you, too."),
                Arrays.asList(result.Sentences.get(0).getText(), result.Sentences.get(1).getText()));

        // 再试一次 reads again from the first line, one line at a time.
        shadowOf(page).receiveResult(report, Activity.RESULT_OK, null);
        playsLine(lines, 0);
        playsLine(lines, 1);
    }

    @Test
    public void theReportShowsUploadsAndReplaysAReadingAndTheBestOneComesBack() throws Exception {
        MainpageTesting.logIn("student02", "xyz789");
        // A reading whose recording is on the stub server; its duration is registered below.
        LessonstudyReadLastBestResultEntity reading = reading(72.5);
        // The metadata is keyed by what VisualingCoreSourceLoader.loadSync returns for the URL, so
        // the report's lookup of the duration finds 5000 ms, shown as "00:05".
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                VisualingCoreSourceLoader.loadSync(reading.AnswerSoundUrl, null)), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        final LessonstudyReadTextReslutActivity page = report(reading, false);
        assertTrue(waitFor(() -> "记录上传成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> "00:05".equals(page.lessonstudy_readtextresult_activity_txt_talktimeall.getText().toString())));
        assertEquals("72.5", page.lessonstudy_public_resultscore_txt_word.getText().toString());
        // The report was opened as not the best result, so the best label is empty.
        assertEquals("", page.lessonstudy_public_resultscore_txt_bestresult.getText().toString());
        // Completeness 80 fills the integrity bar to 80.
        assertEquals(80, page.lessonstudy_readtextresult_activity_progressbarintegrity.getProgress());
        assertEquals("Hi, Tom! I'm Lily. Nice to meet you.", ((TextView) row(page.lessonstudy_readtextresult_activity_recyclerview, 0)
                .findViewById(R.id.lessonstudy_read_activity_item_txt_title)).getText().toString());
        page.lessonstudy_readtextresult_activity_img_soundplay.performClick();
        // Starting playback swaps the icon to the pause drawable.
        assertEquals(R.drawable.lessonstudy_public_img_pause,
                shadowOf(page.lessonstudy_readtextresult_activity_img_soundplay.getDrawable()).getCreatedFromResId());
        page.onBackPressed();
        // Back leaves the report with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());

        // Reset so the wait below sees the second upload's toast and not the first's.
        ShadowToast.reset();
        report(reading(60), false);
        assertTrue(waitFor(() -> "记录上传成功".equals(ShadowToast.getTextOfLatestToast())));
        // Part 1 opens on the best of the two, shown as such and not uploaded again.
        Intent open = tap(openParts("10111").lessonstudy_read_activity_recyclerview_top, 0);
        // Of the 72.5 and 60 uploaded, the part opens on 72.5, marked as the best.
        assertTrue(open.getBooleanExtra("isBestResult", false));
        assertEquals(72.5, ((LessonstudyReadLastBestResultEntity) open.getParcelableExtra("BestData")).AvgScore, 0);
        LessonstudyReadTextActivity text = Robolectric.buildActivity(LessonstudyReadTextActivity.class, open).setup().get();
        // The text page starts the report for the best result as soon as it is built.
        Intent shown = shadowOf(text).getNextStartedActivity();
        ShadowToast.reset();
        LessonstudyReadTextReslutActivity best = Robolectric.buildActivity(LessonstudyReadTextReslutActivity.class, shown).setup().get();
        assertEquals("最优成绩", best.lessonstudy_public_resultscore_txt_bestresult.getText().toString());
        assertEquals("72.5", best.lessonstudy_public_resultscore_txt_word.getText().toString());
        // About half a second of real time with the looper idled, long enough for an upload toast
        // to appear if one were made.
        for (int i = 0; i < 25; i++, Thread.sleep(20)) ShadowLooper.idleMainLooper();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void eachSentencePlaysIsRecordedAndScoredAndItsLatestScoreIsKeptOnTheDevice() throws Exception {
        final Intent open = tap(openParts("10111").lessonstudy_read_activity_recyclerview_bottom, 0);
        ActivityController<LessonstudyReadSentenceActivity> controller =
                Robolectric.buildActivity(LessonstudyReadSentenceActivity.class, open).setup().windowFocusChanged(true);
        final ListView rows = controller.get().findViewById(R.id.lessonstudy_readsentence_activity_listview);
        // The index label reads position/count: row 0 of three sentences shows 1/3.
        assertEquals("1/3", text(rows, 0, R.id.lessonstudy_readsentence_activity_item_txt_itemindex));
        row(rows, 0).performClick();
        final AnimationDrawable original = (AnimationDrawable) row(rows, 0).findViewById(R.id.lessonstudy_readsentence_activity_item_img_playaudio).getBackground();
        // The play icon's animation runs while the sentence plays.
        assertTrue(waitFor(original::isRunning));

        // 1.3 s of audio with 0.8 s of voice scores 100 for this sentence.
        read(row(rows, 0).findViewById(R.id.lessonstudy_readsentence_activity_item_img_record), concat(silence(200), voice(800), silence(300)));
        assertTrue(waitFor(() -> "100".equals(text(rows, 0, R.id.lessonstudy_readsentence_activity_item_txt_itemscore))));
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.lessonstudy_readsentence_activity_item_img_play).getVisibility());
        // Pause and resume come between the two readings, and the same row's record button is used
        // again.
        controller.pause().resume();
        // Read again without choosing the row anew: the new score replaces the saved one.
        read(row(rows, 0).findViewById(R.id.lessonstudy_readsentence_activity_item_img_record), silence(1000));
        // One second of silence scores 0, which replaces the 100.
        assertTrue(waitFor(() -> "0".equals(text(rows, 0, R.id.lessonstudy_readsentence_activity_item_txt_itemscore))));
        controller.pause();

        // A new page built from the same intent shows the saved 0 for row 0 and nothing for row 1,
        // which was never read.
        ListView again = Robolectric.buildActivity(LessonstudyReadSentenceActivity.class, open).setup().get()
                .findViewById(R.id.lessonstudy_readsentence_activity_listview);
        assertEquals("0", text(again, 0, R.id.lessonstudy_readsentence_activity_item_txt_itemscore));
        assertEquals("", text(again, 1, R.id.lessonstudy_readsentence_activity_item_txt_itemscore));
    }

    @Test
    public void aGuestIsSentToLoginForTheReport() throws Exception {
        // A guest sent straight to the report route lands on login, with isBack set.
        ARouter.getInstance().build("/lessonstudy/LessonstudyReadTextReslut").navigation(RuntimeEnvironment.getApplication());
        Intent login = nextStarted();
        assertEquals(MainpageLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isBack", false));

        // A guest may read the whole text, but its score needs a login.
        Intent open = tap(openParts("10111").lessonstudy_read_activity_recyclerview_top, 0);
        final LessonstudyReadTextActivity page = Robolectric.buildActivity(LessonstudyReadTextActivity.class, open).setup().windowFocusChanged(true).get();
        // A 3.2 s reading made as a guest still shows Next.
        read(page.lessonstudy_readtext_activity_img_record, concat(silence(200), voice(3000)));
        assertTrue(waitFor(() -> page.lessonstudy_readtext_activity_img_next.getVisibility() == View.VISIBLE));
        page.lessonstudy_readtext_activity_img_next.performClick();
        // Next, pressed as a guest, shows 请登录 and starts login instead of the report.
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(MainpageLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        MainpageTesting.logIn("student01", "abc123");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        ARouter.getInstance().build("/lessonstudy/LessonstudyReadTextReslut").navigation(RuntimeEnvironment.getApplication());
        assertEquals(LessonstudyReadTextReslutActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ---- helpers ----

    /** Opens the unit's parts by the route, as the menu's tile does. */
    private static LessonstudyReadActivity openParts(String catalogueId) throws Exception {
        ARouter.getInstance().build("/lessonstudy/LessonstudyRead").withString("catalogueId", catalogueId)
                .withString("moduleID", "17").navigation(RuntimeEnvironment.getApplication());
        // nextStarted waits for the intent that ARouter recorded.
        final LessonstudyReadActivity page = Robolectric.buildActivity(LessonstudyReadActivity.class, nextStarted()).setup().get();
        assertTrue(waitFor(() -> page.lessonstudy_read_activity_recyclerview_top.getAdapter() != null));
        return page;
    }

    /** A reading of part 1 of unit 10111 by student02, with its recording on the server. */
    private static LessonstudyReadLastBestResultEntity reading(double score) throws Exception {
        LessonstudyReadLastBestResultEntity reading = new LessonstudyReadLastBestResultEntity();
        reading.UserID = 10002;
        reading.CatalogID = 10111;
        reading.ModuleID = 17;
        reading.Sort = 1;
        reading.AvgScore = score;
        reading.Fluency = 70;
        reading.Completeness = 80;
        reading.CorrectRate = 67.5;
        reading.DoDate = "2026-12-17  10:00:00";
        // ensure starts the stub server if it is not running yet and returns its base address.
        reading.AnswerSoundUrl = StubServerRunning.ensure() + "/files/lessonstudy/10111/s1_l1_3s.mp3";
        // A single weak sentence scored "9.7", listed first on the report.
        reading.Sentences = Arrays.asList(new LessonstudyReadTextSentencesEntity("Hi, Tom! I'm Lily. Nice to meet you.", "9.7", ""));
        return reading;
    }

    private static LessonstudyReadTextReslutActivity report(LessonstudyReadLastBestResultEntity reading, boolean best) {
        // Built straight from an intent, so the route's login check never runs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonstudyReadTextReslutActivity.class)
                .putExtra("ReadData", reading).putExtra("isBestResult", best);
        return Robolectric.buildActivity(LessonstudyReadTextReslutActivity.class, intent).setup().get();
    }

    private static View row(ListView rows, int position) {
        // Measured and laid out at 480 × 1600 so rows exist as children; the child index is the
        // position minus the first visible position.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 1600);
        return rows.getChildAt(position - rows.getFirstVisiblePosition());
    }

    private static String text(ListView rows, int position, int id) {
        // Builds a new row view from the adapter, which reflects the row's current data with no
        // layout needed.
        return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(id)).getText().toString();
    }

    private static Intent nextStarted() throws Exception {
        final Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        return next[0];
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // findViewHolderForAdapterPosition finds only rows laid out within the 480 × 800 area.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.lessonstudy_read_activity_item_txt_title)).getText().toString();
    }

    /** Taps the part and waits for the page it opens. */
    private static Intent tap(RecyclerView list, int position) throws Exception {
        row(list, position).findViewById(R.id.lessonstudy_read_activity_item_txt_title).performClick();
        return nextStarted();
    }

    /** Lets time pass until the line shows green (the one before it has played to its end). */
    private static void playsLine(ListView lines, int line) throws Exception {
        // Up to 200 rounds of 10 ms sleep and 50 ms of looper time, about 10 s of looper time in
        // all.
        for (int i = 0; i < 200 && content(lines, line).getCurrentTextColor() != Color.GREEN; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Exactly the given line is green and every other line is not.
        for (int other = 0; other < lines.getAdapter().getCount(); other++) {
            assertEquals(other == line, content(lines, other).getCurrentTextColor() == Color.GREEN);
        }
    }

    private static TextView content(ListView lines, int line) {
        return lines.getAdapter().getView(line, null, lines).findViewById(R.id.lessonstudy_readtext_activity_item_txt_content);
    }

    /** The colour the evaluation gave the word in the line, 0 for none. */
    private static int wordColour(ListView lines, int line, String word) {
        CharSequence text = content(lines, line).getText();
        // Plain text carries no spans, so a line not yet evaluated gives 0.
        if (!(text instanceof Spanned)) return 0;
        // Only the first occurrence of the word in the line is looked at.
        int at = text.toString().indexOf(word);
        ForegroundColorSpan[] spans = ((Spanned) text).getSpans(at, at + word.length(), ForegroundColorSpan.class);
        return spans.length == 0 ? 0 : spans[0].getForegroundColor();
    }

    /** Taps record, lets the microphone give the audio (and its time pass), taps record again. */
    private void read(View record, short[] audio) throws Exception {
        AtomicInteger fed = MainpageTesting.feed(audio);
        record.performClick();
        // Lets the tap's start of recording run on the main looper before waiting on the feed.
        ShadowLooper.idleMainLooper();
        // Waits up to 5 s of real time for every sample to be read.
        for (int i = 0; i < 500 && fed.get() < audio.length; i++) Thread.sleep(10);
        // audio.length / 16 is the audio's length in ms: 67 200 samples give 4200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(audio.length / 16));
        record.performClick();
    }

    private static short[] concat(short[]... parts) {
        short[] all = new short[0];
        for (short[] part : parts) {
            // Each part is appended at the end of what is already there, by growing the array and
            // copying the part in.
            int at = all.length;
            all = Arrays.copyOf(all, at + part.length);
            System.arraycopy(part, 0, all, at, part.length);
        }
        return all;
    }

    private static short[] voice(int ms) {
        // 16 samples per ms is 16 000 Hz, so one second of voice is 16 000 samples.
        short[] samples = new short[16 * ms];
        // A 200 Hz sine of amplitude 6000, well inside the range of a short.
        for (int i = 0; i < samples.length; i++) samples[i] = (short) (6000 * Math.sin(2 * Math.PI * 200 * i / 16000.0));
        return samples;
    }

    private static short[] silence(int ms) {
        // A new array is all zeros, which is silence.
        return new short[16 * ms];
    }
}
