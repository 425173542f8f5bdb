package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * The older version's care hub (ui/bring, its Retrofit paths relative to http://api.sample-host.example/): food and
 * recipes (有营有熟, can-I-eat), the old audio albums (宝宝听), cities and kindergartens (nearby, by city, with
 * classes), matching a child to a class, the kindergarten home (notices, news, homework, weekly menu, growth
 * files) and the class interaction wall (posts, comments and replies, likes, follows, reports, pictures). Content
 * comes from the seed's "bring" key; matches, posts, comments, likes, follows, reports, play counts and read
 * homework are kept here. Collected recipes (collection/add, table eat) and uploaded pictures are BabyApi's.
 */
public class BringApi implements StandInServer.Area {

    private static final Set<String> KINDERGARTEN_ARTICLES = Set.of("kindergarten_announcement", "kindergarten_news", "task");

    /** A child of a class, as the kindergarten keeps it: the parent's phone is what a parent matches with. */
    static class Match {
        final JsonObject kindergarten;
        final JsonObject cls;
        final JsonObject student;

        Match(JsonObject kindergarten, JsonObject cls, JsonObject student) {
            this.kindergarten = kindergarten;
            this.cls = cls;
            this.student = student;
        }

        String kindergartenId() {
            return str(kindergarten, "kindergarten_id");
        }

        String classId() {
            return str(cls, "kindergarten_class_id");
        }
    }

    static class Reply {
        final String memberId;
        final String parentMemberId;
        final String content;

        Reply(String memberId, String parentMemberId, String content) {
            this.memberId = memberId;
            this.parentMemberId = parentMemberId;
            this.content = content;
        }
    }

    static class Comment {
        final String id;
        final String memberId;
        final String content;
        final String addTime;
        final Set<String> likes = new LinkedHashSet<>();
        final List<Reply> replies = new ArrayList<>();

        Comment(String id, String memberId, String content, String addTime) {
            this.id = id;
            this.memberId = memberId;
            this.content = content;
            this.addTime = addTime;
        }
    }

    static class Post {
        final String id;
        final String classId;
        final String memberId;
        final String content;
        final String addTime;
        final List<String> imgs = new ArrayList<>();
        /** member id -> when it liked the post, in the order of liking */
        final Map<String, String> likes = new LinkedHashMap<>();
        final List<Comment> comments = new ArrayList<>();

        Post(String id, String classId, String memberId, String content, String addTime) {
            this.id = id;
            this.classId = classId;
            this.memberId = memberId;
            this.content = content;
            this.addTime = addTime;
        }
    }

    private final Accounts accounts;
    /** The older stage homes' area: it keeps the collections and the uploaded pictures, and the other articles. */
    private final BabyApi baby;
    private final JsonObject bring;
    final Map<String, JsonObject> recipes = new LinkedHashMap<>();
    private final Map<String, JsonObject> albums = new LinkedHashMap<>();
    private final Map<String, Integer> albumViews = new LinkedHashMap<>();
    private final Map<String, Integer> trackViews = new LinkedHashMap<>();
    private final Map<String, JsonObject> kindergartens = new LinkedHashMap<>();
    /** member id -> the child the member matched */
    private final Map<String, Match> matches = new LinkedHashMap<>();
    /** member id -> homework the member opened */
    private final Map<String, Set<String>> readTasks = new LinkedHashMap<>();
    /** member id -> the members it follows */
    private final Map<String, Set<String>> follows = new LinkedHashMap<>();
    /** reporter id -> how many reports it sent */
    private final Map<String, Integer> reports = new LinkedHashMap<>();
    private final Set<String> paidDoubleTeacher = new LinkedHashSet<>();
    /** Other members some other area knows (the profile tab's: the contests' players): nickname and picture, or null. */
    Function<String, String[]> otherPeople = id -> null;
    private final List<Post> posts = new ArrayList<>();
    private int nextId = 3001;

    public BringApi(Accounts accounts, JsonObject seed, BabyApi baby) {
        this.accounts = accounts;
        this.baby = baby;
        this.bring = seed.getAsJsonObject("bring");
        for (JsonElement r : bring.getAsJsonArray("recipes")) recipes.put(str(r.getAsJsonObject(), "recipe_id"), r.getAsJsonObject());
        for (JsonElement a : bring.getAsJsonArray("albums")) {
            JsonObject album = a.getAsJsonObject();
            albums.put(str(album, "album_id"), album);
            albumViews.put(str(album, "album_id"), album.get("views").getAsInt());
            for (JsonElement t : album.getAsJsonArray("music")) {
                trackViews.put(str(t.getAsJsonObject(), "album_music_id"), t.getAsJsonObject().get("view").getAsInt());
            }
        }
        for (JsonElement k : bring.getAsJsonArray("kindergartens")) kindergartens.put(str(k.getAsJsonObject(), "kindergarten_id"), k.getAsJsonObject());
        for (JsonElement e : bring.getAsJsonArray("interactions")) {
            JsonObject p = e.getAsJsonObject();
            Post post = new Post(str(p, "interaction_id"), str(p, "kindergarten_class_id"), str(p, "member_id"),
                    str(p, "content"), str(p, "add_time"));
            for (JsonElement i : p.getAsJsonArray("imgs")) post.imgs.add(i.getAsString());
            for (JsonElement z : p.getAsJsonArray("zan")) post.likes.put(z.getAsString(), post.addTime);
            for (JsonElement ce : p.getAsJsonArray("comments")) {
                JsonObject c = ce.getAsJsonObject();
                Comment comment = new Comment(str(c, "comment_id"), str(c, "member_id"), str(c, "content"), str(c, "add_time"));
                for (JsonElement z : c.getAsJsonArray("zan")) comment.likes.add(z.getAsString());
                for (JsonElement re : c.getAsJsonArray("child")) {
                    JsonObject r = re.getAsJsonObject();
                    comment.replies.add(new Reply(str(r, "member_id"), str(r, "parent_member_id"), str(r, "content")));
                }
                post.comments.add(comment);
            }
            posts.add(post);
        }
    }

