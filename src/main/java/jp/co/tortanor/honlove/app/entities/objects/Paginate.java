/*
 * Holds the page numbers and item count of a list response and says whether another page follows.
 */
package jp.co.tortanor.honlove.app.entities.objects;

/**
 * Paging state of a list response: current_page, next_page (0 when none) and total_item_count.
 * A new Paginate is page 0 of an empty list.
 */
public class Paginate {

    private int currentPage;

    private int nextPage;

    private int totalItemCount;

    public Paginate() {
        currentPage = 0;
        nextPage = 0;
        totalItemCount = 0;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public int getTotalItemCount() {
        return totalItemCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    /**
     * True only when the next page lies beyond the current one: current 2 with next 3 gives true,
     * while next 0 (no more pages) or a new Paginate (0 and 0) gives false.
     */
    public boolean hasNextPage() {
        return nextPage > currentPage;
    }
}
