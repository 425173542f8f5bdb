/*
 * Serves the double-teacher and principal-aid routes from the seed's "doubleTeacher" and
 * "kindergartenGang" objects plus in-memory state: members keyed by user id, opened kindergartens,
 * code owners, and like, collect and play marks added on top of the seed's counts. Timetables and
 * homework are computed on each call from the clock and the seed's schedule_start, so setNow
 * changes which week, day and homework every route sees. Homework uploads are read from StarApi's
 * works of planet_type 0 or 1 rather than stored here. The public methods above the kindergarten
 * section are called directly by tests and have no route.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The double-teacher classroom and the principal aid: kindergartens with their positions, joining one (pending until
 * the kindergarten approves), the location/time gate, weekly timetables on a rotation of the seeded videos (one video
 * a school day and class, from {@code schedule_start}), categories, past weeks, homework of each school day (the
 * day's double-teacher video's work and a class work), homework video uploads that then list in the week, classmates'
 * videos, principal-aid codes (each usable by one account) and the expert courses they open, and the players of both:
 * likes, collections and plays of the videos and courses.
 * <p>
 * The homework videos themselves are uploaded through the star planet's planet/getVideoSts and planet/videoCallback
 * ({@link StarApi}): a planet work of planet_type 0 or 1 whose work id is the homework's.
 * <p>
 * A kindergarten has bought no double-teacher course (isIn answers 1) until a test's own call opens it
 * ({@link #open}); joins stay pending until {@link #approve}; uploads wait for a teacher's {@link #review}. A video
 * that can't be tried plays only for a member of a kindergarten that has bought the courses, a course only for an account
 * with a bound aid code and once its day has come.
 */
public class DoubleTeacherApi implements StandInServer.Area {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final String[] LEVELS = {"大", "中", "小"};

    /** Who liked and collected a video (or course), and how often it was played. */
    private static class Marks {
        final Set<Integer> zan = new HashSet<>();
        final Set<Integer> collect = new HashSet<>();
        int plays;
    }

    /** A parent's place in a kindergarten (or a staff member's): pending until approved. */
    public static class Member {
        public final int userId;
        public int kindergartenId;
        public boolean approved;
        public String className;
        public int studentId;
        public String studentName;
        public String parentName;

        Member(int userId) {
            this.userId = userId;
        }
    }

    private final Accounts accounts;
    private final JsonObject dt;
    private final JsonObject gang;
    /** Homework videos are uploaded as planet works (planet_type 0 or 1 with the work's id): the star planet keeps them. */
    private final StarApi star;
    private Clock clock = Clock.system(ZONE);
    private final Set<Integer> opened = new HashSet<>();
    private final Map<Integer, Member> members = new LinkedHashMap<>();
    private final Map<String, Integer> codeOwners = new LinkedHashMap<>();
    /** Likes, collections and plays beyond the seed's counts: of the videos, and of the principal-aid courses. */
    private final Map<Integer, Marks> videoMarks = new HashMap<>();
    private final Map<Integer, Marks> courseMarks = new HashMap<>();
    private int nextStudentId = 3001;

    public DoubleTeacherApi(Accounts accounts, JsonObject seed, StarApi star) {
        this.accounts = accounts;
        this.star = star;
        this.dt = seed.getAsJsonObject("doubleTeacher");
        this.gang = seed.getAsJsonObject("kindergartenGang");
    }

    @Override
    public void routes(Map<String, StandInServer.Handler> routes) {
        routes.put("doubleTeacher/nearbyKindergarten", this::nearbyKindergarten);
        routes.put("doubleTeacher/joinKindergarten", this::joinKindergarten);
        routes.put("doubleTeacher/kindergartenDetail", this::kindergartenDetail);
        routes.put("doubleTeacher/kindergartenRegInfo", this::kindergartenRegInfo);
        routes.put("user/updateLocation", this::updateLocation);
        routes.put("doubleTeacher/isIn", this::isIn);
        routes.put("doubleTeacher/getIndexCategoryList", this::indexCategoryList);
        routes.put("doubleTeacher/getIndexList", this::indexList);
        routes.put("doubleTeacher/listByDay", this::listByDay);
        routes.put("user/setBanbie", this::setBanbie);
        routes.put("doubleTeacher/categoryList", this::categoryList);
        routes.put("doubleTeacher/listByCategory", this::listByCategory);
        routes.put("doubleTeacher/listDoubleTeacherMonth", this::doubleTeacherMonth);
        routes.put("doubleTeacher/getDoubleTeacherYear", this::doubleTeacherYear);
        routes.put("doubleTeacher/getWeekList", this::weekList);
        routes.put("planet/getWorkList", this::workList);
        routes.put("doubleTeacher/getWeekWorkList", this::weekWorkList);
        routes.put("user/listMonth", this::workMonth);
        routes.put("doubleTeacher/getWorkYear", this::workYear);
        routes.put("planet/getVideoList", this::workVideos);
        routes.put("kindergartenGang/bindCode", this::bindCode);
        routes.put("kindergartenGang/expertTeamList", this::expertTeams);
        routes.put("kindergartenGang/courseCatalogueList", this::courses);
        routes.put("doubleTeacher/detail", this::videoDetail);
        routes.put("doubleTeacher/zan", this::videoZan);
        routes.put("doubleTeacher/addPlayCount", this::videoPlayCount);
        routes.put("kindergartenGang/detail", this::courseDetail);
        routes.put("kindergartenGang/zan", this::courseZan);
        routes.put("kindergartenGang/addPlayCount", this::coursePlayCount);
    }

    // ---- set by tests' own calls ----

