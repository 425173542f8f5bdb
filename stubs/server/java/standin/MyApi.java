package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The My page: profile and children (baby records) with their families, account changes (phone, WeChat),
 * feedback and uploaded pictures, history and collections, messages, shipping addresses, "about us".
 */
public class MyApi implements StandInServer.Area {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** The family page's six places, by identity: father, mother, grandfather, grandmother, maternal grandfather and grandmother. */
    private static final int[] FAMILY_PLACES = {1, 2, 5, 6, 7, 8};
    private static int nextRecord = 1;

    private final Accounts accounts;
    private final JsonObject seed;
    /** The points of the family's ranking, and the children a kindergarten knows of (listed with the baby records). */
    private final PointsApi points;
    private final DoubleTeacherApi doubleTeacher;
    private final Map<Integer, Student> students = new LinkedHashMap<>();
    /** Each user's current child. */
    private final Map<Integer, Integer> current = new LinkedHashMap<>();
    private final Map<Integer, List<Map<String, Object>>> addresses = new LinkedHashMap<>();
    private final Map<Integer, List<Map<String, Object>>> inboxes = new LinkedHashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private int nextId = 1;

    private static class Student {
        final int id;
        /** The record as its admin keeps it, and as the family sees it (copied by parents/studentSync). */
        Map<String, Object> profile;
        Map<String, Object> shared;
        final Map<Accounts.User, int[]> members = new LinkedHashMap<>(); // user -> {identity, level}

        Student(int id) {
            this.id = id;
        }

        Accounts.User admin() {
            for (Map.Entry<Accounts.User, int[]> m : members.entrySet()) if (m.getValue()[1] == 1) return m.getKey();
            return null;
        }
    }

    public MyApi(Accounts accounts, JsonObject seed, PointsApi points, DoubleTeacherApi doubleTeacher) {
        this.accounts = accounts;
        this.seed = seed.getAsJsonObject("my");
        this.points = points;
        this.doubleTeacher = doubleTeacher;
        accounts.loginExtras = user -> Call.map("kindergartenStudentModel", currentStudent(user),
                "userAddressBean", defaultAddress(user));
    }

    @Override
    public void routes(Map<String, StandInServer.Handler> routes) {
        routes.put("user/myFile", call -> LoginApi.loginBean(accounts, call.user(), call.header("API-TOKEN")));
        routes.put("user/updateMyFile", this::updateMyFile);
        routes.put("kindergartenStudent/getIdentityList", call -> seed.get("identities"));
        routes.put("kindergartenStudent/getStudentList", this::studentList);
        routes.put("kindergartenStudent/addStudent", this::addStudent);
        routes.put("kindergartenStudent/updateStudent", this::updateStudent);
        routes.put("kindergartenStudent/setKindergartenStudentId", this::setCurrent);
        routes.put("kindergartenStudent/unBindStudent", this::unbindStudent);
        routes.put("parents/parentsList", this::parentsList);
        routes.put("parents/rankingList", this::rankingList);
        routes.put("parents/delete", this::deleteMembers);
        routes.put("parents/studentSync", this::sync);
        routes.put("parents/changeAdmin", this::changeAdmin);
        routes.put("phoneCode/checkCode", this::checkCode);
        routes.put("user/editUsername", this::editUsername);
        routes.put("user/unBindWx", this::unbindWx);
        routes.put("setting/about", call -> seed.get("about"));
        routes.put("feedback", this::feedback);
        routes.put("user/getHistoryList", call -> page(call, call.user().history));
        routes.put("user/delHistory", this::deleteHistory);
        routes.put("user/getCollectList", call -> page(call, call.user().collections));
        routes.put("message/getMessageList", call -> page(call, inbox(call.user())));
        routes.put("message/delete", this::deleteMessages);
        routes.put("user/getUserAddress", call -> addresses(call.user()));
        routes.put("user/addUserAddress", call -> saveAddress(call, null));
        routes.put("user/updateUserAddress", call -> saveAddress(call, address(call)));
        routes.put("user/deleteUserAddress", this::deleteAddress);
    }

    // ---- what other areas and the tests use ----

    /** A video (type "1") or an album (type "2") the user played: it goes to the top of the history. */
    public static void watched(Accounts.User user, String type, Map<String, Object> content) {
        record(user.history, "history_id", type, content);
    }

