/*
 * Drives the app end to end under Robolectric against a StandInServer that each test starts fresh,
 * covering share to earn, binding a bank card and withdrawing, the daily sign-in with its rules
 * and coupons, and the search history. Every test reaches the home screen through the login
 * helper. It then walks from screen to screen by clicking views and following the next started
 * activity. After each step it calls App.answered so the server's replies have landed before
 * anything is asserted. shareScreen seeds the account and its invitations on the server before
 * logging in, because the screens read those figures when they open. Dialogs are found among those
 * Robolectric recorded as shown.
 */
package com.priladex.kbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.classify.activity.ClassifyHomeActivity;
import com.priladex.kbb.ui.classify.dialog.TuiGuangIntruduceDialog;
import com.priladex.kbb.ui.fenxiao.activity.AddBankCardActivity;
import com.priladex.kbb.ui.fenxiao.activity.DepositEditActivity;
import com.priladex.kbb.ui.fenxiao.activity.ShareXiaoActivity;
import com.priladex.kbb.ui.fenxiao.activity.UpDataIdActivity;
import com.priladex.kbb.ui.fenxiao.dialog.DepositDialog;
import com.priladex.kbb.ui.fenxiao.dialog.MyQrcodeDialog;
import com.priladex.kbb.ui.fenxiao.dialog.ShareQrcodeDialog;
import com.priladex.kbb.ui.search.activity.SearchActivity;
import com.priladex.kbb.ui.signin.acivity.CouponActivity;
import com.priladex.kbb.ui.signin.acivity.SignInActivity;
import com.priladex.kbb.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.ClassifyApi;
import standin.FenxiaoApi;
import standin.StandInServer;

/** Share to earn, bank card and withdrawal, daily sign-in and coupons, search history. */
@RunWith(RobolectricTestRunner.class)
public class FenxiaoSignInSearchJobsTest {
    /**
     * One number is both the logged-in account and the inviter of the seeded invitations, so every
     * server lookup by it must find the same account.
     */
    private static final String PHONE = "13800138000";
    @Rule
    public final App.Close close = new App.Close();
    /**
     * Replaced before each test, so no invitation, purchase or balance carries over from one test
     * to the next.
     */
    private StandInServer server;

    @Before
    public void guideSeen() {
        server = StandInServer.fresh();
        // Written before any activity starts, so the first launch already reads the flag that the
        // method's name calls the guide being seen.
        SPUtils.putBoolean(Constant.ISFIRST_STR_KEY, true);
    }

    /** Logs in with the SMS code on the login screen; the home's requests at start have been answered. */
    private Activity home() {
        Activity home = App.logIn(server, PHONE);
        assertSame(NewHomeActivity.class, home.getClass());
        // Waits for the home's start-up requests so the feed and any dialogs are in place before a
        // caller clicks.
        App.answered();
        return home;
    }

    /** Taps the course "英语启蒙" (21) in the home feed's 精选课程 row: its category screen, with the share button. */
    private static Activity englishCourses(Activity home) {
        RecyclerView feed = home.findViewById(R.id.home_recycler);
        // A RecyclerView in a test gets no layout pass by itself; measuring and laying it out at
        // 1080 by 1920 is what creates the row views that getChildAt reads next.
        feed.measure(0, 0);
        feed.layout(0, 0, 1080, 1920);
        ((ViewGroup) feed.getChildAt(1).findViewById(R.id.home_fengjing_video_group)).getChildAt(0).performClick();
        Activity courses = App.next(home);
        App.answered();
        assertSame(ClassifyHomeActivity.class, courses.getClass());
        // isShown needs the button and all its parents visible, so this fails if the category
        // screen hides the share entry.
        assertTrue(courses.findViewById(R.id.shape_classify_to_share).isShown());
        return courses;
    }

