package com.zalrino.synstudy.junior.english.lessonstudy;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.databinding.LessonstudyReadtextActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The read-text screen inflates through DataBindingUtil into its binding, with its views. */
@RunWith(RobolectricTestRunner.class)
public class LessonstudyBindingTest {
    @Test
    public void inflatesTheReadTextScreenIntoItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        LessonstudyReadtextActivityBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.lessonstudy_readtext_activity, null, false);
        View root = binding.getRoot();
        assertSame(binding, DataBindingUtil.getBinding(root));
        // The activity takes these by field name (R.id name); the presenter plays the list.
        assertSame(root.findViewById(R.id.lessonstudy_readtext_activity_listview),
                binding.lessonstudyReadtextActivityListview);
        assertSame(root.findViewById(R.id.lessonstudy_readtext_activity_img_play_pause),
                binding.lessonstudyReadtextActivityImgPlayPause);
        assertSame(root.findViewById(R.id.lessonstudy_readtext_activity_img_next),
                binding.lessonstudyReadtextActivityImgNext);
        // The presenter casts the record button's background to an AnimationDrawable.
        assertTrue(binding.lessonstudyReadtextActivityImgRecord.getBackground() instanceof AnimationDrawable);
    }
}
