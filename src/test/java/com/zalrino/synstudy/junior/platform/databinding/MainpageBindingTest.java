package com.zalrino.synstudy.junior.platform.databinding;

import static org.junit.Assert.assertSame;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.zalrino.synstudy.junior.platform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Platform layouts inflate through DataBindingUtil into their binding classes. */
@RunWith(RobolectricTestRunner.class)
public class MainpageBindingTest {
    @Test
    public void inflatesScreenAndRowThroughDataBindingUtil() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        MainpagePersonsettingsActivityBinding settings =
                DataBindingUtil.inflate(inflater, R.layout.mainpage_personsettings_activity, null, false);
        assertSame(settings.mainpagePersonsettingsActivityTxtCache,
                settings.getRoot().findViewById(R.id.mainpage_personsettings_activity_txt_cache));
        assertSame(settings.txtVersion, settings.getRoot().findViewById(R.id.txt_version));
        assertSame(settings.mainpagePersonsettingsActivityBtnExitlogin,
                settings.getRoot().findViewById(R.id.mainpage_personsettings_activity_btn_exitlogin));
        assertSame(settings, DataBindingUtil.getBinding(settings.getRoot()));

        // A row whose root carries the id the holder injects by name.
        MainpageMainFragmentMenuTopItemBinding item =
                DataBindingUtil.inflate(inflater, R.layout.mainpage_main_fragment_menu_top_item, null, false);
        assertSame(item.getRoot(), item.mainpageMainFragmentmenutopItemLayout);
        assertSame(item.mainpageMainFragmentmenutopItemLayout,
                item.getRoot().findViewById(R.id.mainpage_main_fragmentmenutop_item_layout));
    }
}
