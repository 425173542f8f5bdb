/*
 * Tests the stage home screens and the screens they lead to, running the real activities in
 * Robolectric against StandInServer through App. Before each test a fresh server and account are
 * made, and the member id, token and status go into SPUtils as a logged-in session. Each test
 * starts at MainActivity with a chosen status, or at the job's first screen. It then taps, types
 * and waits its way through, checking screen texts, toasts, stored values and the server's
 * records.
 */
package com.priladex.kbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.priladex.kbb.ui.baby.BabyFragment;
import com.priladex.kbb.ui.baby.activity.AlbumConceiveActivity;
import com.priladex.kbb.ui.baby.activity.ArticleListActivity;
import com.priladex.kbb.ui.baby.activity.ConceiveMeterResultActivity;
import com.priladex.kbb.ui.baby.activity.ConceiveRecordActivity;
import com.priladex.kbb.ui.baby.activity.DiaryActivity;
import com.priladex.kbb.ui.baby.activity.ExcellentRecommandFirstActivity;
import com.priladex.kbb.ui.baby.activity.ExcellentSchoolGardenActivity;
import com.priladex.kbb.ui.baby.activity.FenleiActivity;
import com.priladex.kbb.ui.baby.activity.ImageBrowseActivity;
import com.priladex.kbb.ui.baby.activity.PregnantDiaryActivity;
import com.priladex.kbb.ui.baby.activity.VideoDetailActivity;
import com.priladex.kbb.ui.baby.fragment.Fragment1;
import com.priladex.kbb.ui.baby.fragment.Fragment2;
import com.priladex.kbb.ui.baby.fragment.Fragment3;
import com.priladex.kbb.ui.bring.BringFragment;
import com.priladex.kbb.ui.bring.activity.ArticleActivity;
import com.priladex.kbb.ui.bring.bean.ArticleBean;
import com.priladex.kbb.ui.mine.MineFragment;
import com.priladex.kbb.ui.mine.activity.ChangeTypeActivity;
import com.priladex.kbb.ui.mine.activity.FeedBabyInfoActivity;
import com.priladex.kbb.ui.mine.activity.PregnancyBabyInfoActivity;
import com.priladex.kbb.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import standin.Accounts;
import standin.BabyApi;
import standin.StandInServer;

/**
 * The older version's stage homes (MainActivity, ui/baby) against the stand-in. These screens have no
 * place in the running program; each test starts at MainActivity or at the job's first screen, logged in as the older
 * login screens leave it (member_id, token, status in SPUtils).
 */
@RunWith(RobolectricTestRunner.class)
public class BabyJobsTest {
    /**
     * Phone of the account made before each test; the server's collect records are looked up by
     * it.
     */
    private static final String PHONE = "13800138011";
    @Rule
    public final App.Close close = new App.Close();
    /**
     * Recreated before each test, so no account, collection or course code carries over between
     * tests.
     */
    private StandInServer server;

    @Before
    public void loggedInTheOlderWay() throws ReflectiveOperationException {
        server = StandInServer.fresh();
        Accounts.User user = server.accounts().create(PHONE);
        // These three keys are what the screens read as a logged-in member; status 0 is replaced
        // once a stage is chosen.
        SPUtils.putString("member_id", String.valueOf(user.id));
        SPUtils.putString("token", server.accounts().issueToken(user));
        SPUtils.putString("status", "0");
        // the older home's tabs are single instances for the life of the process: each test is a new process
        for (Class<?> tab : new Class<?>[]{BabyFragment.class, BringFragment.class, MineFragment.class}) {
            Field instance = tab.getDeclaredField("instance");
            instance.setAccessible(true);
            // Robolectric runs all tests in one JVM, so without clearing it this static field
            // would still hold the previous test's fragment.
            instance.set(null, null);
        }
    }

    @Test
    public void choosingAStageShowsThatStagesHomeWithTheBaby() {
        Activity choose = open(ChangeTypeActivity.class, "login_type", "0");
        App.click(choose, R.id.tv_type3);
        // tv_type3 picks the stage whose home is Fragment3 and whose stored status becomes 3, as
        // checked at the end.
        App.click(choose, R.id.btn_isok);
        Activity info = App.next(choose);
        assertSame(FeedBabyInfoActivity.class, info.getClass());
        App.click(info, R.id.tv_baby);
        // Submitting before a name is entered only shows a toast and starts nothing.
        assertEquals("请输入宝宝名字", ShadowToast.getTextOfLatestToast());

        App.type(info, R.id.ed_name, "豆豆");
        App.click(info, R.id.tv_baby_date);
        // Fourteen months back is shown as 1岁2个月; pick may move the day down to the 28th, which
        // still leaves 14 whole months.
        pick(LocalDate.now().minusMonths(14));
        App.click(info, R.id.tv_baby);
        // The home is started asynchronously, so the test waits for the start instead of following
        // at once.
        App.await(App::startedSomething);
        Activity main = App.next(info);
        assertSame(MainActivity.class, main.getClass());
        // The baby's name appears only once the home has loaded its data.
        App.await(() -> shows(main, "豆豆"));
        assertTrue(shows(main, "1岁2个月"));
        assertTrue(stageHome(main) instanceof Fragment3);
        assertEquals("3", SPUtils.getString("status", ""));
        // leave runs onPause, onStop and onDestroy, so a crash in any of them fails this test.
        App.leave(main);
    }

