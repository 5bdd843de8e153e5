/*
 * A read-only study stage that holds a name and two child lists, StageChild entries and
 * PreparationStageChild entries. Each is exposed through a getter, and the class has no setters.
 */
package com.cydeto.yyjapanese.entity.fifty;

import java.util.List;

/**
 * 学习阶段：第一个阶段为预备介绍（introduceList），其余为假名分组（groupList）
 */
public class StageGroup {
    private String name;
    private List<StageChild> groupList;
    private List<PreparationStageChild> introduceList;

    public String getName() {
        return name;
    }

    public List<StageChild> getGroupList() {
        return groupList;
    }

    public List<PreparationStageChild> getIntroduceList() {
        return introduceList;
    }
}
