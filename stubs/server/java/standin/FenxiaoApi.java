package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Share to earn (分销): the promotion figures, invitations, fans and members, the QR poster's link, the novice-guide
 * videos, the small treasury (earnings), the bank card and withdrawals with their log, and the upload of pictures
 * (the ID-card photos of the bank card; the same path serves the other screens that upload a picture). The guide
 * videos are played through ClassifyApi's video/getIntrduceDetail.
 */
public class FenxiaoApi implements StandInServer.Area {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern BANK_CARD = Pattern.compile("^\\d{16,19}$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");

    /** One person who came in through a sharer's link; a member once they bought the VIP. */
    static class Invitation {
        final Accounts.User invitee;
        final long time;
        boolean member;

        Invitation(Accounts.User invitee, long time, boolean member) {
            this.invitee = invitee;
            this.time = time;
            this.member = member;
        }
    }

    static class BankCard {
        final int id;
        String name, cardNumber, bankNumber, telephone, zheng, fan;

        BankCard(int id) {
            this.id = id;
        }
    }

    static class Withdrawal {
        final BigDecimal price;
        final long regTime;
        long payTime;

        Withdrawal(BigDecimal price, long regTime) {
            this.price = price;
            this.regTime = regTime;
        }
    }

    private final Accounts accounts;
    private final HomeApi home;
    private final BabyApi baby;
    private final JsonObject seed;
    /** The novice-guide videos: the introduction videos of the guide's category (video/getIntrduceDetail plays them). */
    private final List<JsonObject> guideVideos = new ArrayList<>();
    private final Map<Integer, List<Invitation>> invitations = new LinkedHashMap<>();
    private final Map<Integer, BankCard> cards = new LinkedHashMap<>();
    private final Map<Integer, List<Withdrawal>> withdrawals = new LinkedHashMap<>();
    private final Map<Integer, Integer> playCounts = new LinkedHashMap<>();
    /** The addresses of the pictures uploaded so far. */
    private final Set<String> uploaded = new HashSet<>();
    private int nextCardId = 1;
    private int nextUpload = 1;

    public FenxiaoApi(Accounts accounts, HomeApi home, BabyApi baby, JsonObject seed) {
        this.accounts = accounts;
        this.home = home;
        this.baby = baby;
        this.seed = seed.getAsJsonObject("fenxiao");
        for (JsonElement e : seed.getAsJsonObject("classify").getAsJsonArray("introduces")) {
            if (e.getAsJsonObject().get("category_id").getAsInt() == this.seed.get("guide_category_id").getAsInt()) {
                guideVideos.add(e.getAsJsonObject());
            }
        }
    }

    @Override
    public void routes(Map<String, StandInServer.Handler> routes) {
        routes.put("setting/distributionIntroduction", call -> {
            call.user();
            return Call.map("setting_content", seed.get("introduction").getAsString());
        });
        routes.put("setting/distributionUrl", this::distributionUrl);
        routes.put("setSeoActivity", this::setSeoActivity);
        routes.put("user/seoDetail", this::seoDetail);
        routes.put("user/seoList", this::seoList);
        routes.put("user/userInvitation", this::userInvitation);
        routes.put("user/getUserSeoList", call -> {
            call.user();
            List<Object> list = new ArrayList<>();
            for (JsonObject v : guideVideos) {
                list.add(Call.map("user_seo_video_id", v.get("introduce_id").getAsInt(),
                        "video_title", v.get("video_name").getAsString(), "video_image", v.get("introduce_img").getAsString()));
            }
            return list;
        });
        routes.put("user/addUserSeoPlayCount", this::addPlayCount);
        routes.put("user/smallTreasury", this::smallTreasury);
        routes.put("user/bankInfo", this::bankInfo);
        routes.put("user/bindBank", this::bindBank);
        routes.put("user/tixian", this::tixian);
        routes.put("user/getUserTixianLog", this::tixianLog);
        // the current screens send files (multipart); the older screens send base64 pictures (BabyApi)
        routes.put("upload", call -> call.files.isEmpty() ? baby.upload(call) : upload(call));
    }

    // ---- what only tests call: people who registered through a sharer's link ----

    /** The invitee (made if new) registered through the inviter's link; a member if they bought the VIP. */
    public Accounts.User invite(String inviterPhone, String inviteePhone, String nickname, boolean member) {
        Accounts.User inviter = accounts.find(inviterPhone);
        if (inviter == null) inviter = accounts.create(inviterPhone);
        Accounts.User invitee = accounts.find(inviteePhone);
        if (invitee == null) invitee = accounts.create(inviteePhone);
        invitee.nickname = nickname;
        invitationsOf(inviter).add(new Invitation(invitee, now(), member));
        return invitee;
    }

    /** The invitee bought the VIP (a member) or had it refunded (a fan again). */
    public void setMember(String inviteePhone, boolean member) {
        for (List<Invitation> list : invitations.values()) {
            for (Invitation i : list) {
                if (i.invitee.phone.equals(inviteePhone)) i.member = member;
            }
        }
    }

