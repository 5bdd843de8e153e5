/*
 * A read-only entry for one kana group in a study stage. It holds an id, a display name and a
 * learned flag, and exposes them through getters only.
 */
package com.cydeto.yyjapanese.entity.fifty;

/**
 * 学习阶段下的一组（一行假名），flag 为 1 表示已学习
 */
public class StageChild {
    private long id;
    private String name;
    private int flag;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return flag;
    }
}
