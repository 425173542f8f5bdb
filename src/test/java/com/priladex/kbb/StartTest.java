/*
 * Checks the first start and the login form with Robolectric. On a first start the agreement
 * dialog covers the guide. Its links start the user agreement and privacy screens, refusing it
 * leaves the app, and accepting it leads through the guide to login. Once the first-start flag is
 * set, a later start goes straight to login, and the login form refuses to request a code for an
 * empty phone.
 */
package com.priladex.kbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.common.CommonWebViewActivity;
import com.priladex.kbb.ui.login.activity.SplashActivity;
import com.priladex.kbb.ui.login.dialog.FirstAgreementDialog;
import com.priladex.kbb.ui.my.activity.UserAgreementActivity;
import com.priladex.kbb.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.StandInServer;

/** The first start (agreement, guide, login check) and the login screen's own form check. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final App.Close close = new App.Close();


    @Test
    public void firstStartShowsTheAgreementOverTheGuideWhoseEnterButtonLeadsToLogin() throws java.io.IOException {
        // Only this test calls StandInServer.fresh, and it is also the only one that fetches the
        // privacy URL over HTTP with OkHttp.
        StandInServer.fresh();
        Activity guide = App.start();
        assertTrue(guide instanceof SplashActivity);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof FirstAgreementDialog && agreement.isShowing());
        agreement.findViewById(R.id.agreement_btn).performClick();
        // Each link is checked by the intent it started, taken from the activity's shadow, without
        // opening that screen.
        assertEquals(UserAgreementActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        agreement.findViewById(R.id.privacy_btn).performClick();
        Intent privacy = shadowOf(guide).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://app-policy.example/privacy.html", privacy.getStringExtra("common_url"));
        // the page the web view loads there
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(privacy.getStringExtra("common_url")).build()).execute()) {
            assertEquals(200, page.code());
            assertTrue(page.body().string().contains("隐私政策"));
        }
        agreement.findViewById(R.id.dialog_confirm_btn).performClick();
        // Accepting closes the dialog and keeps the guide open.
        assertFalse(agreement.isShowing() || guide.isFinishing());

        ViewPager pager = guide.findViewById(R.id.splash_vp);
        // The guide has three pages, and the enter button is visible on the first one.
        assertEquals(3, pager.getAdapter().getCount());
        View enter = pager.getChildAt(0).findViewById(R.id.splash_bn);
        assertEquals(View.VISIBLE, enter.getVisibility());

        enter.performClick();
        // Entering sets the first-start flag, finishes the guide and opens login.
        assertTrue(SPUtils.getBoolean(Constant.ISFIRST_STR_KEY, false));
        assertTrue(guide.isFinishing());
        assertTrue(App.next(guide) instanceof LoginActivity);
    }

    @Test
    public void refusingTheAgreementLeavesAndTheNextStartAsksAgain() {
        Activity guide = App.start();
        // Refusing finishes the guide and leaves the flag unset, reading false by default, so the
        // next start shows the guide again.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel_btn).performClick();
        assertTrue(guide.isFinishing());
        assertFalse(SPUtils.getBoolean(Constant.ISFIRST_STR_KEY, false));
        assertTrue(App.start() instanceof SplashActivity);
    }

    @Test
    public void laterStartSkipsTheGuide() {
        SPUtils.putBoolean(Constant.ISFIRST_STR_KEY, true);
        // With the flag already set, the launcher goes straight to login.
        assertTrue(App.start() instanceof LoginActivity);
    }

    @Test
    public void getCodeWithAnEmptyPhoneSaysSoAndSendsNothing() {
        SPUtils.putBoolean(Constant.ISFIRST_STR_KEY, true);
        Activity login = App.start();
        // An empty phone gives only the toast: no dialog appears, and the button keeps its text,
        // so no countdown has started.
        App.click(login, R.id.tv_getcode);
        assertEquals("手机号不能为空!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("获取验证码", App.text(login, R.id.tv_getcode));
    }
}
