/*
 * Serves the video category and course routes from seed JSON held only in memory. The constructor
 * indexes categories, seasons, videos, per-video like/collect/view counters and exclusive codes.
 * Every handler resolves the caller's account through call.user(), and most create that account's
 * Member state on first use. Whether a video may be watched depends on its season's category: a
 * free category is open to all, and otherwise the code looks up the parent chain for a code unlock
 * or an order. Collections, watches and points are also passed on to MyApi and the points log.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Video categories and courses: the category tree, seasons and videos, exclusive codes (each usable once per account),
 * course purchase (unpaid unless a test confirms payments), likes, collections, play counts and watch/share points.
 * The video paths are also called by other areas' players (KindergartenLeaderBandVideoPlayActivity,
 * NoviceGuideVideoPlayActivity), and user/pointChange by the sign-in screen.
 */
public class ClassifyApi implements StandInServer.Area {

    /** A user's own state in this area. */
    static class Member {
        final Set<Integer> unlocked = new HashSet<>();
        final Set<String> usedCodes = new HashSet<>();
        final Map<Integer, Integer> orders = new HashMap<>();
        final Set<Integer> zan = new HashSet<>();
        final Set<Integer> collect = new HashSet<>();
        final Map<String, Integer> pointsToday = new HashMap<>();
        LocalDate pointsDay;
        int points;
    }

    private final JsonObject seed;
    /** Keeps the log of the points given here (the sign-in screen's balance and log). */
    private final PointsApi pointsLog;
    private final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> quarters = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> videos = new LinkedHashMap<>();
    private final Map<String, Integer> codes = new HashMap<>();
    private final Map<Integer, int[]> counts = new HashMap<>();
    private final Map<Integer, Member> members = new HashMap<>();
    private boolean paymentsConfirmed;
    private int nextOrderId = 7001;

