/*
 * Pairs an evaluated word count with a list of AiEvaluationSoundMark entries.
 */
package com.cydeto.yyjapanese.entity.fifty;

import java.util.List;

public class AiEvaluation {
    private int evaluateWordCount;
    private List<AiEvaluationSoundMark> soundMarkData;

    public int getEvaluateWordCount() {
        return evaluateWordCount;
    }

    public List<AiEvaluationSoundMark> getSoundMarkData() {
        return soundMarkData;
    }
}
