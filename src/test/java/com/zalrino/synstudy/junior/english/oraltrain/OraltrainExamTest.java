/*
 * Robolectric tests that drive the oral training flow against the stub server: the entry
 * interceptor's login check, the main page's topic set list, the start screen, the timed exam, and
 * the result screen's playback, redo and hand-in. Each test registers a user id through the core
 * module manager, fetches a paper with OraltrainActionDo where needed, and builds the activity
 * under test from the intent extras the screens pass each other. setUp makes every media clip last
 * one second and feeds each recording thread a 1.2 s tone followed by silence, so recordings end
 * on their own. Exam tests step the main looper half a second at a time through runUntil and
 * runFor, sleeping real time between steps so that recording and upload threads can progress.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import static com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sun.net.httpserver.HttpServer;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.ui.core.service.VisualingCoreModuleManager;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.StubServerRunning;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainData;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainEventMsg;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainInfoAcqBean;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainInfoRepostAndQueryBean;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainEnterInterceptor;
import com.zalrino.synstudy.junior.english.oraltrain.net.OraltrainActionDo;
import com.zalrino.synstudy.junior.platform.app.mainpage.MainpageMainActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageUserInfoEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.login.MainpageLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** The oral training papers (stub data: paper 1 with imitation reading, paper 4 without). */
@RunWith(RobolectricTestRunner.class)
public class OraltrainExamTest {

