/*
 * Drives the care-hub screens reached through MainActivity's 育儿 tab, end to end under Robolectric,
 * with StandInServer answering every request. Each test gets a fresh server and a newly created
 * account whose id, token and nickname are in SPUtils before any screen opens, and the three tab
 * fragments' static instance fields are cleared by reflection. careHub opens the home on that tab,
 * tap and openText follow the screen one click starts, and kindergartenHome first matches the
 * child on the server so the kindergarten screens have data. Assertions read both the views and
 * the server's own records through BringApi, so a passing screen has also reached the server.
 */
package com.priladex.kbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.priladex.kbb.ui.baby.BabyFragment;
import com.priladex.kbb.ui.baby.activity.DiaryActivity;
import com.priladex.kbb.ui.bring.BringFragment;
import com.priladex.kbb.ui.bring.activity.BabyListenListActivity;
import com.priladex.kbb.ui.bring.activity.BabyListenListDetailActivity;
import com.priladex.kbb.ui.bring.activity.CanEatActivity;
import com.priladex.kbb.ui.bring.activity.EatListDetailActivity;
import com.priladex.kbb.ui.bring.activity.FoodActivity;
import com.priladex.kbb.ui.bring.activity.InteractionActivity;
import com.priladex.kbb.ui.bring.activity.InteractionCommentActivity;
import com.priladex.kbb.ui.bring.activity.InteractionContentActivity;
import com.priladex.kbb.ui.bring.activity.KbbDiaryActivity;
import com.priladex.kbb.ui.bring.activity.KindergartenActivity;
import com.priladex.kbb.ui.bring.activity.KindergartenHomeActivity;
import com.priladex.kbb.ui.bring.activity.NearAddressActiviity;
import com.priladex.kbb.ui.bring.activity.NearKindergartenAcitivity;
import com.priladex.kbb.ui.bring.activity.NearKindergartenDetailActivity;
import com.priladex.kbb.ui.bring.activity.RecipeActivity;
import com.priladex.kbb.ui.bring.activity.RecipeDetailActivity;
import com.priladex.kbb.ui.bring.activity.WeekRecipeActivity;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.MineFragment;
import com.priladex.kbb.ui.mine.activity.KindergartenAddressActivity;
import com.priladex.kbb.ui.mine.activity.MyKindergartenActivity;
import com.priladex.kbb.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

import standin.Accounts;
import standin.BringApi;
import standin.StandInServer;

/**
 * The older version's care hub (ui/bring) against the stand-in. These screens have no
 * place in the running program; each test starts at the older home MainActivity, logged in as the older login
 * screens leave it (member_id and token in SPUtils), and taps its 育儿 tab.
 */
@RunWith(RobolectricTestRunner.class)
public class BringJobsTest {
    /** The parent of 李小米 (小一班, 杭州阳光幼儿园) as the kindergarten has it in the seed. */
    private static final String PHONE = "13800138012";
    @Rule
    public final App.Close close = new App.Close();
    private StandInServer server;
    /**
     * The account every test acts as; BringApi's match, postsOf, reports and matchedKindergarten
     * are all keyed by it.
     */
    private Accounts.User user;

    /**
     * Every key is written before any test opens a screen, so whatever a screen reads from SPUtils
     * at its start already belongs to this account.
     */
    @Before
    public void loggedInTheOlderWay() throws ReflectiveOperationException {
        server = StandInServer.fresh();
        user = server.accounts().create(PHONE);
        SPUtils.putString("member_id", String.valueOf(user.id));
        // A token the server itself issued for this user; anExpiredLoginSendsTheWallBackToTheLogin
        // overwrites it with one the server never issued.
        SPUtils.putString("token", server.accounts().issueToken(user));
        SPUtils.putString("nickname", user.nickname);
        // the older home's tabs are single instances for the life of the process: each test is a new process
        for (Class<?> tab : new Class<?>[]{BabyFragment.class, BringFragment.class, MineFragment.class}) {
            // getDeclaredField looks only at the class itself, so each of the three fragment
            // classes must declare its own field named instance, or the test fails here with
            // NoSuchFieldException before it starts.
            Field instance = tab.getDeclaredField("instance");
            instance.setAccessible(true);
            // The field is static, so the target object is null; clearing it means the next
            // MainActivity builds new tab fragments instead of reusing ones from an earlier test.
            instance.set(null, null);
        }
    }

