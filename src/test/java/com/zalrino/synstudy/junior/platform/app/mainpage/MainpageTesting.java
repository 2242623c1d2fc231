package com.zalrino.synstudy.junior.platform.app.mainpage;

import android.support.v4.content.FileProvider;
import android.widget.EditText;

import com.visualing.kinsun.ui.core.service.VisualingCoreModuleManager;
import com.zalrino.synstudy.junior.StubServerRunning;
import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpagePersonBookEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;

import com.zalrino.synstudy.junior.platform.app.mainpage.ui.login.MainpageLoginAccountActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** What the tests share: a fresh pupil (no user, book or unit), waiting for replies, a microphone. */
public final class MainpageTesting {

    /**
     * The module manager outlives Robolectric's app of each test: forget the last test's pupil, book
     * and page; and the stub server runs.
     */
    public static void freshPupil() {
        VisualingCoreModuleManager.getModuleManager().setCurrentActivity(null);
        VisualingCoreModuleManager.getModuleManager().regeditCoreUser(null);
        VisualingCoreModuleManager.getModuleManager().regeditDigitalBook(null);
        try {
            StubServerRunning.ensure();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Book 101 of the stub data, with its key, as the module manager holds a chosen book. */
    public static void holdBook101() {
        MainpagePersonBookEntity book = new MainpagePersonBookEntity();
        book.MarketBookID = 101;
        book.setDigitalBookSecretKey("book101-4f7a2c");
        VisualingCoreModuleManager.getModuleManager().regeditDigitalBook(book);
    }

    /**
     * FileProvider keeps the folders of the first app that asked it, and each Robolectric test has
     * new ones: forget them before a test hands a file (an update APK) to the installer.
     */
    public static void forgetFileProviderRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Book 101 of the stub data and its unit 10111 "Part A", as the choosers store them. */
    public static void chooseBookAndUnit() {
        MainpagePersonBookEntity book = new MainpagePersonBookEntity();
        book.MarketBookID = 101;
        book.MarketBookName = "英语 七年级 上册";
        MainpageModuleService.getInstance().setSelectBook(book);
        MainpageModuleService.getInstance().setChooseCatalogueID(10111, "Part A");
    }

    /** Logs the pupil in through the account login page. */
    public static void logIn(String account, String password) throws Exception {
        final MainpageLoginAccountActivity page = Robolectric.buildActivity(MainpageLoginAccountActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.mainpage_loginaccount_activity_etxt_account)).setText(account);
        ((EditText) page.findViewById(R.id.mainpage_loginaccount_activity_etxt_pwd)).setText(password);
        page.findViewById(R.id.mainpage_loginphone_activity_btn_login).performClick();
        if (!waitFor(page::isFinishing)) {
            throw new AssertionError("login of " + account + " failed");
        }
    }

    /** Runs the main looper until the condition holds (server replies come on other threads). */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The microphone gives these samples, then nothing; the count of those given so far. */
    public static AtomicInteger feed(final short[] samples) {
        final AtomicInteger position = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                int n = Math.min(size, samples.length - position.get());
                System.arraycopy(samples, position.get(), buffer, offset, n);
                position.addAndGet(n);
                return n;
            }
        });
        return position;
    }

    /** The code in the last text the stub server "sent" to the phone. */
    public static String textedCode(String phone) throws Exception {
        try (InputStream in = new URL(StubServerRunning.ensure() + "/sms?telephone=" + phone).openStream()) {
            Matcher m = Pattern.compile("\\d{6}").matcher(new String(in.readAllBytes(), "UTF-8"));
            return m.find() ? m.group() : "";
        }
    }
}
