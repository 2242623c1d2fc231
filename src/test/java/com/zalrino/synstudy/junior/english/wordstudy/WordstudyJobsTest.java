/*
 * Exercises the word study pages (word list, picture study, follow reading and dictation) against
 * a stub HTTP server that StubServerRunning.ensure() provides. open() reaches each page by routing
 * from a bare host activity and rebuilding the routed Intent, so the page gets the tile's extras.
 * Hand-offs to detail or result pages are checked through the Intent started for a result.
 * receiveResult feeds an answer back, mimicking the pupil's return. Follow reading records
 * synthetic samples supplied by MainpageTesting.feed. report() seeds earlier reports by posting
 * JSON to the server as the logged-in pupil.
 */
package com.zalrino.synstudy.junior.english.wordstudy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.visualing.kinsun.ui.core.service.VisualingCoreModuleManager;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.StubServerRunning;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyDictationResultDataEntity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyFollowResultDataEntity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyStudyItemEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.login.MainpageLoginActivity;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** The word study tiles (book 101, unit 10111 / 10121) against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class WordstudyJobsTest {
    /**
     * Base URL of the stub server, refreshed before each test and used by report() to post reports
     * directly.
     */
    private static String server;

    @Before
    public void chooseBook() throws Exception {
        server = StubServerRunning.ensure();
        MainpageTesting.freshPupil();
        // Every media source reports 2000 ms, which is why the word-list test idles 2100 ms to
        // pass a word's end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        MainpageTesting.holdBook101();
    }

    @Test
    public void wordListShowsEachWordWithItsTranslationAndATapPlaysIt() throws Exception {
        final WordstudyWordListActivity a = open(WordstudyWordListActivity.class, "10111", "13");
        assertTrue(MainpageTesting.waitFor(() -> a.wordstudy_wordlist_activity_listview.getAdapter() != null));
        ListAdapter list = a.wordstudy_wordlist_activity_listview.getAdapter();
        assertEquals(4, list.getCount());
        View row = list.getView(1, null, a.wordstudy_wordlist_activity_listview);
        assertEquals("morning", text(row, R.id.wordstudy_wordlist_activity_item_txt_word));
        assertEquals("n. 早晨", text(row, R.id.wordstudy_wordlist_activity_item_txt_wordtype_string));

        // Tapping the word starts its sound. The speaker animation runs in looping mode while the
        // sound plays.
        row.findViewById(R.id.wordstudy_wordlist_activity_item_txt_word).performClick();
        final AnimationDrawable speaker = (AnimationDrawable) row.findViewById(R.id.wordstudy_wordlist_activity_item_img_playsound).getBackground();
        assertTrue(MainpageTesting.waitFor(() -> speaker.isRunning() && !speaker.isOneShot()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // After the 2 s sound completes the animation is set to one-shot, so it finishes its
        // current cycle and stops.
        assertTrue(speaker.isOneShot()); // the 2 s word has played to its end
    }

    @Test
    public void pictureCardsRunASentencePassAndTheDetailPageAnswersForTheWord() throws Exception {
        final WordstudyStudyActivity a = open(WordstudyStudyActivity.class, "10111", "16");
        assertTrue(MainpageTesting.waitFor(() -> a.wordstudy_study_activity_gridview.getAdapter() != null));
        assertEquals("1/4", a.wordstudy_study_activity_txt_pageindex.getText().toString());
        assertEquals("Hello, I'm Tom.", a.wordstudy_study_activity_txt_bigmsg.getText().toString());
        assertEquals(4, a.wordstudy_study_activity_gridview.getAdapter().getCount());

        // A right picture reveals the choose layout and starts the detail page for a result, with
        // isTrue marking the answer right.
        View cell = tapPicture(a, true);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.wordstudy_study_activity_chooselayout).getVisibility());
        Intent detail = startedForResult(a);
        assertTrue(detail.getBooleanExtra("isTrue", false));
        // The detail page is built from the exact Intent the study page started, as if the system
        // had launched it.
        WordstudyStudyDetailActivity d = Robolectric.buildActivity(WordstudyStudyDetailActivity.class, detail).setup().get();
        assertEquals("hello", text(d.getWindow().getDecorView(), R.id.wordstudy_studydetail_activity_txt_pageheadword));
        assertEquals("/həˈləʊ/", text(d.getWindow().getDecorView(), R.id.wordstudy_studydetail_activity_txt_wordsound));
        assertEquals("int. 你好", text(d.getWindow().getDecorView(), R.id.wordstudy_studydetail_activity_txt_implication));
        assertEquals("你好，我是汤姆。", text(d.getWindow().getDecorView(), R.id.wordstudy_studydetail_activity_txt_examplevalue_cn));
        d.findViewById(R.id.wordstudy_studydetail_activity_btn_continue).performClick();
        // Continue sets the detail page's result, and handing that back advances the card from 1/4
        // to 2/4.
        shadowOf(a).receiveResult(detail, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
        assertEquals("2/4", a.wordstudy_study_activity_txt_pageindex.getText().toString());
        assertEquals("Good morning, Miss Li.", a.wordstudy_study_activity_txt_bigmsg.getText().toString());
    }

    @Test
    public void theWordPassRepeatsAWordAfterAWrongPictureAndMovesOnOnceForARightOne() throws Exception {
        final WordstudyStudyActivity a = open(WordstudyStudyActivity.class, "10111", "16");
        assertTrue(MainpageTesting.waitFor(() -> a.wordstudy_study_activity_gridview.getAdapter() != null));
        // Four right answers finish the sentence pass. The page then restarts at 1/4 in the word
        // pass, showing the word itself.
        for (int i = 0; i < 4; i++) { // the sentence pass, each answered right
            tapPicture(a, true);
            Intent detail = startedForResult(a);
            shadowOf(a).receiveResult(detail, Activity.RESULT_OK, null);
        }
        assertEquals("1/4", a.wordstudy_study_activity_txt_pageindex.getText().toString());
        assertEquals("hello", a.wordstudy_study_activity_txt_pageword.getText().toString());

        tapPicture(a, false);
        Intent detail = startedForResult(a);
        assertFalse(detail.getBooleanExtra("isTrue", true));
        // After a wrong picture, a cancelled result leaves the index at 1/4, so the same word is
        // asked again.
        shadowOf(a).receiveResult(detail, Activity.RESULT_CANCELED, null);
        assertEquals("1/4", a.wordstudy_study_activity_txt_pageindex.getText().toString());

        View right = tapPicture(a, true);
        // A second tap on the same right cell, with 600 ms for any delayed move, still advances
        // only one card, to 2/4.
        right.findViewById(R.id.wordstudy_study_activity_item_image).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("2/4", a.wordstudy_study_activity_txt_pageindex.getText().toString());
    }

    @Test
    public void followReadingScoresEachWordUploadsTheResultAndBringsBackTheBest() throws Exception {
        // Follow reading uploads its report, so a pupil is logged in first.
        MainpageTesting.logIn("student01", "abc123");
        WordstudyFollowActivity a = open(WordstudyFollowActivity.class, "10111", "14");
        for (String[] pieces : new String[][]{{"hel", "lo"}, {"mor", "ning"}, {"na", "me"}, {"cl", "ass"}}) {
            arrange(a, pieces);
            // Each word gets 80 ms of tone per letter. For example "hello" has 5 letters, giving
            // 400 ms or 6400 samples.
            read(a, 80 * String.join("", pieces).length(), true); // read at the evaluator's pace
        }
        Intent done = startedForResult(a);
        // A freshly finished run is sent with isBest false; only a stored best report opens with
        // it true.
        assertFalse(done.getBooleanExtra("isBest", true));
        WordstudyFollowResultDataEntity result = done.getParcelableExtra("FollowResultData");
        assertEquals(4, result.Words.length);
        assertEquals("hello", result.Words[0].Text);
        assertTrue(Double.parseDouble(result.AvgScore) > 90);
        // With no weak words, needExerciseWords holds a single praise message instead of words.
        assertArrayEquals(new String[]{"你已经很棒了!"}, result.needExerciseWords);

        final WordstudyFollowResultActivity r = Robolectric.buildActivity(WordstudyFollowResultActivity.class, done).setup().windowFocusChanged(true).get();
        // The result page uploads the report on opening and announces success with a toast.
        assertTrue(MainpageTesting.waitFor(() -> "报告上传成功!".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(result.AvgScore, r.wordstudy_public_resultscore_txt_word.getText().toString());
        View row = r.wordstudy_followreslut_activity_listview_record.getAdapter().getView(0, null, r.wordstudy_followreslut_activity_listview_record);
        row.findViewById(R.id.wordstudy_followreslut_activity_item_img_playsound).performClick();
        assertTrue(((AnimationDrawable) row.findViewById(R.id.wordstudy_followreslut_activity_item_img_playsound).getBackground()).isRunning());
        r.wordstudy_followreslut_activity_btn_continue.performClick();
        shadowOf(a).receiveResult(done, shadowOf(r).getResultCode(), null);
        // Continue sends the pupil back to the first word of the follow page.
        assertEquals("1/4", a.wordstudy_follow_aty_txt_pageindex.getText().toString());

        WordstudyFollowActivity again = open(WordstudyFollowActivity.class, "10111", "14");
        // Once a report is stored, reopening the page goes straight to the best result, which
        // carries the uploaded average.
        Intent best = startedForResult(again);
        assertTrue(best.getBooleanExtra("isBest", false));
        assertEquals(result.AvgScore, ((WordstudyFollowResultDataEntity) best.getParcelableExtra("FollowResultData")).AvgScore);
    }

    @Test
    public void aRecordingEndsAtItsTimeLimitAndWeakWordsAreListedForPractice() throws Exception {
        MainpageTesting.logIn("student01", "abc123");
        final WordstudyFollowActivity a = open(WordstudyFollowActivity.class, "10121", "14");
        arrange(a, "ther"); // a piece out of turn is not taken
        assertEquals("", a.wordstudy_follow_aty_layoutchoose_txt_choosetext.getText().toString());
        arrange(a, "mo", "ther");
        read(a, 1000, true);
        arrange(a, "fa", "ther");
        // Never stopped: a 2 s word may be recorded for 3 s.
        MainpageTesting.feed(new short[16 * 4000]);
        a.wordstudy_follow_aty_layoutread_image.performClick();
        // At 2.9 s the record animation still runs; 200 ms later the limit has passed, the
        // recording stops itself and scoring begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(((AnimationDrawable) a.wordstudy_follow_aty_layoutread_image.getBackground()).isRunning());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("正在自动评分", ShadowToast.getTextOfLatestToast());
        assertTrue(MainpageTesting.waitFor(() -> a.wordstudy_follow_aty_txt_score.getVisibility() == View.VISIBLE));
        // Silence scores "0" for that word.
        assertEquals("0", a.wordstudy_follow_aty_txt_score.getText().toString());
        // The same one-second idle read() uses, so the page moves on to the next word.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        arrange(a, "sis", "ter");
        read(a, 1000, true);
        arrange(a, "fa", "mi", "ly");
        // family is read as silence, giving a second weak word besides father.
        read(a, 1000, false);

        WordstudyFollowResultDataEntity result = startedForResult(a).getParcelableExtra("FollowResultData");
        double avg = Double.parseDouble(result.AvgScore);
        assertTrue(avg >= 30 && avg <= 90);
        assertEquals(3, result.needExerciseWords.length);
        // Three weak words are listed: the two silent ones plus one more, which the test leaves
        // unnamed.
        assertTrue(Arrays.asList(result.needExerciseWords).containsAll(Arrays.asList("father", "family")));
    }

    @Test
    public void theBestFollowReportComesBackWithItsWeakestWordsByScore() throws Exception {
        MainpageTesting.logIn("student02", "xyz789");
        // The first stored report averages 40 with no words. The second, at 66.3, has a higher
        // average and should be returned as the best.
        report("AddWordReadReport", "{\"AvgScore\":\"40\",\"Words\":[]}", "10121", "14");
        report("AddWordReadReport", "{\"AvgScore\":\"66.3\",\"Words\":[" + word("mother", "100") + "," + word("father", "60")
                + "," + word("sister", "9") + "," + word("family", "95") + "]}", "10121", "14");
        WordstudyFollowActivity a = open(WordstudyFollowActivity.class, "10121", "14");
        Intent best = startedForResult(a);
        WordstudyFollowResultDataEntity result = best.getParcelableExtra("FollowResultData");
        assertEquals("66.3", result.AvgScore);
        // Weak words come back ordered by rising score: sister 9, father 60, family 95. mother at
        // 100 is not listed.
        assertArrayEquals(new String[]{"sister", "father", "family"}, result.needExerciseWords);

        report("AddWordReadReport", "{\"AvgScore\":\"70\",\"Words\":[" + word("mother", "90") + "," + word("father", "50") + "]}", "10121", "14");
        result = startedForResult(open(WordstudyFollowActivity.class, "10121", "14")).getParcelableExtra("FollowResultData");
        // A later report averaging 70 becomes the best. Its words are listed by rising score,
        // father 50 before mother 90.
        assertArrayEquals(new String[]{"father", "mother"}, result.needExerciseWords);
    }

    @Test
    public void dictationAsksForALoginAtTheEndThenScoresUploadsAndShares() throws Exception {
        final WordstudyDictationActivity a = open(WordstudyDictationActivity.class, "10111", "15");
        assertTrue(MainpageTesting.waitFor(() -> "1/4".equals(a.wordstudy_dictation_activity_txt_pageindex.getText().toString())));
        // glass differs from the expected class, so three of four answers are right.
        for (String answer : new String[]{"hello", "morning", "name", "glass"}) {
            a.wordstudy_dictation_activity_etxt_word.setText(answer);
            a.wordstudy_dictation_activity_img_submitword.performClick();
        }
        final Intent[] login = new Intent[1];
        // Without a login, finishing the last word starts the login page. isBack asks that page to
        // return here.
        assertTrue(MainpageTesting.waitFor(() -> (login[0] = shadowOf(a).getNextStartedActivity()) != null));
        assertEquals(MainpageLoginActivity.class.getName(), login[0].getComponent().getClassName());
        assertTrue(login[0].getBooleanExtra("isBack", false));

        MainpageTesting.logIn("student02", "xyz789");
        // Once logged in, submitting again completes the dictation and opens its result.
        a.wordstudy_dictation_activity_img_submitword.performClick();
        Intent done = startedForResult(a);
        assertFalse(done.getBooleanExtra("isBest", true));
        WordstudyDictationResultDataEntity result = done.getParcelableExtra("ResultData");
        // 3 right out of 4 words gives a score of 75.
        assertEquals("75", result.Score);
        assertEquals("3", result.RightCount);

        final WordstudyDictationResultActivity r = Robolectric.buildActivity(WordstudyDictationResultActivity.class, done).setup().windowFocusChanged(true).get();
        assertTrue(MainpageTesting.waitFor(() -> "报告上传成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("75", r.wordstudy_public_resultscore_txt_word.getText().toString());
        assertEquals("4", r.wordstudy_dictationreslut_activity_txt_wordcount.getText().toString());
        View row = r.wordstudy_dictationresult_activity_listview.getAdapter().getView(3, null, r.wordstudy_dictationresult_activity_listview);
        TextView mine = row.findViewById(R.id.wordstudy_dictationresult_activity_item_txt_myword);
        assertEquals("glass", mine.getText().toString());
        // A wrong answer is drawn in the red color, with the expected spelling in the right-word
        // column.
        assertEquals(r.getResources().getColor(R.color.wordstudy_public_color_red), mine.getCurrentTextColor());
        assertEquals("class", text(row, R.id.wordstudy_dictationresult_activity_item_txt_rightword));

        r.findViewById(R.id.toolImgRight).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        String[] platforms = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME};
        ShareSDK.initSDK(r);
        // The values are indices into platforms; the comment names what 2 and 1 stand for.
        for (int tapped : new int[]{2, 1}) { // QQ, then 朋友圈
            // Share counts are snapshotted per platform, so each tap must add exactly one share to
            // the tapped platform and none to the others.
            int[] before = new int[4];
            for (int p = 0; p < 4; p++) before[p] = ShareSDK.getPlatform(platforms[p]).getShared().size();
            share.findViewById(tapped == 2 ? R.id.wordstudy_dictationresult_activity_sharewindow_qq
                    : R.id.wordstudy_dictationresult_activity_sharewindow_wechatfriends).performClick();
            assertTrue(MainpageTesting.waitFor(() -> ShareSDK.getPlatform(platforms[tapped]).getShared().size() > before[tapped]));
            for (int p = 0; p < 4; p++) assertEquals(before[p] + (p == tapped ? 1 : 0), ShareSDK.getPlatform(platforms[p]).getShared().size());
            Map<String, String> sent = ShareSDK.getPlatform(platforms[tapped]).getShared().get(before[tapped]);
            assertEquals("我在单词听写中得了75分，共4个单词，写对3个（" + result.DoDate + "）", sent.get("text"));
            // The shared URL is fetched over HTTP; the assertion checks that it serves the stored
            // report with this run's DoDate and RightCount.
            try (InputStream link = new URL(sent.get("url")).openStream()) { // the stored report of this dictation
                assertTrue(new String(link.readAllBytes(), "UTF-8").matches(".*\"DoDate\":\"" + result.DoDate + "\".*\"RightCount\":\"3\".*"));
            }
        }
        share.findViewById(R.id.wordstudy_dictationresult_activity_sharewindow_btn_close).performClick();
        assertFalse(share.isShowing());

        r.wordstudy_dictationreslut_activity_btn_readagain.performClick();
        // Read again sends the pupil back to the first word.
        shadowOf(a).receiveResult(done, shadowOf(r).getResultCode(), null);
        assertEquals("1/4", a.wordstudy_dictation_activity_txt_pageindex.getText().toString());
    }

    @Test
    public void aNewDictationAfterTheBestIsShownIsScoredAfreshTrimmedAndCaseSensitive() throws Exception {
        MainpageTesting.logIn("student01", "abc123");
        // A seeded report scoring 50 makes the page open straight on the best result. Cancelling
        // it returns to a fresh dictation.
        report("AddWordDictationReadReport", "{\"Score\":\"50\",\"WordsCount\":\"4\",\"RightCount\":\"2\",\"Words\":[]}", "10121", "15");
        final WordstudyDictationActivity a = open(WordstudyDictationActivity.class, "10121", "15");
        Intent best = startedForResult(a);
        assertTrue(best.getBooleanExtra("isBest", false));
        assertEquals("50", ((WordstudyDictationResultDataEntity) best.getParcelableExtra("ResultData")).Score);
        shadowOf(a).receiveResult(best, Activity.RESULT_CANCELED, null);

        // " mother " counts as right once trimmed. "Father" is wrong because matching is case
        // sensitive, leaving 3 right and a score of 75.
        for (String answer : new String[]{" mother ", "Father", "sister", "family"}) {
            a.wordstudy_dictation_activity_etxt_word.setText(answer);
            a.wordstudy_dictation_activity_img_submitword.performClick();
        }
        Intent done = startedForResult(a);
        WordstudyDictationResultDataEntity result = done.getParcelableExtra("ResultData");
        assertEquals("75", result.Score);
        assertEquals("3", result.RightCount);
        // IsRight is per word: 1 for mother, 0 for Father.
        assertEquals(1, result.Words.get(0).IsRight);
        assertEquals(0, result.Words.get(1).IsRight);

        // Back on the last word, an edited answer is scored anew.
        shadowOf(a).receiveResult(done, Activity.RESULT_CANCELED, null);
        a.wordstudy_dictation_activity_etxt_word.setText("Family");
        // Changing the last answer to "Family" makes it wrong too, so 2 of 4 right gives a score
        // of 50.
        a.wordstudy_dictation_activity_img_submitword.performClick();
        assertEquals("50", ((WordstudyDictationResultDataEntity) startedForResult(a).getParcelableExtra("ResultData")).Score);
    }

    /** Opens the page by its route, with the extras the main menu's tile gives. */
    private static <T extends Activity> T open(Class<T> page, String catalogueId, String moduleID) throws Exception {
        // A bare activity serves as the host the route navigates from, so the started Intent can
        // be read from its shadow.
        final Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        // The route is "/wordstudy/" plus the class's simple name without "Activity". For example
        // WordstudyFollowActivity becomes "/wordstudy/WordstudyFollow".
        ARouter.getInstance().build("/wordstudy/" + page.getSimpleName().replace("Activity", ""))
                .withString("catalogueId", catalogueId).withString("moduleID", moduleID).navigation(menu);
        final Intent[] routed = new Intent[1];
        // Each poll takes the host's next started Intent, so Intents for other classes are
        // consumed until the page's own class appears.
        assertTrue(MainpageTesting.waitFor(() -> (routed[0] = shadowOf(menu).getNextStartedActivity()) != null
                && page.getName().equals(routed[0].getComponent().getClassName())));
        // The page is built from the routed Intent, carrying the route's extras, and given window
        // focus.
        return Robolectric.buildActivity(page, routed[0]).setup().windowFocusChanged(true).get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the right picture (or a wrong one) of the current card. */
    private static View tapPicture(WordstudyStudyActivity a, boolean right) {
        GridView grid = a.wordstudy_study_activity_gridview;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // The first cell whose entity's isTrue matches the wanted answer is rendered outside
            // the grid and its image tapped.
            if (((WordstudyStudyItemEntity) grid.getAdapter().getItem(i)).isTrue == right) {
                View cell = grid.getAdapter().getView(i, null, grid);
                cell.findViewById(R.id.wordstudy_study_activity_item_image).performClick();
                return cell;
            }
        }
        // Fails the test when the card has no picture of the wanted kind.
        throw new AssertionError("no such picture");
    }

    /** Taps the word's pieces in the given order. */
    private static void arrange(final WordstudyFollowActivity a, String... pieces) throws Exception {
        // Waits until the pieces are laid out. Only visible pieces with matching text are tapped,
        // and a piece that matches none is skipped without failing.
        assertTrue(MainpageTesting.waitFor(() -> a.wordstudy_follow_aty_layoutchoose_values.getChildCount() > 0));
        for (String piece : pieces) {
            for (int i = 0; i < a.wordstudy_follow_aty_layoutchoose_values.getChildCount(); i++) {
                TextView view = (TextView) a.wordstudy_follow_aty_layoutchoose_values.getChildAt(i);
                if (view.getVisibility() == View.VISIBLE && piece.equals(view.getText().toString())) {
                    view.performClick();
                    break;
                }
            }
        }
    }

    /** Records ms of voice (or silence), stops and waits for the score and the next word. */
    private static void read(final WordstudyFollowActivity a, int ms, boolean voice) throws Exception {
        assertEquals(View.VISIBLE, a.wordstudy_follow_aty_layoutread.getVisibility());
        // 16 samples per ms matches the 16000 Hz rate in the sine. For example 1000 ms gives 16000
        // samples.
        short[] samples = new short[16 * ms];
        // voice fills a 200 Hz tone of amplitude 6000; otherwise the array stays zero, which is
        // silence.
        for (int i = 0; voice && i < samples.length; i++) samples[i] = (short) (6000 * Math.sin(2 * Math.PI * 200 * i / 16000.0));
        final AtomicInteger read = MainpageTesting.feed(samples);
        a.wordstudy_follow_aty_layoutread_image.performClick();
        // Waits up to 500 × 10 ms, about 5 s, for the recorder to consume every fed sample before
        // the second tap stops it.
        for (int i = 0; i < 500 && read.get() < samples.length; i++) Thread.sleep(10);
        a.wordstudy_follow_aty_layoutread_image.performClick();
        assertTrue(MainpageTesting.waitFor(() -> a.wordstudy_follow_aty_txt_score.getVisibility() == View.VISIBLE));
        // One second of main-looper time lets the page show the score and move to the next word.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /** The next page the activity started for a result (routes, started with code -1, are skipped). */
    private static Intent startedForResult(final Activity a) throws Exception {
        final Intent[] started = new Intent[1];
        // Polls until an Intent started for a result has a non-negative request code. Route
        // launches, which use -1, are consumed and skipped.
        assertTrue(MainpageTesting.waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
            started[0] = next != null && next.requestCode >= 0 ? next.intent : null;
            return started[0] != null;
        }));
        return started[0];
    }

    private static String word(String text, String score) {
        // Builds one word entry of a follow report, with the answer equal to the word and the
        // given score.
        return "{\"Text\":\"" + text + "\",\"Answer\":\"" + text + "\",\"Score\":\"" + score + "\",\"AnswerSoundUrl\":null,\"soundTime\":\"00:01\",\"localAddress\":null}";
    }

    /** Stores a report of the logged-in pupil straight on the server, as the app uploads one. */
    private static void report(String action, String fields, String catalogId, String moduleId) throws Exception {
        // The report belongs to the currently logged-in user, so callers log in first.
        String user = VisualingCoreModuleManager.getModuleManager().getCoreUser().getUserID();
        // The user, catalogue, module and a fixed DoDate are spliced in right after the first
        // opening brace of the given fields.
        String body = fields.replaceFirst("\\{", "{\"UserID\":\"" + user + "\",\"CatalogID\":\"" + catalogId + "\",\"ModuleID\":\""
                + moduleId + "\",\"DoDate\":\"2026-01-05  10:00:00\",");
        // Posts to the server's /dc/active endpoint with the report's Action and Encrypt=0.
        HttpURLConnection c = (HttpURLConnection) new URL(server + "/dc/active?Action=" + action + "&Encrypt=0").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        // A 200 response is taken to mean the server has stored the report.
        assertEquals(200, c.getResponseCode());
    }
}
