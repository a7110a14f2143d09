/*
 * Search callbacks: one runs a keyword search, and the other opens the options with the current
 * search word.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface ProductSearchFragmentListener {
    void onSearchByKeyword(String keyword);
    void onShowOptionSelected(String searchWord);
}
