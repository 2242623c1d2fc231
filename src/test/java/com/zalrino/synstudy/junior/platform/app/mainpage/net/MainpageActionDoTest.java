package com.zalrino.synstudy.junior.platform.app.mainpage.net;

import static org.junit.Assert.assertEquals;

import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.core.util.VisualingCoreUtils;
import com.zalrino.synstudy.junior.StubServerRunning;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageLoginEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The server's login and password rules, through the main page's actions. */
@RunWith(RobolectricTestRunner.class)
public class MainpageActionDoTest {
    private static String server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServerRunning.ensure();
    }

    @Before
    public void setUp() {
        VisualingCoreUtils.init(RuntimeEnvironment.getApplication());
        MainpageModuleService.getInstance();
    }

    @Test
    public void phoneLoginTakesOnlyTheLastCodeTextedToThePhoneAndOnlyOnce() throws Exception {
        String phone = "13800000001";
        assertEquals("success", call(new Call() { void go(MainpageActionDo a) { a.doGetAuthCodeByPhoneNum(phone); } }).kind);
        String code = textedCode(phone);
        Answer wrong = call(new Call() { void go(MainpageActionDo a) { login(a, phone, code.equals("000000") ? "111111" : "000000"); } });
        assertEquals("验证码错误", wrong.data);
        Answer right = call(new Call() { void go(MainpageActionDo a) { login(a, phone, code); } });
        assertEquals("10001", ((MainpageLoginEntity) right.recevier.fromType(right.data)).getUserInfo().getUserID());
        assertEquals("failed", call(new Call() { void go(MainpageActionDo a) { login(a, phone, code); } }).kind);
    }

    @Test
    public void aPasswordIsResetOnlyAfterTheCodeIsCheckedAndIsThenTheOneLoginTakes() throws Exception {
        String phone = "13800000003";
        Answer unchecked = call(new Call() { void go(MainpageActionDo a) { a.doModifyPassWord(phone, "stolen1"); } });
        assertEquals("请先验证手机验证码", unchecked.data);
        String first = "first" + System.nanoTime() % 100000, second = "second" + System.nanoTime() % 100000;
        reset(phone, first);
        reset(phone, second);
        assertEquals("用户名或密码错误", call(new Call() { void go(MainpageActionDo a) { pwdLogin(a, first); } }).data);
        assertEquals("success", call(new Call() { void go(MainpageActionDo a) { pwdLogin(a, second); } }).kind);
    }

    private void reset(final String phone, final String password) throws Exception {
        assertEquals("success", call(new Call() { void go(MainpageActionDo a) { a.doGetAuthCodeByPhoneNum(phone); } }).kind);
        final String code = textedCode(phone);
        assertEquals("success", call(new Call() { void go(MainpageActionDo a) { a.doDecidePhoneCode(phone, code); } }).kind);
        assertEquals("success", call(new Call() { void go(MainpageActionDo a) { a.doModifyPassWord(phone, password); } }).kind);
    }

    private static void login(MainpageActionDo a, String phone, String code) {
        a.doLoginPhoneNumAuthCode(phone, code, "device", "Robolectric", "127.0.0.1", "0", "1", "2");
    }

    private static void pwdLogin(MainpageActionDo a, String password) {
        a.doLoginAccountPwd("student03", password, "112233", "Android", "device", "Robolectric", "127.0.0.1", "1", "2");
    }

    /** The code in the last text the server "sent" to the phone. */
    private static String textedCode(String phone) throws Exception {
        try (InputStream in = new URL(server + "/sms?telephone=" + phone).openStream()) {
            Matcher m = Pattern.compile("\\d{6}").matcher(new String(in.readAllBytes(), "UTF-8"));
            m.find();
            return m.group();
        }
    }

    private abstract static class Call {
        abstract void go(MainpageActionDo actionDo);
    }

    private static Answer call(Call call) throws InterruptedException {
        Answer answer = new Answer();
        MainpageActionDo actionDo = new MainpageActionDo();
        actionDo.setListener(answer);
        call.go(actionDo);
        for (int i = 0; i < 500 && answer.kind == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return answer;
    }

    private static class Answer implements NetSuccessFailedListener {
        String kind;
        String data;
        AbstractNetRecevier recevier;

        @Override
        public void onSuccess(AbstractNetRecevier recevier, String url, String data) {
            kind = "success";
            this.data = data;
            this.recevier = recevier;
        }

        @Override
        public void onFailed(AbstractNetRecevier recevier, String url, String data) {
            kind = "failed";
            this.data = data;
            this.recevier = recevier;
        }
    }
}