    @Override
    public void routes(Map<String, StandInServer.Handler> routes) {
        routes.put("yyss", this::food);
        routes.put("mmsp", this::recipes);
        routes.put("mmsp/detail", this::recipeDetail);
        routes.put("nbnc/category", call -> {
            call.user();
            return bring.get("eat_categories");
        });
        routes.put("nbnc/lists", this::eats);
        routes.put("nbnc/detail", this::eatDetail);

        routes.put("bbxt", this::listenHome);
        routes.put("album/getAllList", this::albumsOfCategory);
        routes.put("album/detail", this::albumDetail);
        routes.put("album/addView", this::addAlbumView);
        routes.put("album/addMusicView", this::addTrackView);

        // also the profile tab's address screen
        routes.put("city", this::provinces);
        routes.put("kindergarten/city", this::kindergartenCities);
        routes.put("city/getCityId", this::cityId);
        routes.put("kindergarten", this::kindergartensOfCity);
        routes.put("kindergarten/cls", this::classes);
        routes.put("kindergarten/checkStudent", this::checkStudent);
        routes.put("kindergarten/isPP", this::isPP);
        routes.put("index.php/kindergarten/isGo", this::isGo);
        routes.put("kindergarten/nearby", this::nearby);
        routes.put("kindergarten/detail", this::kindergartenDetail);
        routes.put("kindergarten/home", this::kindergartenHome);
        routes.put("kindergarten/news", this::news);
        routes.put("kindergarten/announcementList", this::announcements);
        routes.put("kindergarten/taskList", this::tasks);
        routes.put("kindergarten/taskDetail", this::taskDetail);
        routes.put("kindergarten/menu", this::menu);
        routes.put("kindergarten/growthList", this::growths);
        routes.put("growths/detail", this::growthDetail);
        // the kindergarten's notices, news and homework; the stage homes' articles are BabyApi's
        routes.put("article/detail", call -> KINDERGARTEN_ARTICLES.contains(call.param("type")) ? kindergartenArticle(call)
                : baby.articleDetail(call));
        // the kindergarten home's 双师辅导 (also the stage homes' FenleiPresenter)
        routes.put("DoubleTeacher/pay", call -> Call.map("is_pay", paidDoubleTeacher.contains(member(call)) ? 1 : 0));

        routes.put("interaction", this::wall);
        routes.put("interaction/me", this::myPosts);
        routes.put("interaction/add", this::post);
        routes.put("interaction/detail", this::postDetail);
        routes.put("interaction/del", this::deletePost);
        routes.put("interaction/zan", this::likesOfPost);
        // also the older profile, fans and activity screens follow members through it
        routes.put("interaction/guanzhu", this::follow);
        routes.put("comment", this::comments);
        routes.put("comment/add", this::addComment);
        routes.put("comment/zan", this::like);
        routes.put("report", this::report);
    }

    // ---------------------------------------------------------------- food and recipes

    private Object food(Call call) throws Refused {
        call.user();
        JsonObject food = bring.getAsJsonObject("food");
        List<Object> today = new ArrayList<>();
        for (JsonElement id : food.getAsJsonArray("today")) today.add(recipeCard(recipes.get(id.getAsString())));
        List<Object> selection = new ArrayList<>();
        for (JsonElement id : food.getAsJsonArray("selection")) selection.add(recipeCard(recipes.get(id.getAsString())));
        return Call.map("id", 1, "banner", food.get("banner"), "today", today, "selection", selection);
    }

    private static Map<String, Object> recipeCard(JsonObject r) {
        return Call.map("recipe_id", str(r, "recipe_id"), "name", str(r, "name"), "desc", str(r, "desc"),
                "adaptive_crowd", str(r, "adaptive_crowd"), "oss_img", str(r, "oss_img"), "img", str(r, "oss_img"),
                "article_id", str(r, "recipe_id"));
    }

    /** type 1-3: 妈咪食谱 备孕 / 怀孕 / 产后; 4-6: 宝宝辅食 婴儿期 / 幼儿期 / 成长期. */
    private Object recipes(Call call) throws Refused {
        call.user();
        String type = call.required("type");
        List<Object> found = new ArrayList<>();
        for (JsonObject r : recipes.values()) {
            if (str(r, "type").equals(type)) found.add(recipeCard(r));
        }
        return page(found, call);
    }

