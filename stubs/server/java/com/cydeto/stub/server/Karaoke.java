// Backend stand-in (the app's real server can't be had): the karaoke service (songs, themes, works, likes, comments, materials) and song packs.
package com.cydeto.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.cydeto.stub.server.StubServer.*;

class Karaoke {
    private final StubServer s;

    Karaoke(StubServer s) {
        this.s = s;
        String p = "karaoke/";
        s.on("GET", p + "private/song/theme/public/show", r -> s.all("themes").stream().filter(t -> !"true".equals(r.q("flag")) || b(t, "home"))
                .map(this::theme).collect(Collectors.toList()));
        s.on("GET", p + "private/song/theme/public/square", r -> s.all("themes").stream().map(this::theme).collect(Collectors.toList()));
        s.on("GET", p + "private/song/public/hot/songs", r -> hotSongs().stream().limit(r.qi("flag", 0) == 1 ? 20 : 5).map(this::song)
                .collect(Collectors.toList()));
        s.on("PUT", p + "private/user/extend", r -> {
            String intro = s(r.body(), "introduction") == null ? "" : s(r.body(), "introduction").trim();
            if (intro.length() > 60) throw new Fail(400, "个人介绍不能超过60字");
            r.user().addProperty("introduction", intro);
            return null;
        });
        s.on("GET", p + "private/user/extend/public/{}", r -> {
            JsonObject u = must(s.find("users", "userId", r.a(0)), "用户"), v = r.userOpt();
            String uid = s(u, "userId");
            long likes = 0;
            for (JsonObject w : s.all("works")) if (uid.equals(s(w, "author"))) likes += likers(s(w, "opusId"));
            return o("headImg", s.url(s(u, "headImg")), "nick", s(u, "nick"), "isStrengthSinger", b(u, "strengthSinger"),
                    "introduction", s(u, "introduction"), "fabulousCount", likes, "fansCount", s.all("users").stream().filter(x -> Drainage.follows(x, uid)).count(),
                    "followCount", s.arr(u, "follows").size(), "isFollow", v != null && Drainage.follows(v, uid));
        });
        s.on("GET", p + "private/opus/public/list", r -> {
            JsonObject v = r.userOpt();
            String author = r.q("author");
            int status = r.qi("releaseStatus", 1);
            if (status != 1 && v == null) throw new Fail(TOKEN, "登录已失效，请重新登录");
            if (status != 1 && !s(v, "userId").equals(author)) throw new Fail(400, "只能查看自己的私密作品");
            return list(r, v, w -> s(w, "author").equals(author) && n(w, "releaseStatus") == status);
        });
        s.on("GET", p + "private/opus/public/user/like", r -> {
            JsonObject v = r.userOpt(), u = must(s.find("users", "userId", r.q("userId")), "用户");
            JsonArray liked = s.arr(u, "likes");
            return list(r, v, w -> has(liked, s(w, "opusId")) && visible(w, v));
        });
        s.on("GET", p + "private/opus/follow/opus", r -> {
            JsonObject v = r.user();
            return list(r, v, w -> n(w, "releaseStatus") == 1 && Drainage.follows(v, s(w, "author")));
        });
        s.on("GET", p + "private/opus/public/latest/opus", r -> list(r, r.userOpt(), w -> n(w, "releaseStatus") == 1));
        s.on("GET", p + "private/opus/public/hot/opus", r -> {
            JsonObject v = r.userOpt();
            long cursor = r.q("weight") == null ? Long.MAX_VALUE : l(o("weight", r.q("weight")), "weight");
            List<JsonObject> l = s.all("works").stream().filter(w -> n(w, "releaseStatus") == 1 && weight(w) < cursor)
                    .sorted(Comparator.comparingLong(w -> -weight(w))).limit(r.qi("size", 10)).collect(Collectors.toList());
            return views(l, v, 0);
        });
        s.on("GET", p + "private/song/public/{}", r -> {
            must(s.find("songs", "songId", r.a(0)), "歌曲");
            List<JsonObject> l = s.all("works").stream().filter(w -> r.a(0).equals(s(w, "songId")) && n(w, "releaseStatus") == 1)
                    .sorted(Comparator.comparingLong((JsonObject w) -> -likers(s(w, "opusId"))).thenComparing(w -> s(w, "createTime"), Comparator.reverseOrder()))
                    .collect(Collectors.toList());
            int cur = r.qi("current", 1), size = r.qi("size", 10);
            return views(page(l, cur, size), r.userOpt(), (Math.max(cur, 1) - 1) * size);
        });
        s.on("GET", p + "private/opus/public/details/{}", r -> {
            JsonObject v = r.userOpt(), w = s.find("works", "opusId", r.a(0));
            if (w == null || !visible(w, v)) throw new Fail(404, "作品不存在");
            return views(Collections.singletonList(w), v, 0).get(0);
        });
        s.on("GET", p + "private/opus/public/browse/count/{}", r -> {
            JsonObject w = must(s.find("works", "opusId", r.a(0)), "作品");
            String k = new String[]{null, "clickCount", "playCount", "commentViewCount", "shareCount"}[Math.min(Math.max(r.qi("field", 0), 0), 4)];
            if (k == null) throw new Fail(400, "field 错误");
            inc(w, k, 1);
            return n(w, k);
        });
        s.on("GET", p + "private/song/song/count/{}", r -> {
            JsonObject sg = must(s.find("songs", "songId", r.a(0)), "歌曲");
            String k = r.qi("field", 0) == 1 ? "ksongCount" : r.qi("field", 0) == 2 ? "clickCount" : null;
            if (k == null) throw new Fail(400, "field 错误");
            inc(sg, k, 1);
            return n(sg, k);
        });
        s.on("POST", p + "private/user/like/{}", r -> {
            JsonObject u = r.user(), w = s.find("works", "opusId", need(r.body(), "opusId"));
            if (w == null || !visible(w, u)) throw new Fail(404, "作品不存在");
            JsonArray likes = s.arr(u, "likes");
            boolean liked = has(likes, s(w, "opusId"));
            if ("1".equals(r.a(0))) {
                if (liked) throw new Fail(400, "已点赞");
                likes.add(s(w, "opusId"));
            } else if ("0".equals(r.a(0))) {
                if (!liked) throw new Fail(400, "未点赞");
                remove(likes, s(w, "opusId"));
            } else throw new Fail(400, "operation 错误");
            return likers(s(w, "opusId"));
        });
        s.on("POST", p + "private/opus", r -> {
            JsonObject u = r.user(), b = r.body(), sg = must(s.find("songs", "songId", need(b, "songId")), "歌曲");
            int status = n(b, "releaseStatus");
            if (status != 0 && status != 1) throw new Fail(400, "releaseStatus 错误");
            String desc = s(b, "descriptions") == null ? "" : s(b, "descriptions").trim();
            if (desc.length() > 100) throw new Fail(400, "作品描述不能超过100字");
            String video = s.ownObject(u, need(b, "opusFileKey"), 3), cover = s.ownObject(u, s(b, "coverImgKey"), 3);
            long seq = s.all("works").stream().mapToLong(w -> l(w, "seq")).max().orElse(0) + 1;
            String id = s.nextId("op");
            s.arr("works").add(o("opusId", id, "songId", s(sg, "songId"), "author", s(u, "userId"), "descriptions", desc, "video", video,
                    "cover", cover == null ? s(sg, "coverImg") : cover, "opusDuration", l(b, "opusDuration"), "releaseStatus", status,
                    "createTime", s.now(), "shareCount", 0, "playCount", 0, "seq", seq));
            return id;
        });
        s.on("PUT", p + "private/opus/{}/{}", r -> {
            JsonObject u = r.user(), w = must(s.find("works", "opusId", r.a(1)), "作品");
            if (!s(w, "author").equals(s(u, "userId"))) throw new Fail(400, "只能设置自己的作品");
            switch (r.a(0)) {
                case "0": case "1": w.addProperty("releaseStatus", Integer.parseInt(r.a(0))); break;
                case "2":
                    s.arr("works").remove(w);
                    removeIf(s.arr("comments"), c -> r.a(1).equals(s(c.getAsJsonObject(), "opusId")));
                    for (JsonObject x : s.all("users")) remove(s.arr(x, "likes"), r.a(1));
                    break;
                default: throw new Fail(400, "operation 错误");
            }
            return null;
        });
        s.on("GET", p + "private/song/upload", r -> {
            String uid = s(r.user(), "userId");
            List<JsonObject> l = s.all("songs").stream().filter(x -> uid.equals(s(x, "uploader")))
                    .sorted(Comparator.comparing((JsonObject x) -> s(x, "createTime")).reversed()).collect(Collectors.toList());
            return page(l, r.qi("current", 1), r.qi("size", 10)).stream().map(this::song).collect(Collectors.toList());
        });
        s.on("POST", p + "private/song/upload", r -> upload(r.user(), r.body()));
        s.on("DELETE", p + "private/song/{}", r -> {
            JsonObject sg = must(s.find("songs", "songId", r.a(0)), "歌曲");
            if (!s(r.user(), "userId").equals(s(sg, "uploader"))) throw new Fail(400, "只能删除自己上传的素材");
            s.arr("songs").remove(sg);
            return null;
        });
        s.on("POST", p + "private/comment", r -> {
            JsonObject u = r.user(), b = r.body(), w = s.find("works", "opusId", need(b, "opusId"));
            if (w == null || !visible(w, u)) throw new Fail(404, "作品不存在");
            String content = need(b, "content");
            if (content.length() > 200) throw new Fail(400, "评论不能超过200字");
            s.arr("comments").add(o("id", s.nextId("c"), "opusId", s(w, "opusId"), "userId", s(u, "userId"), "content", content, "createTime", s.now()));
            return null;
        });
        s.on("GET", p + "private/comment/public/comment", r -> {
            String opus = need(o("opusId", r.q("opusId")), "opusId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : s.all("comments")) {
                JsonObject u = s.find("users", "userId", s(c, "userId"));
                if (opus.equals(s(c, "opusId")) && u != null) l.add(o("nick", s(u, "nick"), "headImg", s.url(s(u, "headImg")),
                        "content", s(c, "content"), "createTime", s(c, "createTime")));
            }
            l.sort(Comparator.comparing((JsonObject c) -> s(c, "createTime")).reversed());
            return page(l, r.qi("current", 1), r.qi("size", 10));
        });
        s.on("GET", "res/song/{}", r -> {
            for (JsonObject sg : s.all("songs")) if (fileName(sg).equals(r.a(0))) return new Raw(200, "application/zip", pack(sg));
            throw new Fail(404, "资源不存在");
        });
    }

