/*
 * Wraps a single LearningProgress, which stays null until setLearningProgress is called.
 */
package com.cydeto.yyjapanese.entity.home;

public class HomePageData {

    private LearningProgress learningProgress;

    public LearningProgress getLearningProgress() {
        return learningProgress;
    }

    public void setLearningProgress(LearningProgress learningProgress) {
        this.learningProgress = learningProgress;
    }
}
