/*
 * Holds one file to upload: its local path, the type value sent when asking for upload keys, and
 * the token sent with that request.
 */
package com.cydeto.yyjapanese.model;

public class FileUpload {
    //上传路径
    private final String uploadPath;
    //上传文件类型
    private final int type;
    //上传需要的token
    private final String token;

    public FileUpload(String uploadPath, int type, String token) {
        this.uploadPath = uploadPath;
        this.type = type;
        this.token = token;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public int getType() {
        return type;
    }

    public String getToken() {
        return token;
    }
}