    public ClassifyApi(Accounts accounts, JsonObject seed, PointsApi pointsLog) {
        this.seed = seed.getAsJsonObject("classify");
        this.pointsLog = pointsLog;
        for (JsonElement e : this.seed.getAsJsonArray("categories")) {
            categories.put(e.getAsJsonObject().get("video_category_id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : this.seed.getAsJsonArray("quarters")) {
            quarters.put(e.getAsJsonObject().get("video_quarter_id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : this.seed.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            int id = v.get("video_id").getAsInt();
            videos.put(id, v);
            counts.put(id, new int[]{v.get("video_zan_count").getAsInt(), v.get("video_collect_count").getAsInt(),
                    v.get("video_view_count").getAsInt()});
        }
        for (JsonElement e : this.seed.getAsJsonArray("codes")) {
            codes.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject().get("video_category_id").getAsInt());
        }
    }

    @Override
    public void routes(Map<String, StandInServer.Handler> routes) {
        routes.put("video/categoryBanner", this::categoryBanner);
        routes.put("video/getNotPurchasedMsg", call -> {
            call.user();
            return Call.map("id", 1, "not_purchased_msg", seed.get("not_purchased_msg").getAsString());
        });
        routes.put("user/getLockStatus", this::lockStatus);
        routes.put("video/getCategoryList", this::categoryList);
        routes.put("video/getCategoryList_", this::studyAtHome);
        routes.put("video/getQuarterList", this::quarterList);
        routes.put("video/getVideoList", this::videoList);
        routes.put("video/checkVideoCode", this::checkVideoCode);
        routes.put("video/getCategoryListForPay", this::categoryListForPay);
        routes.put("video/getCategoryPay", this::categoryPay);
        routes.put("video/getVideoDetail", this::videoDetail);
        routes.put("video/getIntrduceDetail", this::introduceDetail);
        routes.put("video/zan", this::zan);
        routes.put("video/addPlayCount", this::addPlayCount);
        routes.put("user/pointChange", this::pointChange);
    }

    /** Test hook: from now on a course purchase is paid (the WeChat payment that can't happen here succeeds). */
    public void confirmPayments() {
        paymentsConfirmed = true;
    }

    /** Test hook: the account has bought the course, as the order screen does once payments go through. */
    public void bought(Accounts.User user, int courseId) {
        members.computeIfAbsent(user.id, id -> new Member()).orders.put(courseId, nextOrderId++);
    }

    /** Whether the account has liked (type 0) or collected (type 1) the video. */
    public boolean marked(Accounts.User user, int videoId, int type) {
        Member m = members.get(user.id);
        return m != null && (type == 0 ? m.zan : m.collect).contains(videoId);
    }

    public int points(Accounts.User user) {
        Member m = members.get(user.id);
        return m == null ? 0 : m.points;
    }

    private Member member(Call call) throws Refused {
        return members.computeIfAbsent(call.user().id, id -> new Member());
    }

    private int intParam(Call call, String name) throws Refused {
        call.required(name);
        return call.intParam(name, 0);
    }

    private static int i(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private JsonObject category(int id) throws Refused {
        JsonObject c = categories.get(id);
        if (c == null) throw new Refused("分类不存在");
        return c;
    }

    private List<JsonObject> children(int parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : categories.values()) {
            if (i(c, "parent") == parent) out.add(c);
        }
        return out;
    }

    /** 0 for a top category, 1 for its children, and so on. */
    private int level(JsonObject c) {
        int level = 0;
        for (JsonObject p = categories.get(i(c, "parent")); p != null; p = categories.get(i(p, "parent"))) level++;
        return level;
    }

    /** The ancestor one below the top (the course a purchase or code is for); a top category is its own. */
    private int course(JsonObject c) {
        JsonObject at = c;
        while (categories.containsKey(i(at, "parent")) && categories.containsKey(i(categories.get(i(at, "parent")), "parent"))) {
            at = categories.get(i(at, "parent"));
        }
        return i(at, "video_category_id");
    }

    /** Free categories (category_pay 3) are open to all; others once the account has a code or an order for it or a parent. */
    private boolean open(Member m, JsonObject c) {
        if (i(c, "category_pay") == 3) return true;
        for (JsonObject at = c; at != null; at = categories.get(i(at, "parent"))) {
            int id = i(at, "video_category_id");
            if (m.unlocked.contains(id) || m.orders.containsKey(id)) return true;
        }
        return false;
    }

    /** video_is_look: 2 may be watched, 0 a trial, 1 locked. */
    private int look(Member m, JsonObject video) {
        JsonObject c = categories.get(i(quarters.get(i(video, "video_quarter_id")), "video_category_id"));
        if (open(m, c)) return 2;
        return i(video, "video_is_try") == 1 ? 0 : 1;
    }

    private Object categoryBanner(Call call) throws Refused {
        call.user();
        int id = intParam(call, "video_category_id");
        List<Object> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            if (i(e.getAsJsonObject(), "video_category_id") == id) out.add(Call.map("imgurl", s(e.getAsJsonObject(), "imgurl")));
        }
        return out;
    }

    /** Share to earn opens once the account has bought a course. */
    private Object lockStatus(Call call) throws Refused {
        Member m = member(call);
        JsonObject lock = seed.getAsJsonObject("lock");
        return Call.map("lock_status", m.orders.isEmpty() ? "0" : "1", "lock_msg", s(lock, "lock_msg"),
                "lock_content", s(lock, "lock_content"), "lock_keyword", s(lock, "lock_keyword"));
    }

    /** category_pay as the category screen reads it: 1 a paid category, 3 free; category_is_pay 1 once its course is bought. */
    private Map<String, Object> categoryItem(Member m, JsonObject c) {
        int id = i(c, "video_category_id");
        return Call.map("video_category_id", id, "category_name", s(c, "category_name"),
                "category_image", "http://cdn.media.example/img/category-" + id + ".png",
                "category_pay", i(c, "category_pay") == 3 ? 3 : 1, "category_is_pay", m.orders.containsKey(course(c)) ? 1 : 0,
                "category_is_have", children(id).isEmpty() ? 0 : 1,
                "video_pay_msg", i(c, "category_pay") == 3 ? "免费" : "¥" + c.get("category_price").getAsDouble(),
                "style", c.has("teacher_name") ? 2 : 0, "category_is_code", i(c, "category_is_code"),
                "top_video_category_id", course(c), "child_video_category_id", i(c, "parent"), "level", level(c),
                "teacher_name", s(c, "teacher_name"), "teacher_head_img", s(c, "teacher_head_img"));
    }

    private Object categoryList(Call call) throws Refused {
        Member m = member(call);
        int parent = intParam(call, "parent_video_category_id");
        category(parent);
        List<Object> out = new ArrayList<>();
        for (JsonObject c : children(parent)) out.add(categoryItem(m, c));
        return out;
    }

    /** Study at home: the child categories of a tab or row, with the introduction videos of that category. */
    private Object studyAtHome(Call call) throws Refused {
        Member m = member(call);
        int parent = intParam(call, "parent_video_category_id");
        category(parent);
        List<Object> list = new ArrayList<>();
        for (JsonObject c : children(parent)) list.add(categoryItem(m, c));
        List<Object> intro = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("introduces")) {
            JsonObject in = e.getAsJsonObject();
            if (i(in, "category_id") != parent) continue;
            intro.add(Call.map("introduce_id", i(in, "introduce_id"), "introduce_img", s(in, "introduce_img"),
                    "introduce_url", s(in, "introduce_url"), "introduce_type", i(in, "introduce_type"),
                    "category_id", parent, "sort", i(in, "sort"), "create_time", s(in, "create_time")));
        }
        return Call.map("videoCategoryList", list, "categoryIntroduceList", intro);
    }

    private Object quarterList(Call call) throws Refused {
        call.user();
        int id = intParam(call, "video_category_id");
        JsonObject parent = categories.get(i(category(id), "parent"));
        List<Object> out = new ArrayList<>();
        for (JsonObject q : quarters.values()) {
            if (i(q, "video_category_id") != id) continue;
            out.add(Call.map("video_quarter_id", i(q, "video_quarter_id"), "video_quarter_name", s(q, "video_quarter_name"),
                    "parent_video_category_name", parent == null ? "" : s(parent, "category_name")));
        }
        return out;
    }

    private Object videoList(Call call) throws Refused {
        Member m = member(call);
        JsonObject q = quarters.get(intParam(call, "video_quarter_id"));
        if (q == null) throw new Refused("季度不存在");
        JsonObject c = categories.get(i(q, "video_category_id"));
        JsonObject parent = categories.get(i(c, "parent"));
        List<Object> out = new ArrayList<>();
        for (JsonObject v : videos.values()) {
            if (i(v, "video_quarter_id") != i(q, "video_quarter_id")) continue;
            int id = i(v, "video_id");
            out.add(Call.map("video_id", id, "video_title", s(v, "video_title"),
                    "video_litpic", "http://cdn.media.example/img/video-" + id + ".png",
                    "video_zan_count", counts.get(id)[0], "video_collect_count", counts.get(id)[1],
                    "video_view_count", counts.get(id)[2], "video_is_try", i(v, "video_is_try"),
                    "video_is_look", look(m, v), "video_category_id", i(c, "video_category_id"),
                    "category_pay", i(c, "category_pay"), "category_is_code", i(c, "category_is_code"),
                    "category_pay_url", s(seed, "pay_url") + course(c) + ".html", "category_is_open", 0,
                    "look_time_msg", s(seed, "look_time_msg"),
                    "parent_video_category_name", parent == null ? "" : s(parent, "category_name")));
        }
        return out;
    }

    /** An exclusive code opens its category (and what lies under it) for the account; each code once per account. */
    private Object checkVideoCode(Call call) throws Refused {
        Member m = member(call);
        String code = call.required("code").trim().toUpperCase();
        Integer id = codes.get(code);
        if (id == null) throw new Refused("早教码不存在");
        if (m.usedCodes.contains(code)) throw new Refused("该早教码已使用");
        m.usedCodes.add(code);
        m.unlocked.add(id);
        return new StandInServer.Reply(Call.map("video_category_id", id, "category_name", s(categories.get(id), "category_name")),
                "开通成功");
    }

    private Object categoryListForPay(Call call) throws Refused {
        Member m = member(call);
        int parent = intParam(call, "parent_video_category_id");
        category(parent);
        List<Object> out = new ArrayList<>();
        for (JsonObject c : children(parent)) {
            if (i(c, "category_pay") == 3) continue;
            int id = i(c, "video_category_id");
            out.add(Call.map("video_category_id", id, "category_name", s(c, "category_name"),
                    "category_price", c.get("category_price").getAsDouble(), "video_order_id", m.orders.getOrDefault(id, 0)));
        }
        return out;
    }

    /** The WeChat payment can't happen here: the order stays unpaid (no order id) unless a test confirmed payments. */
    private Object categoryPay(Call call) throws Refused {
        Member m = member(call);
        JsonObject c = category(intParam(call, "video_category_id"));
        call.required("user_address_id");
        int id = i(c, "video_category_id");
        if (i(c, "category_pay") == 3) throw new Refused("免费课程无需购买");
        if (m.orders.containsKey(id)) throw new Refused("该课程已购买");
        int order = 0;
        if (paymentsConfirmed) {
            order = nextOrderId++;
            m.orders.put(id, order);
        }
        return new StandInServer.Reply(Call.map("video_category_id", id, "category_name", s(c, "category_name"),
                "category_price", c.get("category_price").getAsDouble(), "coupon_price", 0, "video_order_id", order),
                order == 0 ? "支付未完成，课程未开通" : "购买成功");
    }

    private Map<String, Object> videoItem(Member m, JsonObject v) {
        int id = i(v, "video_id");
        JsonObject c = categories.get(i(quarters.get(i(v, "video_quarter_id")), "video_category_id"));
        Map<String, Object> out = Call.map("kindergarten_video_id", id, "video_name", s(v, "video_title"),
                "video_url", "http://cdn.media.example/video/" + id + ".mp4",
                "litpic", "http://cdn.media.example/img/video-" + id + ".png",
                "teacher_name", s(c, "teacher_name"), "teacher_litpic", s(c, "teacher_head_img"),
                "teacher_content", s(c, "teacher_content"), "category_video_image", "http://cdn.media.example/img/category-" + i(c, "video_category_id") + ".png",
                "category_name", s(c, "category_name"), "video_category_id", i(c, "video_category_id"),
                "video_quarter_id", i(v, "video_quarter_id"), "video_zan_count", counts.get(id)[0],
                "video_collect_count", counts.get(id)[1], "isMemberZan", m.zan.contains(id) ? 1 : 0,
                "isMemberCollect", m.collect.contains(id) ? 1 : 0, "category_pay", i(c, "category_pay"),
                "category_is_code", i(c, "category_is_code"), "get_share_point", s(v, "get_share_point"),
                "get_watch_point", s(v, "get_watch_point"), "video_is_look", look(m, v), "video_is_try", i(v, "video_is_try"));
        return out;
    }

    private JsonObject video(Call call, String param) throws Refused {
        JsonObject v = videos.get(intParam(call, param));
        if (v == null) throw new Refused("视频不存在");
        return v;
    }

    /** The video with the other videos of its season; a locked video is refused. */
    private Object videoDetail(Call call) throws Refused {
        Member m = member(call);
        JsonObject v = video(call, "kindergarten_video_id");
        if (look(m, v) == 1) throw new Refused("请先开通课程");
        List<Object> list = new ArrayList<>();
        for (JsonObject other : videos.values()) {
            if (i(other, "video_quarter_id") == i(v, "video_quarter_id")) list.add(videoItem(m, other));
        }
        return Call.map("detail", videoItem(m, v), "list", list);
    }

    /** The introduction videos (study at home banner, novice guide): the one asked for with those of its category. */
    private Object introduceDetail(Call call) throws Refused {
        call.user();
        int id = intParam(call, "kindergarten_video_id");
        JsonObject asked = null;
        for (JsonElement e : seed.getAsJsonArray("introduces")) {
            if (i(e.getAsJsonObject(), "introduce_id") == id && i(e.getAsJsonObject(), "introduce_type") != 1) asked = e.getAsJsonObject();
        }
        if (asked == null) throw new Refused("视频不存在");
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("introduces")) {
            JsonObject in = e.getAsJsonObject();
            if (i(in, "category_id") != i(asked, "category_id") || i(in, "introduce_type") == 1) continue;
            list.add(Call.map("kindergarten_video_id", i(in, "introduce_id"), "video_name", s(in, "video_name"),
                    "video_url", s(in, "introduce_url"), "litpic", s(in, "introduce_img"), "teacher_name", s(in, "teacher_name"),
                    "teacher_litpic", s(in, "teacher_litpic"), "teacher_content", s(in, "teacher_content"),
                    "video_is_look", 2, "video_is_try", 2, "get_share_point", "0", "get_watch_point", "0"));
        }
        return Call.map("list", list);
    }