    /** The server's clock (the time gate, the current week, which courses have begun). */
    public void setNow(LocalDateTime now) {
        clock = Clock.fixed(now.atZone(ZONE).toInstant(), ZONE);
    }

    /** The kindergarten buys the double-teacher courses. */
    public void open(int kindergartenId) {
        opened.add(kindergartenId);
    }

    /** The kindergarten approves the account's pending join; returns the member. */
    public Member approve(String phone) {
        Member m = members.get(accounts.find(phone).id);
        m.approved = true;
        if (m.className == null) m.className = kindergarten(m.kindergartenId).getAsJsonArray("classes").get(0).getAsString();
        return m;
    }

    /** An account already in a kindergarten's class with a child (or, for staff, teaching it). */
    public Member enrol(String phone, int kindergartenId, String className, String childName) {
        Member m = new Member(accounts.find(phone).id);
        m.kindergartenId = kindergartenId;
        m.className = className;
        m.studentId = nextStudentId++;
        m.studentName = childName;
        m.approved = true;
        members.put(m.userId, m);
        return m;
    }

    public Member member(String phone) {
        return members.get(accounts.find(phone).id);
    }

    /** The homework videos uploaded so far. */
    private List<StarApi.Work> uploads() {
        List<StarApi.Work> list = new ArrayList<>();
        for (StarApi.Work w : star.works()) {
            if (w.planetType == 0 || w.planetType == 1) list.add(w);
        }
        return list;
    }

    /** A teacher reviews an uploaded homework video. */
    public void review(int planetId, boolean pass) {
        for (StarApi.Work w : uploads()) {
            if (w.planetId == planetId) w.status = pass ? 1 : 2;
        }
    }

    /** Another account (made if missing) has bound a principal-aid code. */
    public void bindCodeFor(String phone, String code) {
        Accounts.User user = accounts.find(phone);
        codeOwners.put(code, (user == null ? accounts.create(phone) : user).id);
    }

    /** Whether the account has liked (type 0) or collected (type 1) a double-teacher video, or (course true) a principal-aid course. */
    public boolean marked(String phone, int id, int type, boolean course) {
        Marks k = (course ? courseMarks : videoMarks).get(id);
        return k != null && (type == 0 ? k.zan : k.collect).contains(accounts.find(phone).id);
    }