    @Test
    public void stageHomeShowsItsGuidesAndItsCategoryGridOpensThem() {
        Activity main = home("1");
        assertTrue(stageHome(main) instanceof Fragment1);
        // The home shows only part of the guides: the first is there, while the one listed last is
        // not.
        assertTrue(shows(main, "备孕前要做哪些检查"));
        assertFalse(shows(main, "备孕男性也要调理"));

        App.click(main, R.id.ll_fl);
        Activity grid = App.next(main);
        assertSame(FenleiActivity.class, grid.getClass());
        // ll_fl opens the category grid, and icl_fl_byzn opens its guide list.
        App.click(grid, R.id.icl_fl_byzn);
        Activity guides = App.next(grid);
        assertSame(ArticleListActivity.class, guides.getClass());
        App.await(() -> shows(guides, "备孕前要做哪些检查"));
        // The adapter's data holds every row, including any not laid out on screen; the full list
        // has four guides.
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) guides.findViewById(R.id.mRecyclerView)).getAdapter()).getData();
        assertEquals(4, rows.size());
        assertEquals("备孕男性也要调理", ((ArticleBean) rows.get(3)).getTitle());
    }

    @Test
    public void anArticleOpensAndItsCollectReachesTheServer() {
        Activity main = home("1");
        App.click(main, R.id.ll_hd);
        Activity guides = App.next(main);
        App.await(() -> shows(guides, "备孕期间如何补充叶酸"));
        // clickText taps the row that holds the title, as a user would.
        clickText(guides, "备孕期间如何补充叶酸");
        Activity article = App.next(guides);
        assertSame(ArticleActivity.class, article.getClass());
        App.await(() -> "备孕期间如何补充叶酸".equals(App.text(article, R.id.tv_title)));
        assertEquals("2026-03-05", App.text(article, R.id.tv_time));
        // The table and id the article was opened with are the keys of its collect record on the
        // server.
        String table = article.getIntent().getStringExtra("type");
        String id = article.getIntent().getStringExtra("id");

        App.click(article, R.id.tv_collect);
        // The label turns to 已收藏 only after the request has been answered.
        App.await(() -> "已收藏".equals(App.text(article, R.id.tv_collect)));
        assertTrue(server.area(BabyApi.class).collected(PHONE, table, id));
        // opened again it shows as collected, and a tap takes it back
        App.later();
        // The guide list is still open under the first article; the second opening must show the
        // stored collect state.
        clickText(guides, "备孕期间如何补充叶酸");
        Activity again = App.next(guides);
        App.await(() -> "备孕期间如何补充叶酸".equals(App.text(again, R.id.tv_title)));
        assertEquals("已收藏", App.text(again, R.id.tv_collect));
        App.click(again, R.id.tv_collect);
        App.await(() -> "收藏".equals(App.text(again, R.id.tv_collect)));
        // The second tap on collect removes the record and resets the label.
        assertFalse(server.area(BabyApi.class).collected(PHONE, table, id));
    }

    @Test
    public void aTimeAlbumEntryWithAPhotoIsWrittenAndListed() {
        Activity main = home("3");
        App.click(main, R.id.ll_xt);
        Activity album = App.next(main);
        assertSame(PregnantDiaryActivity.class, album.getClass());
        // A new account's time album is empty.
        App.await(() -> shows(album, "暂无数据"));
        App.click(album, R.id.rl_diary);
        Activity write = App.next(album);
        assertSame(DiaryActivity.class, write.getClass());
        App.click(write, R.id.tv_send);
        // Sending with neither text nor picture is refused with a toast.
        assertEquals("请输入内容或添加图片", ShadowToast.getTextOfLatestToast());

        GridView pictures = write.findViewById(R.id.gv_pic);
        // Item 0 of the picture grid starts the photo picker screen.
        pictures.performItemClick(null, 0, 0);
        Activity picker = App.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertSame(AlbumConceiveActivity.class, picker.getClass());
        // The picker screen asks for a photo for a result; this is the request it made.
        Intent ask = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The same start is also queued on the application; taking it off keeps a later App.next
        // from opening it.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri photo = Uri.parse("content://media.example/photo/1");
        // The content URI serves a freshly encoded PNG whenever it is opened.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(photo, BabyJobsTest::png);
        // Answering with the photo makes the picker screen finish itself.
        shadowOf(picker).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(photo));
        assertTrue(picker.isFinishing());
        // Robolectric does not bring the writing screen back when the picker finishes, so its
        // onResume is called directly; the grid then has two entries.
        new Instrumentation().callActivityOnResume(write);
        assertEquals(2, pictures.getAdapter().getCount());

        App.type(write, R.id.et_content, "第一次叫妈妈");
        App.click(write, R.id.tv_send);
        // Publishing finishes the writing screen once the server has accepted the entry.
        App.await(write::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The album is refreshed the same way; it then counts one diary and shows its text.
        new Instrumentation().callActivityOnResume(album);
        App.await(() -> shows(album, "1篇日记"));
        assertTrue(shows(album, "第一次叫妈妈"));
        GridView shown = album.findViewById(R.id.noscroll_grid);
        // The entry's grid holds the one uploaded photo; tapping it opens the browser at page 1 of
        // 1.
        assertEquals(1, shown.getAdapter().getCount());
        shown.performItemClick(null, 0, 0);
        Activity big = App.next(album);
        assertSame(ImageBrowseActivity.class, big.getClass());
        assertEquals("1/1", App.text(big, R.id.page_text));
    }

    @Test
    public void bmiMeterComputesFromTheInputAndRefusesAnEmptyField() {
        Activity main = home("2");
        assertTrue(stageHome(main) instanceof Fragment2);
        App.click(main, R.id.ll_meter);
        Activity meter = App.next(main);
        App.type(meter, R.id.ed_weight, "55");
        App.click(meter, R.id.btn_login);
        // Only the weight is filled, so the height check shows a toast and no screen starts.
        assertEquals("请先输入身高", ShadowToast.getTextOfLatestToast());
        assertFalse(App.startedSomething());

        App.type(meter, R.id.ed_heigh, "160");
        App.click(meter, R.id.btn_login);
        App.await(App::startedSomething);
        Activity result = App.next(meter);
        assertSame(ConceiveMeterResultActivity.class, result.getClass());
        // The expected 21.5 is 55 / (1.6 × 1.6) = 21.48 rounded to one decimal.
        assertEquals("21.5", App.text(result, R.id.tv_num));
        assertEquals("正常", App.text(result, R.id.tv_zhishu));
        assertEquals("11.5~16kg", App.text(result, R.id.tv_add));
        App.leave(main);
    }

    @Test
    public void theOvulationWindowIsReckonedInRealDates() {
        Activity main = home("1");
        // The same ll_yx id leads somewhere different for each stage: the ovulation window here,
        // the course garden for status 4.
        App.click(main, R.id.ll_yx);
        Activity window = App.next(main);
        App.click(window, R.id.tv_baby_date);
        pick(LocalDate.of(2026, 12, 22));
        App.type(window, R.id.zaozaobei_edittext, "32");
        App.click(window, R.id.zaozaobei_ok);
        // The two dates are 13 and 22 days after the picked day, across the year end, written
        // without zero padding.
        assertEquals("2027/1/4", App.text(window, R.id.data_one));
        assertEquals("2027/1/13", App.text(window, R.id.data_tew));
    }

    @Test
    public void checkUpRecordsAreDatedFromTheDueDateChosenForThePregnancy() {
        Activity choose = open(ChangeTypeActivity.class, "login_type", "0");
        App.click(choose, R.id.tv_type2);
        App.click(choose, R.id.btn_isok);
        Activity info = App.next(choose);
        assertSame(PregnancyBabyInfoActivity.class, info.getClass());
        App.click(info, R.id.ll_date);
        // pick returns the date actually set, which may be earlier than 100 days out if the day
        // was clamped, so the count uses it.
        LocalDate due = pick(LocalDate.now().plusDays(100));
        long left = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), due);
        // tv_juli_date shows the whole days from today to the due date.
        App.await(() -> ("距离预产期" + left + "天").equals(App.text(info, R.id.tv_juli_date)));
        App.click(info, R.id.tv_finish);
        App.await(App::startedSomething);
        Activity main = App.next(info);
        App.await(() -> stageHome(main) instanceof Fragment2);

        App.click(main, R.id.ll_record);
        Activity records = App.next(main);
        assertSame(ConceiveRecordActivity.class, records.getClass());
        App.await(() -> shows(records, "第1次产检"));
        assertTrue(shows(records, String.valueOf(left)));
        // The first check-up is dated 12 weeks after a start taken as 280 days before the due
        // date.
        assertTrue(shows(records, due.minusDays(280).plusWeeks(12).toString()));
        App.click(records, R.id.tv_edit);
        Activity detail = App.next(records);
        // Opening the record shows the week of that check-up.
        App.await(() -> "怀孕12周".equals(App.text(detail, R.id.tv_week)));
    }

    @Test
    public void aCourseListsItsVideos() {
        Activity main = home("4");
        App.click(main, R.id.ll_yx);
        Activity garden = App.next(main);
        assertSame(ExcellentSchoolGardenActivity.class, garden.getClass());
        App.await(() -> shows(garden, "音乐律动"));
        clickText(garden, "音乐律动");
        Activity courses = App.next(garden);
        assertSame(ExcellentRecommandFirstActivity.class, courses.getClass());
        App.await(() -> shows(courses, "儿歌律动"));
        assertTrue(shows(courses, "拍拍手"));
        assertTrue(shows(courses, "小兔子乖乖"));
        // Only this course's videos are listed; a video that belongs to another course is absent.
        assertFalse(shows(courses, "好饿的毛毛虫"));
    }

    @Test
    public void aCourseThatNeedsACodeOpensOnlyWithTheCodeIssuedForIt() {
        // Issued for course 502 before any screen loads.
        String code = server.area(BabyApi.class).issueCourseCode("502");
        Activity garden = open(ExcellentSchoolGardenActivity.class);
        App.await(() -> shows(garden, "语言启蒙"));
        clickText(garden, "语言启蒙");
        Activity courses = App.next(garden);
        App.await(() -> shows(courses, "好饿的毛毛虫"));
        clickText(courses, "好饿的毛毛虫");
        Activity video = App.next(courses);
        assertSame(VideoDetailActivity.class, video.getClass());
        // The code dialog appears asynchronously after the video screen opens.
        App.await(() -> codeDialog() != null);
        Dialog dialog = codeDialog();

        ((TextView) dialog.findViewById(R.id.dialog_code_etx)).setText("K0000000");
        dialog.findViewById(R.id.dialog_yes).performClick();
        // A code that was not issued is refused with a toast, and the dialog stays up.
        App.await(() -> "激活码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());

        // Waits out the double-tap guard before confirm is tapped again.
        App.later();
        ((TextView) dialog.findViewById(R.id.dialog_code_etx)).setText(code);
        dialog.findViewById(R.id.dialog_yes).performClick();
        // The issued code closes the dialog.
        App.await(() -> !dialog.isShowing());
    }

    // ---------------------------------------------------------------- helpers

    private static Activity open(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come as name, value pairs; an odd count throws at extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return App.open(intent);
    }

    /** The older home as the stored stage leaves it (the older login stores the member's status). */
    private static Activity home(String status) {
        // The stored status picks which stage home MainActivity shows.
        SPUtils.putString("status", status);
        Activity main = open(MainActivity.class);
        // Ready once the stage home exists and its view shows at least one text.
        App.await(() -> stageHome(main) != null && !App.texts(stageHome(main).getView()).isEmpty());
        return main;
    }

    private static android.support.v4.app.Fragment stageHome(Activity main) {
        // The stage home is the first child fragment of the baby tab; this is null before any has
        // been added.
        List<android.support.v4.app.Fragment> inside = BabyFragment.getInstance().getChildFragmentManager().getFragments();
        return inside.isEmpty() ? null : inside.get(0);
    }

    private static boolean shows(Activity screen, String text) {
        // Matches whole texts, or a hint in brackets, of visible views only; a text inside a
        // longer string does not count.
        return App.texts(screen.getWindow().getDecorView()).contains(text);
    }

    /** Taps the shown text where a user would: its nearest clickable view. */
    private static void clickText(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no text " + text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        App.idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Depth-first, so the first match in drawing order wins; hidden subtrees are skipped.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Dialog codeDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The code dialog is recognised by its input field among all dialogs shown so far.
            if (d.isShowing() && d.findViewById(R.id.dialog_code_etx) != null) return d;
        }
        return null;
    }

    /** Sets the wheels of the shown date picker to the date (a day of 28 at most) and confirms; returns the date set. */
    private static LocalDate pick(LocalDate date) {
        // Days past 28 are brought down to 28 so every month can hold them: a date on the 31st
        // becomes the 28th.
        date = date.withDayOfMonth(Math.min(28, date.getDayOfMonth()));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), wheels);
        // The wheels are found in tree order and read as year, month and day; months count from 1.
        wheels.get(0).setValue(date.getYear());
        wheels.get(1).setValue(date.getMonthValue());
        wheels.get(2).setValue(date.getDayOfMonth());
        // The positive button confirms as a user would, and the screen receives the date.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
        return date;
    }

    private static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static java.io.InputStream png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8 by 8 bitmap compressed to PNG at full quality; each call makes a new stream, so the
        // URI can be opened more than once.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return new ByteArrayInputStream(out.toByteArray());
    }
}
