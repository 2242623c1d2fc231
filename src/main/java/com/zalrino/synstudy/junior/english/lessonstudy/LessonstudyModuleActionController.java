/*
 * Module action controller for lessonstudy whose only active behaviour is sending the user to the
 * main login page. The payment, book selection, and permission save and load hooks are empty, and
 * both permission checks return false for any input.
 */
package com.zalrino.synstudy.junior.english.lessonstudy;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrino.synstudy.junior.english.lessonstudy.logic.LessonstudyModuleService;
import com.zalrino.synstudy.junior.english.support.EnglishBaseController;
import com.visualing.kinsun.core.VisualingCoreOnAction;
import com.visualing.kinsun.core.VisualingCoreOnResult;
import com.visualing.kinsun.core.VisualingCoreOnRouter;
import com.visualing.kinsun.core.application.SimpleNavigationCallback;

import java.util.List;

public class LessonstudyModuleActionController extends EnglishBaseController {

	@Override
	public void goToUserLogin(String moduleName,SimpleNavigationCallback callback,final VisualingCoreOnResult onResult) {
		// Routes through the module service to the login page with isBack set to true; the
		// callback and onResult arguments are not used.
		LessonstudyModuleService.getInstance().aRouter(new VisualingCoreOnRouter() {
			@Override
			public Postcard onRouter() {
				return ARouter.getInstance()
						.build("/mainpage/MainpageLogin")
						.withBoolean("isBack", true);
			}
		});
	}

	@Override
	public void saveUserPermissions(String moduleName, List<Object> entityList, VisualingCoreOnAction onResult) {
	}

	@Override
	public void loadUserPermissions(String moduleName, boolean showLoading, VisualingCoreOnAction onResult) {
	}


	@Override
	public void goToAppPay(String moduleName,SimpleNavigationCallback callback,final VisualingCoreOnResult onResult) {
	}

	@Override
	public void goToSelectDigitalBooks(String moduleName,SimpleNavigationCallback callback,final VisualingCoreOnResult onResult) {
	}

	@Override
	public boolean hasPermissionsAccessTargetUri(String arouteUri) {
		// Returns false for every URI, so no target is reported as accessible.
		return false;
	}
	
	@Override
	public boolean hasPermissionsAccess(Object desc) {
		return false;
	}
}