    private Object upload(JsonObject u, JsonObject b) {
        String name = need(b, "name"), singer = need(b, "originalSinger");
        if (name.length() > 40 || singer.length() > 40) throw new Fail(400, "歌名或原唱过长");
        List<String> themes = ids(need(b, "songThemeIds"));
        themes.forEach(t -> must(s.find("themes", "songThemeId", t), "主题"));
        if (l(b, "songDuration") <= 0) throw new Fail(400, "歌曲时长错误");
        JsonObject files = new JsonObject();
        boolean stored = true;
        for (String k : new String[]{"coverImgKey", "audioKey", "accompanimentKey", "lyricJapaneseKey", "lyricChineseKey"}) {
            String key = k.equals("lyricChineseKey") ? s(b, k) : need(b, k);
            if (key == null) continue;
            JsonObject up = s.st.getAsJsonObject("uploads").getAsJsonObject(key);
            if (up == null || !s(up, "userId").equals(s(u, "userId")) || n(up, "type") != 3) throw new Fail(400, "文件key无效: " + key);
            stored &= s.objectUrl(key) != null;
            files.addProperty(k, key);
        }
        String id = s.nextId("sg");
        s.arr("songs").add(o("songId", id, "name", name, "originalSinger", singer, "coverImg", s.objectUrl(s(files, "coverImgKey")),
                "themes", G.toJsonTree(themes), "ksongCount", 0, "clickCount", 0, "cloutSong", 0, "checkStatus", stored ? 1 : 0,
                "songDuration", l(b, "songDuration"), "uploader", s(u, "userId"), "createTime", s.now(), "files", files));
        return id;
    }

