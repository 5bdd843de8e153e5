/*
 * Plain holder of seven public string fields, each also returned unchanged by a getter; the fields
 * can be read or written directly as well, and nothing is computed or checked.
 */
package com.cydeto.yyjapanese.entity;

public class UploadKeyResult {

    public String accessKeyId;
    public String encodedPolicy;
    public String filePath;
    public String key;
    public String postSignature;
    public String postUrl;
    public String partition;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getEncodedPolicy() {
        return encodedPolicy;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getKey() {
        return key;
    }

    public String getPostSignature() {
        return postSignature;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public String getPartition() {
        return partition;
    }
}
