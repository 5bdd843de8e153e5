/*
 * Holds the data for the scene dialogue home page: the scene list, plus the id, name, file name
 * and ossUrl of the last dialogue. The class has getters only, so nothing in it sets the fields.
 */
package com.cydeto.yyjapanese.entity.fifty;

import java.util.List;

/**
 * 情景对话首页：场景列表与上次学习的对话（dialogueId 为空表示没有）
 */
public class SceneResult {
    private String dialogueId;
    private String dialogueName;
    private String fileName;
    private String ossUrl;
    private List<Scene> sceneList;

    public String getDialogueId() {
        return dialogueId;
    }

    public String getDialogueName() {
        return dialogueName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public List<Scene> getSceneList() {
        return sceneList;
    }
}
