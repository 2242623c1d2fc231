/*
 * Checks that the logged-in user and chosen book reach other modules, and that the lessonstudy
 * entry interceptor lets a route through only once both a user and a book are registered. Every
 * test starts from MainpageTesting.freshPupil. The first test also calls it in the middle, to act
 * as a new start before initModuleService reads the stored values back. The interceptor's callback
 * writes its outcome into a one-slot array, which each process call overwrites.
 */
package com.visualing.kinsun.ui.core;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.visualing.kinsun.ui.core.service.VisualingCoreModuleManager;
import com.zalrino.synstudy.junior.english.lessonstudy.LessonstudyEnterInterceptor;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpagePersonBookEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageUserInfoEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The module services, the stored user and book, and routing. */
@RunWith(RobolectricTestRunner.class)
public class VisualingCoreServiceTest {

    /**
     * Runs before each test; interceptorStopsAPupilWithoutBook relies on starting with no book
     * registered.
     */
    @Before
    public void freshStart() {
        MainpageTesting.freshPupil();
    }

    @Test
    public void storedUserAndBookAreReadBackByTheModules() {
        MainpageModuleService mainpage = MainpageModuleService.getInstance();
        MainpageUserInfoEntity user = new MainpageUserInfoEntity();
        user.UserID = 1057;
        mainpage.setLoginUser(user);
        MainpagePersonBookEntity book = new MainpagePersonBookEntity();
        book.MarketBookID = 12;
        mainpage.setSelectBook(book);

        // A new start reads both back from the shared preferences.
        freshStart();
        // Called after the fresh start, so the oraltrain module sees the user and book only
        // through what initModuleService reads back.
        mainpage.initModuleService();
        // The oraltrain side reads both through its own service and gets them as strings: the int
        // 1057 comes back as "1057", and 12 as "12".
        assertEquals("1057", OraltrainModuleService.getInstance().iUser().getUserID());
        assertEquals("12", OraltrainModuleService.getInstance().iDigitalBooks().getBookID());
    }

    @Test
    public void interceptorStopsAPupilWithoutBook() {
        // One slot, so the anonymous callback can record which of its two methods ran; each
        // process call overwrites it.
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
        // The postcard is handed straight to the interceptor's process method, not sent through
        // ARouter navigation.
        Postcard result_page = ARouter.getInstance().build("/lessonstudy/LessonstudyReadTextReslut");
        MainpageUserInfoEntity user = new MainpageUserInfoEntity();
        user.UserID = 1057;
        // Only a user is registered at this point, so the first process call must interrupt.
        VisualingCoreModuleManager.getModuleManager().regeditCoreUser(user);
        interceptor.process(result_page, callback);
        assertEquals("interrupt", result[0]);

        // A book entity with no fields set is enough for the same postcard to continue on the
        // second call.
        VisualingCoreModuleManager.getModuleManager().regeditDigitalBook(new MainpagePersonBookEntity());
        interceptor.process(result_page, callback);
        assertEquals("continue", result[0]);
    }
}