    /** type 0 likes or unlikes, type 1 collects or uncollects a video the account may watch. */
    private Object zan(Call call) throws Refused {
        Member m = member(call);
        JsonObject v = video(call, "video_id");
        int type = intParam(call, "type");
        if (type != 0 && type != 1) throw new Refused("参数 type 错误");
        if (look(m, v) == 1) throw new Refused("请先开通课程");
        int id = i(v, "video_id");
        Set<Integer> set = type == 0 ? m.zan : m.collect;
        boolean on = set.add(id);
        if (!on) set.remove(id);
        counts.get(id)[type] += on ? 1 : -1;
        if (type == 1 && on) MyApi.collect(call.user(), "1", mine(v));
        if (type == 1 && !on) MyApi.uncollect(call.user(), "1", id);
        String what = type == 0 ? "点赞" : "收藏";
        return new StandInServer.Reply(Call.map("status", on ? 1 : 0, "count", counts.get(id)[type]), on ? what + "成功" : "已取消" + what);
    }

    private Object addPlayCount(Call call) throws Refused {
        Accounts.User user = call.user();
        JsonObject v = video(call, "video_id");
        int id = i(v, "video_id");
        counts.get(id)[2]++;
        MyApi.watched(user, "1", mine(v));
        return Call.map("video_view_count", counts.get(id)[2]);
    }

