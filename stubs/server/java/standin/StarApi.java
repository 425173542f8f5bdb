/*
 * Keeps the star planet's works, comments, replies, follows and profiles in memory, seeded from
 * the seed's "star" key and rebuilt at each reset, with ids for new rows continuing past the
 * highest seeded one.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The star planet (星球): the works (short videos) from the seed's "star" key and the uploads, their likes, comments
 * and replies, follows and fans, the planet profiles, play and upload credentials, and the upload callback that adds
 * a work. A work of planet_type 2 belongs to the star planet; other types (homework videos) are kept for the same
 * like, comment and play paths. A new upload waits for review (planet_status 0); only approved works (1) show to
 * others.
 */
public class StarApi implements StandInServer.Area {

    /** The star planet's works; other planet types are homework videos. */
    private static final int STAR = 2;

    static class Profile {
        int userId;
        String nickname;
        String headimgurl = "";
        int sex;
        int birthday;
        String kindergarten = "";
        String province = "";
        String city = "";
        String district = "";
    }

    static class Work {
        int planetId;
        int userId;
        String vid;
        String title = "";
        String description = "";
        String image = "";
        int status;
        int planetType = STAR;
        int workId;
        final Set<Integer> zans = new LinkedHashSet<>();
    }

    static class Comment {
        int id;
        int planetId;
        int userId;
        String content;
        long time;
        final List<Reply> replies = new ArrayList<>();
    }

    static class Reply {
        int id;
        int userId;
        int byUserId;
        String content;
        long time;
    }

    private final Accounts accounts;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, Profile> profiles = new LinkedHashMap<>();
    /** Newest upload first, then the seed's order. */
    private final List<Work> works = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    /** follower -> the users they follow, in the order followed */
    private final Map<Integer, Set<Integer>> follows = new LinkedHashMap<>();
    /** the users that asked for upload credentials */
    private final Set<Integer> uploaders = new HashSet<>();
    /** The older contests, which take the works recorded from their page (set once the areas are made). */
    ContestApi contests;
    private int nextPlanetId = 1;
    private int nextCommentId = 1;
    private int nextReplyId = 1;

    public StarApi(Accounts accounts, JsonObject seed) {
        this.accounts = accounts;
        JsonObject star = seed.getAsJsonObject("star");
        for (JsonElement e : star.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            Profile p = new Profile();
            p.userId = o.get("user_id").getAsInt();
            p.nickname = o.get("nickname").getAsString();
            p.headimgurl = o.get("headimgurl").getAsString();
            p.sex = o.get("sex").getAsInt();
            p.birthday = o.get("birthday").getAsInt();
            p.kindergarten = o.get("kindergarten_name").getAsString();
            p.province = o.get("province_address").getAsString();
            p.city = o.get("city_address").getAsString();
            p.district = o.get("district_address").getAsString();
            profiles.put(p.userId, p);
        }
        for (JsonElement e : star.getAsJsonArray("videos")) {
            JsonObject o = e.getAsJsonObject();
            Work w = new Work();
            w.planetId = o.get("planet_id").getAsInt();
            w.userId = o.get("user_id").getAsInt();
            w.vid = o.get("planet_aliyun_video_id").getAsString();
            w.title = o.get("planet_video_title").getAsString();
            w.description = o.get("planet_video_description").getAsString();
            w.image = o.get("planet_video_image").getAsString();
            w.status = o.get("planet_status").getAsInt();
            if (o.has("planet_type")) w.planetType = o.get("planet_type").getAsInt();
            for (JsonElement z : o.getAsJsonArray("zan_user_ids")) w.zans.add(z.getAsInt());
            works.add(w);
            nextPlanetId = Math.max(nextPlanetId, w.planetId + 1);
        }
        for (JsonElement e : star.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = o.get("planet_comment_id").getAsInt();
            c.planetId = o.get("planet_id").getAsInt();
            c.userId = o.get("user_id").getAsInt();
            c.content = o.get("content").getAsString();
            c.time = o.get("create_time").getAsLong();
            for (JsonElement r : o.getAsJsonArray("replies")) {
                JsonObject ro = r.getAsJsonObject();
                Reply reply = new Reply();
                reply.id = ro.get("planet_child_comment_id").getAsInt();
                reply.userId = ro.get("user_id").getAsInt();
                reply.byUserId = ro.get("by_user_id").getAsInt();
                reply.content = ro.get("content").getAsString();
                reply.time = ro.get("create_time").getAsLong();
                c.replies.add(reply);
                nextReplyId = Math.max(nextReplyId, reply.id + 1);
            }
            comments.add(c);
            nextCommentId = Math.max(nextCommentId, c.id + 1);
        }
        for (JsonElement e : star.getAsJsonArray("follows")) {
            JsonArray pair = e.getAsJsonArray();
            following(pair.get(0).getAsInt()).add(pair.get(1).getAsInt());
        }
    }

