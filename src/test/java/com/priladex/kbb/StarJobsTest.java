/*
 * Drives the star-planet screens end to end under Robolectric against an in-memory StandInServer,
 * which is built anew before each test so that likes, follows, comments and uploads from one test
 * never reach the next. Each test enters through star(), which logs in by SMS code and opens
 * PlayerActivity from the home screen. It then taps views and blocks in App.await until the screen
 * or the server's StarApi records show the result. Most tests check both sides: what the screen
 * shows and what the server stored for the logged-in user, whose id me() reads from the app's
 * saved login info.
 */
package com.priladex.kbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aliyun.demo.publish.PublishActivity;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.star.activity.PlayerActivity;
import com.priladex.kbb.ui.star.activity.StarCollectionActivity;
import com.priladex.kbb.ui.star.activity.StarFriendsActivity;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;
import standin.StandInServer;
import standin.StarApi;

/** The star planet's feed, a like and a comment, following a user, and an upload, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StarJobsTest {
    /**
     * Every test logs in with this number, so it must pass the server's mobile check: 11 digits, a
     * 1, then a digit from 3 to 9.
     */
    private static final String PHONE = "13800138008";
    private StandInServer server;

    @Before
    public void guideSeen() {
        // A fresh server per test resets the accounts and star data, so counts such as the like
        // total of 2 hold in every test.
        server = StandInServer.fresh();
        // Written before star() starts any activity, so the app already sees this flag when it
        // launches.
        SPUtils.putBoolean(Constant.ISFIRST_STR_KEY, true);
        // the user allowed the camera, microphone and storage before (the planet asks for them at once)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES);
    }

    @Test
    public void theFeedPlaysTheVideosInOrder() {
        Activity star = star();
        RecyclerView feed = star.findViewById(R.id.video_recycler);
        List<String> played = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // The first pass checks the item already on screen; each later pass swipes once, so
            // four passes visit four works.
            if (i > 0) App.swipeUp(feed);
            // A child count of 1 means the feed has settled on one full-page item; player() may
            // return null until the player view is attached, so it is checked before isPlaying.
            App.await(() -> feed.getChildCount() == 1 && player(feed.getChildAt(0)) != null && player(feed.getChildAt(0)).isPlaying());
            View item = feed.getChildAt(0);
            // A hidden thumbnail shows that the playing video has replaced the cover.
            assertEquals(View.GONE, item.findViewById(R.id.item_star_thumb).getVisibility());
            played.add(text(item, R.id.item_star_title));
        }
        // the approved works of the seed in order (304 was refused at review)
        assertEquals(Arrays.asList("朵朵跳小天鹅", "乐乐讲三只小猪", "小宇搭的城堡", "朵朵画的彩虹"), played);
    }

    @Test
    public void aLikeAndACommentReachTheServerAndShow() {
        Activity star = star();
        StarApi api = server.area(StarApi.class);
        RecyclerView feed = star.findViewById(R.id.video_recycler);
        App.await(() -> feed.getChildCount() > 0);
        View item = feed.getChildAt(0);
        // The first work is 301 on the server; each tap on the like view toggles it, 2 to 3 and
        // then back to 2, and api.likes confirms each change.
        assertEquals("2", text(item, R.id.item_star_dianzan_num));
        item.findViewById(R.id.item_star_dianzan_view).performClick();
        App.await(() -> "3".equals(text(item, R.id.item_star_dianzan_num)));
        assertTrue(api.likes(me(), 301));
        App.later();
        item.findViewById(R.id.item_star_dianzan_view).performClick();
        App.await(() -> "2".equals(text(item, R.id.item_star_dianzan_num)));
        assertFalse(api.likes(me(), 301));

        // the comment panel covers the planet's bottom bar while it is open
        View bottom = star.findViewById(R.id.star_player_bottom_view);
        item.findViewById(R.id.item_star_pinglun_view).performClick();
        RecyclerView comments = star.findViewById(R.id.star_video_comment_recycler);
        // Work 301 has one top-level comment, so the panel holds a single row, with its replies
        // nested inside it.
        App.await(() -> comments.getChildCount() == 1);
        assertEquals(View.GONE, bottom.getVisibility());
        // two of the three replies, and the rest on demand (once each)
        List<String> shown = App.texts(comments);
        assertTrue(shown.containsAll(Arrays.asList("跳得真好看！", "谢谢乐乐", "我也想学", "查看更多")));
        assertFalse(shown.contains("一起去跳舞吧"));
        comments.getChildAt(0).findViewById(R.id.child_comment_num).performClick();
        App.await(() -> App.texts(comments).contains("收起"));
        shown = App.texts(comments);
        // The same index from both ends means expanding did not add the replies already shown a
        // second time.
        assertEquals(shown.indexOf("谢谢乐乐"), shown.lastIndexOf("谢谢乐乐"));
        assertTrue(shown.contains("一起去跳舞吧"));
        // a reply to a reply answers that reply's author (user 20001 wrote "谢谢乐乐")
        View thanks = ((RecyclerView) comments.getChildAt(0).findViewById(R.id.item_star_comment_child_recycler)).getChildAt(0);
        assertEquals("谢谢乐乐", text(thanks, R.id.item_star_comment_child_content));
        thanks.performClick();
        App.type(star, R.id.star_comment_edit, "不客气");
        App.click(star, R.id.star_comment_submit_btn);
        // Comment 401 held three replies; the new one is the fourth, so index 3 holds the author
        // it answers.
        App.await(() -> api.replyTargets(401).size() == 4);
        assertEquals(20001, (int) api.replyTargets(401).get(3));
        App.later();
        // Posting emptied the edit box, so a second tap on send is refused with a toast and sends
        // nothing.
        App.click(star, R.id.star_comment_submit_btn);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());

        App.later();
        App.type(star, R.id.star_comment_edit, "朵朵真棒");
        App.click(star, R.id.star_comment_submit_btn);
        // The new top-level comment raises the adapter to two rows, and the server lists it after
        // the existing one.
        App.await(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("跳得真好看！", "朵朵真棒"), api.comments(301));
        // App.texts reads only attached rows, so the list is scrolled and allowed to settle before
        // the new row is looked for.
        comments.scrollToPosition(1);
        App.idle();
        assertTrue(App.texts(comments).contains("朵朵真棒"));
        assertEquals("2条评论", App.text(star, R.id.star_comment_num));
        App.later();
        App.click(star, R.id.comment_close);
        assertEquals(View.VISIBLE, bottom.getVisibility());
    }

    @Test
    public void aFollowedUserIsListedAmongTheFollows() {
        Activity star = star();
        RecyclerView feed = star.findViewById(R.id.video_recycler);
        App.await(() -> feed.getChildCount() > 0);
        View item = feed.getChildAt(0);
        // Follows the author of the first work, user 20001, who also wrote the reply checked
        // above.
        item.findViewById(R.id.item_star_video_add_collection).performClick();
        App.await(() -> server.area(StarApi.class).follows(me(), 20001));

        // 朵朵's page now shows her as followed, with one more fan
        item.findViewById(R.id.item_star_video_avatar).performClick();
        Activity friend = App.next(star);
        assertSame(StarFriendsActivity.class, friend.getClass());
        App.await(() -> "已关注".equals(App.text(friend, R.id.star_friends_attention)));
        assertEquals("朵朵", App.text(friend, R.id.star_me_name));
        assertEquals("3", App.text(friend, R.id.star_me_fans_num));
        friend.finish();

        App.click(star, R.id.ll_starball_my);
        // The My tab counts the follows, so its number goes from the user's none to 1.
        App.await(() -> "1".equals(App.text(star, R.id.star_me_collection_num)));
        App.click(star, R.id.ll_attention);
        Activity follows = App.next(star);
        assertSame(StarCollectionActivity.class, follows.getClass());
        RecyclerView list = follows.findViewById(R.id.star_collection_recycler);
        App.await(() -> App.texts(list).contains("朵朵"));
        // One row on the list, holding just the name and its follow status.
        assertEquals(Arrays.asList("朵朵", "已关注"), App.texts(list));
        // tapping 已关注 on one's own list unfollows
        list.getChildAt(0).findViewById(R.id.item_star_collec_status).performClick();
        // The row leaves the list only after the server drops the follow, which the next line
        // checks.
        App.await(() -> !App.texts(list).contains("朵朵"));
        assertFalse(server.area(StarApi.class).follows(me(), 20001));
    }

    @Test
    public void anUploadAppearsInMyVideos() {
        FragmentActivity star = (FragmentActivity) star();
        // The add button shows its choices in a dialog fragment, so dialogView searches the
        // fragments to find the record entry.
        App.click(star, R.id.star_add);
        dialogView(star, R.id.tv_record).performClick();
        Activity publish = App.next(star);
        assertSame(PublishActivity.class, publish.getClass());
        App.type(publish, android.R.id.edit, "我的第一个作品");
        App.click(publish, android.R.id.button1);
        // PublishActivity finishes once the upload call returns, and then shows the toast.
        App.await(publish::isFinishing);
        assertEquals("上传成功，等待审核", ShadowToast.getTextOfLatestToast());

        // back to the planet, which reloads its feed
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), back.getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(star, back);
        App.click(star, R.id.ll_starball_my);
        RecyclerView mine = star.findViewById(R.id.star_me_video_recy);
        App.await(() -> App.texts(mine).contains("我的第一个作品"));
        // The new work is listed under its title with the review status, as it has not been
        // approved yet.
        assertEquals(Arrays.asList("我的第一个作品", "审核中"), App.texts(mine));
        assertEquals("1", App.text(star, R.id.star_me_video_num));

        // it plays from my videos (the list is handed over in the local cache)
        mine.getChildAt(0).performClick();
        Activity work = App.next(star);
        RecyclerView works = work.findViewById(R.id.video_recycler);
        // The same settle-and-play check as in the feed test, here in the activity opened from My
        // videos.
        App.await(() -> works.getChildCount() == 1 && player(works.getChildAt(0)) != null && player(works.getChildAt(0)).isPlaying());
        assertEquals("我的第一个作品", text(works.getChildAt(0), R.id.item_star_title));
    }

    /** Logs in with the SMS code and taps the home's star-planet entry. */
    private Activity star() {
        // App.logIn returns the home activity once the code login has finished.
        Activity home = App.logIn(server, PHONE);
        App.click(home, R.id.home_star);
        Activity star = App.next(home);
        assertSame(PlayerActivity.class, star.getClass());
        return star;
    }

    private static int me() {
        // The stored user_id is a string; the server's StarApi methods take the numeric id.
        return Integer.parseInt(LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id());
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /**
     * Only the item's direct children are searched; null until a player is attached, which callers
     * allow for.
     */
    private static AliyunVodPlayerView player(View item) {
        ViewGroup group = (ViewGroup) item;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof AliyunVodPlayerView) return (AliyunVodPlayerView) group.getChildAt(i);
        }
        return null;
    }

    /**
     * Only dialog fragments whose dialog exists are searched, and the first view with the id is
     * returned.
     */
    private static View dialogView(FragmentActivity activity, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View v = ((DialogFragment) f).getDialog().findViewById(id);
                if (v != null) return v;
            }
        }
        // The message names the missing view's resource entry, not its number.
        throw new AssertionError("no dialog shows " + activity.getResources().getResourceEntryName(id));
    }
}
