// Backend stand-in (the app's real server can't be had): the drainage service (user, adverts, kana learning, evaluations, follows, share, feedback).
package com.cydeto.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.*;
import java.util.stream.Collectors;

import static com.cydeto.stub.server.StubServer.*;

class Drainage {
    private final StubServer s;

    Drainage(StubServer s) {
        this.s = s;
        String d = "drainage/";
        s.on("GET", d + "public/treaty/app", r -> o("version", n(s.st, "protocolVersion")));
        s.on("GET", d + "private/drainage/user/self", r -> user(r.user()));
        s.on("PUT", d + "private/drainage/user", r -> updateUser(r.user(), r.body()));
        s.on("PUT", d + "private/drainage/user/self/{}", r -> {
            JsonObject u = r.user();
            u.addProperty("headImg", s.ownObject(u, r.a(0), 1));
            return user(u);
        });
        s.on("GET", d + "private/drainage/user/identitys", r -> s.all("identities"));
        s.on("GET", d + "private/drainage/user/school", r -> {
            String kw = r.q("name");
            List<JsonObject> l = s.all("schools").stream().filter(x -> kw == null || s(x, "name").contains(kw.trim())).collect(Collectors.toList());
            int start = Math.max(0, r.qi("start", 0)), size = r.qi("pageSize", 30);
            return l.subList(Math.min(start, l.size()), Math.min(l.size(), start + Math.max(size, 0)));
        });
        s.on("GET", d + "private/drainage/tag/app", r -> s.all("tagGroups").stream().map(g -> o("catalogName", s(g, "catalogName"),
                "radio", n(g, "radio"), "isPicture", n(g, "isPicture"), "content", s(g, "content"), "slogan", s(g, "slogan"),
                "drainageTagList", objs(g.getAsJsonArray("tags")).stream().map(t -> o("id", l(t, "id"), "name", s(t, "name"),
                        "bgImg", s.url(s(t, "bgImg")), "tagIntroduce", s(t, "tagIntroduce"))).collect(Collectors.toList()))).collect(Collectors.toList()));
        s.on("POST", d + "private/user/tag", r -> selectTags(r.user(), ids(need(r.body(), "drainageTagIds"))));
        s.on("GET", d + "public/advert/seat/{}", r -> o("advertList", seat(r.a(0)).stream().map(this::advert).collect(Collectors.toList())));
        s.on("GET", d + "public/advert/seat/home/page", r -> {
            List<JsonObject> l = seat("home");
            JsonObject c = s.st.getAsJsonObject("counters");
            if (l.isEmpty()) return new JsonObject();
            inc(c, "advertHome", 1);
            return advert(l.get((int) ((l(c, "advertHome") - 1) % l.size())));
        });
        s.on("GET", d + "public/advert/seat/private/overall", r -> {
            JsonArray seen = s.arr(r.user(), "seenAdverts");
            for (JsonObject a : seat("overall"))
                if (!has(seen, s(a, "advertId"))) {
                    seen.add(s(a, "advertId"));
                    return advert(a);
                }
            return new JsonObject();
        });
        s.on("GET", d + "private/evaluate/upload/key", r -> uploadKey(r.user(), r.qi("type", 0)));
        s.on("POST", d + "private/evaluate", r -> evaluate(r.user(), r.body()));
        s.on("GET", d + "private/evaluate/public/sentence/{}", r -> {
            JsonObject u = r.userOpt(), dlg = must(s.find("dialogues", "id", r.a(0)), "对话");
            List<JsonObject> recs = new ArrayList<>();
            if (u != null) for (JsonObject sen : objs(dlg.getAsJsonArray("sentences"))) {
                JsonObject last = null;
                for (JsonObject e : s.all("evaluations"))
                    if (s(e, "userId").equals(s(u, "userId")) && s(sen, "id").equals(s(e, "roleDialogueId"))) last = e;
                String url = s(last, "pronounceUrl"); // the engine's "<host>/<path>" as a playable URL
                if (last != null) recs.add(o("score", n(last, "score"), "speakContent", s(sen, "speakContent"),
                        "pronounceUrl", url == null || url.contains("://") || url.startsWith("/") ? url : "https://" + url + ".mp3", "roleDialogueId", s(sen, "id")));
            }
            return o("evaluateSentenceCount", u == null ? 0 : n(u, "sentenceEvalCount"), "evaluateSentenceList", recs);
        });
        s.on("POST", d + "private/user/learn/record", r -> {
            JsonObject u = r.user();
            String gid = need(r.body(), "groupId");
            must(group(gid), "分组");
            JsonObject learned = obj(u, "learned");
            if (!learned.has(gid)) learned.addProperty(gid, today());
            JsonArray days = s.arr(u, "learnDays");
            if (!has(days, today())) days.add(today());
            u.addProperty("lastGroupId", gid);
            return null;
        });
        s.on("PUT", d + "user/learn/statistics/private/evaluation/count", r -> {
            JsonObject u = r.user(), cfg = s.st.getAsJsonObject("shareBonus"), used = obj(u, "shareBonusUsed");
            String flag = need(r.body(), "flag"), k = "0".equals(flag) ? "wordEvalCount" : "1".equals(flag) ? "sentenceEvalCount" : null;
            if (k == null) throw new Fail(400, "flag 错误");
            String day = today() + "/" + flag;
            if (n(used, day) >= n(cfg, "timesPerDay")) return "0";
            inc(used, day, 1);
            inc(u, k, n(cfg, "count"));
            return String.valueOf(n(cfg, "count"));
        });
        s.on("GET", d + "user/learn/statistics/private/self", r -> {
            JsonObject u = r.user();
            JsonObject[] g = s(u, "lastGroupId") != null ? group(s(u, "lastGroupId")) : groups().isEmpty() ? null : groups().get(0);
            return o("learnProjectId", l(s.st.getAsJsonObject("learnProject"), "id"), "lastGroupName", g == null ? null : s(g[1], "name"),
                    "lastStageName", g == null ? null : s(g[0], "name"), "learnedCount", learnedMarks(u, null), "soundMarkCount", s.all("soundMarks").size());
        });
        s.on("GET", d + "user/learn/statistics/private/situation", r -> {
            JsonObject u = r.user();
            Set<String> days = new HashSet<>();
            s.arr(u, "learnDays").forEach(e -> days.add(e.getAsString()));
            LocalDate day = LocalDate.now();
            if (!days.contains(day.toString())) day = day.minusDays(1);
            int streak = 0;
            for (; days.contains(day.toString()); day = day.minusDays(1)) streak++;
            return o("surplusCount", s.all("soundMarks").size() - learnedMarks(u, null), "continuousDays", streak,
                    "todayCount", learnedMarks(u, today()), "learnProjecctId", l(s.st.getAsJsonObject("learnProject"), "id"));
        });
        s.on("POST", d + "private/user/follow/unfollow", r -> {
            JsonObject u = r.user(), b = r.body();
            String fid = need(b, "followId");
            if (fid.equals(s(u, "userId"))) throw new Fail(400, "不能关注自己");
            must(s.find("users", "userId", fid), "用户");
            boolean had = follows(u, fid);
            if (n(b, "operation") == 1) {
                if (had) throw new Fail(400, "已关注该用户");
                s.arr(u, "follows").add(o("userId", fid, "time", s.now()));
            } else if (n(b, "operation") == 0) {
                if (!had) throw new Fail(400, "未关注该用户");
                removeIf(s.arr(u, "follows"), f -> fid.equals(s(f.getAsJsonObject(), "userId")));
            } else throw new Fail(400, "operation 错误");
            return null;
        });
        s.on("GET", d + "private/user/follow", r -> {
            JsonObject v = r.user(), target = must(s.find("users", "userId", r.q("userId") == null ? s(v, "userId") : r.q("userId")), "用户");
            List<JsonObject[]> rows = new ArrayList<>();
            if (r.qi("relation", 1) == 1) {
                for (JsonObject f : objs(s.arr(target, "follows"))) rows.add(new JsonObject[]{s.find("users", "userId", s(f, "userId")), f});
            } else for (JsonObject x : s.all("users"))
                for (JsonObject f : objs(s.arr(x, "follows"))) if (s(target, "userId").equals(s(f, "userId"))) rows.add(new JsonObject[]{x, f});
            String cursor = r.q("createTime");
            List<JsonObject[]> l = rows.stream().filter(x -> x[0] != null && (cursor == null || s(x[1], "time").compareTo(cursor) <= 0))
                    .sorted(Comparator.comparing((JsonObject[] x) -> s(x[1], "time")).reversed()).collect(Collectors.toList());
            int cur = r.qi("current", 1), size = r.qi("size", 10), off = (Math.max(cur, 1) - 1) * size;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject[] x : page(l, cur, size)) {
                JsonObject p = x[0];
                boolean vp = follows(v, s(p, "userId")), pv = follows(p, s(v, "userId"));
                out.add(o("userId", s(p, "userId"), "nick", s(p, "nick"), "headImg", s.url(s(p, "headImg")),
                        "status", vp && pv ? 1 : vp ? 2 : 0, "createTime", s(x[1], "time"), "indexPosition", off + out.size()));
            }
            return out;
        });
        s.on("GET", d + "private/topic", r -> {
            List<String> gs = ids(r.q("groupIds"));
            if (gs.isEmpty()) throw new Fail(400, "缺少参数: groupIds");
            gs.forEach(g -> must(group(g), "分组"));
            return s.all("topics").stream().filter(t -> gs.contains(s(t, "groupId"))).map(t -> {
                List<JsonObject> ans = new ArrayList<>();
                for (JsonObject a : objs(t.getAsJsonArray("answers")))
                    ans.add(o("id", l(a, "id"), "replyStem", String.valueOf((char) ('A' + ans.size())), "reply", s(a, "reply")));
                return o("id", l(t, "id"), "stem", s(t, "stem"), "topicname", s(t, "topicname"), "topicType", n(t, "topicType"),
                        "answerId", l(t, "answerId"), "choose", 0, "answerList", ans);
            }).collect(Collectors.toList());
        });
        s.on("GET", d + "private/sound/mark/evaluate/{}", r -> {
            JsonObject u = r.user();
            List<String> gs = ids(r.a(0));
            gs.forEach(g -> must(group(g), "分组"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : s.all("soundMarks")) {
                if (!gs.contains(s(m, "groupId"))) continue;
                int best = 0, times = 0;
                for (JsonObject e : s.all("evaluations"))
                    if (s(e, "userId").equals(s(u, "userId")) && s(m, "id").equals(s(e, "soundMarkId"))) {
                        best = Math.max(best, n(e, "score"));
                        times++;
                    }
                l.add(o("groupId", l(m, "groupId"), "id", l(m, "id"), "hiragana", s(m, "hiragana"), "katakana", s(m, "katakana"),
                        "pronunciationMark", s(m, "pronunciationMark"), "highScore", best, "pronounce", times));
            }
            return o("evaluateWordCount", n(u, "wordEvalCount"), "soundMarkData", l);
        });
        s.on("GET", d + "private/learn/project", r -> {
            JsonObject learned = obj(r.user(), "learned");
            int flag = r.qi("flag", 1);
            List<JsonObject> stages = new ArrayList<>();
            for (JsonObject stg : objs(s.st.getAsJsonObject("learnProject").getAsJsonArray("stages"))) {
                if (stg.has("introduces")) {
                    if (flag == 1) stages.add(o("name", s(stg, "name"), "introduceList",
                            objs(stg.getAsJsonArray("introduces")).stream().map(i -> intro(stg, i)).collect(Collectors.toList())));
                } else stages.add(o("name", s(stg, "name"), "groupList", objs(stg.getAsJsonArray("groups")).stream()
                        .map(g -> o("id", l(g, "id"), "name", s(g, "name"), "flag", learned.has(s(g, "id")) ? 1 : 0)).collect(Collectors.toList())));
            }
            return o("stageList", stages);
        });
        s.on("GET", d + "private/introduce/{}", r -> {
            for (JsonObject stg : objs(s.st.getAsJsonObject("learnProject").getAsJsonArray("stages")))
                for (JsonObject i : objs(stg.getAsJsonArray("introduces"))) if (s(i, "id").equals(r.a(0))) return intro(stg, i);
            throw new Fail(404, "入门课程不存在");
        });
        s.on("GET", d + "private/sound/mark/learn/{}", r -> {
            JsonObject u = r.user();
            must(group(r.a(0)), "分组");
            return o("flag", obj(u, "learned").has(r.a(0)) ? 1 : 0, "soundMarkGroupList", s.all("soundMarks").stream()
                    .filter(m -> r.a(0).equals(s(m, "groupId"))).map(m -> o("id", l(m, "id"), "groupId", l(m, "groupId"),
                            "introductionCover", s.url(s(m, "introductionCover")), "memoryImg", s.url(s(m, "memoryImg")),
                            "hiragana", s(m, "hiragana"), "katakana", s(m, "katakana"), "pronunciationMark", s(m, "pronunciationMark"),
                            "introduceUrl", s.url(s(m, "introduceUrl")), "commentary", s(m, "commentary"))).collect(Collectors.toList()));
        });
        s.on("POST", d + "index/public/before", r -> {
            String id = need(r.body(), "userInviteId");
            inc(must(s.find("users", "inviteId", id), "邀请人"), "inviteCount", 1);
            s.arr("invites").add(o("userInviteId", id, "time", s.now()));
            return null;
        });
        s.on("GET", d + "private/user/invite", r -> {
            JsonObject u = r.user();
            String eid = r.q("inviteEntranceId"), wid = r.q("worksId");
            JsonObject e = must(eid == null ? null : s.st.getAsJsonObject("shareEntrances").getAsJsonObject(eid), "分享入口");
            String title = s(e, "mainTitle"), icon = s.url(s(e, "iconUrl"));
            if ("11".equals(eid) && wid != null) {
                JsonObject w = must(s.find("works", "opusId", wid), "作品");
                title = title + "：" + s(w, "descriptions");
                icon = s.url(s(w, "cover"));
            }
            return o("iconUrl", icon, "mainTitle", title, "subtitle", s(e, "subtitle"), "userInviteId", s(u, "inviteId"), "worksId", wid,
                    "url", s.base() + "share/" + eid); // the app appends ?userInviteId= and &worksId=
        });
        s.on("GET", d + "private/feedback/type/app", r -> s.all("feedbackTypes"));
        s.on("POST", d + "private/feedback", r -> {
            JsonObject u = r.user(), b = r.body();
            String content = need(b, "content");
            if (content.length() > 500) throw new Fail(400, "反馈内容不能超过500字");
            List<String> types = ids(s(b, "feedbackTypes"));
            if (types.isEmpty()) throw new Fail(400, "请选择反馈类型");
            types.forEach(t -> must(s.find("feedbackTypes", "id", t), "反馈类型"));
            JsonArray imgs = new JsonArray();
            if (b.has("imgFileKeys") && b.get("imgFileKeys").isJsonArray())
                for (JsonElement k : b.getAsJsonArray("imgFileKeys")) imgs.add(s.ownObject(u, k.getAsString(), 2));
            s.arr("feedbacks").add(o("userId", l(u, "userId"), "content", content, "types", types, "images", imgs, "time", s.now()));
            return null;
        });
    }