    /** A video (type "1") or an album (type "2") the user collected. */
    public static void collect(Accounts.User user, String type, Map<String, Object> content) {
        record(user.collections, "collect_id", type, content);
    }

    /** A collected video (type "1", by kindergarten_video_id) or album (type "2", by album_id) dropped again. */
    public static synchronized void uncollect(Accounts.User user, String type, int id) {
        Map<String, Object> content = Call.map("1".equals(type) ? "kindergarten_video_id" : "album_id", id, "type", type);
        user.collections.removeIf(e -> e.get("type").equals(type) && sameContent(e, content));
    }

    private static synchronized void record(List<Map<String, Object>> list, String idKey, String type, Map<String, Object> content) {
        Map<String, Object> entry = new LinkedHashMap<>(content);
        entry.put("type", type);
        list.removeIf(e -> e.get("type").equals(type) && sameContent(e, entry));
        entry.put(idKey, nextRecord++);
        list.add(0, entry);
    }

    private static boolean sameContent(Map<String, Object> a, Map<String, Object> b) {
        String key = "1".equals(b.get("type")) ? "kindergarten_video_id" : "album_id";
        return String.valueOf(a.get(key)).equals(String.valueOf(b.get(key)));
    }

    /** Customer service cancels an account (the app's cancel page sends the user to them). */
    public void cancelAccount(String phone) {
        Accounts.User user = accounts.find(phone);
        for (Student s : new ArrayList<>(students.values())) {
            if (s.members.containsKey(user)) leave(s, user);
        }
        addresses.remove(user.id);
        accounts.cancel(user);
    }

    /** A relative accepts the family invitation (the shared page) for the place of an identity. */
    public void joinFamily(String phone, int studentId, int identity) throws Refused {
        Student s = students.get(studentId);
        Accounts.User user = accounts.find(phone);
        if (s == null) throw new Refused("宝宝不存在");
        for (int[] m : s.members.values()) if (m[0] == identity) throw new Refused("该身份已有家庭成员");
        s.members.put(user, new int[]{identity, 2});
        current.putIfAbsent(user.id, s.id);
    }

    public List<Map<String, Object>> feedback() {
        return feedback;
    }

    // ---- profile ----

    private Object updateMyFile(Call call) throws Refused {
        Accounts.User user = call.user();
        String nickname = call.required("nickname");
        String realName = call.required("real_name");
        user.nickname = nickname;
        user.realName = realName;
        user.sex = call.intParam("sex", user.sex);
        user.birthday = Long.parseLong(call.required("birthday"));
        if (call.param("headimgurl") != null) user.headimgurl = call.param("headimgurl");
        return new StandInServer.Reply(null, "修改成功");
    }

    // ---- children and families ----

    private Map<String, Object> studentBean(Student s, Accounts.User viewer) {
        int[] m = s.members.get(viewer);
        Map<String, Object> bean = new LinkedHashMap<>(m[1] == 1 ? s.profile : s.shared);
        bean.put("kindergarten_student_id", s.id);
        bean.put("yearOld", yearOld((Long) bean.get("birthday")));
        bean.put("kindergarten_student_identity_id", m[0]);
        bean.put("student_identity_name", identityName(m[0]));
        bean.put("level", m[1]);
        bean.put("user_id", s.admin().id);
        bean.put("family_count", s.members.size());
        return bean;
    }