    // ---- promotion ----

    private List<Invitation> invitationsOf(Accounts.User user) {
        return invitations.computeIfAbsent(user.id, k -> new ArrayList<>());
    }

    /** type 2: the members (会员), type 3: the fans (粉丝), otherwise everyone invited. */
    private List<Invitation> invited(Accounts.User user, String type) {
        List<Invitation> out = new ArrayList<>();
        for (Invitation i : invitationsOf(user)) {
            if ("2".equals(type) && !i.member || "3".equals(type) && i.member) continue;
            out.add(i);
        }
        return out;
    }

    private int points(List<Invitation> list) {
        int total = 0;
        for (Invitation i : list) {
            total += seed.get("fan_point").getAsInt() + (i.member ? seed.get("member_point").getAsInt() : 0);
        }
        return total;
    }

    private String level(int points) {
        String name = "";
        for (JsonElement e : seed.getAsJsonArray("levels")) {
            if (points >= e.getAsJsonObject().get("min_point").getAsInt()) name = e.getAsJsonObject().get("name").getAsString();
        }
        return name;
    }

    /** The user asked about: the caller, or one of the people the caller invited. */
    private Accounts.User subject(Call call, Accounts.User caller) throws Refused {
        String id = call.required("user_id");
        if (id.equals(String.valueOf(caller.id))) return caller;
        for (Invitation i : invitationsOf(caller)) {
            if (id.equals(String.valueOf(i.invitee.id))) return i.invitee;
        }
        throw new Refused("无权查看该用户");
    }

    private Object seoDetail(Call call) throws Refused {
        Accounts.User caller = call.user();
        Accounts.User user = subject(call, caller);
        List<Invitation> list = invited(user, call.param("type"));
        int points = points(invitationsOf(user));
        String shareTime = "";
        if (user != caller) {
            for (Invitation i : invitationsOf(caller)) {
                if (i.invitee == user) shareTime = String.valueOf(i.time);
            }
        }
        return Call.map("nickname", user.nickname, "username", masked(user.phone), "seo_number", String.valueOf(list.size()),
                "total_point", String.valueOf(points(list)), "vip_level", level(points),
                "point_desc", seed.get("point_desc").getAsString(), "share_time", shareTime);
    }

