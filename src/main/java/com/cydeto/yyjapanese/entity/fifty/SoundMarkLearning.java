/*
 * Pairs an int flag with a SoundMark list; the getter returns the stored list reference itself,
 * not a copy.
 */
package com.cydeto.yyjapanese.entity.fifty;

import java.util.List;

public class SoundMarkLearning {

    private int flag;
    private List<SoundMark> soundMarkGroupList;

    public int getFlag() {
        return flag;
    }

    public List<SoundMark> getSoundMarkGroupList() {
        return soundMarkGroupList;
    }

}
