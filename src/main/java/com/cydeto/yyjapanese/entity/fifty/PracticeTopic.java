/*
 * Describes one practice question with a stem, a name, a raw type code, one answer id and the
 * answer list. getAnswerType and getTopicType each map the raw code to ANSWER_TYPE_WORD,
 * ANSWER_TYPE_AUDIO or -1, and getCorrectlyPosition finds where the matching answer sits in the
 * list.
 */
package com.cydeto.yyjapanese.entity.fifty;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class PracticeTopic {
    public static final int ANSWER_TYPE_WORD = 1;
    public static final int ANSWER_TYPE_AUDIO = 2;

    private long id;
    private String stem;
    private String topicname;
    private int topicType;
    private long answerId;
    private int choose;

    private List<PracticeAnswer> answerList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStem() {
        return stem;
    }

    public String getTopicname() {
        return topicname;
    }

    /**
     * @return 题型 20、30 为文本答案，10 为语音答案，其他为 -1
     */
    public int getAnswerType() {
        if (topicType == 20 || topicType == 30) {
            return ANSWER_TYPE_WORD;
        } else if (topicType == 10) {
            return ANSWER_TYPE_AUDIO;
        }
        return -1;
    }

    public int getTopicType() {
        // Uses its own mapping from the same topicType: 10 and 30 give ANSWER_TYPE_WORD and 20
        // gives ANSWER_TYPE_AUDIO, so topicType 10 returns 1 here but 2 from getAnswerType.
        if (topicType == 10 || topicType == 30) {
            return ANSWER_TYPE_WORD;
        } else if (topicType == 20) {
            return ANSWER_TYPE_AUDIO;
        }
        return -1;
    }

    public int getCorrectlyPosition() {
        if (!CollectionUtils.isEmpty(answerList)) {
            // Returns the index of the first answer whose id equals answerId, so duplicates yield
            // the earliest; a null or empty list, or no match, gives -1. Example: ids [4, 7, 9]
            // with answerId 7 gives 1.
            for (int i = 0, cnt = answerList.size(); i < cnt; i++) {
                PracticeAnswer practiceAnswer = answerList.get(i);
                if (practiceAnswer.getId() == answerId) {
                    return i;
                }
            }
        }
        return -1;
    }

    public List<PracticeAnswer> getAnswerList() {
        return answerList;
    }
}
