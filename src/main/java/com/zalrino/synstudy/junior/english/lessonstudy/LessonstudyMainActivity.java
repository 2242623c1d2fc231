/*
 * Placeholder main screen for the lessonstudy module: it reports layout id 0, and its
 * view-creation and click handlers do nothing.
 */
package com.zalrino.synstudy.junior.english.lessonstudy;

import android.os.Bundle;
import android.view.View;

import com.zalrino.synstudy.junior.english.support.EnglishBaseBarActivity;

public class LessonstudyMainActivity extends EnglishBaseBarActivity implements View.OnClickListener {

	@Override
	public String getModuleName() {
		return "lessonstudy";
	}

	@Override
	public int getUserLayoutId() {
		return 0;
	}

	@Override
	public void onViewCreated(Bundle savedInstanceState) {

	}

	@Override
	public void onClick(View v) {
	}

}
