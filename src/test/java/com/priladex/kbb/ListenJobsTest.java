/*
 * Exercises the listen section after an SMS login: the listen home's tabs and albums, an album
 * playing through HistoryAudioService with progress and track changes on the album screen, an
 * album without tracks, and collecting an album and finding it in the My page's collection list.
 * Robolectric does not run started services, so runStartedService takes the intent the album
 * screen started, registers media for each track with ShadowMediaPlayer and builds the service
 * itself. Time then moves in 100 ms steps of the main looper, which carries both the player's
 * ticks and the broadcasts between service and screen.
 */
package com.priladex.kbb;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.listen.activity.ListenHomeActivity;
import com.priladex.kbb.ui.listen.activity.ListenListActivity;
import com.priladex.kbb.ui.listen.adapter.ListenFragmentAdapter;
import com.priladex.kbb.ui.listen.bean.ListenPlayBean;
import com.priladex.kbb.ui.my.activity.CollectionActivity;
import com.priladex.kbb.ui.my.service.HistoryAudioService;
import com.priladex.kbb.utils.AudioShareDialogff4675;
import com.priladex.kbb.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

import standin.ListenApi;
import standin.StandInServer;

/** The listen home, an album's tracks playing in the background service, collecting an album. */
@RunWith(RobolectricTestRunner.class)
public class ListenJobsTest {
    @Rule
    public final App.Close close = new App.Close();
    private static final String PHONE = "13800138000";
    private StandInServer server;
    /**
     * Set by listenHome; the collection test goes back to it to open the My page.
     */
    private Activity home;

    @Before
    public void guideSeen() {
        server = StandInServer.fresh();
        SPUtils.putBoolean(Constant.ISFIRST_STR_KEY, true);
    }

    /** Logs in with the SMS code and taps the home's 听 entry. */
    private Activity listenHome() {
        home = App.logIn(server, PHONE);
        App.click(home, R.id.home_listen);
        Activity listen = App.next(home);
        assertSame(ListenHomeActivity.class, listen.getClass());
        // Albums load after the screen opens, so it waits for a known album title.
        App.await(() -> shows(listen, "经典儿歌"));
        return listen;
    }

