/*
 * Computes how many grid columns fit across the screen, and whether a given item falls in the
 * grid's last row.
 */
package jp.co.tortanor.honlove.app.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * GridLayoutManagerHelper
 */
public class GridLayoutManagerHelper {

    /**
     * 指定のアイテムサイズとパディングで、画面に対して横いっぱいに表示するための列数を取得します。
     *
     * @param itemSize   アイテムのサイズ(今のところaspectRatioを無視してwidthだけを基準としています)
     * @param itemMargin アイテムに設定するマージンtoEnd
     * @return 列数
     */
    public static int getFillSpanCount(Context context, int itemSize, int itemMargin) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        float spaceForSide = itemMargin * 2;
        float screenWidth = resources.getDisplayMetrics().widthPixels;
        // The width is divided by item size plus a margin on each side and then truncated, so 1080
        // pixels with size 300 and margin 20 gives 1080/340, which is 3 columns. An item wider
        // than the screen gives 0.
        return (int) (screenWidth / (itemSize + spaceForSide));
    }

    /**
     * 渡されたポジションが最後の行かどうか判定します。
     *
     * @param itemCount    全アイテム数
     * @param spanCount    1行あたりの列数
     * @param itemPosition ?lastかどうか判定したいアイテム
     * @return 最後の行である場合true
     */
    public static boolean isLastRow(int itemCount, int spanCount, int itemPosition) {
        // 総アイテム数が0の時は判定不能、とりえずlastの行にしておく
        if (itemCount == 0) {
            return true;
        }

        int lastRow = getRowCount(itemCount, spanCount);
        // Positions are zero-based, so itemPosition + 1 items reach this one. With 7 items and 3
        // columns the last row is 3: position 6 is in row 3 (true) and position 5 is in row 2
        // (false).
        int itemRow = getRowCount(itemPosition + 1, spanCount);

        return itemRow == lastRow;
    }

    // アイテム数から、表示される行数を求める。
    private static int getRowCount(int itemCount, int spanCount) {
        // アイテム数が0の時は0行
        if (itemCount == 0) {
            return 0;
        }

        int rowCount = itemCount / spanCount;
        int remain = itemCount % spanCount;
        if (remain > 0) {
            rowCount += 1;
        }
        return rowCount;
    }

}
