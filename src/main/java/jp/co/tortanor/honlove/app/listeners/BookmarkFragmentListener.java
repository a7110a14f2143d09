/*
 * Extends BookmarkAdapterListener, so one implementer receives both row selections and these
 * list-level actions.
 */
package jp.co.tortanor.honlove.app.listeners;

import java.util.ArrayList;

public interface BookmarkFragmentListener extends BookmarkAdapterListener {
    /**
     * This receives the product ids, not Product objects, for every entry chosen for deletion.
     */
    void onDeleteBookmarkSelected(ArrayList<String> selectedProductIds);
    void onBookmarkToggleSelectableState();
}