    /** A recipe with whether the member has collected it (collection/add and /del, table eat, are BabyApi's). */
    private Object recipeDetail(Call call) throws Refused {
        Accounts.User user = call.user();
        JsonObject r = recipes.get(call.required("recipe_id"));
        if (r == null) throw new Refused("食谱不存在");
        Map<String, Object> detail = recipeCard(r);
        detail.put("material", str(r, "material"));
        detail.put("operation_step", str(r, "operation_step"));
        detail.put("attention", str(r, "attention"));
        detail.put("is_collection", baby.collected(user.phone, "eat", str(r, "recipe_id")) ? 1 : 0);
        return detail;
    }

    private Object eats(Call call) throws Refused {
        call.user();
        String category = call.required("eat_category_id");
        List<Object> found = new ArrayList<>();
        for (JsonElement e : bring.getAsJsonArray("eats")) {
            JsonObject eat = e.getAsJsonObject();
            if (!str(eat, "eat_category_id").equals(category)) continue;
            JsonObject row = eat.deepCopy();
            for (String period : new String[]{"beiyunqi", "yunqi", "buruqi", "zuoyuezi", "baobao"}) row.remove(period + "_text");
            row.remove("desc");
            found.add(row);
        }
        return found;
    }

    private Object eatDetail(Call call) throws Refused {
        call.user();
        String id = call.required("eat_id");
        for (JsonElement e : bring.getAsJsonArray("eats")) {
            if (str(e.getAsJsonObject(), "eat_id").equals(id)) return e;
        }
        throw new Refused("食物不存在");
    }

    // ---------------------------------------------------------------- 宝宝听: albums and tracks

    private Object listenHome(Call call) throws Refused {
        call.user();
        JsonObject listen = bring.getAsJsonObject("listen");
        List<Object> recommend = new ArrayList<>();
        for (JsonElement id : listen.getAsJsonArray("recommend")) {
            JsonObject a = albums.get(id.getAsString());
            Map<String, Object> card = albumCard(a);
            card.put("desc", str(a, "desc"));
            card.put("episodes", String.valueOf(a.getAsJsonArray("music").size()));
            recommend.add(card);
        }
        // 热门: the most played albums first
        List<JsonObject> byViews = new ArrayList<>(albums.values());
        byViews.sort((a, b) -> albumViews.get(str(b, "album_id")) - albumViews.get(str(a, "album_id")));
        List<Object> hot = new ArrayList<>();
        for (JsonObject a : byViews.subList(0, Math.min(4, byViews.size()))) hot.add(albumCard(a));
        return Call.map("id", 1, "banner", listen.get("banner"), "category", listen.get("categories"),
                "recommend", recommend, "hot", hot);
    }

    private Map<String, Object> albumCard(JsonObject a) {
        String id = str(a, "album_id");
        return Call.map("album_id", id, "name", str(a, "name"), "logo", str(a, "logo"),
                "views", String.valueOf(albumViews.get(id)));
    }

    private Object albumsOfCategory(Call call) throws Refused {
        call.user();
        String category = call.required("type");
        List<Object> found = new ArrayList<>();
        for (JsonObject a : albums.values()) {
            if (str(a, "type").equals(category)) found.add(albumCard(a));
        }
        return page(found, call);
    }

    private Object albumDetail(Call call) throws Refused {
        call.user();
        JsonObject a = album(call.required("album_id"));
        List<Object> tracks = new ArrayList<>();
        for (JsonElement t : a.getAsJsonArray("music")) {
            JsonObject track = t.getAsJsonObject().deepCopy();
            track.addProperty("view", trackViews.get(str(track, "album_music_id")));
            tracks.add(track);
        }
        return Call.map("logo", str(a, "logo"), "desc", str(a, "desc"), "views", String.valueOf(albumViews.get(str(a, "album_id"))),
                "episodes", String.valueOf(tracks.size()), "music", tracks);
    }

    private Object addAlbumView(Call call) throws Refused {
        call.user();
        String id = str(album(call.required("album_id")), "album_id");
        albumViews.merge(id, 1, Integer::sum);
        return null;
    }

    /** A track started playing: its play count goes up, and its album's. */
    private Object addTrackView(Call call) throws Refused {
        call.user();
        String id = call.required("album_music_id");
        if (!trackViews.containsKey(id)) throw new Refused("音频不存在");
        trackViews.merge(id, 1, Integer::sum);
        for (JsonObject a : albums.values()) {
            for (JsonElement t : a.getAsJsonArray("music")) {
                if (str(t.getAsJsonObject(), "album_music_id").equals(id)) albumViews.merge(str(a, "album_id"), 1, Integer::sum);
            }
        }
        return null;
    }

    private JsonObject album(String id) throws Refused {
        JsonObject a = albums.get(id);
        if (a == null) throw new Refused("专辑不存在");
        return a;
    }

    /** How often the track has been played. */
    public int trackViews(String albumMusicId) {
        return trackViews.get(albumMusicId);
    }

    // ---------------------------------------------------------------- cities and kindergartens