    /** Works sorted newest first, createTime cursor (<=), current/size paging. */
    private List<JsonObject> list(StubServer.Req r, JsonObject v, Predicate<JsonObject> f) {
        String cursor = r.q("createTime");
        List<JsonObject> l = s.all("works").stream().filter(w -> f.test(w) && (cursor == null || s(w, "createTime").compareTo(cursor) <= 0))
                .sorted(Comparator.comparing((JsonObject w) -> s(w, "createTime")).thenComparingLong(w -> l(w, "seq")).reversed())
                .collect(Collectors.toList());
        int cur = r.qi("current", 1), size = r.qi("size", 10);
        return views(page(l, cur, size), v, (Math.max(cur, 1) - 1) * size);
    }

    private boolean visible(JsonObject w, JsonObject v) {
        return n(w, "releaseStatus") == 1 || (v != null && s(v, "userId").equals(s(w, "author")));
    }

    private long likers(String opusId) {
        return s.all("users").stream().filter(u -> u.has("likes") && has(u.getAsJsonArray("likes"), opusId)).count();
    }

    private long comments(String opusId) {
        return s.all("comments").stream().filter(c -> opusId.equals(s(c, "opusId"))).count();
    }

    /** Hot ranking score, unique per work through its sequence number. */
    private long weight(JsonObject w) {
        String id = s(w, "opusId");
        return (likers(id) * 5 + comments(id) * 3 + l(w, "shareCount") * 2 + l(w, "playCount") / 10) * 100000 + l(w, "seq");
    }

