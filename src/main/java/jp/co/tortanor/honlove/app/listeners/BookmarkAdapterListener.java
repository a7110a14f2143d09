/*
 * Single callback carrying the Product whose bookmark entry was chosen.
 */
package jp.co.tortanor.honlove.app.listeners;

import jp.co.tortanor.honlove.app.entities.objects.Product;

public interface BookmarkAdapterListener {
    void onBookmarkSelected(Product product);
}
