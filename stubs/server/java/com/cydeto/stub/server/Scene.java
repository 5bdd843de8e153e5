// Backend stand-in (the app's real server can't be had): the scene service and the dialogue resource packs it points to.
package com.cydeto.stub.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Collectors;

import static com.cydeto.stub.server.StubServer.*;

class Scene {
    private final StubServer s;

    Scene(StubServer s) {
        this.s = s;
        String p = "scene/";
        s.on("GET", p + "private/scene/public/list", r -> {
            JsonObject u = r.userOpt();
            int flag = r.qi("flag", 0);
            JsonObject last = u == null || s(u, "lastDialogueId") == null ? null : s.find("dialogues", "id", s(u, "lastDialogueId"));
            return o("dialogueId", last == null ? null : s(last, "id"), "dialogueName", last == null ? null : s(last, "name"),
                    "fileName", last == null ? null : fileName(last), "ossUrl", last == null ? null : packUrl(last),
                    "sceneList", s.all("scenes").stream().filter(x -> flag != 1 || b(x, "carousel")).map(this::scene).collect(Collectors.toList()));
        });
        s.on("GET", p + "public/dialogue/list", r -> s.all("dialogues").stream().filter(d -> b(d, "home"))
                .sorted(Comparator.comparingLong((JsonObject d) -> -l(d, "learnCount")))
                .map(d -> o("id", s(d, "id"), "name", s(d, "name"), "cover_img", s.url(s(d, "coverImg")), "virtualCount", n(d, "learnCount"),
                        "sceneName", s(s.find("scenes", "id", s(d, "sceneId")), "name"), "dialogueIcon", s.url(s(d, "icon")),
                        "ossUrl", packUrl(d), "fileName", fileName(d))).collect(Collectors.toList()));
        s.on("GET", p + "private/scene/public/{}", r -> {
            must(s.find("scenes", "id", r.a(0)), "场景");
            return dialogues(r.a(0)).stream().map(d -> o("id", s(d, "id"), "name", s(d, "name"), "coverImg", s.url(s(d, "coverImg")),
                    "virtualCount", n(d, "learnCount"), "fileName", fileName(d), "ossUrl", packUrl(d))).collect(Collectors.toList());
        });
        s.on("POST", p + "private/user/dialogue", r -> {
            JsonObject u = r.user(), d = must(s.find("dialogues", "id", need(r.body(), "dialogueId")), "对话");
            inc(d, "learnCount", 1);
            u.addProperty("lastDialogueId", s(d, "id"));
            return null;
        });
        s.on("GET", p + "public/dialogue/learn/count/{}", r -> n(must(s.find("dialogues", "id", r.a(0)), "对话"), "learnCount"));
        s.on("GET", "res/dialogue/{}", r -> {
            for (JsonObject d : s.all("dialogues")) if (fileName(d).equals(r.a(0))) return new Raw(200, "application/zip", pack(d));
            throw new Fail(404, "资源不存在");
        });
    }

    private List<JsonObject> dialogues(String sceneId) {
        return s.all("dialogues").stream().filter(d -> sceneId.equals(s(d, "sceneId"))).collect(Collectors.toList());
    }

    private JsonObject scene(JsonObject x) {
        List<JsonObject> ds = dialogues(s(x, "id"));
        return o("id", s(x, "id"), "name", s(x, "name"), "coverImg", s.url(s(x, "coverImg")), "backgroundImg", s.url(s(x, "backgroundImg")),
                "introduction", s(x, "introduction"), "dialogueCount", ds.size(), "learnCount", ds.stream().mapToLong(d -> l(d, "learnCount")).sum());
    }

    static String fileName(JsonObject d) { return "dialogue_" + s(d, "id"); }

    private String packUrl(JsonObject d) { return s.base() + "res/dialogue/" + fileName(d); }

    /** resources.json (DialogueResourceMapper shape) with img/ and media/ placeholders. */
    private byte[] pack(JsonObject d) {
        Map<String, byte[]> z = new LinkedHashMap<>();
        String id = s(d, "id");
        z.put("img/cover.png", png(id + "cover"));
        z.put("img/background.png", png(id + "bg"));
        z.put("media/dialogue.mp4", placeholder("dialogue.mp4").bytes);
        z.put("media/dialogue.wav", wav(n(d, "duration")));
        z.put("media/bgm.wav", wav(1000));
        Map<String, JsonObject> roles = new LinkedHashMap<>();
        for (JsonObject rl : objs(d.getAsJsonArray("roles"))) {
            String img = "role_" + s(rl, "id") + ".png";
            z.put("img/" + img, png(img));
            roles.put(s(rl, "id"), o("id", s(rl, "id"), "name", s(rl, "name"), "introduce", s(rl, "introduce"), "headImg", img, "side", b(rl, "side")));
        }
        List<JsonObject> sens = new ArrayList<>();
        for (JsonObject x : objs(d.getAsJsonArray("sentences"))) {
            String audio = "sentence_" + s(x, "id") + ".wav";
            z.put("media/" + audio, wav(n(x, "endPosition") - n(x, "startPosition")));
            JsonObject rl = roles.get(s(x, "roleId"));
            sens.add(o("id", s(x, "id"), "roleId", s(x, "roleId"), "roleName", s(rl, "name"), "headImg", s(rl, "headImg"), "dialogueId", id,
                    "speakContent", s(x, "speakContent"), "translate", s(x, "translate"), "explanation", s(x, "explanation"),
                    "startPosition", n(x, "startPosition"), "endPosition", n(x, "endPosition"), "speakAudio", audio));
        }
        JsonObject info = o("id", id, "name", s(d, "name"), "introduction", s(d, "introduction"), "coverImg", "cover.png", "learnCount", n(d, "learnCount"),
                "video", "dialogue.mp4", "duration", n(d, "duration"), "backgroundImg", "background.png", "accompanimentMusic", "bgm.wav",
                "audio", "dialogue.wav", "sceneMode", n(d, "sceneMode"));
        z.put("resources.json", G.toJson(o("dialogueInfo", info, "roleDialogueList", sens, "roleList", new ArrayList<>(roles.values())))
                .getBytes(StandardCharsets.UTF_8));
        return zip(z);
    }
}
