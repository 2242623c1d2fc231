/*
 * Fragment counterpart of the module's main screen: it has layout id 0 and empty view setup and
 * click handling, and it uses the shared LessonstudyModuleService instance as its source service.
 */
package com.zalrino.synstudy.junior.english.lessonstudy;

import android.view.View;

import com.zalrino.synstudy.junior.english.lessonstudy.logic.LessonstudyModuleService;
import com.zalrino.synstudy.junior.english.support.EnglishBaseFragment;

public class LessonstudyMainFragment extends EnglishBaseFragment implements View.OnClickListener{

	@Override
	public String getModuleName() {
		return "lessonstudy";
	}

	@Override
	public int getUserLayoutId() {
		return 0;
	}

	@Override
	public LessonstudyModuleService getSourceService() {
		return LessonstudyModuleService.getInstance();
	}

	@Override
	public void onViewCreated(View contentView) {

	}
	@Override
	public void onClick(View v) {
	}
}
