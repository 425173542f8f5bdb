package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Audio albums (乐听): the listen home, albums by category, an album's tracks, collecting albums, play counts
 * with each user's listening history (both also reported to the My page's lists, MyApi). Albums and tracks come
 * from the seed's "music" key (track URLs on a made-up host); views, collections and history are kept here.
 */
public class ListenApi implements StandInServer.Area {

    /** How many albums the home's hot row shows, the most played first. */
    private static final int HOT = 4;

    static class Album {
        final int id;
        final String categoryId;
        final JsonObject seed;
        final List<JsonObject> tracks = new ArrayList<>();
        int views;
        int collects;

        Album(JsonObject seed) {
            this.seed = seed;
            this.id = seed.get("album_id").getAsInt();
            this.categoryId = seed.get("album_category_id").getAsString();
            this.views = seed.get("views").getAsInt();
            for (JsonElement t : seed.getAsJsonArray("tracks")) tracks.add(t.getAsJsonObject());
        }

        String str(String key) {
            return seed.get(key).getAsString();
        }

        Map<String, Object> card() {
            return Call.map("album_id", id, "name", str("name"), "logo", str("logo"), "episodes", tracks.size(),
                    "views", views);
        }
    }

    /** One collected album of a user, with the collection's own id. */
    static class Collect {
        final int id;
        final Album album;

        Collect(int id, Album album) {
            this.id = id;
            this.album = album;
        }
    }

    private final JsonObject music;
    private final Map<Integer, Album> albums = new LinkedHashMap<>();
    private final Map<Integer, List<Collect>> collections = new LinkedHashMap<>();
    private final Map<Integer, List<Integer>> history = new LinkedHashMap<>();
    private int nextCollectId = 1;

    public ListenApi(JsonObject seed) {
        this.music = seed.getAsJsonObject("music");
        for (JsonElement a : music.getAsJsonArray("albums")) {
            Album album = new Album(a.getAsJsonObject());
            albums.put(album.id, album);
        }
    }

    @Override
    public void routes(Map<String, StandInServer.Handler> routes) {
        routes.put("music", this::home);
        routes.put("music/getAlbumList", this::albumList);
        routes.put("music/getAlbumDetail", this::albumDetail);
        routes.put("music/setCollect", this::setCollect);
        routes.put("music/addPlayCount", this::addPlayCount);
    }

    /** The home: categories, the recommend tab's name, the recommended albums and the most played ones. */
    private Object home(Call call) throws Refused {
        call.user();
        List<Object> recommend = new ArrayList<>();
        for (Album album : albums.values()) {
            if (album.seed.get("recommend").getAsBoolean()) recommend.add(album.card());
        }
        List<Album> byViews = new ArrayList<>(albums.values());
        byViews.sort(Comparator.comparingInt((Album a) -> a.views).reversed());
        List<Object> hot = new ArrayList<>();
        for (Album album : byViews.subList(0, Math.min(HOT, byViews.size()))) hot.add(album.card());
        return Call.map("category", music.get("categories"), "recommend_category", music.get("recommend_category"),
                "recommend", recommend, "hot", hot);
    }

    private Object albumList(Call call) throws Refused {
        call.user();
        String category = call.required("album_category_id");
        List<Object> found = new ArrayList<>();
        for (Album album : albums.values()) {
            if (album.categoryId.equals(category)) found.add(album.card());
        }
        return page(found, call.intParam("page", 1), call.intParam("pagesize", 10));
    }

    private Object albumDetail(Call call) throws Refused {
        Accounts.User user = call.user();
        Album album = album(call);
        return Call.map("music", album.tracks, "isCollect", find(user, album) == null ? 0 : 1);
    }

    /** Collects the album, or drops it when the user has it already (the app sends no target state). */
    private Object setCollect(Call call) throws Refused {
        Accounts.User user = call.user();
        Album album = album(call);
        List<Collect> mine = collections.computeIfAbsent(user.id, k -> new ArrayList<>());
        Collect had = find(user, album);
        if (had != null) {
            mine.remove(had);
            album.collects--;
            MyApi.uncollect(user, "2", album.id);
            return new StandInServer.Reply(null, "已取消收藏");
        }
        mine.add(0, new Collect(nextCollectId++, album));
        album.collects++;
        MyApi.collect(user, "2", mine(album));
        return new StandInServer.Reply(null, "收藏成功");
    }

    /** A track started playing: the album's play count goes up and the track goes to the top of the user's history. */
    private Object addPlayCount(Call call) throws Refused {
        Accounts.User user = call.user();
        int trackId = call.intParam("album_music_id", 0);
        Album album = albumOfTrack(trackId);
        if (album == null) throw new Refused("音频不存在");
        album.views++;
        List<Integer> heard = history.computeIfAbsent(user.id, k -> new ArrayList<>());
        heard.remove(Integer.valueOf(trackId));
        heard.add(0, trackId);
        MyApi.watched(user, "2", mine(album));
        return null;
    }

    /** The album as the My page's history and collections list it. */
    private static Map<String, Object> mine(Album album) {
        Map<String, Object> item = album.card();
        item.put("desc", album.str("desc"));
        item.put("collect_count", album.collects);
        return item;
    }

    /** The album_music_ids the user has listened to, the latest first (the My page's listening history). */
    public List<Integer> history(Accounts.User user) {
        return new ArrayList<>(history.getOrDefault(user.id, new ArrayList<>()));
    }

    /** The album's play count as the lists show it. */
    public int views(int albumId) {
        return albums.get(albumId).views;
    }

    private Album album(Call call) throws Refused {
        Album album = albums.get(call.intParam("album_id", 0));
        if (album == null) throw new Refused("专辑不存在");
        return album;
    }

    private Album albumOfTrack(int trackId) {
        for (Album album : albums.values()) {
            for (JsonObject t : album.tracks) {
                if (t.get("album_music_id").getAsInt() == trackId) return album;
            }
        }
        return null;
    }

    private Collect find(Accounts.User user, Album album) {
        for (Collect c : collections.getOrDefault(user.id, new ArrayList<>())) {
            if (c.album == album) return c;
        }
        return null;
    }

    private static List<Object> page(List<Object> all, int page, int size) {
        int from = Math.max(page - 1, 0) * size;
        if (size <= 0 || from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }
}