    JsonObject user(JsonObject u) {
        return o("userId", l(u, "userId"), "nick", s(u, "nick"), "mobile", s(u, "mobile"), "headImg", s.url(s(u, "headImg")),
                "sex", n(u, "sex"), "age", n(u, "age"), "universityId", l(u, "universityId"), "universityName", s(u, "universityName"),
                "identitys", s(u, "identitys"), "identityName", s(u, "identityName"), "selectPersonality", u.has("tags"));
    }

    private Object updateUser(JsonObject u, JsonObject b) {
        if (s(b, "nick") != null) {
            String nick = s(b, "nick").trim();
            if (nick.isEmpty() || nick.length() > 20) throw new Fail(400, "昵称长度应为1-20个字符");
            u.addProperty("nick", nick);
        }
        if (b.has("sex")) {
            if (n(b, "sex") < 0 || n(b, "sex") > 2) throw new Fail(400, "性别错误");
            u.addProperty("sex", n(b, "sex"));
        }
        if (b.has("age")) {
            if (n(b, "age") < 0 || n(b, "age") > 150) throw new Fail(400, "年龄错误");
            u.addProperty("age", n(b, "age"));
        }
        if (b.has("universityId")) {
            JsonObject sc = l(b, "universityId") == 0 ? null : must(s.find("schools", "id", l(b, "universityId")), "学校");
            u.addProperty("universityId", sc == null ? 0 : l(sc, "id"));
            u.addProperty("universityName", sc == null ? null : s(sc, "name"));
        }
        if (s(b, "identitys") != null && !ids(s(b, "identitys")).isEmpty()) setIdentity(u, ids(s(b, "identitys")));
        return user(u);
    }

