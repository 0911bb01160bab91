/*
 * Draws a solid-colour bar under each child currently laid out in a RecyclerView, spanning the
 * list's inner width, optionally inset on both sides.
 */
package kr.co.eldario.utils.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    private int dividerColor;
    private int dividerH;
    /**
     * Zero, kept by the two-argument constructor, means no inset.
     */
    private int margin = 0;
    private Paint paint;

    public ColorDividerDecoration( int dividerColor, int dividerH) {
        this.dividerColor = dividerColor;
        this.dividerH = dividerH;
        paint = new Paint();
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }
    public ColorDividerDecoration( int dividerColor, int dividerH, int margin) {
        this.dividerColor = dividerColor;
        this.dividerH = dividerH;
        this.margin = margin;
        paint = new Paint();
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Runs after the children are drawn, so the bar paints over them; no space is reserved, so it
     * covers the top dividerH pixels below each child.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + param.bottomMargin;
            int bottom = top + dividerH;
            // Only a positive margin insets the bar: with width 1080, zero padding and margin 16
            // it runs from x=16 to 1064; zero or negative spans the full width.
            if(margin > 0)
            c.drawRect(left + margin, top, right - margin, bottom, paint);
            else
                c.drawRect(left, top, right, bottom, paint);

        }
    }
}
