/*
 * Serves the contest routes from in-memory maps that are filled once from the seed's "contest"
 * object: contests with their sign-ups keyed by member id, and works with the set of member ids
 * that voted for each. Every handler registered in routes() first resolves the caller through
 * call.user(). It then looks up the contest or work named in the request and refuses with a
 * message when that item is missing or the contest's status forbids the step. List replies are cut
 * to one page by page(). Sign-ups, votes, views and uploaded works last only as long as this
 * instance.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The older version's kindergarten activities and video contests (活动): the list, the detail with the member's
 * sign-up, the works and their votes, the works uploaded from a contest's page, the award list of an ended contest,
 * a member's contest page, and the play token of the Aliyun player.
 */
public class ContestApi implements StandInServer.Area {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 1 in progress, 2 not started; any other status has ended. */
    private static final String ONGOING = "1";
    private static final String NOT_STARTED = "2";

    static class Contest {
        final JsonObject seed;
        /** Member id -> sign-up (number, name, telephone, type). */
        final Map<String, Map<String, Object>> signUps = new LinkedHashMap<>();

        Contest(JsonObject seed) {
            this.seed = seed;
        }

        String id() {
            return seed.get("kindergarten_activity_id").getAsString();
        }

        String status() {
            return seed.get("status").getAsString();
        }

        int nextNumber() {
            int n = 0;
            for (Map<String, Object> s : signUps.values()) n = Math.max(n, (Integer) s.get("number"));
            return n + 1;
        }
    }

    static class Work {
        String id;
        String contestId;
        String memberId;
        String videoId;
        String name;
        String litpic;
        /** "1" approved, "0" waiting for review. */
        String status;
        int views;
        final Set<String> votes = new LinkedHashSet<>();
    }

    private final Accounts accounts;
    private final JsonObject seed;
    private final MineApi mine;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Contest> contests = new LinkedHashMap<>();
    private final Map<String, Work> works = new LinkedHashMap<>();

    public ContestApi(Accounts accounts, JsonObject seed, MineApi mine) {
        this.accounts = accounts;
        this.seed = seed.getAsJsonObject("contest");
        this.mine = mine;
        for (JsonElement e : this.seed.getAsJsonArray("activities")) {
            Contest c = new Contest(e.getAsJsonObject());
            contests.put(c.id(), c);
        }
        for (JsonElement e : this.seed.getAsJsonArray("sign_ups")) {
            JsonObject s = e.getAsJsonObject();
            contests.get(s.get("kindergarten_activity_id").getAsString()).signUps.put(s.get("member_id").getAsString(),
                    Call.map("number", s.get("number").getAsInt(), "name", s.get("name").getAsString(), "telephone", "", "type", 1));
        }
        for (JsonElement e : this.seed.getAsJsonArray("works")) {
            JsonObject s = e.getAsJsonObject();
            Work w = new Work();
            w.id = s.get("kindergarten_activity_video_id").getAsString();
            w.contestId = s.get("kindergarten_activity_id").getAsString();
            w.memberId = s.get("member_id").getAsString();
            w.videoId = s.get("video_id").getAsString();
            w.name = s.get("video_name").getAsString();
            w.litpic = s.get("litpic").getAsString();
            w.status = s.get("status").getAsString();
            w.views = s.get("views").getAsInt();
            for (JsonElement v : s.getAsJsonArray("votes")) w.votes.add(v.getAsString());
            works.put(w.id, w);
        }
    }

    @Override
    public void routes(Map<String, StandInServer.Handler> routes) {
        routes.put("activity/activityList", this::activityList);
        routes.put("activity/detail", this::detail);
        routes.put("activity/reg", this::reg);
        routes.put("activity/videoList", this::videoList);
        routes.put("activity/videoDetail", this::videoDetail);
        routes.put("activity/zan", this::zan);
        routes.put("activity/lists", this::awards);
        routes.put("activity/info", this::info);
        routes.put("activity/infoVideoList", this::infoVideoList);
        routes.put("videos/getPlayToken", this::playToken);
        routes.put("videos/delVideo", this::delVideo);
    }

