/*
 * Robolectric tests that drive the app's profile tab, settings update check, password-reset and
 * login screens, contest pages and paid class player end to end against a StandInServer that is
 * rebuilt before each test. Most tests first call oldLogin, which creates an account on that
 * server and writes its member_id and issued token into SPUtils. They then open MainActivity and
 * switch to the mine tab, or open a job's first screen directly. Each test follows navigation with
 * App.next, waits on conditions with App.await, and checks both screen text and the server's
 * recorded state. The global hooks the tests set (test location, test cast devices, the casting
 * flag) are reset after each test so they cannot leak into the next.
 */
package com.priladex.kbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.download.DownloadService;
import com.priladex.kbb.ui.aliVideoShow.ActionFragment;
import com.priladex.kbb.ui.aliVideoShow.activity.ActiondetailsActivity;
import com.priladex.kbb.ui.aliVideoShow.activity.AliYunPlayerActivity;
import com.priladex.kbb.ui.aliVideoShow.activity.SignupActivity;
import com.priladex.kbb.ui.DoubleTeacher.activity.DoubleTeacherFirstActivity;
import com.priladex.kbb.ui.DoubleTeacher.activity.DoubleTeacherUnpaidActivity;
import com.priladex.kbb.ui.DoubleTeacher.projectionScreen.DoubleTeacherPlayerActivity;
import com.priladex.kbb.ui.DoubleTeacher.projectionScreen.TouScreenActivity;
import com.priladex.kbb.ui.login.activity.ForgetActivity;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.login.activity.SendRcodeActivity;
import com.priladex.kbb.ui.login.activity.SetNewPasswordActivity;
import com.priladex.kbb.ui.message.activity.AttentionActivity;
import com.priladex.kbb.ui.mine.activity.ChangeInfoActivity;
import com.priladex.kbb.ui.mine.activity.ChangeNickNameActivity;
import com.priladex.kbb.ui.mine.activity.MyAttentionActivity;
import com.priladex.kbb.ui.mine.activity.SetActivity;
import com.priladex.kbb.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import androidx.test.platform.app.InstrumentationRegistry;
import standin.Accounts;
import standin.ContestApi;
import standin.MineApi;
import standin.OldClassApi;
import standin.Refused;
import standin.StandInServer;

