/*
 * Gives every grid cell the same small spacing on all four sides, except that cells starting a
 * later row lose their left margin. It also offers a helper for cells whose height is √2 times
 * their width.
 */
package jp.co.tortanor.honlove.app.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.tortanor.honlove.app.R;

public class GridEqualWidthSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    private int spacing;

    private int spanCount;

    public GridEqualWidthSpacingItemDecoration(Context context, int spanCount) {
        this.context = context;
        this.spanCount = spanCount;
        // Spacing is read once here; a null context leaves it 0 for every offset.
        this.spacing = getEqualSpacingForSpanCount();
    }

    public int getSilverRatioHeight() {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float width = dm.widthPixels;
        // Cell width is the screen width minus one spacing per column, divided by the column
        // count, then multiplied by √2. For example, 1080px with 3 columns and 8px spacing gives
        // (1080-24)/3=352, so the height is 497.
        return (int) (((width - spacing * spanCount) / spanCount) * Math.sqrt(2));
    }

    private int getEqualSpacingForSpanCount() {
        if (context == null) {
            return 0;
        }
        return context.getResources().getDimensionPixelSize(R.dimen.spacing_small);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        outRect.top = spacing;
        // Position 0 keeps its left margin even though 0 % spanCount is 0. With spanCount 3,
        // positions 3, 6 and 9 get left 0.
        if (position != 0 && position % spanCount == 0) {
            outRect.left = 0;
        }
    }
}
