/*
 * Covers the screens under the home's 我的 entry and its settings, plus messages, history,
 * collections and addresses. Every test starts from a real code login through App.logIn. Small
 * helpers do the repeated work: my() and settings() walk to a screen, shown() waits for a
 * DialogFragment of a type to be showing, tap() clicks and idles, and toast() waits for a toast
 * and reports the shown one on failure. Changes that no screen here makes are made on the server
 * mid-test through server.area(MyApi.class), such as relatives joining or an account being
 * cancelled.
 */
package com.priladex.kbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.dialog.CurrencyCallbackDialog;
import com.priladex.kbb.dialog.FamilyChangeAdminDialog;
import com.priladex.kbb.dialog.FamilyDeleteDialog;
import com.priladex.kbb.dialog.SuccessDialog;
import com.priladex.kbb.dialog.SynchronizedBabyDialog;
import com.priladex.kbb.ui.classify.dialog.AddAddressDialog;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.my.activity.BabyRrecordAcitivity;
import com.priladex.kbb.ui.my.activity.HomeMember;
import com.priladex.kbb.ui.my.activity.SeeImageActivity;
import com.priladex.kbb.ui.my.dialog.BabyRecoredDeleteDialog;
import com.priladex.kbb.ui.my.dialog.BabyRrecordDialog;
import com.priladex.kbb.ui.my.dialog.HomeInviteAddDialog;
import com.priladex.kbb.ui.my.dialog.IdentityListDialog;
import com.priladex.kbb.ui.my.dialog.MyRrecoredDialog;
import com.priladex.kbb.ui.my.dialog.SaveAddressDialog;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import standin.Accounts;
import standin.ClassifyApi;
import standin.MyApi;
import standin.StandInServer;

