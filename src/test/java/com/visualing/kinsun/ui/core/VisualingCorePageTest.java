package com.visualing.kinsun.ui.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageUserInfoEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpagePersonHelpActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpagePersonModifyActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpagePersonalDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.Map;

/** The page shell: toolbar, back icon, loading / error / content states, app update, injected views. */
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
        final byte[] apk = "an update".getBytes("UTF-8");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
            // FileProvider keeps the first test's folders; each Robolectric test has new ones.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            MainpagePersonHelpActivity page = Robolectric.buildActivity(MainpagePersonHelpActivity.class).setup().get();
            page.requestUpdateApk(url, "0123456789abcdef0123456789abcdef", true);
            for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(page.getString(R.string.core_update_failed), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(page).getNextStartedActivity());

            page.requestUpdateApk(url, VisualingCoreApkUpdate.md5Of(writeTemp(apk)), false);
            Intent install = null;
            for (int i = 0; i < 100 && install == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                install = shadowOf(page).getNextStartedActivity();
            }
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            server.stop(0);
        }
    }

    private static File writeTemp(byte[] data) throws Exception {
        File file = File.createTempFile("apk", null);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    @Test
    public void namedViewsAreInjectedAndOnclickOnesReachThePage() {
        MainpageUserInfoEntity user = new MainpageUserInfoEntity();
        user.UserID = 1057;
        user.TrueName = "Li Lei";
        MainpageModuleService.getInstance().setLoginUser(user);
        MainpagePersonalDataActivity page = Robolectric.buildActivity(MainpagePersonalDataActivity.class).setup().get();
        TextView name = (TextView) page.findViewById(R.id.mainpage_personaldata_txt_username);
        assertEquals("Li Lei", name.getText().toString());
        name.performClick();
        assertEquals(MainpagePersonModifyActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