/**
 * The older version's profile tab, update, login flows, contests and live class against
 * the stand-in. These screens have no place in the running program; each test starts at the older home
 * (MainActivity) or at the job's own first screen, logged in as the older login screens leave it.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    @Rule
    public final App.Close close = new App.Close();

    /**
     * Eleven digits long; the reset test types only its first ten digits to reach the wrong-number
     * toast.
     */
    private static final String PHONE = "13800138013";
    /**
     * Replaced before every test by guideSeen, so accounts, follows, sent SMS and routes set in
     * one test never reach the next.
     */
    private StandInServer server;

    @Before
    public void guideSeen() {
        server = StandInServer.fresh();
        // Stored before any activity opens, so every screen a test starts finds this flag already
        // set.
        SPUtils.putBoolean(Constant.ISFIRST_STR_KEY, true);
    }

    @After
    public void noPosition() {
        // These are static test hooks, and Constant.isTouPing is a static flag that the casting
        // test ends with set; without this reset each would outlive its test.
        LocationClient.clearTestLocation();
        LelinkSourceSDK.clearTestDevices();
        Constant.isTouPing = false;
    }

    /** What the older login screens save (member_id and a token the server issued). */
    private Accounts.User oldLogin(String phone) {
        // The account is created on the server first, so the id and token written below belong to
        // a real user; the returned object lets later assertions read fields the app changed
        // through the server, such as nickname.
        Accounts.User user = server.accounts().create(phone);
        SPUtils.putString("member_id", String.valueOf(user.id));
        SPUtils.putString("token", server.accounts().issueToken(user));
        // Set to true here; the rejected-login test checks that the app turns it back to false.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, true);
        return user;
    }

    private Activity mineTab() {
        Activity main = App.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        App.click(main, R.id.tab_mine);
        // the tab is one object for the whole run: its double-tap guard may still hold a tap of an earlier screen
        App.later();
        return main;
    }

    /**
     * Reads a TextView inside a list row; the cast means the id must name a TextView, or a
     * ClassCastException ends the test.
     */
    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void profileTabShowsTheUserAndANewNicknameReachesTheServer() {
        // The nickname the server gave the new account is what the tab must show once its member
        // data loads.
        Accounts.User user = oldLogin(PHONE);
        Activity main = mineTab();
        // The tab fills in after its request returns, so the nickname is awaited; the signature
        // and fan count are read only after it shows.
        App.await(() -> App.text(main, R.id.tv_nick_name).equals(user.nickname));
        // A new account has no signature, so the tab shows its placeholder text, and with no
        // follows its fan count is 0.
        assertEquals("暂时还没有添加个性签名", App.text(main, R.id.tv_singtrue));
        assertEquals("0", App.text(main, R.id.tv_fans));

        App.click(main, R.id.ll_change_info);
        Activity info = App.next(main);
        assertSame(ChangeInfoActivity.class, info.getClass());
        App.click(info, R.id.ll_nickname);
        Activity nick = App.next(info);
        assertSame(ChangeNickNameActivity.class, nick.getClass());
        // An empty nickname is refused on the device with a toast and the screen stays open; only
        // the next save, with a real name, reaches the server.
        App.type(nick, R.id.ed_nick, "");
        App.click(nick, R.id.ll_nick_save);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        App.type(nick, R.id.ed_nick, "朵朵妈");
        App.click(nick, R.id.ll_nick_save);
        // Saving finishes the screen; the following assertion checks the server's account object,
        // not any view.
        App.await(nick::isFinishing);
        assertEquals("朵朵妈", user.nickname);

        // back on the tab, which reloads the member on resume
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        // Pause comes before resume so the resume is a real lifecycle step; the tab had shown the
        // old nickname, so the new one can only come from a fresh load.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        App.await(() -> App.text(main, R.id.tv_nick_name).equals("朵朵妈"));
    }

    @Test
    public void aLoginTheServerNoLongerKnowsEndsAtTheLoginScreen() {
        oldLogin(PHONE);
        // Replaces the issued token with one the server never issued while member_id stays valid,
        // so only the token check can fail.
        SPUtils.putString("token", "0123456789abcdef");
        Activity main = mineTab();
        // The app moves to another screen by itself after the refused request, so the start is
        // awaited before it is read.
        App.await(App::startedSomething);
        assertSame(LoginActivity.class, App.next(main).getClass());
        // The flag is read with a default of true, so a removed key would fail this check just as
        // a true value would.
        assertTrue(!SPUtils.getBoolean(Constant.ISFIRST_LOGIN_KEY, true));
    }

    @Test
    public void fansAreListedAndFollowingOneBackListsItUnderFollows() {
        // The fan exists only on the server; only the user is logged in on the device.
        Accounts.User fan = server.accounts().create("13900139013");
        fan.nickname = "乐乐爸爸";
        Accounts.User user = oldLogin(PHONE);
        // follow(fan, user) records the fan as following the user, which gives the tab 1 fan and 0
        // follows.
        server.area(MineApi.class).follow(fan, user);
        Activity main = mineTab();
        App.await(() -> App.text(main, R.id.tv_fans).equals("1"));
        assertEquals("0", App.text(main, R.id.tv_gz));

        App.click(main, R.id.ll_my_fans);
        Activity fans = App.next(main);
        assertSame(AttentionActivity.class, fans.getClass());
        assertEquals("我的粉丝", App.text(fans, R.id.tv_title));
        RecyclerView list = fans.findViewById(R.id.mRecyclerView);
        App.await(() -> list.getChildCount() == 1);
        assertEquals("乐乐爸爸", text(list.getChildAt(0), R.id.tv_nick_name));
        // "+关注" means the user does not follow the fan yet; tapping it must turn the label into
        // "互相关注" once the request returns.
        assertEquals("+关注", text(list.getChildAt(0), R.id.tv_guanzhu));
        list.getChildAt(0).findViewById(R.id.tv_guanzhu).performClick();
        App.await(() -> "互相关注".equals(text(list.getChildAt(0), R.id.tv_guanzhu)));

        // Lets the tab's double-tap guard pass, as noted in mineTab, before a second tap on the
        // same tab object.
        App.later();
        App.click(main, R.id.ll_my_attention);
        Activity follows = App.next(main);
        assertSame(MyAttentionActivity.class, follows.getClass());
        // The follows screen is a ViewPager; its first page holds the list of people followed.
        RecyclerView people = ((ViewPager) follows.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.mRecyclerView);
        App.await(() -> people.getChildCount() == 1);
        assertEquals("乐乐爸爸", text(people.getChildAt(0), R.id.tv_nick_name));
        // The fan now shows a fan count of 1, the user who just followed back.
        assertEquals("粉丝:1", text(people.getChildAt(0), R.id.tv_time));
    }

    @Test
    public void theOldUpdateCheckFindsTheNewerVersionAndDownloadsIt() {
        oldLogin(PHONE);
        Activity main = mineTab();
        App.click(main, R.id.ll_set);
        Activity set = App.next(main);
        assertSame(SetActivity.class, set.getClass());
        // The shown app version, 1.0, is what the server's version code of 1 matches next, so no
        // update is offered.
        assertEquals("1.0", App.text(set, R.id.tv_version1));

        // the same version as the app's: nothing to update
        server.area(MineApi.class).setVersionCode(1);
        App.click(set, R.id.ll_update);
        App.await(() -> "当前已是最新版本!".equals(ShadowToast.getTextOfLatestToast()));

        // With code 2, higher than the app's, the check shows a dialog holding a web view (mWeb);
        // the await waits for that dialog and not any earlier one.
        server.area(MineApi.class).setVersionCode(2);
        App.click(set, R.id.ll_update);
        App.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.mWeb) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // Confirming starts DownloadService with the APK address in its URL extra, read back from
        // the application's shadow.
        update.findViewById(R.id.ll_sure).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals("http://cdn.media.example/app/kbb2.apk", download.getStringExtra("URL"));

        // Robolectric only records a started service, so it is built and started by hand; the
        // request it hands to DownloadManager is then read through the manager's shadow.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals("http://cdn.media.example/app/kbb2.apk", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
    }

    @Test
    public void theOldResetFlowSetsANewPasswordThatTheLoginAccepts() {
        // A known old password makes the later assertion prove that the password changed.
        server.accounts().create(PHONE).password = "oldpass11";
        Activity forget = App.open(new Intent(RuntimeEnvironment.getApplication(), ForgetActivity.class));
        // Ten digits are rejected on the device with a toast before any request.
        App.type(forget, R.id.ed_phone_num, "1380013801");
        App.click(forget, R.id.tv_next);
        assertEquals("请正确输入手机号码!", ShadowToast.getTextOfLatestToast());
        App.type(forget, R.id.ed_phone_num, PHONE);
        App.click(forget, R.id.tv_next);
        Activity code = App.next(forget);
        assertSame(SendRcodeActivity.class, code.getClass());
        assertEquals(PHONE, App.text(code, R.id.tv_phone));

        App.click(code, R.id.tv_get_code);
        // The code is read back from the server's SMS record rather than from the screen.
        App.await(() -> server.lastSms(PHONE) != null);
        String sms = server.lastSms(PHONE);
        // A code certain to differ from the one sent: if the sent code is "000000" the test types
        // "111111", otherwise it types "000000".
        App.type(code, R.id.ed_code, sms.equals("000000") ? "111111" : "000000");
        App.click(code, R.id.btn_next);
        App.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code must not start any screen.
        assertTrue(!App.startedSomething());
        App.type(code, R.id.ed_code, sms);
        App.click(code, R.id.btn_next);
        App.await(App::startedSomething);
        Activity pass = App.next(code);
        assertSame(SetNewPasswordActivity.class, pass.getClass());

        App.type(pass, R.id.ed_new_ps, "newpass66");
        App.click(pass, R.id.btn_sure);
        App.await(App::startedSomething);
        Activity login = App.next(pass);
        assertSame(LoginActivity.class, login.getClass());
        // The new password has reached the server account before the login screen is used.
        assertEquals("newpass66", server.accounts().find(PHONE).password);

        App.click(login, R.id.tv_register_code);
        App.type(login, R.id.et_phone, PHONE);
        App.type(login, R.id.et_password, "newpass66");
        // As in mineTab, lets any tap guard pass before the login tap.
        App.later();
        App.click(login, R.id.tv_login);
        App.await(login::isFinishing);
        // A successful login finishes the login screen and starts NewHomeActivity.
        assertSame(NewHomeActivity.class, App.next(login).getClass());
    }

    @Test
    public void aContestSignUpAndAVoteChangeTheServersCounts() {
        oldLogin(PHONE);
        // the user allowed the camera, microphone and storage before (the contest page asks for them at once)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES);
        // the activity list has no tab in the running program: a plain host shows it
        FragmentActivity host = (FragmentActivity) App.open(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        // commitNow attaches the fragment at once, so its list exists when it is looked up on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ActionFragment.getInstance()).commitNow();
        RecyclerView contests = host.findViewById(R.id.mRecyclerView);
        // Three contests are listed; the first row is current, so its "往期" header stays hidden.
        App.await(() -> contests.getAdapter() != null && contests.getAdapter().getItemCount() == 3);
        assertEquals("春日亲子绘画大赛", text(contests.getChildAt(0), R.id.action_name));
        assertEquals("3人参与", text(contests.getChildAt(0), R.id.action_number));
        assertEquals(View.GONE, contests.getChildAt(0).findViewById(R.id.action_wangqi).getVisibility());
        // the ended contest comes last, under the "往期" header
        contests.scrollToPosition(2);
        // Lets the scroll lay out row 2, which findViewByPosition needs to return a view.
        App.idle();
        View ended = contests.getLayoutManager().findViewByPosition(2);
        assertEquals("新年才艺秀", text(ended, R.id.action_name));
        assertEquals(View.VISIBLE, ended.findViewById(R.id.action_wangqi).getVisibility());
        // Scrolls back so that getChildAt(0) is again row 0 when the first contest is tapped.
        contests.scrollToPosition(0);
        App.idle();

        contests.getChildAt(0).findViewById(R.id.action_item_rl).performClick();
        Activity detail = App.next(host);
        assertSame(ActiondetailsActivity.class, detail.getClass());
        // "立即报名" appears once the detail has loaded; its count of 3 matches the list row.
        App.await(() -> "立即报名".equals(App.text(detail, R.id.action_text)));
        assertEquals("已有3人参加", App.text(detail, R.id.action_people));

        App.click(detail, R.id.action_text);
        Activity signUp = App.next(detail);
        assertSame(SignupActivity.class, signUp.getClass());
        App.click(signUp, R.id.signup_ok);
        // An empty player name is refused on the device before any request.
        assertEquals("选手姓名不能为空", ShadowToast.getTextOfLatestToast());
        App.type(signUp, R.id.name_etx, "小明");
        App.type(signUp, R.id.telephone_etx, PHONE);
        App.click(signUp, R.id.signup_ok);
        App.await(signUp::isFinishing);
        // The server's count for contest 11 goes from 3 to 4, and the detail then shows player
        // number 4 and turns its button into upload.
        assertEquals(4, server.area(ContestApi.class).people("11"));
        App.await(() -> "选手编号:4".equals(App.text(detail, R.id.action_is_baoming)));
        assertEquals("已有4人参加", App.text(detail, R.id.action_people));
        assertEquals("上传作品", App.text(detail, R.id.action_text));
        // a work uploaded from here goes to this contest, where it waits for review
        App.click(detail, R.id.action_text);
        // The upload button opens a popup window; bt_jb inside it leads on to the publish screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_jb).performClick();
        Activity publish = App.next(detail);
        App.type(publish, android.R.id.edit, "小明的画");
        App.click(publish, android.R.id.button1);
        // The new work is expected among the contest's waiting works, not its listed ones.
        App.await(() -> server.area(ContestApi.class).waiting("11").contains("小明的画"));
        // Removes the activity the publish step started from the application's queue of started
        // activities.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        RecyclerView works = detail.findViewById(R.id.recycler_action_detail_list);
        // The first page of works holds two entries.
        App.await(() -> works.getChildCount() == 2);
        assertEquals("朵朵画春天", text(works.getChildAt(0), R.id.tv_title));
        // a load-more that fails is asked for again on the next pull, not skipped
        List<String> pages = new CopyOnWriteArrayList<>();
        // The array holds what route returns, and the lambda forwards every call after the first
        // one to it; an array is used because a lambda cannot assign a local variable.
        StandInServer.Handler[] list = new StandInServer.Handler[1];
        list[0] = server.route("activity/videoList", call -> {
            pages.add(call.param("page"));
            // Only the first load-more request fails, with Refused; the second is handled.
            if (pages.size() == 1) throw new Refused("网络异常");
            return list[0].handle(call);
        });
        // Scrolls to the bottom so the swipe-up reaches the load-more instead of being taken by
        // the scroll view.
        detail.findViewById(R.id.myScrollView).scrollTo(0, 10000);
        App.swipeUp(detail.findViewById(R.id.refresh_layout));
        App.await(() -> pages.size() == 1);
        App.answered();
        App.swipeUp(detail.findViewById(R.id.refresh_layout));
        App.await(() -> pages.size() == 2);
        // Both requests ask for page 2: the failed load did not move the page number forward.
        assertEquals(Arrays.asList("2", "2"), pages);
        works.getChildAt(0).findViewById(R.id.img).performClick();
        App.await(App::startedSomething);
        Activity player = App.next(detail);
        assertSame(AliYunPlayerActivity.class, player.getClass());
        // The work starts with 2 votes; one tap raises the shown count to 3 and the server's count
        // for work 701 to 3.
        assertEquals("2", App.text(player, R.id.tv_zan));
        App.click(player, R.id.ll_zan);
        App.await(() -> "3".equals(App.text(player, R.id.tv_zan)));
        assertEquals(3, server.area(ContestApi.class).votes("701"));
    }

    @Test
    public void theOldClassListsTheLessonsOfItsDaysAndOpensOnlyWhenPaid() {
        Accounts.User user = oldLogin(PHONE);
        // One cast device is registered before the casting screen starts browsing for devices.
        LelinkSourceSDK.addTestDevice("客厅的电视");
        // the user allowed the phone state and storage before (the casting screen asks for them)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationClient.setTestLocation(30.27, 120.15, "浙江省", "杭州市", "西湖区", "文三路");
        Activity first = App.open(new Intent(RuntimeEnvironment.getApplication(), DoubleTeacherFirstActivity.class)
                .putExtra("jump_type", "1").putExtra("source", "index"));
        RecyclerView lessons = first.findViewById(R.id.recycler_class_list);
        // The day shown first lists two lessons.
        App.await(() -> lessons.getChildCount() == 2);
        assertEquals("2026年03月", App.text(first, R.id.dt_time));
        assertEquals("小班", App.text(first, R.id.dt_class_text));
        assertEquals("拔萝卜", text(lessons.getChildAt(0), R.id.dt_study_name));
        assertEquals("彩色的雨", text(lessons.getChildAt(1), R.id.dt_study_name));
        RecyclerView week = first.findViewById(R.id.recycler_week_list);
        // Five days are in the week strip; the taps below use index 3 for Thursday and 0 for
        // Monday.
        assertEquals(5, week.getAdapter().getItemCount());

        // Thursday's lesson hasn't begun yet
        week.getChildAt(3).findViewById(R.id.dt_monday).performClick();
        // That day has one lesson, and it has not begun, so tapping it only shows a toast.
        App.await(() -> lessons.getChildCount() == 1 && "会变的影子".equals(text(lessons.getChildAt(0), R.id.dt_study_name)));
        assertEquals(View.VISIBLE, lessons.getChildAt(0).findViewById(R.id.dt_study_weikaishi).getVisibility());
        lessons.getChildAt(0).findViewById(R.id.ll_study).performClick();
        assertEquals("课程尚未开始", ShadowToast.getTextOfLatestToast());

        // Monday's first lesson: the class isn't paid for yet
        week.getChildAt(0).findViewById(R.id.dt_monday).performClick();
        App.await(() -> lessons.getChildCount() == 2 && "小兔子乖乖".equals(text(lessons.getChildAt(0), R.id.dt_study_name)));
        lessons.getChildAt(0).findViewById(R.id.ll_study).performClick();
        App.await(App::startedSomething);
        // The class is not yet paid for, so the lesson opens the unpaid screen instead of the
        // player.
        assertSame(DoubleTeacherUnpaidActivity.class, App.next(first).getClass());

        server.area(OldClassApi.class).setPaid(user);
        // The same row is tapped again without reloading the list, so the paid state is looked up
        // at tap time.
        lessons.getChildAt(0).findViewById(R.id.ll_study).performClick();
        App.await(App::startedSomething);
        Activity player = App.next(first);
        assertSame(DoubleTeacherPlayerActivity.class, player.getClass());
        App.await(() -> "小兔子乖乖".equals(App.text(player, R.id.tv_name)));
        // Checks the server's view count for lesson 9001 after the player has loaded.
        assertEquals(36, server.area(OldClassApi.class).views("9001"));

        // cast the lesson to the TV in the living room
        App.click(player, R.id.rl_share);
        Activity tv = App.next(player);
        assertSame(TouScreenActivity.class, tv.getClass());
        // Gives the casting screen two seconds of main-looper time to find the test device.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView devices = tv.findViewById(R.id.recycler_browse);
        // Measured and laid out by hand so the list creates the row that is tapped next.
        devices.measure(0, 0);
        devices.layout(0, 0, 1080, 1920);
        App.await(() -> devices.getAdapter().getItemCount() == 1 && devices.getChildCount() == 1);
        devices.getChildAt(0).findViewById(R.id.textview).performClick();
        // Picking a device finishes the casting screen with a result.
        assertTrue(tv.isFinishing());
        ShadowActivity.IntentForResult asked = shadowOf(player).getNextStartedActivityForResult();
        // Robolectric does not deliver activity results by itself, so the casting screen's result
        // is handed to the player by hand.
        shadowOf(player).receiveResult(asked.intent, shadowOf(tv).getResultCode(), shadowOf(tv).getResultIntent());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The player shows the device name with its online state, and its casting bar becomes
        // visible.
        assertEquals("客厅的电视 isOnLine:true", App.text(player, R.id.tv_url));
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_tou_screen).getVisibility());
    }
}