    @Override
    public void routes(Map<String, StandInServer.Handler> routes) {
        routes.put("planet/getPlanetVideoList", this::videoList);
        routes.put("planet/getVideoPlayAuth", this::playAuth);
        routes.put("planet/videoZan", this::zan);
        routes.put("planet/getCommentList", this::commentList);
        routes.put("planet/getCommentChildList", this::replyList);
        routes.put("planet/setComment", this::addComment);
        routes.put("planet/setCommentChild", this::addReply);
        routes.put("planet/deleteComment", this::deleteComment);
        routes.put("planet/deleteCommentChild", this::deleteReply);
        routes.put("planet/attentionAction", this::attention);
        routes.put("planet/getAttentionList", call -> people(call, true));
        routes.put("planet/getFansList", call -> people(call, false));
        routes.put("planet/user", this::user);
        routes.put("planet/deleteVideo", this::deleteVideo);
        routes.put("planet/getVideoSts", this::sts);
        routes.put("planet/videoCallback", this::videoCallback);
    }

    /** All the works, the homework videos (planet_type 0 and 1) among them: the double-teacher area reads those. */
    List<Work> works() {
        return works;
    }

    // ---- works ----

    /** With user_id: that user's star works (all of them for their owner, else the approved ones); without: the feed. */
    private Object videoList(Call call) throws Refused {
        int me = call.user().id;
        String of = call.param("user_id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Work w : works) {
            if (w.planetType != STAR) continue;
            if (of != null && !of.isEmpty() && !of.equals(String.valueOf(w.userId))) continue;
            if (w.status != 1 && w.userId != me) continue;
            list.add(videoBean(w, me));
        }
        return page(list, call);
    }

    private Map<String, Object> videoBean(Work w, int me) {
        Profile p = profile(w.userId);
        return Call.map("planet_id", w.planetId, "user_id", w.userId, "nickname", p.nickname, "headimgurl", p.headimgurl,
                "planet_aliyun_video_id", w.vid, "planet_video_title", w.title,
                "planet_video_description", w.description, "planet_video_image", w.image,
                "planet_zan_count", w.zans.size(), "planet_comment_count", commentsOf(w.planetId).size(),
                "is_zan", w.zans.contains(me) ? 1 : 0, "is_attention", following(me).contains(w.userId) ? 1 : 0,
                "isMe", w.userId == me ? 1 : 0, "planet_status", w.status, "type", w.planetType,
                "user_work_id", w.workId);
    }

    private Object playAuth(Call call) throws Refused {
        int me = call.user().id;
        String vid = call.required("planet_aliyun_video_id");
        Work work = null;
        for (Work w : works) {
            if (w.vid.equals(vid)) work = w;
        }
        if (work == null) throw new Refused("视频不存在");
        if (work.status != 1 && work.userId != me) throw new Refused("视频审核中");
        // The keys are fresh random hex on every call and are never checked anywhere, so they
        // stand in for play credentials only in form.
        return Call.map("AccessKeyId", "STS.play." + hex(8), "AccessKeySecret", hex(16), "SecurityToken", hex(24));
    }

    private Object zan(Call call) throws Refused {
        int me = call.user().id;
        Work w = work(call.intParam("planet_id", 0));
        if (w.zans.remove(me)) return new StandInServer.Reply(null, "已取消点赞");
        w.zans.add(me);
        return new StandInServer.Reply(null, "点赞成功");
    }

    private Object deleteVideo(Call call) throws Refused {
        int me = call.user().id;
        Work w = work(call.intParam("planet_id", 0));
        if (w.userId != me) throw new Refused("只能删除自己的作品");
        works.remove(w);
        comments.removeIf(c -> c.planetId == w.planetId);
        return new StandInServer.Reply(null, "删除成功");
    }

