/*
 * Parses an LRC lyric file into timed lines sorted by start time. Each line is scanned for time
 * tags that follow one another from its very start. Every tag found becomes its own entry, and all
 * of them share the text left after the tags.
 */
package com.cydeto.yyjapanese.utils;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * LRC 歌词解析
 */
public class LrcUtils {

    /**
     * Matches [mm:ss], [mm:ss.xx] or [mm:ss:xx]; the fraction part is optional and can be any
     * length.
     */
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");

    /**
     * 解析歌词文件，按时间排序；文件不存在或读不出时返回 null。一行带多个时间标签时每个标签各成一行。
     */
    public static List<LrcEntry> parseLrc(File file) {
        if (file == null || !file.isFile()) return null;
        String content = FileIOUtils.readFile2String(file, StandardCharsets.UTF_8.name());
        if (content == null) return null;
        List<LrcEntry> list = new ArrayList<>();
        for (String line : content.split("\\r?\\n")) {
            Matcher m = TIME_TAG.matcher(line);
            List<Long> times = new ArrayList<>();
            int end = 0;
            // The scan stops at a tag that does not begin exactly where the previous one ended. So
            // tags placed after the text, and lines with no leading tag, add no entries.
            while (m.find() && m.start() == end) {
                String fraction = m.group(3) == null ? "0" : m.group(3);
                // 小数部分按位数折算毫秒：.5 → 500，.05 → 50，.005 → 5
                long ms = (long) (Long.parseLong(fraction) * Math.pow(10, 3 - fraction.length()));
                // Example: [01:02.5] gives 60000 + 2000 + 500 = 62500 ms.
                times.add(Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000 + ms);
                end = m.end();
            }
            String text = line.substring(end).trim();
            for (long time : times) {
                list.add(new LrcEntry(time, text));
            }
        }
        // The sort is stable, so entries with the same time keep their order from the file.
        Collections.sort(list, (a, b) -> Long.compare(a.time, b.time));
        return list;
    }

    public static class LrcEntry {
        private final long time;
        private final String text;

        public LrcEntry(long time, String text) {
            this.time = time;
            this.text = text;
        }

        /**
         * @return 开始时间（毫秒）
         */
        public long getTime() {
            return time;
        }

        public String getText() {
            return text;
        }
    }
}
