/*
 * Drives the double-teacher features end to end under Robolectric: the app starts from its
 * launcher, logs in with the SMS code the server records, and is driven by taps through App. The
 * server's DoubleTeacherApi area holds the enrolments, marks and clock that the screens read, and
 * tests set them up before logging in. Each test starts from a fresh server with the clock on a
 * weekday evening, a device location near the first kindergarten, and the needed permissions
 * granted; the location is cleared afterwards. Helpers find list rows by adapter position and wait
 * for dialog fragments, since most screens fill only after their requests are answered.
 */
package com.priladex.kbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.demo.publish.PublishActivity;
import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.dialog.UpdateVideoDialog;
import com.priladex.kbb.dialog.UpdateVideoHorizontalDialog;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.activity.AmapActivity;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.activity.HearbySchoolActivity;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.activity.HomeDoubleTeacherActivity;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.dialog.FillinDialog;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.dialog.HearbySchoolDialog;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.dialog.IsInDialog;
import com.priladex.kbb.ui.doubleteacher.main.dialog.NewMyAssignmentDialog;
import com.priladex.kbb.ui.doubleteacher.videoplay.activity.DoubleTeacherVideoPlayActivity;
import com.priladex.kbb.ui.my.activity.DTAssignmentPassByWeekActivity;
import com.priladex.kbb.ui.star.activity.DoubleTeacherWorkPlayActivity;
import com.priladex.kbb.ui.principalaid.dialog.AidCodeDialogFragment;
import com.priladex.kbb.ui.principalaid.dialog.ClassisPayDialog;
import com.priladex.kbb.ui.star.activity.VideoHomeworkActivity;
import com.priladex.kbb.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;


import standin.ClassifyApi;
import standin.DoubleTeacherApi;
import standin.Refused;
import standin.StandInServer;

/** The double-teacher classroom, the kindergarten entry, video homework, the manager console, principal aid. */
@RunWith(RobolectricTestRunner.class)
public class DoubleTeacherJobsTest {
    /**
     * The account every test logs in with; server-side setup such as create, enrol and member is
     * keyed by the same number, so it must match what logIn types.
     */
    private static final String PHONE = "13800138000";
    /**
     * Ends every screen opened in a test, so the timers and requests of one test do not run into
     * the next.
     */
    @Rule
    public final App.Close close = new App.Close();
    private StandInServer server;
    /**
     * The double-teacher area of this test's server, kept for setting the clock and reading back
     * enrolments and marks.
     */
    private DoubleTeacherApi dt;

    @Before
    public void guideSeenAndLocationCameraAndStorageAllowed() {
        // A fresh server for each test, so accounts, enrolments and bound codes never carry over.
        server = StandInServer.fresh();
        dt = server.area(DoubleTeacherApi.class);
        dt.setNow(LocalDateTime.of(2024, 3, 13, 18, 30)); // a Wednesday evening
        SPUtils.putBoolean(Constant.ISFIRST_STR_KEY, true);
        // Granted on the application up front, so location, camera and storage checks pass without
        // a prompt the test could not answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.REQUEST_INSTALL_PACKAGES);
        // Baidu's BD-09 for about 190 m from 阳光幼儿园
        LocationClient.setTestLocation(39.91635, 116.40637, "北京市", "北京市", "东城区", "南池子大街");
    }

    @After
    public void noLocation() {
        // The test location is static state of the location client; clearing it keeps it from
        // reaching the next test.
        LocationClient.clearTestLocation();
    }

    private Activity login() {
        return App.logIn(server, PHONE);
    }

