/*
 * Drives the login screens end to end under Robolectric. Each test types into views and clicks
 * through the App helpers, then waits with App.await on a toast, on a finishing activity or on a
 * started one. It then checks the next screen's class together with what the StandInServer's
 * accounts and LoginUserInfoUtil now hold. SMS codes are never fixed: they are read back from
 * server.lastSms after the code button is tapped. Every test gets a new server in guideSeen, and
 * the WeChat identity given to UMShareAPI is cleared after each test.
 */
package com.priladex.kbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.ForgerpassGetCodeActivity;
import com.priladex.kbb.ui.login.activity.ForgerpassSetPassActivity;
import com.priladex.kbb.ui.login.activity.ForgerpassSetPhoneActivity;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.login.activity.WxBindPhoneActivity;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import standin.Accounts;
import standin.StandInServer;

/** Logging in with a code, a password, WeChat, and resetting a forgotten password, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @Rule
    public final App.Close close = new App.Close();

    /**
     * One number serves every test; the server's accounts and its last SMS are both looked up by
     * it.
     */
    private static final String PHONE = "13800138000";
    private StandInServer server;

    @Before
    public void guideSeen() {
        // A new server for each test, so an account or SMS left by one test can never satisfy
        // another test's lookups.
        server = StandInServer.fresh();
        // Stored before App.start() runs in any test, so the launch already finds the flag set.
        SPUtils.putBoolean(Constant.ISFIRST_STR_KEY, true);
    }

    @After
    public void noIdentity() {
        // setTestIdentity is static, so an identity set by the WeChat test would otherwise still
        // answer in the tests that run after it.
        UMShareAPI.setTestIdentity(null);
    }

    @Test
    public void codeLoginRefusesAWrongCodeAndTheRightOneReachesHome() {
        Activity login = App.start();
        App.type(login, R.id.et_phone, PHONE);
        App.click(login, R.id.tv_getcode);
        // The server records the request before the toast appears; waiting on both means a code
        // exists and the screen has handled the answer before anything is typed.
        App.await(() -> server.lastSms(PHONE) != null);
        App.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        String code = server.lastSms(PHONE);
        // A code that is sure to be wrong: if the server sent 000000 the test types 111111, and
        // for any other code, such as 482913, it types 000000.
        App.type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        App.later();
        App.click(login, R.id.tv_login);
        App.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the login screen open, so the same activity takes the second
        // attempt.
        assertTrue(!login.isFinishing());

        App.type(login, R.id.et_code, code);
        App.later();
        App.click(login, R.id.tv_login);
        App.await(login::isFinishing);
        assertSame(NewHomeActivity.class, App.next(login).getClass());
        // No account was created beforehand, so this check and the next one show that a code login
        // registers an unknown number and saves it as the logged-in member.
        assertEquals(PHONE, LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUsername());
        assertNotNull(server.accounts().find(PHONE));
    }

    @Test
    public void passwordLoginRefusesAWrongPassword() {
        // The account must already exist with a password; unlike the code login, nothing in this
        // test creates one.
        server.accounts().create(PHONE).password = "secret88";
        Activity login = App.start();
        // tv_register_code is tapped before et_password is filled, the same order every password
        // login in these tests uses.
        App.click(login, R.id.tv_register_code);
        App.type(login, R.id.et_phone, PHONE);
        App.type(login, R.id.et_password, "secret99");
        App.later();
        App.click(login, R.id.tv_login);
        // Only the toast marks the failure; the second attempt reuses the same screen.
        App.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        App.type(login, R.id.et_password, "secret88");
        App.later();
        App.click(login, R.id.tv_login);
        App.await(login::isFinishing);
        assertSame(NewHomeActivity.class, App.next(login).getClass());
    }

    @Test
    public void newWeChatUserBindsAPhoneAndReachesHome() {
        Map<String, String> wx = new HashMap<>();
        wx.put("openid", "wx-open-1");
        wx.put("screen_name", "小明妈妈");
        wx.put("profile_image_url", "http://cdn.media.example/a.png");
        // The openid, nickname and picture the WeChat login will report; the assertions at the end
        // expect all three copied onto the new account.
        UMShareAPI.setTestIdentity(wx);
        Activity login = App.start();
        App.click(login, R.id.iv_wxlogin);
        // The WeChat answer comes back asynchronously, so the test waits for a start before asking
        // App.next for the bind screen.
        App.await(App::startedSomething);
        Activity bind = App.next(login);
        assertSame(WxBindPhoneActivity.class, bind.getClass());

        App.type(bind, R.id.ed_phone, PHONE);
        App.click(bind, R.id.tv_login);
        App.await(App::startedSomething);
        Activity code = App.next(bind);
        // A new WeChat user goes through the same code screen the reset flow uses, with the phone
        // typed on the bind screen.
        assertSame(ForgerpassGetCodeActivity.class, code.getClass());
        App.click(code, R.id.tv_getcode);
        App.await(() -> server.lastSms(PHONE) != null);
        App.type(code, R.id.et_code, server.lastSms(PHONE));
        App.later();
        App.click(code, R.id.tv_login);
        App.await(code::isFinishing);
        assertSame(NewHomeActivity.class, App.next(code).getClass());
        Accounts.User user = server.accounts().find(PHONE);
        assertEquals("wx-open-1", user.openid);
        assertEquals("小明妈妈", user.wxNickname);
        assertEquals("http://cdn.media.example/a.png", user.wxHeadimgurl);
        // getWeixin() returns 1 in the saved login once the account is bound.
        assertEquals(1, LoginUserInfoUtil.getLoginUserInfoBean().getWeixin());
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() {
        // An account with no password set; the reset gives it its first one.
        server.accounts().create(PHONE);
        Activity login = App.start();
        App.click(login, R.id.tv_register_code);
        App.later();
        App.click(login, R.id.tv_forgerpass);
        Activity phone = App.next(login);
        assertSame(ForgerpassSetPhoneActivity.class, phone.getClass());
        App.type(phone, R.id.ed_phone, PHONE);
        App.click(phone, R.id.tv_login);
        Activity code = App.next(phone);
        App.click(code, R.id.tv_getcode);
        App.await(() -> server.lastSms(PHONE) != null);
        App.type(code, R.id.et_code, server.lastSms(PHONE));
        App.later();
        App.click(code, R.id.tv_login);
        Activity pass = App.next(code);
        assertSame(ForgerpassSetPassActivity.class, pass.getClass());
        App.type(pass, R.id.et_password, "newpass66");
        App.click(pass, R.id.tv_login);
        // Saving the password opens the login screen again instead of going home, and by then the
        // server already holds the new password.
        App.await(App::startedSomething);
        Activity again = App.next(pass);
        assertSame(LoginActivity.class, again.getClass());
        assertEquals("newpass66", server.accounts().find(PHONE).password);

        // The new login screen is switched to the password route and must accept the new password.
        App.click(again, R.id.tv_register_code);
        App.type(again, R.id.et_phone, PHONE);
        App.type(again, R.id.et_password, "newpass66");
        App.later();
        App.click(again, R.id.tv_login);
        App.await(again::isFinishing);
        assertSame(NewHomeActivity.class, App.next(again).getClass());
    }
}
