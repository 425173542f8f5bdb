package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The older version's live double-teacher class (ui.DoubleTeacher): the week of a class with its days, teachers and
 * lessons, past days by month, whether the member may watch (the class is paid for and the phone's position is
 * known), and a lesson with its week. The term's calendar comes from the seed ("today"); a member has paid only
 * when a test's own call says so.
 */
public class OldClassApi implements StandInServer.Area {

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final DateTimeFormatter MONTH_TITLE = DateTimeFormatter.ofPattern("yyyy年MM月");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd");

    private final JsonObject seed;
    private LocalDate today;
    private final Set<Integer> paid = new HashSet<>();
    private final Map<String, Integer> views = new HashMap<>();

    public OldClassApi(JsonObject seed) {
        this.seed = seed.getAsJsonObject("oldclass");
        today = LocalDate.parse(this.seed.get("today").getAsString());
        for (JsonElement e : this.seed.getAsJsonArray("lessons")) {
            JsonObject l = e.getAsJsonObject();
            views.put(l.get("teacher_video_id").getAsString(), l.get("views").getAsInt());
        }
    }

    @Override
    public void routes(Map<String, StandInServer.Handler> routes) {
        routes.put("index.php/DoubleTeacher/Index/isMain", this::isMain);
        routes.put("DoubleTeacher/Index/home", this::home);
        routes.put("DoubleTeacher/Index/isPlay", this::isPlay);
        routes.put("DoubleTeacher/Index/old_list", this::oldList);
        routes.put("DoubleTeacher/Index/videoDetail", this::videoDetail);
    }