    private void setIdentity(JsonObject u, List<String> idl) {
        List<String> names = idl.stream().map(i -> s(must(s.find("identities", "id", i), "身份"), "name")).collect(Collectors.toList());
        u.addProperty("identitys", String.join(",", idl));
        u.addProperty("identityName", String.join(",", names));
    }

    private Object selectTags(JsonObject u, List<String> tagIds) {
        if (tagIds.isEmpty()) throw new Fail(400, "请至少选择一个标签");
        List<String> identities = new ArrayList<>();
        for (JsonObject g : s.all("tagGroups")) {
            List<JsonObject> chosen = objs(g.getAsJsonArray("tags")).stream().filter(t -> tagIds.contains(s(t, "id"))).collect(Collectors.toList());
            if (n(g, "radio") != 1 && chosen.size() > 1) throw new Fail(400, s(g, "catalogName") + "只能选择一个");
            chosen.forEach(t -> { if (s(t, "identityId") != null) identities.add(s(t, "identityId")); });
        }
        for (String t : tagIds) {
            boolean known = false;
            for (JsonObject g : s.all("tagGroups")) for (JsonObject x : objs(g.getAsJsonArray("tags"))) known |= t.equals(s(x, "id"));
            if (!known) throw new Fail(404, "标签不存在: " + t);
        }
        u.add("tags", G.toJsonTree(tagIds));
        if (!identities.isEmpty()) setIdentity(u, identities);
        return user(u);
    }

