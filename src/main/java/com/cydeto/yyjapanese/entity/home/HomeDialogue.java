/*
 * Read-only summary of a dialogue: id, name, cover image, scene name, icon, a count, and a file
 * location held as a URL plus a file name.
 */
package com.cydeto.yyjapanese.entity.home;

public class HomeDialogue {

    private String id;
    private String name;
    /**
     * cover_img keeps its underscore in both the field and the getter name, unlike the camelCase
     * fields beside it.
     */
    private String cover_img;
    private int virtualCount;
    private String sceneName;
    private String dialogueIcon;
    private String ossUrl;
    private String fileName;

    public String getCover_img() {
        return cover_img;
    }

    public String getName() {
        return name;
    }

    public int getVirtualCount() {
        return virtualCount;
    }

    public String getSceneName() {
        return sceneName;
    }

    public String getId() {
        return id;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDialogueIcon() {
        return dialogueIcon;
    }


}
