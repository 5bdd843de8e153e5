/*
 * Formats a duration in milliseconds either as a player clock or as Chinese hour, minute and
 * second text. Both methods clamp negative values to zero and drop any leftover milliseconds.
 */
package com.cydeto.yyjapanese.utils;

import java.util.Locale;

/**
 * 时间显示
 */
public class DateUtils {

    /**
     * 毫秒转播放时间，如 65000 → "01:05"，满一小时为 "1:01:05"
     */
    public static String stringForTime(long timeMs) {
        long totalSeconds = Math.max(timeMs, 0) / 1000;
        long seconds = totalSeconds % 60, minutes = totalSeconds / 60 % 60, hours = totalSeconds / 3600;
        // Hours do not wrap at 24. For example, 3725000 becomes 3725 s, giving "1:02:05"; -5 or
        // 999 gives "00:00".
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * 毫秒时长转中文描述，如 65000 → "1分5秒"，不足一分钟为 "5秒"
     */
    public static String timeDifference2Str(long timeMs) {
        long totalSeconds = Math.max(timeMs, 0) / 1000;
        long seconds = totalSeconds % 60, minutes = totalSeconds / 60 % 60, hours = totalSeconds / 3600;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) sb.append(hours).append("小时");
        // Minutes are written whenever hours are, so 3605000 gives "1小时0分5秒".
        if (hours > 0 || minutes > 0) sb.append(minutes).append("分");
        return sb.append(seconds).append("秒").toString();
    }
}
