package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The older version's account paths (RetrofitRequest, relative paths): the profile tab (member/info, nickname,
 * signature, avatar, region, role), follows and fans, collections, the account screens (SMS code, password, phone,
 * WeChat unbinding), about, the system notices, the older update check, and the older login flows (phone check,
 * password login with WeChat binding, WeChat sign-up, password reset). The stage, baby, invite code, followed
 * courses, uploaded pictures and collected items are BabyApi's (the stage homes write them).
 */
public class MineApi implements StandInServer.Area {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** An SMS code of the older screens (member/smsCode names no event). */
    private static final String SMS_EVENT = "member";

    /** What the server keeps for one member beside the account. */
    static class Profile {
        String signature = "";
        /** The role: 1 园长, 2 老师, 3 家长. */
        String classify = "3";
        String provinceText = "";
        String cityText = "";
        /** Where the app last reported the member to be (member/setAddress). */
        String reportedProvince;
        String reportedCity;
    }

    private final Accounts accounts;
    private final JsonObject seed;
    /** The stage, baby, invite code, followed courses, uploads and collections are kept by the stage homes' area. */
    private final BabyApi baby;
    /** The follows (interaction/guanzhu), the other members and the cities are the older care hub's. */
    private final BringApi bring;
    private final Map<Integer, Profile> profiles = new HashMap<>();
    /** Phones whose newest code was checked (member/checkCode): the next step may set a password for them. */
    private final Set<String> verified = new LinkedHashSet<>();
    private int versionCode;

    public MineApi(Accounts accounts, JsonObject seed, BabyApi baby, BringApi bring) {
        this.accounts = accounts;
        this.baby = baby;
        this.bring = bring;
        this.seed = seed.getAsJsonObject("mine");
        versionCode = this.seed.getAsJsonObject("update").get("code").getAsInt();
        bring.otherPeople = id -> {
            JsonObject s = seeded(id);
            return s == null ? null : new String[]{s.get("nickname").getAsString(), s.get("headimg_url").getAsString()};
        };
    }

    @Override
    public void routes(Map<String, StandInServer.Handler> routes) {
        routes.put("member/info", call -> member(call.user()));
        routes.put("member/getClassifyList", call -> {
            call.user();
            return seed.get("classify");
        });
        routes.put("member/editClassify", this::editClassify);
        routes.put("member/editNickname", this::editNickname);
        routes.put("member/editSignature", this::editSignature);
        routes.put("member/editHeadimg", this::editHeadimg);
        routes.put("member/editLocation", this::editLocation);
        routes.put("attention/concernList", this::concernList);
        routes.put("attention/fanList", this::fanList);
        routes.put("collection", this::collection);
        routes.put("member/smsCode", this::smsCode);
        routes.put("member/checkCode", this::checkCode);
        routes.put("member/editPassword", this::editPassword);
        routes.put("member/editUsername", this::editUsername);
        routes.put("member/removeBindWeixin", this::removeBindWeixin);
        routes.put("config", call -> seed.get("about"));
        routes.put("config/user_protocol", call -> seed.get("user_protocol"));
        routes.put("message", this::notices);
        routes.put("update/android", call -> {
            JsonObject update = seed.getAsJsonObject("update").deepCopy();
            update.addProperty("code", versionCode);
            return update;
        });
        routes.put("member/setAddress", this::setAddress);
        routes.put("member/bindPhone", this::bindPhone);
        routes.put("member/login", this::login);
        routes.put("member/bindWeixin", this::bindWeixin);
        routes.put("member/forgetPassword", this::forgetPassword);
        routes.put("member/weixinReg", this::weixinReg);
    }

    Profile profile(Accounts.User user) {
        return profiles.computeIfAbsent(user.id, id -> new Profile());
    }

    private Accounts.User account(String id) {
        for (Accounts.User u : accounts.all()) {
            if (String.valueOf(u.id).equals(id)) return u;
        }
        return null;
    }