/** The My page, settings and account, family, history, messages and addresses, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {
    private static final String PHONE = "13800138000";
    @Rule
    public final App.Close close = new App.Close();
    private StandInServer server;

    @Before
    public void guideSeen() {
        server = StandInServer.fresh();
        // Set before any screen opens, as in the other test classes.
        SPUtils.putBoolean(Constant.ISFIRST_STR_KEY, true);
        // the My page asks for the location; this user allowed it before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void noIdentity() {
        // Clears the static WeChat identity that the binding test sets.
        UMShareAPI.setTestIdentity(null);
    }

    /** Logs in with the code the stand-in sends and returns the home. */
    private Activity home() {
        // No test creates the PHONE account itself; it exists once this code login has run, and
        // later find(PHONE) calls rely on that.
        return App.logIn(server, PHONE);
    }

    /** The home's 我的 entry. */
    private Activity my() {
        Activity home = home();
        App.click(home, R.id.home_my);
        Activity my = App.next(home);
        // The 我的 entry opens BabyRrecordAcitivity; its name field fills only after the server
        // answers, so a non-empty name marks the page as loaded.
        assertSame(BabyRrecordAcitivity.class, my.getClass());
        App.await(() -> App.text(my, R.id.my_file_name).length() > 0);
        return my;
    }

    /** My page -> settings. */
    private static Activity settings(Activity my) {
        // Static, so any My page can be passed; the result is whatever iv_my_set starts.
        App.click(my, R.id.iv_my_set);
        return App.next(my);
    }

    private static Activity open(Activity from, int entry) {
        App.click(from, entry);
        return App.next(from);
    }

    /** The dialog of the type that the screen shows (waiting for it, as for an answer). */
    private static <T extends Fragment> T shown(Activity a, Class<T> type) {
        // Polls until a matching dialog is showing, then looks it up once more to return it.
        App.await(() -> find(a, type) != null);
        return find(a, type);
    }

    private static <T extends Fragment> T find(Activity a, Class<T> type) {
        // Returns the first fragment of the type whose dialog is showing, or null; a dialog
        // fragment that is added but not showing doesn't count.
        for (Fragment f : ((AppCompatActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog().isShowing()) return type.cast(f);
        }
        return null;
    }

    private static void tap(View root, int id) {
        // Idles after the click so work the click posts to the main looper, such as showing a
        // dialog, has run before the next step.
        root.findViewById(id).performClick();
        App.idle();
    }

    /**
     * Sets text straight on a view under root, for dialog views that App.type, which takes an
     * Activity, can't reach.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static RecyclerView rows(Activity a, int id) {
        return a.findViewById(id);
    }

    private static void toast(String text) {
        try {
            // Rethrows with the latest toast's text, so a failure names what was actually shown.
            App.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown; the latest: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Presses the positive button of the newest AlertDialog, here a date or region picker opened
     * by the previous tap, then idles.
     */
    private static void okDialog() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
    }

    /** Adds a child through the footer's "+" card: name, today's birthday, the relationship of the given row. */
    private static void addBaby(Activity my, String name, int identityRow) {
        ((BaseQuickAdapter<?, ?>) rows(my, R.id.recyclerview).getAdapter()).getFooterLayout().performClick();
        // The BaseQuickAdapter's footer is the add card, and clicking it shows BabyRrecordDialog.
        BabyRrecordDialog add = shown(my, BabyRrecordDialog.class);
        type(add.getView(), R.id.ed_name, name);
        // The birthday picker is accepted as it opens, so the birthday stays today and the card
        // later reads 0 years.
        tap(add.getView(), R.id.birthday_view);
        okDialog();
        tap(add.getView(), R.id.ll_baby_relationship);
        IdentityListDialog identity = shown(my, IdentityListDialog.class);
        RecyclerView identities = identity.getView().findViewById(R.id.identity_recycler);
        // The relationship list has eight rows; row 1 is the one the first test expects to read 妈妈
        // on the card.
        App.await(() -> identities.getChildCount() == 8);
        tap(identities.getChildAt(identityRow), R.id.item_indentity_tv);
        tap(identity.getView(), R.id.identity_submit);
        tap(add.getView(), R.id.bt_put);
        // Waits for the success toast, so callers can read the list straight afterwards.
        toast("添加成功");
    }

    /**
     * Only the two fields that MyApi.watched and MyApi.collect are given here.
     */
    private static Map<String, Object> video(int id, String name) {
        Map<String, Object> v = new HashMap<>();
        v.put("kindergarten_video_id", id);
        v.put("video_name", name);
        return v;
    }

    @Test
    public void myPageShowsTheUserAddsAndRemovesAChildAndEditsTheProfile() {
        Activity my = my();
        // A new account is named 用户 plus the phone's last four digits: 8000 here, and 9000 for the
        // family member later.
        assertEquals("用户8000", App.text(my, R.id.my_file_name));
        addBaby(my, "豆豆", 1);
        // The count includes the adapter's footer card, so one child gives 2 and no child gives 1.
        App.await(() -> rows(my, R.id.recyclerview).getAdapter().getItemCount() == 2);
        List<String> card = App.texts(rows(my, R.id.recyclerview).getChildAt(0));
        assertTrue(card.toString(), card.containsAll(Arrays.asList("豆豆", "0岁", "妈妈", "当前宝宝", "家庭成员 1")));
        tap(rows(my, R.id.recyclerview).getChildAt(0), R.id.iv_red_close);
        tap(shown(my, BabyRecoredDeleteDialog.class).getView(), R.id.bt_notarize);
        App.await(() -> rows(my, R.id.recyclerview).getAdapter().getItemCount() == 1);
        // With the only child removed, the saved login's current student id is 0.
        assertEquals(0, LoginUserInfoUtil.getLoginUserInfoBean().getKindergartenStudentModel().getKindergarten_student_id());

        App.click(my, R.id.tv_my_record);
        App.click(my, R.id.ll_add);
        MyRrecoredDialog edit = shown(my, MyRrecoredDialog.class);
        type(edit.getView(), R.id.ed_name, "豆豆妈");
        tap(edit.getView(), R.id.bt_put);
        // A nickname alone is refused until a real name is filled in.
        toast("请填写真实姓名");
        type(edit.getView(), R.id.real_name, "王芳");
        tap(edit.getView(), R.id.my_record_birthday_view);
        okDialog();
        App.later();
        App.later();
        tap(edit.getView(), R.id.bt_put);
        App.await(() -> "豆豆妈".equals(App.text(my, R.id.my_file_name)));
        // The real name reaches the server's account, while the page shows the nickname.
        assertEquals("王芳", server.accounts().find(PHONE).realName);
    }

    @Test
    public void passwordChangeNeedsTheRightCodeAndTheNewPasswordLogsIn() {
        Activity account = open(settings(my()), R.id.setting_account);
        App.click(account, R.id.setting_to_change_pwd);
        Activity reset = App.next(account);
        App.click(reset, R.id.reset_pwd_verification_code);
        App.await(() -> server.lastSms(PHONE) != null);
        String code = server.lastSms(PHONE);
        // Same wrong-code choice as in the login tests: 111111 if the real code is 000000,
        // otherwise 000000.
        App.type(reset, R.id.reset_pwd_code_view, code.equals("000000") ? "111111" : "000000");
        App.click(reset, R.id.reset_pwd_submit);
        toast("验证码错误");
        App.type(reset, R.id.reset_pwd_code_view, code);
        App.click(reset, R.id.reset_pwd_submit);
        // The password field appears only after the code is accepted; the same submit button then
        // saves the password.
        App.await(() -> reset.findViewById(R.id.reset_pwd_pwd_layout).getVisibility() == View.VISIBLE);
        App.type(reset, R.id.reset_pwd_view, "newpass66");
        App.click(reset, R.id.reset_pwd_submit);
        toast("密码修改成功");

        // After the success toast the reset screen hands back to settings, where logging out leads
        // to login.
        Activity settings = App.next(reset);
        App.click(settings, R.id.setting_logout);
        Activity login = App.next(settings);
        App.click(login, R.id.tv_register_code);
        App.type(login, R.id.et_phone, PHONE);
        App.type(login, R.id.et_password, "newpass66");
        App.later();
        App.click(login, R.id.tv_login);
        App.await(login::isFinishing);
        assertSame(NewHomeActivity.class, App.next(login).getClass());
    }

    @Test
    public void phoneChangeNeedsTheCodeSentToTheNewPhone() {
        Activity account = open(settings(my()), R.id.setting_account);
        // The number is masked down to its first three and last four digits.
        assertEquals("138****8000", App.text(account, R.id.change_phone_text));
        App.click(account, R.id.setting_to_change_phone);
        Activity change = App.next(account);
        App.type(change, R.id.et_phone, "13900139000");
        App.click(change, R.id.reset_phone_btn);
        // Submitting before any code was sent fails with the wrong-code toast.
        toast("输入的验证码错误");
        App.click(change, R.id.reset_phone_verification_code);
        App.await(() -> server.lastSms("13900139000") != null);
        App.type(change, R.id.ed_code, server.lastSms("13900139000"));
        App.click(change, R.id.reset_phone_btn);
        App.await(change::isFinishing);
        assertEquals("139****9000", App.text(account, R.id.change_phone_text));
        // The account moves to the new number: the old one finds nothing, and the new one resolves
        // to id 10001.
        assertNull(server.accounts().find(PHONE));
        assertEquals(10001, server.accounts().find("13900139000").id);
    }

    @Test
    public void weChatIsBoundUnlessAnotherAccountHasItAndThenUnbound() {
        // Another account already holds this openid before the user tries to bind it.
        server.accounts().create("13900139000").openid = "wx-taken";
        Activity account = open(settings(my()), R.id.setting_account);
        assertEquals("未绑定", App.text(account, R.id.account_wx_status));
        Map<String, String> wx = new HashMap<>();
        wx.put("openid", "wx-taken");
        UMShareAPI.setTestIdentity(wx);
        App.click(account, R.id.account_manager_bind_wx);
        // The refusal leaves the status unbound; the next attempt changes only the openid in the
        // same map.
        toast("此微信已被绑定");

        wx.put("openid", "wx-open-1");
        UMShareAPI.setTestIdentity(wx);
        App.click(account, R.id.account_manager_bind_wx);
        toast("绑定成功");
        assertEquals("已绑定", App.text(account, R.id.account_wx_status));
        assertEquals("wx-open-1", server.accounts().find(PHONE).openid);

        // A third tap on a bound account asks first; the positive button of the support
        // AlertDialog confirms, and the server's openid then becomes null.
        App.click(account, R.id.account_manager_bind_wx);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("解绑成功");
        assertEquals("未绑定", App.text(account, R.id.account_wx_status));
        assertNull(server.accounts().find(PHONE).openid);
    }

    @Test
    public void cancellationGoesThroughCustomerServiceAndTheAccountCannotLogInAgain() {
        Activity my = my();
        // Set after the code login so that the later password login has a password to compare.
        server.accounts().find(PHONE).password = "secret88";
        Activity settings = settings(my);
        Activity cancel = open(settings, R.id.setting_del_account);
        assertTrue(App.texts(cancel.getWindow().getDecorView()).toString().contains("请联系客服办理"));
        // The screen only points to customer service, so the cancellation is made on the server
        // directly.
        server.area(MyApi.class).cancelAccount(PHONE);

        App.later();
        App.click(settings, R.id.setting_logout);
        Activity login = App.next(settings);
        App.click(login, R.id.tv_register_code);
        App.type(login, R.id.et_phone, PHONE);
        App.type(login, R.id.et_password, "secret88");
        App.later();
        App.click(login, R.id.tv_login);
        // A cancelled account is treated as a number that was never registered.
        toast("该手机号尚未注册");
    }

    @Test
    public void logoutReturnsToLoginAndTheNextStartShowsIt() {
        Activity settings = settings(my());
        // Logging out opens login, and a new launch starts there as well, so the saved login was
        // cleared.
        assertSame(LoginActivity.class, open(settings, R.id.setting_logout).getClass());
        assertSame(LoginActivity.class, App.start().getClass());
    }

    @Test
    public void agreementAndAboutShowTheServersTexts() {
        Activity settings = settings(my());
        Activity agreement = open(settings, R.id.setting_agreement);
        // The agreement title comes from the server, so it is awaited.
        App.await(() -> "用户协议".equals(App.text(agreement, R.id.agreement_title)));
        App.later();
        Activity about = open(settings, R.id.setting_about);
        App.await(() -> "400-000-0000".equals(App.text(about, R.id.about_we_phone)));
        assertEquals("service@kidsapp.example", App.text(about, R.id.about_we_mail));
    }

    @Test
    public void feedbackNeedsAPictureAndReachesTheServerWithIt() throws Exception {
        Activity feedback = open(settings(my()), R.id.setting_feedback);
        App.click(feedback, R.id.feedback_submit);
        // Submitting with no picture and empty fields gives the picture toast.
        toast("请选择图片");

        App.click(feedback, R.id.feedback_load_img);
        // A real 40 by 30 PNG on disk, so the screen reads and uploads an actual image file.
        File picture = File.createTempFile("feedback", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        Intent picked = new Intent().setData(Uri.fromFile(picture));
        // The same Uri goes in both the data and the ClipData, the two places a picker result may
        // carry its selection.
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(picture)));
        // the system picker answers
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The feedback screen's own request is answered with RESULT_OK and the picked intent,
        // since Robolectric does not return results on its own.
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        App.idle();
        App.await(() -> rows(feedback, R.id.feedback_imgs_recycler).getChildCount() == 1);
        // Tapping the thumbnail opens SeeImageActivity to preview it.
        tap(rows(feedback, R.id.feedback_imgs_recycler).getChildAt(0), R.id.item_feedback_img);
        assertSame(SeeImageActivity.class, App.next(feedback).getClass());
        App.type(feedback, R.id.feedback_edit, "视频播放时偶尔会卡住，希望改进");
        App.type(feedback, R.id.feedback_contact, PHONE);
        App.click(feedback, R.id.feedback_submit);
        toast("反馈成功");
        Map<String, Object> sent = server.area(MyApi.class).feedback().get(0);
        assertEquals("视频播放时偶尔会卡住，希望改进", sent.get("content"));
        // The server received the text and exactly one image.
        assertEquals(1, ((List<?>) sent.get("images")).size());
    }

    @Test
    public void familyInviteRemovalAndAdminChangeChangeTheMemberList() throws Exception {
        Activity my = my();
        addBaby(my, "豆豆", 1);
        App.await(() -> rows(my, R.id.recyclerview).getChildCount() == 2);
        tap(rows(my, R.id.recyclerview).getChildAt(0), R.id.family_num);
        Activity family = App.next(my);
        App.click(family, R.id.iv_bb_add);
        shown(family, HomeInviteAddDialog.class);
        // two relatives accept the invitation: father and grandmother
        int baby = Integer.parseInt(family.getIntent().getStringExtra("kindergarten_student_id"));
        // Both relatives need accounts before they can join.
        for (String phone : new String[]{"13900139000", "13700137000"}) server.accounts().create(phone);
        server.area(MyApi.class).joinFamily("13900139000", baby, 1);
        server.area(MyApi.class).joinFamily("13700137000", baby, 6);

        App.click(family, R.id.tv_home_member);
        Activity members = App.next(family);
        assertSame(HomeMember.class, members.getClass());
        RecyclerView list = rows(members, R.id.recyclerview_set_home);
        // Three members: the user and the two who joined.
        App.await(() -> list.getChildCount() == 3);
        App.click(members, R.id.tv_synchronization_baby);
        // Syncing the child to the members is confirmed and ends in SuccessDialog.
        tap(shown(members, SynchronizedBabyDialog.class).getView(), R.id.bt_notarize);
        shown(members, SuccessDialog.class);
        App.click(members, R.id.bt_delete);
        // Deleting with nobody checked only toasts.
        toast("请选择要删除的成员");
        // The third row is checked and removed, leaving two items in the adapter.
        tap(list.getChildAt(2), R.id.item_home_member_check);
        App.click(members, R.id.bt_delete);
        tap(shown(members, FamilyDeleteDialog.class).getView(), R.id.bt_notarize);
        toast("删除成功");
        assertEquals(2, list.getAdapter().getItemCount());

        // Making the second row admin moves the marker: the list then shows 用户9000 marked as admin
        // and 用户8000 without it.
        tap(list.getChildAt(1), R.id.bt_setadmin);
        tap(shown(members, FamilyChangeAdminDialog.class).getView(), R.id.bt_notarize);
        App.await(() -> App.texts(list).contains("用户9000（管理员）"));
        assertTrue(App.texts(list).contains("用户8000"));
    }

    @Test
    public void historyListsAndDeletesWhatWasWatchedAndCollectionsShow() {
        Activity my = my();
        // what the course player reports to the server (ClassifyApi's addPlayCount and zan): two plays and a collect
        Accounts.User user = server.accounts().find(PHONE);
        // MyApi.watched and MyApi.collect are static and write onto the user object, so no player
        // is opened; 拔萝卜, watched last, is listed first.
        MyApi.watched(user, "1", video(7, "小兔子乖乖"));
        MyApi.watched(user, "1", video(8, "拔萝卜"));
        MyApi.collect(user, "1", video(8, "拔萝卜"));
        App.click(my, R.id.ll_my_history);
        Activity history = App.next(my);
        RecyclerView videos = rows(history, R.id.histoty_video_recycler);
        App.await(() -> videos.getAdapter().getItemCount() == 2);
        assertTrue(App.texts(videos.getChildAt(0)).contains("拔萝卜"));
        // The confirmation is a plain Dialog; its sure button removes the row and the server's
        // history entry.
        tap(videos.getChildAt(0), R.id.item_history_delete);
        ((android.app.Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.dialog_delete_sure).performClick();
        App.await(() -> videos.getAdapter().getItemCount() == 1);
        // The user's history on the server now holds one video.
        assertEquals(1, user.history.size());

        App.later();
        App.click(my, R.id.ll_my_collect);
        Activity collection = App.next(my);
        // Deleting from history leaves the collection alone, so it still shows the collected
        // video.
        App.await(() -> App.texts(rows(collection, R.id.collection_video_recycler)).contains("拔萝卜"));
    }

    @Test
    public void aVideoUncollectedInThePlayerLeavesTheCollections() {
        // Grants the permissions the course player asks for, as ClassifyJobsTest sets them up.
        ClassifyJobsTest.playerPermissionsGranted();
        Activity home = home();
        Accounts.User user = server.accounts().find(PHONE);
        ClassifyApi api = server.area(ClassifyApi.class);
        Activity player = ClassifyJobsTest.play(ClassifyJobsTest.firstCourse(home), 0);
        App.await(() -> "认识颜色".equals(App.text(player, R.id.tv_video_name)));
        App.click(player, R.id.iv_collect);
        // The collect tap is awaited on the server, where video 1601 becomes marked for the user.
        App.await(() -> api.marked(user, 1601, 1));
        App.later();
        App.click(home, R.id.home_my);
        Activity my = App.next(home);
        App.click(my, R.id.ll_my_collect);
        Activity collection = App.next(my);
        RecyclerView videos = rows(collection, R.id.collection_video_recycler);
        App.await(() -> App.texts(videos).contains("认识颜色"));
        // Opening the collected video starts the player again from the collection.
        videos.getChildAt(0).performClick();
        Activity again = App.next(collection);
        App.await(() -> "认识颜色".equals(App.text(again, R.id.tv_video_name)));
        // App.later() comes before the second tap on iv_collect, which this time removes the mark.
        App.later();
        App.click(again, R.id.iv_collect);
        App.await(() -> !api.marked(user, 1601, 1));
        App.click(again, R.id.rl_back);
        App.back(again, collection, false);
        // Back on the collection, the list reloads without the uncollected video.
        App.await(() -> !App.texts(videos).contains("认识颜色"));
    }

    @Test
    public void messagesAreReadAndTheChosenOnesDeleted() {
        Activity home = home();
        App.click(home, R.id.home_message);
        Activity messages = App.next(home);
        RecyclerView list = rows(messages, R.id.messsage_recyclerview);
        // Three messages, one of them the welcome one.
        App.await(() -> list.getChildCount() == 3);
        assertTrue(App.texts(list).contains("欢迎加入"));
        App.click(messages, R.id.message_manager);
        // Entering manage mode and deleting with nothing checked still asks for confirmation, then
        // toasts.
        App.click(messages, R.id.message_deletel);
        ((android.app.Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.dialog_delete_sure).performClick();
        toast("请选择要删除的消息");
        tap(list.getChildAt(0), R.id.item_message_check);
        App.click(messages, R.id.message_deletel);
        ((android.app.Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.dialog_delete_sure).performClick();
        // Only the checked message goes: two remain and the welcome one is gone.
        App.await(() -> list.getAdapter().getItemCount() == 2 && !App.texts(list).contains("欢迎加入"));
    }

    /** Fills the add screen (和平里1号 in the picker's first region, 北京 北京市 东城区) and saves it as the first address. */
    static void saveAddress(Activity add, String phone) {
        App.type(add, R.id.shipping_name, "王芳");
        App.type(add, R.id.shipping_phone, phone);
        App.type(add, R.id.shipping_address, "和平里1号");
        App.click(add, R.id.my_shipping_region);
        // okDialog accepts the region picker as it opens, which is how the address gets the first
        // region.
        okDialog();
        App.click(add, R.id.tv_preservation);
        // Saving asks twice, first SaveAddressDialog and then CurrencyCallbackDialog, each
        // confirmed with bt_notarize.
        tap(shown(add, SaveAddressDialog.class).getView(), R.id.bt_notarize);
        tap(shown(add, CurrencyCallbackDialog.class).getView(), R.id.bt_notarize);
    }

    @Test
    public void anAddressIsAddedEditedAndChosen() {
        // the course's purchase: with no address yet, the chooser's course row asks for one
        Activity choose = ClassifyJobsTest.chooser(ClassifyJobsTest.firstCourse(home()));
        // Buying with no saved address shows AddAddressDialog; confirming it opens the add screen.
        ClassifyJobsTest.buy(choose);
        tap(shown(choose, AddAddressDialog.class).getView(), R.id.bt_notarize);
        Activity add = App.next(choose);
        App.type(add, R.id.shipping_name, "王芳");
        App.type(add, R.id.shipping_phone, PHONE);
        App.click(add, R.id.tv_preservation);
        // Name and phone alone are refused until a region is picked.
        toast("请填写所在地");
        saveAddress(add, PHONE);
        App.back(add, choose, true);
        // Once back on the chooser, the saved address fills its course row.
        assertEquals("和平里1号", App.text(choose, R.id.tv_shipping_address));

        // the address row: the list holds it as the default; edited there, it is chosen
        App.click(choose, R.id.cl_choose);
        Activity list = App.next(choose);
        RecyclerView rows = rows(list, R.id.recyclerView);
        // The list shows the address as the default, written as region followed by street.
        App.await(() -> App.texts(rows).containsAll(Arrays.asList("默认", "北京 北京市 东城区 和平里1号")));
        tap(rows.getChildAt(0), R.id.iv_edit);
        Activity edit = App.next(list);
        App.type(edit, R.id.shipping_address, "和平里2号");
        App.click(edit, R.id.tv_preservation);
        // Editing confirms only CurrencyCallbackDialog here before going back to the list.
        tap(shown(edit, CurrencyCallbackDialog.class).getView(), R.id.bt_notarize);
        App.back(edit, list, false);
        App.await(() -> App.texts(rows).containsAll(Arrays.asList("默认", "北京 北京市 东城区 和平里2号")));
        // Tapping the row's cl_choose picks the edited address and returns it to the chooser.
        tap(rows.getChildAt(0), R.id.cl_choose);
        App.back(list, choose, true);
        assertEquals("和平里2号", App.text(choose, R.id.tv_shipping_address));
    }
}