    /** Credentials for uploading one video to the VOD service; the callback below accepts uploads only after them. */
    private Object sts(Call call) throws Refused {
        uploaders.add(call.user().id);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Like the play keys, these are random hex strings; only the caller's id is kept, in
        // uploaders, so that videoCallback will later accept the upload.
        return Call.map("AccessKeyId", "STS.upload." + hex(8), "AccessKeySecret", hex(16), "SecurityToken", hex(24),
                "Expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)));
    }

    /** The upload finished at the VOD service: the video becomes a work of the uploader, waiting for review. */
    private Object videoCallback(Call call) throws Refused {
        int me = call.user().id;
        if (!uploaders.contains(me)) throw new Refused("请先获取上传凭证");
        String vid = call.required("video_id");
        for (Work w : works) {
            if (w.vid.equals(vid)) throw new Refused("该视频已提交");
        }
        // a recording started from an older contest's page goes to that contest
        String contest = call.param("kindergarten_activity_id");
        if (contest != null && !contest.isEmpty()) return contests.upload(call, vid);
        Work w = new Work();
        w.planetId = nextPlanetId++;
        w.userId = me;
        w.vid = vid;
        w.title = nonNull(call.param("title"));
        w.description = nonNull(call.param("description"));
        w.image = nonNull(call.param("planet_video_image"));
        // the kindergarten's homework screens send kindergarten_video_work_id (a homework of the double-teacher area)
        int pastWork = call.intParam("kindergarten_video_work_id", 0);
        boolean past = (call.param("planet_type") == null || call.param("planet_type").isEmpty()) && pastWork > 0;
        w.planetType = past ? 0 : call.intParam("planet_type", STAR);
        w.workId = past ? pastWork : call.intParam("planet_work_id", 0);
        w.status = 0;
        works.add(0, w);
        return new StandInServer.Reply(Call.map("planet_id", w.planetId), "上传成功，等待审核");
    }

    // ---- comments ----

    private Object commentList(Call call) throws Refused {
        call.user();
        Work w = work(call.intParam("planet_id", 0));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Comment c : commentsOf(w.planetId)) list.add(commentBean(c));
        return page(list, call);
    }

