// Backend stand-in (the app's real server can't be had): account, SMS, system (app version) and learn (hot words) services.
package com.cydeto.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.*;
import java.util.stream.Collectors;

import static com.cydeto.stub.server.StubServer.*;

class Account {
    private static final long SMS_TTL = 5 * 60 * 1000;
    private final StubServer s;

    Account(StubServer s) {
        this.s = s;
        s.on("POST", "cydeto-cloud-sms/sms/verify", r -> sendCode(r.body()));
        s.on("POST", "cydeto-cloud-sms/sms/verify/check", r -> checkCode(r.body()));
        s.on("POST", "cydeto-cloud-account/login", r -> login(r.body()));
        s.on("POST", "cydeto-cloud-account/user/destroy/self", r -> destroy(r.user(), r.body()));
        s.on("DELETE", "drainage/private/drainage/user", r -> destroy(r.user(), r.body()));
        s.on("GET", "cydeto-cloud-system/app/{}", r -> {
            JsonObject app = must(s.st.getAsJsonObject("apps").getAsJsonObject(r.a(0)), "应用");
            String v = s(app, "aosCurrentVersion");
            return o("aosCurrentVersion", v, "aosCurrentVersionRemark", s(app, "aosCurrentVersionRemark"),
                    "aosUsableVersion", s(app, "aosUsableVersion"), "aosCurrentVersionUrl", s.url("app/yyjapanese-" + r.a(0) + "-" + v + ".apk"));
        });
        s.on("GET", "cydeto-cloud-learn/hotword/app", r -> s.all("hotWords").stream()
                .sorted(Comparator.comparingLong((JsonObject w) -> -l(w, "heat"))).map(w -> s(w, "word")).collect(Collectors.toList()));
    }

    private Object sendCode(JsonObject b) {
        String phone = need(b, "mobile"), org = s(b, "mobileOrg") == null ? "86" : s(b, "mobileOrg");
        if (!phone.matches("\\d{5,15}")) throw new Fail(400, "手机号格式错误");
        String code = String.format("%06d", s.rnd.nextInt(1000000)), key = s.rand(16);
        s.st.getAsJsonObject("sms").add(phone, o("code", code, "key", key, "org", org, "verifyType", n(b, "verifyType"), "time", s.tick(), "tries", 0));
        // The verification code is only printed to the server console and is not texted to the
        // phone, unlike a real SMS verification service, which delivers the code to the number
        // given; when testing against this stub, read the code from the console.
        System.out.println("[stub-server] SMS +" + org + " " + phone + ": " + code);
        return key;
    }

    private Object checkCode(JsonObject b) {
        String key = need(b, "verifyKey"), code = need(b, "verifyCode");
        JsonObject sms = s.st.getAsJsonObject("sms");
        for (Map.Entry<String, JsonElement> e : sms.entrySet()) {
            JsonObject c = e.getValue().getAsJsonObject();
            if (!key.equals(s(c, "key"))) continue;
            if (s.tick() - l(c, "time") > SMS_TTL) { sms.remove(e.getKey()); break; }
            if (!code.equals(s(c, "code"))) {
                inc(c, "tries", 1);
                if (n(c, "tries") >= 5) sms.remove(e.getKey());
                throw new Fail(400, "验证码错误");
            }
            sms.remove(e.getKey());
            String token = "sms-" + s.rand(24);
            s.st.getAsJsonObject("smsTokens").add(token, o("phone", e.getKey(), "org", s(c, "org"), "key", key));
            return token;
        }
        throw new Fail(400, "验证码已失效，请重新获取");
    }