    private List<JsonObject> seat(String id) {
        JsonObject a = s.st.getAsJsonObject("adverts");
        return a.has(id) ? objs(a.getAsJsonArray(id)) : new ArrayList<>();
    }

    private JsonObject advert(JsonObject a) {
        return o("advertId", s(a, "advertId"), "picture", s.url(s(a, "picture")), "name", s(a, "name"), "advertType", s(a, "advertType"),
                "jumpPath", s(a, "jumpPath"), "wechatAppSourceId", s(a, "wechatAppSourceId"));
    }

    private Object uploadKey(JsonObject u, int type) {
        String dir = type == 1 ? "avatar" : type == 2 ? "feedback" : type == 3 ? "ktv" : null;
        if (dir == null) throw new Fail(400, "上传类型错误");
        String key = "k" + s.rand(20), path = dir + "/" + l(u, "userId") + "/" + key;
        String policy = Base64.getEncoder().encodeToString(G.toJson(o("expiration", s.now(), "conditions",
                G.toJsonTree(Collections.singletonList(Arrays.asList("eq", "$key", path))))).getBytes(StandardCharsets.UTF_8));
        // The accessKeyId and postSignature are random strings. They are not computed from the
        // policy with a secret key, as a real object-storage POST signature is, and postUrl points
        // back at this server's own oss path. Uploads made with these values can only work against
        // this stub.
        JsonObject up = o("key", key, "filePath", path, "type", type, "userId", l(u, "userId"), "accessKeyId", "STS." + s.rand(16),
                "encodedPolicy", policy, "postSignature", s.rand(28));
        s.st.getAsJsonObject("uploads").add(key, up);
        return o("accessKeyId", s(up, "accessKeyId"), "encodedPolicy", policy, "filePath", path, "key", key,
                "postSignature", s(up, "postSignature"), "postUrl", s.base() + "oss", "partition", s(s.st, "ossBucket"));
    }