    /** Another member the server holds (not an account of this run), or null. */
    private JsonObject seeded(String id) {
        for (JsonElement e : seed.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("member_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    boolean exists(String id) {
        return bring.personOf(id) != null;
    }

    String nickname(String id) {
        return bring.personOf(id)[0];
    }

    String headimg(String id) {
        return bring.personOf(id)[1];
    }

    String signature(String id) {
        Accounts.User u = account(id);
        if (u != null) return profile(u).signature;
        JsonObject s = seeded(id);
        return s == null ? "" : s.get("signature").getAsString();
    }

    /** The kindergarten a member is known by (the accounts of this run have none bound). */
    String kindergarten(String id) {
        JsonObject s = seeded(id);
        return s == null ? "" : s.get("kindergarten_name").getAsString();
    }

    /** The members a member follows. */
    Set<String> follows(String id) {
        return bring.followsOf(id);
    }

    /** Who follows the member. */
    List<String> fans(String id) {
        return bring.fansOf(id);
    }

    /** The older login's member: profile, stage, region, invite code, follow counts, WeChat. */
    Map<String, Object> member(Accounts.User user) {
        Profile p = profile(user);
        String id = String.valueOf(user.id);
        Map<String, Object> m = Call.map("member_id", id, "user_id", id, "username", user.phone,
                "nickname", user.nickname, "headimg_url", user.headimgurl, "headimgurl", user.headimgurl,
                "signature", p.signature, "province_text", p.provinceText, "city_text", p.cityText, "interaction_bg", "",
                "is_pp", 0,
                "attention", Call.map("fans", String.valueOf(fans(id).size()), "concern", String.valueOf(follows(id).size())));
        m.putAll(baby.stage(user));
        if (user.openid != null) m.put("weixin", Call.map("openid", user.openid));
        return m;
    }

    /** The older LoginBean: member, a new token, no kindergarten (pp_baby), WeChat bound or not. */
    private Map<String, Object> loginBean(Accounts.User user) {
        return Call.map("member", member(user),
                "token", Call.map("token", accounts.issueToken(user), "user_id", String.valueOf(user.id)),
                "pp_baby", Call.map("is_pp", 0),
                "weixin", user.openid == null ? 0 : 1);
    }

    // ---------------------------------------------------------------- profile

    private Object editClassify(Call call) throws Refused {
        Accounts.User user = call.user();
        String id = call.required("classify_id");
        for (JsonElement e : seed.getAsJsonArray("classify")) {
            if (e.getAsJsonObject().get("classify_id").getAsString().equals(id)) {
                profile(user).classify = id;
                return new StandInServer.Reply(null, "修改成功");
            }
        }
        throw new Refused("身份不存在");
    }

    private Object editNickname(Call call) throws Refused {
        Accounts.User user = call.user();
        String nickname = call.required("nickname").trim();
        if (nickname.length() > 16) throw new Refused("昵称最多16个字");
        user.nickname = nickname;
        return new StandInServer.Reply(member(user), "修改成功");
    }

    private Object editSignature(Call call) throws Refused {
        Accounts.User user = call.user();
        String signature = call.required("signature").trim();
        if (signature.length() > 30) throw new Refused("签名最多30个字");
        profile(user).signature = signature;
        return new StandInServer.Reply(member(user), "修改成功");
    }

    /** Sets the avatar to a picture uploaded before (by its file name). */
    private Object editHeadimg(Call call) throws Refused {
        Accounts.User user = call.user();
        String file = call.required("headimg_url");
        if (!baby.uploaded(file)) throw new Refused("图片不存在，请重新上传");
        user.headimgurl = "http://cdn.media.example/" + file;
        return new StandInServer.Reply(member(user), "修改成功");
    }

    private Object editLocation(Call call) throws Refused {
        Accounts.User user = call.user();
        String[] place = bring.place(call.required("province_id"), call.required("city_id"));
        if (place != null) {
            Profile p = profile(user);
            p.provinceText = place[0];
            p.cityText = place[1];
            return new StandInServer.Reply(member(user), "修改成功");
        }
        throw new Refused("地区不存在");
    }

    // ---------------------------------------------------------------- follows and fans

    private Map<String, Object> fansBean(String id, Accounts.User viewer) {
        return Call.map("member_id", id, "member_nickname", nickname(id), "member_headimg_url", headimg(id),
                "member_fans", String.valueOf(fans(id).size()),
                "is_guanzhu", follows(String.valueOf(viewer.id)).contains(id) ? 1 : 0);
    }

    private static List<Object> page(Call call, List<?> all) throws Refused {
        int page = Math.max(1, call.intParam("page", 1));
        int size = Math.max(1, call.intParam("pagesize", 10));
        int from = Math.min((page - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    /** type 1: the members that member_id follows; type 2: the course columns the member follows. */
    private Object concernList(Call call) throws Refused {
        Accounts.User viewer = call.user();
        String id = call.required("member_id");
        if (!exists(id)) throw new Refused("用户不存在");
        List<Object> all = new ArrayList<>();
        if ("2".equals(call.required("type"))) {
            Accounts.User owner = account(id);
            if (owner != null) all.addAll(baby.followedCourses(owner));
        } else {
            for (String followed : follows(id)) all.add(fansBean(followed, viewer));
        }
        return page(call, all);
    }

    private Object fanList(Call call) throws Refused {
        Accounts.User viewer = call.user();
        String id = call.required("member_id");
        if (!exists(id)) throw new Refused("用户不存在");
        List<Object> all = new ArrayList<>();
        for (String fan : fans(id)) all.add(fansBean(fan, viewer));
        return page(call, all);
    }

    // ---------------------------------------------------------------- account screens

    private static String mobile(Call call, String name) throws Refused {
        String phone = call.param(name);
        if (phone == null || phone.isEmpty()) throw new Refused("手机号不能为空");
        if (!MOBILE.matcher(phone).matches()) throw new Refused("手机号格式不正确");
        return phone;
    }

    private Object smsCode(Call call) throws Refused {
        accounts.send(mobile(call, "telephone"), SMS_EVENT);
        return new StandInServer.Reply(null, "验证码已发送");
    }

    /** Checks the newest code sent to the phone; the phone may then set a password (reset, sign-up, change). */
    private Object checkCode(Call call) throws Refused {
        String phone = mobile(call, "username");
        if (!accounts.useCode(phone, SMS_EVENT, call.required("code"))) throw new Refused("验证码错误");
        verified.add(phone);
        return new StandInServer.Reply(null, "验证成功");
    }

    private static String password(Call call) throws Refused {
        String password = call.required("password");
        if (password.length() < 6 || password.length() > 20) throw new Refused("密码长度为6-20位");
        return password;
    }

    private Object editPassword(Call call) throws Refused {
        Accounts.User user = call.user();
        if (!verified.contains(user.phone)) throw new Refused("请先验证手机号");
        user.password = password(call);
        verified.remove(user.phone);
        return new StandInServer.Reply(null, "密码修改成功");
    }

    /** Moves the account to a new phone that the newest code sent to it proves. */
    private Object editUsername(Call call) throws Refused {
        Accounts.User user = call.user();
        String phone = mobile(call, "username");
        if (phone.equals(user.phone)) throw new Refused("新手机号与原手机号相同");
        if (accounts.find(phone) != null) throw new Refused("该手机号已注册");
        if (!accounts.useCode(phone, SMS_EVENT, call.required("code"))) throw new Refused("验证码错误");
        accounts.changePhone(user, phone);
        return new StandInServer.Reply(null, "手机号修改成功");
    }

    private Object removeBindWeixin(Call call) throws Refused {
        Accounts.User user = call.user();
        if (user.openid == null) throw new Refused("您并没有绑定微信");
        user.openid = null;
        user.wxNickname = null;
        user.wxHeadimgurl = null;
        return new StandInServer.Reply(null, "解绑成功");
    }

    /** The member's collected articles ("article") or recipes ("eat"), newest first. */
    private Object collection(Call call) throws Refused {
        Accounts.User user = call.user();
        String table = call.required("table");
        if (!"article".equals(table) && !"eat".equals(table)) throw new Refused("类型不正确");
        return page(call, baby.collectedItems(user, table, bring.recipes));
    }

    /** The system notices, newest first (their articles are the recommendations of article/detail). */
    private Object notices(Call call) throws Refused {
        call.user();
        List<Object> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("notices")) all.add(e);
        return page(call, all);
    }

    private Object setAddress(Call call) throws Refused {
        Profile p = profile(call.user());
        p.reportedProvince = call.required("province_address");
        p.reportedCity = call.required("city_address");
        return new StandInServer.Reply(null, "成功");
    }

    // ---------------------------------------------------------------- older login flows

    /** member 1: the phone has an account (log in to bind WeChat); 0: none yet (sign up with a code). */
    private Object bindPhone(Call call) throws Refused {
        return Call.map("member", accounts.find(mobile(call, "telephone")) == null ? 0 : 1);
    }

    private Object login(Call call) throws Refused {
        Accounts.User user = accounts.find(mobile(call, "username"));
        String password = call.required("password");
        if (user == null) throw new Refused("该手机号尚未注册");
        if (user.password == null || !user.password.equals(password)) throw new Refused("账号或密码错误");
        return new StandInServer.Reply(loginBean(user), "登录成功");
    }

    private Object bindWeixin(Call call) throws Refused {
        Accounts.User user = call.user();
        String openid = call.required("openid");
        Accounts.User other = accounts.findByOpenid(openid);
        if (other != null && other != user) throw new Refused("该微信已绑定其他账号");
        if (user.openid == null) user.wxId = accounts.nextWxId();
        user.openid = openid;
        user.wxNickname = call.param("nickname");
        user.wxHeadimgurl = call.param("headimgurl");
        return new StandInServer.Reply(Call.map("openid", openid), "绑定成功");
    }

    /** Sets a new password for a registered phone whose code was just checked. */
    private Object forgetPassword(Call call) throws Refused {
        String phone = mobile(call, "username");
        Accounts.User user = accounts.find(phone);
        if (user == null) throw new Refused("该手机号尚未注册");
        if (!verified.contains(phone)) throw new Refused("请先验证手机号");
        user.password = password(call);
        verified.remove(phone);
        return new StandInServer.Reply(null, "密码修改成功");
    }

    /** A new account for a phone whose code was just checked, with the WeChat identity bound, logged in. */
    private Object weixinReg(Call call) throws Refused {
        String phone = mobile(call, "username");
        if (accounts.find(phone) != null) throw new Refused("该手机号已注册");
        if (!verified.contains(phone)) throw new Refused("请先验证手机号");
        String openid = call.required("openid");
        if (accounts.findByOpenid(openid) != null) throw new Refused("该微信已绑定其他账号");
        String password = password(call);
        Accounts.User user = accounts.create(phone);
        verified.remove(phone);
        user.password = password;
        user.openid = openid;
        user.wxId = accounts.nextWxId();
        user.wxNickname = call.param("wx_nickname");
        user.wxHeadimgurl = call.param("wx_headimg_url");
        if (user.wxNickname != null && !user.wxNickname.isEmpty()) user.nickname = user.wxNickname;
        if (user.wxHeadimgurl != null) user.headimgurl = user.wxHeadimgurl;
        return new StandInServer.Reply(loginBean(user), "注册成功");
    }

    // ---------------------------------------------------------------- for tests

    /** Another member follows this one (what the other member's own tap would do). */
    public void follow(Accounts.User fan, Accounts.User member) {
        follows(String.valueOf(fan.id)).add(String.valueOf(member.id));
    }

    /** The version update/android offers (tests set it at or below the app's own). */
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String classify(Accounts.User user) {
        return profile(user).classify;
    }

    public String signature(Accounts.User user) {
        return profile(user).signature;
    }
}
