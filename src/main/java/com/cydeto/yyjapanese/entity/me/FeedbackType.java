/*
 * Holds one feedback category as an id and a name, readable only through getters.
 */
package com.cydeto.yyjapanese.entity.me;

public class FeedbackType {

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