    private static boolean shows(Activity activity, String text) {
        return App.texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** Taps the row of a list and follows the screen it opens. */
    private static Activity tapRow(Activity activity, int recycler, int position) {
        RecyclerView list = activity.findViewById(recycler);
        // The row must already be laid out; findViewHolderForAdapterPosition gives null for a row
        // not bound.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return App.next(activity);
    }

    /** Android's part: runs the service the screen started (its tracks get media the shadow player knows). */
    private static HistoryAudioService runStartedService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Each track's URL gets media of 8000 ms with a 300 ms preparation delay, so the shadow
        // player can prepare it.
        List<ListenPlayBean.MusicBean> tracks = intent.getParcelableArrayListExtra("datas");
        for (ListenPlayBean.MusicBean t : tracks) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(t.getMusic_url()), new ShadowMediaPlayer.MediaInfo(8_000, 300));
        }
        // frames only as the clock goes: else the CD's endless spin runs the clock on by itself
        ShadowChoreographer.setPaused(true);
        // startCommand(0, 1) delivers the intent as a system start would, with flags 0 and start
        // id 1.
        HistoryAudioService service = Robolectric.buildService(HistoryAudioService.class, intent).create().startCommand(0, 1).get();
        App.idle();
        return service;
    }

    /** Taps a player control: the broadcasts between the screen and the service go over the main looper. */
    private static void tap(Activity activity, int id) {
        App.click(activity, id);
        play(200);
    }

    /** Lets time pass in steps of 0.1 s (one long idleFor runs the service's ticks and broadcasts out of step). */
    private static void play(long millis) {
        // The time is rounded up to whole steps: 250 ms runs three steps of 100 ms.
        for (long t = 0; t < millis; t += 100) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void listenHomeShowsTheRecommendedAndHotAlbumsAndEachCategory() {
        Activity listen = listenHome();
        List<String> texts = App.texts(listen.getWindow().getDecorView());
        // subList(2, 10) skips the first two texts of the window and pins the tab and section
        // titles in order.
        assertEquals(List.of("推荐", "儿歌", "故事", "今日主推", "经典儿歌", "睡前故事", "热门推荐", "英文儿歌"),
                texts.subList(2, 10));

        App.click(listen, R.id.listen_back);
        assertTrue(listen.isFinishing());
    }

    @Test
    public void anAlbumsTrackPlaysInTheServiceAndItsProgressReachesTheScreen() {
        Activity album = tapRow(listenHome(), R.id.listen_recommend_jx, 0);
        assertSame(ListenListActivity.class, album.getClass());
        App.await(() -> shows(album, "1.小星星"));
        assertEquals("经典儿歌", App.text(album, R.id.listen_list_name));

        HistoryAudioService service = runStartedService();
        // After 4.5 s of looper time the 8 s track shows 00:08, and the bar sits near 3.5 s, with
        // 0.5 s allowed because ticks land on 100 ms steps.
        play(4_500);
        assertTrue(service.mediaPlayer.isPlaying());
        assertEquals("00:08", App.text(album, R.id.audio_music_duration));
        assertEquals("00:03", App.text(album, R.id.audio_current_duration));
        assertEquals(3_500, ((SeekBar) album.findViewById(R.id.audio_progress_bar)).getProgress(), 500);
        // Playing counts a view for album 101 on the server, bringing it to 121.
        App.await(() -> server.area(ListenApi.class).views(101) == 121);

        App.click(album, R.id.audio_play_left);
        // Previous on the first track only shows this toast.
        assertEquals("第一首歌", ShadowToast.getTextOfLatestToast());

        // Pause and resume travel as broadcasts, so tap runs the looper after each click.
        tap(album, R.id.audio_play_btn);
        assertFalse(service.mediaPlayer.isPlaying());
        App.later();
        tap(album, R.id.audio_play_btn);
        assertTrue(service.mediaPlayer.isPlaying());

        // the track ends: the service goes on to the next one and the screen marks it
        play(5_000);
        RecyclerView rows = album.findViewById(R.id.listen_list_recycler);
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        // Only the second row shows the playing marker, and the first lost it.
        assertEquals(View.VISIBLE, second.findViewById(R.id.item_listen_list_is_play).getVisibility());
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_listen_list_is_play).getVisibility());
        // The second track counts another view, bringing it to 122.
        App.await(() -> server.area(ListenApi.class).views(101) == 122);

        // sharing pauses the player
        tap(album, R.id.audio_share_btn);
        // The share dialog is the latest shown.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AudioShareDialogff4675);
        assertFalse(service.mediaPlayer.isPlaying());
    }

    @Test
    public void anAlbumWithNoTracksHidesThePlayerAndStartsNoService() {
        Activity listen = listenHome();
        ((TabLayout) listen.findViewById(R.id.listen_home_top_tab)).getTabAt(2).select();
        App.idle();
        ViewPager pager = listen.findViewById(R.id.listen_viewpager);
        View stories = ((ListenFragmentAdapter) pager.getAdapter()).getItem(2).getView();
        App.await(() -> App.texts(stories).contains("成语故事"));
        RecyclerView albums = stories.findViewById(R.id.fragment_listen_recycler);
        albums.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity album = App.next(listen);
        // An empty album gives this toast, hides the play button and starts no service.
        App.await(() -> "暂无音频".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("成语故事", App.text(album, R.id.listen_list_name));
        assertEquals(View.GONE, album.findViewById(R.id.audio_play_btn).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void aCollectedAlbumShowsInTheCollectionListAndLeavesItWhenCollectedAgain() {
        Activity album = tapRow(listenHome(), R.id.listen_recommend_jx, 0);
        // Waits for the collect status to load, which shows the not-collected icon first.
        App.await(() -> collectIcon(album) == R.drawable.listen_collection_img);
        App.click(album, R.id.listen_collection_view);
        App.await(() -> collectIcon(album) == R.drawable.listen_is_collection_img);

        // the My page's collection screen is the only one that lists collections;
        // the My page asks for the location unless it may have it: granted earlier on this phone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        App.click(home, R.id.home_my);
        Activity my = App.next(home);
        App.click(my, R.id.ll_my_collect);
        Activity collection = App.next(my);
        assertSame(CollectionActivity.class, collection.getClass());
        App.click(collection, R.id.collection_radio_listener);
        View music = collection.findViewById(R.id.collection_music_refresh);
        App.await(() -> App.texts(music).contains("经典儿歌"));
        assertTrue(App.texts(music).contains("宝宝爱唱的经典儿歌"));

        // collecting it again drops it, and the open collection screen reloads
        Activity again = tapRow(collection, R.id.collection_listener_recycler, 0);
        // Opened from the collection list, the album starts as collected.
        App.await(() -> collectIcon(again) == R.drawable.listen_is_collection_img);
        App.later();
        App.click(again, R.id.listen_collection_view);
        App.await(() -> collectIcon(again) == R.drawable.listen_collection_img);
        // The collection screen behind the album reloads, so the album leaves its list.
        App.await(() -> !App.texts(music).contains("经典儿歌"));
    }

    private static int collectIcon(Activity album) {
        ImageView icon = album.findViewById(R.id.listen_collection_view);
        // Returns the resource id the icon's drawable was made from, or 0 while the icon is
        // hidden, so callers can wait for a particular icon.
        return icon.getVisibility() == View.VISIBLE ? shadowOf(icon.getDrawable()).getCreatedFromResId() : 0;
    }
}