    /** The share button of a course not bought tells how share to earn opens; once the course is bought it leads to the share screen. */
    private Activity shareScreen() {
        // Created here so invite has an account to link the invitations to before the login
        // happens.
        server.accounts().create(PHONE);
        FenxiaoApi fenxiao = server.area(FenxiaoApi.class);
        // Three invitees, the boolean marking which are members; the withdrawal test later flips
        // the second one with setMember.
        fenxiao.invite(PHONE, "13900000001", "小红妈妈", true);
        fenxiao.invite(PHONE, "13900000002", "乐乐爸爸", true);
        fenxiao.invite(PHONE, "13900000003", "朵朵", false);
        Activity home = home();
        Activity courses = englishCourses(home);
        App.click(courses, R.id.shape_classify_to_share);
        App.answered();
        // Before a purchase the share button opens this dialog rather than a screen; shown throws
        // if it is not up.
        TuiGuangIntruduceDialog notBought = shown(TuiGuangIntruduceDialog.class);
        assertEquals("购买任意课程后即可开通分享赚，分享课程给好友赚取奖励", ((TextView) notBought.findViewById(R.id.tv_need)).getText().toString());
        notBought.findViewById(R.id.bt_notarize).performClick();
        // bought on the order screen (ClassifyJobsTest pays there); the category screen opened anew asks user/getLockStatus
        server.area(ClassifyApi.class).bought(server.accounts().find(PHONE), 21);
        // The lock status is asked only when the category screen opens, so it is closed and opened
        // again to pick up the purchase.
        App.click(courses, R.id.classify_back);
        App.later();
        // The new category screen comes from the same home activity, whose feed was laid out by
        // the first visit.
        Activity share = tap(englishCourses(home), R.id.shape_classify_to_share);
        assertSame(ShareXiaoActivity.class, share.getClass());
        return share;
    }

    /** Taps a view that opens a screen, and returns that screen once its requests are answered. */
    private static Activity tap(Activity activity, int id) {
        App.click(activity, id);
        App.answered();
        Activity next = App.next(activity);
        App.answered();
        return next;
    }

