package com.zalrino.synstudy.junior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.king.percent.support.PercentRelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The aapt-built resources load under Robolectric, with the same ids in every R package. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void inflatesAnAppLayoutThroughTheBuiltResources() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(
                com.zalrino.synstudy.junior.platform.R.layout.mainpage_login_activity, null);
        assertTrue(root instanceof PercentRelativeLayout);
        assertEquals("layout/mainpage_login_activity_0", root.getTag());
        Button phone = root.findViewById(R.id.mainpage_login_activity_btn_phoneimg);
        assertEquals(app.getString(R.string.mainpage_login_phone), phone.getText().toString());
        assertEquals(R.layout.mainpage_login_activity,
                com.sz.synstudy.junior.english.R.layout.mainpage_login_activity);
    }
}
