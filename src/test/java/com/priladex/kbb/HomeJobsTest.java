/*
 * Checks what the home screen shows and starts after an SMS login against a fresh StandInServer:
 * the feed's rows, tiles and banner and the screens they open, the activity pop-up and its
 * confirmation on the server, the update dialog and the package its download writes, and the token
 * a saved login sends at a cold start. Each test logs in through home(), then inspects views or
 * the dialogs Robolectric recorded as shown. shown returns null when nothing matches, so tests can
 * also assert that a dialog is absent.
 */
package com.priladex.kbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priladex.kbb.NewIndexUtil.NewIndexMultiAdapter;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.classify.activity.ClassifyListActivity;
import com.priladex.kbb.ui.common.CommonWebViewActivity;
import com.priladex.kbb.ui.download.DownloadService;
import com.priladex.kbb.ui.download.dialog.UpdataDialog;
import com.priladex.kbb.ui.home.adapter.BannerAdapter;
import com.priladex.kbb.ui.home.dialog.HomeAdDialog;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import standin.HomeApi;
import standin.StandInServer;

/** The home feed and banner, the home's activity pop-up, the app update, and the saved login's token at the next start. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Rule
    public final App.Close close = new App.Close();

    private static final String PHONE = "13900139000";
    private StandInServer server;

    @Before
    public void guideSeen() {
        server = StandInServer.fresh();
        SPUtils.putBoolean(Constant.ISFIRST_STR_KEY, true);
    }

    /** Logs in with the SMS code on the login screen; the home's requests at start have been answered. */
    private Activity home() {
        Activity home = App.logIn(server, PHONE);
        assertSame(NewHomeActivity.class, home.getClass());
        App.answered();
        return home;
    }

    /**
     * Returns the first recorded dialog of the type that is still showing, or null.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }

    /**
     * The server-side account id, against which HomeApi records confirmations and checks.
     */
    private int memberId() {
        return server.accounts().find(PHONE).id;
    }

    @Test
    public void feedShowsTheSeedRowsAndATileAndTheBannerOpenTheirScreens() {
        Activity home = home();
        RecyclerView feed = home.findViewById(R.id.home_recycler);
        NewIndexMultiAdapter rows = (NewIndexMultiAdapter) feed.getAdapter();
        // Three rows whose view types 1, 3 and -1 pin the row order.
        assertEquals(3, rows.getItemCount());
        assertEquals(Arrays.asList(1, 3, -1), Arrays.asList(rows.getItemViewType(0), rows.getItemViewType(1), rows.getItemViewType(2)));
        ViewGroup tiles = feed.getChildAt(0).findViewById(R.id.gl_tag);
        // The fourth tile slot is visible and the fifth hidden, so unused slots do not show.
        assertEquals(View.VISIBLE, tiles.getChildAt(3).getVisibility());
        assertEquals(View.GONE, tiles.getChildAt(4).getVisibility());
        // the pictures the feed names come from the stand-in: the tiles' and the banner's
        ImageView tile = (ImageView) tiles.getChildAt(0);
        ViewPager banner = home.findViewById(R.id.home_banner);
        ImageView bannerImage = banner.getChildAt(0).findViewById(R.id.item_safety_vp_img);
        // Images load asynchronously, so the test polls until both the tile and the banner have a
        // drawable.
        App.await(() -> tile.getDrawable() != null && bannerImage.getDrawable() != null);
        tiles.getChildAt(2).performClick();
        Activity list = App.next(home);
        assertSame(ClassifyListActivity.class, list.getClass());
        // The third tile passes its category id and name as string extras.
        assertEquals("13", list.getIntent().getStringExtra("video_category_id"));
        assertEquals("早教", list.getIntent().getStringExtra("category_name"));

        assertTrue(banner.getAdapter() instanceof BannerAdapter);
        bannerImage.performClick();
        // The banner opens the web screen through startActivity, read here from the application's
        // shadow.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app-policy.example/activity.html", web.getStringExtra("common_url"));
    }

    @Test
    public void activityPopUpShowsTheImagesAndConfirmingIsStoredOnTheServer() {
        home();
        HomeAdDialog pop = shown(HomeAdDialog.class);
        assertNotNull(pop);
        // Two pages in the pop-up's pager, one per image.
        assertEquals(2, ((ViewPager) pop.findViewById(R.id.home_vp)).getAdapter().getCount());
        pop.findViewById(R.id.bt_notarize).performClick();
        // Confirming dismisses the pop-up after the reply, and the server has recorded the
        // confirmation for this member.
        App.await(() -> !pop.isShowing());
        assertTrue(server.area(HomeApi.class).activityConfirmed(memberId()));
    }

    @Test
    public void newerVersionShowsTheUpdateDialogWhoseDownloadWritesThePackage() {
        home();
        UpdataDialog update = shown(UpdataDialog.class);
        assertNotNull(update);
        assertEquals(1, ((ViewPager) update.findViewById(R.id.home_vp)).getAdapter().getCount());
        // Download closes the dialog and saves the package URL under downLoadUrl before starting
        // DownloadService.
        update.findViewById(R.id.bt_download).performClick();
        assertFalse(update.isShowing());
        assertEquals("http://cdn.media.example/app/kbb2.apk", SPUtils.getString("downLoadUrl", ""));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run started services, so the test builds and creates the service
        // with the same intent.
        org.robolectric.Robolectric.buildService(DownloadService.class, service).create();
        java.io.File apk = new java.io.File(android.os.Environment.getExternalStorageDirectory() + "/Download/", "kbb2.apk");
        // The package is complete when its length equals the resource served at that path.
        App.await(() -> apk.length() > 0 && apk.length() == fileLength("/files/app/kbb2.apk"));
    }

    private static long fileLength(String resource) {
        // Counts the bytes of a test resource; an IOException becomes an AssertionError so the
        // lambda that calls it needs no throws clause.
        try (java.io.InputStream in = HomeJobsTest.class.getResourceAsStream(resource)) {
            return in.readAllBytes().length;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void versionNotNewerShowsNoUpdateDialog() {
        // Version code 1 is not newer than the app's, so only the activity pop-up appears.
        server.area(HomeApi.class).setVersionCode(1);
        home();
        assertNotNull(shown(HomeAdDialog.class));
        assertNull(shown(UpdataDialog.class));
    }

    @Test
    public void savedLoginsTokenReachesTheServerOnTheNextStart() throws Exception {
        home();
        // a new process: the saved login is read back from storage
        java.lang.reflect.Field kept = LoginUserInfoUtil.class.getDeclaredField("loginBean");
        kept.setAccessible(true);
        kept.set(null, null);
        // Forgets the dialogs recorded during the first start, so shown sees only the new ones.
        ShadowDialog.reset();

        assertSame(NewHomeActivity.class, App.start().getClass());
        App.answered();
        // Two checks with this member's id, one from each start, show that the restart still
        // identified the user.
        assertEquals(Arrays.asList(memberId(), memberId()), server.area(HomeApi.class).activityChecks());
        assertNotNull(shown(HomeAdDialog.class));
    }
}
