/*
 * Holds one group of personalized tags: a catalog name, content, a slogan, two integer flags and
 * the group's PersonalizedChild list. The flags can be read raw or through boolean helpers that
 * test for exactly 1.
 */
package com.cydeto.yyjapanese.entity.me;

import java.util.List;

public class PersonalizedGroup {

    private String catalogName;
    private int radio;
    private int isPicture;
    private String content;
    private String slogan;
    private List<PersonalizedChild> drainageTagList;

    public String getContent() {
        return content;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public int getIsPicture() {
        return isPicture;
    }

    public int getRadio() {
        return radio;
    }

    public List<PersonalizedChild> getDrainageTagList() {
        return drainageTagList;
    }

    /**
     * Any radio value other than 1 gives false, including the default 0; isHaveImage applies the
     * same rule to isPicture.
     */
    public boolean isMultiple(){
        return radio == 1;
    }

    public boolean isHaveImage(){
        return isPicture == 1;
    }
}
