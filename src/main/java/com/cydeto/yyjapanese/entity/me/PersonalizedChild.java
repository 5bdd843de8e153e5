/*
 * Holds one personalized tag: an id, a name, a background image string and introduction text, all
 * read only through getters.
 */
package com.cydeto.yyjapanese.entity.me;

public class PersonalizedChild {

    private long id;
    private String name;
    private String bgImg;
    private String tagIntroduce;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getTagIntroduce() {
        return tagIntroduce;
    }


}
