/*
 * Mutable holder for the counters surplusCount, continuousDays and todayCount plus a long project
 * id; every field has a plain getter and setter with no checks.
 */
package com.cydeto.yyjapanese.entity.fifty;

public class LearningSituation {
    private int surplusCount;
    private int continuousDays;
    private int todayCount;

    /**
     * A long, unlike the three int counters; the accessor names repeat the field's spelling
     * learnProjecctId.
     */
    private long learnProjecctId;

    public long getLearnProjecctId() {
        return learnProjecctId;
    }

    public void setLearnProjecctId(long learnProjecctId) {
        this.learnProjecctId = learnProjecctId;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }

    public int getContinuousDays() {
        return continuousDays;
    }

    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
    }

    public int getSurplusCount() {
        return surplusCount;
    }

    public void setSurplusCount(int surplusCount) {
        this.surplusCount = surplusCount;
    }
}