    // ---- kindergartens ----

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    private JsonObject kindergarten(int id) {
        for (JsonElement e : dt.getAsJsonArray("kindergartens")) {
            if (e.getAsJsonObject().get("kindergarten_id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject kindergartenByReg(int regId) {
        for (JsonElement e : dt.getAsJsonArray("kindergartens")) {
            if (e.getAsJsonObject().get("kindergarten_reg_id").getAsInt() == regId) return e.getAsJsonObject();
        }
        return null;
    }

    /** "lon,lat" as the app sends it; null when missing or 0,0 (no fix yet). */
    private static double[] position(String value) {
        if (value == null) return null;
        String[] parts = value.split(",");
        if (parts.length != 2) return null;
        try {
            double lon = Double.parseDouble(parts[0].trim());
            double lat = Double.parseDouble(parts[1].trim());
            return lon == 0 && lat == 0 ? null : new double[]{lat, lon};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Metres between a position and a kindergarten (haversine). */
    private static int distance(double[] at, JsonObject kg) {
        double lat1 = Math.toRadians(at[0]);
        double lat2 = Math.toRadians(kg.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(kg.get("lng").getAsDouble() - at[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private Object nearbyKindergarten(Call call) throws Refused {
        Accounts.User user = call.user();
        double[] at = position(call.param("position"));
        if (at == null && (user.nearbyLat != 0 || user.nearbyLng != 0)) at = new double[]{user.nearbyLat, user.nearbyLng};
        if (at == null) throw new Refused("未获取到您的位置，请开启定位");
        Member m = members.get(user.id);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : dt.getAsJsonArray("kindergartens")) {
            JsonObject kg = e.getAsJsonObject();
            int d = distance(at, kg);
            if (d > dt.get("nearby_radius_m").getAsInt()) continue;
            int id = kg.get("kindergarten_id").getAsInt();
            int join = m == null || m.kindergartenId != id ? 0 : m.approved ? 1 : 2;
            list.add(Call.map("kindergarten_id", id, "kindergarten_reg_id", kg.get("kindergarten_reg_id").getAsInt(),
                    "kindergarten_name", kg.get("name").getAsString(), "headimg", kg.get("headimg").getAsString(),
                    "address", kg.get("address").getAsString(), "distance", d, "is_join", join));
        }
        list.sort((a, b) -> (Integer) a.get("distance") - (Integer) b.get("distance"));
        return list;
    }

    /** Asks to join a kindergarten: pending until the kindergarten approves. */
    private Object joinKindergarten(Call call) throws Refused {
        Accounts.User user = call.user();
        JsonObject kg = kindergartenByReg(call.intParam("kindergarten_reg_id", 0));
        if (kg == null) throw new Refused("园所不存在");
        requestJoin(user, kg);
        return new StandInServer.Reply(null, "申请已提交，请等待园所审核");
    }

    private Member requestJoin(Accounts.User user, JsonObject kg) throws Refused {
        int id = kg.get("kindergarten_id").getAsInt();
        Member m = members.get(user.id);
        if (m != null && m.approved) {
            JsonObject mine = kindergarten(m.kindergartenId);
            throw new Refused("您已加入" + mine.get("name").getAsString());
        }
        if (m == null) {
            m = new Member(user.id);
            members.put(user.id, m);
        }
        m.kindergartenId = id;
        return m;
    }

    private Object kindergartenDetail(Call call) throws Refused {
        call.user();
        JsonObject kg = kindergarten(call.intParam("kindergarten_id", 0));
        if (kg == null) throw new Refused("园所不存在");
        List<Map<String, Object>> banners = new ArrayList<>();
        for (JsonElement b : kg.getAsJsonArray("banners")) banners.add(Call.map("imgurl", b.getAsString()));
        return Call.map("kindergarten_id", kg.get("kindergarten_id").getAsString(), "headimg", kg.get("headimg").getAsString(),
                "kindergarten_name", kg.get("name").getAsString(), "address", kg.get("address").getAsString(),
                "username", kg.get("username").getAsString(), "kindergarten_content", kg.get("content").getAsString(),
                "kindergartenBannerModelList", banners);
    }

    /** The join request with the child's details: name, parent, class level (1 大班, 2 中班, 3 小班). */
    private Object kindergartenRegInfo(Call call) throws Refused {
        Accounts.User user = call.user();
        JsonObject kg = kindergarten(call.intParam("kindergarten_id", 0));
        if (kg == null) throw new Refused("园所不存在");
        String child = call.required("student_name");
        String parent = call.required("parent_name");
        int level = call.intParam("class_type", 0);
        if (level < 1 || level > 3) throw new Refused("请选择班级");
        String className = null;
        for (JsonElement c : kg.getAsJsonArray("classes")) {
            if (className == null && c.getAsString().startsWith(LEVELS[level - 1])) className = c.getAsString();
        }
        if (className == null) throw new Refused("该园所没有" + LEVELS[level - 1] + "班");
        Member m = requestJoin(user, kg);
        m.className = className;
        m.studentName = child;
        m.parentName = parent;
        int given = call.intParam("kindergarten_student_id", 0);
        if (m.studentId == 0) m.studentId = given > 0 ? given : nextStudentId++;
        return new StandInServer.Reply(null, "提交成功，请等待园所审核");
    }

    /** The place the user picked on the map: nearby kindergartens are looked up there when no fix is sent. */
    private Object updateLocation(Call call) throws Refused {
        Accounts.User user = call.user();
        String place = call.required("nearby_location");
        try {
            double lat = Double.parseDouble(call.required("nearby_location_lat"));
            double lng = Double.parseDouble(call.required("nearby_location_long"));
            user.nearbyLocation = place;
            user.nearbyLat = lat;
            user.nearbyLng = lng;
        } catch (NumberFormatException e) {
            throw new Refused("位置不正确");
        }
        return new StandInServer.Reply(null, "修改成功");
    }

    /** The account's children that a kindergarten knows of (from a join request or an enrolment): MyApi lists them with the baby records. */
    public List<Map<String, Object>> students(Accounts.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        Member m = members.get(user.id);
        if (m != null && m.studentName != null) {
            JsonObject kg = kindergarten(m.kindergartenId);
            list.add(Call.map("kindergarten_student_id", m.studentId, "nickname", m.studentName, "headimgurl", "",
                    "birthday", 0, "yearOld", 0, "sex", 0, "kindergarten_name", m.approved ? kg.get("name").getAsString() : "",
                    "kindergarten_student_identity_id", 1, "student_identity_name", "家长", "level", 1,
                    "user_id", user.id, "family_count", 1, "kindergarten_id", m.approved ? m.kindergartenId : 0));
        }
        return list;
    }

    /**
     * The gate before a course video: 0 may watch, 1 the kindergarten has bought no course, 2 farther than
     * in_kindergarten_m, 3 a parent before open_hour, 4 in no kindergarten yet.
     */
    private Object isIn(Call call) throws Refused {
        Accounts.User user = call.user();
        Member m = members.get(user.id);
        int isIn;
        if (m == null || !m.approved) {
            isIn = 4;
        } else if (!opened.contains(m.kindergartenId)) {
            isIn = 1;
        } else {
            double[] at = position(call.param("position"));
            boolean staff = call.intParam("identity", 0) > 0 && user.level > 0;
            if (at == null || distance(at, kindergarten(m.kindergartenId)) > dt.get("in_kindergarten_m").getAsInt()) {
                isIn = 2;
            } else if (!staff && LocalDateTime.now(clock).getHour() < dt.get("open_hour").getAsInt()) {
                isIn = 3;
            } else {
                isIn = 0;
            }
        }
        return Call.map("isIn", isIn);
    }

    private Member approved(Call call) throws Refused {
        Member m = members.get(call.user().id);
        if (m == null || !m.approved) throw new Refused("您尚未匹配园所");
        return m;
    }

    // ---- videos, categories, the timetable ----

    private JsonObject category(int id) {
        for (JsonElement e : dt.getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private String teacherName(JsonObject video) {
        for (JsonElement t : category(video.get("category").getAsInt()).getAsJsonArray("teachers")) {
            if (t.getAsJsonObject().get("id").getAsInt() == video.get("teacher").getAsInt()) {
                return t.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private static String img(String name) {
        // Every image, video and course URL this stub hands out is built on the reserved example
        // domain, which no DNS resolves, so clients load no media from these replies.
        return "http://cdn.media.example/dt/" + name + ".png";
    }

    private List<Map<String, Object>> specials(JsonObject category) {
        List<Map<String, Object>> list = new ArrayList<>();
        String id = category.get("id").getAsString();
        list.add(Call.map("kindergarten_video_category_id", id, "kindergarten_video_teacher_id", 0, "teacher_special_name", "全部"));
        for (JsonElement t : category.getAsJsonArray("teachers")) {
            JsonObject teacher = t.getAsJsonObject();
            list.add(Call.map("kindergarten_video_category_id", id, "kindergarten_video_teacher_id", teacher.get("id").getAsInt(),
                    "teacher_special_name", teacher.get("name").getAsString()));
        }
        return list;
    }

    private static Marks marks(Map<Integer, Marks> of, int id) {
        return of.computeIfAbsent(id, k -> new Marks());
    }

    /** A video's likes (0), collections (1) or views (2): the seed's and those since. */
    private int count(JsonObject v, int type) {
        Marks k = marks(videoMarks, v.get("id").getAsInt());
        return type == 0 ? v.get("zan").getAsInt() + k.zan.size()
                : type == 1 ? v.get("collect").getAsInt() + k.collect.size() : v.get("view").getAsInt() + k.plays;
    }

    /** A video as the week and category lists show it. */
    private Map<String, Object> video(JsonObject v) {
        int id = v.get("id").getAsInt();
        return Call.map("kindergarten_video_id", id, "video_name", v.get("name").getAsString(),
                "video_url", "http://cdn.media.example/dt/v" + id + ".mp4", "litpic", img("v" + id),
                "video_zan_count", count(v, 0), "video_collect_count", count(v, 1),
                "category_name", category(v.get("category").getAsInt()).get("name").getAsString(),
                "category_video_image", category(v.get("category").getAsInt()).get("image").getAsString(),
                "teacher_name", teacherName(v), "teacher_litpic", img("t" + v.get("teacher").getAsInt()),
                "teacher_content", teacherName(v) + "的" + v.get("name").getAsString());
    }

    private List<JsonObject> videos(int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : dt.getAsJsonArray("videos")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The video a class has on a school day: the type's videos in turn, one a school day, each class a day apart. */
    private JsonObject scheduled(int type, Member m, LocalDate day) {
        List<JsonObject> list = videos(type);
        if (list.isEmpty() || day.getDayOfWeek().getValue() > 5) return null;
        LocalDate start = LocalDate.parse(dt.get("schedule_start").getAsString());
        long index = ChronoUnit.WEEKS.between(start, monday(day)) * 5 + day.getDayOfWeek().getValue() - 1;
        return list.get((int) Math.floorMod(index + classIndex(m), (long) list.size()));
    }

    private int classIndex(Member m) {
        JsonArray classes = kindergarten(m.kindergartenId).getAsJsonArray("classes");
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).getAsString().equals(m.className)) return i;
        }
        return 0;
    }

    private static LocalDate monday(LocalDate day) {
        return day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    }

    /** The Mondays of a month: its weeks, numbered from 1. */
    private static List<LocalDate> mondays(int year, int month) {
        List<LocalDate> list = new ArrayList<>();
        LocalDate d = LocalDate.of(year, month, 1).with(TemporalAdjusters.firstInMonth(DayOfWeek.MONDAY));
        for (; d.getMonthValue() == month; d = d.plusWeeks(1)) list.add(d);
        return list;
    }

    private static int weekOfMonth(LocalDate monday) {
        return (monday.getDayOfMonth() - 1) / 7 + 1;
    }

    private List<Map<String, Object>> classList(Member m) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement c : kindergarten(m.kindergartenId).getAsJsonArray("classes")) {
            list.add(Call.map("class_name", c.getAsString(), "select", c.getAsString().equals(m.className) ? 1 : 0));
        }
        return list;
    }

    private static Map<String, Object> day(LocalDate d) {
        return Call.map("day_name", WEEKDAYS[d.getDayOfWeek().getValue() - 1],
                "timestamp", (int) d.atStartOfDay(ZONE).toEpochSecond());
    }

    /** The school days of a week with the class's video of each day. */
    private List<Map<String, Object>> timetable(int type, Member m, LocalDate monday) {
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            LocalDate d = monday.plusDays(i);
            List<Object> list = new ArrayList<>();
            JsonObject v = scheduled(type, m, d);
            if (v != null) list.add(video(v));
            days.add(Call.map("day", day(d), "video_list", list));
        }
        return days;
    }

    private int weekViews(int type, Member m, LocalDate monday) {
        int views = 0;
        for (int i = 0; i < 5; i++) {
            JsonObject v = scheduled(type, m, monday.plusDays(i));
            if (v != null) views += count(v, 2);
        }
        return views;
    }

    private static int type(Call call) throws Refused {
        int type = call.intParam("type", 1);
        if (type != 1 && type != 2) throw new Refused("课程类型不正确");
        return type;
    }

    private Object indexCategoryList(Call call) throws Refused {
        Accounts.User user = call.user();
        Member m = members.get(user.id);
        List<Object> list = new ArrayList<>();
        for (JsonElement e : dt.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            list.add(Call.map("category_name", c.get("name").getAsString(), "kindergarten_video_category_id",
                    c.get("id").getAsString(), "category_special_list", specials(c)));
        }
        return Call.map("kindergarten_id", m != null && m.approved ? m.kindergartenId : 0, "category_list", list);
    }

    private static <T> List<T> page(List<T> all, Call call) throws Refused {
        int size = Math.max(1, call.intParam("pagesize", 10));
        int from = (Math.max(1, call.intParam("page", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The videos of a category (and teacher) on the home's double-teacher screen; some can be tried by anyone. */
    private Object indexList(Call call) throws Refused {
        call.user();
        int category = call.intParam("kindergarten_video_category_id", 0);
        int teacher = call.intParam("kindergarten_video_teacher_id", 0);
        List<Object> list = new ArrayList<>();
        for (JsonElement e : dt.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("category").getAsInt() != category || teacher != 0 && v.get("teacher").getAsInt() != teacher) continue;
            Map<String, Object> item = video(v);
            item.put("video_is_try", v.get("try").getAsInt());
            list.add(item);
        }
        return page(list, call);
    }

    private Object listByDay(Call call) throws Refused {
        Member m = approved(call);
        return Call.map("class_name", m.className, "class_list", classList(m),
                "day_list", timetable(type(call), m, monday(today())));
    }

    /** A teacher switches the class whose timetable they see. */
    private Object setBanbie(Call call) throws Refused {
        Member m = approved(call);
        if (call.user().level == 0) throw new Refused("只有老师可以切换班级");
        String name = call.required("banbie");
        for (JsonElement c : kindergarten(m.kindergartenId).getAsJsonArray("classes")) {
            if (c.getAsString().equals(name)) {
                m.className = name;
                return new StandInServer.Reply(null, "切换成功");
            }
        }
        throw new Refused("没有这个班级");
    }

    private Object categoryList(Call call) throws Refused {
        Member m = approved(call);
        List<Object> list = new ArrayList<>();
        int sort = 0;
        for (JsonElement e : dt.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            list.add(Call.map("pitch", false, "kindergarten_video_category_id", c.get("id").getAsInt(),
                    "category_name", c.get("name").getAsString(), "sort", ++sort,
                    "category_video_image", c.get("image").getAsString(), "category_special_list", specials(c)));
        }
        return Call.map("class_name", m.className, "category_list", list);
    }

    private Object listByCategory(Call call) throws Refused {
        approved(call);
        int type = type(call);
        int category = call.intParam("kindergarten_video_category_id", 0);
        int teacher = call.intParam("kindergarten_video_teacher_id", 0);
        List<Object> list = new ArrayList<>();
        for (JsonObject v : videos(type)) {
            if (v.get("category").getAsInt() == category && (teacher == 0 || v.get("teacher").getAsInt() == teacher)) {
                list.add(video(v));
            }
        }
        return page(list, call);
    }

    /** The weeks of the current month (the month of this week's Monday). */
    private Object doubleTeacherMonth(Call call) throws Refused {
        Member m = approved(call);
        int type = type(call);
        LocalDate now = monday(today());
        List<Object> weeks = new ArrayList<>();
        for (LocalDate monday : mondays(now.getYear(), now.getMonthValue())) {
            boolean begun = !monday.isAfter(today());
            weeks.add(Call.map("week_name", weekOfMonth(monday), "begin", begun ? 1 : 0,
                    "play_count", begun ? weekViews(type, m, monday) : 0));
        }
        return Call.map("year", now.getYear(), "month", now.getMonthValue(), "class_name", m.className, "week_list", weeks);
    }

    /** The months of a year up to now, with their weeks. */
    private Object doubleTeacherYear(Call call) throws Refused {
        Member m = approved(call);
        int type = type(call);
        int year = call.intParam("year", today().getYear());
        List<Object> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            List<LocalDate> mondays = mondays(year, month);
            if (mondays.get(0).isAfter(today())) break;
            List<Object> weeks = new ArrayList<>();
            for (LocalDate monday : mondays) {
                boolean begun = !monday.isAfter(today());
                weeks.add(Call.map("week_name", weekOfMonth(monday), "is_click", begun ? 1 : 0,
                        "play_count", begun ? weekViews(type, m, monday) : 0));
            }
            months.add(Call.map("year", year, "month", month, "week_list", weeks));
        }
        return months;
    }

    private LocalDate weekAsked(Call call) throws Refused {
        int year = call.intParam("year", 0);
        int month = call.intParam("month", 0);
        int week = call.intParam("week", 0);
        if (month < 1 || month > 12 || year < 2000) throw new Refused("没有这一周");
        List<LocalDate> mondays = mondays(year, month);
        if (week < 1 || week > mondays.size()) throw new Refused("没有这一周");
        if (mondays.get(week - 1).isAfter(today())) throw new Refused("这一周还没有开始");
        return mondays.get(week - 1);
    }

    private Object weekList(Call call) throws Refused {
        Member m = approved(call);
        int type = type(call);
        return Call.map("class_name", m.className, "day_list", timetable(type, m, weekAsked(call)));
    }

    // ---- homework ----

    /** The homework of a class on a school day: the day's double-teacher video's work (if it has one) and a class work. */
    private List<Map<String, Object>> works(Member m, LocalDate day) {
        List<Map<String, Object>> list = new ArrayList<>();
        int base = (int) day.toEpochDay() * 10;
        JsonObject v = scheduled(1, m, day);
        if (v != null && v.has("work")) {
            JsonObject w = v.getAsJsonObject("work");
            JsonObject c = category(v.get("category").getAsInt());
            list.add(Call.map("id", base, "type", 0, "video", v, "title", w.get("title").getAsString(),
                    "content", w.get("content").getAsString(), "images", w.getAsJsonArray("images"),
                    "category", c.get("name").getAsString(), "icon", c.get("image").getAsString(),
                    "teacher", teacherName(v), "source", "双师课堂 · " + v.get("name").getAsString()));
        }
        JsonArray classWorks = dt.getAsJsonArray("class_works");
        if (classWorks.size() > 0 && day.getDayOfWeek().getValue() <= 5) {
            JsonObject w = classWorks.get((int) Math.floorMod(day.toEpochDay(), (long) classWorks.size())).getAsJsonObject();
            list.add(Call.map("id", base + 1, "type", 1, "video", null, "title", w.get("title").getAsString(),
                    "content", w.get("content").getAsString(), "images", new JsonArray(),
                    "category", w.get("category").getAsString(), "icon", img("class_work"),
                    "teacher", m.className + w.get("teacher").getAsString(), "source", m.className));
        }
        return list;
    }

    /** The work days of a week that have come (Monday to Friday, up to today). */
    private List<LocalDate> workDays(LocalDate monday) {
        List<LocalDate> days = new ArrayList<>();
        for (int i = 0; i < 5 && !monday.plusDays(i).isAfter(today()); i++) days.add(monday.plusDays(i));
        return days;
    }

    /** The user's newest video for a homework. */
    private StarApi.Work mine(int workId, int userId) {
        for (StarApi.Work w : uploads()) {
            if (w.workId == workId && w.userId == userId) return w;
        }
        return null;
    }

    private boolean classmate(int userId, Member m) {
        Member other = members.get(userId);
        return other != null && other.kindergartenId == m.kindergartenId && Objects.equals(other.className, m.className);
    }

    /** How many in the class have handed the homework in (not counting rejected videos). */
    private int handedIn(int workId, Member m) {
        Set<Integer> users = new HashSet<>();
        for (StarApi.Work w : uploads()) {
            if (w.workId == workId && w.status != 2 && classmate(w.userId, m)) users.add(w.userId);
        }
        return users.size();
    }

    private static List<Object> images(JsonArray array) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : array) list.add(Call.map("image", e.getAsString()));
        return list;
    }

    /** This week's homework: status 3 to do, 0 waiting for review, 1 done, 2 not passed. */
    private Object workList(Call call) throws Refused {
        Member m = approved(call);
        int size = kindergarten(m.kindergartenId).get("class_size").getAsInt();
        List<Object> days = new ArrayList<>();
        for (LocalDate d : workDays(monday(today()))) {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> w : works(m, d)) {
                int id = (Integer) w.get("id");
                JsonObject v = (JsonObject) w.get("video");
                StarApi.Work u = mine(id, m.userId);
                list.add(Call.map("kindergarten_video_id", v == null ? 0 : v.get("id").getAsInt(),
                        "planet_id", u == null ? 0 : u.planetId, "planet_work_id", id, "planet_work_type", w.get("type"),
                        "planet_work_litpic", v == null ? img("class_work") : img("v" + v.get("id").getAsInt()),
                        "planet_work_title", w.get("title"), "planet_work_content", w.get("content"),
                        "planet_work_status", u == null ? 3 : u.status,
                        "planet_work_category_icon", w.get("icon"), "planet_work_category_name", w.get("category"),
                        "curriculum_source", w.get("source"), "all_submit_count", size, "have_submit_count", handedIn(id, m),
                        "create_time", (int) d.atTime(8, 0).atZone(ZONE).toEpochSecond(),
                        "teacher_headimg", img("teacher"), "teacher_name", w.get("teacher"),
                        "planet_work_images", images((JsonArray) w.get("images"))));
            }
            days.add(Call.map("day", day(d), "work_list", list));
        }
        return Call.map("class_name", m.className, "day_list", days, "class_list", classList(m));
    }

    /** A week's homework in the older list form (work_finish_type 1: still to hand in). */
    private Object weekWorkList(Call call) throws Refused {
        Member m = approved(call);
        LocalDate monday = call.param("week") == null ? monday(today()) : weekAsked(call);
        List<Object> days = new ArrayList<>();
        for (LocalDate d : workDays(monday)) {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> w : works(m, d)) {
                int id = (Integer) w.get("id");
                JsonObject v = (JsonObject) w.get("video");
                StarApi.Work u = mine(id, m.userId);
                list.add(Call.map("kindergarten_video_id", v == null ? 0 : v.get("id").getAsInt(),
                        "kindergarten_video_work_id", id, "user_video_id", u == null ? 0 : u.planetId,
                        "video_name", w.get("title"), "litpic", v == null ? img("class_work") : img("v" + v.get("id").getAsInt()),
                        "category_name", w.get("category"), "category_work_image", w.get("icon"),
                        "teacher_name", w.get("teacher"), "teacher_litpic", img("teacher"), "work_content", w.get("content"),
                        "work_finish_type", u == null || u.status == 2 ? 1 : 2, "work_zan_count", 0,
                        "work_complete_count", handedIn(id, m), "work_score", 0, "work_images", images((JsonArray) w.get("images")),
                        "begin", 1, "video_zan_count", v == null ? 0 : count(v, 0),
                        "video_collect_count", v == null ? 0 : count(v, 1)));
            }
            days.add(Call.map("day", day(d), "work_list", list));
        }
        return Call.map("class_name", m.className, "day_list", days, "class_list", classList(m));
    }

    private int handedInByMe(Member m, LocalDate monday) {
        int n = 0;
        for (LocalDate d : workDays(monday)) {
            for (Map<String, Object> w : works(m, d)) {
                StarApi.Work u = mine((Integer) w.get("id"), m.userId);
                if (u != null && u.status != 2) n++;
            }
        }
        return n;
    }

    private Object workMonth(Call call) throws Refused {
        Member m = approved(call);
        LocalDate now = monday(today());
        List<Object> weeks = new ArrayList<>();
        for (LocalDate monday : mondays(now.getYear(), now.getMonthValue())) {
            boolean begun = !monday.isAfter(today());
            weeks.add(Call.map("week_name", weekOfMonth(monday), "begin", begun ? 1 : 0, "zan_count", 0,
                    "complete_count", begun ? handedInByMe(m, monday) : 0));
        }
        return Call.map("year", String.valueOf(now.getYear()), "month", String.valueOf(now.getMonthValue()),
                "class_name", m.className, "week_list", weeks);
    }

    /** The months of this year so far with their weeks (the app sends no year). */
    private Object workYear(Call call) throws Refused {
        approved(call);
        int year = today().getYear();
        List<Object> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            List<LocalDate> mondays = mondays(year, month);
            if (mondays.get(0).isAfter(today())) break;
            List<Object> weeks = new ArrayList<>();
            for (LocalDate monday : mondays) {
                weeks.add(Call.map("week_name", weekOfMonth(monday), "is_click", monday.isAfter(today()) ? 0 : 1));
            }
            months.add(Call.map("year", year, "month", month, "week_list", weeks));
        }
        return months;
    }

    /** The videos of one homework in the user's class (all the class's with planet_id -1): their own first, then the classmates' passed ones. */
    private Object workVideos(Call call) throws Refused {
        Member m = approved(call);
        int planetId = call.intParam("planet_id", 0);
        StarApi.Work of = null;
        for (StarApi.Work w : uploads()) {
            if (w.planetId == planetId) of = w;
        }
        if (planetId > 0 && of == null) throw new Refused("视频不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        for (StarApi.Work w : uploads()) {
            if (of != null && w.workId != of.workId || !classmate(w.userId, m) || w.userId != m.userId && w.status != 1) {
                continue;
            }
            Accounts.User owner = null;
            for (Accounts.User a : accounts.all()) {
                if (a.id == w.userId) owner = a;
            }
            Map<String, Object> item = Call.map("planet_id", w.planetId, "user_id", w.userId, "nickname", owner.nickname,
                    "headimgurl", owner.headimgurl, "planet_aliyun_video_id", w.vid, "planet_video_title",
                    members.get(w.userId).studentName, "planet_video_description", w.description,
                    "planet_zan_count", w.zans.size(), "planet_comment_count", 0, "is_attention", 0,
                    "planet_video_image", img("work" + w.workId), "is_zan", w.zans.contains(m.userId) ? 1 : 0,
                    "planet_status", w.status, "isMe", w.userId == m.userId ? 1 : 0, "type", 1, "user_work_id", w.workId);
            if (w.userId == m.userId) list.add(0, item);
            else list.add(item);
        }
        return page(list, call);
    }

    // ---- principal aid ----

    /** Binds a principal-aid code to the account: a code belongs to the first account that binds it. */
    private Object bindCode(Call call) throws Refused {
        Accounts.User user = call.user();
        String code = call.required("code").trim().toUpperCase();
        boolean known = false;
        for (JsonElement c : gang.getAsJsonArray("codes")) known |= c.getAsString().equals(code);
        if (!known) throw new Refused("早教码不正确");
        Integer owner = codeOwners.get(code);
        if (owner != null && owner != user.id) throw new Refused("该早教码已被使用");
        codeOwners.put(code, user.id);
        return new StandInServer.Reply(null, "绑定成功");
    }

    private void bound(Call call) throws Refused {
        if (!codeOwners.containsValue(call.user().id)) throw new Refused("请先输入园长帮早教码");
    }

    private Object expertTeams(Call call) throws Refused {
        bound(call);
        List<Object> list = new ArrayList<>();
        for (JsonElement e : gang.getAsJsonArray("teams")) {
            JsonObject t = e.getAsJsonObject();
            list.add(Call.map("kindergarten_gang_expert_team_id", t.get("id").getAsInt(),
                    "kindergarten_gang_expert_team_name", t.get("name").getAsString(),
                    "kindergarten_gang_expert_team_litpic", t.get("litpic").getAsString(),
                    "kindergarten_gang_expert_team_headimgurl", t.get("headimgurl").getAsString(),
                    "kindergarten_gang_expert_team_desc", t.get("desc").getAsString()));
        }
        return page(list, call);
    }

    /** A team's courses; one whose day has not come is not open yet (isBegin 0). */
    private Object courses(Call call) throws Refused {
        bound(call);
        int team = call.intParam("kindergarten_gang_expert_team_id", 0);
        for (JsonElement e : gang.getAsJsonArray("teams")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("id").getAsInt() != team) continue;
            List<Object> list = new ArrayList<>();
            for (JsonElement c : t.getAsJsonArray("courses")) {
                JsonObject course = c.getAsJsonObject();
                LocalDate begins = today().plusDays(course.get("begins_in_days").getAsInt());
                list.add(Call.map("kindergarten_gang_course_catalogue_id", course.get("id").getAsInt(),
                        "kindergarten_gang_course_catalogue_name", course.get("name").getAsString(),
                        "view", course.get("view").getAsInt() + marks(courseMarks, course.get("id").getAsInt()).plays, "play_time", begins.atTime(19, 0).atZone(ZONE).toEpochSecond(),
                        "isBegin", begins.isAfter(today()) ? 0 : 1, "apiType", course.get("apiType").getAsInt()));
            }
            return page(list, call);
        }
        throw new Refused("专家团队不存在");
    }

    // ---- the players: a double-teacher video (doubleTeacher/*), a principal-aid course (kindergartenGang/*) ----

    private JsonObject dtVideo(int id) {
        for (JsonElement e : dt.getAsJsonArray("videos")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Why the account can't watch a video (null if it can): one that can be tried plays for anyone, the others for a member of a kindergarten that has bought the courses. */
    private String locked(Accounts.User user, JsonObject v) {
        Member m = members.get(user.id);
        if (v.get("try").getAsInt() == 1) return null;
        if (m == null || !m.approved) return "您尚未匹配园所";
        return opened.contains(m.kindergartenId) ? null : "您的园所尚未开通双师课程";
    }

    private JsonObject playable(Call call) throws Refused {
        JsonObject v = dtVideo(call.intParam("kindergarten_video_id", 0));
        if (v == null) throw new Refused("视频不存在");
        String locked = locked(call.user(), v);
        if (locked != null) throw new Refused(locked);
        return v;
    }

    /** The homework that goes with a video in the member's class (that of the latest school day it was on), or null. */
    private Map<String, Object> work(Member m, JsonObject v) {
        if (m == null || !m.approved || !v.has("work")) return null;
        for (LocalDate d = today(); d.isAfter(today().minusWeeks(2)); d = d.minusDays(1)) {
            if (scheduled(1, m, d) != v) continue;
            int id = (int) d.toEpochDay() * 10;
            StarApi.Work u = mine(id, m.userId);
            JsonObject w = v.getAsJsonObject("work");
            return Call.map("kindergarten_video_work_id", id, "work_content", w.get("content").getAsString(),
                    "work_finish_type", u == null || u.status == 2 ? 1 : 2, "work_zan_count", 0,
                    "work_complete_count", handedIn(id, m), "work_score", 0, "work_images", images(w.getAsJsonArray("images")));
        }
        return null;
    }

    /** A video as the player lists it (video_is_look 1: the account can't watch it; watching it to the end earns points). */
    private Map<String, Object> playItem(Accounts.User user, JsonObject v) {
        Marks k = marks(videoMarks, v.get("id").getAsInt());
        Map<String, Object> item = video(v);
        item.putAll(Call.map("video_category_id", v.get("category").getAsInt(), "video_is_try", v.get("try").getAsInt(),
                "video_is_look", locked(user, v) == null ? 0 : 1, "isMemberZan", k.zan.contains(user.id) ? 1 : 0,
                "isMemberCollect", k.collect.contains(user.id) ? 1 : 0, "get_share_point", "0", "get_watch_point", "1",
                "work", work(members.get(user.id), v)));
        return item;
    }

    /** The video with the others of its type and category. */
    private Object videoDetail(Call call) throws Refused {
        JsonObject v = playable(call);
        Accounts.User user = call.user();
        List<Object> list = new ArrayList<>();
        for (JsonObject other : videos(v.get("type").getAsInt())) {
            if (other.get("category").getAsInt() == v.get("category").getAsInt()) list.add(playItem(user, other));
        }
        return Call.map("detail", playItem(user, v), "list", list);
    }

    private static int zanType(Call call) throws Refused {
        int type = call.intParam("type", -1);
        if (type != 0 && type != 1) throw new Refused("参数 type 错误");
        return type;
    }

    /** Adds the user to the likes (type 0) or collections (1), or takes them out again; true when added. */
    private static boolean toggle(Marks k, int userId, int type) {
        Set<Integer> set = type == 0 ? k.zan : k.collect;
        if (set.add(userId)) return true;
        set.remove(userId);
        return false;
    }

    private static StandInServer.Reply zanReply(int type, boolean on, int count) {
        String what = type == 0 ? "点赞" : "收藏";
        return new StandInServer.Reply(Call.map("status", on ? 1 : 0, "count", count), on ? what + "成功" : "已取消" + what);
    }

    private Object videoZan(Call call) throws Refused {
        JsonObject v = playable(call);
        int type = zanType(call);
        boolean on = toggle(marks(videoMarks, v.get("id").getAsInt()), call.user().id, type);
        return zanReply(type, on, count(v, type));
    }

    private Object videoPlayCount(Call call) throws Refused {
        JsonObject v = playable(call);
        marks(videoMarks, v.get("id").getAsInt()).plays++;
        return Call.map("video_view_count", count(v, 2));
    }

    /** The course asked for (by either name the players send) with its team: it plays once a code is bound and its day has come. */
    private JsonObject[] playableCourse(Call call) throws Refused {
        bound(call);
        int id = call.intParam("kindergarten_gang_course_catalogue_id", call.intParam("kindergarten_video_id", 0));
        for (JsonElement e : gang.getAsJsonArray("teams")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("courses")) {
                if (c.getAsJsonObject().get("id").getAsInt() != id) continue;
                if (c.getAsJsonObject().get("begins_in_days").getAsInt() > 0) throw new Refused("课程尚未开课");
                return new JsonObject[]{e.getAsJsonObject(), c.getAsJsonObject()};
            }
        }
        throw new Refused("课程不存在");
    }

    /** The course as the player plays it: the team's experts teach it. */
    private Object courseDetail(Call call) throws Refused {
        JsonObject[] found = playableCourse(call);
        JsonObject team = found[0];
        int id = found[1].get("id").getAsInt();
        int user = call.user().id;
        Marks k = marks(courseMarks, id);
        Map<String, Object> item = Call.map("kindergarten_video_id", id, "video_name", found[1].get("name").getAsString(),
                "video_url", "http://cdn.media.example/dt/course" + id + ".mp4", "litpic", team.get("litpic").getAsString(),
                "teacher_name", team.get("name").getAsString(), "teacher_litpic", team.get("headimgurl").getAsString(),
                "teacher_content", team.get("desc").getAsString(), "video_zan_count", k.zan.size(),
                "video_collect_count", k.collect.size(), "isMemberZan", k.zan.contains(user) ? 1 : 0,
                "isMemberCollect", k.collect.contains(user) ? 1 : 0, "video_is_look", 0, "get_share_point", "0", "get_watch_point", "0");
        return Call.map("detail", item, "list", Arrays.asList(item));
    }

    private Object courseZan(Call call) throws Refused {
        Marks k = marks(courseMarks, playableCourse(call)[1].get("id").getAsInt());
        int type = zanType(call);
        boolean on = toggle(k, call.user().id, type);
        return zanReply(type, on, (type == 0 ? k.zan : k.collect).size());
    }

    private Object coursePlayCount(Call call) throws Refused {
        JsonObject course = playableCourse(call)[1];
        Marks k = marks(courseMarks, course.get("id").getAsInt());
        k.plays++;
        return Call.map("view", course.get("view").getAsInt() + k.plays);
    }
}
