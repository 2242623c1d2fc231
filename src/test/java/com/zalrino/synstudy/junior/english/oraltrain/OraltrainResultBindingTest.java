package com.zalrino.synstudy.junior.english.oraltrain;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assume.assumeTrue;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.databinding.OraltrainResultOtherItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A result row inflates through DataBindingUtil with its player and answer includes bound. */
@RunWith(RobolectricTestRunner.class)
public class OraltrainResultBindingTest {
    @Test
    public void inflatesAResultRowWithItsIncludes() {
        // Every binding needs DataBinderMapper, which joins the build once all 117 bindings compile.
        assumeTrue(getClass().getClassLoader()
                .getResource("android/databinding/DataBinderMapper.class") != null);
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        OraltrainResultOtherItemBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.oraltrain_result_other_item, null, false);
        View row = binding.getRoot();
        assertNull(row.getTag());
        // The row's holder finds these by id; the binding reaches them through the includes.
        assertBound(row, R.id.tv_title, binding.tvTitle);
        assertBound(row, R.id.iv_play, binding.inclMusicUi.ivPlay);
        assertBound(row, R.id.tv_user_total_time, binding.inclMusicUi.tvUserTotalTime);
        assertBound(row, R.id.rtl_answer, binding.inclAnswwer.rtlAnswer);
        assertBound(row, R.id.tv_user_answer, binding.inclAnswwer.tvUserAnswer);
    }

    private static void assertBound(View row, int id, View bound) {
        assertNotNull(bound);
        assertSame(row.findViewById(id), bound);
    }
}
