/*
 * Holds one evaluation response: a Result with scores, duration and warnings, plus the reference
 * text, audio link and several ids. Warning turns its numeric code into a fixed Chinese message.
 */
package com.cydeto.yyjapanese.entity.fifty;

import android.text.TextUtils;

import java.util.List;

public class EvaluationResult {

    private Result result;
    private String eof;
    private String tokenId;
    private String dtLastResponse;
    private String audioUrl;
    private String refText;
    private String applicationId;
    private String recordId;

    public String getRefText() {
        return refText;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getDtLastResponse() {
        return dtLastResponse;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getEof() {
        return eof;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        /**
         * Underscore names are kept as they stand, and the getters copy them, giving
         * getResource_version and getKernel_version.
         */
        private String resource_version;
        private int pronunciation;
        private int overall;
        private String kernel_version;
        /**
         * The only double field in the class, so duration can carry a fractional value while the
         * scores are whole ints.
         */
        private double duration;
        private List<Warning> warning;

        public List<Warning> getWarning() {
            return warning;
        }

        public double getDuration() {
            return duration;
        }

        public int getPronunciation() {
            return pronunciation;
        }

        public int getOverall() {
            return overall;
        }

        public String getResource_version() {
            return resource_version;
        }

        public String getKernel_version() {
            return kernel_version;
        }
    }

    public static class Warning {

        private String code;
        private String message;

        public String getMessage() {
            // Builds the text from code alone and ignores the stored message field;
            // TextUtils.equals accepts null, so a null code or one outside 1001 to 1005 returns an
            // empty string. For example, code "1002" returns the text about low volume or distance
            // from the microphone.
            if (TextUtils.equals(code, "1001")) {
                return "未录上音";
            } else if (TextUtils.equals(code, "1002")) {
                return "声音太小或距离麦克风太远";
            } else if (TextUtils.equals(code, "1003")) {
                return "声音太高";
            } else if (TextUtils.equals(code, "1004")) {
                return "周围有噪音";
            } else if (TextUtils.equals(code, "1005")) {
                return "音频不完整";
            }
            return "";
        }

        public String getCode() {
            return code;
        }
    }
}
