/*
 * Mutable snapshot of learning progress: the project id, the names of the last group and stage
 * reached, and how many sound marks are learned out of a total.
 */
package com.cydeto.yyjapanese.entity.home;

public class LearningProgress {

    private int learnProjectId;
    private String lastGroupName;
    private String lastStageName;
    /**
     * learnedCount and soundMarkCount are independent ints that both start at 0; nothing here
     * keeps learnedCount at or below soundMarkCount, so a caller computing their ratio must handle
     * a zero total.
     */
    private int learnedCount;
    private int soundMarkCount;

    public String getLastGroupName() {
        return lastGroupName;
    }

    public void setLastGroupName(String lastGroupName) {
        this.lastGroupName = lastGroupName;
    }

    public int getLearnedCount() {
        return learnedCount;
    }

    public void setLearnedCount(int learnedCount) {
        this.learnedCount = learnedCount;
    }

    public int getSoundMarkCount() {
        return soundMarkCount;
    }

    public void setSoundMarkCount(int soundMarkCount) {
        this.soundMarkCount = soundMarkCount;
    }

    public String getLastStageName() {
        return lastStageName;
    }

    public void setLastStageName(String lastStageName) {
        this.lastStageName = lastStageName;
    }

    public int getLearnProjectId() {
        return learnProjectId;
    }

    public void setLearnProjectId(int learnProjectId) {
        this.learnProjectId = learnProjectId;
    }
}
