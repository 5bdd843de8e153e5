/*
 * Read-only entry for one dialogue: a display name, a cover image, a count, and the ossUrl and
 * fileName pair that locates its resource package. There are no setters.
 */
package com.cydeto.yyjapanese.entity.fifty;

/**
 * 场景下的一段对话（目录项），资源包为 ossUrl 下载后的 fileName 目录
 */
public class Dialogue {
    private String name;
    private String coverImg;
    private int virtualCount;
    private String fileName;
    private String ossUrl;

    public String getName() {
        return name;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getVirtualCount() {
        return virtualCount;
    }

    public String getFileName() {
        return fileName;
    }

    public String getOssUrl() {
        return ossUrl;
    }
}