    /** The video as the My page's history and collections list it. */
    private Map<String, Object> mine(JsonObject v) {
        int id = i(v, "video_id");
        String category = s(categories.get(i(quarters.get(i(v, "video_quarter_id")), "video_category_id")), "category_name");
        return Call.map("kindergarten_video_id", id, "video_name", s(v, "video_title"), "litpic", s(v, "litpic"),
                "category_name", category, "video_category_name", category, "video_play_count", counts.get(id)[2]);
    }

    /** Points for watching (1), sharing (2), signing in (3) or a double-teacher video (10), up to a daily number each. */
    private Object pointChange(Call call) throws Refused {
        Member m = member(call);
        String type = String.valueOf(intParam(call, "type"));
        JsonObject rule = seed.getAsJsonObject("points").getAsJsonObject(type);
        if (rule == null) throw new Refused("参数 type 错误");
        LocalDate today = LocalDate.now();
        if (!today.equals(m.pointsDay)) {
            m.pointsDay = today;
            m.pointsToday.clear();
        }
        int done = m.pointsToday.getOrDefault(type, 0);
        if (done >= i(rule, "daily")) return Call.map("status", 0, "changePoint", "0");
        m.pointsToday.put(type, done + 1);
        m.points += i(rule, "point");
        pointsLog.add(call.user(), Integer.parseInt(type), i(rule, "point"));
        return Call.map("status", 1, "changePoint", String.valueOf(i(rule, "point")));
    }
}
