package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The older version's stage homes (ui/baby): the member's parenting stage and baby info, the four stage homes from the
 * seed (banners, guides, knowledge, recommendations, music, recipes, course videos), article detail and collect,
 * diaries and their pictures, the BMI meter and the check-up records, and the school-garden / parent-classics courses.
 */
public class BabyApi implements StandInServer.Area {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};
    /** Days from the first day of the last period to the due date. */
    private static final int PREGNANCY_DAYS = 280;

    /** What the server keeps for one member. */
    static class Member {
        String status = "0";
        String babyName;
        LocalDate babyBirthday;
        String babySex;
        LocalDate dueDate;
        final List<Diary> diaries = new ArrayList<>();
        final Set<String> collections = new LinkedHashSet<>();
        final Map<Integer, Map<String, Object>> checkupNotes = new HashMap<>();
        final Set<String> followed = new LinkedHashSet<>();
        final Set<String> unlocked = new LinkedHashSet<>();
        final Set<String> watched = new LinkedHashSet<>();
        final List<Map<String, Object>> history = new ArrayList<>();
        String inviteCode;
        String inviter;
    }

    static class Diary {
        int id;
        int type;
        String content;
        List<String> images;
        LocalDateTime time;
    }

    private final Accounts accounts;
    private final JsonObject seed;
    private final Map<Integer, Member> members = new HashMap<>();
    private final Map<String, Integer> views = new HashMap<>();
    /** Course codes handed out (code -> quarter_id); only a test's own call issues one. */
    private final Map<String, String> courseCodes = new HashMap<>();
    private final Set<String> uploads = new LinkedHashSet<>();
    private int nextDiaryId = 1;
    private int nextUpload = 1;
    private int nextHistoryId = 1;

    public BabyApi(Accounts accounts, JsonObject seed) {
        this.accounts = accounts;
        this.seed = seed.getAsJsonObject("baby");
    }

    @Override
    public void routes(Map<String, StandInServer.Handler> routes) {
        routes.put("member/editStatus", this::editStatus);
        routes.put("member/calculationTime", this::calculationTime);
        routes.put("member/inviteCode", this::inviteCode);
        routes.put("member/saveInviteCode", this::saveInviteCode);
        routes.put("home/index1_1", this::home);
        routes.put("home/push", call -> seed.get("push"));
        routes.put("message/redPoint", this::redPoint);
        routes.put("article", this::articles);
        routes.put("recommend", call -> page(call, recommends()));
        routes.put("collection/add", this::collect);
        routes.put("collection/del", this::uncollect);
        routes.put("diary", this::diaries);
        routes.put("diary/edit", this::writeDiary);
        routes.put("diary/del", this::deleteDiary);
        routes.put("conceive/meter", this::meter);
        routes.put("conceive/record", this::checkups);
        routes.put("conceive/record_detail", this::checkupDetail);
        routes.put("conceive/record_save", this::saveCheckup);
        routes.put("excellentSchoolGarden/index1_1", this::courseHome);
        routes.put("excellentSchoolGarden/recommend1_1", this::courseVideos);
        routes.put("excellentSchoolGarden/getListByCate1_1", this::coursesOfCategory);
        routes.put("excellentSchoolGarden/getVideoByQuarter", this::videosOfCourse);
        routes.put("excellentSchoolGarden/getCateDetail", this::courseDetail);
        routes.put("excellentSchoolGarden/cateGuanZhu", this::follow);
        routes.put("excellentSchoolGarden/detail1_1", this::videoDetail);
        routes.put("excellentSchoolGarden/addview", this::addView);
        routes.put("excellentSchoolGarden/history1_1", this::history);
        routes.put("excellentSchoolGarden/del_history", this::deleteHistory);
        routes.put("excellentSchoolGarden/bindCode", this::bindCode);
    }

    /** For tests: a course code that unlocks the course (as the kindergarten hands one out). */
    public String issueCourseCode(String quarterId) {
        String code = String.format("K%07d", 1000 + courseCodes.size());
        courseCodes.put(code, quarterId);
        return code;
    }

    /** For tests: whether the member has collected the item of the table. */
    public boolean collected(String phone, String table, String id) {
        Member m = members.get(accounts.find(phone).id);
        return m != null && m.collections.contains(table + ":" + id);
    }

    private Member member(Call call) throws Refused {
        return members.computeIfAbsent(call.user().id, id -> new Member());
    }

    // ---------------------------------------------------------------- what the profile tab (MineApi) reads

    /** The member's stage, baby and invite code, as member/info shows them. */
    Map<String, Object> stage(Accounts.User user) {
        Member m = members.computeIfAbsent(user.id, id -> new Member());
        if (m.inviteCode == null) m.inviteCode = String.format("%08d", 20000000 + user.id);
        Map<String, Object> baby = m.babyName == null ? null
                : Call.map("name", m.babyName, "birthday", DAY.format(m.babyBirthday), "sex", m.babySex);
        return Call.map("status", m.status, "status_text", stageName(m.status), "baby", baby, "code", m.inviteCode);
    }

    /** The courses the member follows (excellentSchoolGarden/cateGuanZhu), as the follow list shows them. */
    List<Object> followedCourses(Accounts.User user) throws Refused {
        List<Object> list = new ArrayList<>();
        Member m = members.get(user.id);
        if (m == null) return list;
        for (String id : m.followed) {
            JsonObject q = quarter(id);
            list.add(Call.map("quarter_id", id, "desc", q.get("desc").getAsString(), "pic", q.get("pic").getAsString()));
        }
        return list;
    }

    /** The articles ("article", "recommend") or recipes ("eat": the stage homes', else the care hub's) the member collected, newest first. */
    List<Object> collectedItems(Accounts.User user, String table, Map<String, JsonObject> hubRecipes) {
        List<Object> list = new ArrayList<>();
        Member m = members.get(user.id);
        if (m == null) return list;
        List<String> keys = new ArrayList<>(m.collections);
        Collections.reverse(keys);
        for (String key : keys) {
            String t = key.substring(0, key.indexOf(':'));
            String id = key.substring(key.indexOf(':') + 1);
            if ("eat".equals(table) && "eat".equals(t)) {
                JsonObject recipe = hubRecipes.get(id);
                for (JsonElement e : seed.getAsJsonArray("recipes")) {
                    if (e.getAsJsonObject().get("recipe_id").getAsString().equals(id)) recipe = e.getAsJsonObject();
                }
                if (recipe != null) list.add(recipe);
            } else if (!"eat".equals(table) && ("article".equals(t) || "recommend".equals(t))) {
                JsonObject a = findArticle(t, id);
                if (a == null) continue;
                Map<String, Object> bean = article(a, t);
                bean.put("table", t);
                list.add(bean);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- stage and baby info

    private Object editStatus(Call call) throws Refused {
        Member m = member(call);
        String status = call.required("status");
        switch (status) {
            case "1":
                break;
            case "2": {
                String due = call.param("yuchan") != null ? call.param("yuchan") : call.param("user_conceive");
                if (due == null || due.isEmpty()) throw new Refused("请输入预产期时间");
                m.dueDate = dueDate(date(due, "预产期"));
                break;
            }
            case "3":
            case "4": {
                String name = call.param("name");
                if (name == null || name.trim().isEmpty()) throw new Refused("请输入宝宝名字");
                String birthday = call.param("birthday");
                if (birthday == null || birthday.isEmpty()) throw new Refused("请输入宝宝的出生日期");
                LocalDate born = date(birthday, "出生日期");
                if (born.isAfter(LocalDate.now())) throw new Refused("出生日期不能晚于今天");
                String sex = call.param("sex");
                if (!"1".equals(sex) && !"2".equals(sex)) throw new Refused("请选择男女");
                m.babyName = name.trim();
                m.babyBirthday = born;
                m.babySex = sex;
                break;
            }
            default:
                throw new Refused("状态不正确");
        }
        m.status = status;
        Accounts.User user = call.user();
        Map<String, Object> baby = m.babyName == null ? null
                : Call.map("name", m.babyName, "birthday", DAY.format(m.babyBirthday), "sex", m.babySex);
        return new StandInServer.Reply(Call.map("member_id", String.valueOf(user.id), "username", user.phone,
                "nickname", user.nickname, "status", status, "status_text", stageName(status), "baby", baby), "修改成功");
    }

    /** type 2: days pregnant and days left from the due date; type 1: the due date from the last period and the cycle. */
    private Object calculationTime(Call call) throws Refused {
        call.user();
        LocalDate due;
        if ("1".equals(call.param("type"))) {
            LocalDate menses = date(call.required("menses"), "末次月经时间");
            if (menses.isAfter(LocalDate.now())) throw new Refused("末次月经时间不能晚于今天");
            int cycle = call.intParam("menses_day", 28);
            if (cycle < 20 || cycle > 45) throw new Refused("请输入正确的月经周期");
            due = dueDate(menses.plusDays(PREGNANCY_DAYS + cycle - 28));
        } else {
            due = dueDate(date(call.required("yuchan"), "预产期"));
        }
        long left = ChronoUnit.DAYS.between(LocalDate.now(), due);
        return Call.map("huaiyun", String.valueOf(PREGNANCY_DAYS - left), "yuchan", String.valueOf(left),
                "product", DAY.format(due));
    }

    private static LocalDate dueDate(LocalDate due) throws Refused {
        long left = ChronoUnit.DAYS.between(LocalDate.now(), due);
        if (left < 0 || left > PREGNANCY_DAYS) throw new Refused("请输入正确的预产期");
        return due;
    }

    private static LocalDate date(String text, String what) throws Refused {
        try {
            return LocalDate.parse(text.trim(), DAY);
        } catch (DateTimeParseException e) {
            throw new Refused(what + "格式不正确");
        }
    }

    private String stageName(String status) {
        JsonElement name = seed.getAsJsonObject("stage_names").get(status);
        return name == null ? "" : name.getAsString();
    }

    /** The member's own invite code (made on first ask) and the inviter's code once saved. */
    private Object inviteCode(Call call) throws Refused {
        Member m = member(call);
        if (m.inviteCode == null) m.inviteCode = String.format("%08d", 20000000 + call.user().id);
        return Call.map("invite_code", m.inviteCode, "inviter_code", m.inviter);
    }

    private Object saveInviteCode(Call call) throws Refused {
        Member m = member(call);
        String code = call.required("invite_code");
        if (m.inviter != null) throw new Refused("您已填写过邀请码");
        for (Map.Entry<Integer, Member> e : members.entrySet()) {
            if (code.equals(e.getValue().inviteCode)) {
                if (e.getValue() == m) throw new Refused("不能填写自己的邀请码");
                m.inviter = code;
                return new StandInServer.Reply(null, "填写成功");
            }
        }
        throw new Refused("邀请码不存在");
    }

    // ---------------------------------------------------------------- stage homes

    private Object home(Call call) throws Refused {
        Member m = member(call);
        String type = call.required("type");
        if (!type.matches("[1-4]")) throw new Refused("状态不正确");
        List<Object> banners = new ArrayList<>();
        for (JsonElement b : seed.getAsJsonArray("banners")) {
            if (type.equals(b.getAsJsonObject().get("stage").getAsString())) banners.add(b);
        }
        List<Object> guides = new ArrayList<>();
        List<Object> hot = new ArrayList<>();
        List<Object> knowledge = new ArrayList<>();
        for (Map<String, Object> a : articleList(3)) {
            if (guides.size() < 3) guides.add(a);
        }
        for (Map<String, Object> a : articleList(2)) {
            hot.add(Call.map("title", a.get("title"), "article_id", a.get("article_id")));
            Map<String, Object> k = new LinkedHashMap<>(a);
            k.put("count", a.get("api_views"));
            k.put("table", "article");
            knowledge.add(k);
        }
        List<Object> courseVideos = new ArrayList<>();
        for (Map<String, Object> v : videosOfType(1)) {
            if (courseVideos.size() < 4) courseVideos.add(v);
        }
        JsonObject activity = seed.getAsJsonObject("activity");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("activity_id", activity.get("activity_id"));
        data.put("activity_banner_url", activity.get("url"));
        data.put("activity_banner_img", activity.get("img"));
        data.put("activity_banner_is_show", activity.get("is_show"));
        data.put("activity_banner_list", new ArrayList<>());
        data.put("baby", ("3".equals(type) || "4".equals(type)) && m.babyName != null
                ? Call.map("name", m.babyName, "year", age(m.babyBirthday)) : null);
        data.put("babyMusic", seed.getAsJsonArray("music"));
        data.put("music", seed.getAsJsonArray("music"));
        data.put("yxy", Call.map("video", courseVideos, "adv", ""));
        data.put("yyss", Call.map("recipe", seed.getAsJsonArray("recipes"), "adv", ""));
        data.put("byzn", guides);
        data.put("recommend", recommends().subList(0, 1));
        data.put("banner", banners);
        data.put("hot", hot);
        data.put("knowledge", knowledge);
        return data;
    }

    /** The baby's age as the stage home shows it, e.g. "1岁3个月". */
    private static String age(LocalDate born) {
        Period p = Period.between(born, LocalDate.now());
        if (p.getYears() == 0 && p.getMonths() == 0) return p.getDays() + "天";
        if (p.getYears() == 0) return p.getMonths() + "个月";
        return p.getYears() + "岁" + (p.getMonths() > 0 ? p.getMonths() + "个月" : "");
    }

    /** guanzhu: followed courses that have a video the member hasn't watched; message: none are sent from this area. */
    private Object redPoint(Call call) throws Refused {
        Member m = member(call);
        int fresh = 0;
        for (String quarter : m.followed) {
            for (JsonObject v : videosOf(quarter)) {
                if (!m.watched.contains(v.get("video_id").getAsString())) {
                    fresh++;
                    break;
                }
            }
        }
        return Call.map("guanzhu", String.valueOf(fresh), "message", "0");
    }

    // ---------------------------------------------------------------- articles, recommendations, collect

    private List<Map<String, Object>> articleList(int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("type").getAsInt() == type) list.add(article(a, "article"));
        }
        return list;
    }

    private Map<String, Object> article(JsonObject a, String table) {
        String id = a.get("article_id").getAsString();
        return Call.map("article_id", id, "title", a.get("title").getAsString(),
                "content", a.get("content").getAsString().replaceAll("<[^>]+>", ""), "litpic", a.get("litpic").getAsString(),
                "add_time", a.get("add_time").getAsString(), "api_views", String.valueOf(views.getOrDefault(table + ":" + id, 0)));
    }

    private Object articles(Call call) throws Refused {
        call.user();
        return page(call, articleList(call.intParam("type", 0)));
    }

    private List<Map<String, Object>> recommends() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("recommends")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            for (JsonElement item : r.getAsJsonArray("list")) {
                JsonObject i = item.getAsJsonObject();
                i.addProperty("id", i.get("recommend_article_id").getAsString());
                i.addProperty("content", i.get("content").getAsString().replaceAll("<[^>]+>", ""));
            }
            // a row opens its first article
            String first = r.getAsJsonArray("list").get(0).getAsJsonObject().get("recommend_article_id").getAsString();
            Map<String, Object> m = Call.map("recommend_article_id", first,
                    "id", r.get("recommend_id").getAsString(), "title", r.get("title").getAsString(),
                    "add_time", r.get("add_time").getAsString(), "litpic", r.get("litpic").getAsString(),
                    "content", r.get("content").getAsString(), "list", r.get("list"));
            list.add(0, m);
        }
        return list;
    }

    /** An article ("article") or a recommended article ("recommend") of the seed, or null. */
    private JsonObject findArticle(String table, String id) {
        if ("article".equals(table)) {
            for (JsonElement e : seed.getAsJsonArray("articles")) {
                if (e.getAsJsonObject().get("article_id").getAsString().equals(id)) return e.getAsJsonObject();
            }
        } else if ("recommend".equals(table)) {
            for (JsonElement e : seed.getAsJsonArray("recommends")) {
                String time = e.getAsJsonObject().get("add_time").getAsString();
                for (JsonElement i : e.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject item = i.getAsJsonObject().deepCopy();
                    if (!item.get("recommend_article_id").getAsString().equals(id)) continue;
                    item.addProperty("article_id", id);
                    item.addProperty("add_time", time);
                    return item;
                }
            }
        }
        return null;
    }

    /** The article with its content as HTML and whether the member collected it; each read counts as a view (the path is BringApi's, which holds the kindergarten's). */
    Object articleDetail(Call call) throws Refused {
        Member m = member(call);
        String table = call.required("type");
        String id = call.required("id");
        JsonObject a = findArticle(table, id);
        if (a == null) throw new Refused("文章不存在");
        views.merge(table + ":" + id, 1, Integer::sum);
        Map<String, Object> bean = article(a, table);
        bean.put("content", a.get("content").getAsString());
        bean.put("images", new ArrayList<>());
        bean.put("is_collection", m.collections.contains(table + ":" + id) ? 1 : 0);
        return bean;
    }

    private Object collect(Call call) throws Refused {
        Member m = member(call);
        String key = collectKey(call);
        if (!m.collections.add(key)) throw new Refused("已经收藏过了");
        return new StandInServer.Reply(null, "收藏成功");
    }

    private Object uncollect(Call call) throws Refused {
        Member m = member(call);
        if (!m.collections.remove(collectKey(call))) throw new Refused("还没有收藏");
        return new StandInServer.Reply(null, "取消收藏成功");
    }

    /** table:id; articles and recommended articles must exist (the other tables' content is held by their own areas). */
    private String collectKey(Call call) throws Refused {
        String table = call.required("table");
        String id = call.required("article_id");
        if (("article".equals(table) || "recommend".equals(table)) && findArticle(table, id) == null) {
            throw new Refused("文章不存在");
        }
        return table + ":" + id;
    }

    // ---------------------------------------------------------------- pictures and diaries

    /** Whether the picture was uploaded (the class wall's posts carry the names this upload answered). */
    boolean uploaded(String file) {
        return uploads.contains(file);
    }

    /** Pictures as base64 data URLs; answers the file name of each, in order (the path is FenxiaoApi's, which takes file uploads). */
    Object upload(Call call) throws Refused {
        call.user();
        List<String> pictures = list(call.required("base64"));
        if (pictures.isEmpty()) throw new Refused("请选择图片");
        List<Object> names = new ArrayList<>();
        for (String picture : pictures) {
            String data = picture.substring(picture.indexOf(',') + 1);
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(data);
            } catch (IllegalArgumentException e) {
                throw new Refused("图片格式不正确");
            }
            if (bytes.length == 0) throw new Refused("图片格式不正确");
            String name = "upload/" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "/" + (nextUpload++) + ".jpg";
            // Only the generated name is remembered, and the decoded bytes are dropped once they
            // pass the empty check. So, unlike a real upload, no picture is stored, and the URLs
            // that url() builds for these names lead to no saved file.
            uploads.add(name);
            names.add(Call.map("file_name", name));
        }
        return names;
    }

    private static String url(String file) {
        return "http://cdn.media.example/" + file;
    }

    /** type: 1, 2 time album (0-3 / 3-6), 3 pregnancy diary, 4 preparation diary. Newest first. */
    private Object diaries(Call call) throws Refused {
        Member m = member(call);
        int type = call.intParam("type", 0);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Diary d : m.diaries) {
            if (d.type != type) continue;
            List<Object> imgs = new ArrayList<>();
            for (String file : d.images) imgs.add(Call.map("img", file, "oss_imgurl", url(file), "oss_img", url(file)));
            all.add(0, Call.map("member_diary_id", String.valueOf(d.id), "content", d.content,
                    "day", d.time.getDayOfMonth(), "date", d.time.format(DateTimeFormatter.ofPattern("yyyy年MM月")),
                    "week", WEEK[d.time.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue()],
                    "time", d.time.format(DateTimeFormatter.ofPattern("HH:mm")), "img", imgs));
        }
        return Call.map("list", page(call, all), "count", all.size());
    }

    private Object writeDiary(Call call) throws Refused {
        Member m = member(call);
        int type = call.intParam("type", 0);
        if (type < 1 || type > 4) throw new Refused("日记类型不正确");
        String content = call.param("content") == null ? "" : call.param("content").trim();
        List<String> images = call.param("imgurl") == null ? new ArrayList<>() : list(call.param("imgurl"));
        if (content.isEmpty() && images.isEmpty()) throw new Refused("请输入内容或添加图片");
        if (images.size() > 9) throw new Refused("最多9张图片");
        for (String file : images) {
            if (!uploads.contains(file)) throw new Refused("图片不存在，请重新上传");
        }
        Diary d = new Diary();
        d.id = nextDiaryId++;
        d.type = type;
        d.content = content;
        d.images = images;
        d.time = LocalDateTime.now();
        m.diaries.add(d);
        return new StandInServer.Reply(Call.map("member_diary_id", String.valueOf(d.id),
                "file_name", images.isEmpty() ? "" : images.get(0)), "发布成功");
    }

    private Object deleteDiary(Call call) throws Refused {
        Member m = member(call);
        String id = call.required("member_diary_id");
        if (!m.diaries.removeIf(d -> String.valueOf(d.id).equals(id))) throw new Refused("日记不存在");
        return new StandInServer.Reply(null, "删除成功");
    }

    // ---------------------------------------------------------------- conception tools

    /** BMI from weight (kg) and height (cm), the Chinese adult bands, and the advised pregnancy weight gain. */
    private Object meter(Call call) throws Refused {
        call.user();
        double weight = number(call, "weight", "体重");
        double height = number(call, "height", "身高");
        if (height < 100 || height > 250) throw new Refused("请正确输入您的身高");
        if (weight < 30 || weight > 200) throw new Refused("请正确输入您的体重");
        double bmi = weight / Math.pow(height / 100, 2);
        String obesity;
        String safe;
        if (bmi < 18.5) {
            obesity = "偏瘦";
            safe = "12.5~18kg";
        } else if (bmi < 24) {
            obesity = "正常";
            safe = "11.5~16kg";
        } else if (bmi < 28) {
            obesity = "偏胖";
            safe = "7~11.5kg";
        } else {
            obesity = "肥胖";
            safe = "5~9kg";
        }
        return Call.map("BMI", String.format("%.1f", bmi), "obesity", obesity, "safe", safe);
    }

    private static double number(Call call, String name, String what) throws Refused {
        String value = call.param(name);
        if (value == null || value.trim().isEmpty()) throw new Refused("请先输入" + what);
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new Refused("请正确输入您的" + what);
        }
    }

    /** The check-ups of the seed dated from the member's due date; day: days left to the due date. */
    private Object checkups(Call call) throws Refused {
        Member m = member(call);
        if (m.dueDate == null) throw new Refused("请先设置预产期");
        LocalDate start = m.dueDate.minusDays(PREGNANCY_DAYS);
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("checkups")) {
            JsonObject c = e.getAsJsonObject();
            list.add(Call.map("date", DAY.format(start.plusWeeks(c.get("week").getAsInt())), "number", c.get("number").getAsInt(),
                    "week", c.get("week").getAsString(), "attention", c.get("attention").getAsString(),
                    "member_record_id", c.get("number").getAsString()));
        }
        return Call.map("list", list, "day", ChronoUnit.DAYS.between(LocalDate.now(), m.dueDate));
    }

    private JsonObject checkup(Call call) throws Refused {
        String id = call.required("member_record_id");
        for (JsonElement e : seed.getAsJsonArray("checkups")) {
            if (e.getAsJsonObject().get("number").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Refused("产检记录不存在");
    }

    private Object checkupDetail(Call call) throws Refused {
        Member m = member(call);
        if (m.dueDate == null) throw new Refused("请先设置预产期");
        JsonObject c = checkup(call);
        Map<String, Object> note = m.checkupNotes.getOrDefault(c.get("number").getAsInt(), Collections.emptyMap());
        List<Object> imgs = new ArrayList<>();
        for (Object file : (List<?>) note.getOrDefault("img", Collections.emptyList())) {
            imgs.add(Call.map("img", file, "oss_img", url((String) file), "oss_imgurl", url((String) file)));
        }
        return Call.map("number", c.get("number").getAsInt(), "week", c.get("week").getAsInt(),
                "date", DAY.format(m.dueDate.minusDays(PREGNANCY_DAYS).plusWeeks(c.get("week").getAsInt())),
                "attention", c.get("attention").getAsString(), "project", c.get("project").getAsString(),
                "notice", c.get("notice").getAsString(), "impression", note.getOrDefault("impression", ""), "img_list", imgs);
    }

    private Object saveCheckup(Call call) throws Refused {
        Member m = member(call);
        JsonObject c = checkup(call);
        String impression = call.param("impression") == null ? "" : call.param("impression").trim();
        List<String> images = call.param("img") == null ? new ArrayList<>() : list(call.param("img"));
        if (impression.isEmpty() && images.isEmpty()) throw new Refused("请上传产检单或产检印象");
        for (String file : images) {
            if (!uploads.contains(file)) throw new Refused("图片不存在，请重新上传");
        }
        m.checkupNotes.put(c.get("number").getAsInt(), Call.map("impression", impression, "img", images));
        return new StandInServer.Reply(null, "保存成功");
    }

    // ---------------------------------------------------------------- courses (type 1 school garden, 2 parent classics)

    private JsonObject category(String id) {
        for (JsonElement e : seed.getAsJsonArray("course_cates")) {
            if (e.getAsJsonObject().get("video_category_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject quarter(String id) throws Refused {
        for (JsonElement e : seed.getAsJsonArray("quarters")) {
            if (e.getAsJsonObject().get("quarter_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Refused("课程不存在");
    }

    private List<JsonObject> videosOf(String quarterId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            if (e.getAsJsonObject().get("quarter_id").getAsString().equals(quarterId)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private int courseType(JsonObject quarter) {
        JsonObject cate = category(quarter.get("video_category_id").getAsString());
        return cate == null ? 0 : cate.get("type").getAsInt();
    }

    /** The videos of every course of the type, as the lists show them. */
    private List<Map<String, Object>> videosOfType(int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("quarters")) {
            JsonObject q = e.getAsJsonObject();
            if (courseType(q) != type) continue;
            for (JsonObject v : videosOf(q.get("quarter_id").getAsString())) list.add(listVideo(v, q));
        }
        return list;
    }

    private Map<String, Object> listVideo(JsonObject v, JsonObject q) {
        String id = v.get("video_id").getAsString();
        return Call.map("video_id", id, "name", v.get("name").getAsString(), "quarter_id", q.get("quarter_id").getAsString(),
                "cate_name", category(q.get("video_category_id").getAsString()).get("name").getAsString(),
                "view", views.getOrDefault("video:" + id, 0), "litpic", v.get("litpic").getAsString());
    }

    private Object courseHome(Call call) throws Refused {
        call.user();
        int type = call.intParam("type", 1);
        List<Object> banners = new ArrayList<>();
        for (JsonElement b : seed.getAsJsonArray("course_banners")) {
            if (b.getAsJsonObject().get("type").getAsInt() == type) banners.add(b);
        }
        List<Object> cates = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("course_cates")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("type").getAsInt() == type) {
                cates.add(Call.map("video_category_id", c.get("video_category_id").getAsString(), "name", c.get("name").getAsString()));
            }
        }
        return Call.map("banners", banners, "cates", cates);
    }

    private Object courseVideos(Call call) throws Refused {
        call.user();
        return page(call, videosOfType(call.intParam("type", 1)));
    }

    /** The courses of a category, each with its videos. */
    private Object coursesOfCategory(Call call) throws Refused {
        call.user();
        String cate = call.required("video_category_id");
        if (category(cate) == null) throw new Refused("分类不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("quarters")) {
            JsonObject q = e.getAsJsonObject();
            if (!q.get("video_category_id").getAsString().equals(cate)) continue;
            List<Object> videos = new ArrayList<>();
            for (JsonObject v : videosOf(q.get("quarter_id").getAsString())) {
                videos.add(Call.map("name", v.get("name").getAsString(), "video_id", v.get("video_id").getAsString()));
            }
            list.add(Call.map("quarter_name", q.get("quarter_name").getAsString(), "introduce", q.get("introduce").getAsString(),
                    "pic", q.get("pic").getAsString(), "videos", videos, "quarter_id", q.get("quarter_id").getAsString()));
        }
        return page(call, list);
    }

    private Object videosOfCourse(Call call) throws Refused {
        call.user();
        JsonObject q = quarter(call.required("quarter_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject v : videosOf(q.get("quarter_id").getAsString())) list.add(listVideo(v, q));
        return page(call, list);
    }

    /** is_show 1: the member may watch (a free course or one unlocked with a code); 0 asks for the code. */
    private Map<String, Object> quarterBean(JsonObject q, Member m) {
        String id = q.get("quarter_id").getAsString();
        int followers = 0;
        for (Member other : members.values()) {
            if (other.followed.contains(id)) followers++;
        }
        int played = 0;
        for (JsonObject v : videosOf(id)) played += views.getOrDefault("video:" + v.get("video_id").getAsString(), 0);
        boolean open = !q.get("need_code").getAsBoolean() || m.unlocked.contains(id);
        return Call.map("is_show", open ? 1 : 0, "quarter_id", id, "quarter_name", q.get("quarter_name").getAsString(),
                "views", played, "cate_name", category(q.get("video_category_id").getAsString()).get("name").getAsString(),
                "is_guanzhu", m.followed.contains(id) ? 1 : 0, "guanzhu", String.valueOf(followers),
                "pic", q.get("pic").getAsString(), "desc_pic", q.get("desc_pic").getAsString(), "desc", q.get("desc").getAsString());
    }

    private List<Object> playList(JsonObject q) {
        List<Object> list = new ArrayList<>();
        for (JsonObject v : videosOf(q.get("quarter_id").getAsString())) {
            list.add(Call.map("video_id", v.get("video_id").getAsString(), "name", v.get("name").getAsString(),
                    "video", v.get("video").getAsString(), "litpic", v.get("litpic").getAsString(),
                    "episodes", v.get("episodes").getAsString()));
        }
        return list;
    }

    private List<Object> cardVideos(JsonObject q) {
        List<Object> list = new ArrayList<>();
        for (JsonObject v : videosOf(q.get("quarter_id").getAsString())) {
            String id = v.get("video_id").getAsString();
            list.add(Call.map("name", v.get("name").getAsString(), "video_id", id, "quarter_id", q.get("quarter_id").getAsString(),
                    "view", views.getOrDefault("video:" + id, 0), "litpic", v.get("litpic").getAsString()));
        }
        return list;
    }

    private Object courseDetail(Call call) throws Refused {
        Member m = member(call);
        JsonObject q = quarter(call.required("quarter_id"));
        return Call.map("quarter", quarterBean(q, m), "teacher", q.get("teacher"), "video_list", cardVideos(q));
    }

    private Object follow(Call call) throws Refused {
        Member m = member(call);
        String id = quarter(call.required("quarter_id")).get("quarter_id").getAsString();
        if (m.followed.remove(id)) return new StandInServer.Reply(null, "已取消关注");
        m.followed.add(id);
        return new StandInServer.Reply(null, "关注成功");
    }

    /** The course's play list, its info, and the videos of the other courses of its category ("like"). */
    private Object videoDetail(Call call) throws Refused {
        Member m = member(call);
        JsonObject q = quarter(call.required("quarter_id"));
        List<Object> like = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("quarters")) {
            JsonObject other = e.getAsJsonObject();
            if (other != q && other.get("video_category_id").equals(q.get("video_category_id"))) like.addAll(cardVideos(other));
        }
        List<Object> cards = cardVideos(q);
        return Call.map("info", cards.isEmpty() ? null : cards.get(0), "like", like, "quarter", quarterBean(q, m),
                "list", playList(q));
    }

    /** A video played: counts the view and puts it first in the member's history. */
    private Object addView(Call call) throws Refused {
        Member m = member(call);
        String id = call.required("video_id");
        JsonObject video = null;
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            if (e.getAsJsonObject().get("video_id").getAsString().equals(id)) video = e.getAsJsonObject();
        }
        if (video == null) throw new Refused("视频不存在");
        views.merge("video:" + id, 1, Integer::sum);
        m.watched.add(id);
        m.history.removeIf(h -> id.equals(h.get("video_id")));
        m.history.add(0, Call.map("video_id", id, "name", video.get("name").getAsString(),
                "quarter_id", video.get("quarter_id").getAsString(), "selected", false,
                "video_history_id", String.valueOf(nextHistoryId++),
                "add_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                "litpic", video.get("litpic").getAsString()));
        return new StandInServer.Reply(null, "成功");
    }

    private Object history(Call call) throws Refused {
        return page(call, member(call).history);
    }

    private Object deleteHistory(Call call) throws Refused {
        Member m = member(call);
        List<String> ids = list(call.required("ids"));
        if (ids.isEmpty()) throw new Refused("请选择要删除的记录");
        if (!m.history.removeIf(h -> ids.contains(h.get("video_history_id")))) throw new Refused("记录不存在");
        return new StandInServer.Reply(null, "删除成功");
    }

    private Object bindCode(Call call) throws Refused {
        Member m = member(call);
        String id = quarter(call.required("quarter_id")).get("quarter_id").getAsString();
        String code = call.param("code") == null ? "" : call.param("code").trim();
        if (code.isEmpty()) throw new Refused("请输入激活码");
        if (!id.equals(courseCodes.get(code))) throw new Refused("激活码不正确");
        m.unlocked.add(id);
        return new StandInServer.Reply(null, "激活成功");
    }

    // ---------------------------------------------------------------- helpers

    /** A page of the list (page from 1). */
    private static <T> List<T> page(Call call, List<T> all) throws Refused {
        int page = Math.max(1, call.intParam("page", 1));
        int size = Math.max(1, call.intParam("pagesize", 10));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A list parameter: a JSON array (the app's JSON bodies) or comma-separated values. */
    private static List<String> list(String value) throws Refused {
        List<String> out = new ArrayList<>();
        String v = value.trim();
        if (v.startsWith("[")) {
            try {
                JsonArray array = new JsonParser().parse(v).getAsJsonArray();
                for (JsonElement e : array) out.add(e.getAsString());
            } catch (RuntimeException e) {
                throw new Refused("参数格式不正确");
            }
        } else {
            for (String s : v.split(",")) {
                if (!s.trim().isEmpty()) out.add(s.trim());
            }
        }
        return out;
    }
}