    /** The older home with its 育儿 tab showing. */
    private static Activity careHub() {
        // The care hub's tiles are found in main's own window after the tab click, which is why
        // the tests later tap ll_my_kinder and the others on main itself.
        Activity main = App.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        App.click(main, R.id.tab_bring);
        return main;
    }

    /** Taps a tile of a screen and follows the screen it opens. */
    private static Activity tap(Activity from, int id) {
        // later is called before the click and next after it, the same pairing used around every
        // click here that opens a screen; the result is whatever App.next yields for the tapped
        // screen.
        App.later();
        App.click(from, id);
        return App.next(from);
    }

    /** The kindergarten home, through the care hub's 我的幼儿园, for a parent whose child is matched. */
    private Activity kindergartenHome() {
        // The match is stored before the first screen opens, so the kindergarten screen's first
        // request already finds the child in kindergarten 11.
        server.area(BringApi.class).match(user, "11", "李小米");
        Activity home = tap(careHub(), R.id.ll_my_kinder);
        // The tile may open KindergartenHomeActivity directly or a screen that finishes itself and
        // starts the home; both paths are accepted and the home is asserted at the end.
        if (!(home instanceof KindergartenHomeActivity)) {
            // the child is in a kindergarten: the screen goes on to its home once the server says so
            Activity kindergarten = home;
            // Waiting for isFinishing before next means the home has already been started from
            // that intermediate screen instead of being looked for too early.
            App.await(kindergarten::isFinishing);
            home = App.next(kindergarten);
        }
        assertSame(KindergartenHomeActivity.class, home.getClass());
        // home is reassigned above, so the lambda below needs this effectively final copy.
        Activity shown = home;
        // The notice title only appears after the home's first load, so any tile tapped on the
        // returned screen acts on a fully loaded home.
        App.await(() -> "国庆放假通知".equals(App.text(shown, R.id.tv_title)));
        return home;
    }

    private static boolean shows(Activity activity, String text) {
        // Matches whole texts only: a word that is part of a longer text is not found, the same
        // rule find uses.
        return App.texts(activity.getWindow().getDecorView()).contains(text);
    }

    private static void awaitShows(Activity activity, String text) {
        App.await(() -> shows(activity, text));
    }

    /** Taps the shown text (its nearest clickable view, as a finger would) and follows the screen it opens. */
    private static Activity openText(Activity activity, String text) {
        tapText(activity, text);
        return App.next(activity);
    }

