/*
 * Walks a video category through the app as a signed-in user: from the home feed into a category's
 * classes, unlocking a video with an exclusive code, buying a course with a delivery address,
 * playing a course video to its end with likes, collections and a share, and casting it to a TV.
 * Each test starts with a fresh server, the first-run flag stored and the player's permissions
 * granted. After each test the static TV devices, cast flag and share result are reset. The
 * package-visible static helpers lead from one screen to the next and check what each screen shows
 * on the way.
 */
package com.priladex.kbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;

import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.dialog.CurrencyImageCallbackDialog;
import com.priladex.kbb.ui.classify.activity.BuyAddresssChooseActivity;
import com.priladex.kbb.ui.classify.activity.ClassifyHomeActivity;
import com.priladex.kbb.ui.classify.activity.ClassifyListActivity;
import com.priladex.kbb.ui.classify.activity.ClassifyVipActivity;
import com.priladex.kbb.ui.classify.dialog.ClassifyCodeDialogFragment;
import com.priladex.kbb.ui.classify.dialog.ClassifyPayDialog;
import com.priladex.kbb.ui.doubleteacher.videoplay.activity.DoubleTeacherVideoPlayActivity;
import com.priladex.kbb.utils.SPUtils;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.Accounts;
import standin.ClassifyApi;
import standin.StandInServer;