    private static RecyclerView.Adapter<?> adapter(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    /**
     * Pending work runs first; the row must be bound by then, since a position with no view holder
     * makes the itemView read throw.
     */
    private static View item(Activity a, int recycler, int position) {
        App.idle();
        return ((RecyclerView) a.findViewById(recycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The dialog fragment of that type the screen shows (waiting for it while requests are answered). */
    private static <T extends Fragment> T dialog(Activity a, Class<T> type) {
        // Filled inside the lambda, because a lambda can only use effectively final locals; await
        // stops at the first check that finds a match, and the first fragment found is returned,
        // or an AssertionError is thrown after 10 seconds.
        List<T> found = new ArrayList<>();
        App.await(() -> {
            for (Fragment f : ((AppCompatActivity) a).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) found.add(type.cast(f));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /**
     * The tab labels in order; String.valueOf turns a tab without text into "null" instead of
     * throwing.
     */
    private static List<String> tabs(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(String.valueOf(tabs.getTabAt(i).getText()));
        return out;
    }

    /** Once the requests sent so far are answered. */
    /** The double-teacher classroom through the home feed's 双师课堂 tile. */
    private static Activity classroom(Activity home) {
        // Waits for the home feed's requests first, because the tile row exists only once the feed
        // is filled; the tile tapped is the second child of the first row's grid.
        App.answered();
        RecyclerView feed = home.findViewById(R.id.home_recycler);
        ((ViewGroup) feed.getChildAt(0).findViewById(R.id.gl_tag)).getChildAt(1).performClick();
        Activity classroom = App.next(home);
        assertSame(HomeDoubleTeacherActivity.class, classroom.getClass());
        return classroom;
    }

    @Test
    public void nearbyListShowsTheKindergartensAroundTheLocationAndJoiningOneAsksIt() {
        Activity classroom = classroom(login());
        // Three videos are awaited before row 1 is touched, as it is bound only once the list has
        // data.
        App.await(() -> adapter(classroom, R.id.recyclerview).getItemCount() == 3);
        // 数字儿歌 can't be tried: with no kindergarten the gate offers to find one
        item(classroom, R.id.recyclerview, 1).findViewById(R.id.item_classify_list_img).performClick();
        // dialog waits up to 10 seconds for the gate fragment to be added.
        View gate = dialog(classroom, IsInDialog.class).getView();
        assertTrue(App.texts(gate).contains("您还没有专属园所,请申请园所,申请成功后,方可观看视频"));
        // Confirming the gate starts the list of nearby kindergartens.
        gate.findViewById(R.id.bt_notarize).performClick();
        Activity nearby = App.next(classroom);
        assertSame(HearbySchoolActivity.class, nearby.getClass());
        // Two of the server's kindergartens are listed for this location; the third is left out.
        App.await(() -> adapter(nearby, R.id.recyclerview).getItemCount() == 2);
        List<String> shown = App.texts(nearby.findViewById(R.id.recyclerview));
        // Rows come nearest first, which the index comparison checks; the list's text is the
        // failure message.
        assertTrue(shown.toString(), shown.indexOf("阳光幼儿园") < shown.indexOf("春芽幼儿园"));
        // Distances under a kilometre show in whole metres (187m), longer ones in kilometres with
        // one decimal (1.9km).
        assertTrue(shown.toString(), shown.contains("187m") && shown.contains("1.9km") && !shown.contains("海贝幼儿园"));

        item(nearby, R.id.recyclerview, 0).findViewById(R.id.tv_join).performClick();
        View confirm = dialog(nearby, HearbySchoolDialog.class).getView();
        confirm.findViewById(R.id.bt_notarize).performClick();
        // The join request goes out after the confirmation, so the test waits until the server has
        // the membership.
        App.await(() -> dt.member(PHONE) != null);
        assertEquals(1, dt.member(PHONE).kindergartenId);
        // Joining records kindergarten 1 but leaves the membership unapproved, which the row then
        // shows as pending.
        assertFalse(dt.member(PHONE).approved);
        App.await(() -> App.texts(nearby.findViewById(R.id.recyclerview)).contains("待审核"));
    }

    @Test
    public void fillingInTheChildAtAKindergartensPageAsksToJoinItsClass() {
        Activity classroom = classroom(login());
        App.click(classroom, R.id.go_to_garden);
        Activity nearby = App.next(classroom);
        App.await(() -> adapter(nearby, R.id.recyclerview).getItemCount() == 2);
        // Tapping the row itself, not its join button, opens the kindergarten's page.
        item(nearby, R.id.recyclerview, 0).performClick();
        Activity school = App.next(nearby);
        App.await(() -> "阳光幼儿园".equals(App.text(school, R.id.tv_school_name)));
        assertEquals("王丽", App.text(school, R.id.tv_person_name));
        App.click(school, R.id.bt_add_button);
        Activity fill = App.next(school);
        App.click(fill, R.id.bt_submit);
        // With no child's name the submit is refused at once with a toast, before any request.
        assertEquals("请填写宝宝姓名", ShadowToast.getTextOfLatestToast());
        App.type(fill, R.id.et_baby_name, "小明");
        App.click(fill, R.id.tv_class);
        View classes = dialog(fill, FillinDialog.class).getView();
        // The second class option is picked and confirmed; the form's class field then shows that
        // grade.
        classes.findViewById(R.id.tv_classify_2).performClick();
        classes.findViewById(R.id.bt_notarize).performClick();
        App.idle();
        assertEquals("中班", App.text(fill, R.id.tv_class));
        App.type(fill, R.id.et_parent_name, "小明妈妈");
        App.click(fill, R.id.bt_submit);
        App.await(fill::isFinishing);
        assertEquals("提交成功，请等待园所审核", ShadowToast.getTextOfLatestToast());
        DoubleTeacherApi.Member m = dt.member(PHONE);
        // The membership holds kindergarten 1, a class of the picked grade, the child's name and
        // no approval yet.
        assertEquals(Arrays.asList(1, "中一班", "小明", false), Arrays.asList(m.kindergartenId, m.className, m.studentName, m.approved));
    }

    @Test
    public void withoutAFixKindergartensAreLookedForAroundThePlacePickedOnTheMap() {
        // With no device location, the nearby list has to use the place saved through the map
        // screen.
        LocationClient.clearTestLocation();
        Activity home = login();
        // AmapActivity has no entry in the program: started from its manifest entry
        Activity map = App.open(new Intent(home, AmapActivity.class));
        // A long press on the map picks a place; the later call keeps the confirm tap clear of the
        // double-tap guard.
        map.findViewById(R.id.map).performLongClick();
        App.later();
        App.click(map, R.id.sure);
        App.await(map::isFinishing);
        assertEquals("查询园所位置变更成功", ShadowToast.getTextOfLatestToast());
        // The server stores the picked latitude; the 1e-9 tolerance allows only floating-point
        // noise.
        assertEquals(39.908823, server.accounts().find(PHONE).nearbyLat, 1e-9);

        Activity classroom = classroom(home);
        App.click(classroom, R.id.go_to_garden);
        Activity nearby = App.next(classroom);
        App.await(() -> adapter(nearby, R.id.recyclerview).getItemCount() == 2);
        // Distances are now measured from the picked place, so they differ from the ones the
        // device location gives in the first test.
        assertTrue(App.texts(nearby.findViewById(R.id.recyclerview)).containsAll(Arrays.asList("423m", "2.1km")));
    }

    @Test
    public void theClassroomGateOpensAParentsVideoOnlyAfterFive() {
        // The account exists and is enrolled in the opened kindergarten 1 before login; at four in
        // the afternoon the gate still refuses the parents' video.
        server.accounts().create(PHONE);
        dt.enrol(PHONE, 1, "大一班", "小明");
        dt.open(1);
        dt.setNow(LocalDateTime.of(2024, 3, 13, 16, 0));
        Activity classroom = classroom(login());
        App.await(() -> adapter(classroom, R.id.recyclerview).getItemCount() == 3);
        item(classroom, R.id.recyclerview, 1).findViewById(R.id.item_classify_list_img).performClick();
        View gate = dialog(classroom, IsInDialog.class).getView();
        assertTrue(App.texts(gate).contains("每晚五点以后，才能观看此视频内容！"));
        gate.findViewById(R.id.bt_notarize).performClick();

        // Moving the server clock past five lets the same tap open the player.
        dt.setNow(LocalDateTime.of(2024, 3, 13, 17, 5));
        item(classroom, R.id.recyclerview, 1).findViewById(R.id.item_classify_list_img).performClick();
        // The player starts only after the app's request is answered, so the test waits for a
        // started screen before following it.
        App.await(App::startedSomething);
        Activity player = App.next(classroom);
        assertSame(DoubleTeacherVideoPlayActivity.class, player.getClass());
        // The player is told which video to play by its videoId extra.
        assertEquals(1004, player.getIntent().getIntExtra("videoId", 0));
        // it plays to its end (the replay button; the double-teacher points), and a like reaches the server
        App.await(() -> "数字儿歌".equals(App.text(player, R.id.tv_video_name)));
        // 61 seconds of looper time carry playback to the end, where the replay button shows.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, player.findViewById(R.id.chongbo).getVisibility());
        // Watching to the end adds 5 points, kept in the classify area of the server.
        App.await(() -> server.area(ClassifyApi.class).points(server.accounts().find(PHONE)) == 5);
        App.click(player, R.id.iv_praise);
        // Waits until the like on video 1004 is stored on the server.
        App.await(() -> dt.marked(PHONE, 1004, 0, false));
        // with the video's details refused, the like still reaches the server and the screen stays
        App.leave(player);
        // From here every request to the details route fails with the Refused error, as a network
        // fault would.
        server.route("doubleTeacher/detail", call -> {
            throw new Refused("网络异常");
        });
        item(classroom, R.id.recyclerview, 1).findViewById(R.id.item_classify_list_img).performClick();
        App.await(App::startedSomething);
        Activity again = App.next(classroom);
        // The refused detail request is over before the like is tapped.
        App.answered();
        App.click(again, R.id.iv_praise);
        App.answered();
        // The earlier like was already stored, so this second tap toggles it off; the mark being
        // gone shows that the tap's request was sent.
        assertFalse(dt.marked(PHONE, 1004, 0, false));
    }

    /**
     * Logs in and opens the personal page, waiting for its requests so the entries it shows match
     * the account.
     */
    private Activity myPage() {
        Activity home = login();
        App.click(home, R.id.home_my);
        Activity my = App.next(home);
        App.answered();
        return my;
    }

    private Activity kindergartenEntry() {
        Activity my = myPage();
        App.click(my, R.id.ll_my_kindergarten_video);
        // The entry opens only after the app checks the account's child, as the refusal test below
        // shows, so the start is awaited.
        App.await(App::startedSomething);
        return App.next(my);
    }

    @Test
    public void theKindergartenEntryListsTheWeekDaysAndPastWeeks() {
        server.accounts().create(PHONE);
        dt.enrol(PHONE, 1, "大一班", "小明");
        dt.open(1);
        Activity entry = kindergartenEntry();
        assertEquals("园所入口", App.text(entry, R.id.tv_title));
        App.click(entry, R.id.iv_douteacher);
        App.await(App::startedSomething);
        Activity week = App.next(entry);
        // Five weekday tabs appear once the week's schedule arrives.
        App.await(() -> ((TabLayout) week.findViewById(R.id.dt_week_tablayout)).getTabCount() == 5);
        assertEquals(Arrays.asList("周一", "周二", "周三", "周四", "周五"), tabs(week.findViewById(R.id.dt_week_tablayout)));
        assertEquals("大一班", App.text(week, R.id.class_name));
        assertTrue(App.texts(week.findViewById(R.id.recyclerview)).contains("小兔子乖乖"));
        ((TabLayout) week.findViewById(R.id.dt_week_tablayout)).getTabAt(2).select();
        // Selecting the third tab, Wednesday, switches the list to that day's videos.
        App.idle();
        assertTrue(App.texts(week.findViewById(R.id.recyclerview)).contains("彩色的手印画"));

        App.click(week, R.id.tv_checkpast);
        Activity past = App.next(week);
        App.await(() -> adapter(past, R.id.check_past_recycler).getItemCount() == 4);
        List<String> weeks = App.texts(past.findViewById(R.id.check_past_recycler));
        // A past week's title comes before its viewer count, while a week not yet begun shows its
        // label before its title.
        assertEquals(Arrays.asList("第一周", "855人观看", "第二周", "855人观看", "未开始", "第三周"), weeks.subList(0, 6));
        item(past, R.id.check_past_recycler, 0).performClick();
        Activity details = App.next(past);
        App.await(() -> ((TabLayout) details.findViewById(R.id.dt_week_tablayout)).getTabCount() == 5);
        // The week screen opened from the first past week names that week in its heading.
        assertEquals("2024年3月 第1周", App.text(details, R.id.tv_week));
        ((TabLayout) details.findViewById(R.id.dt_week_tablayout)).getTabAt(4).select();
        App.idle();
        assertTrue(App.texts(details.findViewById(R.id.recyclerview)).contains("影子的秘密"));

        // 幼小衔接 (type 2): its past weeks show its own videos
        App.later();
        App.click(entry, R.id.iv_youxiao);
        App.await(App::startedSomething);
        Activity bridge = App.next(entry);
        App.await(() -> ((TabLayout) bridge.findViewById(R.id.dt_week_tablayout)).getTabCount() == 5);
        App.click(bridge, R.id.tv_checkpast);
        Activity bridgePast = App.next(bridge);
        App.await(() -> adapter(bridgePast, R.id.check_past_recycler).getItemCount() == 4);
        item(bridgePast, R.id.check_past_recycler, 0).performClick();
        Activity bridgeWeek = App.next(bridgePast);
        App.await(() -> ((TabLayout) bridgeWeek.findViewById(R.id.dt_week_tablayout)).getTabCount() == 5);
        ((TabLayout) bridgeWeek.findViewById(R.id.dt_week_tablayout)).getTabAt(4).select();
        App.idle();
        // The bridge course's Friday shows its own video, not the double-teacher week's.
        assertTrue(App.texts(bridgeWeek.findViewById(R.id.recyclerview)).contains("拼音宝宝 a o e"));
    }

    @Test
    public void theKindergartenEntryAsksForAChildFirst() {
        Activity my = myPage();
        // The console entry is hidden for an ordinary account.
        assertEquals(View.GONE, my.findViewById(R.id.screen_projection).getVisibility());
        App.click(my, R.id.ll_my_kindergarten_video);
        // With no child added, the entry is refused with a toast and starts nothing.
        App.await(() -> "请添加一个宝宝".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(App.startedSomething());
    }

    /** An enrolled parent's 视频作业 (园所入口 -> 作业) with this week's days. */
    private Activity homework() {
        // Homework needs an account with an enrolled child in an opened kindergarten, set up
        // before login.
        server.accounts().create(PHONE);
        dt.enrol(PHONE, 1, "大一班", "小明");
        dt.open(1);
        Activity entry = kindergartenEntry();
        App.click(entry, R.id.iv_task);
        Activity homework = App.next(entry);
        // Three day tabs mark the homework screen as loaded.
        App.await(() -> ((TabLayout) homework.findViewById(R.id.dt_ass_tablayout)).getTabCount() == 3);
        return homework;
    }

    @Test
    public void aRecordedHomeworkIsUploadedAndShowsInTheWeek() {
        Activity homework = homework();
        assertEquals("大一班", App.text(homework, R.id.dt_ass_week_classview));
        View work = item(homework, R.id.recyclerview, 0);
        // Nothing handed in yet: 0 of 25.
        assertEquals(Arrays.asList("双师作业", "语言", "给家人讲《小兔子乖乖》", "0", "/25人上交"), App.texts(work));
        work.performClick();
        View task = dialog(homework, NewMyAssignmentDialog.class).getView();
        // The task dialog's right button offers to start the task.
        assertEquals("去完成", ((TextView) task.findViewById(R.id.bt_right)).getText().toString());
        task.findViewById(R.id.bt_right).performClick();
        View choose = dialog(homework, UpdateVideoHorizontalDialog.class).getView();
        choose.findViewById(R.id.tv_record).performClick();
        // Recording leads to the publish screen, whose confirm button sends the video and starts
        // the homework screen again.
        Activity publish = App.next(homework);
        assertSame(PublishActivity.class, publish.getClass());
        App.click(publish, android.R.id.button1);
        App.await(App::startedSomething);
        Activity back = App.next(publish);
        App.await(() -> ((TabLayout) back.findViewById(R.id.dt_ass_tablayout)).getTabCount() == 3);
        View done = item(back, R.id.recyclerview, 0);
        // After the upload the count reads 1 of 25 and the row shows the awaiting-review icon.
        assertEquals(Arrays.asList("双师作业", "语言", "给家人讲《小兔子乖乖》", "1", "/25人上交"), App.texts(done));
        ImageView state = done.findViewById(R.id.iv_state);
        assertEquals(R.drawable.to_be_audited, shadowOf(state.getDrawable()).getCreatedFromResId());

        // a past week's homework is handed in under that week's work (not under the one recorded above)
        App.click(back, R.id.tv_checkpast);
        Activity weeks = App.next(back);
        App.await(() -> adapter(weeks, R.id.check_past_homework_recycler).getItemCount() > 0);
        item(weeks, R.id.check_past_homework_recycler, 0).performClick();
        Activity pastWeek = App.next(weeks);
        // the list's empty view counts as a row until the week's homework arrives
        App.await(() -> !((BaseQuickAdapter<?, ?>) adapter(pastWeek, R.id.recyclerview)).getData().isEmpty());
        View pastWork = item(pastWeek, R.id.recyclerview, 0);
        // The past week's row has its own finish button, labelled to start the task.
        assertEquals("去完成", App.text(pastWeek, R.id.bt_finish));
        pastWork.findViewById(R.id.bt_finish).performClick();
        // This time the video is picked from local files instead of being recorded.
        dialog(pastWeek, UpdateVideoDialog.class).getView().findViewById(R.id.tv_local).performClick();
        Activity publishPast = App.next(pastWeek);
        App.click(publishPast, android.R.id.button1);
        App.await(App::startedSomething);
        // The publish screen starts the past-week screen again; the intent is taken from the start
        // queue and handed to the open instance through onNewIntent, not opened as a new screen.
        Intent returned = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DTAssignmentPassByWeekActivity.class.getName(), returned.getComponent().getClassName());
        new Instrumentation().callActivityOnNewIntent(pastWeek, returned);
        // Once the new intent is handled, the row reads as handed in and offers to show the work.
        App.await(() -> "查看作业".equals(((TextView) item(pastWeek, R.id.recyclerview, 0).findViewById(R.id.bt_finish)).getText().toString()));
        item(pastWeek, R.id.recyclerview, 0).findViewById(R.id.bt_finish).performClick();
        Activity handedIn = App.next(pastWeek);
        assertSame(DoubleTeacherWorkPlayActivity.class, handedIn.getClass());
        App.leave(handedIn);
    }

    @Test
    public void aHomeworkIsRecordedFromTheCoursePlayerItOpens() {
        Activity shown = homework();
        // Shows the task dialog, then the screen is made again as a rotation would.
        item(shown, R.id.recyclerview, 0).performClick();
        // turned while the homework is shown, the screen comes back without the dialog, whose item is gone
        Activity homework = App.recreate(shown);
        assertTrue(((AppCompatActivity) homework).getSupportFragmentManager().getFragments().stream()
                .noneMatch(NewMyAssignmentDialog.class::isInstance));
        // The new screen loads its homework again; the empty view counts as a row, so the data
        // itself is checked.
        App.await(() -> !((BaseQuickAdapter<?, ?>) adapter(homework, R.id.recyclerview)).getData().isEmpty());
        item(homework, R.id.recyclerview, 0).performClick();
        // The left button opens the course video the homework belongs to.
        dialog(homework, NewMyAssignmentDialog.class).getView().findViewById(R.id.bt_left).performClick();
        App.await(App::startedSomething);
        Activity player = App.next(homework);
        assertSame(DoubleTeacherVideoPlayActivity.class, player.getClass());
        // the homework button is labelled at once; its video list comes with the course's answer
        App.await(() -> "去完成".equals(App.text(player, R.id.tv_work))
                && ((RecyclerView) player.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 0);
        // The player's homework button offers the same record-or-pick dialog.
        App.click(player, R.id.iv_assignment);
        dialog(player, UpdateVideoHorizontalDialog.class).getView().findViewById(R.id.tv_record).performClick();
        Activity publish = App.next(player);
        assertSame(PublishActivity.class, publish.getClass());
        App.click(publish, android.R.id.button1);
        App.await(App::startedSomething);
        // After publishing, the app starts the player again; only that intent's target is checked,
        // and the homework screen is then opened directly to see the upload.
        assertEquals(DoubleTeacherVideoPlayActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        Activity again = App.open(new Intent(RuntimeEnvironment.getApplication(), VideoHomeworkActivity.class));
        App.await(() -> ((TabLayout) again.findViewById(R.id.dt_ass_tablayout)).getTabCount() == 3);
        assertEquals(Arrays.asList("双师作业", "语言", "给家人讲《小兔子乖乖》", "1", "/25人上交"), App.texts(item(again, R.id.recyclerview, 0)));
    }

    @Test
    public void aStaffAccountOpensTheManagerConsoleAndItsClassTimetableBeforeFive() {
        // Level 2 marks a staff account; it is enrolled without a child, and the clock is set to
        // ten in the morning.
        server.accounts().create(PHONE).level = 2;
        dt.enrol(PHONE, 1, "大一班", null);
        dt.open(1);
        dt.setNow(LocalDateTime.of(2024, 3, 13, 10, 0));
        Activity my = myPage();
        // For this account the console entry is shown on the personal page.
        assertEquals(View.VISIBLE, my.findViewById(R.id.screen_projection).getVisibility());
        App.click(my, R.id.screen_projection);
        Activity console = App.next(my);
        App.click(console, R.id.ll_mangger);
        Activity web = App.next(console);
        // The manager console loads a page with the account's id in its path.
        assertEquals("http://test.app-server.example/api/kindergartenAdmin/login/user_id/"
                        + server.accounts().find(PHONE).id + "/os/ANDROID.html",
                shadowOf((WebView) web.findViewById(R.id.wb_presodent)).getLastLoadedUrl());

        // Back on the console, the second entry leads to the kindergarten entry.
        App.click(console, R.id.ll_tou);
        Activity entry = App.next(console);
        App.click(entry, R.id.iv_douteacher);
        App.await(App::startedSomething);
        Activity week = App.next(entry);
        App.await(() -> ((TabLayout) week.findViewById(R.id.dt_week_tablayout)).getTabCount() == 5);
        // Tapping the class name opens a class picker, and its second class is chosen.
        App.click(week, R.id.class_name);
        item(week, R.id.dt_select_class_recycler, 1).performClick();
        App.await(() -> "中一班".equals(App.text(week, R.id.class_name)));
        // The switch is saved on the server, not only shown on screen.
        assertEquals("中一班", dt.member(PHONE).className);
    }

    @Test
    public void aWrongAidCodeIsRefusedAndTheRightOneOpensTheCourses() {
        Activity home = login();
        App.click(home, R.id.home_aid);
        View code = dialog(home, AidCodeDialogFragment.class).getView();
        // The code box is the first child of the code view; the whole code is typed into it.
        EditText box = (EditText) ((ViewGroup) code.findViewById(R.id.verificationCodeView)).getChildAt(0);
        box.setText("12");
        code.findViewById(R.id.bt_submit).performClick();
        // A two-character code is refused at once, without a request.
        assertEquals("请正确填写视频早教码!", ShadowToast.getTextOfLatestToast());
        box.setText("AB1234");
        code.findViewById(R.id.bt_submit).performClick();
        // A well-formed wrong code is refused by the server and opens nothing.
        App.await(() -> "早教码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(App.startedSomething());

        // The lowercase form of the valid code is accepted.
        box.setText("yz2019");
        code.findViewById(R.id.bt_submit).performClick();
        App.await(App::startedSomething);
        Activity teams = App.next(home);
        // Two expert teams are listed; the first one opens its course list.
        App.await(() -> adapter(teams, R.id.recyclerview).getItemCount() == 2);
        item(teams, R.id.recyclerview, 0).findViewById(R.id.ll_main).performClick();
        Activity courses = App.next(teams);
        assertEquals("幼儿园管理专家团", App.text(courses, R.id.tv_name));
        App.await(() -> adapter(courses, R.id.recyclerview).getItemCount() == 3);
        assertTrue(App.texts(courses.findViewById(R.id.recyclerview)).containsAll(
                Arrays.asList("1.园所招生的五个关键", "3.家长会怎么开", "03-27")));
        item(courses, R.id.recyclerview, 2).findViewById(R.id.rl_item).performClick();
        // The third course has not begun, so it opens a pay dialog instead of the player.
        assertTrue(dialog(courses, ClassisPayDialog.class).isVisible());
        assertFalse(App.startedSomething());
        // one that has begun plays in the player
        item(courses, R.id.recyclerview, 0).findViewById(R.id.rl_item).performClick();
        Activity player = App.next(courses);
        App.await(() -> "园所招生的五个关键".equals(App.text(player, R.id.tv_video_name)));
        // Thirty seconds of looper time move the player's elapsed time to 00:30.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals("00:30", App.text(player, R.id.tv_video_jieshu));
    }

    @Test
    public void anAidCodeBelongsToTheFirstAccountThatBindsIt() {
        // The code is bound to a different number before this account logs in.
        dt.bindCodeFor("13900139000", "YZ6688");
        Activity home = login();
        App.click(home, R.id.home_aid);
        View code = dialog(home, AidCodeDialogFragment.class).getView();
        ((EditText) ((ViewGroup) code.findViewById(R.id.verificationCodeView)).getChildAt(0)).setText("YZ6688");
        code.findViewById(R.id.bt_submit).performClick();
        // The code already bound elsewhere is refused for this account, and nothing starts.
        App.await(() -> "该早教码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(App.startedSomething());
    }
}