    private Contest contest(Call call) throws Refused {
        Contest c = contests.get(call.required("kindergarten_activity_id"));
        if (c == null) throw new Refused("活动不存在");
        return c;
    }

    private Work work(Call call) throws Refused {
        Work w = works.get(call.required("kindergarten_activity_video_id"));
        if (w == null) throw new Refused("作品不存在");
        return w;
    }

    private static List<Object> page(Call call, List<?> all) throws Refused {
        int page = Math.max(1, call.intParam("page", 1));
        int size = Math.max(1, call.intParam("pagesize", 10));
        int from = Math.min((page - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    /** Contests in progress or not started first, then the ended ones, each in the seed's order. */
    private Object activityList(Call call) throws Refused {
        call.user();
        List<Object> open = new ArrayList<>();
        List<Object> ended = new ArrayList<>();
        for (Contest c : contests.values()) {
            JsonObject s = c.seed;
            Map<String, Object> bean = Call.map("kindergarten_activity_id", c.id(), "name", s.get("name").getAsString(),
                    "litpic", s.get("litpic").getAsString(), "desc", s.get("summary").getAsString(),
                    "status", c.status(), "number", c.signUps.size(),
                    "start_time", s.get("start_time").getAsString(), "end_time", s.get("end_time").getAsString());
            (ONGOING.equals(c.status()) || NOT_STARTED.equals(c.status()) ? open : ended).add(bean);
        }
        open.addAll(ended);
        return page(call, open);
    }

    /** error 1: sign-up closed because the contest is full (its error_msg says so). */
    private Object detail(Call call) throws Refused {
        Accounts.User user = call.user();
        Contest c = contest(call);
        JsonObject s = c.seed;
        Map<String, Object> mine = c.signUps.get(String.valueOf(user.id));
        int limit = s.get("max_people").getAsInt();
        boolean full = mine == null && c.signUps.size() >= limit;
        return Call.map("kindergarten_activity_id", c.id(), "name", s.get("name").getAsString(),
                "litpic", s.get("litpic").getAsString(), "desc", s.get("desc").getAsString(),
                "member_headimg_url", s.get("organizer_headimg_url").getAsString(),
                "member_username", s.get("organizer").getAsString(),
                "status", c.status(), "type", s.get("type").getAsString(), "a_type", s.get("a_type").getAsString(),
                "people", c.signUps.size(), "is_baoming", mine == null ? 0 : 1,
                "number", mine == null ? 0 : mine.get("number"),
                "error", full ? 1 : 0, "error_msg", full ? "报名人数已满" : "");
    }

    private Object reg(Call call) throws Refused {
        Accounts.User user = call.user();
        Contest c = contest(call);
        if (!ONGOING.equals(c.status())) throw new Refused(NOT_STARTED.equals(c.status()) ? "活动还未开始" : "活动已结束");
        String id = String.valueOf(user.id);
        if (c.signUps.containsKey(id)) throw new Refused("您已报名");
        if (c.signUps.size() >= c.seed.get("max_people").getAsInt()) throw new Refused("报名人数已满");
        String name = call.required("name").trim();
        if (name.length() < 2 || name.length() > 15) throw new Refused("名称限制2-15个字");
        String telephone = call.required("telephone");
        if (!MOBILE.matcher(telephone).matches()) throw new Refused("请输入正确的手机号码");
        int type = call.intParam("type", 1);
        if (type != 1 && type != 2) throw new Refused("报名类型不正确");
        c.signUps.put(id, Call.map("number", c.nextNumber(), "name", name, "telephone", telephone, "type", type));
        return new StandInServer.Reply(null, "报名成功");
    }

    private Map<String, Object> googleBean(Work w, Accounts.User viewer) {
        Contest c = contests.get(w.contestId);
        Map<String, Object> signUp = c.signUps.get(w.memberId);
        return Call.map("kindergarten_activity_video_id", w.id, "kindergarten_activity_id", w.contestId,
                "video_id", w.videoId, "video_name", w.name, "litpic", w.litpic, "status", w.status,
                "zan", String.valueOf(w.votes.size()), "is_zan", w.votes.contains(String.valueOf(viewer.id)) ? 1 : 0,
                "views", String.valueOf(w.views), "member_id", w.memberId, "nickname", mine.nickname(w.memberId),
                "member_username", signUp == null ? mine.nickname(w.memberId) : signUp.get("name"),
                "name", signUp == null ? mine.nickname(w.memberId) : signUp.get("name"),
                // a team (type 2) enters under its own name, a player under the kindergarten's
                "kindergarten_name", signUp != null && Integer.valueOf(2).equals(signUp.get("type")) ? null : mine.kindergarten(w.memberId),
                "headimg_url", mine.headimg(w.memberId), "number", signUp == null ? "" : String.valueOf(signUp.get("number")),
                "activity_name", c.seed.get("name").getAsString(), "type", c.seed.get("type").getAsString());
    }

    /** The approved works of a contest, most votes first, matching the keyword (name, player or number). */
    private List<Work> ranked(Contest c, String keyword) {
        List<Work> out = new ArrayList<>();
        for (Work w : works.values()) {
            if (!w.contestId.equals(c.id()) || !"1".equals(w.status)) continue;
            if (keyword != null && !keyword.isEmpty()) {
                Map<String, Object> signUp = c.signUps.get(w.memberId);
                String number = signUp == null ? "" : String.valueOf(signUp.get("number"));
                if (!w.name.contains(keyword) && !mine.nickname(w.memberId).contains(keyword) && !number.equals(keyword)) continue;
            }
            out.add(w);
        }
        out.sort(Comparator.comparingInt((Work w) -> -w.votes.size()));
        return out;
    }

    private Object videoList(Call call) throws Refused {
        Accounts.User user = call.user();
        Contest c = contest(call);
        List<Object> all = new ArrayList<>();
        for (Work w : ranked(c, call.param("keyword"))) all.add(googleBean(w, user));
        return page(call, all);
    }

    private Object videoDetail(Call call) throws Refused {
        Accounts.User user = call.user();
        Work w = work(call);
        if (!"1".equals(w.status) && !w.memberId.equals(String.valueOf(user.id))) throw new Refused("作品审核中");
        w.views++;
        return googleBean(w, user);
    }

    /** A vote for the work, or the vote taken back; only while the contest is in progress. */
    private Object zan(Call call) throws Refused {
        Accounts.User user = call.user();
        Work w = work(call);
        if (!ONGOING.equals(contests.get(w.contestId).status())) throw new Refused("活动已结束，不能投票");
        if (!"1".equals(w.status)) throw new Refused("作品审核中");
        String id = String.valueOf(user.id);
        if (w.votes.remove(id)) return new StandInServer.Reply(null, "已取消投票");
        w.votes.add(id);
        return new StandInServer.Reply(null, "投票成功");
    }

    /** The award list of an ended contest: its works by votes, each place with its prize, and the member's own place. */
    private Object awards(Call call) throws Refused {
        Accounts.User user = call.user();
        Contest c = contest(call);
        if (ONGOING.equals(c.status()) || NOT_STARTED.equals(c.status())) throw new Refused("活动还未结束");
        List<Map<String, Object>> all = new ArrayList<>();
        Map<String, Object> own = Call.map("number", "", "text", "", "nickname", user.nickname,
                "headimg_url", user.headimgurl, "image", "");
        List<Work> ranked = ranked(c, null);
        int prizes = seed.getAsJsonArray("prizes").size();
        for (int i = 0; i < ranked.size() && i < prizes; i++) {
            Work w = ranked.get(i);
            JsonObject prize = seed.getAsJsonArray("prizes").get(i).getAsJsonObject();
            Map<String, Object> row = Call.map("member_id", w.memberId, "member_username", mine.nickname(w.memberId),
                    "member_headimg_url", mine.headimg(w.memberId), "number", String.valueOf(i + 1),
                    "text", prize.get("text").getAsString(), "image", prize.get("image").getAsString());
            all.add(row);
            if (w.memberId.equals(String.valueOf(user.id)) && "".equals(own.get("number"))) {
                own.put("number", row.get("number"));
                own.put("text", row.get("text"));
                own.put("image", row.get("image"));
            }
        }
        return Call.map("member", own, "list", page(call, all));
    }

    /** A member's contest page: name, signature, kindergarten, and whether the viewer follows the member. */
    private Object info(Call call) throws Refused {
        Accounts.User viewer = call.user();
        String id = call.required("member_id");
        if (!mine.exists(id)) throw new Refused("用户不存在");
        return Call.map("username", mine.nickname(id), "headimg_url", mine.headimg(id),
                "signature", mine.signature(id), "kindergarten_name", mine.kindergarten(id),
                "is_guanzhu", mine.follows(String.valueOf(viewer.id)).contains(id) ? 1 : 0);
    }

    /** A member's works in every contest; the member sees his own works waiting for review too. */
    private Object infoVideoList(Call call) throws Refused {
        Accounts.User viewer = call.user();
        String id = call.required("member_id");
        List<Object> all = new ArrayList<>();
        for (Work w : works.values()) {
            if (w.memberId.equals(id) && ("1".equals(w.status) || id.equals(String.valueOf(viewer.id)))) {
                all.add(googleBean(w, viewer));
            }
        }
        return page(call, all);
    }

    /** Temporary credentials of the video service for one video of a work. */
    private Object playToken(Call call) throws Refused {
        String videoId = call.required("video_id");
        for (Work w : works.values()) {
            if (w.videoId.equals(videoId)) {
                // In this stub, AccessKeyId, AccessKeySecret and SecurityToken are only fresh
                // SecureRandom hex, so they authorise nothing at the video service, whose
                // temporary credentials are real signed keys.
                return Call.map("id", w.id, "AccessKeyId", "STS." + hex(8), "AccessKeySecret", hex(16),
                        "SecurityToken", hex(32));
            }
        }
        throw new Refused("视频不存在");
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder out = new StringBuilder();
        for (byte x : b) out.append(String.format("%02x", x));
        return out.toString();
    }

    /** A work recorded from the contest's page (planet/videoCallback): only a member who signed up; it waits for review. */
    Object upload(Call call, String videoId) throws Refused {
        Accounts.User user = call.user();
        Contest c = contest(call);
        if (!c.signUps.containsKey(String.valueOf(user.id))) throw new Refused("请先报名");
        Work w = new Work();
        int last = 0;
        for (String id : works.keySet()) last = Math.max(last, Integer.parseInt(id));
        w.id = String.valueOf(last + 1);
        w.contestId = c.id();
        w.memberId = String.valueOf(user.id);
        w.videoId = videoId;
        w.name = call.param("title") == null ? "" : call.param("title");
        w.litpic = "";
        w.status = "0";
        works.put(w.id, w);
        return new StandInServer.Reply(Call.map("kindergarten_activity_video_id", w.id), "上传成功，等待审核");
    }

    private Object delVideo(Call call) throws Refused {
        Accounts.User user = call.user();
        Work w = work(call);
        if (!w.memberId.equals(String.valueOf(user.id))) throw new Refused("只能删除自己的作品");
        works.remove(w.id);
        return new StandInServer.Reply(null, "删除成功");
    }

    // ---------------------------------------------------------------- for tests

    public int people(String contestId) {
        return contests.get(contestId).signUps.size();
    }

    public int votes(String workId) {
        return works.get(workId).votes.size();
    }

    /** The names of the contest's works that wait for review. */
    public List<String> waiting(String contestId) {
        List<String> names = new ArrayList<>();
        for (Work w : works.values()) {
            if (w.contestId.equals(contestId) && "0".equals(w.status)) names.add(w.name);
        }
        return names;
    }
}