    private Object evaluate(JsonObject u, JsonObject b) {
        int type = n(b, "evaluateType"), score = n(b, "score");
        if (score < 0 || score > 100) throw new Fail(400, "分数错误");
        JsonObject rec = o("userId", l(u, "userId"), "evaluateType", type, "score", score, "pronounceUrl", s(b, "pronounceUrl"), "time", s.now());
        String count;
        if (type == 0) {
            JsonObject m = must(s.find("soundMarks", "id", l(b, "soundMarkId")), "音标");
            rec.addProperty("soundMarkId", l(m, "id"));
            rec.addProperty("groupId", l(m, "groupId"));
            count = "wordEvalCount";
        } else if (type == 1) {
            JsonObject dlg = must(s.find("dialogues", "id", need(b, "dialogueId")), "对话"), sen = null;
            for (JsonObject x : objs(dlg.getAsJsonArray("sentences"))) if (s(x, "id").equals(s(b, "roleDialogueId"))) sen = x;
            must(sen, "句子");
            rec.addProperty("dialogueId", s(dlg, "id"));
            rec.addProperty("roleDialogueId", s(sen, "id"));
            count = "sentenceEvalCount";
        } else throw new Fail(400, "evaluateType 错误");
        if (n(u, count) <= 0) throw new Fail(400, "评测次数已用完，分享可获得更多次数");
        inc(u, count, -1);
        s.arr("evaluations").add(rec);
        return null;
    }