    /**
     * Returns the first recorded dialog of the type that is still showing, skipping ones shown and
     * dismissed earlier; none gives an AssertionError, unlike HomeJobsTest's version, which
     * returns null.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    /**
     * Texts of the whole decor view, so labels in every part of the window are included.
     */
    private static List<String> texts(Activity activity) {
        return App.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void shareScreenShowsThePromotionFiguresAndInvitationsAndMakesTheQrPosterOfTheUsersLink() throws Exception {
        Activity share = shareScreen();
        // These figures come from the server's seed for this account with its three invitations;
        // the state reads 未生成 until a poster is made.
        assertEquals("130", App.text(share, R.id.tv_money));
        assertEquals("3", App.text(share, R.id.tv_number));
        assertEquals("铜牌推广员", App.text(share, R.id.tv_vip));
        assertEquals("未生成", App.text(share, R.id.tv_state));
        Activity invitations = tap(share, R.id.ll_promote);
        // Fans, members and user volume read in that order must be 1, 2 and 3.
        assertEquals(Arrays.asList("1", "2", "3"), Arrays.asList(App.text(invitations, R.id.tv_my_fans),
                App.text(invitations, R.id.tv_my_member), App.text(invitations, R.id.tv_user_volume)));

        App.click(share, R.id.ll_qrcode);
        // Confirming asks the server for the poster; after the reply the state changes and
        // MyQrcodeDialog holds the image.
        shown(ShareQrcodeDialog.class).findViewById(R.id.bt_notarize).performClick();
        App.answered();
        assertEquals("已生成", App.text(share, R.id.tv_state));
        ImageView qr = shown(MyQrcodeDialog.class).findViewById(R.id.tv_writing);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Reads the image back as ARGB pixels and decodes it with ZXing, so the test checks the
        // link actually encoded and not only that a picture exists.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The expected link ends in the invite code FenxiaoApi derives from this account.
        assertEquals("http://share.kidsapp.example/invite?code=" + FenxiaoApi.inviteCode(server.accounts().find(PHONE)), link);
        File camera = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // mkdirs returns false when the folder already exists, so this also proves external
        // storage starts without it.
        assertTrue(camera.mkdirs()); // a phone's camera folder
        qr.getRootView().findViewById(R.id.tv_save).performClick();
        // Saving is polled for rather than asserted at once; it needs both the success toast and
        // exactly one file in the folder.
        App.await(() -> "保存成功！请在sd卡根目录中查看图片".equals(ShadowToast.getTextOfLatestToast()) && camera.list().length == 1);
    }

    /** The ID-card photo picked from the gallery for the front or the back. */
    private static void pickPhoto(Activity upload, int id, String name) throws IOException {
        // The click starts a gallery pick; the intent is taken from the application's shadow so
        // the result answers that same request.
        App.click(upload, id);
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File photo = new File(upload.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 40 by 30 PNG is enough for the screen to accept a picked image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns RESULT_OK with a file Uri, as if the gallery had handed back the photo.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        App.answered();
    }

    @Test
    public void bindingACardThenWithdrawingLowersTheBalanceAndShowsInTheLog() throws IOException {
        Activity share = shareScreen();
        Activity vault = tap(share, R.id.ll_vault);
        // 41.2 is the balance the server computes for the seeded invitations.
        assertTrue(texts(vault).contains("剩余:41.2元"));
        App.click(vault, R.id.tv_deposit);
        // With no card bound, confirming the deposit dialog leads to AddBankCardActivity; after a
        // card is bound the same steps lead to DepositEditActivity.
        shown(DepositDialog.class).findViewById(R.id.bt_notarize).performClick();
        App.answered();
        Activity card = App.next(vault);
        App.answered();
        assertSame(AddBankCardActivity.class, card.getClass());
        App.type(card, R.id.et_name, "王小明");
        App.type(card, R.id.et_id, "11010519491231002X");
        App.type(card, R.id.et_bank, "6222020200112233445");
        App.type(card, R.id.et_phone, PHONE);
        App.click(card, R.id.tv_submit);
        // Submitting without the ID-card photos is refused on the screen with this toast.
        assertEquals("请上传身份证正反面!", ShadowToast.getTextOfLatestToast());

        Activity upload = tap(card, R.id.ll_updata_pic);
        assertSame(UpDataIdActivity.class, upload.getClass());
        pickPhoto(upload, R.id.iv_zheng, "front.png");
        pickPhoto(upload, R.id.iv_fan, "back.png");
        App.click(upload, R.id.tv_submit);
        // Submitting the two photos returns to the card screen marked uploaded, so the next submit
        // passes that check.
        assertEquals("已上传", App.text(card, R.id.tv_can_updata));
        App.click(card, R.id.tv_submit);
        App.answered();
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(card.isFinishing());

        vault = tap(share, R.id.ll_vault);
        App.click(vault, R.id.tv_deposit);
        shown(DepositDialog.class).findViewById(R.id.bt_notarize).performClick();
        App.answered();
        Activity edit = App.next(vault);
        assertSame(DepositEditActivity.class, edit.getClass());
        // A lone dot is not an amount and is refused locally.
        App.type(edit, R.id.et_price, ".");
        App.click(edit, R.id.bt_notarize);
        assertEquals("请输入有效金额!", ShadowToast.getTextOfLatestToast());
        App.type(edit, R.id.et_price, "50");
        App.click(edit, R.id.bt_notarize);
        // 50 exceeds the 41.2 the form knows, so the screen refuses it and no reply is waited for.
        assertEquals("提现金额超出您所拥有的金额，请仔细核对!", ShadowToast.getTextOfLatestToast());
        // meanwhile a member's VIP is refunded: the commission leaves the earnings, the form still shows the old balance
        server.area(FenxiaoApi.class).setMember("13900000002", false);
        // Withdraw all fills in the old 41.2, which passes the screen's check; the server refuses
        // it because the earnings, checked at the end, are now 20.6, and the form stays open.
        App.click(edit, R.id.tv_deposit_all);
        App.click(edit, R.id.bt_notarize);
        App.answered();
        assertEquals("提现金额超出可提现余额", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // 20.6 is within what the server now allows, so it succeeds and the form closes.
        App.type(edit, R.id.et_price, "20.6");
        App.click(edit, R.id.bt_notarize);
        App.answered();
        assertEquals("提现成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        vault = tap(share, R.id.ll_vault);
        // Total 20.6 minus 20.6 withdrawn leaves 0, so the refund and the withdrawal both reached
        // the figures.
        assertTrue(texts(vault).containsAll(Arrays.asList("总收入:20.6元", "已提现:20.6元", "剩余:0元")));
        List<String> log = texts(tap(vault, R.id.shape_classify_to_input_code));
        // Exactly one entry proves the refused attempts left no record and the withdrawal was not
        // logged twice.
        assertEquals(log.toString(), 1, Collections.frequency(log, "提现20.6元"));
    }

    @Test
    public void signingInAddsTheDaysPointsOnceAndTheRulesAndCouponsAreListed() {
        Activity signIn = tap(home(), R.id.home_signin);
        assertSame(SignInActivity.class, signIn.getClass());
        assertEquals("0", App.text(signIn, R.id.tv_point));
        // a double tap asks twice: the stand-in gives the day's points once
        signIn.findViewById(R.id.tv_sign_in).performClick();
        signIn.findViewById(R.id.tv_sign_in).performClick();
        App.answered();
        // 10 and not 20 shows the second request added nothing.
        assertEquals("10", App.text(signIn, R.id.tv_point));
        assertEquals("今日已签到", App.text(signIn, R.id.tv_sign_in));
        // Once signed in, the button is disabled for the day.
        assertFalse(signIn.findViewById(R.id.tv_sign_in).isEnabled());
        List<String> shown = texts(signIn);
        // Each label appears once, again pointing to a single sign-in.
        assertEquals(1, Collections.frequency(shown, "每日签到"));
        assertEquals(1, Collections.frequency(shown, "+10"));

        Activity rules = tap(signIn, R.id.tv_point_rule);
        assertTrue(((ViewPager) rules.findViewById(R.id.vp_ad)).getChildCount() > 0); // the rule pictures
        Activity coupons = tap(signIn, R.id.tv_coupon);
        assertSame(CouponActivity.class, coupons.getClass());
        List<String> listed = texts(coupons);
        assertTrue(listed.containsAll(Arrays.asList("购买单科课程可用", "购买全科课程可用")));
        // Both coupons are listed as unused.
        assertEquals(2, Collections.frequency(listed, "未使用"));
    }

    @Test
    public void aSearchTermIsKeptInTheHistoryAndClearedByItsDelete() {
        Activity home = home();
        Activity search = tap(home, R.id.home_search);
        assertSame(SearchActivity.class, search.getClass());
        // Searching stores the term; the history is read only when a new search screen opens, so
        // this one is closed first.
        App.type(search, R.id.clssify_search, "绘本");
        App.click(search, R.id.title_bar_ll_search);
        App.click(search, R.id.rl_back);
        assertTrue(search.isFinishing());

        search = tap(home, R.id.home_search);
        ViewGroup history = search.findViewById(R.id.text_history);
        assertEquals(Collections.singletonList("绘本"), App.texts(history));
        // Clearing empties the shown history at once; reopening the screen below proves the
        // clearing was stored as well.
        App.click(search, R.id.ll_clear);
        assertEquals(0, history.getChildCount());
        App.click(search, R.id.rl_back);
        assertEquals(0, ((ViewGroup) tap(home, R.id.home_search).findViewById(R.id.text_history)).getChildCount());
    }
}