    private static int yearOld(long birthday) {
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(birthday * 1000);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) age--;
        return Math.max(0, age);
    }

    private String identityName(int identity) {
        for (JsonElement e : seed.getAsJsonArray("identities")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("kindergarten_student_identity_id").getAsInt() == identity) return o.get("student_identity_name").getAsString();
        }
        return null;
    }

    private Map<String, Object> currentStudent(Accounts.User user) {
        Student s = students.get(current.get(user.id));
        if (s != null) return studentBean(s, user);
        return Call.map("kindergarten_student_id", 0, "yearOld", 0, "level", 0, "headimgurl", "", "nickname", "");
    }

    /** The user's children, the current one first, then a child only a kindergarten knows of (its join request). */
    private Object studentList(Call call) throws Refused {
        Accounts.User user = call.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Student s : students.values()) {
            if (!s.members.containsKey(user)) continue;
            if (Integer.valueOf(s.id).equals(current.get(user.id))) list.add(0, studentBean(s, user));
            else list.add(studentBean(s, user));
        }
        for (Map<String, Object> child : doubleTeacher.students(user)) {
            if (!students.containsKey((Integer) child.get("kindergarten_student_id"))) list.add(child);
        }
        return list;
    }

    private Map<String, Object> profile(Call call) throws Refused {
        String nickname = call.required("nickname");
        if (identityName(call.intParam("kindergarten_student_identity_id", 0)) == null) throw new Refused("请填写与宝宝关系");
        return Call.map("nickname", nickname, "sex", call.intParam("sex", 1),
                "birthday", Long.parseLong(call.required("birthday")),
                "headimgurl", call.param("headimgurl") == null ? "" : call.param("headimgurl"),
                "kindergarten_name", call.param("kindergarten_name") == null ? "" : call.param("kindergarten_name"));
    }

    private Object addStudent(Call call) throws Refused {
        Accounts.User user = call.user();
        Student s = new Student(nextId++);
        s.profile = profile(call);
        s.shared = new LinkedHashMap<>(s.profile);
        s.members.put(user, new int[]{call.intParam("kindergarten_student_identity_id", 0), 1});
        students.put(s.id, s);
        current.putIfAbsent(user.id, s.id);
        return new StandInServer.Reply(studentBean(s, user), "添加成功");
    }

    /** The student the user belongs to, from the request's kindergarten_student_id. */
    private Student student(Call call, Accounts.User user) throws Refused {
        Student s = students.get(call.intParam("kindergarten_student_id", 0));
        if (s == null || !s.members.containsKey(user)) throw new Refused("宝宝不存在");
        return s;
    }

    private Student adminsStudent(Call call, Accounts.User user, String what) throws Refused {
        Student s = student(call, user);
        if (s.members.get(user)[1] != 1) throw new Refused("只有管理员可以" + what);
        return s;
    }

    private Object updateStudent(Call call) throws Refused {
        Accounts.User user = call.user();
        Student s = adminsStudent(call, user, "修改宝宝档案");
        Map<String, Object> profile = profile(call);
        int identity = call.intParam("kindergarten_student_identity_id", 0);
        for (Map.Entry<Accounts.User, int[]> m : s.members.entrySet()) {
            if (m.getKey() != user && m.getValue()[0] == identity) throw new Refused("该身份已有家庭成员");
        }
        s.profile = profile;
        s.members.get(user)[0] = identity;
        return new StandInServer.Reply(null, "修改成功");
    }

    private Object setCurrent(Call call) throws Refused {
        Accounts.User user = call.user();
        current.put(user.id, student(call, user).id);
        return null;
    }

    /** The user leaves the child's family; an admin with a family must hand the admin over first. */
    private Object unbindStudent(Call call) throws Refused {
        Accounts.User user = call.user();
        Student s = student(call, user);
        if (s.members.get(user)[1] == 1 && s.members.size() > 1) throw new Refused("请先将管理员转让给其他家庭成员");
        leave(s, user);
        return new StandInServer.Reply(null, "删除成功");
    }

    private void leave(Student s, Accounts.User user) {
        int[] was = s.members.remove(user);
        if (s.members.isEmpty()) students.remove(s.id);
        else if (was[1] == 1) s.members.values().iterator().next()[1] = 1;
        if (Integer.valueOf(s.id).equals(current.get(user.id))) {
            current.remove(user.id);
            for (Student other : students.values()) {
                if (other.members.containsKey(user)) {
                    current.put(user.id, other.id);
                    break;
                }
            }
        }
    }

    /** The six family places, in the page's order; an empty place has no picture. */
    private Object parentsList(Call call) throws Refused {
        Student s = student(call, call.user());
        List<Map<String, Object>> places = new ArrayList<>();
        for (int identity : FAMILY_PLACES) {
            String picture = null;
            for (Map.Entry<Accounts.User, int[]> m : s.members.entrySet()) {
                if (m.getValue()[0] == identity) picture = m.getKey().headimgurl;
            }
            places.add(Call.map("headimgurl", picture));
        }
        return places;
    }

    private Object rankingList(Call call) throws Refused {
        Student s = student(call, call.user());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Accounts.User, int[]> m : s.members.entrySet()) {
            Accounts.User u = m.getKey();
            list.add(Call.map("user_id", String.valueOf(u.id), "nickname", u.nickname, "username", u.phone,
                    "headimgurl", u.headimgurl, "level", m.getValue()[1], "integral", points.balance(u)));
        }
        list.sort((a, b) -> (Integer) b.get("integral") - (Integer) a.get("integral"));
        return list;
    }

    private Object deleteMembers(Call call) throws Refused {
        Accounts.User user = call.user();
        Student s = adminsStudent(call, user, "删除家庭成员");
        List<Accounts.User> leaving = new ArrayList<>();
        for (String id : call.required("user_id").split(",")) {
            Accounts.User member = null;
            for (Accounts.User u : s.members.keySet()) if (String.valueOf(u.id).equals(id)) member = u;
            if (member == null) throw new Refused("该成员不在家庭中");
            if (member == user) throw new Refused("不能删除管理员");
            leaving.add(member);
        }
        for (Accounts.User u : leaving) leave(s, u);
        return new StandInServer.Reply(null, "删除成功");
    }

    private Object sync(Call call) throws Refused {
        Student s = adminsStudent(call, call.user(), "同步宝宝信息");
        s.shared = new LinkedHashMap<>(s.profile);
        return new StandInServer.Reply(null, "同步成功");
    }

    private Object changeAdmin(Call call) throws Refused {
        Accounts.User user = call.user();
        Student s = adminsStudent(call, user, "转让管理员");
        for (Map.Entry<Accounts.User, int[]> m : s.members.entrySet()) {
            if (m.getKey() != user && String.valueOf(m.getKey().id).equals(call.required("user_id"))) {
                m.getValue()[1] = 1;
                s.members.get(user)[1] = 2;
                return new StandInServer.Reply(null, "转让成功");
            }
        }
        throw new Refused("该成员不在家庭中");
    }

    // ---- account: codes, phone, WeChat, feedback ----

    /** Checks the newest code sent to the phone for the event, leaving it for the step that follows. */
    private Object checkCode(Call call) throws Refused {
        String phone = call.required("username");
        String event = call.required("event");
        Accounts.Sms sms = accounts.lastSms(phone, event);
        if (sms == null || !sms.code.equals(call.required("code"))) throw new Refused("验证码错误");
        sms.checked = true;
        return new StandInServer.Reply(null, "验证成功");
    }

    private Object editUsername(Call call) throws Refused {
        Accounts.User user = call.user();
        String phone = call.required("username");
        if (!MOBILE.matcher(phone).matches()) throw new Refused("手机号格式不正确");
        Accounts.Sms sms = accounts.lastSms(phone, "ChangeUserName");
        if (sms == null || !sms.checked) throw new Refused("请先验证新手机号");
        if (accounts.find(phone) != null) throw new Refused("该手机号已被注册");
        accounts.useCode(phone, "ChangeUserName", sms.code);
        accounts.changePhone(user, phone);
        return new StandInServer.Reply(null, "修改成功");
    }

    private Object unbindWx(Call call) throws Refused {
        Accounts.User user = call.user();
        if (user.openid == null) throw new Refused("未绑定微信");
        user.openid = null;
        user.wxNickname = null;
        user.wxHeadimgurl = null;
        user.wxId = 0;
        return new StandInServer.Reply(null, "解绑成功");
    }

    /** Feedback with the addresses of its uploaded pictures (image, or img from the older app). */
    private Object feedback(Call call) throws Refused {
        Accounts.User user = call.user();
        String content = call.param("content");
        if (content == null || content.trim().isEmpty()) throw new Refused("反馈内容不能为空");
        String images = call.param("image") != null ? call.param("image") : call.param("img");
        feedback.add(Call.map("user_id", user.id, "content", content, "contact", call.param("contact"),
                "images", images == null || images.isEmpty() ? new ArrayList<String>() : List.of(images.split(","))));
        return new StandInServer.Reply(null, "反馈成功");
    }

    // ---- history, collections, messages ----

    /** A page of the entries of a type ("1" videos, "2" albums; messages have none). */
    private static Object page(Call call, List<Map<String, Object>> all) throws Refused {
        String type = call.param("type");
        int page = Math.max(1, call.intParam("page", 1));
        int size = Math.max(1, call.intParam("pagesize", 10));
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> e : all) if (type == null || type.equals(e.get("type"))) matching.add(e);
        int from = Math.min((page - 1) * size, matching.size());
        return new ArrayList<>(matching.subList(from, Math.min(from + size, matching.size())));
    }

    private Object deleteHistory(Call call) throws Refused {
        String id = call.required("history_id");
        if (!call.user().history.removeIf(e -> String.valueOf(e.get("history_id")).equals(id))) throw new Refused("记录不存在");
        return new StandInServer.Reply(null, "删除成功");
    }

    /** The user's inbox: the notices of the seed, each with an id of its own, newest first. */
    private List<Map<String, Object>> inbox(Accounts.User user) {
        return inboxes.computeIfAbsent(user.id, id -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("messages")) {
                JsonObject o = e.getAsJsonObject();
                list.add(Call.map("message_id", nextId++, "message_title", o.get("title").getAsString(),
                        "message_content", o.get("content").getAsString()));
            }
            return list;
        });
    }

    private Object deleteMessages(Call call) throws Refused {
        List<Map<String, Object>> inbox = inbox(call.user());
        String ids = call.param("message_id");
        if (ids == null || ids.isEmpty()) throw new Refused("请选择要删除的消息");
        for (String id : ids.split(",")) inbox.removeIf(m -> String.valueOf(m.get("message_id")).equals(id));
        return new StandInServer.Reply(null, "删除成功");
    }

    // ---- shipping addresses ----

    private List<Map<String, Object>> addresses(Accounts.User user) {
        return addresses.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    private Map<String, Object> defaultAddress(Accounts.User user) {
        for (Map<String, Object> a : addresses(user)) if (Integer.valueOf(1).equals(a.get("consignee_default"))) return a;
        return Call.map("user_address_id", "", "consignee_address", "");
    }

    private Map<String, Object> address(Call call) throws Refused {
        String id = call.required("user_address_id");
        for (Map<String, Object> a : addresses(call.user())) if (a.get("user_address_id").equals(id)) return a;
        throw new Refused("地址不存在");
    }

    private String region(Call call, String param) throws Refused {
        String id = call.param(param);
        JsonElement name = id == null ? null : seed.getAsJsonObject("regions").get(id);
        if (name == null) throw new Refused("请填写所在地");
        return name.getAsString();
    }

    /** Adds an address (address null) or changes one; a default address makes the others plain. */
    private Object saveAddress(Call call, Map<String, Object> address) throws Refused {
        Accounts.User user = call.user();
        String name = call.required("consignee_name");
        String phone = call.required("consignee_telephone");
        if (!MOBILE.matcher(phone).matches()) throw new Refused("手机号格式不正确");
        Map<String, Object> a = Call.map("consignee_name", name, "consignee_telephone", phone,
                "consignee_province_id", call.param("consignee_province_id"), "consignee_province_string", region(call, "consignee_province_id"),
                "consignee_city_id", call.param("consignee_city_id"), "consignee_city_string", region(call, "consignee_city_id"),
                "consignee_area_id", call.param("consignee_area_id"), "consignee_area_string", region(call, "consignee_area_id"),
                "consignee_address", call.required("consignee_address"),
                "consignee_default", call.intParam("consignee_default", 0) == 1 ? 1 : 0);
        if (address == null) {
            address = Call.map("user_address_id", String.valueOf(nextId++));
            addresses(user).add(address);
        }
        if (Integer.valueOf(1).equals(a.get("consignee_default"))) {
            for (Map<String, Object> other : addresses(user)) other.put("consignee_default", 0);
        }
        address.putAll(a);
        return new StandInServer.Reply(address, "保存成功");
    }

    /** Deletes an address; the answer is the default address that remains (empty when none). */
    private Object deleteAddress(Call call) throws Refused {
        Map<String, Object> address = address(call);
        addresses(call.user()).remove(address);
        return new StandInServer.Reply(defaultAddress(call.user()), "删除成功");
    }
}
