/*
 * Wraps the list of StageGroup entries, returned as stored and null until filled.
 */
package com.cydeto.yyjapanese.entity.fifty;

import java.util.List;

/**
 * 五十音学习项目：各学习阶段
 */
public class FiftyLearning {
    private List<StageGroup> stageList;

    public List<StageGroup> getStageList() {
        return stageList;
    }
}
