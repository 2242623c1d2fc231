package com.visualing.kinsun.ui.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.visualing.kinsun.ui.core.service.VisualingCoreModuleManager;
import com.visualing.kinsun.ui.core.support.VisualingCoreStatisticsSupport;
import com.zalrino.synstudy.junior.english.lessonstudy.LessonstudyEnterInterceptor;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainModuleService;
import com.zalrino.synstudy.junior.platform.BuildConfig;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpagePersonBookEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageUserInfoEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageStatisticsService;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.login.MainpageLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The module services, the stored user and book, and routing. */
@RunWith(RobolectricTestRunner.class)
public class VisualingCoreServiceTest {

    @Before
    public void freshStart() {
        // Pages of earlier tests are never destroyed: none is in front now.
        VisualingCoreModuleManager.getModuleManager().setCurrentActivity(null);
        VisualingCoreModuleManager.getModuleManager().regeditCoreUser(null);
        VisualingCoreModuleManager.getModuleManager().regeditDigitalBook(null);
    }

    @Test
    public void storedUserAndBookAreReadBackByTheModules() {
        MainpageModuleService mainpage = MainpageModuleService.getInstance();
        MainpageUserInfoEntity user = new MainpageUserInfoEntity();
        user.UserID = 1057;
        mainpage.setLoginUser(user);
        assertSame(user, OraltrainModuleService.getInstance().iUser());
        MainpagePersonBookEntity book = new MainpagePersonBookEntity();
        book.MarketBookID = 12;
        mainpage.setSelectBook(book);

        // A new start reads both back from the shared preferences.
        freshStart();
        mainpage.initModuleService();
        assertEquals("1057", OraltrainModuleService.getInstance().iUser().getUserID());
        assertEquals("12", OraltrainModuleService.getInstance().iDigitalBooks().getBookID());

        mainpage.clearLoginUser();
        assertNull(mainpage.iUser());
        assertNull(mainpage.getLoginUser());
        // The application gave every module the server address.
        assertEquals(BuildConfig.ipAddress, OraltrainModuleService.getInstance().getModuleIpAddress());
    }

    @Test
    public void interceptorSendsPupilWithoutUserToLoginAndStopsWithoutBook() throws Exception {
        final String[] result = new String[1];
        InterceptorCallback callback = new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
                result[0] = "continue";
            }

            @Override
            public void onInterrupt(Throwable exception) {
                result[0] = "interrupt";
            }
        };
        LessonstudyEnterInterceptor interceptor = new LessonstudyEnterInterceptor();
        Postcard result_page = ARouter.getInstance().build("/lessonstudy/LessonstudyReadTextReslut");
        interceptor.process(result_page, callback);
        assertEquals("interrupt", result[0]);
        // The login page opens once ARouter's interceptors let its route through.
        Intent login = null;
        for (int i = 0; i < 100 && login == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MainpageLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isBack", false));

        MainpageUserInfoEntity user = new MainpageUserInfoEntity();
        user.UserID = 1057;
        VisualingCoreModuleManager.getModuleManager().regeditCoreUser(user);
        interceptor.process(result_page, callback);
        assertEquals("interrupt", result[0]);

        VisualingCoreModuleManager.getModuleManager().regeditDigitalBook(new MainpagePersonBookEntity());
        interceptor.process(result_page, callback);
        assertEquals("continue", result[0]);

        VisualingCoreModuleManager.getModuleManager().regeditCoreUser(null);
        interceptor.process(ARouter.getInstance().build("/lessonstudy/LessonstudyRead"), callback);
        assertEquals("continue", result[0]);
        assertTrue(ARouter.getInstance().navigation(VisualingCoreStatisticsSupport.class) instanceof MainpageStatisticsService);
    }
}
