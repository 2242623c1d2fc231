/*
 * Exercises the shared page behaviour through MainpagePersonHelpActivity. It covers the toolbar
 * title, switching between content, error and loading views, and the back icon. It also covers an
 * update download that must end in a failure toast and start no activity.
 */
package com.visualing.kinsun.ui.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** The page shell: toolbar, back icon, loading / error / content states, app update. */
@RunWith(RobolectricTestRunner.class)
public class VisualingCorePageTest {

    @Test
    public void pageShowsToolbarAndSwitchesStates() {
        MainpagePersonHelpActivity page = Robolectric.buildActivity(MainpagePersonHelpActivity.class).setup().get();
        assertEquals("帮助中心", ((TextView) page.findViewById(R.id.toolTitle)).getText().toString());
        // The web view's parent is the content area that the state switches show and hide.
        View content = (View) page.getWebView().getParent();
        View error = page.findViewById(R.id.core_base_status_error);
        View loading = page.findViewById(R.id.core_base_status_loading);
        assertEquals(View.VISIBLE, content.getVisibility());

        page.showError();
        assertEquals(View.VISIBLE, error.getVisibility());
        // The error state hides the content as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, content.getVisibility());
        // Retry moves to the loading state and takes the error view out of layout.
        page.findViewById(R.id.core_base_status_retry).performClick();
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        page.showContentView();
        assertEquals(View.VISIBLE, content.getVisibility());
        // Content hides the loading state through its parent container rather than through the
        // loading view itself.
        assertEquals(View.GONE, ((View) loading.getParent()).getVisibility());

        page.findViewById(R.id.core_base_toolbar_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void updateInstallsOnlyAnApkWithTheGivenMd5() throws Exception {
        // An update package that the stub server serves.
        String url = StubServerRunning.ensure() + "/files/app/junior-1.1.0.apk";
        MainpagePersonHelpActivity page = Robolectric.buildActivity(MainpagePersonHelpActivity.class).setup().get();
        // Success here means that a toast with the asserted text appears and that no activity is
        // started afterwards.
        page.requestUpdateApk(url, "0123456789abcdef0123456789abcdef", true);
        // waitFor returns whether its condition came true, so a toast that never appears fails
        // here rather than on the text check.
        assertTrue(MainpageTesting.waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("更新下载失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