    /** Provinces with their cities (AddressBean: the province's id under city_id, its cities under child). */
    private Object provinces(Call call) {
        Map<String, Map<String, Object>> byProvince = new LinkedHashMap<>();
        for (JsonElement c : bring.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            Map<String, Object> province = byProvince.computeIfAbsent(str(city, "province_id"), id ->
                    Call.map("city_id", id, "name", str(city, "province"), "child", new ArrayList<>()));
            children(province, "child").add(Call.map("city_id", str(city, "city_id"), "name", str(city, "name")));
        }
        return new ArrayList<>(byProvince.values());
    }

    /** The provinces and cities that have kindergartens (KindergartenAddressBean: text, children). */
    private Object kindergartenCities(Call call) throws Refused {
        call.user();
        Map<String, Map<String, Object>> byProvince = new LinkedHashMap<>();
        for (JsonElement c : bring.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            if (kindergartensIn(str(city, "city_id")).isEmpty()) continue;
            Map<String, Object> province = byProvince.computeIfAbsent(str(city, "province_id"), id ->
                    Call.map("text", str(city, "province"), "children", new ArrayList<>()));
            children(province, "children").add(Call.map("text", str(city, "name"), "city_id", str(city, "city_id")));
        }
        return new ArrayList<>(byProvince.values());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> children(Map<String, Object> parent, String key) {
        return (List<Object>) parent.get(key);
    }

    /** The id of a city by its name, with or without 市. */
    private Object cityId(Call call) throws Refused {
        call.user();
        String name = call.param("name");
        if (name == null || name.trim().isEmpty()) throw new Refused("请先设置所在城市");
        for (JsonElement c : bring.getAsJsonArray("cities")) {
            String city = str(c.getAsJsonObject(), "name");
            if (city.equals(name.trim()) || city.equals(name.trim() + "市")) return Call.map("city_id", str(c.getAsJsonObject(), "city_id"));
        }
        throw new Refused("暂未开通该城市");
    }

    private List<JsonObject> kindergartensIn(String cityId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject k : kindergartens.values()) {
            if (str(k, "city_id").equals(cityId)) found.add(k);
        }
        return found;
    }

    private Object kindergartensOfCity(Call call) throws Refused {
        call.user();
        List<Object> found = new ArrayList<>();
        for (JsonObject k : kindergartensIn(call.required("city_id"))) {
            found.add(Call.map("id", Integer.parseInt(str(k, "kindergarten_id")), "kindergarten_id", str(k, "kindergarten_id"),
                    "text", str(k, "name"), "dean_name", str(k, "dean_name")));
        }
        return found;
    }

    private Object classes(Call call) throws Refused {
        call.user();
        List<Object> found = new ArrayList<>();
        for (JsonElement c : kindergarten(call.required("kindergarten_id")).getAsJsonArray("classes")) {
            found.add(Call.map("text", str(c.getAsJsonObject(), "text"), "kindergarten_class_id", str(c.getAsJsonObject(), "kindergarten_class_id")));
        }
        return found;
    }

    /**
     * Matches the member to a child of the class by the child's name and the parent's phone the kindergarten keeps:
     * is_pp 1 and the match is stored (a new match replaces the old); is_pp 0 when no child of the class fits.
     */
    private Object checkStudent(Call call) throws Refused {
        String member = member(call);
        JsonObject kindergarten = kindergarten(call.required("kindergarten_id"));
        JsonObject cls = null;
        for (JsonElement c : kindergarten.getAsJsonArray("classes")) {
            if (str(c.getAsJsonObject(), "kindergarten_class_id").equals(call.required("kindergarten_class_id"))) cls = c.getAsJsonObject();
        }
        if (cls == null) throw new Refused("该幼儿园没有这个班级");
        String name = call.required("name").trim();
        String telephone = call.required("telephone").trim();
        for (JsonElement s : cls.getAsJsonArray("students")) {
            JsonObject student = s.getAsJsonObject();
            if (str(student, "name").equals(name) && str(student, "telephone").equals(telephone)) {
                Match match = new Match(kindergarten, cls, student);
                matches.put(member, match);
                return ppBaby(match);
            }
        }
        return Call.map("is_pp", 0);
    }

    private Object isPP(Call call) throws Refused {
        Match match = matches.get(member(call));
        return match == null ? Call.map("is_pp", 0) : ppBaby(match);
    }

    private Map<String, Object> ppBaby(Match m) {
        JsonObject city = city(str(m.kindergarten, "city_id"));
        return Call.map("is_pp", 1, "row", Call.map(
                "province_name", str(city, "province"), "city_name", str(city, "name"),
                "kindergarten_id", m.kindergartenId(), "kindergarten_name", str(m.kindergarten, "name"),
                "kindergarten_dean_name", str(m.kindergarten, "dean_name"),
                "kindergarten_class_id", m.classId(), "kindergarten_class_name", str(m.cls, "text"),
                "kindergarten_student_name", str(m.student, "name"),
                "kindergarten_student_telephone", str(m.student, "telephone")));
    }

    /** The kindergarten the member's child is in; refused while the member has matched none. */
    private Object isGo(Call call) throws Refused {
        return Call.map("kindergarten_id", match(call).kindergartenId());
    }

