/*
 * Routing interceptor for the lessonstudy module that guards the reading result page URI. It
 * requires a logged-in user and a selected book but no permissions, and the checks themselves run
 * in the inherited onInterruptUri.
 */
package com.zalrino.synstudy.junior.english.lessonstudy;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.zalrino.synstudy.junior.english.support.EnglishBaseInterceptor;
import com.visualing.kinsun.ui.core.service.VisualingCoreAction;

@Interceptor(name = "Assignment", priority = 1001001)
public class LessonstudyEnterInterceptor extends EnglishBaseInterceptor implements IInterceptor {

	@Override
	public String[] requestUriInfo() {
		return new String[] { "/lessonstudy/LessonstudyReadTextReslut" };
	}

	@Override
	public String getModuleName() {
		return "lessonstudy";
	}

	/**
	 * Supplies a new LessonstudyModuleActionController on each call; that controller handles the
	 * login redirect and reports no permissions.
	 */
	protected VisualingCoreAction iAction() {
		return new LessonstudyModuleActionController();
	};

	@Override
	protected boolean onInterruptUri(Context context, String targetUri) {
		boolean result = super.onInterruptUri(context, targetUri);
		return result;
	}

	@Override
	protected boolean needUser() {
		return true;
	}

	@Override
	protected boolean needBook() {
		return true;
	}

	@Override
	protected boolean needPermissions() {
		return false;
	}
}