    private List<JsonObject> views(List<JsonObject> l, JsonObject v, int offset) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : l) {
            JsonObject sg = s.find("songs", "songId", s(w, "songId")), a = s.find("users", "userId", s(w, "author"));
            boolean like = v != null && has(s.arr(v, "likes"), s(w, "opusId"));
            out.add(o("opusId", s(w, "opusId"), "videoWork", s.url(s(w, "video")), "descriptions", s(w, "descriptions"),
                    "backgroundImg", s.url(s(w, "cover")), "author", s(w, "author"), "createTime", s(w, "createTime"),
                    "opusDuration", l(w, "opusDuration"), "releaseStatus", n(w, "releaseStatus"), "songId", s(w, "songId"),
                    "songName", s(sg, "name"), "fileName", sg == null ? null : fileName(sg), "ossUrl", sg == null ? null : packUrl(sg),
                    "authorName", s(a, "nick"), "headImg", s.url(s(a, "headImg")), "weight", String.valueOf(weight(w)),
                    "thumbCount", likers(s(w, "opusId")), "commentCount", comments(s(w, "opusId")), "shareCount", l(w, "shareCount"),
                    "isStrengthSinger", b(a, "strengthSinger"), "isFollow", v != null && Drainage.follows(v, s(w, "author")),
                    "isLike", like, "status", like ? 1 : 2, "indexPosition", offset + out.size()));
        }
        return out;
    }

    private List<JsonObject> hotSongs() {
        return s.all("songs").stream().filter(x -> n(x, "checkStatus") == 1)
                .sorted(Comparator.comparingLong((JsonObject x) -> -(l(x, "ksongCount") * 3 + l(x, "clickCount")))).collect(Collectors.toList());
    }

    private JsonObject song(JsonObject x) {
        List<JsonObject> hot = hotSongs();
        int tag = hot.indexOf(x) >= 0 && hot.indexOf(x) < 3 ? 1 : n(x, "cloutSong") == 1 ? 2 : 0;
        return o("songId", s(x, "songId"), "name", s(x, "name"), "coverImg", s.url(s(x, "coverImg")), "originalSinger", s(x, "originalSinger"),
                "checkStatus", n(x, "checkStatus"), "ksongCount", n(x, "ksongCount"), "clickCount", n(x, "clickCount"),
                "fileName", fileName(x), "ossUrl", packUrl(x), "tag", tag, "cloutSong", n(x, "cloutSong"));
    }

    private JsonObject theme(JsonObject t) {
        List<JsonObject> songs = hotSongs().stream().filter(x -> x.has("themes") && has(x.getAsJsonArray("themes"), s(t, "songThemeId")))
                .collect(Collectors.toList());
        return o("songThemeId", s(t, "songThemeId"), "style", s(t, "style"), "backgroundImg", s.url(s(t, "backgroundImg")),
                "cloutTheme", l(t, "cloutTheme") + songs.stream().mapToLong(x -> l(x, "ksongCount")).sum(),
                "songLists", songs.stream().map(this::song).collect(Collectors.toList()));
    }

    static String fileName(JsonObject sg) { return "song_" + s(sg, "songId"); }

    private String packUrl(JsonObject sg) { return s.base() + "res/song/" + fileName(sg); }

    /** resources.json (SongModel shape), img/cover, media/original, accompaniment and lrc lyrics: uploaded bytes or seed-built. */
    private byte[] pack(JsonObject sg) {
        Map<String, byte[]> z = new LinkedHashMap<>();
        JsonObject res = o("songId", s(sg, "songId"), "name", s(sg, "name"), "songDuration", l(sg, "songDuration"));
        JsonObject files = sg.getAsJsonObject("files");
        String[][] parts = {{"coverImg", "coverImgKey", "img/", "cover", "png"}, {"audio", "audioKey", "media/", "original", "wav"},
                {"accompaniment", "accompanimentKey", "media/", "accompaniment", "wav"}, {"lyricJapanese", "lyricJapaneseKey", "media/", "lyric_ja", "lrc"},
                {"lyricChinese", "lyricChineseKey", "media/", "lyric_zh", "lrc"}};
        for (String[] pt : parts) {
            byte[] data = null;
            if (files != null) {
                JsonObject up = s(files, pt[1]) == null ? null : s.st.getAsJsonObject("uploads").getAsJsonObject(s(files, pt[1]));
                data = up == null ? null : s.blobs.get(s(up, "filePath"));
                if (data == null) continue;
                String type = s.blobTypes.getOrDefault(s(up, "filePath"), "");
                if (!pt[4].equals("lrc")) pt[4] = type.contains("jp") ? "jpg" : type.contains("mpeg") || type.contains("mp3") ? "mp3"
                        : type.contains("wav") ? "wav" : type.contains("png") ? "png" : pt[4].equals("png") ? "png" : "mp3";
            } else if (pt[4].equals("png")) data = png(s(sg, "songId"));
            else if (pt[4].equals("wav")) data = wav(n(sg, "songDuration"));
            else {
                StringBuilder lrc = new StringBuilder("[ti:" + s(sg, "name") + "]\n[ar:" + s(sg, "originalSinger") + "]\n");
                for (JsonElement e : sg.getAsJsonArray("lyrics")) {
                    long ms = e.getAsJsonArray().get(0).getAsLong();
                    lrc.append(String.format("[%02d:%02d.%02d]", ms / 60000, ms / 1000 % 60, ms % 1000 / 10))
                            .append(e.getAsJsonArray().get(pt[3].equals("lyric_ja") ? 1 : 2).getAsString()).append('\n');
                }
                data = lrc.toString().getBytes(StandardCharsets.UTF_8);
            }
            String name = pt[3] + "." + pt[4];
            z.put(pt[2] + name, data);
            res.addProperty(pt[0], name);
        }
        z.put("resources.json", G.toJson(res).getBytes(StandardCharsets.UTF_8));
        return zip(z);
    }
}