    private Object nearby(Call call) throws Refused {
        call.user();
        List<Object> found = new ArrayList<>();
        for (JsonObject k : kindergartensIn(call.required("city_id"))) {
            found.add(Call.map("kindergarten_id", str(k, "kindergarten_id"), "name", str(k, "name"), "address", str(k, "address"),
                    "dean_name", str(k, "dean_name"), "telephone", str(k, "telephone"), "logo", str(k, "logo")));
        }
        return page(found, call);
    }

    private Object kindergartenDetail(Call call) throws Refused {
        call.user();
        JsonObject k = kindergarten(call.required("kindergarten_id"));
        List<Object> banner = new ArrayList<>();
        for (JsonElement b : k.getAsJsonArray("banner")) banner.add(Call.map("imgurl", b.getAsString()));
        List<Object> works = new ArrayList<>();
        int i = 1;
        for (JsonElement w : k.getAsJsonArray("student_work")) {
            works.add(Call.map("id", i, "kindergarten_student_work_id", str(k, "kindergarten_id") + i, "kindergarten_id",
                    str(k, "kindergarten_id"), "img", w.getAsString()));
            i++;
        }
        return Call.map("name", str(k, "name"), "telephone", str(k, "telephone"), "address", str(k, "address"),
                "start_time", str(k, "start_time"), "close_time", str(k, "close_time"), "content", str(k, "content"),
                "banner", banner, "student_work", works);
    }

    /** The home of the member's own kindergarten: its pictures and its latest notice. */
    private Object kindergartenHome(Call call) throws Refused {
        JsonObject k = ownKindergarten(call);
        List<Object> banner = new ArrayList<>();
        for (JsonElement b : k.getAsJsonArray("banner")) banner.add(Call.map("imgurl", b.getAsString()));
        JsonArray notices = k.getAsJsonArray("announcements");
        Object latest = notices.size() == 0 ? Call.map("kindergarten_announcement_id", "", "title", "", "add_time", "", "content", "")
                : notices.get(0);
        return Call.map("id", Integer.parseInt(str(k, "kindergarten_id")), "announcement", latest, "banner", banner);
    }

    private Object news(Call call) throws Refused {
        JsonObject k = ownKindergarten(call);
        List<Object> all = new ArrayList<>();
        for (JsonElement n : k.getAsJsonArray("news")) all.add(n);
        return Call.map("list", page(all, call), "count", all.size());
    }

    private Object announcements(Call call) throws Refused {
        List<Object> all = new ArrayList<>();
        for (JsonElement n : ownKindergarten(call).getAsJsonArray("announcements")) all.add(n);
        return page(all, call);
    }

    /** The homework of the member's class; viewed once the member has opened it. */
    private Object tasks(Call call) throws Refused {
        String member = member(call);
        Match match = match(call);
        List<Object> all = new ArrayList<>();
        for (JsonElement t : match.kindergarten.getAsJsonArray("tasks")) {
            JsonObject task = t.getAsJsonObject();
            if (!str(task, "kindergarten_class_id").equals(match.classId())) continue;
            all.add(taskBean(member, task));
        }
        return page(all, call);
    }

    private Map<String, Object> taskBean(String member, JsonObject task) {
        String id = str(task, "kindergarten_task_id");
        return Call.map("kindergarten_task_id", id, "title", str(task, "title"), "content", str(task, "content"),
                "end_time", str(task, "end_time"), "litpic", str(task, "litpic"),
                "viewed", readTasks.getOrDefault(member, new LinkedHashSet<>()).contains(id) ? 1 : 0);
    }

    private Object taskDetail(Call call) throws Refused {
        String member = member(call);
        JsonObject task = task(match(call), call.required("kindergarten_task_id"));
        readTasks.computeIfAbsent(member, k -> new LinkedHashSet<>()).add(str(task, "kindergarten_task_id"));
        return taskBean(member, task);
    }

    private JsonObject task(Match match, String id) throws Refused {
        for (JsonElement t : match.kindergarten.getAsJsonArray("tasks")) {
            JsonObject task = t.getAsJsonObject();
            if (str(task, "kindergarten_task_id").equals(id) && str(task, "kindergarten_class_id").equals(match.classId())) return task;
        }
        throw new Refused("作业不存在");
    }

    /** The week's menu, one list of meals a day (the app reads the lists nested). */
    private Object menu(Call call) throws Refused {
        call.user();
        Map<Integer, List<Object>> byDay = new LinkedHashMap<>();
        for (JsonElement meal : kindergarten(call.required("kindergarten_id")).getAsJsonArray("menu")) {
            byDay.computeIfAbsent(meal.getAsJsonObject().get("week").getAsInt(), day -> new ArrayList<>()).add(meal);
        }
        return new ArrayList<>(byDay.values());
    }

    /** The growth files of the member's child, the newest first. */
    private Object growths(Call call) throws Refused {
        Match match = match(call);
        List<Object> all = new ArrayList<>();
        for (JsonElement g : bring.getAsJsonArray("growths")) {
            JsonObject growth = g.getAsJsonObject();
            if (!ofChild(growth, match)) continue;
            List<Object> imgs = new ArrayList<>();
            for (JsonElement i : growth.getAsJsonArray("images")) imgs.add(Call.map("img", i.getAsString(), "oss_img", i.getAsString()));
            all.add(Call.map("kindergarten_growth_id", str(growth, "kindergarten_growth_id"), "name", str(match.student, "name"),
                    "content", str(growth, "content"), "day", growth.get("day").getAsInt(), "date", str(growth, "date"),
                    "week", str(growth, "week"), "sex", str(match.student, "sex"), "old", str(match.student, "old"),
                    "class_name", str(match.cls, "text"), "imgs", imgs));
        }
        return page(all, call);
    }