    /** Replies of a comment from the first one, a page at a time (the comment list carries the first two). */
    private Object replyList(Call call) throws Refused {
        Comment c = comment(call.intParam("planet_comment_id", 0));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Reply r : c.replies) list.add(replyBean(r));
        return page(list, call);
    }

    private Object addComment(Call call) throws Refused {
        int me = call.user().id;
        Work w = work(call.intParam("planet_id", 0));
        Comment c = new Comment();
        c.id = nextCommentId++;
        c.planetId = w.planetId;
        c.userId = me;
        c.content = content(call);
        c.time = System.currentTimeMillis() / 1000;
        comments.add(c);
        return new StandInServer.Reply(commentBean(c), "评论成功");
    }

    private Object addReply(Call call) throws Refused {
        int me = call.user().id;
        Comment c = comment(call.intParam("planet_comment_id", 0));
        Reply r = new Reply();
        r.id = nextReplyId++;
        r.userId = me;
        r.byUserId = call.intParam("by_user_id", c.userId);
        r.content = content(call);
        r.time = System.currentTimeMillis() / 1000;
        c.replies.add(r);
        return new StandInServer.Reply(replyBean(r), "回复成功");
    }

    private Object deleteComment(Call call) throws Refused {
        int me = call.user().id;
        Comment c = comment(call.intParam("planet_comment_id", 0));
        if (c.userId != me) throw new Refused("只能删除自己的评论");
        comments.remove(c);
        return new StandInServer.Reply(null, "删除成功");
    }

    private Object deleteReply(Call call) throws Refused {
        int me = call.user().id;
        int id = call.intParam("planet_child_comment_id", 0);
        for (Comment c : comments) {
            for (Reply r : c.replies) {
                if (r.id != id) continue;
                if (r.userId != me) throw new Refused("只能删除自己的回复");
                c.replies.remove(r);
                return new StandInServer.Reply(null, "删除成功");
            }
        }
        throw new Refused("回复不存在");
    }

    private Map<String, Object> commentBean(Comment c) {
        Profile p = profile(c.userId);
        List<Map<String, Object>> firstTwo = new ArrayList<>();
        for (int i = 0; i < c.replies.size() && i < 2; i++) firstTwo.add(replyBean(c.replies.get(i)));
        return Call.map("planet_comment_id", c.id, "user_id", c.userId, "nickname", p.nickname,
                "headimgurl", p.headimgurl, "content", c.content, "create_time", String.valueOf(c.time),
                "comment_count", commentsOf(c.planetId).size(), "child_comment_list", firstTwo,
                "child_commoent_count", c.replies.size());
    }

    private Map<String, Object> replyBean(Reply r) {
        Profile p = profile(r.userId);
        return Call.map("planet_child_comment_id", r.id, "user_id", r.userId, "by_user_id", r.byUserId,
                "nickname", p.nickname, "headimgurl", p.headimgurl, "content", r.content,
                "create_time", String.valueOf(r.time));
    }

    private static String content(Call call) throws Refused {
        String content = call.param("content");
        if (content == null || content.trim().isEmpty()) throw new Refused("评论内容不能为空");
        return content;
    }

    // ---- follows and profiles ----

    private Object attention(Call call) throws Refused {
        int me = call.user().id;
        int other = call.intParam("by_user_id", 0);
        if (other == me) throw new Refused("不能关注自己");
        if (!known(other)) throw new Refused("用户不存在");
        Set<Integer> mine = following(me);
        if (mine.remove(other)) return new StandInServer.Reply(null, "已取消关注");
        mine.add(other);
        return new StandInServer.Reply(null, "关注成功");
    }

    /**
     * The users user_id follows (follows) or the users following user_id (fans); is_attention: the viewer follows
     * the row's user, isByAttention: the row's user follows the viewer.
     */
    private Object people(Call call, boolean followsOf) throws Refused {
        int me = call.user().id;
        int of = call.intParam("user_id", me);
        if (!known(of)) throw new Refused("用户不存在");
        List<Integer> ids = new ArrayList<>();
        if (followsOf) {
            ids.addAll(following(of));
        } else {
            for (Map.Entry<Integer, Set<Integer>> e : follows.entrySet()) {
                if (e.getValue().contains(of)) ids.add(e.getKey());
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : ids) {
            Profile p = profile(id);
            list.add(Call.map("user_id", String.valueOf(id), "nickname", p.nickname, "headimgurl", p.headimgurl,
                    "is_attention", following(me).contains(id) ? 1 : 0,
                    "isByAttention", following(id).contains(me) ? 1 : 0));
        }
        return page(list, call);
    }

    /** The planet profile of user_id, or of the viewer without one. */
    private Object user(Call call) throws Refused {
        int me = call.user().id;
        int id = call.intParam("user_id", me);
        if (!known(id)) throw new Refused("用户不存在");
        Profile p = profile(id);
        int zans = 0;
        int count = 0;
        for (Work w : works) {
            if (w.userId != id || w.planetType != STAR || (w.status != 1 && id != me)) continue;
            count++;
            zans += w.zans.size();
        }
        int fans = 0;
        for (Set<Integer> f : follows.values()) {
            if (f.contains(id)) fans++;
        }
        return Call.map("user_id", id, "nickname", p.nickname, "headimgurl", p.headimgurl, "sex", p.sex,
                "birthday", p.birthday, "kindergarten_name", p.kindergarten, "province_address", p.province,
                "city_address", p.city, "district_address", p.district, "planet_zan_count", zans,
                "planet_attention_count", following(id).size(), "planet_fans_count", fans, "planet_count", count,
                "is_attention", following(me).contains(id) ? 1 : 0);
    }

    // ---- state ----

    private Work work(int planetId) throws Refused {
        for (Work w : works) {
            if (w.planetId == planetId) return w;
        }
        throw new Refused("视频不存在");
    }

    private Comment comment(int id) throws Refused {
        for (Comment c : comments) {
            if (c.id == id) return c;
        }
        throw new Refused("评论不存在");
    }

    private List<Comment> commentsOf(int planetId) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.planetId == planetId) list.add(c);
        }
        return list;
    }

    private Set<Integer> following(int userId) {
        return follows.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private Accounts.User account(int id) {
        for (Accounts.User u : accounts.all()) {
            if (u.id == id) return u;
        }
        return null;
    }

    private boolean known(int id) {
        return profiles.containsKey(id) || account(id) != null;
    }

    /** A seeded planet member, or an account with the name and picture it has. */
    private Profile profile(int id) {
        Profile p = profiles.get(id);
        if (p != null) return p;
        p = new Profile();
        p.userId = id;
        Accounts.User u = account(id);
        p.nickname = u == null ? "" : u.nickname;
        p.headimgurl = u == null ? "" : u.headimgurl;
        return p;
    }

    private static <T> List<T> page(List<T> all, Call call) throws Refused {
        int page = Math.max(1, call.intParam("page", 1));
        int size = Math.max(1, call.intParam("pagesize", 10));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- for the tests ----

    /** The contents of the comments on a work, in order. */
    public List<String> comments(int planetId) {
        List<String> list = new ArrayList<>();
        for (Comment c : commentsOf(planetId)) list.add(c.content);
        return list;
    }

    /** Whom each reply to a comment answers, in order. */
    public List<Integer> replyTargets(int commentId) {
        List<Integer> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.id == commentId) for (Reply r : c.replies) list.add(r.byUserId);
        }
        return list;
    }

    /** Whether the user likes the work. */
    public boolean likes(int userId, int planetId) {
        for (Work w : works) {
            if (w.planetId == planetId) return w.zans.contains(userId);
        }
        return false;
    }

    /** Whether the follower follows the user. */
    public boolean follows(int follower, int userId) {
        return following(follower).contains(userId);
    }
}