    private List<JsonObject> classes() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("classes")) out.add(e.getAsJsonObject());
        return out;
    }

    /** The class asked for, or the first one when none is named. */
    private JsonObject klass(Call call) throws Refused {
        String id = call.param("teacher_video_class_id");
        if (id == null || id.isEmpty()) return classes().get(0);
        for (JsonObject c : classes()) {
            if (c.get("teacher_video_class_id").getAsString().equals(id)) return c;
        }
        throw new Refused("班级不存在");
    }

    private List<JsonObject> lessons(String classId, LocalDate day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("lessons")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("class").getAsString().equals(classId) && LocalDate.parse(l.get("study_time").getAsString()).equals(day)) {
                out.add(l);
            }
        }
        return out;
    }

    private JsonObject lesson(String id) {
        for (JsonElement e : seed.getAsJsonArray("lessons")) {
            if (e.getAsJsonObject().get("teacher_video_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String week(LocalDate day) {
        return WEEK[day.getDayOfWeek().getValue() - 1];
    }

    /** The teachers of the lessons, each once. */
    private Map<String, Object> teachers(List<JsonObject> lessons) {
        Set<String> categories = new LinkedHashSet<>();
        for (JsonObject l : lessons) categories.add(l.get("category_name").getAsString());
        List<Object> list = new ArrayList<>();
        for (String category : categories) {
            JsonElement t = seed.getAsJsonObject("teachers").get(category);
            if (t != null) list.add(t);
        }
        return Call.map("list", list);
    }

    /** A past day of a class with its lessons (old_list and the player's list of the week). */
    private Map<String, Object> day(JsonObject klass, LocalDate day, List<JsonObject> lessons) {
        int watched = 0;
        List<Object> categories = new ArrayList<>();
        for (JsonObject l : lessons) {
            watched += views.get(l.get("teacher_video_id").getAsString());
            categories.add(Call.map("title", l.get("category_name").getAsString(), "imgurl", l.get("litpic").getAsString()));
        }
        return Call.map("class", klass.get("name").getAsString(), "title", klass.get("name").getAsString() + "双师课堂",
                "date", day.format(DAY), "week", week(day), "views", watched, "category_list", categories,
                "study_time", day.toString());
    }

    /** The days of the class that had lessons up to today, newest first, within [from, to]. */
    private List<Object> pastDays(JsonObject klass, LocalDate from, LocalDate to) {
        TreeMap<LocalDate, List<JsonObject>> days = new TreeMap<>();
        for (JsonElement e : seed.getAsJsonArray("lessons")) {
            JsonObject l = e.getAsJsonObject();
            LocalDate d = LocalDate.parse(l.get("study_time").getAsString());
            if (l.get("class").getAsString().equals(klass.get("teacher_video_class_id").getAsString())
                    && !d.isBefore(from) && !d.isAfter(to) && !d.isAfter(today)) {
                days.computeIfAbsent(d, k -> new ArrayList<>()).add(l);
            }
        }
        List<Object> out = new ArrayList<>();
        for (LocalDate d : days.descendingKeySet()) out.add(day(klass, d, days.get(d)));
        return out;
    }

    private boolean weekHasLessons(LocalDate day) {
        LocalDate monday = day.with(DayOfWeek.MONDAY);
        for (JsonElement e : seed.getAsJsonArray("lessons")) {
            LocalDate d = LocalDate.parse(e.getAsJsonObject().get("study_time").getAsString());
            if (!d.isBefore(monday) && d.isBefore(monday.plusDays(7))) return true;
        }
        return false;
    }

    /** The stage home's gate: isGo (the class runs this week) and isPlay (the member has paid). */
    private Object isMain(Call call) throws Refused {
        Accounts.User user = call.user();
        boolean open = weekHasLessons(today);
        return Call.map("isGo", Call.map("go", open ? 1 : 0, "msg", open ? "" : "本周暂无双师课程"),
                "isPlay", paid.contains(user.id) ? 1 : 0);
    }

    /** The week (Monday to Friday) of study_time, or of today, for a class; the lessons of that day. */
    private Object home(Call call) throws Refused {
        call.user();
        JsonObject klass = klass(call);
        LocalDate day = today;
        String studyTime = call.param("study_time");
        if (studyTime != null && !studyTime.isEmpty()) {
            try {
                day = LocalDate.parse(studyTime);
            } catch (DateTimeParseException e) {
                throw new Refused("日期不正确");
            }
        }
        LocalDate monday = day.with(DayOfWeek.MONDAY);
        List<Object> week = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            LocalDate d = monday.plusDays(i);
            week.add(Call.map("title", week(d), "status", d.equals(day) ? 1 : 0, "study_time", d.toString()));
        }
        List<JsonObject> lessons = lessons(klass.get("teacher_video_class_id").getAsString(), day);
        List<Object> study = new ArrayList<>();
        for (JsonObject l : lessons) {
            String id = l.get("teacher_video_id").getAsString();
            study.add(Call.map("teacher_video_id", id, "name", l.get("name").getAsString(),
                    "category_name", l.get("category_name").getAsString(), "litpic", l.get("litpic").getAsString(),
                    "views", views.get(id), "begin", day.isAfter(today) ? 0 : 1));
        }
        List<Object> classArray = new ArrayList<>();
        for (JsonObject c : classes()) classArray.add(c);
        return Call.map("date", day.format(MONTH_TITLE), "class_name", klass.get("name").getAsString(),
                "week", week, "teacher", teachers(lessons), "study", study, "class_array", classArray);
    }

    /** 1: the member may watch; 0: the class isn't paid for; 2: no position yet (tips says why). */
    private Object isPlay(Call call) throws Refused {
        Accounts.User user = call.user();
        if (!paid.contains(user.id)) return Call.map("is_play", 0, "tips", "尚未开通双师课堂");
        String position = call.param("position");
        if (position == null || !position.matches("-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?")) {
            return Call.map("is_play", 2, "tips", "请开启定位后观看");
        }
        return Call.map("is_play", 1, "tips", "");
    }

    /** The past days of a class in a month ("yyyy-MM"), with the class list and the chosen one. */
    private Object oldList(Call call) throws Refused {
        call.user();
        JsonObject klass = klass(call);
        YearMonth month;
        try {
            month = YearMonth.parse(call.required("date"));
        } catch (DateTimeParseException e) {
            throw new Refused("日期不正确");
        }
        List<Object> classArray = new ArrayList<>();
        for (JsonObject c : classes()) {
            classArray.add(Call.map("teacher_video_class_id", c.get("teacher_video_class_id").getAsString(),
                    "name", c.get("name").getAsString(), "is_select", c == klass ? 1 : 0));
        }
        return Call.map("class_array", classArray, "list", pastDays(klass, month.atDay(1), month.atEndOfMonth()));
    }

    /** A lesson that has begun, for a member who has paid; the other days of its week so far. */
    private Object videoDetail(Call call) throws Refused {
        Accounts.User user = call.user();
        JsonObject l = lesson(call.required("teacher_video_id"));
        if (l == null) throw new Refused("课程不存在");
        if (!paid.contains(user.id)) throw new Refused("尚未开通双师课堂");
        LocalDate day = LocalDate.parse(l.get("study_time").getAsString());
        if (day.isAfter(today)) throw new Refused("课程尚未开始");
        String id = l.get("teacher_video_id").getAsString();
        views.merge(id, 1, Integer::sum);
        JsonObject klass = null;
        for (JsonObject c : classes()) {
            if (c.get("teacher_video_class_id").getAsString().equals(l.get("class").getAsString())) klass = c;
        }
        List<JsonObject> one = new ArrayList<>();
        one.add(l);
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("teacher_video_id", id);
        video.put("name", l.get("name").getAsString());
        video.put("litpic", l.get("litpic").getAsString());
        video.put("video_src", l.get("video_src").getAsString());
        video.put("category_name", l.get("category_name").getAsString());
        video.put("class_text", klass.get("name").getAsString());
        video.put("study_time", day.toString());
        video.put("week", week(day));
        video.put("views", String.valueOf(views.get(id)));
        LocalDate monday = day.with(DayOfWeek.MONDAY);
        return Call.map("video", video, "teacher", teachers(one),
                "study", Call.map("class_array", new ArrayList<>(), "list", pastDays(klass, monday, monday.plusDays(6))));
    }

    // ---------------------------------------------------------------- for tests

    /** The member has paid for the class (the web payment page is outside the app). */
    public void setPaid(Accounts.User user) {
        paid.add(user.id);
    }

    public int views(String lessonId) {
        return views.get(lessonId);
    }
}
