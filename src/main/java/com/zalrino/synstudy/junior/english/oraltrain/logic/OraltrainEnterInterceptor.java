/*
 * ARouter interceptor for the oral-training entry route. It declares the one URI it watches, names
 * the module, and requires a user. Once the base class check lets the route through, a missing
 * user or user ID sends navigation to the login page and blocks the original route.
 */
package com.zalrino.synstudy.junior.english.oraltrain.logic;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrino.synstudy.junior.english.support.EnglishBaseInterceptor;
import com.visualing.kinsun.core.VisualingCoreOnRouter;

@Interceptor(name = "Assignment", priority = 1001003)
public class OraltrainEnterInterceptor extends EnglishBaseInterceptor implements IInterceptor {

    @Override
    public String[] requestUriInfo() {
        String[] strings = {"/oraltrain/OraltrainMainStartActivity"};
        return strings;
    }

    @Override
    public String getModuleName() {
        return "oraltrain";

    }

    @Override
    protected boolean onInterruptUri(Context context, String uri) {
        boolean result = super.onInterruptUri(context, uri);
        // The user check runs only when the base class did not already intercept. Returning true
        // keeps the requested page from opening while the login route is built.
        if (!result) {
            if (iUser() == null || iUser().getUserID() == null) {
                aRouter(new VisualingCoreOnRouter() {
                    @Override
                    public Postcard onRouter() {
                        return ARouter.getInstance().build("/mainpage/MainpageLogin");
                    }
                });
                return true;
            }
        }
        return result;
    }

    @Override
    protected boolean needUser() {
        return true;
    }
}