    @Before
    public void setUp() {
        MainpageTesting.freshPupil();
        // Every media source reports a 1000 ms duration with no preparation delay, so question and
        // answer audio ends one second of looper time after it starts.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Each recording (a thread of its own) hears 1.2 s of voice, then nothing.
        final ThreadLocal<int[]> heard = ThreadLocal.withInitial(() -> new int[1]);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                int[] at = heard.get();
                // 16 * 1200 = 19200 samples is 1.2 s at the 16000 samples per second used below; a
                // read returns whatever fits in both the caller's size and the remainder, e.g.
                // with size 4096 the reads return 4096 four times, then 2816, then 0.
                int n = Math.min(size, 16 * 1200 - at[0]);
                // Once the tone is used up, the read sleeps 5 ms and reports no samples, so a
                // recorder that keeps reading polls silence instead of spinning.
                if (n <= 0) {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException ignored) {
                    }
                    return 0;
                }
                for (int i = 0; i < n; i++) {
                    // A 200 Hz sine at amplitude 6000; indexing by at[0] + i keeps the phase
                    // continuous from one read to the next.
                    buffer[offset + i] = (short) (6000 * Math.sin(2 * Math.PI * 200 * (at[0] + i) / 16000.0));
                }
                // The position lives in the ThreadLocal array, so a new recording thread starts
                // again at sample zero.
                at[0] += n;
                return n;
            }
        });
    }

    /**
     * The same postcard is processed twice: with no registered user the interceptor interrupts and
     * the login screen is started, and after logIn it continues.
     */
    @Test
    public void aPupilNotLoggedInIsSentToLoginInstead() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The login intent is later read from this activity's shadow, so it is registered as the
        // module manager's current activity.
        VisualingCoreModuleManager.getModuleManager().setCurrentActivity(from);
        // Callback results are appended in order: index 0 holds the first pass, index 1 the
        // second.
        final List<Object> outcome = new ArrayList<>();
        InterceptorCallback callback = new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
                outcome.add("continue");
            }

            @Override
            public void onInterrupt(Throwable exception) {
                outcome.add("stopped");
            }
        };
        Postcard paper = ARouter.getInstance().build("/oraltrain/OraltrainMainStartActivity").withString("topicSetsIdX", "1");
        new OraltrainEnterInterceptor().process(paper, callback);
        assertEquals("stopped", outcome.get(0));
        final Intent[] login = new Intent[1];
        // The login start may come after process returns, so it is polled; the assignment inside
        // the lambda keeps the intent that was found.
        assertTrue(waitFor(() -> (login[0] = shadowOf(from).getNextStartedActivity()) != null));
        assertEquals(MainpageLoginActivity.class.getName(), login[0].getComponent().getClassName());

        logIn(10001);
        new OraltrainEnterInterceptor().process(paper, callback);
        assertEquals("continue", outcome.get(1));
    }

    @Test
    public void theMainPagesThirdPageListsTheTopicSetsAndOpensOne() throws Exception {
        logIn(10001);
        MainpageTesting.chooseBookAndUnit();
        final MainpageMainActivity main = Robolectric.buildActivity(MainpageMainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.mainpage_main_activity_viewpager)).setCurrentItem(2);
        final RecyclerView mocks = (RecyclerView) main.findViewById(R.id.mainpage_main_fragmentoraltrain_recyclerview);
        // The adapter is filled asynchronously, so the test waits for a non-empty one before
        // counting.
        assertTrue(waitFor(() -> mocks.getAdapter() != null && mocks.getAdapter().getItemCount() > 0));
        // The left list holds the mock papers (type 2).
        assertEquals(3, mocks.getAdapter().getItemCount());
        // A RecyclerView creates its children only when laid out, so it is measured and laid out
        // by hand before getChildAt can return a row.
        mocks.measure(0, 0);
        mocks.layout(0, 0, 480, 800);
        mocks.getChildAt(1).findViewById(R.id.item).performClick();
        final Intent[] paper = new Intent[1];
        // getNextStartedActivity consumes each intent, so the loop passes over any other started
        // activity until the start screen's appears.
        assertTrue(waitFor(() -> (paper[0] = shadowOf(main).getNextStartedActivity()) != null
                && paper[0].getComponent().getClassName().equals(OraltrainMainStartActivity.class.getName())));
        assertEquals("2", paper[0].getStringExtra("topicSetsIdX"));
    }

    @Test
    public void theStartScreenShowsThePaperWithItsTestAudioCountdownAndStartsTheExam() throws Exception {
        logIn(10003);
        final OraltrainMainStartActivity start = openStart("4");
        // Title and paper outline come from the fetched data, so the test waits for them before
        // reading the countdown.
        assertTrue(waitFor(() -> "口语训练 真题一".equals(start.tv_title.getText().toString())));
        assertEquals("一、信息获取\n二、信息转述及询问", start.tv_test_paper.getText().toString());
        // After 1.1 s of looper time the test audio's countdown reads 00:01 or 00:02, depending on
        // where the tick falls, which the pattern allows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(start.mToolbar.tv_time.getText().toString().matches("00:0[12]"));

        // Starting is synchronous: the exam intent is already queued and the start screen is
        // finishing when the click returns.
        start.rtl_start.performClick();
        Intent exam = shadowOf(start).getNextStartedActivity();
        assertEquals(OraltrainMainActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("4", exam.getStringExtra("topicSetsIdX"));
        assertEquals(4, ((OraltrainData) exam.getSerializableExtra("mOraltrainData")).id);
        assertTrue(start.isFinishing());
    }

    @Test
    public void aPaperRunsItsFourSectionsInOrderRecordingAndScoringEveryAnswer() throws Exception {
        logIn(10002);
        // againItem 0 with isResult false runs the whole paper rather than one redone section.
        final OraltrainMainActivity exam = openExam(paper("1"), 0, false);
        // Through a proxy that answers the oral training's own address 3 s of exam time late: in
        // the exam only the retell's upload goes there (the recorder's go to the main page's).
        final String stub = StubServerRunning.ensure();
        final AtomicInteger retellUploads = new AtomicInteger();
        // Port 0 lets the system pick a free port, read back below from getAddress.
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.createContext("/", x -> {
            // The request body is read before forwarding, because the same bytes are written to
            // the stub.
            byte[] body = AbstractNetRecevier.readAll(x.getRequestBody());
            if (x.getRequestURI().getPath().startsWith("/api/")) {
                retellUploads.incrementAndGet();
                // Robolectric's SystemClock follows the looper clock that idleFor advances, so
                // this holds the upload for 3 s of exam time, polling every 10 ms.
                for (long due = SystemClock.uptimeMillis() + 3000; SystemClock.uptimeMillis() < due; ) LockSupport.parkNanos(10_000_000);
            }
            // setDoOutput makes HttpURLConnection send a POST carrying the same body to the same
            // path on the stub.
            HttpURLConnection to = (HttpURLConnection) new URL(stub + x.getRequestURI()).openConnection();
            to.setDoOutput(true);
            to.getOutputStream().write(body);
            byte[] reply = AbstractNetRecevier.readAll(to.getInputStream());
            // The stub's status code and full reply are passed back unchanged, with the reply's
            // exact length.
            x.sendResponseHeaders(to.getResponseCode(), reply.length);
            x.getResponseBody().write(reply);
            x.close();
        });
        // A cached pool lets other requests pass while a retell upload is being held.
        proxy.setExecutor(Executors.newCachedThreadPool());
        proxy.start();
        // From here requests addressed through the stub.server property go to the proxy instead of
        // the stub.
        System.setProperty("stub.server", "http://127.0.0.1:" + proxy.getAddress().getPort());
        final List<Integer> pages = new ArrayList<>();
        final Intent[] result = new Intent[1];
        try {
            // pages records the current item each time it differs from the last recorded one, so
            // it ends as the order of sections visited; the loop stops once the exam starts
            // another activity.
            runUntil(exam, () -> {
                if (pages.isEmpty() || pages.get(pages.size() - 1) != exam.oraltrain_viewpager.getCurrentItem()) {
                    pages.add(exam.oraltrain_viewpager.getCurrentItem());
                }
                return (result[0] = shadowOf(exam).getNextStartedActivity()) != null;
            });
        } finally {
            // Runs whether or not the exam reached its end, so the proxy's port is released before
            // ensure is called again.
            proxy.stop(0);
            StubServerRunning.ensure();
        }
        // Paper 1 has all four sections, visited in order without going back.
        assertEquals("[0, 1, 2, 3]", pages.toString());
        // Exactly one request went to an /api/ path during the whole exam.
        assertEquals(1, retellUploads.get());
        assertEquals(OraltrainResultAactivity.class.getName(), result[0].getComponent().getClassName());
        OraltrainData done = (OraltrainData) result[0].getSerializableExtra("mOraltrainData");
        // The paper is still "0", the value openResult also gives an unsubmitted paper.
        assertEquals("0", done.studentId);
        assertAnswered(done.imitationReading.stuScore, done.imitationReading.score, done.imitationReading.stuAnswer);
        // Each item of the first information section's first main part must have a score and a
        // recording.
        for (OraltrainInfoAcqBean.InfoAcqMainBean.InfoAcqSubBean.InfoAcqItemsBean item
                : done.infoAcq.infoAcqSections.get(0).infoAcqSectionMains.get(0).infoAcqItems) {
            assertAnswered(item.stuScore, item.score, item.stuAnswer);
        }
        assertAnswered(done.infoRepostAndQuery.infoRepost.stuScore, done.infoRepostAndQuery.infoRepost.score,
                done.infoRepostAndQuery.infoRepost.stuAnswer);
        assertAnswered(done.infoRepostAndQuery.infoQuery.infoQueryItems.get(1).stuScore,
                done.infoRepostAndQuery.infoQuery.infoQueryItems.get(1).score, done.infoRepostAndQuery.infoQuery.infoQueryItems.get(1).stuAnswer);
        assertTrue(exam.isFinishing());
    }

    @Test
    public void aStepCountsDownCanBeSkippedAndLeavingAsksFirst() throws Exception {
        logIn(10003);
        final OraltrainMainActivity exam = openExam(paper("4"), 0, false);
        // Paper 4 has no imitation reading: it opens on obtaining information, title audio then reading time.
        assertTrue(exam.adapter.getItem(0) instanceof OraltrainObtainInformationFragment);
        // The countdown is read after each half-second step, so this stops while one second of
        // reading time remains.
        runUntil(exam, () -> exam.tv_countown.getText().toString().equals("阅题时间1s"));
        assertEquals(View.VISIBLE, exam.tv_in_review.getVisibility());
        // Skipping ends the 2 s reading time at the next tick; the first playing follows a tick later.
        exam.tv_in_review.performClick();
        // Four half-second steps give the skipped reading time and the following tick time to
        // pass.
        runFor(exam, 4);
        assertTrue(exam.tv_countown.getText().toString().startsWith("正在播放原音第一遍"));

        // Leaving asks first: the negative button keeps the exam open, the positive one finishes
        // it.
        exam.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The click is delivered through the main looper, so it is drained before the activity's
        // state is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(!exam.isFinishing());
        exam.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(exam.isFinishing());
    }

    @Test
    public void redoingASectionOpensItsPageAndReturnsToTheResult() throws Exception {
        logIn(10003);
        OraltrainResultAactivity result = openResult(paper("4"), true);
        // Cards: obtain (1), retell (2), ask (3); redo the last one.
        card(result, 2).findViewById(R.id.tv_do_again).performClick();
        Intent redo = shadowOf(result).getNextStartedActivity();
        // The card at position 2 carries section number 3, and isResult marks the exam as opened
        // from the result screen.
        assertEquals(3, redo.getIntExtra("againItem", -1));
        assertTrue(redo.getBooleanExtra("isResult", false));

        // The redo intent is used as it is, so the exam opens on the page chosen by its extras.
        final OraltrainMainActivity exam = Robolectric.buildActivity(OraltrainMainActivity.class, redo).setup().get();
        // Without imitation reading, section 3 is page 2.
        assertEquals(2, exam.oraltrain_viewpager.getCurrentItem());
        assertTrue(exam.adapter.getItem(2) instanceof OraltrainAskInformationFragment);
        final Intent[] back = new Intent[1];
        // After the single section is answered, the exam goes back to the result screen instead of
        // running on.
        runUntil(exam, () -> (back[0] = shadowOf(exam).getNextStartedActivity()) != null);
        assertEquals(OraltrainResultAactivity.class.getName(), back[0].getComponent().getClassName());
        OraltrainInfoRepostAndQueryBean.InfoQueryBean.InfoQueryItemsBean asked =
                ((OraltrainData) back[0].getSerializableExtra("mOraltrainData")).infoRepostAndQuery.infoQuery.infoQueryItems.get(0);
        // The redone ask section's first item now has a score and a recording.
        assertAnswered(asked.stuScore, asked.score, asked.stuAnswer);
    }

    @Test
    public void theResultPlaysTheOriginalAndThePupilsRecordingOneAtATime() throws Exception {
        logIn(10003);
        OraltrainData data = paper("4");
        // The paper's start audio stands in as the pupil's recording of the first item, so the
        // play button has something to play.
        data.infoAcq.infoAcqSections.get(0).infoAcqSectionMains.get(0).infoAcqItems.get(0).stuAnswer = data.startAudio;
        OraltrainResultAactivity result = openResult(data, true);
        View row = ((ViewGroup) card(result, 0).findViewById(R.id.rcl_content)).getChildAt(0);
        // The first click starts the shared player and the second stops it; the service is a
        // single instance shared by the rows.
        row.findViewById(R.id.iv_play).performClick();
        final OraltrainResultItemPlayerService player = OraltrainResultItemPlayerService.getInstance();
        assertTrue(waitFor(() -> player.mediaPlayer != null && player.mediaPlayer.isPlaying()));
        row.findViewById(R.id.iv_play).performClick();
        assertTrue(!player.mediaPlayer.isPlaying());
        // The row itself plays the item's question audio instead.
        row.findViewById(R.id.rtl_content).performClick();
        // isTitle tells that the player is now on the question audio and not on the pupil's
        // answer.
        assertTrue(waitFor(() -> player.mediaPlayer != null && player.mediaPlayer.isPlaying() && player.isTitle));
    }

    @Test
    public void handingInSendsTheSummedScoresAndThePaperThenOpensAsHandedIn() throws Exception {
        logIn(10001);
        OraltrainData data = paper("5");
        // Item scores 150 + 200 make the information section's 350, and with the retell's 420 and
        // the ask section's 90 the paper totals 860.
        data.infoAcq.infoAcqSections.get(0).infoAcqSectionMains.get(0).infoAcqItems.get(0).stuScore = "150";
        data.infoAcq.infoAcqSections.get(1).infoAcqSectionMains.get(0).infoAcqItems.get(0).stuScore = "200";
        data.infoRepostAndQuery.infoRepost.stuScore = "420";
        data.infoRepostAndQuery.infoQuery.infoQueryItems.get(0).stuScore = "90";
        final OraltrainResultAactivity result = openResult(data, true);
        // Before hand-in the screen is titled as an answer result, and the same button hands the
        // paper in.
        assertEquals("答题结果", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        result.findViewById(R.id.tv_handin_again).performClick();
        final Intent[] shown = new Intent[1];
        assertTrue(waitFor(() -> (shown[0] = shadowOf(result).getNextStartedActivity()) != null));
        // After hand-in the paper carries the logged-in user's id instead of "0".
        assertEquals("10001", ((OraltrainData) shown[0].getSerializableExtra("mOraltrainData")).studentId);

        // Read back as the start screen does: the paper opens on its result.
        final OraltrainMainStartActivity start = openStart("5");
        final Intent[] reopened = new Intent[1];
        assertTrue(waitFor(() -> (reopened[0] = shadowOf(start).getNextStartedActivity()) != null));
        assertEquals(OraltrainResultAactivity.class.getName(), reopened[0].getComponent().getClassName());
        OraltrainData stored = (OraltrainData) reopened[0].getSerializableExtra("mOraltrainData");
        assertEquals("10001", stored.studentId);
        assertEquals("350", stored.infoAcq.stuScore);
        assertEquals("90", stored.infoRepostAndQuery.infoQuery.stuScore);
        assertEquals("860", stored.stuScore);
        assertEquals("1300", stored.score);
        // Time spent is stored as two digits, a colon and two digits.
        assertTrue(stored.totalSpendTime.matches("\\d\\d:\\d\\d"));
        assertNotNull(stored.doDate);

        OraltrainResultAactivity handedIn = Robolectric.buildActivity(OraltrainResultAactivity.class, reopened[0]).setup().get();
        assertEquals("交卷结果", ((TextView) handedIn.findViewById(R.id.tv_title)).getText().toString());
        // The total of 860 is shown divided by 100, as 8.6.
        assertEquals("8.6", ((TextView) handedIn.findViewById(R.id.tv_user_total_score)).getText().toString());
        // "再做一遍" starts the paper again from its start screen, no longer handed in.
        handedIn.findViewById(R.id.tv_handin_again).performClick();
        Intent again = shadowOf(handedIn).getNextStartedActivity();
        assertEquals(OraltrainMainStartActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("5", again.getStringExtra("topicSetsIdX"));
        // The started paper is back to studentId "0", so it counts as not handed in.
        assertEquals("0", ((OraltrainData) again.getSerializableExtra("mOraltrainData")).studentId);
    }

    @Test
    public void aScoreAboveFullMarksIsRefusedAndThePaperStaysUnsubmitted() throws Exception {
        logIn(10002);
        OraltrainData data = paper("2");
        // 401 is set above the retell's full mark, so the scores are refused.
        data.infoRepostAndQuery.infoRepost.stuScore = "401";
        final OraltrainResultAactivity result = openResult(data, true);
        result.findViewById(R.id.tv_handin_again).performClick();
        // A refused hand-in leaves studentId empty, and no screen is started afterwards.
        assertTrue(waitFor(() -> "".equals(result.mOraltrainData.studentId)));
        assertNull(shadowOf(result).getNextStartedActivity());
    }

    @Test
    public void theListFormOfTheResultFillsItsSectionsPlaysATappedAnswerAndLetsGoWhenClosed() throws Exception {
        logIn(10003);
        OraltrainData data = paper("1");
        data.studentId = "0";
        ActivityController<OraltrainResultAactivity> screen = Robolectric.buildActivity(OraltrainResultAactivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OraltrainResultAactivity.class)
                        .putExtra("type", "" + data.id).putExtra("mOraltrainData", data)).setup();
        // The adapter is tested on its own, inside a ListView added to the result screen's content
        // so it has a window and a context.
        ListView list = new ListView(screen.get());
        ((ViewGroup) screen.get().findViewById(android.R.id.content)).addView(list);
        list.setAdapter(new OraltrainResultMainAdapter(data, screen.get(), screen.get()));
        layOut(list);
        // Paper 1 yields four rows once the list is laid out.
        assertEquals(4, list.getChildCount());
        // The reading, then the first asked section's two answers.
        assertEquals(1, ((ViewGroup) list.getChildAt(0).findViewById(R.id.rcl_content)).getChildCount());
        ViewGroup answers = list.getChildAt(1).findViewById(R.id.rcl_content);
        assertEquals(2, answers.getChildCount());
        // Tapping the second answer plays it; the list is laid out again so the rows show their
        // new state.
        answers.getChildAt(1).findViewById(R.id.iv_play).performClick();
        layOut(list);
        // Only the tapped answer shows the pause image, while the other row keeps the play image.
        assertEquals(R.drawable.oraltrain_iv_pause, shadowOf(answers.getChildAt(1).findViewById(R.id.iv_play).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.oraltrain_iv_play, shadowOf(answers.getChildAt(0).findViewById(R.id.iv_play).getBackground()).getCreatedFromResId());
        // After destroy nothing is still subscribed for OraltrainEventMsg on the default EventBus.
        screen.pause().stop().destroy();
        assertTrue(!EventBus.getDefault().hasSubscriberForEvent(OraltrainEventMsg.class));
    }

    /**
     * Posted tasks are run first so adapter updates land, then an exact 1000 by 20000 size lets
     * every row be laid out at once.
     */
    private static void layOut(ListView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
    }

    /**
     * Cards are taken by position from the detail list; only children already laid out can be
     * found.
     */
    private static View card(OraltrainResultAactivity result, int index) {
        return ((ViewGroup) result.findViewById(R.id.rcv_detail)).getChildAt(index);
    }

    /**
     * Scores are integer strings; parseInt throws on null or non-numeric text, and a score must be
     * above zero and at most the item's full score.
     */
    private static void assertAnswered(String stuScore, String score, String stuAnswer) {
        int scaled = Integer.parseInt(stuScore);
        assertTrue(scaled > 0 && scaled <= Integer.parseInt(score));
        assertTrue(stuAnswer != null && !stuAnswer.isEmpty());
    }

    /**
     * Only the user id is set on the registered user.
     */
    private static void logIn(int userId) {
        MainpageUserInfoEntity user = new MainpageUserInfoEntity();
        user.UserID = userId;
        VisualingCoreModuleManager.getModuleManager().regeditCoreUser(user);
    }

    /** The paper as the server gives it. */
    private static OraltrainData paper(String id) throws Exception {
        // The fetch answers asynchronously; a failure leaves the slot null, so the waitFor
        // assertion fails rather than returning null.
        final OraltrainData[] paper = new OraltrainData[1];
        new OraltrainActionDo().setListener(new NetSuccessFailedListener() {
            @Override
            public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                paper[0] = (OraltrainData) recevier.fromType(msg);
            }

            @Override
            public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
            }
        }).GetSubjectsById(id);
        assertTrue(waitFor(() -> paper[0] != null));
        return paper[0];
    }

    /**
     * Only the topic set id is passed, so the start screen fetches the paper itself.
     */
    private static OraltrainMainStartActivity openStart(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OraltrainMainStartActivity.class)
                .putExtra("topicSetsIdX", id);
        return Robolectric.buildActivity(OraltrainMainStartActivity.class, intent).setup().get();
    }

    /**
     * The id is passed as a string beside the whole paper, with the section to redo and whether
     * the result screen opened the exam.
     */
    private static OraltrainMainActivity openExam(OraltrainData data, int againItem, boolean isResult) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OraltrainMainActivity.class)
                .putExtra("topicSetsIdX", "" + data.id).putExtra("mOraltrainData", data)
                .putExtra("againItem", againItem).putExtra("isResult", isResult);
        return Robolectric.buildActivity(OraltrainMainActivity.class, intent).setup().get();
    }

    /**
     * studentId "0" makes the result screen treat the paper as not yet handed in; isNeedSubmit is
     * false.
     */
    private static OraltrainResultAactivity openResult(OraltrainData data, boolean unsubmitted) {
        if (unsubmitted) {
            data.studentId = "0";
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OraltrainResultAactivity.class)
                .putExtra("type", "" + data.id).putExtra("mOraltrainData", data).putExtra("isNeedSubmit", false);
        return Robolectric.buildActivity(OraltrainResultAactivity.class, intent).setup().get();
    }

    /**
     * Lets the exam's clock run half a second at a time; while an answer is recorded, real time
     * passes too, for the recording thread and the upload.
     */
    private static void runUntil(OraltrainMainActivity exam, BooleanSupplier done) throws Exception {
        // The condition is checked once before any time passes, then after each step, for at most
        // 600 half-second steps, that is 300 s of exam time.
        boolean reached = done.getAsBoolean();
        for (int i = 0; i < 600 && !reached; i++) {
            runFor(exam, 1);
            reached = done.getAsBoolean();
        }
        assertTrue(reached);
    }

    private static void runFor(OraltrainMainActivity exam, int halfSeconds) throws Exception {
        for (int i = 0; i < halfSeconds; i++) {
            // Advances the looper clock half a second, running every task that falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // While the exam is recording an answer it sleeps 150 ms of real time per step, else
            // 15 ms; String.valueOf also accepts a null state.
            Thread.sleep(String.valueOf(exam.mAnswerState).contains("state:AnswerQuestion") ? 150 : 15);
        }
    }
}