    private static void tapText(Activity activity, String text) {
        App.later();
        // The failure message lists every text the window shows, so a misspelt or not-yet-loaded
        // label is easy to tell apart.
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text + " in " + App.texts(activity.getWindow().getDecorView()));
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        App.idle();
    }

    private static View find(View view, String text) {
        // A hidden or gone view prunes its whole subtree, so a text inside a hidden branch is
        // never matched even where its own view is visible.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks a row of the option picker the screen shows once its list has come (a loading dialog shows before it). */
    private static void pick(String label) {
        // picker is looked up afresh on every poll because the latest dialog changes: while the
        // loading dialog is up it holds no NumberPicker and picker returns null, and only the list
        // dialog with the label passes.
        App.await(() -> picker() != null && List.of(picker().getDisplayedValues()).contains(label));
        NumberPicker picker = picker();
        // The label's index is used as the value, which selects the right row only while the
        // picker's minimum value is 0; the third label gives index 2.
        picker.setValue(List.of(picker.getDisplayedValues()).indexOf(label));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
    }

    private static NumberPicker picker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // null when no dialog has been shown yet or the latest one is no longer showing.
        return dialog == null || !dialog.isShowing() ? null : findPicker(dialog.getWindow().getDecorView());
    }

    private static NumberPicker findPicker(View view) {
        // Unlike find, no visibility check: the first NumberPicker in depth-first order is
        // returned.
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen shows again after the one on top of it has closed. */
    private static void returnTo(Activity activity) {
        // Activities here are driven by hand, so finishing the top screen does not bring this one
        // back; calling onResume directly runs the reload the tests then wait for (已读, the new
        // post, the comment count).
        new Instrumentation().callActivityOnResume(activity);
        App.idle();
    }

    private static View row(Activity activity, int recycler, int position) {
        RecyclerView list = activity.findViewById(recycler);
        // Only rows already bound have a view holder, which is why every caller first waits for
        // the list's text or item count.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void careHubOpensTheKindergartenAndTheStaticPage() {
        Activity main = careHub();
        // containsAll checks the six tiles are present in any order; other texts on the hub do not
        // matter.
        assertTrue(App.texts(main.getWindow().getDecorView()).containsAll(List.of("我的幼儿园", "自选推荐", "有营有熟", "宝宝听", "优学园", "幼小衔接")));

        Activity page = tap(main, R.id.ll_diary);
        assertSame(KbbDiaryActivity.class, page.getClass());
        App.click(page, R.id.rl_back);
        // The back button finishes the page at once, with no waiting, so the check can follow the
        // click directly.
        assertTrue(page.isFinishing());

        // no child matched yet: the screen says so and offers to add one or look nearby
        Activity kindergarten = tap(main, R.id.ll_my_kinder);
        assertSame(KindergartenActivity.class, kindergarten.getClass());
        awaitShows(kindergarten, "您还没有加入幼儿园，请先添加幼儿园");
        // Both ways forward must be visible: adding a kindergarten and looking at nearby ones.
        assertEquals(View.VISIBLE, kindergarten.findViewById(R.id.btn_add).getVisibility());
        assertEquals(View.VISIBLE, kindergarten.findViewById(R.id.tv_near).getVisibility());
    }

    @Test
    public void foodShowsTheRecipesOfAStageAndWhatMayBeEaten() {
        Activity main = careHub();
        Activity food = tap(main, R.id.ll_my_food);
        assertSame(FoodActivity.class, food.getClass());
        awaitShows(food, "今日推荐");

        Activity recipes = tap(food, R.id.cv_baby);
        assertSame(RecipeActivity.class, recipes.getClass());
        // The title shows the screen was opened for the 宝宝辅食 tile and not another tile of the food
        // screen.
        assertEquals("宝宝辅食", App.text(recipes, R.id.tv_title));
        TabLayout tabs = recipes.findViewById(R.id.tablayout);
        assertEquals("婴儿期", tabs.getTabAt(0).getText());
        assertEquals("成长期", tabs.getTabAt(2).getText());
        awaitShows(recipes, "南瓜小米糊");
        // A dish of another stage must be absent, which shows the list holds only the selected
        // stage's recipes.
        assertFalse(shows(recipes, "虾仁炒饭"));

        Activity recipe = openText(recipes, "米粉胡萝卜泥");
        assertSame(RecipeDetailActivity.class, recipe.getClass());
        App.await(() -> "6 个月以上宝宝".equals(App.text(recipe, R.id.tv_group)));
        // The collect state is read from the drawable resource that created iv_share's background:
        // ic_collect_normal before the tap, ic_collect_press once the server has accepted it.
        assertEquals(R.drawable.ic_collect_normal, shadowOf(recipe.findViewById(R.id.iv_share).getBackground()).getCreatedFromResId());
        App.click(recipe, R.id.ll_collect);
        App.await(() -> shadowOf(recipe.findViewById(R.id.iv_share).getBackground()).getCreatedFromResId() == R.drawable.ic_collect_press);
        // collected: 我的 -> 我的收藏 lists it under 膳食, and a second tap takes it back
        App.click(main, R.id.tab_mine);
        // main is still alive beneath the recipe, so the 我的 tab and its collection tile can be
        // reached without closing anything; finding the recipe there shows the collection was
        // stored on the server.
        awaitShows(tap(main, R.id.ll_my_collect), "米粉胡萝卜泥");
        // The recipe screen is still open under the collection screen, so its button is tapped
        // without navigating back.
        App.click(recipe, R.id.ll_collect);
        App.await(() -> shadowOf(recipe.findViewById(R.id.iv_share).getBackground()).getCreatedFromResId() == R.drawable.ic_collect_normal);

        // tap is called on food, which is still alive, even though other screens were opened from
        // it since.
        Activity canEat = tap(food, R.id.cv_eat);
        assertSame(CanEatActivity.class, canEat.getClass());
        awaitShows(canEat, "水果");
        Activity fruit = openText(canEat, "水果");
        awaitShows(fruit, "荔枝");
        // A food outside the category must not show, so the list is the category's and not every
        // food.
        assertFalse(shows(fruit, "螃蟹"));
        Activity litchi = openText(fruit, "荔枝");
        assertSame(EatListDetailActivity.class, litchi.getClass());
        App.await(() -> "荔枝性温，一次不宜多吃。".equals(App.text(litchi, R.id.tv_nurse)));
        // Read without waiting, relying on the detail filling this field together with tv_nurse.
        assertEquals("易上火，少吃", App.text(litchi, R.id.tv_huaiyun_text));
    }

    @Test
    public void aRecommendedArticleOpensAndIsCollected() {
        Activity recommends = tap(careHub(), R.id.ll_my_recommend);
        RecyclerView list = recommends.findViewById(R.id.mRecyclerView);
        // the screen sets its adapter only when the first page arrives
        App.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        row(recommends, R.id.mRecyclerView, 0).performClick();
        Activity article = App.next(recommends);
        App.await(() -> "入园前的准备".equals(App.text(article, R.id.tv_title)));
        App.click(article, R.id.tv_collect);
        // The label changes only after the server answers, hence the wait.
        App.await(() -> "已收藏".equals(App.text(article, R.id.tv_collect)));
    }

    @Test
    public void aRecipeWeekListsItsDays() {
        Activity week = tap(kindergartenHome(), R.id.ll_week);
        assertSame(WeekRecipeActivity.class, week.getClass());
        TabLayout days = week.findViewById(R.id.tablayout);
        // The days arrive from the server, so the tab count of five (星期一 to 星期五) is awaited before
        // any tab is read.
        App.await(() -> days.getTabCount() == 5);
        assertEquals("星期一", days.getTabAt(0).getText());
        assertEquals("星期五", days.getTabAt(4).getText());
        // Tab 0 is selected when the days arrive, so Monday's dish shows first without any tab
        // being tapped.
        awaitShows(week, "番茄炒蛋、米饭");
        days.getTabAt(4).select();
        // idle lets the newly selected day's content load before the wait for its dish.
        App.idle();
        awaitShows(week, "排骨汤、米饭");
    }

    @Test
    public void anAlbumPlaysATrack() {
        Activity listen = tap(careHub(), R.id.ll_my_baby_listen);
        awaitShows(listen, "故事");
        Activity stories = openText(listen, "故事");
        assertSame(BabyListenListActivity.class, stories.getClass());
        awaitShows(stories, "睡前故事");
        Activity album = openText(stories, "睡前故事");
        assertSame(BabyListenListDetailActivity.class, album.getClass());
        awaitShows(album, "小熊睡不着");
        // Row 0 carries the album's track count, (3), so the first track is row 1.
        assertEquals("(3)", ((TextView) row(album, R.id.mRecyclerView, 0).findViewById(R.id.item_listseit)).getText().toString());
        // The media player has no duration for a source until one is registered, so this must come
        // before the tap; 320000 ms is 320 s, which the screen shows as 05:20.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://cdn.media.example/bbxt/19031.mp3"),
                new ShadowMediaPlayer.MediaInfo(320_000, 0));

        App.later();
        // No App.next follows: the track plays within the album screen itself.
        row(album, R.id.mRecyclerView, 1).performClick();
        App.idle();
        assertEquals("小熊睡不着", App.text(album, R.id.tv_music_detail_name));
        assertEquals("05:20", App.text(album, R.id.textView_total_time));
        // trackViews counts plays on the server: 201 after this play means the seed already held
        // 200 for track 19031.
        App.await(() -> server.area(BringApi.class).trackViews("19031") == 201);
    }

    @Test
    public void matchingAChildToAClassStoresTheKindergarten() {
        Activity kindergarten = tap(careHub(), R.id.ll_my_kinder);
        awaitShows(kindergarten, "添加幼儿园");
        Activity form = tap(kindergarten, R.id.btn_add);
        // ll_addrss, as it stands, opens the province list; the form is still open beneath it.
        assertSame(MyKindergartenActivity.class, form.getClass());
        // the form leads on to the kindergarten home: back from there is the care hub
        assertTrue(kindergarten.isFinishing());

        Activity provinces = tap(form, R.id.ll_addrss);
        assertSame(KindergartenAddressActivity.class, provinces.getClass());
        awaitShows(provinces, "浙江省");
        assertFalse(shows(provinces, "北京市"));
        Activity cities = openText(provinces, "浙江省");
        tapText(cities, "杭州市");
        // the city goes back through the province list to the form (Android hands on the results)
        shadowOf(provinces).receiveResult(new Intent(provinces, cities.getClass()), Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        shadowOf(form).receiveResult(new Intent(form, KindergartenAddressActivity.class), Activity.RESULT_OK, shadowOf(provinces).getResultIntent());
        // Province and city are joined with one space.
        assertEquals("浙江省 杭州市", App.text(form, R.id.tv_nick_name));

        App.click(form, R.id.ll_my_kindergarden_namae);
        pick("杭州阳光幼儿园");
        // Picking the kindergarten fills its head's name into tv_name from the server's list.
        assertEquals("王园长", App.text(form, R.id.tv_name));
        App.click(form, R.id.ll_class);
        pick("小一班");
        App.type(form, R.id.ed_phone, PHONE);

        // the harmless mistake: no child's name
        App.click(form, R.id.tv_changeh_next);
        // The empty name is rejected before any request is made, so the toast is there without
        // waiting.
        assertEquals("请输入宝宝姓名!", ShadowToast.getTextOfLatestToast());

        App.type(form, R.id.ed_baby_name, "李小米");
        App.click(form, R.id.tv_changeh_next);
        // The form stores kindergarten_id and kindergarten_class_id only after the server confirms
        // the match: 11 and 111 for this kindergarten and class.
        App.await(() -> "11".equals(SPUtils.getString("kindergarten_id", "")));
        assertEquals("111", SPUtils.getString("kindergarten_class_id", ""));
        // The server records the match as well, so both sides agree.
        assertEquals("11", server.area(BringApi.class).matchedKindergarten(user));

        Dialog done = ShadowDialog.getLatestDialog();
        // ll_sure in the confirmation dialog is what leads on to the kindergarten home.
        done.findViewById(R.id.ll_sure).performClick();
        Activity home = App.next(form);
        assertSame(KindergartenHomeActivity.class, home.getClass());
        App.await(() -> "国庆放假通知".equals(App.text(home, R.id.tv_title)));
    }

    @Test
    public void aChildTheClassDoesNotHaveIsNotMatched() {
        // With a match already on the server, the form opens filled in: the class shows and the
        // name field is locked.
        server.area(BringApi.class).match(user, "11", "李小米");
        Activity form = App.open(new Intent(RuntimeEnvironment.getApplication(), MyKindergartenActivity.class));
        App.await(() -> "小一班".equals(App.text(form, R.id.tv_class)));
        assertFalse(form.findViewById(R.id.ed_baby_name).isEnabled());

        // rl_change_type lets the kindergarten and class be chosen again.
        App.click(form, R.id.rl_change_type);
        Activity provinces = tap(form, R.id.ll_addrss);
        awaitShows(provinces, "浙江省");
        Activity cities = openText(provinces, "浙江省");
        tapText(cities, "杭州市");
        shadowOf(provinces).receiveResult(new Intent(provinces, cities.getClass()), Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        shadowOf(form).receiveResult(new Intent(form, KindergartenAddressActivity.class), Activity.RESULT_OK, shadowOf(provinces).getResultIntent());
        App.click(form, R.id.ll_my_kindergarden_namae);
        pick("杭州阳光幼儿园");
        App.click(form, R.id.ll_class);
        // A class the child is not in, so the server finds no such child there.
        pick("中一班");
        App.type(form, R.id.ed_baby_name, "李小米");
        App.type(form, R.id.ed_phone, PHONE);
        App.click(form, R.id.tv_changeh_next);
        App.await(() -> "没有找到相关宝宝，请仔细核实宝宝信息!".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing changes on either side: SPUtils still holds no kindergarten id, and the server
        // keeps the match made above.
        assertEquals("", SPUtils.getString("kindergarten_id", ""));
        assertEquals("11", server.area(BringApi.class).matchedKindergarten(user));
    }

    @Test
    public void homeworkOnceOpenedShowsAsRead() {
        Activity homework = tap(kindergartenHome(), R.id.ll_homework);
        awaitShows(homework, "和爸爸妈妈一起读绘本");
        // Before opening, the homework is marked 未读; a task of another class must not be listed.
        assertTrue(shows(homework, "未读"));
        assertFalse(shows(homework, "树叶贴画"));
        Activity task = openText(homework, "和爸爸妈妈一起读绘本");
        // The completion time is awaited as the sign the detail has loaded; the test then expects
        // the list to show 已读 for it.
        App.await(() -> "完成时间：2026-10-10".equals(App.text(task, R.id.tv_time)));
        // Finishing alone does not resume the list, so returnTo brings it back to reload.
        task.finish();
        returnTo(homework);
        awaitShows(homework, "已读");
    }

    @Test
    public void aWallPostWithACommentAndALikeShowsInTheWall() {
        Activity wall = tap(kindergartenHome(), R.id.ll_interaction);
        assertSame(InteractionActivity.class, wall.getClass());
        awaitShows(wall, "今天乐乐回家说在幼儿园学会了叠被子！");
        // A post of another class must not be on this class's wall.
        assertFalse(shows(wall, "中一班的树叶贴画作业大家做完了吗？"));

        Activity write = tap(wall, R.id.rl_send);
        assertSame(DiaryActivity.class, write.getClass());
        assertEquals("发布互动", App.text(write, R.id.tv_title));
        App.click(write, R.id.tv_send);
        // Sending with neither text nor picture is refused before any request, so the toast is
        // read at once.
        assertEquals("请输入内容或添加图片", ShadowToast.getTextOfLatestToast());
        // a photo from the phone's album goes with the text
        ((GridView) write.findViewById(R.id.gv_pic)).performItemClick(null, 0, 0);
        // The grid's tap starts the album activity, which App.open runs; the album then asks for a
        // result of its own, captured as ask.
        Activity album = App.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Intent ask = shadowOf(album).getNextStartedActivityForResult().intent;
        // Takes the same launch off the application's queue too, so it is not taken for a later
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri photo = Uri.parse("content://media.example/photo/1");
        // The resolver answers the photo's URI with png(), a fresh 8x8 image on each read, so the
        // upload has real image bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(photo, BringJobsTest::png);
        shadowOf(album).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(photo));
        // Resumes the write screen, as it would be on coming back from the album, before the text
        // is typed.
        returnTo(write);
        App.type(write, R.id.et_content, "小米今天第一次自己吃饭");
        App.click(write, R.id.tv_send);
        App.await(write::isFinishing);
        // postsOf lists this user's posts by their text: exactly one after this send.
        assertEquals(List.of("小米今天第一次自己吃饭"), server.area(BringApi.class).postsOf(user));

        returnTo(wall);
        awaitShows(wall, "小米今天第一次自己吃饭");
        Activity post = openText(wall, "小米今天第一次自己吃饭");
        assertSame(InteractionContentActivity.class, post.getClass());
        // A new post starts with no likes; one tap on iv_zan makes it 1个赞 once the server answers.
        App.await(() -> "0个赞".equals(App.text(post, R.id.tv_zan_count)));
        App.click(post, R.id.iv_zan);
        App.await(() -> "1个赞".equals(App.text(post, R.id.tv_zan_count)));

        // ll_home_search, as it stands, opens the comment screen.
        Activity comment = tap(post, R.id.ll_home_search);
        assertSame(InteractionCommentActivity.class, comment.getClass());
        App.type(comment, R.id.et_comment, "真棒");
        App.click(comment, R.id.rl_send);
        App.await(comment::isFinishing);
        returnTo(post);
        awaitShows(post, "真棒");

        post.finish();
        returnTo(wall);
        // Row 0 holds this post; its comment count becomes 1 only after the wall reloads on
        // resume, hence the wait.
        App.await(() -> "1".equals(((TextView) row(wall, R.id.mRecyclerView, 0).findViewById(R.id.tv_comment)).getText().toString()));
        View mine = row(wall, R.id.mRecyclerView, 0);
        assertEquals("小米今天第一次自己吃饭", ((TextView) mine.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_zan)).getText().toString());
        // The one picture is the photo sent with the post.
        assertEquals(1, ((GridView) mine.findViewById(R.id.noscroll_grid)).getAdapter().getCount());
    }

    private static InputStream png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8x8 ARGB bitmap compressed to PNG; PNG is lossless, so the quality argument of 100
        // has no effect.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    @Test
    public void anotherParentsPostIsFollowedAndReportedWhileOnesOwnIsDeleted() {
        Activity wall = tap(kindergartenHome(), R.id.ll_interaction);
        awaitShows(wall, "今天乐乐回家说在幼儿园学会了叠被子！");
        Activity other = openText(wall, "今天乐乐回家说在幼儿园学会了叠被子！");
        // A post by another parent offers following; the label changes to 已关注 after the tap
        // reaches the server.
        App.await(() -> "+关注".equals(App.text(other, R.id.tv_guanzhu)));
        App.click(other, R.id.tv_guanzhu);
        App.await(() -> "已关注".equals(App.text(other, R.id.tv_guanzhu)));
        View actions = actions(other);
        // Another parent's post offers 举报, while one's own offers 删除 in its place, as the second
        // half of this test checks.
        assertEquals(List.of("分享", "举报", "取消"), App.texts(actions));
        actions.findViewById(R.id.bt_jb).performClick();
        App.await(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
        // reports counts the reports this user has made: one.
        assertEquals(1, server.area(BringApi.class).reports(user));
        other.finish();

        Activity write = tap(wall, R.id.rl_send);
        App.type(write, R.id.et_content, "我的帖子");
        App.click(write, R.id.tv_send);
        App.await(write::isFinishing);
        returnTo(wall);
        awaitShows(wall, "我的帖子");
        Activity mine = openText(wall, "我的帖子");
        awaitShows(mine, "0个赞");
        actions = actions(mine);
        assertEquals(List.of("分享", "删除", "取消"), App.texts(actions));
        actions.findViewById(R.id.bt_delete).performClick();
        // Deleting closes the post's screen; the server then holds no posts for this user.
        App.await(mine::isFinishing);
        assertEquals(List.of(), server.area(BringApi.class).postsOf(user));
    }

    /** The post's 更多 panel. */
    private static View actions(Activity post) {
        App.click(post, R.id.rl_putout);
        // The panel is the application's latest popup window, opened by rl_putout.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void theNearbyListShowsTheKindergartensOfAChosenCity() {
        // the older profile keeps the city the member set
        SPUtils.putString("province_text", "浙江省");
        SPUtils.putString("city_text", "杭州市");
        Activity kindergarten = tap(careHub(), R.id.ll_my_kinder);
        awaitShows(kindergarten, "附近幼儿园");
        App.later();
        App.click(kindergarten, R.id.tv_near);
        // The next screen is started some time after the click, so the test waits until an
        // activity has been started before following it.
        App.await(App::startedSomething);
        Activity nearby = App.next(kindergarten);
        assertSame(NearKindergartenAcitivity.class, nearby.getClass());
        // The address comes from the province and city stored in SPUtils before the screen opened.
        assertEquals("浙江省 杭州市", App.text(nearby, R.id.tv_address));
        awaitShows(nearby, "杭州阳光幼儿园");
        assertTrue(shows(nearby, "杭州蓝天幼儿园"));

        Activity provinces = tap(nearby, R.id.tv_change_address);
        assertSame(NearAddressActiviity.class, provinces.getClass());
        awaitShows(provinces, "上海市");
        Activity cities = openText(provinces, "上海市");
        tapText(cities, "上海市");
        shadowOf(provinces).receiveResult(new Intent(provinces, cities.getClass()), Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        shadowOf(nearby).receiveResult(new Intent(nearby, NearAddressActiviity.class), Activity.RESULT_OK, shadowOf(provinces).getResultIntent());
        // For 上海市 the city has the same name as the province, so both halves read the same.
        assertEquals("上海市 上海市", App.text(nearby, R.id.tv_address));
        awaitShows(nearby, "上海彩虹幼儿园");
        // The list is replaced, not added to: no Hangzhou kindergarten remains.
        assertFalse(shows(nearby, "杭州阳光幼儿园"));

        Activity detail = openText(nearby, "上海彩虹幼儿园");
        assertSame(NearKindergartenDetailActivity.class, detail.getClass());
        App.await(() -> "上海市徐汇区漕溪北路 200 号".equals(App.text(detail, R.id.tv_address)));
    }

    @Test
    public void nearbyWithNoCitySetSaysSo() {
        Activity kindergarten = tap(careHub(), R.id.ll_my_kinder);
        awaitShows(kindergarten, "附近幼儿园");
        App.later();
        App.click(kindergarten, R.id.tv_near);
        App.await(() -> "请先设置所在城市".equals(ShadowToast.getTextOfLatestToast()));
        // With no city stored, only the toast shows and no activity is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anExpiredLoginSendsTheWallBackToTheLogin() {
        server.area(BringApi.class).match(user, "11", "李小米");
        // A token the server never issued, so its first request is refused.
        SPUtils.putString("token", "expired");
        Activity wall = App.open(new Intent(RuntimeEnvironment.getApplication(), InteractionActivity.class));
        App.await(App::startedSomething);
        // The refusal sends the wall to the login screen.
        assertSame(LoginActivity.class, App.next(wall).getClass());
    }
}
