/*
 * Drives the login screens under Robolectric by building each activity, filling its EditTexts by
 * id through type, clicking its buttons and then checking the started intent, the result code, the
 * latest toast or iUser. setUp calls MainpageTesting.freshPupil before every test. Outcomes that
 * arrive later are polled with MainpageTesting.waitFor. The code texted to a phone is read back
 * with MainpageTesting.textedCode, so each test can try a wrong code and then the right one. The
 * last test chains the find-password page, the new-password page and account login, so the
 * password set on one page must open the account on the next.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.MainpageMainActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The login chooser, phone + SMS code, account + password, and the forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class MainpageLoginTest {

    @Before
    public void setUp() {
        MainpageTesting.freshPupil();
    }

    @Test
    public void theChooserHandsIsBackOnAndReportsTheLogin() {
        // The chooser gets isBack=false so the test can see whether it forwards that value to the
        // phone page it starts.
        Intent intent = new Intent().putExtra("isBack", false);
        MainpageLoginActivity chooser = Robolectric.buildActivity(MainpageLoginActivity.class, intent).setup().get();
        chooser.findViewById(R.id.mainpage_login_activity_btn_phoneimg).performClick();
        Intent phone = shadowOf(chooser).getNextStartedActivity();
        assertEquals(MainpageLoginPhoneActivity.class.getName(), phone.getComponent().getClassName());
        // The default here is true, so this passes only when the started intent carries isBack and
        // it is false.
        assertFalse(phone.getBooleanExtra("isBack", true));
        chooser.findViewById(R.id.mainpage_login_activity_btn_account).performClick();
        Intent account = shadowOf(chooser).getNextStartedActivity();
        assertEquals(MainpageLoginAccountActivity.class.getName(), account.getComponent().getClassName());
        // Feeds a RESULT_OK from the account page back into the chooser, which must then finish
        // with RESULT_OK of its own.
        shadowOf(chooser).receiveResult(account, Activity.RESULT_OK, null);
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());

        // Built with no intent and no isBack extra; skipping must finish this chooser with
        // RESULT_CANCELED.
        MainpageLoginActivity skipped = Robolectric.buildActivity(MainpageLoginActivity.class).setup().get();
        skipped.findViewById(R.id.mainpage_login_activity_txt_skip).performClick();
        assertTrue(skipped.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(skipped).getResultCode());
    }

    @Test
    public void phoneLoginTakesOnlyTheTextedCode() throws Exception {
        Intent intent = new Intent().putExtra("isBack", false);
        MainpageLoginPhoneActivity page = Robolectric.buildActivity(MainpageLoginPhoneActivity.class, intent).setup().get();
        type(page, R.id.mainpage_loginphone_activity_etxt_phonenum, "13800000001");
        page.findViewById(R.id.mainpage_loginphone_activity_btn_authcode).performClick();
        // waitFor's boolean is asserted, so the test fails if the success toast never appears
        // while waitFor polls.
        assertTrue(MainpageTesting.waitFor(() -> "验证码下发成功!".equals(ShadowToast.getTextOfLatestToast())));
        String code = MainpageTesting.textedCode("13800000001");

        // Picks a code that surely differs from the texted one: a texted 000000 gets 111111 and
        // anything else gets 000000.
        type(page, R.id.mainpage_loginphone_activity_etxt_authcode, code.equals("000000") ? "111111" : "000000");
        page.findViewById(R.id.mainpage_loginphone_activity_btn_login).performClick();
        assertTrue(MainpageTesting.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A rejected code must leave no user logged in.
        assertNull(page.iUser());

        type(page, R.id.mainpage_loginphone_activity_etxt_authcode, code);
        page.findViewById(R.id.mainpage_loginphone_activity_btn_login).performClick();
        assertTrue(MainpageTesting.waitFor(page::isFinishing));
        // The number typed above is expected to log in as user 10001.
        assertEquals("10001", page.iUser().getUserID());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Not started to go back to a caller: the main page opens.
        assertEquals(MainpageMainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountLoginRefusesAShortOrWrongPasswordAndTakesTheRightOne() throws Exception {
        // No intent is given, so unlike the phone page no isBack extra is set.
        MainpageLoginAccountActivity page = Robolectric.buildActivity(MainpageLoginAccountActivity.class).setup().get();
        TextView hint = page.findViewById(R.id.mainpage_loginaccount_activity_txt_hint);
        type(page, R.id.mainpage_loginaccount_activity_etxt_account, "student01");
        type(page, R.id.mainpage_loginaccount_activity_etxt_pwd, "abc");
        page.findViewById(R.id.mainpage_loginphone_activity_btn_login).performClick();
        // The hint is read right after the click with no waitFor, so this refusal must happen
        // synchronously.
        assertEquals("帐号和密码最少为3位,请确认", hint.getText().toString());

        // abc124 passes the length check but differs from the right password abc123 by one
        // character, so the refusal comes from the login call, reported by toast.
        type(page, R.id.mainpage_loginaccount_activity_etxt_pwd, "abc124");
        page.findViewById(R.id.mainpage_loginphone_activity_btn_login).performClick();
        assertTrue(MainpageTesting.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(page.iUser());

        type(page, R.id.mainpage_loginaccount_activity_etxt_pwd, "abc123");
        page.findViewById(R.id.mainpage_loginphone_activity_btn_login).performClick();
        assertTrue(MainpageTesting.waitFor(page::isFinishing));
        assertEquals("李明", page.iUser().getTrueName());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Unlike phone login, account login only finishes with RESULT_OK and starts no further
        // activity.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aForgottenPasswordIsReplacedAfterTheTextedCodeIsChecked() throws Exception {
        String phone = "13800000003";
        MainpageLoginFindPasswordActivity find = Robolectric.buildActivity(MainpageLoginFindPasswordActivity.class).setup().get();
        // A number that differs from the real one in its second digit; its toast is read at once,
        // without waitFor.
        type(find, R.id.mainpage_loginfindpasswrod_activity_etxt_phonenum, "12800000003");
        find.findViewById(R.id.mainpage_loginfindpasswrod_activity_btn_authcode).performClick();
        assertEquals("请检查手机号码是否正确!", ShadowToast.getTextOfLatestToast());

        type(find, R.id.mainpage_loginfindpasswrod_activity_etxt_phonenum, phone);
        find.findViewById(R.id.mainpage_loginfindpasswrod_activity_btn_authcode).performClick();
        assertTrue(MainpageTesting.waitFor(() -> "短信验证码接收成功!".equals(ShadowToast.getTextOfLatestToast())));
        String code = MainpageTesting.textedCode(phone);
        type(find, R.id.mainpage_loginfindpasswrod_activity_etxt_authcode, code.equals("000000") ? "111111" : "000000");
        find.findViewById(R.id.mainpage_loginfindpasswrod_activity_btn_login).performClick();
        assertTrue(MainpageTesting.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        type(find, R.id.mainpage_loginfindpasswrod_activity_etxt_authcode, code);
        find.findViewById(R.id.mainpage_loginfindpasswrod_activity_btn_login).performClick();
        assertTrue(MainpageTesting.waitFor(find::isFinishing));
        // The find page passes the phone number on as the phoneNum extra, and that same intent
        // starts the new-password page below.
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(phone, next.getStringExtra("phoneNum"));

        MainpageLoginNewPasswordActivity reset = Robolectric.buildActivity(MainpageLoginNewPasswordActivity.class, next).setup().get();
        // For example, a nanoTime ending in 1234567 leaves 34567 and gives "new34567". The value
        // changes from run to run.
        String password = "new" + System.nanoTime() % 100000;
        // The two entries differ only by a trailing x, so the mismatch toast is expected at once.
        submit(reset, password, password + "x");
        assertEquals("密码不一致,请确认!", ShadowToast.getTextOfLatestToast());
        // The two entries match but contain _ and !, so the format check's toast is expected
        // instead.
        submit(reset, "new_pwd!", "new_pwd!");
        assertEquals("密码校验失败,密码数字/字母长度6-18!", ShadowToast.getTextOfLatestToast());
        submit(reset, password, password);
        assertTrue(MainpageTesting.waitFor(() -> "密码设置成功,请重新登录!".equals(ShadowToast.getTextOfLatestToast())));

        // student03 with the new password must log in as user 10003, the same user the phone
        // number 13800000003 was reset for.
        MainpageLoginAccountActivity login = Robolectric.buildActivity(MainpageLoginAccountActivity.class).setup().get();
        type(login, R.id.mainpage_loginaccount_activity_etxt_account, "student03");
        type(login, R.id.mainpage_loginaccount_activity_etxt_pwd, password);
        login.findViewById(R.id.mainpage_loginphone_activity_btn_login).performClick();
        assertTrue(MainpageTesting.waitFor(login::isFinishing));
        assertEquals("10003", login.iUser().getUserID());
    }

    /**
     * once is the new password and twice is its repeat; the mismatch toast in the reset test shows
     * the page compares the two fields.
     */
    private static void submit(MainpageLoginNewPasswordActivity page, String once, String twice) {
        type(page, R.id.mainpage_loginnewpassword_activity_etxt_pwd_old, once);
        type(page, R.id.mainpage_loginnewpassword_activity_etxt_pwd_new, twice);
        page.findViewById(R.id.mainpage_loginnewpassword_activity_btn_submit).performClick();
    }

    /**
     * Sets the text directly with no key events; an id that is not an EditText throws
     * ClassCastException.
     */
    private static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }
}