/** A video category and its exclusive code, the course player, casting to a TV. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyJobsTest {
    @Rule
    public final App.Close close = new App.Close();

    /**
     * The account the tests log in with; the server is asked by the same number for the user's id,
     * points and marks.
     */
    private static final String PHONE = "13900139000";
    private StandInServer server;

    @Before
    public void guideSeen() {
        server = StandInServer.fresh();
        SPUtils.putBoolean(Constant.ISFIRST_STR_KEY, true);
        playerPermissionsGranted();
    }

    /** The permissions the player asks for, granted by the phone's user. */
    static void playerPermissionsGranted() {
        // Granted on the application up front, because a permission prompt could not be answered
        // in the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES);
    }

    @After
    public void noTv() {
        // These are static hooks, so each must be reset or the next test in the same process would
        // see this test's TV, cast state or share outcome.
        LelinkSourceSDK.clearTestDevices();
        Constant.isTouPing = false;
        ShareAction.setTestShareResult(null);
    }

    /** Logs in with the SMS code and returns the home. */
    private Activity home() {
        return App.logIn(server, PHONE);
    }

    private static RecyclerView list(Activity a, int id) {
        // Measuring with unspecified specs (0) and laying out at 1080 by 1920 forces a layout pass
        // now, so the RecyclerView has created its row views before getChildAt reads them.
        RecyclerView r = a.findViewById(id);
        r.measure(0, 0);
        r.layout(0, 0, 1080, 1920);
        return r;
    }

    private Activity firstCourse() {
        return firstCourse(home());
    }

    /**
     * From the home: the course "英语启蒙" (21) in the feed's 精选课程 row, then its first class, "小班·英语启蒙",
     * with its first season's videos.
     */
    static Activity firstCourse(Activity home) {
        // The feed is filled by requests; three items are awaited, and the second one holds the
        // row of picked courses.
        App.await(() -> list(home, R.id.home_recycler).getAdapter().getItemCount() == 3);
        ViewGroup picks = list(home, R.id.home_recycler).getChildAt(1).findViewById(R.id.home_fengjing_video_group);
        picks.getChildAt(0).performClick();
        Activity courses = App.next(home);
        assertSame(ClassifyHomeActivity.class, courses.getClass());
        App.await(() -> list(courses, R.id.classify_home_recyclerview).getAdapter().getItemCount() == 2);
        RecyclerView tiles = list(courses, R.id.classify_home_recyclerview);
        assertEquals("英语启蒙", App.text(courses, R.id.classify_home_title));
        // texts lists a tile's shown TextViews in drawing order; each tile here shows only its
        // class name.
        assertEquals("[小班·英语启蒙]", App.texts(tiles.getChildAt(0)).toString());
        assertEquals("[中班·英语进阶]", App.texts(tiles.getChildAt(1)).toString());
        tiles.getChildAt(0).performClick();
        Activity videos = App.next(courses);
        assertSame(ClassifyListActivity.class, videos.getClass());
        // The first class's season has three videos, which the tests below rely on: row 0 has no
        // lock label, row 1 is locked by a code, row 2 is not bought.
        App.await(() -> list(videos, R.id.classify_list_recycler).getAdapter().getItemCount() == 3);
        return videos;
    }

    /** The third video is not bought: its pay dialog leads to the purchase's address chooser, which lists the course. */
    static Activity chooser(Activity videos) {
        list(videos, R.id.classify_list_recycler).getChildAt(2).performClick();
        App.idle();
        dialog(videos, ClassifyPayDialog.class).findViewById(R.id.to_pay_submit).performClick();
        Activity choose = App.next(videos);
        assertSame(BuyAddresssChooseActivity.class, choose.getClass());
        // Two rows are awaited, and only the first, the course with its unpaid label, is checked.
        App.await(() -> list(choose, R.id.recyclerView).getAdapter().getItemCount() == 2);
        assertEquals("[英语启蒙, 未购买 >]", App.texts(list(choose, R.id.recyclerView).getChildAt(0)).toString());
        assertEquals("您还未创建收货地址", App.text(choose, R.id.tv_tag));
        return choose;
    }

    /** Taps the chooser's course row, which buys with the chosen address (or asks for one). */
    static void buy(Activity choose) {
        list(choose, R.id.recyclerView).getChildAt(0).findViewById(R.id.cl_view).performClick();
        App.idle();
    }

    /** Opens the video of the row, as the list's tap does. */
    static Activity play(Activity videos, int row) {
        // Waits out the list's double-tap guard, so a tap made less than a second earlier in the
        // test does not swallow this one.
        App.later();
        list(videos, R.id.classify_list_recycler).getChildAt(row).performClick();
        Activity player = App.next(videos);
        assertSame(DoubleTeacherVideoPlayActivity.class, player.getClass());
        return player;
    }

    @Test
    public void aCategoryListsItsCoursesAndTheRightCodeUnlocksThem() {
        Activity videos = firstCourse();
        RecyclerView rows = list(videos, R.id.classify_list_recycler);
        // Row 0 shows the title and three counts with no lock label; row 1 starts with the lock
        // label.
        assertEquals("[认识颜色, 120, 8, 3]", App.texts(rows.getChildAt(0)).toString());
        assertEquals("[未解锁, 动物的叫声, 86, 5, 2]", App.texts(rows.getChildAt(1)).toString());

        rows.getChildAt(1).performClick();
        App.idle();
        // Tapping a locked row opens the code dialog instead of the player.
        View code = dialog(videos, ClassifyCodeDialogFragment.class);
        // A four-character code is refused by the app at once, before any request, so its toast is
        // read without waiting.
        enterCode(code, "KB21");
        assertEquals("请正确填写视频早教码!", ShadowToast.getTextOfLatestToast());
        enterCode(code, "KB9999");
        // A well-formed but unknown code goes to the server; two toasts follow, so the test waits
        // for the later one and then checks that the earlier one was shown too.
        App.await(() -> "早教码输入错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast("早教码不存在"));
        // The lowercase form is accepted, and the uppercase retry below counts as the same code,
        // so letter case does not matter for it.
        enterCode(code, "kb2101");
        App.await(() -> dialog(videos, ClassifyCodeDialogFragment.class) == null);
        // Once the dialog has closed, the row is expected to drop its lock label.
        App.await(() -> !App.texts(list(videos, R.id.classify_list_recycler).getChildAt(1)).contains("未解锁"));

        // a code opens a course once for an account
        App.click(videos, R.id.shape_classify_to_input_code);
        enterCode(dialog(videos, ClassifyCodeDialogFragment.class), "KB2101");
        App.await(() -> ShadowToast.showedToast("该早教码已使用"));

        Activity player = play(videos, 1);
        App.await(() -> "动物的叫声".equals(App.text(player, R.id.tv_video_name)));
    }

    @Test
    public void theVipPageOpensTheCategoryItsPageNamesAndIsLeft() {
        Activity home = home();
        App.click(home, R.id.home_vip);
        Activity vip = App.next(home);
        assertSame(ClassifyVipActivity.class, vip.getClass());
        WebView page = vip.findViewById(R.id.webview);
        // The page is loaded with the logged-in user's id in its path.
        assertEquals("http://wap.videoapp.example/Vip/Index/index/user_id/" + server.accounts().find(PHONE).id + "/os/ANDROID.html",
                shadowOf(page).getLastLoadedUrl());
        ((ClassifyVipActivity.WebHost) shadowOf(page).getJavascriptInterface("android"))
                .getMessage("{\"type\":2,\"video_category_id\":21}");
        // A type 2 message from the page with a category id starts the category screen, which gets
        // the id as a string extra.
        Activity courses = App.next(vip);
        assertSame(ClassifyHomeActivity.class, courses.getClass());
        assertEquals("21", courses.getIntent().getStringExtra("video_category_id"));
        // Leaving the page must get through pause, stop and destroy without throwing.
        App.leave(vip);
    }

    @Test
    public void payingForACourseAnswersUnpaidUntilThePaymentGoesThrough() {
        Activity videos = firstCourse();
        Activity choose = chooser(videos);
        // the address row leads to the address list: an address added there is chosen and comes back
        App.click(choose, R.id.cl_choose);
        Activity addresses = App.next(choose);
        App.click(addresses, R.id.tv_preservation);
        Activity add = App.next(addresses);
        MyJobsTest.saveAddress(add, PHONE);
        // The add screen has finished; the address list comes back to the front and is expected to
        // list the saved address.
        App.back(add, addresses, false);
        App.await(() -> App.texts(list(addresses, R.id.recyclerView)).contains("北京 北京市 东城区 和平里1号"));
        list(addresses, R.id.recyclerView).getChildAt(0).findViewById(R.id.cl_choose).performClick();
        // The chooser started the list for a result, so the chosen address reaches it before it
        // resumes.
        App.back(addresses, choose, true);
        assertEquals("和平里1号", App.text(choose, R.id.tv_shipping_address));

        // With an address chosen, the tap opens the order screen instead of asking for one.
        buy(choose);
        Activity order = App.next(choose);
        assertEquals("¥99.0", App.text(order, R.id.tv_price));
        App.click(order, R.id.bt_pay);
        // The server has not confirmed the payment yet, so the first pay tap is answered as unpaid
        // and the order screen stays open.
        App.await(() -> "支付未完成，课程未开通".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!order.isFinishing());

        server.area(ClassifyApi.class).confirmPayments();
        // Waits out the double-tap guard so the second pay tap is not ignored.
        App.later();
        App.click(order, R.id.bt_pay);
        App.await(order::isFinishing);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        // After the purchase, the third row, the one bought, no longer shows the lock label.
        App.await(() -> !App.texts(list(videos, R.id.classify_list_recycler).getChildAt(2)).contains("未解锁"));
    }

    @Test
    public void theCourseVideoPlaysToItsEndAndLikesAndCollectionsReachTheServer() {
        Activity player = play(firstCourse(), 0);
        App.await(() -> "认识颜色".equals(App.text(player, R.id.tv_video_name)));
        assertEquals("王老师", App.text(player, R.id.tv_teacher_name));
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals("00:30", App.text(player, R.id.tv_video_jieshu));
        assertEquals("01:00", App.text(player, R.id.tv_video_kaishi));
        // Halfway through the 60-second video, the bar reads 500.
        assertEquals(500, ((SeekBar) player.findViewById(R.id.progessbar)).getProgress());
        assertEquals(View.GONE, player.findViewById(R.id.chongbo).getVisibility());

        // the end: the replay button, and points for watching
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        // At 61 seconds in all, past the video's 60, the replay button shows.
        assertEquals(View.VISIBLE, player.findViewById(R.id.chongbo).getVisibility());
        Accounts.User user = server.accounts().find(PHONE);
        ClassifyApi api = server.area(ClassifyApi.class);
        App.await(() -> dialog(player, CurrencyImageCallbackDialog.class) != null);
        TextView points = dialog(player, CurrencyImageCallbackDialog.class).findViewById(R.id.tv_currency_text);
        // Watching to the end earns 5 points, shown in the dialog and stored on the server.
        assertEquals("+5", points.getText().toString());
        assertEquals(5, api.points(user));

        App.click(player, R.id.iv_praise);
        // Kind 0 is the like on video 1601; the icon is checked only after the server has stored
        // it.
        App.await(() -> api.marked(user, 1601, 0));
        App.await(() -> image(player, R.id.iv_praise) == R.drawable.ispraise);
        App.later();
        App.click(player, R.id.iv_collect);
        App.await(() -> image(player, R.id.iv_collect) == R.drawable.iscollect);
        assertTrue(api.marked(user, 1601, 1));
        App.later();
        // A second collect tap removes the collection on the server and restores the plain icon.
        App.click(player, R.id.iv_collect);
        App.await(() -> image(player, R.id.iv_collect) == R.drawable.collect);
        assertTrue(!api.marked(user, 1601, 1));

        // a share that WeChat reports done earns the share points
        ShareAction.setTestShareResult(true);
        App.later();
        App.click(player, R.id.ll_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_we_chat).performClick();
        // 5 points for watching plus 10 for the share make 15.
        App.await(() -> api.points(user) == 15);
    }

    @Test
    public void castingListsTheTvAndPlaysTheVideoOnIt() {
        // Registered before the player opens, so the device search can find it.
        LelinkSourceSDK.addTestDevice("客厅的电视");
        Activity videos = firstCourse();
        Activity player = play(videos, 0);
        App.await(() -> "认识颜色".equals(App.text(player, R.id.tv_video_name)));
        App.click(player, R.id.iv_tv);
        // the search starts from a background thread, and its result is shown a second after it comes
        App.await(() -> {
            // Each check moves the looper clock on by a second, since the found device is shown a
            // second after it arrives.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return list(player, R.id.recycler_browse).getAdapter().getItemCount() == 1;
        });
        TextView tv = list(player, R.id.recycler_browse).getChildAt(0).findViewById(R.id.textview);
        assertTrue(tv.getText().toString().startsWith("客厅的电视"));

        tv.performClick();
        // Three seconds of looper time let the connection complete and the cast clock reach 00:01.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("投放中", App.text(player, R.id.tv_type_link));
        assertEquals("客厅的电视 isOnLine:true", App.text(player, R.id.tv_url));
        assertEquals(View.VISIBLE, player.findViewById(R.id.video_touping).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.video_view).getVisibility());
        assertEquals("00:01", App.text(player, R.id.kaishi));
        assertEquals("01:00", App.text(player, R.id.jieshu));
        // a second tap on the cast button, then leaving, leaves no network receiver behind
        App.click(player, R.id.iv_tv);
        App.leave(player);
        // No receiver of the NetworkReceiver class may stay registered for connectivity changes
        // once the player is gone.
        for (BroadcastReceiver r : shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION))) {
            assertNotEquals("NetworkReceiver", r.getClass().getSimpleName());
        }
        // the video opened again shows the cast still running, and its cast controls reach the TV
        Activity again = play(videos, 0);
        App.await(() -> "认识颜色".equals(App.text(again, R.id.tv_video_name)));
        // The cast view is visible on the new player without another tap, so the cast state
        // outlived the first player.
        assertEquals(View.VISIBLE, again.findViewById(R.id.video_touping).getVisibility());
        App.click(again, R.id.bofang_tou);
        App.click(again, R.id.ll_tou_exit);
        assertEquals(View.GONE, again.findViewById(R.id.video_touping).getVisibility());
    }

    private static int image(Activity a, int id) {
        // The resource id the ImageView's drawable was made from, so icons are compared by
        // resource.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static View dialog(Activity a, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of that type, or null when none is added; it does
        // not wait, so callers that need a change use App.await.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        return null;
    }

    private static void enterCode(View dialog, String code) {
        ViewGroup boxes = dialog.findViewById(R.id.verificationCodeView);
        // All boxes are emptied, last to first, before the full code goes into the first box, so
        // nothing from an earlier try remains.
        for (int i = boxes.getChildCount() - 1; i >= 0; i--) ((TextView) boxes.getChildAt(i)).setText("");
        ((TextView) boxes.getChildAt(0)).setText(code);
        dialog.findViewById(R.id.bt_put).performClick();
        App.idle();
    }
}
