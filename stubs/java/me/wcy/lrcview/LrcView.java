// Stand-in for LrcView (not served here): only the members this app calls.
package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows LRC lyrics: the line for the current time is highlighted in the middle, the lines around
 * it above and below; a translation file adds a second row under each line with the same time.
 */
public class LrcView extends View {

    private static final Pattern TIME = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");

    private final List<Line> lines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private int current = -1;

    public LrcView(Context context) {
        this(context, null);
    }

    /**
     * Text size is fixed at 16sp and attrs only reaches View, while the library's LrcView reads
     * its own size, color and label attributes from it.
     */
    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void loadLrc(File mainLrcFile) {
        loadLrc(mainLrcFile, null);
    }

    /** Loads the lyric and, if given, its translation (matched to lines by time). */
    public void loadLrc(File mainLrcFile, File secondLrcFile) {
        // Files are parsed on the calling thread, while the library's LrcView loads them off the
        // main thread.
        lines.clear();
        current = -1;
        lines.addAll(parse(mainLrcFile));
        for (Line second : parse(secondLrcFile)) {
            for (Line line : lines) {
                if (line.time == second.time) {
                    line.second = second.text;
                }
            }
        }
        invalidate();
    }

    public boolean hasLrc() {
        return !lines.isEmpty();
    }

    /** Moves the highlight to the last line that starts at or before time (ms). */
    public void updateTime(long time) {
        int index = -1;
        for (int i = 0; i < lines.size() && lines.get(i).time <= time; i++) {
            index = i;
        }
        if (index != current) {
            // The highlight jumps, while the library scrolls to the new line with an animation.
            current = index;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when empty, while the library draws its label text instead.
        if (lines.isEmpty()) {
            return;
        }
        boolean twoRows = false;
        for (Line line : lines) {
            twoRows |= line.second != null;
        }
        float lineHeight = textSize * (twoRows ? 2.8f : 1.8f);
        int center = Math.max(current, 0);
        float x = getWidth() / 2f;
        for (int i = 0; i < lines.size(); i++) {
            float y = getHeight() / 2f + (i - center) * lineHeight;
            if (y < -lineHeight || y > getHeight() + lineHeight) {
                continue;
            }
            Line line = lines.get(i);
            paint.setColor(i == current ? Color.WHITE : 0x99FFFFFF);
            paint.setTextSize(i == current ? textSize * 1.1f : textSize);
            // Each line is drawn on one row without wrapping, unlike the library, which wraps long
            // lines.
            canvas.drawText(line.text, x, y, paint);
            if (line.second != null) {
                paint.setTextSize(textSize * 0.8f);
                canvas.drawText(line.second, x, y + textSize * 1.1f, paint);
            }
        }
    }

    private static List<Line> parse(File file) {
        List<Line> result = new ArrayList<>();
        if (file == null || !file.isFile()) {
            return result;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String row;
            while ((row = reader.readLine()) != null) {
                row = row.replace("\uFEFF", "");
                Matcher matcher = TIME.matcher(row);
                List<Long> times = new ArrayList<>();
                int end = 0;
                while (matcher.find() && matcher.start() == end) {
                    String fraction = matcher.group(3) == null ? "0" : matcher.group(3);
                    long ms = Long.parseLong(fraction) * (fraction.length() == 1 ? 100 : fraction.length() == 2 ? 10 : 1);
                    times.add(Long.parseLong(matcher.group(1)) * 60000 + Long.parseLong(matcher.group(2)) * 1000 + ms);
                    end = matcher.end();
                }
                String text = row.substring(end).trim();
                for (long time : times) {
                    if (!text.isEmpty()) {
                        result.add(new Line(time, text));
                    }
                }
            }
        } catch (IOException e) {
            result.clear();
        }
        Collections.sort(result, (a, b) -> Long.compare(a.time, b.time));
        return result;
    }

    private static final class Line {
        final long time;
        final String text;
        String second;

        Line(long time, String text) {
            this.time = time;
            this.text = text;
        }
    }
}
