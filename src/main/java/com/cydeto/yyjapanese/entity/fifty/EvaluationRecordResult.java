/*
 * Holds a count of evaluated sentences and the per-sentence records, each with a score, spoken
 * text, an audio link, a dialogue id and a playing flag. The count can be lowered in place without
 * touching the list, so the two stay in step only through callers.
 */
package com.cydeto.yyjapanese.entity.fifty;

import java.util.List;

public class EvaluationRecordResult {
    private int evaluateSentenceCount;
    private List<Record> evaluateSentenceList;

    public int getEvaluateSentenceCount() {
        return evaluateSentenceCount;
    }

    public int diminishingEvaluateSentenceCount() {
        // Pre-decrement, so the new value is returned: 3 gives 2. There is no floor; at 0 it
        // returns -1.
        return --evaluateSentenceCount;
    }

    public void setEvaluateSentenceCount(int evaluateSentenceCount) {
        this.evaluateSentenceCount = evaluateSentenceCount;
    }

    public List<Record> getEvaluateSentenceList() {
        return evaluateSentenceList;
    }

    public void setEvaluateSentenceList(List<Record> evaluateSentenceList) {
        this.evaluateSentenceList = evaluateSentenceList;
    }


    public static class Record {
        private int score;
        private String speakContent;
        private String pronounceUrl;
        private String roleDialogueId;
        /**
         * Held alongside the score data and changed only through setPlaying; nothing in this class
         * reads or resets it.
         */
        private boolean isPlaying;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getSpeakContent() {
            return speakContent;
        }

        public void setSpeakContent(String speakContent) {
            this.speakContent = speakContent;
        }

        public String getPronounceUrl() {
            return pronounceUrl;
        }

        public void setPronounceUrl(String pronounceUrl) {
            this.pronounceUrl = pronounceUrl;
        }

        public String getRoleDialogueId() {
            return roleDialogueId;
        }

        public void setRoleDialogueId(String roleDialogueId) {
            this.roleDialogueId = roleDialogueId;
        }

        public void setPlaying(boolean playing) {
            isPlaying = playing;
        }

        public boolean isPlaying() {
            return isPlaying;
        }
    }
}
