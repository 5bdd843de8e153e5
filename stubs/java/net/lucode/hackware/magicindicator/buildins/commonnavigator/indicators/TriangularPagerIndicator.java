// Stand-in for MagicIndicator (not served here): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * A line along the bottom with an upward triangle under the centre of the current title, both in
 * the line colour. Moves towards the next title with the scroll offset.
 */
public class TriangularPagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int lineHeight, triangleWidth, triangleHeight;
    private ViewGroup titles;
    private int position;
    private float offset;

    public TriangularPagerIndicator(Context context) {
        super(context);
        float dp = getResources().getDisplayMetrics().density;
        lineHeight = (int) (3 * dp);
        triangleWidth = (int) (14 * dp);
        triangleHeight = (int) (8 * dp);
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineColor(int lineColor) {
        paint.setColor(lineColor);
        invalidate();
    }

    public void setTriangleWidth(int triangleWidth) {
        this.triangleWidth = triangleWidth;
        invalidate();
    }

    public void setTriangleHeight(int triangleHeight) {
        this.triangleHeight = triangleHeight;
        invalidate();
    }

    /**
     * The title row is handed in with every scroll call here, while the library's IPagerIndicator
     * receives position, offset and pixel values and gets title bounds separately through
     * onPositionDataProvide.
     */
    @Override
    public void onPageScrolled(ViewGroup titles, int position, float positionOffset) {
        this.titles = titles;
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    private float center(int i) {
        View v = titles.getChildAt(i);
        return v.getLeft() + v.getWidth() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bottom = getHeight() - lineHeight;
        if (lineHeight > 0) canvas.drawRect(0, bottom, getWidth(), getHeight(), paint);
        if (titles == null || position < 0 || position >= titles.getChildCount()) return;
        float a = center(position);
        float x = position + 1 < titles.getChildCount() ? a + (center(position + 1) - a) * offset : a;
        path.reset();
        path.moveTo(x - triangleWidth / 2f, bottom);
        path.lineTo(x + triangleWidth / 2f, bottom);
        path.lineTo(x, bottom - triangleHeight);
        path.close();
        canvas.drawPath(path, paint);
    }
}
