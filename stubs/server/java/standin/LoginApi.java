package standin;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Pattern;

/** SMS codes, code / password / WeChat login, password reset, WeChat binding, and the user agreement. */
public class LoginApi implements StandInServer.Area {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private final Accounts accounts;
    private final JsonObject seed;

    public LoginApi(Accounts accounts, JsonObject seed) {
        this.accounts = accounts;
        this.seed = seed;
    }

    @Override
    public void routes(Map<String, StandInServer.Handler> routes) {
        routes.put("phoneCode/sendSms", this::sendSms);
        routes.put("user/codeLogin", this::codeLogin);
        routes.put("user/login", this::login);
        routes.put("user/forgetPassword", this::forgetPassword);
        routes.put("user/wxLogin", this::wxLogin);
        routes.put("user/checkUsername", this::checkUsername);
        routes.put("user/bindWx", this::bindWx);
        routes.put("setting/user_protocol", call -> seed.getAsJsonObject("settings").get("user_protocol"));
    }

    private static String phone(Call call) throws Refused {
        String phone = call.param("username");
        if (phone == null || phone.isEmpty()) throw new Refused("手机号不能为空");
        if (!MOBILE.matcher(phone).matches()) throw new Refused("手机号格式不正确");
        return phone;
    }

    private Object sendSms(Call call) throws Refused {
        String phone = phone(call);
        String event = call.required("event");
        if ("ForgetPassword".equals(event) && accounts.find(phone) == null) throw new Refused("该手机号尚未注册");
        accounts.send(phone, event);
        return new StandInServer.Reply(null, "验证码已发送");
    }

    /** Logs in with the newest code sent to the phone for login; the first login makes the account. */
    private Object codeLogin(Call call) throws Refused {
        String phone = phone(call);
        if (!accounts.useCode(phone, "Login", call.required("code"))) throw new Refused("验证码错误");
        Accounts.User user = accounts.find(phone);
        if (user == null) user = accounts.create(phone);
        return new StandInServer.Reply(loginBean(user), "登录成功");
    }

    private Object login(Call call) throws Refused {
        Accounts.User user = accounts.find(phone(call));
        String password = call.required("password");
        if (user == null) throw new Refused("该手机号尚未注册");
        if (user.password == null || !user.password.equals(password)) throw new Refused("账号或密码错误");
        return new StandInServer.Reply(loginBean(user), "登录成功");
    }

    /** Sets a new password for a phone with its newest reset code, sent along or checked before (phoneCode/checkCode). */
    private Object forgetPassword(Call call) throws Refused {
        String phone = phone(call);
        Accounts.User user = accounts.find(phone);
        if (user == null) throw new Refused("该手机号尚未注册");
        Accounts.Sms sms = accounts.lastSms(phone, "ForgetPassword");
        if (sms == null) throw new Refused("请先获取验证码");
        if (!sms.checked && !sms.code.equals(call.param("code"))) throw new Refused("验证码错误");
        String password = call.required("password");
        if (password.length() < 6 || password.length() > 20) throw new Refused("密码长度为6-20位");
        accounts.useCode(phone, "ForgetPassword", sms.code);
        user.password = password;
        return new StandInServer.Reply(null, "密码修改成功");
    }

    /** The account bound to the WeChat openid; an empty login (no member) when none is bound yet. */
    private Object wxLogin(Call call) throws Refused {
        Accounts.User user = accounts.findByOpenid(call.required("openid"));
        if (user == null) return new StandInServer.Reply(new JsonObject(), "请绑定手机号");
        return new StandInServer.Reply(loginBean(user), "登录成功");
    }

    /** isHave: whether the phone's account already has a WeChat identity bound. */
    private Object checkUsername(Call call) throws Refused {
        Accounts.User user = accounts.find(phone(call));
        return Call.map("isHave", user != null && user.openid != null ? 1 : 0);
    }

    private Object bindWx(Call call) throws Refused {
        Accounts.User user = call.user();
        String openid = call.required("openid");
        Accounts.User other = accounts.findByOpenid(openid);
        if (other != null && other != user) throw new Refused("该微信已绑定其他账号");
        if (user.openid == null) user.wxId = accounts.nextWxId();
        user.openid = openid;
        user.wxNickname = call.param("nickname");
        user.wxHeadimgurl = call.param("headimgurl");
        return Call.map("user_wx_id", user.wxId, "openid", user.openid, "nickname", user.wxNickname,
                "headimgurl", user.wxHeadimgurl);
    }

    /** The LoginBean the app keeps: member, a new token, the child's record, the WeChat binding, the address. */
    Map<String, Object> loginBean(Accounts.User user) {
        return loginBean(accounts, user, accounts.issueToken(user));
    }

    /** The LoginBean with a given token; the My page's area adds the current child and the default address. */
    static Map<String, Object> loginBean(Accounts accounts, Accounts.User user, String token) {
        String id = String.valueOf(user.id);
        Map<String, Object> bean = Call.map(
                "member", Call.map("user_id", id, "member_id", id, "username", user.phone, "nickname", user.nickname,
                        "headimgurl", user.headimgurl, "level", user.level, "sex", user.sex, "birthday", user.birthday,
                        "real_name", user.realName,
                        "locationModel", Call.map("nearby_location", user.nearbyLocation,
                                "nearby_location_lat", user.nearbyLat, "nearby_location_long", user.nearbyLng)),
                "token", Call.map("token", token, "user_id", id),
                "kindergartenStudentModel", Call.map("kindergarten_student_id", 0, "yearOld", 0, "level", 0,
                        "headimgurl", "", "nickname", ""),
                "user_wx", Call.map("user_wx_id", user.wxId),
                // the default shipping address (none yet); the purchase screen reads it
                "userAddressBean", Call.map("user_address_id", "", "consignee_address", ""),
                "weixin", user.openid == null ? 0 : 1);
        bean.putAll(accounts.loginExtras.apply(user));
        return bean;
    }
}