    /** type 0: the members, type 1: the fans, none: everyone the user invited; a page of them, newest first. */
    private Object seoList(Call call) throws Refused {
        Accounts.User user = subject(call, call.user());
        String type = call.param("type");
        List<Invitation> list = invited(user, "0".equals(type) ? "2" : "1".equals(type) ? "3" : null);
        List<Object> out = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            Invitation inv = list.get(i);
            out.add(Call.map("user_id", String.valueOf(inv.invitee.id), "nickname", inv.invitee.nickname,
                    "username", masked(inv.invitee.phone), "create_time", String.valueOf(inv.time)));
        }
        return page(out, call);
    }

    private Object userInvitation(Call call) throws Refused {
        Accounts.User user = call.user();
        return Call.map("fans_count", invited(user, "3").size(), "vip_count", invited(user, "2").size(),
                "user_count", invitationsOf(user).size());
    }

    /** The link of the user's QR code (their invitation code) and the poster it goes on. */
    private Object distributionUrl(Call call) throws Refused {
        Accounts.User user = call.user();
        JsonObject poster = seed.getAsJsonObject("poster");
        return Call.map("url", poster.get("url").getAsString() + inviteCode(user), "image", poster.get("image").getAsString(),
                "title", poster.get("title").getAsString(), "sub_title", poster.get("sub_title").getAsString());
    }

    public static String inviteCode(Accounts.User user) {
        return "KB" + user.id;
    }

    /** The share activity's notice was read (check_seo_activity 0); the state is answered by the home's checkActivity. */
    private Object setSeoActivity(Call call) throws Refused {
        Accounts.User user = call.user();
        home.setSeoActivity(user.id, "1".equals(call.required("check_seo_activity")));
        return null;
    }

    // ---- novice guide ----

    private Object addPlayCount(Call call) throws Refused {
        call.user();
        int id = call.intParam("user_seo_video_id", 0);
        for (JsonObject v : guideVideos) {
            if (v.get("introduce_id").getAsInt() == id) {
                playCounts.merge(id, 1, Integer::sum);
                return null;
            }
        }
        throw new Refused("视频不存在");
    }

    // ---- small treasury, bank card, withdrawals ----

    /** Earnings: the commission of each invited person who became a member. */
    private BigDecimal total(Accounts.User user) {
        return seed.get("member_commission").getAsBigDecimal().multiply(BigDecimal.valueOf(invited(user, "2").size()));
    }

    private BigDecimal withdrawn(Accounts.User user) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Withdrawal w : withdrawalsOf(user)) sum = sum.add(w.price);
        return sum;
    }

    private List<Withdrawal> withdrawalsOf(Accounts.User user) {
        return withdrawals.computeIfAbsent(user.id, k -> new ArrayList<>());
    }

    private Object smallTreasury(Call call) throws Refused {
        Accounts.User user = call.user();
        BigDecimal total = total(user);
        BigDecimal withdrawn = withdrawn(user);
        return Call.map("total_price", total.doubleValue(), "has_cash_price", withdrawn.doubleValue(),
                "not_cash_price", total.subtract(withdrawn).doubleValue(), "tixian_msg", seed.get("tixian_msg").getAsString(),
                "nickname", user.nickname, "headimgurl", user.headimgurl);
    }

    private Object bankInfo(Call call) throws Refused {
        BankCard card = cards.get(call.user().id);
        if (card == null) return Call.map("user_bank_id", 0);
        return Call.map("user_bank_id", card.id, "name", card.name, "card_number", card.cardNumber,
                "bank_number", card.bankNumber, "telephone", card.telephone, "card_zheng_img", card.zheng, "card_fan_img", card.fan);
    }

    /** Checks the card's details: isCheck 0 binds it, otherwise the reason it was not accepted. */
    private Object bindBank(Call call) throws Refused {
        Accounts.User user = call.user();
        String name = call.required("name").trim();
        String cardNumber = call.required("card_number").trim();
        String bankNumber = call.required("bank_number").replace(" ", "");
        String telephone = call.required("telephone").trim();
        String zheng = call.param("card_zheng_img");
        String fan = call.param("card_fan_img");
        String reason = null;
        if (!ID_CARD.matcher(cardNumber).matches()) reason = "身份证号有误";
        else if (!BANK_CARD.matcher(bankNumber).matches()) reason = "银行卡号有误";
        else if (!MOBILE.matcher(telephone).matches()) reason = "手机号有误";
        else if (zheng == null || fan == null || !uploaded.contains(zheng) || !uploaded.contains(fan) || zheng.equals(fan)) {
            reason = "请上传身份证正反面";
        }
        if (reason != null) return Call.map("isCheck", 1, "reason", reason);
        BankCard card = cards.get(user.id);
        if (card == null) {
            card = new BankCard(nextCardId++);
            cards.put(user.id, card);
        }
        card.name = name;
        card.cardNumber = cardNumber;
        card.bankNumber = bankNumber;
        card.telephone = telephone;
        card.zheng = zheng;
        card.fan = fan;
        return Call.map("isCheck", 0, "reason", "");
    }

    /** A withdrawal to the bound card, at most what is left of the earnings; the stand-in pays it at once. */
    private Object tixian(Call call) throws Refused {
        Accounts.User user = call.user();
        BigDecimal price;
        try {
            price = new BigDecimal(call.required("price").trim());
        } catch (NumberFormatException e) {
            throw new Refused("请输入有效金额");
        }
        if (price.signum() <= 0 || price.scale() > 2) throw new Refused("请输入有效金额");
        if (!cards.containsKey(user.id)) throw new Refused("请先绑定银行卡");
        if (price.compareTo(total(user).subtract(withdrawn(user))) > 0) throw new Refused("提现金额超出可提现余额");
        Withdrawal w = new Withdrawal(price, now());
        w.payTime = w.regTime;
        withdrawalsOf(user).add(w);
        return new StandInServer.Reply(null, "提现成功");
    }

    /** pay_status 1: paid withdrawals, 0: not yet paid; a page of them, newest first. */
    private Object tixianLog(Call call) throws Refused {
        Accounts.User user = call.user();
        boolean paid = !"0".equals(call.param("pay_status"));
        List<Object> out = new ArrayList<>();
        List<Withdrawal> list = withdrawalsOf(user);
        for (int i = list.size() - 1; i >= 0; i--) {
            Withdrawal w = list.get(i);
            if (paid != (w.payTime > 0)) continue;
            out.add(Call.map("price", w.price.stripTrailingZeros().toPlainString(), "reg_time", String.valueOf(w.regTime),
                    "pay_time", w.payTime > 0 ? String.valueOf(w.payTime) : ""));
        }
        return page(out, call);
    }

    // ---- upload ----

    /** Keeps each uploaded picture and answers the addresses they are served at, in order. */
    private Object upload(Call call) throws Refused {
        List<String> paths = new ArrayList<>();
        for (List<String> files : call.files.values()) {
            for (String file : files) {
                String name = file.substring(0, file.lastIndexOf(':'));
                String path = "http://cdn.media.example/upload/" + (nextUpload++) + "_" + name.replaceAll("[^\\w.]", "_");
                uploaded.add(path);
                paths.add(path);
            }
        }
        if (paths.isEmpty()) throw new Refused("请选择要上传的图片");
        return Call.map("localPath", paths);
    }

    // ---- helpers ----

    private static List<Object> page(List<Object> all, Call call) throws Refused {
        int page = Math.max(1, call.intParam("page", 1));
        int size = Math.max(1, call.intParam("pagesize", 10));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static String masked(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
