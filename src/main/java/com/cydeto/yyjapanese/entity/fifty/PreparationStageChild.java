/*
 * Read-only record of one child entry under a preparation stage, tied to its parent by stageId and
 * carrying a name plus a video reference, title and introduction text.
 */
package com.cydeto.yyjapanese.entity.fifty;

public class PreparationStageChild {

    private long id;
    private long stageId;
    private String name;
    private String video;
    private String videoTitle;
    private String videoIntroduce;

    public long getId() {
        return id;
    }

    public long getStageId() {
        return stageId;
    }

    public String getName() {
        return name;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoIntroduce() {
        return videoIntroduce;
    }
}