    private JsonObject intro(JsonObject stage, JsonObject i) {
        return o("id", l(i, "id"), "stageId", l(stage, "id"), "name", s(i, "name"), "video", s.url(s(i, "video")),
                "videoTitle", s(i, "videoTitle"), "videoIntroduce", s(i, "videoIntroduce"));
    }

    /** [stage, group] pairs in learning order. */
    private List<JsonObject[]> groups() {
        List<JsonObject[]> l = new ArrayList<>();
        for (JsonObject stg : objs(s.st.getAsJsonObject("learnProject").getAsJsonArray("stages")))
            for (JsonObject g : objs(stg.getAsJsonArray("groups"))) l.add(new JsonObject[]{stg, g});
        return l;
    }

    private JsonObject[] group(String id) {
        for (JsonObject[] g : groups()) if (s(g[1], "id").equals(id)) return g;
        return null;
    }

    private int learnedMarks(JsonObject u, String day) {
        JsonObject learned = obj(u, "learned");
        return (int) s.all("soundMarks").stream().filter(m -> learned.has(s(m, "groupId"))
                && (day == null || day.equals(s(learned, s(m, "groupId"))))).count();
    }

    static boolean follows(JsonObject a, String b) {
        JsonArray f = a.getAsJsonArray("follows");
        if (f != null) for (JsonObject x : objs(f)) if (b.equals(s(x, "userId"))) return true;
        return false;
    }
}
