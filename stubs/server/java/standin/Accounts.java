package standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** The accounts, SMS codes and login tokens the stand-in server keeps in memory. */
public class Accounts {

    public static class User {
        public final int id;
        public String phone;
        public String password;
        public String nickname;
        public String headimgurl = "";
        /** The My page's profile: 1 boy, 2 girl (0 not filled in), birthday in seconds, real name. */
        public int sex;
        public long birthday;
        public String realName = "";
        /** What the user watched or listened to and what the user collected, newest first (MyApi.watched / collect). */
        public final List<Map<String, Object>> history = new ArrayList<>();
        public final List<Map<String, Object>> collections = new ArrayList<>();
        /** The WeChat identity bound to the account, or null. */
        public String openid;
        public String wxNickname;
        public String wxHeadimgurl;
        public int wxId;
        /** The member's level: 0 a parent, 1 and up the staff of a kindergarten (teacher, principal). */
        public int level;
        /** The place the member picked to look for kindergartens near (none: 0, 0). */
        public String nearbyLocation = "";
        public double nearbyLat;
        public double nearbyLng;

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
            this.nickname = "用户" + phone.substring(phone.length() - 4);
        }
    }

    /** An SMS the server has "sent": the code, the event it was asked for, and whether it has been used. */
    public static class Sms {
        public final String phone;
        public final String event;
        public final String code;
        boolean used;
        /** Whether phoneCode/checkCode has accepted this code. */
        boolean checked;

        Sms(String phone, String event, String code) {
            this.phone = phone;
            this.event = event;
            this.code = code;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byPhone = new LinkedHashMap<>();
    private final Map<String, User> byToken = new LinkedHashMap<>();
    private final List<Sms> sent = new ArrayList<>();
    private int nextId = 10001;
    private int nextWxId = 501;
    /** What another area adds to a user's LoginBean (the My page: the current child, the default address). */
    public Function<User, Map<String, Object>> loginExtras = user -> new LinkedHashMap<>();

    public User find(String phone) {
        return byPhone.get(phone);
    }

    public User findByOpenid(String openid) {
        if (openid == null) return null;
        for (User u : byPhone.values()) {
            if (openid.equals(u.openid)) return u;
        }
        return null;
    }

    public User create(String phone) {
        User user = new User(nextId++, phone);
        byPhone.put(phone, user);
        return user;
    }

    /** Moves the account to another phone number; its tokens stay valid. */
    public void changePhone(User user, String phone) {
        byPhone.remove(user.phone);
        user.phone = phone;
        byPhone.put(phone, user);
    }

    /** A cancelled account: its phone is free again and its logins end. */
    public void cancel(User user) {
        byPhone.remove(user.phone);
        byToken.values().removeIf(u -> u == user);
    }

    public List<User> all() {
        return new ArrayList<>(byPhone.values());
    }

    public Sms send(String phone, String event) {
        String code = String.format("%06d", random.nextInt(1000000));
        Sms sms = new Sms(phone, event, code);
        sent.add(sms);
        System.out.println("[stand-in server] SMS to " + phone + " (" + event + "): " + code);
        return sms;
    }

    /** The newest unused code sent to the phone for the event, or null. */
    public Sms lastSms(String phone, String event) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            Sms sms = sent.get(i);
            if (sms.phone.equals(phone) && (event == null || sms.event.equals(event)) && !sms.used) return sms;
        }
        return null;
    }

    /** Uses up the code if it is the newest one sent to the phone for the event. */
    public boolean useCode(String phone, String event, String code) {
        Sms sms = lastSms(phone, event);
        if (sms == null || !sms.code.equals(code)) return false;
        sms.used = true;
        return true;
    }

    public String issueToken(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        byToken.put(token.toString(), user);
        return token.toString();
    }

    public User check(String memberId, String token) throws Refused {
        User user = token == null ? null : byToken.get(token);
        if (user == null || !String.valueOf(user.id).equals(memberId)) {
            throw new Refused(Refused.LOGIN_EXPIRED, "登录已过期，请重新登录");
        }
        return user;
    }

    public int nextWxId() {
        return nextWxId++;
    }
}
