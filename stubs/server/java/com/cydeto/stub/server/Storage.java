// Backend stand-in (the app's real server can't be had): object storage (OSS-style PUT and form POST), seed files, share page.
package com.cydeto.stub.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.*;

import static com.cydeto.stub.server.StubServer.*;

class Storage {
    private final StubServer s;

    Storage(StubServer s) {
        this.s = s;
        s.on("PUT", "oss/**", r -> store(r.a(0), r.raw, r.headers.getFirst("Content-Type"), null, null));
        // path-style PUT as an object-storage SDK sends it to an IP endpoint: /<bucket>/<objectKey>
        s.on("PUT", s(s.st, "ossBucket") + "/**", r -> store(r.a(0), r.raw, r.headers.getFirst("Content-Type"), null, null));
        s.on("POST", "oss", r -> form(r));
        s.on("POST", "oss/**", r -> form(r));
        s.on("GET", "oss/**", r -> {
            String p = strip(r.a(0));
            byte[] b = must(s.blobs.get(p), "文件");
            return new Raw(200, s.blobTypes.getOrDefault(p, "application/octet-stream"), b);
        });
        s.on("GET", "files/**", r -> placeholder(r.a(0)));
        // the speech-scoring engine's recordings (its stand-in keeps them here); the answer is where they are read, over TLS
        s.on("PUT", "skegn/{}", r -> {
            s.blobs.put("skegn/" + r.a(0), r.raw);
            return new Raw(200, "text/plain", (s.secureHost() + "skegn/" + r.a(0).replaceFirst("\\.mp3$", "")).getBytes(StandardCharsets.UTF_8));
        });
        s.on("GET", "skegn/{}", r -> new Raw(200, "audio/wav", must(s.blobs.get("skegn/" + r.a(0)), "录音")));
        s.on("GET", "share/{}", r -> {
            JsonObject e = must(s.st.getAsJsonObject("shareEntrances").getAsJsonObject(r.a(0)), "分享入口");
            String invite = r.q("userInviteId");
            String html = "<html><head><meta charset=\"utf-8\"><title>" + s(e, "mainTitle") + "</title></head><body><h3>"
                    + s(e, "mainTitle") + "</h3><p>" + s(e, "subtitle") + "</p>"
                    + (invite == null ? "" : "<p>复制邀请码打开App：yg://20956565656" + invite + "</p>") + "</body></html>";
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    private String strip(String path) {
        String bucket = s(s.st, "ossBucket") + "/";
        return path.startsWith(bucket) ? path.substring(bucket.length()) : path;
    }

    /** Stores an object at an issued upload path; a form post must carry the policy and signature issued with it. */
    private Object store(String path, byte[] data, String type, String policy, String signature) {
        String p = strip(path);
        JsonObject slot = null;
        for (Map.Entry<String, com.google.gson.JsonElement> e : s.st.getAsJsonObject("uploads").entrySet())
            if (p.equals(s(e.getValue().getAsJsonObject(), "filePath"))) slot = e.getValue().getAsJsonObject();
        // A refused request gets a short plain-text body here, unlike the object storage service,
        // which answers errors with an XML document.
        if (slot == null) return new Raw(403, "text/plain", ("no upload key issued for " + p).getBytes(StandardCharsets.UTF_8));
        // The service recomputes the form's signature from the policy with the account's secret
        // key and also enforces the policy's expiry and conditions; this stub only compares both
        // strings with those stored in the issued upload slot.
        if (policy != null && (!policy.equals(s(slot, "encodedPolicy")) || !Objects.equals(signature, s(slot, "postSignature"))))
            return new Raw(403, "text/plain", "signature mismatch".getBytes(StandardCharsets.UTF_8));
        s.blobs.put(p, data);
        s.blobTypes.put(p, type == null ? "application/octet-stream" : type);
        slot.addProperty("size", data.length);
        // For a form POST that sets no success_action_status, the object storage service answers
        // 204 with no body, while this stub answers 200 with an empty body.
        return new Raw(200, "text/plain", new byte[0]);
    }

    private Object form(StubServer.Req r) {
        String ct = r.headers.getFirst("Content-Type");
        if (ct == null || !ct.contains("boundary=")) throw new Fail(400, "需要 multipart/form-data");
        String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        Map<String, String> fields = new HashMap<>();
        byte[] file = null; String fileType = null;
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), body = r.raw;
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2, next = indexOf(body, sep, start);
            if (next < 0) break;
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String hdr = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] part = Arrays.copyOfRange(body, hdrEnd + 4, next - 2);
            String name = attr(hdr, "name");
            if (hdr.contains("filename=")) {
                file = part;
                for (String line : hdr.split("\r\n")) if (line.toLowerCase().startsWith("content-type:")) fileType = line.substring(13).trim();
            } else if (name != null) fields.put(name, new String(part, StandardCharsets.UTF_8));
            pos = next;
        }
        if (file == null || fields.get("key") == null) throw new Fail(400, "缺少 key 或 file");
        return store(fields.get("key"), file, fileType, String.valueOf(fields.get("policy")), fields.get("signature"));
    }

    private static String attr(String hdr, String k) {
        int i = hdr.indexOf(" " + k + "=\"");
        if (i < 0) i = hdr.indexOf(";" + k + "=\"");
        if (i < 0) return null;
        int from = i + k.length() + 3;
        return hdr.substring(from, hdr.indexOf('"', from));
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }
}
