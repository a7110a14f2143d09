/*
 * Single no-argument callback that runs a search with the chosen options.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface ProductSearchOptionPagerFragmentListener {
    void onSearchWithOptionSelected();
}
