package com.visualing.kinsun.ui.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.StubServerRunning;
import com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpagePersonHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** The page shell: toolbar, back icon, loading / error / content states, app update. */
@RunWith(RobolectricTestRunner.class)
public class VisualingCorePageTest {

    @Test
    public void pageShowsToolbarAndSwitchesStates() {
        MainpagePersonHelpActivity page = Robolectric.buildActivity(MainpagePersonHelpActivity.class).setup().get();
        assertEquals("帮助中心", ((TextView) page.findViewById(R.id.toolTitle)).getText().toString());
        View content = (View) page.getWebView().getParent();
        View error = page.findViewById(R.id.core_base_status_error);
        View loading = page.findViewById(R.id.core_base_status_loading);
        assertEquals(View.VISIBLE, content.getVisibility());

        page.showError();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.INVISIBLE, content.getVisibility());
        page.findViewById(R.id.core_base_status_retry).performClick();
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        page.showContentView();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, ((View) loading.getParent()).getVisibility());

        page.findViewById(R.id.core_base_toolbar_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void updateInstallsOnlyAnApkWithTheGivenMd5() throws Exception {
        // An update package that the stub server serves.
        String url = StubServerRunning.ensure() + "/files/app/junior-1.1.0.apk";
        byte[] apk;
        try (InputStream in = new URL(url).openStream()) {
            apk = in.readAllBytes();
        }
        MainpageTesting.forgetFileProviderRoots();
        MainpagePersonHelpActivity page = Robolectric.buildActivity(MainpagePersonHelpActivity.class).setup().get();
        page.requestUpdateApk(url, "0123456789abcdef0123456789abcdef", true);
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(page.getString(R.string.core_update_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        page.requestUpdateApk(url, VisualingCoreApkUpdate.md5Of(writeTemp(apk)), false);
        Intent install = null;
        for (int i = 0; i < 500 && install == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(page).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    private static File writeTemp(byte[] data) throws Exception {
        File file = File.createTempFile("apk", null);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }
}
