/*
 * A read-only school entry with an id and a name, exposed through getters only.
 */
package com.cydeto.yyjapanese.entity.me;

import java.io.Serializable;

/**
 * 学校；选择结果以 Serializable 经 "school" 返回。
 */
public class School implements Serializable {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
