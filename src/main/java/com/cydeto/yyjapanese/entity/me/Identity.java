/*
 * A read-only identity option made of a numeric id and a display name.
 */
package com.cydeto.yyjapanese.entity.me;

/**
 * 用户身份选项
 */
public class Identity {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
