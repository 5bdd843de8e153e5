/*
 * Creates a device RSA key pair and signs text with its private key. Keys go in and out as
 * single-line Base64 strings, and sign accepts the private string that genRSAKey produces.
 */
package com.cydeto.yyjapanese.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

/**
 * RSA 设备密钥：生成密钥对（公钥 X.509、私钥 PKCS#8，均为 Base64），用私钥签名（SHA256withRSA）。
 */
public class RSA {

    /**
     * @return "public"：Base64 公钥，"private"：Base64 私钥
     */
    public static Map<String, String> genRSAKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            // Uses 2048-bit keys. A signature from such a key is 256 bytes, which Base64 turns
            // into 344 characters.
            generator.initialize(2048);
            KeyPair keyPair = generator.generateKeyPair();
            Map<String, String> map = new HashMap<>(4);
            map.put("public", Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP));
            map.put("private", Base64.encodeToString(keyPair.getPrivate().getEncoded(), Base64.NO_WRAP));
            return map;
        } catch (GeneralSecurityException e) {
            // Wraps the checked exception in an unchecked one, so callers need no catch.
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return Base64 签名；私钥为空或无效时返回 null
     */
    public static String sign(String content, String privateKey) {
        // Null content also returns null, before any key decoding.
        if (content == null || privateKey == null || privateKey.isEmpty()) return null;
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.NO_WRAP)));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(key);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // IllegalArgumentException is caught as well, because Base64.decode throws it for
            // malformed input; bad key text therefore also gives null.
            return null;
        }
    }
}
