package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The home: its banners, the feed rows with their categories, the activity pop-up (shown to each member until
 * confirmed) and the current version of the app.
 */
public class HomeApi implements StandInServer.Area {

    private final JsonObject home;
    private int versionCode;
    /** Members who confirmed the activity pop-up (setActivity activity_status=0). */
    private final Set<Integer> activityConfirmed = new HashSet<>();
    /** Members who took part in the share activity (answered to ShareXiaoActivity as user_seo_activity). */
    private final Set<Integer> seoActivity = new HashSet<>();
    /** The member of each activity check, in order. */
    private final List<Integer> activityChecks = new ArrayList<>();

    public HomeApi(JsonObject seed) {
        home = seed.getAsJsonObject("home");
        versionCode = home.getAsJsonObject("version").get("version_code").getAsInt();
    }

    @Override
    public void routes(Map<String, StandInServer.Handler> routes) {
        routes.put("getNewIndexList_", call -> home.get("index"));
        routes.put("getCategoryList", call -> Call.map("index_banner_list", home.get("banners")));
        routes.put("checkActivity", this::checkActivity);
        routes.put("setActivity", this::setActivity);
        routes.put("checkUpdate", call -> Call.map(
                "version", Call.map("version_code", versionCode,
                        "download_url", home.getAsJsonObject("version").get("download_url").getAsString()),
                "version_images", home.getAsJsonObject("version").get("version_images")));
    }

    /** The pop-up for the member (the home) and the share activity's state (ShareXiaoActivity): one path for both. */
    private Object checkActivity(Call call) throws Refused {
        Accounts.User user = call.user();
        activityChecks.add(user.id);
        JsonObject activity = home.getAsJsonObject("activity");
        int open = activity.get("is_open_activity").getAsInt();
        JsonArray images = activity.getAsJsonArray("activity_images");
        return Call.map("is_open_activity", open,
                "is_show_activity", open == 1 && !activityConfirmed.contains(user.id) ? 1 : 0,
                "activity_images", images,
                "user_seo_activity", seoActivity.contains(user.id) ? 1 : 0,
                "seo_activity_msg", activity.get("seo_activity_msg").getAsString());
    }

    private Object setActivity(Call call) throws Refused {
        Accounts.User user = call.user();
        String status = call.required("activity_status");
        if ("0".equals(status)) activityConfirmed.add(user.id);
        else activityConfirmed.remove(user.id);
        return null;
    }

    public boolean activityConfirmed(int memberId) {
        return activityConfirmed.contains(memberId);
    }

    public List<Integer> activityChecks() {
        return activityChecks;
    }

    /** The version the server offers (tests set it at or below the app's own). */
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /** The share activity's state of a member (its setSeoActivity belongs to the share-to-earn area). */
    public void setSeoActivity(int memberId, boolean joined) {
        if (joined) seoActivity.add(memberId);
        else seoActivity.remove(memberId);
    }
}