    private Object login(JsonObject b) {
        String smsToken = s(b, "smsToken"), cipher = s(b, "cipher"), phone, org = "86", termCipher = null;
        JsonObject sessions = s.st.getAsJsonObject("sessions"), terminals = s.st.getAsJsonObject("terminals"), u;
        if (smsToken == null && cipher != null) {
            JsonObject ses = sessions.getAsJsonObject(cipher);
            if (ses == null) throw new Fail(TOKEN, "登录已失效，请重新登录");
            sessions.remove(cipher);
            u = must(s.find("users", "userId", s(ses, "userId")), "用户");
            termCipher = s(ses, "terminal");
        } else {
            if (smsToken == null) throw new Fail(400, "缺少登录凭证");
            if (smsToken.startsWith("onekey-")) {
                phone = "139" + String.format("%08d", Math.abs((long) smsToken.substring(7).hashCode()) % 100000000L);
            } else {
                JsonObject t = s.st.getAsJsonObject("smsTokens").getAsJsonObject(smsToken);
                if (t == null || (s(b, "mobile") != null && !s(b, "mobile").equals(s(t, "phone")))) throw new Fail(400, "验证码已失效，请重新获取");
                s.st.getAsJsonObject("smsTokens").remove(smsToken);
                phone = s(t, "phone");
                org = s(t, "org");
            }
            u = s.find("users", "mobile", phone);
            if (u == null) u = newUser(phone, org);
            if (b.has("terminal") && b.get("terminal").isJsonObject()) {
                JsonObject t = b.getAsJsonObject("terminal");
                termCipher = "t" + s.rand(24);
                terminals.add(termCipher, o("userId", l(u, "userId"), "publicKey", s(t, "publicKey"),
                        "terminalName", s(t, "terminalName"), "terminalInfo", s(t, "terminalInfo")));
            }
        }
        String token = s.rand(32);
        sessions.add(token, o("userId", l(u, "userId"), "terminal", termCipher));
        JsonObject t = termCipher == null ? null : terminals.getAsJsonObject(termCipher);
        return o("userId", l(u, "userId"), "cipher", token, "mobile", s(u, "mobile"), "terminal", t == null ? null
                : o("cipher", termCipher, "terminalName", s(t, "terminalName"), "terminalInfo", s(t, "terminalInfo"), "publicKey", s(t, "publicKey")));
    }

    private JsonObject newUser(String phone, String org) {
        long id = s.all("users").stream().mapToLong(x -> l(x, "userId")).max().orElse(10000) + 1;
        JsonObject free = s.st.getAsJsonObject("freeEvaluations");
        JsonObject u = o("userId", id, "mobile", phone, "mobileOrg", org, "nick", "学习者" + phone.substring(phone.length() - 4),
                "headImg", s(s.st, "defaultHeadImg"), "sex", 0, "age", 0, "inviteId", String.valueOf(id), "createTime", s.now(),
                "wordEvalCount", n(free, "word"), "sentenceEvalCount", n(free, "sentence"));
        s.arr("users").add(u);
        return u;
    }

    private Object destroy(JsonObject u, JsonObject b) throws Exception {
        String cipher = need(b, "cipher"), content = need(b, "content"), sign = need(b, "sign");
        JsonObject t = s.st.getAsJsonObject("terminals").getAsJsonObject(cipher);
        if (t == null || l(t, "userId") != l(u, "userId")) throw new Fail(400, "设备未授权，无法注销");
        if (!verify(s(t, "publicKey"), content, sign)) throw new Fail(400, "签名校验失败，无法注销");
        String uid = s(u, "userId");
        s.arr("users").remove(u);
        for (String k : new String[]{"sessions", "terminals"})
            s.st.getAsJsonObject(k).entrySet().removeIf(e -> uid.equals(s(e.getValue().getAsJsonObject(), "userId")));
        Set<String> gone = s.all("works").stream().filter(w -> uid.equals(s(w, "author"))).map(w -> s(w, "opusId")).collect(Collectors.toSet());
        removeIf(s.arr("works"), w -> gone.contains(s(w.getAsJsonObject(), "opusId")));
        removeIf(s.arr("comments"), c -> uid.equals(s(c.getAsJsonObject(), "userId")) || gone.contains(s(c.getAsJsonObject(), "opusId")));
        for (JsonObject x : s.all("users")) {
            removeIf(s.arr(x, "follows"), f -> uid.equals(s(f.getAsJsonObject(), "userId")));
            removeIf(s.arr(x, "likes"), w -> gone.contains(w.getAsString()));
        }
        return null;
    }

    /** Public key: Base64 X.509; signature: Base64 of SHA256/SHA1/MD5/SHA512 with RSA over the UTF-8 content. */
    static boolean verify(String publicKey, String content, String sign) {
        try {
            PublicKey pk = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(b64(publicKey.replaceAll("-----[^-]+-----", ""))));
            byte[] sig = b64(sign);
            for (String alg : new String[]{"SHA256withRSA", "SHA1withRSA", "MD5withRSA", "SHA512withRSA"}) {
                Signature v = Signature.getInstance(alg);
                v.initVerify(pk);
                v.update(content.getBytes(StandardCharsets.UTF_8));
                if (v.verify(sig)) return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    private static byte[] b64(String v) {
        v = v.replaceAll("\\s", "");
        return v.contains("-") || v.contains("_") ? Base64.getUrlDecoder().decode(v) : Base64.getMimeDecoder().decode(v);
    }
}