    private static boolean ofChild(JsonObject growth, Match match) {
        return str(growth, "kindergarten_class_id").equals(match.classId()) && str(growth, "student").equals(str(match.student, "name"));
    }

    private Object growthDetail(Call call) throws Refused {
        Match match = match(call);
        String id = call.required("kindergarten_growth_id");
        for (JsonElement g : bring.getAsJsonArray("growths")) {
            JsonObject growth = g.getAsJsonObject();
            if (!str(growth, "kindergarten_growth_id").equals(id)) continue;
            if (!ofChild(growth, match)) throw new Refused("只能查看自己宝宝的档案");
            return Call.map("name", str(match.student, "name"), "sex", str(match.student, "sex"),
                    "sex_text", "1".equals(str(match.student, "sex")) ? "男" : "女", "old", match.student.get("old").getAsInt(),
                    "class_name", str(match.cls, "text"), "desc", str(growth, "desc"), "images", growth.get("images"));
        }
        throw new Refused("档案不存在");
    }

    /** A notice (kindergarten_announcement) or news item (kindergarten_news) of the member's kindergarten, or homework (task). */
    private Object kindergartenArticle(Call call) throws Refused {
        String type = call.required("type");
        String id = call.required("id");
        if ("task".equals(type)) {
            String member = member(call);
            JsonObject task = task(match(call), id);
            readTasks.computeIfAbsent(member, k -> new LinkedHashSet<>()).add(id);
            return article(id, str(task, "title"), str(task, "content"), str(task, "end_time"), str(task, "litpic"));
        }
        String key = "kindergarten_news".equals(type) ? "news" : "kindergarten_announcement".equals(type) ? "announcements" : null;
        if (key == null) throw new Refused("文章不存在");
        for (JsonElement e : ownKindergarten(call).getAsJsonArray(key)) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, type + "_id").equals(id)) {
                return article(id, str(a, "title"), str(a, "content"), str(a, "add_time"), a.has("litpic") ? str(a, "litpic") : "");
            }
        }
        throw new Refused("文章不存在");
    }

    private static Map<String, Object> article(String id, String title, String content, String time, String pic) {
        return Call.map("article_id", id, "title", title, "content", content, "add_time", time, "litpic", pic,
                "api_views", "", "images", new ArrayList<>());
    }

    private JsonObject kindergarten(String id) throws Refused {
        JsonObject k = kindergartens.get(id);
        if (k == null) throw new Refused("幼儿园不存在");
        return k;
    }

    /** The kindergarten the request names, which must be the one the member's child is in. */
    private JsonObject ownKindergarten(Call call) throws Refused {
        Match match = match(call);
        String asked = call.param("kindergarten_id");
        if (asked != null && !asked.isEmpty() && !asked.equals(match.kindergartenId())) throw new Refused("您不是该幼儿园的家长");
        return match.kindergarten;
    }

    private Match match(Call call) throws Refused {
        Match match = matches.get(member(call));
        if (match == null) throw new Refused("您还没有加入幼儿园，请先添加幼儿园");
        return match;
    }

    private JsonObject city(String id) {
        for (JsonElement c : bring.getAsJsonArray("cities")) {
            if (str(c.getAsJsonObject(), "city_id").equals(id)) return c.getAsJsonObject();
        }
        throw new IllegalStateException("seed: no city " + id);
    }

    /** Matches the member to a child of the seed (for tests whose subject starts with a matched child). */
    public void match(Accounts.User user, String kindergartenId, String studentName) {
        JsonObject k = kindergartens.get(kindergartenId);
        for (JsonElement c : k.getAsJsonArray("classes")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("students")) {
                if (str(s.getAsJsonObject(), "name").equals(studentName)) {
                    matches.put(String.valueOf(user.id), new Match(k, c.getAsJsonObject(), s.getAsJsonObject()));
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no child " + studentName);
    }

    /** The kindergarten the member's child is matched to, or null. */
    public String matchedKindergarten(Accounts.User user) {
        Match match = matches.get(String.valueOf(user.id));
        return match == null ? null : match.kindergartenId();
    }

    /** The member has bought the double-teacher classes (only a test's own call sets this). */
    public void payDoubleTeacher(Accounts.User user) {
        paidDoubleTeacher.add(String.valueOf(user.id));
    }

    // ---------------------------------------------------------------- the class interaction wall

    /** The posts of the member's class, the newest first. */
    private Object wall(Call call) throws Refused {
        String member = member(call);
        Match match = match(call);
        List<Object> found = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            if (posts.get(i).classId.equals(match.classId())) found.add(postCard(member, posts.get(i)));
        }
        return page(found, call);
    }

    private Object myPosts(Call call) throws Refused {
        String member = member(call);
        List<Object> found = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            if (posts.get(i).memberId.equals(member)) found.add(postCard(member, posts.get(i)));
        }
        return page(found, call);
    }

    private Map<String, Object> postCard(String viewer, Post p) {
        String[] author = person(p.memberId);
        return Call.map("interaction_id", p.id, "member_id", p.memberId, "member_nickname", author[0],
                "member_headimg_url", author[1], "content", p.content, "add_time", p.addTime,
                "comment", String.valueOf(p.comments.size()), "zan", String.valueOf(p.likes.size()),
                "member_zan", p.likes.containsKey(viewer) ? 1 : 0, "is_guanzhu", following(viewer, p.memberId) ? 1 : 0,
                "imgList", images(p));
    }

    private static List<Object> images(Post p) {
        List<Object> imgs = new ArrayList<>();
        for (String img : p.imgs) imgs.add(Call.map("img", img, "oss_img", img));
        return imgs;
    }

    /** A post to the member's class wall: text and/or the pictures uploaded before (img: the names upload answered). */
    private Object post(Call call) throws Refused {
        String member = member(call);
        Match match = match(call);
        String content = call.param("content") == null ? "" : call.param("content").trim();
        List<String> imgs = new ArrayList<>();
        String img = call.param("img");
        if (img != null && !img.isEmpty()) {
            for (JsonElement e : new JsonParser().parse(img).getAsJsonArray()) {
                if (!baby.uploaded(e.getAsString())) throw new Refused("图片不存在，请重新上传");
                imgs.add(url(e.getAsString()));
            }
        }
        if (content.isEmpty() && imgs.isEmpty()) throw new Refused("请输入内容或添加图片");
        Post p = new Post(String.valueOf(nextId++), match.classId(), member, content, now());
        p.imgs.addAll(imgs);
        posts.add(p);
        return Call.map("id", Integer.parseInt(p.id), "interaction_id", p.id, "content", p.content, "imgList", images(p));
    }

    private Object postDetail(Call call) throws Refused {
        String member = member(call);
        Post p = post(call.required("interaction_id"));
        Map<String, Object> detail = postCard(member, p);
        detail.remove("comment");
        detail.remove("zan");
        detail.put("zan_count", p.likes.size());
        List<Object> likers = new ArrayList<>();
        for (Map.Entry<String, String> like : p.likes.entrySet()) likers.add(liker(like));
        detail.put("zan_list", likers);
        detail.put("comment_list", commentBeans(member, p.comments));
        detail.put("comment_count", String.valueOf(p.comments.size()));
        return detail;
    }

    private Map<String, Object> liker(Map.Entry<String, String> like) {
        String[] who = person(like.getKey());
        return Call.map("member_nickname", who[0], "member_headimg_url", who[1], "add_time", like.getValue());
    }

    private Object deletePost(Call call) throws Refused {
        Post p = post(call.required("interaction_id"));
        if (!p.memberId.equals(member(call))) throw new Refused("只能删除自己发布的内容");
        posts.remove(p);
        return new StandInServer.Reply(null, "删除成功");
    }

    private Object likesOfPost(Call call) throws Refused {
        call.user();
        Post p = post(call.required("interaction_id"));
        List<Object> all = new ArrayList<>();
        for (Map.Entry<String, String> like : p.likes.entrySet()) all.add(0, liker(like));
        return Call.map("count", String.valueOf(all.size()), "list", page(all, call));
    }

    /** Follows the member, or stops following it when already following (the app sends no target state). */
    private Object follow(Call call) throws Refused {
        String member = member(call);
        String other = call.required("member_id");
        if (other.equals(member)) throw new Refused("不能关注自己");
        if (person(other) == null) throw new Refused("用户不存在");
        Set<String> mine = follows.computeIfAbsent(member, k -> new LinkedHashSet<>());
        if (mine.remove(other)) return new StandInServer.Reply(null, "已取消关注");
        mine.add(other);
        return new StandInServer.Reply(null, "关注成功");
    }

    private boolean following(String member, String other) {
        return follows.getOrDefault(member, new LinkedHashSet<>()).contains(other);
    }

    /** The comments of a post with their replies, paged (type: interaction). */
    private Object comments(Call call) throws Refused {
        String member = member(call);
        if (!"interaction".equals(call.required("type"))) throw new Refused("参数 type 错误");
        Post p = post(call.required("article_id"));
        List<Object> all = new ArrayList<>(commentBeans(member, p.comments));
        return Call.map("list", page(all, call), "count", String.valueOf(all.size()));
    }

    private List<Object> commentBeans(String viewer, List<Comment> comments) {
        List<Object> out = new ArrayList<>();
        for (Comment c : comments) {
            String[] author = person(c.memberId);
            List<Object> replies = new ArrayList<>();
            for (Reply r : c.replies) {
                String[] parent = person(r.parentMemberId);
                replies.add(Call.map("parent_member_id", r.memberId, "member_nickname", person(r.memberId)[0],
                        "parent_member_nickname", parent == null ? "" : parent[0], "content", r.content));
            }
            out.add(Call.map("comment_id", c.id, "member_nickname", author[0], "member_imgurl", author[1],
                    "add_time", c.addTime, "content", c.content, "zan", String.valueOf(c.likes.size()),
                    "is_zan", c.likes.contains(viewer) ? 1 : 0, "child", replies));
        }
        return out;
    }

    /**
     * A comment on a post (top_id 0) or a reply under the comment top_id: to the comment's author, or with is_huifu 1
     * to the member parent_member_id (the replier the reply answers).
     */
    private Object addComment(Call call) throws Refused {
        String member = member(call);
        if (!"interaction".equals(call.required("type"))) throw new Refused("参数 type 错误");
        Post p = post(call.required("article_id"));
        String content = call.param("content") == null ? "" : call.param("content").trim();
        if (content.isEmpty()) throw new Refused("请添加评论内容");
        String top = call.param("top_id");
        if (top == null || top.isEmpty() || "0".equals(top)) {
            p.comments.add(new Comment(String.valueOf(nextId++), member, content, now()));
            return Call.map();
        }
        Comment under = comment(p, top);
        String to = "1".equals(call.param("is_huifu")) ? call.required("parent_member_id") : under.memberId;
        if (person(to) == null) throw new Refused("回复的用户不存在");
        under.replies.add(new Reply(member, to, content));
        return Call.map();
    }

    /** Likes, or takes back the like: type 3 a post, type 2 a comment (foreign_key its id). */
    private Object like(Call call) throws Refused {
        String member = member(call);
        String type = call.required("type");
        String key = call.required("foreign_key");
        boolean liked;
        if ("3".equals(type)) {
            Post p = post(key);
            liked = p.likes.remove(member) == null;
            if (liked) p.likes.put(member, now());
        } else if ("2".equals(type)) {
            Comment c = null;
            for (Post p : posts) {
                for (Comment each : p.comments) {
                    if (each.id.equals(key)) c = each;
                }
            }
            if (c == null) throw new Refused("评论不存在");
            liked = c.likes.add(member);
            if (!liked) c.likes.remove(member);
        } else {
            throw new Refused("参数 type 错误");
        }
        return new StandInServer.Reply(null, liked ? "点赞成功" : "已取消点赞");
    }

    /** A report; the app sends the reporter's own member id and nothing of what it reports. */
    private Object report(Call call) throws Refused {
        String member = member(call);
        if (!member.equals(call.required("member_id"))) throw new Refused("举报失败");
        reports.merge(member, 1, Integer::sum);
        return new StandInServer.Reply(null, "举报成功，我们会尽快处理");
    }

    /** How many reports the member has sent. */
    public int reports(Accounts.User user) {
        return reports.getOrDefault(String.valueOf(user.id), 0);
    }

    private static String url(String file) {
        return "http://cdn.media.example/" + file;
    }

    private Post post(String id) throws Refused {
        for (Post p : posts) {
            if (p.id.equals(id)) return p;
        }
        throw new Refused("该内容已删除");
    }

    private static Comment comment(Post p, String id) throws Refused {
        for (Comment c : p.comments) {
            if (c.id.equals(id)) return c;
        }
        throw new Refused("评论不存在");
    }

    /** The wall's posts of the member, the newest first (their texts). */
    public List<String> postsOf(Accounts.User user) {
        List<String> out = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            if (posts.get(i).memberId.equals(String.valueOf(user.id))) out.add(posts.get(i).content);
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    /** The member the request's token belongs to, as its id. */
    private static String member(Call call) throws Refused {
        return String.valueOf(call.user().id);
    }

    /** Nickname and picture of a member: a parent of the seed or an account; null if there is none. */
    private String[] person(String memberId) {
        for (JsonElement m : bring.getAsJsonArray("members")) {
            JsonObject p = m.getAsJsonObject();
            if (str(p, "member_id").equals(memberId)) return new String[]{str(p, "nickname"), str(p, "headimg_url")};
        }
        for (Accounts.User u : accounts.all()) {
            if (String.valueOf(u.id).equals(memberId)) return new String[]{u.nickname, u.headimgurl};
        }
        return otherPeople.apply(memberId);
    }

    // ---------------------------------------------------------------- what the profile tab (MineApi) reads

    /** Nickname and picture of a member, or null if there is none. */
    String[] personOf(String memberId) {
        return person(memberId);
    }

    /** The members that a member follows (interaction/guanzhu), in order; the set itself. */
    Set<String> followsOf(String memberId) {
        return follows.computeIfAbsent(memberId, k -> new LinkedHashSet<>());
    }

    /** The province and city names of a city (the ids of "city"), or null if there is none. */
    String[] place(String provinceId, String cityId) {
        for (JsonElement c : bring.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            if (str(city, "province_id").equals(provinceId) && str(city, "city_id").equals(cityId)) {
                return new String[]{str(city, "province"), str(city, "name")};
            }
        }
        return null;
    }

    /** The members that follow a member, in the order they were first seen. */
    List<String> fansOf(String memberId) {
        List<String> fans = new ArrayList<>();
        for (Map.Entry<String, Set<String>> f : follows.entrySet()) {
            if (f.getValue().contains(memberId)) fans.add(f.getKey());
        }
        return fans;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static List<Object> page(List<Object> all, Call call) throws Refused {
        int page = call.intParam("page", 1);
        int size = call.intParam("pagesize", 10);
        int from = Math.max(page - 1, 0) * size;
        if (size <= 0 || from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }
}
