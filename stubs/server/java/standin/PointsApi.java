package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Points (开心币): the balance and its log with the week's sign-ins, the rule pictures, and the user's coupons with their
 * rules. The points themselves are given by user/pointChange (ClassifyApi: signing in, watching, sharing), which logs
 * each change here.
 */
public class PointsApi implements StandInServer.Area {

    /** user/pointChange's type of the daily sign-in. */
    private static final int SIGN_IN = 3;

    /** One change of a user's points. */
    static class Log {
        final int id;
        final int type;
        final int points;
        final long time;

        Log(int id, int type, int points, long time) {
            this.id = id;
            this.type = type;
            this.points = points;
            this.time = time;
        }
    }

    private final JsonObject seed;
    private final Map<Integer, List<Log>> logs = new LinkedHashMap<>();
    private final Map<Integer, List<Map<String, Object>>> coupons = new LinkedHashMap<>();
    private int nextLog = 1;
    private int nextCoupon = 1;

    public PointsApi(JsonObject seed) {
        this.seed = seed.getAsJsonObject("points");
    }

    @Override
    public void routes(Map<String, StandInServer.Handler> routes) {
        routes.put("getPointInfo", this::pointInfo);
        routes.put("getPointLog", this::pointLog);
        routes.put("getPointRule", call -> {
            call.user();
            return seed.get("rules");
        });
        routes.put("shop/getCouponList", this::couponList);
        routes.put("shop/getCouponRuleList", call -> {
            call.user();
            return seed.get("coupon_rules");
        });
    }

    /** A change of the user's points (given by user/pointChange). */
    void add(Accounts.User user, int type, int points) {
        logsOf(user).add(new Log(nextLog++, type, points, System.currentTimeMillis() / 1000));
    }

    /** The user's points now (the family ranking shows them, MyApi). */
    int balance(Accounts.User user) {
        int n = 0;
        for (Log log : logsOf(user)) n += log.points;
        return n;
    }

    private List<Log> logsOf(Accounts.User user) {
        return logs.computeIfAbsent(user.id, k -> new ArrayList<>());
    }

    private static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** How many times today the user got points of this kind. */
    private int today(Accounts.User user, int type) {
        LocalDate today = LocalDate.now();
        int n = 0;
        for (Log log : logsOf(user)) {
            if (log.type == type && day(log.time).equals(today)) n++;
        }
        return n;
    }

    private Object pointInfo(Call call) throws Refused {
        Accounts.User user = call.user();
        int total = 0;
        int used = 0;
        for (Log log : logsOf(user)) {
            if (log.points > 0) total += log.points;
            else used -= log.points;
        }
        List<Object> week = new ArrayList<>();
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        for (int i = 0; i < 7; i++) {
            LocalDate date = monday.plusDays(i);
            boolean signed = false;
            for (Log log : logsOf(user)) signed |= log.type == SIGN_IN && day(log.time).equals(date);
            week.add(Call.map("date", date.toString(), "sing_status", signed ? 1 : 0));
        }
        return Call.map("user_point", total - used, "surplus", total - used, "used", used, "total", total,
                "sing_status", today(user, SIGN_IN) > 0 ? 1 : 0, "week_sing", week,
                "watch_img", seed.get("watch_img").getAsString(), "share_img", seed.get("share_img").getAsString(),
                "shop_url", seed.get("shop_url").getAsString(), "shop_goods_list", seed.get("shop_goods"));
    }

    /** A page of the user's point changes, newest first. */
    private Object pointLog(Call call) throws Refused {
        Accounts.User user = call.user();
        List<Log> list = logsOf(user);
        int page = Math.max(1, call.intParam("page", 1));
        int size = Math.max(1, call.intParam("pagesize", 10));
        List<Object> out = new ArrayList<>();
        for (int i = list.size() - 1 - (page - 1) * size; i >= 0 && out.size() < size; i--) {
            Log log = list.get(i);
            out.add(Call.map("log_id", log.id, "get_type", log.type, "point_num", log.points, "shop_goods_id", 0,
                    "user_id", user.id, "create_time", log.time, "shopGoods", null));
        }
        return out;
    }

    /** The user's coupons: the ones every account gets (seed), given at the first look, each valid for its days. */
    private Object couponList(Call call) throws Refused {
        Accounts.User user = call.user();
        List<Map<String, Object>> mine = coupons.get(user.id);
        if (mine == null) {
            mine = new ArrayList<>();
            long now = System.currentTimeMillis() / 1000;
            for (JsonElement e : seed.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                mine.add(Call.map("video_order_coupon_id", nextCoupon++, "video_order_coupon_type", c.get("type").getAsInt(),
                        "video_order_coupon_name", c.get("name").getAsString(), "video_order_coupon_price", c.get("price").getAsInt(),
                        "user_id", user.id, "video_order_coupon_status", 0, "video_order_coupon_img", c.get("img").getAsString(),
                        "create_time", now, "begin_time", now, "end_time", now + c.get("valid_days").getAsLong() * 86400,
                        "from_video_order_id", 0, "pay_video_order_id", ""));
            }
            coupons.put(user.id, mine);
        }
        long now = System.currentTimeMillis() / 1000;
        for (Map<String, Object> c : mine) {
            if ((Integer) c.get("video_order_coupon_status") == 0 && (Long) c.get("end_time") < now) c.put("video_order_coupon_status", 2);
        }
        int page = Math.max(1, call.intParam("page", 1));
        int size = Math.max(1, call.intParam("pagesize", 10));
        int from = Math.min(mine.size(), (page - 1) * size);
        return new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + size)));
    }
}
