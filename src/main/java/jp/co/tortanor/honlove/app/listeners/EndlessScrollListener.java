/*
 * Turns scroll callbacks into page requests for a subclass's onLoadMore. The three fields carry
 * the row count, the page and the pending state from one onScroll call to the next.
 */
package jp.co.tortanor.honlove.app.listeners;

import android.widget.AbsListView;

/**
 * Calls onLoadMore once the list is scrolled near its end, then waits until the item count grows
 * before it asks again. A shrinking count (a list reloaded for a refresh) starts over from page 1.
 */
public abstract class EndlessScrollListener implements AbsListView.OnScrollListener {

    /**
     * How many rows before the end trigger the next load.
     */
    private static final int VISIBLE_THRESHOLD = 5;

    private int currentPage = 0;

    private int previousTotalItemCount = 0;

    /**
     * Starts true, so nothing is requested until the first page's rows appear. If a requested page
     * adds no rows, it stays true and no further request comes.
     */
    private boolean loading = true;

    /**
     * @param page the page number to load next, 2 for the first call after page 1
     * @param totalItemsCount the number of rows the list holds now
     */
    public abstract void onLoadMore(int page, int totalItemsCount);

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A shrunk list was reloaded from page 1: an empty one waits for its rows, a filled one may
        // ask for page 2 at once.
        if (totalItemCount < previousTotalItemCount) {
            previousTotalItemCount = totalItemCount;
            currentPage = totalItemCount == 0 ? 0 : 1;
            loading = totalItemCount == 0;
        }
        // The count grew, so the requested page has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
            currentPage++;
        }
        // With 20 rows loaded as page 1, showing rows 8 to 14 gives 8 + 7 + 5 = 20 ≥ 20, so
        // onLoadMore(2, 20) runs.
        if (!loading && firstVisibleItem + visibleItemCount + VISIBLE_THRESHOLD >= totalItemCount) {
            loading = true;
            onLoadMore(currentPage + 1, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
