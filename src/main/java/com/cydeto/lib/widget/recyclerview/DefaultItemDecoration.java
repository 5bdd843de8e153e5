/*
 * RecyclerView decoration that computes per-item gap offsets for grid and linear lists and, when a
 * color is given, paints those gaps. onDraw calls getItemOffsets again for each visible child, so
 * the painted areas match the reserved space.
 */
package com.cydeto.lib.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间距/分割线：item之间横向留horizontalSpace、纵向留verticalSpace，color不为0时用该颜色填充间隔
 */
public class DefaultItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;
    private final Paint paint;
    private final Rect rect = new Rect();

    public DefaultItemDecoration(int color, int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        // A color of 0 means no fill, so onDraw returns at once.
        if (color != 0) {
            paint = new Paint();
            paint.setColor(color);
        } else {
            paint = null;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Views without an adapter position, such as ones being removed, get no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            int span = glm.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
            int column = lookup.getSpanIndex(position, span);
            int size = lookup.getSpanSize(position);
            // 列间距平均分到左右两侧，每列宽度一致
            outRect.left = column * horizontalSpace / span;
            outRect.right = horizontalSpace - (column + size) * horizontalSpace / span;
            // Every row before the one holding the last item gets a bottom gap.
            int lastRow = lookup.getSpanGroupIndex(count - 1, span);
            if (lookup.getSpanGroupIndex(position, span) < lastRow) {
                outRect.bottom = verticalSpace;
            }
        } else if (position < count - 1) {
            // Layout managers other than a horizontal LinearLayoutManager are treated as vertical
            // lists; each item except the last gets the gap after it.
            if (lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
                outRect.right = horizontalSpace;
            } else {
                outRect.bottom = verticalSpace;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // getItemOffsets sets only some sides, so the rect is cleared before each reuse.
            rect.setEmpty();
            getItemOffsets(rect, child, parent, state);
            int left = (int) (child.getLeft() + child.getTranslationX());
            int top = (int) (child.getTop() + child.getTranslationY());
            int right = left + child.getWidth();
            int bottom = top + child.getHeight();
            // Only the bottom and right gaps are painted, placed beside the child's drawn position
            // including its translation.
            if (rect.bottom > 0) {
                c.drawRect(left, bottom, right, bottom + rect.bottom, paint);
            }
            if (rect.right > 0) {
                c.drawRect(right, top, right + rect.right, bottom, paint);
            }
        }
    }
}
